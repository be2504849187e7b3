/*
 * Opens the profit-and-loss report from a home screen with sales, steps back one day and checks
 * that the date label and all four totals read zero. A second test hosts the interval fragment in
 * a bare activity, recreates the activity and checks that the restored fragment still shows its
 * profit-and-loss layout.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.views.fragments.report.ReportIntervalFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A day without sales shows the report with every figure at zero. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class EmptyReportIntervalTest {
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
    public void yesterdayWithoutSalesShowsZeros() throws Exception {
        // Tab 0 is the first page of the report that the profit-and-loss card opens.
        Activity home = ReportScreens.homeWithSales();
        FragmentActivity detail = ReportScreens.openReport(home, R.id.cvProfitLossReport);
        Fragment page = ReportScreens.tab(detail, 0);

        // The expected label is built with the same "dd MMM, yyyy" pattern from today minus one
        // day, so it stays right across month and year ends: on 1 March it becomes the last day of
        // February.
        ReportScreens.tap(page, R.id.ivPreviousDate);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals(new SimpleDateFormat("dd MMM, yyyy").format(yesterday.getTime()),
                ((TextView) page.getView().findViewById(R.id.tvDate)).getText().toString());
        // Zero totals are written as "0.0", the text of a zero double.
        assertEquals("0.0", ReportScreens.text(page, R.id.tvTotal));
        assertEquals("0.0", ReportScreens.text(page, R.id.tvTotalPaid));
        assertEquals("0.0", ReportScreens.text(page, R.id.totalDue));
        assertEquals("0.0", ReportScreens.text(page, R.id.tvTotalLate));
    }

    @Test
    public void intervalPageRebuiltAfterRotation() {
        // A plain FragmentActivity is enough because this check needs no server data.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                new ReportIntervalFragment(host.get().getString(R.string.report_profit_loss), 0), "interval").commitNow();
        // recreate destroys and rebuilds the activity; the fragment manager restores the fragment
        // under the same tag, so the lookup below finds the new instance rather than the old one.
        host.recreate();
        View page = host.get().getSupportFragmentManager().findFragmentByTag("interval").getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.llProfitLossReport).getVisibility());
    }
}
