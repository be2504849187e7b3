/*
 * Signs in, opens the home screen and taps the home tab's filter button, then builds the filter
 * screen from the intent the home screen started. It ticks the first category checkbox and the
 * first price range, then applies them. The result screen is built from the next intent the home
 * screen started, and its rows are read. The tall h1400dp qualifier matters because rows() reads
 * only the rows that are laid out.
 */
package asia.ifarmer.retailer.views;

import static asia.ifarmer.retailer.Start.loop;
import static org.junit.Assert.assertEquals;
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

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.views.activities.filters.SortAndFilterActivity;
import asia.ifarmer.retailer.views.activities.products.SortedAndFilteredProductsActivity;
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

/**
 * Sort and filter from the home tab with every category and a price range: only the products
 * within the range are listed; closing the range's chip lists them all again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h1400dp")
public class PriceRangeFilterTest {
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
    public void allCategoriesWithinAPriceRange() throws Exception {
        Activity home = Start.openHome();
        // homeTab() is used because other tabs hold views with the same ids.
        homeTab(home).findViewById(R.id.ibFilter).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        Activity filter = Robolectric.buildActivity(SortAndFilterActivity.class, next).setup().get();
        loop(3000);

        RecyclerView options = filter.findViewById(R.id.rvCheckbox);
        ((ViewGroup) options.getChildAt(0)).findViewById(R.id.cb).performClick();
        RadioGroup ranges = filter.findViewById(R.id.rgPriceRange);
        // The first price range, whose chip later reads "০ - ১০০".
        ranges.getChildAt(0).performClick();
        filter.findViewById(R.id.btApply).performClick();
        loop(200);
        // Applying finishes the filter screen, and the next intent recorded on the home screen
        // must open the filtered products.
        assertTrue(filter.isFinishing());

        next = shadowOf(home).getNextStartedActivity();
        assertEquals(SortedAndFilteredProductsActivity.class.getName(), next.getComponent().getClassName());
        Activity filtered = Robolectric.buildActivity(SortedAndFilteredProductsActivity.class, next).setup().get();
        loop(3000);
        // Within the range only one category row is left, listing two products.
        assertEquals(List.of("সার: 2"), rows(filtered));

        ChipGroup chips = filtered.findViewById(R.id.cg);
        // The price range's chip is the last one in the group.
        Chip range = (Chip) chips.getChildAt(chips.getChildCount() - 1);
        assertEquals("০ - ১০০", range.getText().toString());
        range.performCloseIconClick();
        loop(3000);
        // With the range chip closed, the list reloads and shows all three categories.
        assertEquals(List.of("বীজ: 2", "সার: 2", "কীটনাশক: 1"), rows(filtered));
    }

    /** Each row of the result: its category and how many products it lists. */
    private static List<String> rows(Activity filtered) {
        RecyclerView list = filtered.findViewById(R.id.rvList);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tvProductCategoryName)).getText() + ": "
                    + ((RecyclerView) row.findViewById(R.id.rvProductItem)).getAdapter().getItemCount());
        }
        return rows;
    }

    /** The view of the home tab's fragment; the other tabs hold views with the same ids. */
    private static View homeTab(Activity home) {
        // Throws when no HomeFragment is attached.
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return fragment.getView();
            }
        }
        throw new IllegalStateException("no home tab");
    }
}
