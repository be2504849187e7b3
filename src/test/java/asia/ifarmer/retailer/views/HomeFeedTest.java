/*
 * Signs in, opens the home screen and checks the update-summary dialog, the banner pager, the
 * category carousel and how the product list changes when entries in the carousel are picked. A
 * second test opens the delivery-area sheet twice and checks that the second opening lists the
 * same number of areas as the first. The helpers read only rows that are laid out, and homeTab
 * scopes lookups to the home fragment's view because the other tabs use the same ids.
 */
package asia.ifarmer.retailer.views;

import static asia.ifarmer.retailer.Start.loop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.views.fragments.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home tab after sign-in: the update summary pager in front, the banners, the category
 * carousel, all products first, then the discounted and the top products picked in the carousel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h1400dp")
public class HomeFeedTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
        Start.signIn(Start.PHONE, Start.PIN);
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    @Test
    public void updateSummaryBannersCategoriesThenDiscountedAndTopProducts() throws Exception {
        // The summary dialog is expected to be the latest dialog right after the home screen
        // opens.
        Activity home = Start.openHome();
        Dialog summary = ShadowDialog.getLatestDialog();
        assertTrue(summary.isShowing());
        assertEquals(1, ((ViewPager) summary.findViewById(R.id.vp)).getAdapter().getCount());
        // With a single summary page there is nothing to move to, so the Next button has to be
        // gone.
        assertEquals(View.GONE, summary.findViewById(R.id.btNext).getVisibility());
        summary.findViewById(R.id.fabClose).performClick();
        assertFalse(summary.isShowing());

        View tab = homeTab(home);
        ViewPager banners = tab.findViewById(R.id.vpImage);
        assertEquals(View.VISIBLE, banners.getVisibility());
        assertTrue(banners.getAdapter().getCount() > 0);

        RecyclerView carousel = tab.findViewById(R.id.rvCategory);
        // The carousel is expected to start with three fixed entries, followed by the categories
        // from the server.
        assertEquals(List.of("All products", "Top products", "Discounted products", "বীজ", "সার", "কীটনাশক"),
                names(carousel, R.id.tvProductCategoryName));
        RecyclerView products = tab.findViewById(R.id.rvProducts);
        assertEquals(List.of("ধান বীজ ব্রি-২৮", "ভুট্টা বীজ", "ইউরিয়া", "টিএসপি"), names(products, R.id.tvProductName));

        // Entries are picked by their string resources, so the lookup follows the app's current
        // language.
        pick(carousel, home.getString(R.string.discounted_products));
        assertEquals(List.of("ধান বীজ ব্রি-২৮", "টিএসপি", "কীটনাশক স্প্রে"), names(products, R.id.tvProductName));

        pick(carousel, home.getString(R.string.top_products));
        assertEquals(List.of("ধান বীজ ব্রি-২৮", "ইউরিয়া", "কীটনাশক স্প্রে"), names(products, R.id.tvProductName));
    }

    @Test
    public void areaPickerOpenedAgainListsEachAreaOnce() throws Exception {
        FragmentActivity home = (FragmentActivity) Start.openHome();
        List<Integer> counts = new ArrayList<>();
        // Opening the sheet twice and expecting [3, 3] catches a list that grows on each opening:
        // appending to the first load would give 6 on the second pass.
        for (int opened = 0; opened < 2; opened++) {
            home.findViewById(R.id.llLocation).performClick();
            loop(2000);
            DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("open_bottom_sheet");
            counts.add(((RecyclerView) sheet.getView().findViewById(R.id.rvCoverageAreas)).getAdapter().getItemCount());
            // Dismissing the sheet and looping removes the fragment, so the next lookup by tag
            // finds the newly opened sheet.
            sheet.dismiss();
            loop(1000);
        }
        assertEquals(List.of(3, 3), counts);
    }

    /**
     * Clicks the first laid-out carousel row whose name matches the title and waits for the
     * product list to reload. Rows that are not laid out are never checked, and a missing title
     * throws an AssertionError, so a wrong title fails the test instead of being skipped.
     */
    private static void pick(RecyclerView carousel, String title) throws InterruptedException {
        for (int i = 0; i < carousel.getChildCount(); i++) {
            TextView name = carousel.getChildAt(i).findViewById(R.id.tvProductCategoryName);
            if (name != null && name.getText().toString().equals(title)) {
                carousel.getChildAt(i).performClick();
                loop(3000);
                return;
            }
        }
        throw new AssertionError("no carousel entry " + title);
    }

    /** The texts of the given view in the list's rows that have one. */
    private static List<String> names(RecyclerView list, int id) {
        // Only attached children are read, so the list holds just the rows that are currently laid
        // out, in screen order.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(id);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }
    /** The view of the home tab's fragment; the other tabs hold views with the same ids. */
    private static View homeTab(Activity home) {
        // Returns the view of the first HomeFragment found among the activity's fragments.
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return fragment.getView();
            }
        }
        throw new IllegalStateException("no home tab");
    }
}
