/*
 * Displays one report, chosen by the "reportType" string extra, as four period tabs backed by a
 * ViewPager. The tab count and report type are passed to ReportTabsAdapter, which supplies the
 * pages. Tabs and pager are kept in step both ways. A page-change listener moves the selected tab
 * when the user swipes, and this activity, as the tab listener, moves the pager when a tab is
 * tapped.
 */
package asia.ifarmer.retailer.views.activities.report;

import android.os.Bundle;
import android.view.View;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityReportDetailBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.adapters.ReportTabsAdapter;

import com.google.android.material.tabs.TabLayout;

public class ReportDetailActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    private ActivityReportDetailBinding activityReportDetailbinding;
    /**
     * Title text sent by the caller; it is null if the launching intent carried no "reportType"
     * extra.
     */
    private String reportType;
    private ReportTabsAdapter reportTabsAdapter;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityReportDetailbinding = ActivityReportDetailBinding.inflate(getLayoutInflater());
        setContentView(activityReportDetailbinding.getRoot());
        activityReportDetailbinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tabs are added before the adapter is built because the adapter's page count comes from
        // getTabCount, which is 4 here. Insertion order fixes positions: 0 daily, 1 weekly, 2
        // monthly, 3 yearly.
        activityReportDetailbinding.tabLayoutProfitLoss.addTab(activityReportDetailbinding.tabLayoutProfitLoss.newTab().setText(getString(R.string.daily)));
        activityReportDetailbinding.tabLayoutProfitLoss.addTab(activityReportDetailbinding.tabLayoutProfitLoss.newTab().setText(getString(R.string.weekly)));
        activityReportDetailbinding.tabLayoutProfitLoss.addTab(activityReportDetailbinding.tabLayoutProfitLoss.newTab().setText(getString(R.string.monthly)));
        activityReportDetailbinding.tabLayoutProfitLoss.addTab(activityReportDetailbinding.tabLayoutProfitLoss.newTab().setText(getString(R.string.yearly)));
        activityReportDetailbinding.tabLayoutProfitLoss.setTabGravity(TabLayout.GRAVITY_FILL);
        reportType = getIntent().getStringExtra("reportType");
        activityReportDetailbinding.toolbar.setTitle(reportType);

        // Built with the same count as the tab strip, so every tab position has a matching page
        // index.
        reportTabsAdapter = new ReportTabsAdapter(getSupportFragmentManager(),activityReportDetailbinding.tabLayoutProfitLoss.getTabCount(),reportType);
        activityReportDetailbinding.viewPagerProfitLoss.setAdapter(reportTabsAdapter);
        // Swiping the pager updates the selected tab; the reverse direction is handled by
        // onTabSelected.
        activityReportDetailbinding.viewPagerProfitLoss.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(activityReportDetailbinding.tabLayoutProfitLoss));
        // Replaces any previously set selection listener with this activity, so tab taps arrive in
        // onTabSelected.
        activityReportDetailbinding.tabLayoutProfitLoss.setOnTabSelectedListener(this);

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // Tab position is used directly as the page index; for example, tapping "monthly"
        // (position 2) shows page 2.
        activityReportDetailbinding.viewPagerProfitLoss.setCurrentItem(tab.getPosition());
    }

    /**
     * Left empty because only a new selection needs to move the pager.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
