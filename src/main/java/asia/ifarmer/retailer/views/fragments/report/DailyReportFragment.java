/*
 * Shows transaction totals for a single day, starting at today and moving one day at a time with
 * the previous and next arrows. A day offset from today is the shared state. Each arrow changes
 * the offset, rewrites the date label from it, and reparses that label into dd-MM-yyyy form, which
 * is sent to DailyReportViewModel as both start and end of the range. Results come back through
 * the view model's LiveData and are written into the totals views, and a header tap expands or
 * collapses the sell breakdown.
 */
package asia.ifarmer.retailer.views.fragments.report;

import androidx.lifecycle.Observer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentReportIntervalBinding;
import asia.ifarmer.retailer.model.report.ReportResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.report.DailyReportViewModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DailyReportFragment extends Fragment {
    private FragmentReportIntervalBinding reportIntervalBinding;
    private DailyReportViewModel dailyReportViewModel;

    /**
     * startDate holds the day last sent to the view model, in dd-MM-yyyy form.
     */
    private String startDate;
    private String endDate;
    private boolean isTotalSellExpanded = false;
    private Date date;
    /**
     * Offset in days from today for the shown date: 0 is today and -3 is three days before.
     */
    private int days = 0;

    public DailyReportFragment() {
    }

    // Called by the report observer when new report data arrives.
    public static void onReportLoaded(DailyReportFragment fragment, ReportResponseDto dto) {
        fragment.updateReportViews(dto);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Turns the label text back into a Date with the same default-locale pattern getCalculatedDate
     * used to build it. It then reformats the date with the English locale, so the view model gets
     * day-month-year numbers separated by dashes whatever the device locale. The label must
     * therefore hold text in the dd MMM, yyyy form.
     */
    private void getDailyReport(String inputString) {
        DateFormat format = new SimpleDateFormat("dd MMM, yyyy");

        try {
            date = format.parse(inputString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        startDate = simpleDateFormat.format(date);
        dailyReportViewModel.getReports(startDate, startDate);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        reportIntervalBinding = FragmentReportIntervalBinding.inflate(inflater);
        dailyReportViewModel = new ViewModelProvider(this).get(DailyReportViewModel.class);
        dailyReportViewModel.init();

        reportIntervalBinding.tvReportTitle.setText(getString(R.string.transaction_report));
        reportIntervalBinding.llProfitLossReport.setVisibility(View.VISIBLE);

        // Reset on every view creation, so a view rebuilt from the back stack shows today again
        // instead of the last day viewed.
        days = 0;
        reportIntervalBinding.tvDate.setText(getCalculatedDate("dd MMM, yyyy", 0));
        getDailyReport(reportIntervalBinding.tvDate.getText().toString());

        reportIntervalBinding.ivNextDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The cap of 0 keeps the date from passing today. At days 0 the check 1 > 0
                // returns early, while at -2 the offset becomes -1 and the report reloads.
                int maxIncrement = 0;
                if (days + 1 > maxIncrement) {
                    return;
                }
                days++;
                reportIntervalBinding.tvDate.setText(getCalculatedDate("dd MMM, yyyy", days));
                getDailyReport(reportIntervalBinding.tvDate.getText().toString());


            }
        });

        reportIntervalBinding.ivPreviousDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no lower limit, so the user can step back any number of days.
                days--;
                reportIntervalBinding.tvDate.setText(getCalculatedDate("dd MMM, yyyy", days));
                getDailyReport(reportIntervalBinding.tvDate.getText().toString());
            }
        });

        reportIntervalBinding.tvTotalSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isTotalSellExpanded) {
                    reportIntervalBinding.llTotalSell.setVisibility(View.GONE);
                    reportIntervalBinding.tvTotalSell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);

                    isTotalSellExpanded = false;
                } else {
                    reportIntervalBinding.llTotalSell.setVisibility(View.VISIBLE);
                    reportIntervalBinding.tvTotalSell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);

                    isTotalSellExpanded = true;
                }
            }
        });

        // Observed with the fragment view as lifecycle owner, so delivery stops once the view is
        // destroyed.
        dailyReportViewModel.getReportLiveData().observe(getViewLifecycleOwner(), (Observer<ReportResponseDto>) this::updateReportViews);

        return reportIntervalBinding.getRoot();
    }

    /**
     * A null value returns early and leaves the previous figures on screen. Each total is turned
     * into text by string concatenation and passed through Constants.getConvertedLocaleString with
     * the fragment context; the first three views all take the all-transactions total.
     */
    private void updateReportViews(ReportResponseDto report) {
        if (report == null) {
            return;
        }
        reportIntervalBinding.tvTotal.setText(
                Constants.getConvertedLocaleString("" + report.getReport().getAllTransactionsTotal(), getContext()));

        reportIntervalBinding.tvTotalSellAmount.setText(
                Constants.getConvertedLocaleString("" + report.getReport().getAllTransactionsTotal(), getContext()));

        reportIntervalBinding.tvTotalProfitAmount.setText(
                Constants.getConvertedLocaleString("" + report.getReport().getAllTransactionsTotal(), getContext()));

        reportIntervalBinding.tvTotalLate.setText(
                Constants.getConvertedLocaleString("" + report.getReport().getAllLateTransactionsTotal(), getContext()));

        reportIntervalBinding.tvTotalPaid.setText(
                Constants.getConvertedLocaleString("" + report.getReport().getAllPaidTransactionsTotal(), getContext()));

        reportIntervalBinding.totalDue.setText(
                Constants.getConvertedLocaleString("" + report.getReport().getAllDueTransactionsTotal(), getContext()));
    }

    /**
     * Adds the offset to today's DAY_OF_YEAR, and Calendar carries the change across month and
     * year ends, so -1 on the first of a month gives the last day of the previous month. Month
     * names follow the default locale.
     */
    public String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);

        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }
}
