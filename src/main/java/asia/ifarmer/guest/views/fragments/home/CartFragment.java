/*
 * Shows the cart screen and keeps the shared HomeFragment.selectedProduct map in step with product
 * events that arrive over EventBus. The fragment registers on the default bus in onStart and
 * unregisters in onStop, so its subscribers run only while it is started. Sticky SelectedProduct
 * and CheckCartItem events posted before registration are still delivered, then removed so each is
 * handled once. Each handler edits the map as needed and calls loadData, which sets the view to
 * its empty-cart state. The click listeners set up in onCreateView either go back to the previous
 * screen or send the map as JSON to the ordered-products screen.
 */
package asia.ifarmer.guest.views.fragments.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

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
import asia.ifarmer.retailer.views.events.CheckCartItem;
import asia.ifarmer.retailer.views.fragments.home.HomeFragment;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartFragment extends Fragment {
    private double totalPrice = 0;
    FragmentCartBinding binding;
    private OrderedProductAdapter orderedProductAdapter;
    /**
     * Refilled by getSelectedProductList with the selected map's values.
     */
    private ArrayList<SelectedProduct> productModels = new ArrayList<>();
    /**
     * Slim copies of productModels that carry only quantity, id and total price.
     */
    private ArrayList<SelectedProduct> orderedProduct = new ArrayList<>();
    private ArrayList<ProductListResponseDto.Datum> products = new ArrayList<>();

    public CartFragment() { }


    /**
     * Rebuilds both lists from the shared map: it clears them, copies every map value into
     * productModels, then adds a quantity/id/total-price copy of each to orderedProduct.
     */
    private void getSelectedProductList() {
        if(productModels != null){
            productModels.clear();
            orderedProduct.clear();
        }
        for (String key: HomeFragment.selectedProduct.keySet()) {
            productModels.add(HomeFragment.selectedProduct.get(key));
        }

        for(SelectedProduct item: productModels){
            orderedProduct.add(new SelectedProduct(item.getQuantity(),item.getId(),item.getTotalPrice()));
            if(item.getProduct2().getAttributes().getPrice() == null){
                break;
            }
        }
    }


    /**
     * Both add-product links only trigger the activity's back handling, which returns to the
     * previous screen.
     */
    void goBackFromAddProduct(View view) {
        getActivity().onBackPressed();
    }

    void goBackFromAddMoreProduct(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Serializes the whole selected-product map with Gson and passes it under the "products"
     * extra, so the receiving screen must parse that same map shape.
     */
    void openOrderedProducts(View view) {
        Intent i = new Intent(getContext(), OrderedProductV2Activity.class);
        Gson gson = new Gson();
        String jsonString = gson.toJson(HomeFragment.selectedProduct);
        i.putExtra("products", jsonString);
        startActivity(i);
    }

    /**
     * Hides the total-item label and the cart scroll view and shows the no-product layout; every
     * event handler and onResume end up here.
     */
    private void loadData() {

            binding.tvTotalItem.setVisibility(View.GONE);
            binding.llNoProduct.setVisibility(View.VISIBLE);
            binding.svCartItem.setVisibility(View.GONE);

    }


    /**
     * Because the subscription is sticky, a CheckCartItem posted before registration is still
     * delivered; removing it stops it from being replayed at the next onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCartUpdated(CheckCartItem cartItem) {
        EventBus.getDefault().removeStickyEvent(cartItem);
        loadData();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentCartBinding.inflate(inflater, container, false);
        binding.tvAddProduct.setOnClickListener(view -> goBackFromAddProduct(view));
        binding.tvAddMoreProduct.setOnClickListener(view -> goBackFromAddMoreProduct(view));
        binding.btRequestOrder.setOnClickListener(view -> openOrderedProducts(view));

        return binding.getRoot();
    }


    /**
     * Stores the incoming item in the shared map under its id, which replaces any earlier entry
     * for that id, then refreshes the view and the adapter if one exists.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onProductCalculated(SelectedProduct item) {
        EventBus.getDefault().removeStickyEvent(item);
        HomeFragment.selectedProduct.put(item.getId(), item);
        loadData();
        if (orderedProductAdapter != null) {
            orderedProductAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductDeSelected(ProductClickedToDeselect deselect) {
        // Keys are product attribute ids turned into strings, so the removal must use the same
        // string form.
        HomeFragment.selectedProduct.remove(deselect.getProduct2().getAttributes().getId() + "");
        // Reposts the whole map as a sticky event, so subscribers for the map's type that register
        // later still get the latest contents.
        EventBus.getDefault().postSticky(HomeFragment.selectedProduct);
        loadData();
        if (orderedProductAdapter != null) {
            orderedProductAdapter.notifyDataSetChanged();
        }
        ((HomeV2Activity) getActivity()).changeCartItemCount();
        // With 3 items, the text is the total_items string, a space, "3" passed through
        // Constants.convertEnToBn, a space, then the ti string.
        binding.tvTotalItem.setText(getResources().getString(R.string.total_items)
                + " " + Constants.convertEnToBn(HomeFragment.selectedProduct.size()+"") + " " + getResources().getString(R.string.ti));

    }


    /**
     * Opens ProductDetailsActivity for the clicked product and passes its attribute id as the
     * string extra "product_id".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductSelected(ProductClickedToSelect cartItem) {
        SelectedProduct selectedProduct;
        if (HomeFragment.selectedProduct.containsKey(cartItem.getProduct2().getAttributes().getId() + "")) {
            selectedProduct = HomeFragment.selectedProduct.get(cartItem.getProduct2().getId());
        } else {
            String price;
            // A null price falls back to the localized price_not_fixed text, so the price string
            // is not always numeric.
            if(cartItem.getProduct2().getAttributes().getPrice() != null){
                price = cartItem.getProduct2().getAttributes().getPrice()+"";
            }else{
                price = getString(R.string.price_not_fixed);
            }
            selectedProduct = new SelectedProduct(1, cartItem.getProduct2().getId() + "", price, cartItem.getProduct2());
        }
        startActivity(new Intent(getContext(), ProductDetailsActivity.class)
                        .putExtra("product_id", cartItem.getProduct2().getAttributes().getId() + ""));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the view each time the fragment comes back to the foreground.
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with the unregister in onStop; EventBus throws if the same subscriber registers
        // twice without unregistering.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


}
