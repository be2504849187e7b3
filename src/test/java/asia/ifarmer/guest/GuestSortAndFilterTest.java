package asia.ifarmer.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.utils.eventbus.product.SortAndFilterParams;
import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.guest.views.activities.SortedAndFilteredProductsActivity;
import asia.ifarmer.guest.views.activities.SortedProductActivity;
import asia.ifarmer.guest.views.activities.filters.SortAndFilterActivity;
import asia.ifarmer.guest.views.fragments.home.HomeFragment;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;

import apiserver.ApiServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Guest sort and filter: apply refuses without a category, then a category and a price range give the filtered list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class GuestSortAndFilterTest {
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
    public void filterByCategoryAndPrice() throws Exception {
        GuestUserHomeActivity home = GuestScreens.homeWithArea();
        // The guest home wires its filter button though it keeps it hidden.
        GuestScreens.fragment(home, HomeFragment.class).getView().findViewById(R.id.ibFilter).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        SortAndFilterActivity filter = Robolectric.buildActivity(SortAndFilterActivity.class, next).setup().get();
        GuestScreens.settle(2000);
        RecyclerView categories = filter.findViewById(R.id.rvCheckbox);
        RadioGroup prices = filter.findViewById(R.id.rgPriceRange);
        // "All" and the server's three categories; two price ranges.
        assertEquals(4, categories.getAdapter().getItemCount());
        assertEquals(2, prices.getChildCount());

        // Nothing ticked: apply only asks for a category.
        filter.findViewById(R.id.btApply).performClick();
        assertEquals(filter.getString(R.string.select_categories), ShadowToast.getTextOfLatestToast());
        assertFalse(filter.isFinishing());

        GuestScreens.tapRow(categories, 2);
        categories.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cb).performClick();
        ((RadioButton) prices.getChildAt(0)).setChecked(true);
        // Past the screen's guard against a double tap on apply.
        GuestScreens.settle(1200);
        filter.findViewById(R.id.btApply).performClick();
        assertTrue(filter.isFinishing());
        next = shadowOf(home).getNextStartedActivity();
        SortedAndFilteredProductsActivity sorted = Robolectric.buildActivity(SortedAndFilteredProductsActivity.class, next).setup().get();
        GuestScreens.settle(2000);
        RecyclerView list = sorted.findViewById(R.id.rvList);
        assertTrue(list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);

        // "All products" of the row opens the category's sorted list.
        GuestScreens.tapRow(list, 0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvAllProduct).performClick();
        next = shadowOf(sorted).getNextStartedActivity();
        SortedProductActivity all = Robolectric.buildActivity(SortedProductActivity.class, next).setup().get();
        GuestScreens.settle(2000);
        RecyclerView products = all.findViewById(R.id.rvProducts);
        assertEquals(2, products.getAdapter().getItemCount());
        System.out.println("Guest filter: empty apply -> '" + ShadowToast.getTextOfLatestToast() + "'; Fertiliser and the first price range -> "
                + list.getAdapter().getItemCount() + " category row; its products in the sorted list: " + products.getAdapter().getItemCount());
    }

    @Test
    public void changingThePriceRangeAppliesTheNewOne() throws Exception {
        // The clock restarts with each test while the double-tap guard keeps the last tap's time.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        GuestUserHomeActivity home = GuestScreens.homeWithArea();
        GuestScreens.fragment(home, HomeFragment.class).getView().findViewById(R.id.ibFilter).performClick();
        SortAndFilterActivity filter = Robolectric.buildActivity(SortAndFilterActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        GuestScreens.settle(2000);
        RecyclerView categories = filter.findViewById(R.id.rvCheckbox);
        RadioGroup prices = filter.findViewById(R.id.rgPriceRange);
        GuestScreens.tapRow(categories, 2);
        categories.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cb).performClick();
        // The first range, then the second: the group unchecks the first one.
        ((RadioButton) prices.getChildAt(0)).setChecked(true);
        ((RadioButton) prices.getChildAt(1)).setChecked(true);
        GuestScreens.settle(1200);
        // A list screen left open by the test before may take the params, so they are read as posted.
        Handed handed = new Handed();
        EventBus.getDefault().register(handed);
        filter.findViewById(R.id.btApply).performClick();
        EventBus.getDefault().unregister(handed);
        assertEquals(((RadioButton) prices.getChildAt(1)).getText().toString(), handed.params.getPriceRange().getDisplayRange());
    }

    public static class Handed {
        SortAndFilterParams params;

        @Subscribe
        public void on(SortAndFilterParams params) {
            this.params = params;
        }
    }
}
