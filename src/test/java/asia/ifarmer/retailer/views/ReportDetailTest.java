/*
 * Opens two reports from the home drawer through ReportScreens and checks each detail's toolbar
 * title. For the profit and loss report it also checks four period tabs, the fourth titled yearly,
 * and that moving the pager to page 3 selects tab 3. For the product report, the fragment for tab
 * 0 has no view.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The report menu opens a report's detail: its title, four period tabs kept in step with the pages; the product report has no period figures. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class ReportDetailTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    @Test
    public void detailShowsTitleAndPeriodTabs() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        Activity home = Start.openHome();
        // openReport taps the drawer's report item and then the given card, and returns the detail
        // screen after letting it load.
        FragmentActivity detail = ReportScreens.openReport(home, R.id.cvProfitLossReport);

        assertEquals(detail.getString(R.string.report_profit_loss),
                ((androidx.appcompat.widget.Toolbar) detail.findViewById(R.id.toolbar)).getTitle().toString());
        com.google.android.material.tabs.TabLayout tabs = detail.findViewById(R.id.tabLayoutProfitLoss);
        assertEquals(4, tabs.getTabCount());
        assertEquals(detail.getString(R.string.yearly), tabs.getTabAt(3).getText().toString());
        ((androidx.viewpager.widget.ViewPager) detail.findViewById(R.id.viewPagerProfitLoss)).setCurrentItem(3);
        // Setting the pager's page moves the tab selection with it.
        assertEquals(3, tabs.getSelectedTabPosition());

        // Opened again from the same home for the second report.
        FragmentActivity product = ReportScreens.openReport(home, R.id.cvProductReport);
        assertEquals(detail.getString(R.string.report_product),
                ((androidx.appcompat.widget.Toolbar) product.findViewById(R.id.toolbar)).getTitle().toString());
        // tab() selects tab 0 and finds the fragment registered under "android:switcher:<pager
        // id>:0"; here that fragment has no view.
        assertEquals(null, ReportScreens.tab(product, 0).getView());
    }
}
