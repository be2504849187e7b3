/*
 * Shows the cart from the static HomeFragment.selectedProduct map, lists the unavailable items
 * from HomeFragment.unAvailableProduct, and starts the order request. loadData rebuilds both lists
 * and the totals from those maps. It runs on every resume and after deselection,
 * calculated-product and cart-check events. The fragment receives EventBus events only between
 * onStart and onStop. Consuming a sticky event removes it, so the same event is not redelivered.
 * Checkout sends a Mixpanel event built from comma-joined item details, then passes the whole map
 * as JSON to OrderedProductV2Activity.
 */
package asia.ifarmer.retailer.views.fragments.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentCartBinding;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.product.ProductClickedToDeselect;
import asia.ifarmer.retailer.utils.eventbus.product.ProductClickedToSelect;
import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;
import asia.ifarmer.retailer.views.activities.demandRequest.OrderedProductV2Activity;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.activities.products.ProductDetailsActivity;
import asia.ifarmer.retailer.views.adapters.orderHistory.OrderedProductAdapter;
import asia.ifarmer.retailer.views.adapters.product.UnAvailableProductAdapter;
import asia.ifarmer.retailer.views.events.CheckCartItem;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class CartFragment extends Fragment {

    FragmentCartBinding binding;
    /**
     * Reset to zero and re-summed on every loadData. sendToMixPanel reports whatever the last load
     * produced.
     */
    private double totalPrice = 0.0;
    /**
     * Snapshot of the selected map's values, refilled only when the map is non-empty. It backs the
     * ordered-product adapter and getCSV.
     */
    private ArrayList<SelectedProduct> productModels = new ArrayList<>();
    private ArrayList<SelectedProduct> unavailableOrderedProduct = new ArrayList<>();
    private ArrayList<ProductListResponseDto.Datum> products = new ArrayList<>();
    private OrderedProductAdapter orderedProductAdapter;
    private UnAvailableProductAdapter unAvailableProductAdapter;
    private MixpanelAPI mixpanelAPI;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies no creation extras, so view models built for this fragment get none of the
        // default extras, such as its arguments.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Created on the first resume with the token from shared preferences, then reused on later
        // resumes.
        if (mixpanelAPI == null)
            mixpanelAPI = MixpanelAPI.getInstance(getContext(), Constants.getSharedPreferences().getMixpanelToken());

        // Reloading on each resume shows any change made to the static maps while this fragment
        // was paused.
        loadData();
    }


    /**
     * Joins one attribute of each cart item with ", ", in productModels order. whatOf picks name,
     * type, quantity or product_total_price, matched case-insensitively. An unknown key returns ""
     * as soon as the first item is checked. An empty cart returns "" for any key.
     */
    private String getCSV(String whatOf) {
        ArrayList<String> temp = new ArrayList<>();

        for (SelectedProduct model : productModels) {
            if (whatOf.equalsIgnoreCase("name"))
                temp.add(model.getProduct2().getAttributes().getTitleBn());
            else if (whatOf.equalsIgnoreCase("type"))
                temp.add(model.getProduct2().getAttributes().getProductCategory());
            else if (whatOf.equalsIgnoreCase("quantity"))
                temp.add(model.getQuantity() + "");
            else if (whatOf.equalsIgnoreCase("product_total_price"))
                temp.add(model.getTotalPrice());
            else {
                return "";
            }
        }
        // Joins with separators between items only; for example, quantities 2 and 5 give "2, 5",
        // and a single item gives just its value.
        StringBuilder sb = new StringBuilder();
        Iterator it = temp.iterator();
        if (it.hasNext()) {
            sb.append(it.next());
            while (it.hasNext()) {
                sb.append(", ").append(it.next());
            }
        }
        return sb.toString();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentCartBinding.inflate(inflater, container, false);
        // Both add-product links simply go back through the activity's back handling.
        binding.tvAddProduct.setOnClickListener(view -> onAddProductClicked(view));
        binding.tvAddMoreProduct.setOnClickListener(view -> onAddMoreProductClicked(view));
        binding.btRequestOrder.setOnClickListener(view -> onRequestOrderClicked(view));


        return binding.getRoot();
    }

    private void onAddProductClicked(View view) {
        getActivity().onBackPressed();
    }

    private void onAddMoreProductClicked(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Static forwarders to the given fragment's private handlers; showAllProduct maps to
     * onAddProductClicked.
     */
    static void showAllProduct(CartFragment fragment, View view) {
        fragment.onAddProductClicked(view);
    }

    static void onAddMoreProductClicked(CartFragment fragment, View view) {
        fragment.onAddMoreProductClicked(view);
    }

    static void onRequestOrderClicked(CartFragment fragment, View view) {
        fragment.onRequestOrderClicked(view);
    }

    private void onRequestOrderClicked(View view) {
        // Analytics is sent before the activity starts. It uses the productModels and totalPrice
        // left by the last loadData.
        sendToMixPanel();

        // Gson serialises the whole selected-product map under the "products" extra, so the
        // receiving activity must parse that map shape.
        startActivity(new Intent(getContext(), OrderedProductV2Activity.class)
                .putExtra("products", new Gson().toJson(HomeFragment.selectedProduct)));
    }


    private void loadData() {
        totalPrice = 0.0;

        // A non-empty cart shows the list and totals. An empty cart also clears the shared
        // unavailable map, so unavailable items are only shown alongside cart items.
        if (HomeFragment.selectedProduct.size() > 0) {
            binding.svCartItem.setVisibility(View.VISIBLE);
            binding.tvTotalItem.setVisibility(View.VISIBLE);
            binding.llNoProduct.setVisibility(View.GONE);

            productModels.clear();

            // Each item's total price string must parse as a double, otherwise parseDouble throws
            // NumberFormatException. For example, totals "120.0" and "80.5" sum to 200.5.
            for (String key : HomeFragment.selectedProduct.keySet()) {
                productModels.add(HomeFragment.selectedProduct.get(key));
                totalPrice += Double.parseDouble(HomeFragment.selectedProduct.get(key).getTotalPrice());
            }

            // A new adapter is built on every non-empty load. Later notifyDataSetChanged calls on
            // this field reach the adapter from the most recent non-empty load.
            orderedProductAdapter = new OrderedProductAdapter(productModels, getContext());
            binding.rvOrderedProduct.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvOrderedProduct.setAdapter(orderedProductAdapter);


            binding.tvTotalItem.setText(getResources().getString(R.string.total_items) + " " + Constants.convertEnToBn(HomeFragment.selectedProduct.size() + "") + " " + getResources().getString(R.string.ti));
            binding.tvTotalPrice.setText(Html.fromHtml(getResources().getString(R.string.total_price_2) + " <b>" + Constants.convertEnToBn(totalPrice + "") + "</b> " + getResources().getString(R.string.bdt)));


        // unavailable
            if (HomeFragment.unAvailableProduct.size() > 0) {

                // When the unavailable map is empty but the cart is not, this section is
                // hidden.
                unavailableOrderedProduct.clear();

                // The list is cleared just above and then refilled in the map's key iteration
                // order.
                for (String key : HomeFragment.unAvailableProduct.keySet()) {
                    unavailableOrderedProduct.add(HomeFragment.unAvailableProduct.get(key));
                }

                binding.rvUnAvailableProduct.setVisibility(View.VISIBLE);
                binding.llNotAvailable.setVisibility(View.VISIBLE);

                binding.rvUnAvailableProduct.setAdapter(new UnAvailableProductAdapter(unavailableOrderedProduct, getContext()));
                binding.rvUnAvailableProduct.setLayoutManager(new LinearLayoutManager(getContext()));

            } else {
                unavailableOrderedProduct.clear();

                binding.rvUnAvailableProduct.setVisibility(View.GONE);
                binding.llNotAvailable.setVisibility(View.GONE);
            }


        } else {
            // Emptying the cart also empties the shared unavailable map.
            HomeFragment.unAvailableProduct.clear();
            unavailableOrderedProduct.clear();

            binding.rvUnAvailableProduct.setVisibility(View.GONE);
            binding.llNotAvailable.setVisibility(View.GONE);

            binding.tvTotalItem.setVisibility(View.GONE);
            binding.llNoProduct.setVisibility(View.VISIBLE);
            binding.svCartItem.setVisibility(View.GONE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductSelected(ProductClickedToSelect product) {

        SelectedProduct selectedProduct;

        if (HomeFragment.selectedProduct.containsKey(product.getProduct2().getAttributes().getId()+"")) {
            selectedProduct = HomeFragment.selectedProduct.get(product.getProduct2().getId());
        } else {
            // A new entry starts at quantity 1, keyed by the product id as a string. Its price is
            // the price string, or the price_not_fixed text when the price is null.
            selectedProduct = new SelectedProduct(1
                    , product.getProduct2().getId()+""
                    , product.getProduct2().getAttributes().getPrice() != null ? product.getProduct2().getAttributes().getPrice() + "" : getString(R.string.price_not_fixed)
                    , product.getProduct2());
        }

        // Opens the details screen with the attribute id as a string extra. The selected-product
        // map is not changed here.
        startActivity(new Intent(getContext(), ProductDetailsActivity.class)
                .putExtra("product_id", product.getProduct2().getAttributes().getId()+"")
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductDeSelected(ProductClickedToDeselect product) {

        // Map keys are attribute ids converted to strings, the same form onProductSelected uses
        // for its membership check.
        HomeFragment.selectedProduct.remove("" + product.getProduct2().getAttributes().getId());

        // Posts the shared map object itself to subscribers of its type.
        EventBus.getDefault().post(HomeFragment.selectedProduct);

        // Rebuilds the lists and totals from the updated map. The cast below requires the host to
        // be a HomeV2Activity so it can refresh its cart count.
        loadData();
        orderedProductAdapter.notifyDataSetChanged();
        ((HomeV2Activity) getActivity()).changeCartItemCount();

        binding.tvTotalItem.setText(getResources().getString(R.string.total_items) + " " + Constants.convertEnToBn(HomeFragment.selectedProduct.size() + "") + " " + getResources().getString(R.string.ti));

    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onProductCalculated(SelectedProduct selectedProduct) {
        // Removing the sticky event first means it is handled once, rather than redelivered at the
        // next registration in onStart.
        EventBus.getDefault().removeStickyEvent(selectedProduct);

        // put by id replaces any existing entry with that id, so a recalculated item overwrites
        // the earlier one.
        HomeFragment.selectedProduct.put(selectedProduct.getId(), selectedProduct);

        loadData();

        orderedProductAdapter.notifyDataSetChanged();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCartUpdated(CheckCartItem checkCartItem) {

        // Removed for the same reason as in onProductCalculated; the reload then reflects the
        // current maps.
        EventBus.getDefault().removeStickyEvent(checkCartItem);
        loadData();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop. Plain events posted while the fragment is stopped
        // are missed, while sticky ones arrive at the next register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Swaps the list reference. The next loadData clears and refills whichever list is held at
     * that time.
     */
    public void setUnavailableOrderedProduct(ArrayList<SelectedProduct> unavailableOrderedProduct) {
        this.unavailableOrderedProduct = unavailableOrderedProduct;
    }

    /**
     * Each property comes from getCSV, totalPrice or the profile in shared preferences. A
     * JSONException is only printed, and the track call is then skipped.
     */
    private void sendToMixPanel() {
        JSONObject props = new JSONObject();
        try {
            props.put("Product Name", getCSV("name"));
            props.put("Product Type", getCSV("type"));
            props.put("Product Quantity", getCSV("quantity"));
            props.put("Product Total Price", getCSV("product_total_price"));
            props.put("Total Price", (totalPrice));
            props.put("Retailer",
                    Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());
            props.put("Retailer ID",
                    Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());


            mixpanelAPI.track("Product_checkout", props);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
