/*
 * Shows a transaction report for a whole calendar year chosen relative to the current year, with
 * arrows that step back or forward. yearNumber is the shared offset. Each change of it relabels
 * tvDate through getCalculatedDate and calls getYearlyReport, which builds the first and last day
 * of that year as dd-MM-yyyy strings for YearlyReportViewModel. Responses arrive through the
 * LiveData observer set up in onCreateView and are written into the totals by updateReportViews,
 * and a toggle expands or collapses the total-sell rows.
 */
package asia.ifarmer.retailer.views.fragments.report;

import androidx.lifecycle.Observer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentReportIntervalBinding;
import asia.ifarmer.retailer.model.report.ReportResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.report.YearlyReportViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class YearlyReportFragment extends Fragment {

    private FragmentReportIntervalBinding reportIntervalBinding;
    private YearlyReportViewModel yearlyReportViewModel;
    /**
     * Offset in years from the current year: 0 is this year, and the next-arrow guard keeps it at
     * 0 or below.
     */
    private int yearNumber= 0;
    private boolean isTotalSellExpanded = false;

    public YearlyReportFragment() {
        // Required empty public constructor
    }

    private void getYearlyReport(int year) {

        // First and last day of the year offset by the given number of years
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, year);
        // Setting the day of year to its actual minimum moves to the first day of the shifted
        // year; the time of day stays at the current time, but only the date is formatted.
        cal.set(Calendar.DAY_OF_YEAR,
                cal.getActualMinimum(Calendar.DAY_OF_YEAR));
        Date start = cal.getTime();

        // getActualMaximum yields 366 in a leap year and 365 otherwise, so end falls on the last
        // day of that year; for yearNumber = -1 the request spans 01-01 to 31-12 of last year.
        cal.set(Calendar.DAY_OF_YEAR,
                cal.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date end = cal.getTime();

        // The English locale keeps the request strings independent of the device's locale
        // settings.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        String startDate = format.format(start);
        String endDate = format.format(end);

        yearlyReportViewModel.getReports(startDate, endDate);
    }

    private void updateReportViews(ReportResponseDto data) {
        // A null response leaves the totals already on screen unchanged.
        if (data == null) {
            return;
        }

        // Each total is concatenated into a string and converted through
        // Constants.getConvertedLocaleString; the overall, sell and profit fields all show
        // getAllTransactionsTotal.
        reportIntervalBinding.tvTotal.setText(Constants.getConvertedLocaleString(data.getReport().getAllTransactionsTotal() +"", getContext()));
        reportIntervalBinding.tvTotalSellAmount.setText(Constants.getConvertedLocaleString(data.getReport().getAllTransactionsTotal() +"", getContext()));
        reportIntervalBinding.tvTotalProfitAmount.setText(Constants.getConvertedLocaleString(data.getReport().getAllTransactionsTotal() +"", getContext()));
        reportIntervalBinding.tvTotalLate.setText(Constants.getConvertedLocaleString(data.getReport().getAllLateTransactionsTotal() +"", getContext()));
        reportIntervalBinding.tvTotalPaid.setText(Constants.getConvertedLocaleString(data.getReport().getAllPaidTransactionsTotal() +"", getContext()));
        reportIntervalBinding.totalDue.setText(Constants.getConvertedLocaleString(data.getReport().getAllDueTransactionsTotal() +"", getContext()));
    }

    /**
     * Shifts now by the given number of years and formats the result; with "yyyy" and years = -2,
     * it yields the year two before the current one.
     */
    public String getCalculatedDate(String dateFormat, int years) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.YEAR, years);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        reportIntervalBinding = FragmentReportIntervalBinding.inflate(inflater);
        yearlyReportViewModel = new ViewModelProvider(this).get(YearlyReportViewModel.class);
        yearlyReportViewModel.init();

        reportIntervalBinding.tvReportTitle.setText(getString(R.string.transaction_report));
        reportIntervalBinding.llProfitLossReport.setVisibility(View.VISIBLE);
        // The label follows yearNumber, the year that is requested.
        reportIntervalBinding.tvDate.setText(getCalculatedDate("yyyy", yearNumber));
        getYearlyReport(yearNumber);

        reportIntervalBinding.ivNextDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at yearNumber 0, so no year after the current one can be requested.
                if (yearNumber + 1 > 0) {
                    return;
                }
                yearNumber += 1;
                reportIntervalBinding.tvDate.setText(getCalculatedDate("yyyy", yearNumber));
                getYearlyReport(yearNumber);
            }
        });

        reportIntervalBinding.ivPreviousDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no lower limit, so the user can step back any number of years.
                yearNumber -= 1;
                reportIntervalBinding.tvDate.setText(getCalculatedDate("yyyy", yearNumber));
                getYearlyReport(yearNumber);
            }
        });

        // Flips the total-sell detail rows between hidden and shown and swaps the arrow icon to
        // match; isTotalSellExpanded records which state is current.
        reportIntervalBinding.tvTotalSell.setOnClickListener(view -> {
            if (isTotalSellExpanded) {
                reportIntervalBinding.llTotalSell.setVisibility(View.GONE);
                reportIntervalBinding.tvTotalSell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
                isTotalSellExpanded = false;
            } else {
                reportIntervalBinding.llTotalSell.setVisibility(View.VISIBLE);
                reportIntervalBinding.tvTotalSell.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
                isTotalSellExpanded = true;
            }
        });

        // Registered after the first request, yet LiveData delivers its latest value once the
        // observer is active, so the first response still reaches updateReportViews; the view
        // lifecycle owner ends updates when the view is destroyed.
        yearlyReportViewModel.getReportsLiveData().observe(getViewLifecycleOwner(),
                (Observer<ReportResponseDto>) data -> updateReportViews(data));
        return reportIntervalBinding.getRoot();
    }
}
