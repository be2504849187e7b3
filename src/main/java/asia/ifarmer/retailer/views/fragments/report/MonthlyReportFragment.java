/*
 * Shows transaction totals for one calendar month at a time, starting with the current month. A
 * month offset from now is the shared state. The arrows change the offset, the label shows that
 * month's full name, and getMonthlyReport turns the same offset into the first and last day of the
 * month, which are sent to MonthlyReportViewModel as a dd-MM-yyyy range. Results arrive through
 * the view model's LiveData and fill the totals views, and a header tap expands or collapses the
 * sell breakdown.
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
import asia.ifarmer.retailer.viewModel.report.MonthlyReportViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MonthlyReportFragment extends Fragment {
    private FragmentReportIntervalBinding reportIntervalBinding;
    private MonthlyReportViewModel monthlyReportViewModel;

    private String startDate;
    private String endDate;
    private Date dateStart;
    private Date dateEnd;
    /**
     * Offset in months from the current month: 0 is this month and -2 is two months back. Unlike
     * the daily screen, it is not reset in onCreateView, so a view rebuilt on the same instance
     * keeps the last month viewed.
     */
    private int monthNumber = 0;
    private boolean isTotalSellExpanded = false;

    public MonthlyReportFragment() { }

    // Called by the report observer when new report data arrives.
    public static void onReportLoaded(MonthlyReportFragment fragment, ReportResponseDto dto) {
        fragment.updateReportViews(dto);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Sets the calendar's day to the month's actual first and last day, so the range fits the
     * month's length. For a 30-day month it runs from day 01 to day 30, and February ends on 28 or
     * 29. Both ends keep the current time of day, but only the date is formatted.
     */
    private void getMonthlyReport(int monthPosition) {

        Calendar calendar = Calendar.getInstance();
        // The month is shifted before the actual minimum and maximum are read, because those
        // limits depend on which month the calendar is in.
        calendar.add(Calendar.MONTH, monthPosition);
        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        Date startDate = calendar.getTime();
        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date endDate = calendar.getTime();
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        String startDat = dateFormat.format(startDate);//start date of the month
        String endDat = dateFormat.format(endDate);//end date of the month

        monthlyReportViewModel.getReports(startDat, endDat);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        reportIntervalBinding = FragmentReportIntervalBinding.inflate(inflater);
        monthlyReportViewModel = new ViewModelProvider(this).get(MonthlyReportViewModel.class);
        monthlyReportViewModel.init();

        reportIntervalBinding.tvReportTitle.setText(getString(R.string.transaction_report));
        reportIntervalBinding.llProfitLossReport.setVisibility(View.VISIBLE);

        // The MMMM pattern gives the month name with no year, so twelve steps back shows the same
        // name as the current month.
        reportIntervalBinding.tvDate.setText(getCalculatedDate("MMMM", monthNumber));


        getMonthlyReport(monthNumber);

        reportIntervalBinding.ivNextDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With a cap of 0 the offset never passes the current month. At 0 the check 1 > 0
                // returns early, and at -1 the offset moves to 0.
                int maxIncrement = 0;
                if (monthNumber + 1 > maxIncrement) {
                    return;
                }
                monthNumber++;
                reportIntervalBinding.tvDate.setText(getCalculatedDate("MMMM", monthNumber));
                getMonthlyReport(monthNumber);


            }
        });

        reportIntervalBinding.ivPreviousDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // There is no lower limit, so the user can page back through any number of months.
                monthNumber--;
                reportIntervalBinding.tvDate.setText(getCalculatedDate("MMMM", monthNumber));
                getMonthlyReport(monthNumber);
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

        // Observed with the view lifecycle as owner, so delivery stops once the view is
        // destroyed.
        monthlyReportViewModel.getReportsLiveData().observe(getViewLifecycleOwner(), (Observer<ReportResponseDto>) this::updateReportViews);

        return reportIntervalBinding.getRoot();
    }

    /**
     * A null value returns early and keeps the previous figures. Each total is made into text by
     * concatenation and converted with Constants.getConvertedLocaleString; the first three views
     * all take the all-transactions total.
     */
    private void updateReportViews(ReportResponseDto data) {
        if (data == null) {
            return;
        }

        reportIntervalBinding.tvTotal.setText(
                Constants.getConvertedLocaleString("" + data.getReport().getAllTransactionsTotal(), getContext()));

        reportIntervalBinding.tvTotalSellAmount.setText(
                Constants.getConvertedLocaleString("" + data.getReport().getAllTransactionsTotal(), getContext()));

        reportIntervalBinding.tvTotalProfitAmount.setText(
                Constants.getConvertedLocaleString("" + data.getReport().getAllTransactionsTotal(), getContext()));

        reportIntervalBinding.tvTotalLate.setText(
                Constants.getConvertedLocaleString("" + data.getReport().getAllLateTransactionsTotal(), getContext()));

        reportIntervalBinding.tvTotalPaid.setText(
                Constants.getConvertedLocaleString("" + data.getReport().getAllPaidTransactionsTotal(), getContext()));

        reportIntervalBinding.totalDue.setText(
                Constants.getConvertedLocaleString("" + data.getReport().getAllDueTransactionsTotal(), getContext()));
    }


    /**
     * The offset is added to Calendar.MONTH, so it counts months. Calendar carries the change
     * across year ends, so -1 in the first month of a year gives the last month of the previous
     * year.
     */
    public String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);

        cal.add(Calendar.MONTH, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }
}
