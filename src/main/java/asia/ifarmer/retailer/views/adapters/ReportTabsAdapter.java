/*
 * Supplies the pages of a report's tab pager. The caller fixes the page count, and the report
 * title decides the content. For the profit-and-loss title in either of its two spellings,
 * positions 0 to 3 give daily, weekly, monthly and yearly reports. Any other title yields a blank
 * Fragment on every page.
 */
package asia.ifarmer.retailer.views.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import asia.ifarmer.retailer.views.fragments.report.DailyReportFragment;
import asia.ifarmer.retailer.views.fragments.report.MonthlyReportFragment;
import asia.ifarmer.retailer.views.fragments.report.WeeklyReportFragment;
import asia.ifarmer.retailer.views.fragments.report.YearlyReportFragment;

public class ReportTabsAdapter extends FragmentPagerAdapter {

    /**
     * Returned as is by getCount. Positions above 3 still get a page.
     */
    private int numberOfTabs;
    private String reportType;

    public ReportTabsAdapter(@NonNull FragmentManager fm, int numberOfTabs, String reportType) {
        // 1: only the current fragment is resumed
        super(fm, 1);
        this.numberOfTabs = numberOfTabs;
        this.reportType = reportType;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // reportType must not be null. Both comparisons ignore case.
        if (reportType.equalsIgnoreCase("Profit Loss Report") || reportType.equalsIgnoreCase("\u09b2\u09be\u09ad \u0995\u09cd\u09b7\u09a4\u09bf \u0985\u09a8\u09c1\u09af\u09be\u09df\u09c0 \u09b0\u09bf\u09aa\u09cb\u09b0\u09cd\u099f")) {
            switch (position) {
                case 0:
                    return new DailyReportFragment();
                case 1:
                    return new WeeklyReportFragment();
                case 2:
                    return new MonthlyReportFragment();
                case 3:
                    return new YearlyReportFragment();
                default:
                    // Example: with numberOfTabs = 5, position 4 lands here and shows a second
                    // daily report.
                    return new DailyReportFragment();
            }
        } else{
            return new Fragment();
        }
    }

    @Override
    public int getCount() {
        return numberOfTabs;
    }
}
