/*
 * Checks the order history's replacement tab and the replacement details screen after a paid order
 * gets a replacement request. The test picks order history in the bottom navigation and then the
 * second tab. It finds the replacement list by its adapter type, taps the first row and follows
 * the started intents to the details, then on to the replaced order's details. A second test opens
 * details for an unknown replacement and checks that the previous-order card starts nothing.
 * replacementList does the search through the view tree.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.model.demandRequest.OrderResponseDto;
import asia.ifarmer.retailer.views.activities.demandRequest.ConfirmedProductListActivity;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.activities.replacedOrders.ReplacementDetailsActivity;
import asia.ifarmer.retailer.views.adapters.replacedOrder.ReplacementOrderRVAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A requested replacement in the order history's replacement tab, its details and the order it replaces. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class ReplacementOrdersTest {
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
    public void replacementListedWithDetails() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        OrderResponseDto.Attributes placed = PaidOrders.place();
        PaidOrders.requestReplacement(placed.getId());
        Start.openHome();

        // This home, built after sign-in and the request, is the one whose navigation and tabs the
        // test drives.
        HomeV2Activity home = Robolectric.buildActivity(HomeV2Activity.class).setup().get();
        PaidOrders.loop(20);
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navOrderHistory);
        PaidOrders.loop(20);
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        PaidOrders.loop(20);
        System.out.println("Replacements: " + Start.visibleTexts(home));
        // the pager keeps both tabs' lists under one id
        replacementList(home.getWindow().getDecorView()).getChildAt(0).performClick();
        // Home may have started other screens, so intents are popped until the details screen's;
        // if none matches, next becomes null and the loop throws.
        Intent next = shadowOf(home).getNextStartedActivity();
        while (!ReplacementDetailsActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(home).getNextStartedActivity();
        }

        ReplacementDetailsActivity details = Robolectric.buildActivity(ReplacementDetailsActivity.class, next).setup().get();
        PaidOrders.loop(20);
        System.out.println("Details: " + Start.visibleTexts(details));
        String shown = Start.visibleTexts(details).toString();
        // The replaced product's name has to be among the visible texts.
        assertTrue(shown.contains("ধান বীজ ব্রি-২৮"));
        assertEquals("Damaged product", ((TextView) details.findViewById(R.id.tvReplacementReason)).getText().toString());

        // The previous-order card opens the order details for the replaced order, whose id goes as
        // a string.
        details.findViewById(R.id.cvPreviousOrder).performClick();
        Intent order = shadowOf(details).getNextStartedActivity();
        assertEquals(ConfirmedProductListActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("" + placed.getId(), order.getStringExtra("orderId"));
    }

    @Test
    public void previousOrderTapWaitsForTheDetails() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        // Id 999 is not one this test made a replacement with.
        ReplacementDetailsActivity details = Robolectric.buildActivity(ReplacementDetailsActivity.class,
                new Intent().putExtra("replacedId", 999)).setup().get();
        PaidOrders.loop(20);

        details.findViewById(R.id.cvPreviousOrder).performClick();
        // Nothing is started, as the card has no order to open while the details are missing.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    /**
     * Depth-first search from a view: the view itself if it is a RecyclerView with a
     * ReplacementOrderRVAdapter, else the first match among its children in order, else null.
     */
    private static RecyclerView replacementList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ReplacementOrderRVAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = replacementList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
