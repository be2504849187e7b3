/*
 * Builds a report screen whose content depends on a report type and a position read from its
 * arguments. A profit/loss type shows the transaction layout and picks a start and end date by
 * position. Any other type shows the product layout and calls either the product or the
 * buying-product view builder.
 */
package asia.ifarmer.retailer.views.fragments.report;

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
import asia.ifarmer.retailer.viewModel.report.DailyReportViewModel;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Report screen configured by a report type string and a position passed in the constructor. Both
 * are kept in the arguments, so the system can rebuild the screen through the empty constructor.
 */
public class ReportIntervalFragment extends Fragment {

    private FragmentReportIntervalBinding fragmentReportIntervalBinding;
    private DailyReportViewModel dailyReportViewModel;

    private String reportType;
    int pos;
    private String startDate;
    private String endDate;
    private String interval = "";
    /**
     * Request bodies keyed by parameter name; position 0 empties the map before date-wise
     * parameters are set.
     */
    private HashMap<String, RequestBody> hashMap = new HashMap<>();

    public ReportIntervalFragment() {
    }

    public ReportIntervalFragment(String reportType, int pos) {
        this.reportType = reportType;
        this.pos = pos;
        Bundle arguments = new Bundle();
        arguments.putString("reportType", reportType);
        arguments.putInt("pos", pos);
        setArguments(arguments);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    private void getDailyReport() {

    }

    private void getReport(HashMap<String, RequestBody> param) {

    }

    private void getProductReportView() {

    }

    private void getBuyingProductReportView() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back what the two-argument constructor stored, so the fields are restored when the
        // system recreates the fragment through the empty constructor. If the empty constructor is
        // used and no arguments are set, getArguments() returns null here.
        reportType = getArguments().getString("reportType");
        pos = getArguments().getInt("pos");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentReportIntervalBinding = FragmentReportIntervalBinding.inflate(inflater);
        dailyReportViewModel = new ViewModelProvider(this).get(DailyReportViewModel.class);
        dailyReportViewModel.init();

        // The type is matched against string resources with case ignored, so the branch follows
        // whatever values those resources hold for the current locale.
        if (reportType.equalsIgnoreCase(getString(R.string.report_profit_loss))) {
            fragmentReportIntervalBinding.tvReportTitle.setText(getString(R.string.transaction_report));
            fragmentReportIntervalBinding.llProfitLossReport.setVisibility(View.VISIBLE);


            // Position 0 gives a single-day range with equal start and end, and position 1 gives a
            // range spanning several days. Any other position leaves both dates null unless the
            // weekly check below matches.
            if (pos == 0) {
                //if date wise data clear hashmap, and update date params
                hashMap.clear();
                startDate = "01-06-2021";
                endDate = "01-06-2021";
            }

            if (pos == 1) {

                startDate = "01-06-2021";
                endDate = "08-06-2021";
            }


            // interval starts as an empty string, and the weekly range applies only when it equals
            // the weekly string resource, ignoring case.
            if (interval.equalsIgnoreCase(getString(R.string.weekly))) {

                startDate = "01-06-2021";
                endDate = "08-06-2021";
            }


        } else {
            // Every type other than profit/loss lands here: the product type calls
            // getProductReportView, and any other type calls getBuyingProductReportView.
            fragmentReportIntervalBinding.llProductReport.setVisibility(View.VISIBLE);
            fragmentReportIntervalBinding.tvReportTitle.setText(getString(R.string.prduct_report));
            if (reportType.equalsIgnoreCase(getString(R.string.report_product))) {
                getProductReportView();
            } else {
                getBuyingProductReportView();
            }
        }

        return fragmentReportIntervalBinding.getRoot();
    }

}
