package asia.ifarmer.retailer.views;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.db.tables.Transaction;
import asia.ifarmer.retailer.repositories.TransactionRepository;
import asia.ifarmer.retailer.services.dataSync.DataSyncJobService;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.report.ReportActivity;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the report tests share: sales entered the way the sale screens save them (a local row
 * through TransactionRepository, then the sync service it starts sends it to the server), and the
 * way from the home screen's drawer to a report's tabs. Not a test of its own.
 */
public class ReportScreens {

    /** Signs in, opens home from the start, enters three sales and runs the sync they start. */
    public static Activity homeWithSales() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        Activity home = Start.openHome();
        long day = 86_400_000L;
        sale(500, 300, 200, "due", System.currentTimeMillis() + 7 * day);
        sale(800, 800, 0, "paid", 0);
        // a due whose payment date has passed counts as late
        sale(400, 300, 100, "due", System.currentTimeMillis() - day);
        sync();
        return home;
    }

    /** As TransactionViewModel.addTransaction fills the row from the sale screen's fields. */
    private static void sale(int total, int cash, int due, String type, long deadline) {
        Transaction transaction = new Transaction();
        transaction.setRetailerId(Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
        transaction.setTotalPrice(total);
        transaction.setPaid(cash);
        transaction.setDue(due);
        transaction.setStatus(type);
        transaction.setDeadline(deadline);
        transaction.setSellDate(System.currentTimeMillis());
        transaction.setPaymentUpdateDate(System.currentTimeMillis());
        transaction.setSynced(false);
        new TransactionRepository().addTransaction(transaction);
    }

    /** Runs the transaction sync that the saves asked for, as the service's worker would. */
    private static void sync() {
        Intent sync = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(DataSyncJobService.class.getName()) && i.getAction().endsWith("TRANSACTION")) {
                sync = i;
            }
        }
        Robolectric.buildService(DataSyncJobService.class, sync).create().get().onHandleIntent(sync);
    }

    /** Drawer item "report" of home, then the card of the report menu. */
    public static FragmentActivity openReport(Activity home, int card) throws Exception {
        ((NavigationView) home.findViewById(R.id.nvView)).getMenu().performIdentifierAction(R.id.nav_report, 0);
        Intent menuIntent = shadowOf(home).getNextStartedActivity();
        Activity menu = Robolectric.buildActivity(ReportActivity.class, menuIntent).setup().get();
        menu.findViewById(card).performClick();
        Intent detailIntent = shadowOf(menu).getNextStartedActivity();
        FragmentActivity detail = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(detailIntent.getComponent().getClassName()).asSubclass(Activity.class), detailIntent).setup().get();
        idle();
        return detail;
    }

    /** Selects a period tab and returns its page's fragment once its figures have arrived. */
    public static Fragment tab(FragmentActivity detail, int position) throws Exception {
        TabLayout tabs = detail.findViewById(R.id.tabLayoutProfitLoss);
        tabs.getTabAt(position).select();
        idle();
        return detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPagerProfitLoss + ":" + position);
    }

    /** Taps a view of a page and waits for the figures it asks for. */
    public static void tap(Fragment page, int id) throws Exception {
        page.getView().findViewById(id).performClick();
        idle();
    }

    /** A shown text of a page, with Bengali digits read as English ones. */
    public static String text(Fragment page, int id) {
        View view = page.getView().findViewById(id);
        return Constants.convertBnToEn(((TextView) view).getText().toString());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
