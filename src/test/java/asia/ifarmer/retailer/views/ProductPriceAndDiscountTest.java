/*
 * Fetches the top and discounted product lists synchronously from a local server through the app's
 * API service. Each list is handed to its home-screen adapter, and individual rows are bound by
 * hand with no RecyclerView. Setup starts the server on its own and points Constants.baseUrl at
 * it, with no sign-in. It wraps the application in AppTheme so the rows' material views can
 * inflate. bind() creates and binds one holder, then runs pending main-thread work before the row
 * is read.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.guest.model.product.DiscountedProductsResponseDto;
import asia.ifarmer.retailer.model.product.TopProductsResponseDto;
import asia.ifarmer.retailer.services.DemandRequestApiService;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.adapters.product.DiscountedProductListAdapter;
import asia.ifarmer.retailer.views.adapters.product.TopProductListAdapter;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Product rows of the home lists: the price after discount in taka, and the discount badge only
 * where the product has a discount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ProductPriceAndDiscountTest {
    private ApiServer server;
    private Context context;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick a free port, which url() then reports.
        server = ApiServer.start(0);
        Constants.baseUrl = server.url();
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    @After
    public void stopServer() {
        // Cleared so later code doesn't reach a server that has been stopped.
        Constants.baseUrl = null;
        server.stop();
    }

    @Test
    public void topProductsShowDiscountedPriceAndBadgeOnlyWhenDiscounted() throws Exception {
        List<TopProductsResponseDto.TopProducts> top = Constants.getApiService().create(DemandRequestApiService.class)
                .getTopProducts(1, 1).execute().body().getTopProducts();
        TopProductListAdapter adapter = new TopProductListAdapter(context, top);
        // All three top products are listed, discounted or not.
        assertEquals(3, adapter.getItemCount());

        View rice = bind(adapter, 0);
        assertEquals("110৳", text(rice, R.id.tvPrice));
        // The first product has a discount, so its badge shows the amount, 10, in Bengali digits.
        assertEquals(View.VISIBLE, rice.findViewById(R.id.cvDiscount).getVisibility());
        assertEquals("১০ Discount", text(rice, R.id.tvDiscount));

        View urea = bind(adapter, 1);
        assertEquals("30৳", text(urea, R.id.tvPrice));
        // Without a discount the badge is hidden.
        assertEquals(View.GONE, urea.findViewById(R.id.cvDiscount).getVisibility());
    }

    @Test
    public void discountedProductsShowOnlyDiscountedOnesWithTheirDiscount() throws Exception {
        List<DiscountedProductsResponseDto.DiscountedProducts> discounted = Constants.getApiService().create(DemandRequestApiService.class)
                .getDisCountedProducts(1, 1).execute().body().getDiscountedProducts();
        DiscountedProductListAdapter adapter = new DiscountedProductListAdapter(context, discounted);
        assertEquals(3, adapter.getItemCount());

        View spray = bind(adapter, 2);
        assertEquals("কীটনাশক স্প্রে", text(spray, R.id.tvProductName));
        // The spray's 225 is its 250 price less the discount of 25 shown in the badge.
        assertEquals("225৳", text(spray, R.id.tvPrice));
        assertEquals("২৫ Discount", text(spray, R.id.tvDiscount));
    }

    @SuppressWarnings("unchecked")
    private View bind(RecyclerView.Adapter adapter, int position) {
        // The parent is a throwaway FrameLayout, and view type 0 is passed because these adapters
        // are used here with one row kind.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        // Runs work posted during binding so the row's texts and visibility are final.
        shadowOf(Looper.getMainLooper()).idle();
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
