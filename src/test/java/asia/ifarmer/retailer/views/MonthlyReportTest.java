/*
 * Checks the profit and loss report's monthly page against sales entered on the current day, then
 * steps one month back. A test server is started before the test and stopped after it. The home
 * screen with sales leads to the report screen, then to one tab page, whose month label and totals
 * are read as strings. The expected figures agree with one another: 1400 paid, 200 due and 100
 * late sum to the 1700 total.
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

/** This month's profit and loss report holds the sales entered today; the month before has none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class MonthlyReportTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own server, so the sales seen here come only from this test's run.
        server = Start.serve();
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    @Test
    public void thisMonthShowsTheSalesLastMonthNone() throws Exception {
        Activity home = ReportScreens.homeWithSales();
        FragmentActivity detail = ReportScreens.openReport(home, R.id.cvProfitLossReport);
        // The page is picked by position 2, so every check below depends on the order of the
        // report's tabs.
        Fragment page = ReportScreens.tab(detail, 2);

        // The label is expected to equal the full month name in the JVM's default locale, for
        // example "March" when run in March.
        assertEquals(new SimpleDateFormat("MMMM").format(new Date()),
                ((TextView) page.getView().findViewById(R.id.tvDate)).getText().toString());
        assertEquals("1700.0", ReportScreens.text(page, R.id.tvTotal));
        assertEquals("1700.0", ReportScreens.text(page, R.id.tvTotalSellAmount));
        assertEquals("1400.0", ReportScreens.text(page, R.id.tvTotalPaid));
        assertEquals("200.0", ReportScreens.text(page, R.id.totalDue));
        assertEquals("100.0", ReportScreens.text(page, R.id.tvTotalLate));

        // After the tap the same page object is read again, so the page must refresh in place
        // rather than be replaced.
        ReportScreens.tap(page, R.id.ivPreviousDate);
        Calendar lastMonth = Calendar.getInstance();
        // Calendar rolls the year when needed: run in January, this gives December of the year
        // before, and only the month name is compared.
        lastMonth.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("MMMM").format(lastMonth.getTime()),
                ((TextView) page.getView().findViewById(R.id.tvDate)).getText().toString());
        assertEquals("0.0", ReportScreens.text(page, R.id.tvTotal));
    }
}
