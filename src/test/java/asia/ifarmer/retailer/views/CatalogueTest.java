/*
 * Walks the catalogue flow with a signed-in session against a local API server. The home tab's
 * category carousel starts the categories screen, and picking an entry there finishes it and
 * narrows the home product list. The home filter button starts sort-and-filter, which refuses
 * Apply without a category and otherwise starts the filtered products screen. That screen's
 * all-products link starts a sorted list, and its price-range sheet reorders the list and, for a
 * range with no products, replaces it with the empty view. Each screen is built by hand from the
 * intent the previous one started. Private helpers read product names and visible texts out of the
 * view tree.
 */
package asia.ifarmer.retailer.views;

import static asia.ifarmer.retailer.Start.loop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.views.activities.filters.SortAndFilterActivity;
import asia.ifarmer.retailer.views.activities.products.CategoriesActivity;
import asia.ifarmer.retailer.views.activities.products.SortedAndFilteredProductsActivity;
import asia.ifarmer.retailer.views.activities.products.SortedProductActivity;
import asia.ifarmer.retailer.views.fragments.filters.OnlyPriceRangeFragment;
import asia.ifarmer.retailer.views.fragments.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Signed in, from the home tab: all categories, one category's products back on the home list,
 * sort and filter by category, then one category's products sorted within a price range.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class CatalogueTest {
    /**
     * Local API server, started and signed into before each test and stopped after it.
     */
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
        // Signing in here gives every screen in the test an authenticated session.
        Start.signIn(Start.PHONE, Start.PIN);
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    @Test
    public void categoryThenItsProductsThenFilteredByPriceRange() throws Exception {
        Activity home = Start.openHome();
        View homeTab = homeTab(home);
        RecyclerView carousel = homeTab.findViewById(R.id.rvCategory);
        // Clicking the carousel's first child does not filter; it starts the categories screen, as
        // the next assert checks.
        carousel.getChildAt(0).performClick();
        loop(500);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoriesActivity.class.getName(), next.getComponent().getClassName());

        Activity categories = Robolectric.buildActivity(CategoriesActivity.class, next).setup().get();
        loop(3000);
        List<String> shown = Start.visibleTexts(categories);
        assertTrue(shown.toString(), shown.contains("tvName: সার"));
        RecyclerView grid = categories.findViewById(R.id.rvCategory);
        // The server returns three categories for this grid.
        assertEquals(3, grid.getAdapter().getItemCount());
        // Choosing the second entry finishes the categories screen and hands the choice back to
        // the home tab, whose list is then checked without being rebuilt.
        grid.getChildAt(1).performClick();
        loop(3000);
        assertTrue(categories.isFinishing());

        // Texts are read from the home fragment's view only, so same-id rows of other tabs are not
        // counted.
        shown = texts(homeTab);
        assertTrue(shown.toString(), shown.contains("tvProductName: ইউরিয়া"));
        assertTrue(shown.toString(), shown.contains("tvProductName: টিএসপি"));
        assertFalse(shown.toString(), shown.contains("tvProductName: ভুট্টা বীজ"));

        homeTab.findViewById(R.id.ibFilter).performClick();
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(SortAndFilterActivity.class.getName(), next.getComponent().getClassName());
        Activity filter = Robolectric.buildActivity(SortAndFilterActivity.class, next).setup().get();
        loop(3000);

        // Apply with no category picked is refused.
        filter.findViewById(R.id.btApply).performClick();
        loop(1500);
        assertEquals("Select categories", ShadowToast.getTextOfLatestToast());
        assertFalse(filter.isFinishing());

        RecyclerView options = filter.findViewById(R.id.rvCheckbox);
        // The filter list holds four rows, one more than the categories grid above.
        assertEquals(4, options.getAdapter().getItemCount());
        ((ViewGroup) options.getChildAt(1)).findViewById(R.id.cb).performClick();
        RadioGroup ranges = filter.findViewById(R.id.rgPriceRange);
        assertEquals(2, ranges.getChildCount());
        filter.findViewById(R.id.btApply).performClick();
        loop(200);
        assertTrue(filter.isFinishing());

        // The results screen is started from the home activity, not from the finished filter, so
        // its intent is read from home.
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(SortedAndFilteredProductsActivity.class.getName(), next.getComponent().getClassName());
        Activity filtered = Robolectric.buildActivity(SortedAndFilteredProductsActivity.class, next).setup().get();
        loop(3000);
        shown = Start.visibleTexts(filtered);
        assertTrue(shown.toString(), shown.contains("tvProductCategoryName: বীজ"));
        assertFalse(shown.toString(), shown.contains("tvProductCategoryName: সার"));

        // All of one category, sorted high to low within a price range.
        filtered.findViewById(R.id.tvAllProduct).performClick();
        loop(500);
        next = shadowOf(filtered).getNextStartedActivity();
        assertEquals(SortedProductActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity sorted = (FragmentActivity) Robolectric.buildActivity(SortedProductActivity.class, next).setup().get();
        loop(3000);
        // productNames reads only attached children, so this order check relies on both rows
        // fitting on the screen.
        assertEquals(List.of("ধান বীজ ব্রি-২৮", "ভুট্টা বীজ"), productNames(sorted.findViewById(R.id.rvProducts)));

        sorted.findViewById(R.id.ibFilter).performClick();
        loop(3000);
        // The sheet is looked up with its class name as the fragment tag, so the filter button
        // must add it under that tag.
        View sheet = sorted.getSupportFragmentManager().findFragmentByTag(OnlyPriceRangeFragment.class.getName()).getView();
        sheet.findViewById(R.id.rbHighToLow).performClick();
        RadioGroup sheetRanges = sheet.findViewById(R.id.rgPriceRange);
        assertEquals(2, sheetRanges.getChildCount());
        // The second of the two ranges is picked; the chip checked below shows its bounds.
        sheetRanges.getChildAt(1).performClick();
        sheet.findViewById(R.id.btApply).performClick();
        loop(3000);
        shown = Start.visibleTexts(sorted);
        assertTrue(shown.toString(), shown.contains("chipPriceRange: ১০০ - ৫০০"));
        // High to low reverses the same two products, so both lie in the chosen range.
        assertEquals(List.of("ভুট্টা বীজ", "ধান বীজ ব্রি-২৮"), productNames(sorted.findViewById(R.id.rvProducts)));

        // a range without products shows the empty view
        sorted.findViewById(R.id.ibFilter).performClick();
        loop(3000);
        sheet = sorted.getSupportFragmentManager().findFragmentByTag(OnlyPriceRangeFragment.class.getName()).getView();
        ((RadioGroup) sheet.findViewById(R.id.rgPriceRange)).getChildAt(0).performClick();
        sheet.findViewById(R.id.btApply).performClick();
        loop(3000);
        assertEquals(View.VISIBLE, sorted.findViewById(R.id.llNoProduct).getVisibility());
    }

    /**
     * Reads each attached row's product name in display order; rows not attached at the moment are
     * missing from the result.
     */
    private static List<String> productNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvProductName)).getText().toString());
        }
        return names;
    }

    /** The view of the home tab's fragment; the other tabs hold views with the same ids. */
    private static View homeTab(Activity home) {
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return fragment.getView();
            }
        }
        throw new IllegalStateException("no home tab");
    }

    /**
     * Gathers "entry name: text" lines in depth-first order under root, the same form the asserts
     * compare against.
     */
    private static List<String> texts(View root) {
        List<String> lines = new ArrayList<>();
        collect(root, lines);
        return lines;
    }

    private static void collect(View view, List<String> lines) {
        // An invisible or gone view hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id are skipped because getResourceEntryName needs a real id, and empty
        // texts are left out.
        if (view instanceof TextView && view.getId() != View.NO_ID && ((TextView) view).getText().length() > 0) {
            lines.add(view.getResources().getResourceEntryName(view.getId()) + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }
}
