/*
 * Shows a transaction report for a one-week window placed relative to today, with arrows that move
 * the window back or forward. weekNumber is the shared offset. Each change of it is turned into
 * dd/MM/yyyy label strings by getCalculatedDate. getWeeklyReport converts those strings to
 * dd-MM-yyyy and asks WeeklyReportViewModel for data. The LiveData observer registered in
 * onCreateView passes each response to updateReportViews, and a separate toggle expands or
 * collapses the total-sell detail rows.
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
import asia.ifarmer.retailer.viewModel.report.WeeklyReportViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WeeklyReportFragment extends Fragment {

    private FragmentReportIntervalBinding reportIntervalBinding;
    /**
     * Hold the dd/MM/yyyy label strings until getWeeklyReport runs; after that they hold the
     * dd-MM-yyyy request strings.
     */
    private String startDate, endDate;
    private Date dateStart, dateEnd;
    private WeeklyReportViewModel weeklyReportViewModel;
    /**
     * Offset in weeks from today of the window's end: 0 means the window ends today, and the
     * next-arrow guard keeps it at 0 or below.
     */
    private int weekNumber= 0;
    private boolean isTotalSellExpanded = false;

    public WeeklyReportFragment() {
        // Required empty public constructor
    }

    /**
     * Parses the dd/MM/yyyy strings made by getCalculatedDate and reformats them in a fixed
     * English locale as dd-MM-yyyy before requesting; the reformatted values replace the startDate
     * and endDate fields.
     */
    private void getWeeklyReport(String startDate, String endDate) {

        try {
            dateStart = new SimpleDateFormat("dd/MM/yyyy").parse(startDate);
            dateEnd = new SimpleDateFormat("dd/MM/yyyy").parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        this.startDate = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(dateStart);
        this.endDate = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(dateEnd);
        weeklyReportViewModel.getReports(this.startDate, this.endDate);
    }

    private void updateReportViews(ReportResponseDto data) {
        // A null response leaves the totals already on screen unchanged.
        if (data == null) {
            return;
        }

        // Each total is turned into a string by concatenation and passed through
        // Constants.getConvertedLocaleString with the current context; the overall, sell and
        // profit fields all show getAllTransactionsTotal.
        reportIntervalBinding.tvTotal.setText(Constants.getConvertedLocaleString(data.getReport().getAllTransactionsTotal() +"", getContext()));
        reportIntervalBinding.tvTotalSellAmount.setText(Constants.getConvertedLocaleString(data.getReport().getAllTransactionsTotal() +"", getContext()));
        reportIntervalBinding.tvTotalProfitAmount.setText(Constants.getConvertedLocaleString(data.getReport().getAllTransactionsTotal() +"", getContext()));
        reportIntervalBinding.tvTotalLate.setText(Constants.getConvertedLocaleString(data.getReport().getAllLateTransactionsTotal() +"", getContext()));
        reportIntervalBinding.tvTotalPaid.setText(Constants.getConvertedLocaleString(data.getReport().getAllPaidTransactionsTotal() +"", getContext()));
        reportIntervalBinding.totalDue.setText(Constants.getConvertedLocaleString(data.getReport().getAllDueTransactionsTotal() +"", getContext()));
    }

    /**
     * Shifts the current moment by the given number of weeks, which may be negative, and formats
     * it with the pattern in the device's default locale; for example, weeks = -1 gives the same
     * weekday one week ago.
     */
    public String getCalculatedDate(String dateFormat, int weeks) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.WEEK_OF_YEAR, weeks);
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
        weeklyReportViewModel = new ViewModelProvider(this).get(WeeklyReportViewModel.class);
        weeklyReportViewModel.init();

        reportIntervalBinding.tvReportTitle.setText(getString(R.string.transaction_report));
        reportIntervalBinding.llProfitLossReport.setVisibility(View.VISIBLE);
        // With weekNumber = 0, start is one week before today and end is today; with weekNumber =
        // -2, start is three weeks back and end is two weeks back.
        startDate = getCalculatedDate("dd/MM/yyyy", weekNumber - 1);
        endDate = getCalculatedDate("dd/MM/yyyy", weekNumber);
        reportIntervalBinding.tvDate.setText(startDate + " " + getString(R.string.from) + " " + endDate);
        getWeeklyReport(startDate, endDate);

        reportIntervalBinding.ivNextDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at weekNumber 0, so the window never ends after today.
                if (weekNumber + 1 > 0) {
                    return;
                }
                weekNumber += 1;
                startDate = getCalculatedDate("dd/MM/yyyy", weekNumber - 1);
                endDate = getCalculatedDate("dd/MM/yyyy", weekNumber);
                reportIntervalBinding.tvDate.setText(startDate + " " + getString(R.string.from) + " " + endDate);
                getWeeklyReport(startDate, endDate);
            }
        });

        reportIntervalBinding.ivPreviousDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no lower limit, so the user can step back any number of weeks.
                weekNumber -= 1;
                startDate = getCalculatedDate("dd/MM/yyyy", weekNumber - 1);
                endDate = getCalculatedDate("dd/MM/yyyy", weekNumber);
                reportIntervalBinding.tvDate.setText(startDate + " " + getString(R.string.from) + " " + endDate);
                getWeeklyReport(startDate, endDate);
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

        // This is registered after the first request, but LiveData hands its latest value to an
        // observer once that observer becomes active, so the first response is still shown;
        // binding it to the view lifecycle stops updates after the view is destroyed.
        weeklyReportViewModel.getReportsLiveData().observe(getViewLifecycleOwner(),
                (Observer<ReportResponseDto>) data -> updateReportViews(data));
        return reportIntervalBinding.getRoot();
    }
}
