/*
 * Opens the product list after the home screen and waits for the local server. It taps rows of the
 * category strip and checks the product names each tap loads. It then picks two entries of the
 * sort popup, calling their listener directly. Names are read from the laid-out rows of
 * rvProducts, so each assertion covers only what is on screen.
 */
package asia.ifarmer.retailer.views;

import static asia.ifarmer.retailer.Start.loop;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.views.activities.demandRequest.ProductListActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

/** The product list's category strip: picking a category reloads the list with its products, "all" brings every product back; the sort menu orders it by price. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class ProductListCategoryStripTest {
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
    public void pickingACategoryInTheStripReloadsTheList() throws Exception {
        Start.openHome();
        Activity list = Robolectric.buildActivity(ProductListActivity.class).setup().get();
        loop(3000);
        RecyclerView strip = list.findViewById(R.id.rvItems);
        // The strip holds four entries.
        assertEquals(4, strip.getAdapter().getItemCount());
        assertEquals(List.of("ধান বীজ ব্রি-২৮", "ভুট্টা বীজ"), productNames(list.findViewById(R.id.rvProducts)));

        categoryRow(strip, "সার").performClick();
        loop(3000);
        assertEquals(List.of("ইউরিয়া", "টিএসপি"), productNames(list.findViewById(R.id.rvProducts)));

        // Child 0 of the strip brings back the list shown when the screen opened.
        strip.getChildAt(0).performClick();
        loop(3000);
        assertEquals(List.of("ধান বীজ ব্রি-২৮", "ভুট্টা বীজ"), productNames(list.findViewById(R.id.rvProducts)));

        // the sort menu: high to low, then low to high price
        List<List<String>> sorted = List.of(List.of("ভুট্টা বীজ", "কীটনাশক স্প্রে"), List.of("ইউরিয়া", "টিএসপি"));
        for (int item = 1; item <= 2; item++) {
            list.findViewById(R.id.tvSort).performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(item));
            loop(3000);
            assertEquals(sorted.get(item - 1), productNames(list.findViewById(R.id.rvProducts)));
        }
    }

    /**
     * Matches the category name exactly among the laid-out strip rows, and fails the test when
     * none matches.
     */
    private static View categoryRow(RecyclerView strip, String title) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView name = strip.getChildAt(i).findViewById(R.id.tvProductCategoryName);
            if (name != null && name.getText().toString().equals(title)) {
                return strip.getChildAt(i);
            }
        }
        throw new AssertionError("no category row " + title);
    }

    private static List<String> productNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvProductName);
            // A row without tvProductName still adds "?", so an unexpected row makes the list
            // comparison fail instead of being skipped.
            names.add(name == null ? "?" : name.getText().toString());
        }
        return names;
    }
}
