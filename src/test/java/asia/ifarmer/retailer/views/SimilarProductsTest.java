/*
 * Robolectric tests of the product screen, run against the in-process server after a sign-in
 * before each test. The tall w360dp-h2000dp screen lets the RecyclerViews lay out every row, and
 * names reads only rows that have been laid out. Both tests fetch the product list straight from
 * the API to find product "3" and open ProductActivity with it, passed as Gson JSON in the "data"
 * extra. The first test checks the similar and same-company lists, adds the product and resumes
 * the product list to check the new row. The second test checks that a typed quantity sets the
 * total.
 */
package asia.ifarmer.retailer.views;

import static asia.ifarmer.retailer.Start.loop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.services.DemandRequestApiService;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;
import asia.ifarmer.retailer.views.activities.demandRequest.ProductActivity;
import asia.ifarmer.retailer.views.activities.demandRequest.ProductListActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A product's screen, opened with the selected product it reads, shows the products of its
 * category and of its company; adding it from there puts the same row into the product list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h2000dp")
public class SimilarProductsTest {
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
    public void similarAndCompanyProductsOnTheProductAndInTheList() throws Exception {
        Start.openHome();
        ActivityController<ProductListActivity> list = Robolectric.buildActivity(ProductListActivity.class).setup();
        // Three seconds of looper time for the list's first load.
        loop(3000);
        // Paused and stopped while the product screen is in front; it is resumed later so it shows
        // what was added.
        list.pause().stop();

        ProductListResponseDto.Datum urea = null;
        // execute() makes the request synchronously on the test thread; page 1 of all products for
        // the stored coverage area.
        for (ProductListResponseDto.Datum datum : Constants.getApiService().create(DemandRequestApiService.class)
                .getProducts(1, "all", Constants.getSharedPreferences().getCoverageArea().getOperationalAreaId()).execute().body().getProducts().getData()) {
            // Keeps the product whose id is "3"; if none matches, urea stays null.
            if (datum.getId().equals("3")) {
                urea = datum;
            }
        }
        Intent intent = new Intent(list.get(), ProductActivity.class)
                .putExtra("data", new Gson().toJson(new SelectedProduct(1, "3", "30.0", urea)));
        Activity product = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        loop(3000);
        RecyclerView similar = product.findViewById(R.id.rvProducts);
        // list1 holds the products of the same category and list2 those of the same company,
        // headed by the company's name.
        assertEquals(List.of("টিএসপি"), names(similar.findViewById(R.id.list1)));
        assertEquals(View.VISIBLE, similar.findViewById(R.id.llList2Holder).getVisibility());
        assertEquals("Soil Care", ((TextView) similar.findViewById(R.id.tvCompanyName)).getText().toString());
        assertEquals(List.of("টিএসপি"), names(similar.findViewById(R.id.list2)));

        product.findViewById(R.id.btAddToOrderList).performClick();
        // Adding from the product screen closes it.
        assertTrue(product.isFinishing());
        // Resuming lets the list show what the product screen added.
        list.start().resume();
        loop(3000);
        RecyclerView products = list.get().findViewById(R.id.rvProducts);
        assertEquals(1, products.getAdapter().getItemViewType(2));
        // The similar-products row in the list shows the same names as on the product screen.
        assertEquals(List.of("টিএসপি"), names(products.findViewById(R.id.list1)));
    }

    @Test
    public void typedQuantitySetsTheProductTotal() throws Exception {
        Start.openHome();
        ProductListResponseDto.Datum urea = null;
        for (ProductListResponseDto.Datum datum : Constants.getApiService().create(DemandRequestApiService.class)
                .getProducts(1, "all", Constants.getSharedPreferences().getCoverageArea().getOperationalAreaId()).execute().body().getProducts().getData()) {
            if (datum.getId().equals("3")) {
                urea = datum;
            }
        }
        // Here the price string is the product's own price, so the total can be checked against
        // it; buildActivity sets the component, so the intent needs none.
        Intent intent = new Intent().putExtra("data", new Gson().toJson(new SelectedProduct(1, "3", "" + urea.getAttributes().getPrice(), urea)));
        Activity product = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        loop(3000);

        ((TextView) product.findViewById(R.id.etCount)).setText("3");
        // The shown total is passed through Constants.convertBnToEn before the comparison.
        String total = Constants.convertBnToEn(((TextView) product.findViewById(R.id.tvTotalPrice)).getText().toString());
        // The total must begin with price × 3: with a price of 30.0, with "90.0".
        assertTrue(total, total.startsWith("" + urea.getAttributes().getPrice() * 3));
    }

    /**
     * Reads the name from each child that is currently laid out; rows not on screen are not
     * counted.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvProductName)).getText().toString());
        }
        return names;
    }
}
