/*
 * Shows a product list that mixes two row kinds, picked by each item's own view type: a product
 * card for view type 0 and a slider row with one or two nested horizontal lists for any other
 * value. Selection is not stored here. Each bind reads the static map
 * ProductListActivity.selectedProduct, keyed by product id, to choose between the add icon and the
 * quantity controls. Taps either open ProductDetailsActivity or go out as EventBus events. The
 * quantity buttons change the map entry in place and then redraw the whole list. Binding the final
 * row posts a "loadNextPage" string event.
 */
package asia.ifarmer.retailer.views.adapters.product;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowProductHorizontalListBinding;
import asia.ifarmer.retailer.databinding.RowProductListBinding;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.product.ProductClickedToDeselect;
import asia.ifarmer.retailer.utils.eventbus.product.ProductClickedToSelect;
import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;
import asia.ifarmer.retailer.views.activities.demandRequest.ProductListActivity;
import asia.ifarmer.retailer.views.activities.products.ProductDetailsActivity;

import com.bumptech.glide.Glide;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, so the caller's list decides getItemCount, each row's view type and the
     * paging check at the end of onBindViewHolder.
     */
    List<ProductListResponseDto.Datum> productResponseDtos;
    Context context;
    /**
     * Only 0 means a product card; every other value from getViewType gets the slider layout in
     * both onCreateViewHolder and onBindViewHolder.
     */
    static final int VIEW_TYPE_NORMAL = 0;

    public ProductAdapter(List<ProductListResponseDto.Datum> productResponseDtos, Context context) {
        this.productResponseDtos = productResponseDtos;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return productResponseDtos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The data item carries its own layout choice, so whoever builds the list decides which
        // positions become slider rows.
        return productResponseDtos.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast to Holder holds because onCreateViewHolder builds a Holder for exactly this
        // view type; the other two branches cast to HolderSlider for the same reason.
        if (getItemViewType(position) == VIEW_TYPE_NORMAL) {
            ((Holder) holder).rowProductListBinding.tvProductName.setText(productResponseDtos.get(position).getAttributes().getTitleBn());
            // A null company name is set to empty text so a recycled row does not keep the
            // previous product's company.
            if (productResponseDtos.get(position).getAttributes().getCompanyName() != null) {
                ((Holder) holder).rowProductListBinding.tvCompanyName.setText(productResponseDtos.get(position).getAttributes().getCompanyName());

            } else {
                ((Holder) holder).rowProductListBinding.tvCompanyName.setText("");
            }
            ((Holder) holder).rowProductListBinding.tvWeight.setText(context.getString(R.string.per) + " " + productResponseDtos.get(position).getAttributes().getUnitBn());
            ((Holder) holder).rowProductListBinding.tvPrice.setText(Constants.getConvertedLocaleString("" + productResponseDtos.get(position).getAttributes().getPrice(), context) + "৳");

            // Only the first image URL is shown. With a null or empty URL list, clearing Glide's
            // request and the drawable stops a recycled row from showing an old or late-arriving
            // image.
            if (productResponseDtos.get(position).getAttributes().getImageUrls() != null && productResponseDtos.get(position).getAttributes().getImageUrls().size() > 0) {
                Glide.with(context)
                        .load(productResponseDtos.get(position).getAttributes().getImageUrls().get(0))
                        .into(((Holder) holder).rowProductListBinding.ivProduct);

            } else {
                Glide.with(context).clear(((Holder) holder).rowProductListBinding.ivProduct);
                ((Holder) holder).rowProductListBinding.ivProduct.setImageDrawable(null);
            }

            // A null price hides the per-unit label and shows the price_not_fixed text at size 12.
            // Otherwise the unit label is shown and the price is set at size 15.
            if (productResponseDtos.get(position).getAttributes().getPrice() != null) {
                ((Holder) holder).rowProductListBinding.tvWeight.setVisibility(View.VISIBLE);
                ((Holder) holder).rowProductListBinding.tvPrice.setTextSize(15);
                ((Holder) holder).rowProductListBinding.tvPrice.setText(Constants.getConvertedLocaleString("" + productResponseDtos.get(position).getAttributes().getPrice(), context) + "৳");
            } else {
                ((Holder) holder).rowProductListBinding.tvWeight.setVisibility(View.GONE);
                ((Holder) holder).rowProductListBinding.tvPrice.setText(context.getString(R.string.price_not_fixed));
                ((Holder) holder).rowProductListBinding.tvPrice.setTextSize(12);
            }
            // A product counts as selected when its id is a key in the shared map; the badge then
            // shows that entry's quantity after convertEnToBn. tvCancel ends up hidden in both
            // branches.
            if (ProductListActivity.selectedProduct.containsKey(productResponseDtos.get(position).getId())) {
                ((Holder) holder).rowProductListBinding.llSelectedProduct.setVisibility(View.VISIBLE);
                ((Holder) holder).rowProductListBinding.tvCancel.setVisibility(View.GONE);
                ((Holder) holder).rowProductListBinding.ivAdd.setVisibility(View.GONE);
                ((Holder) holder).rowProductListBinding.cvAdd.setVisibility(View.VISIBLE);

                ((Holder) holder).rowProductListBinding.tvCount.setText(Constants.convertEnToBn("" + ProductListActivity.selectedProduct.get(productResponseDtos.get(position).getId()).getQuantity()));
            } else {
                ((Holder) holder).rowProductListBinding.llSelectedProduct.setVisibility(View.GONE);
                ((Holder) holder).rowProductListBinding.tvCancel.setVisibility(View.GONE);
                ((Holder) holder).rowProductListBinding.ivAdd.setVisibility(View.VISIBLE);
                ((Holder) holder).rowProductListBinding.cvAdd.setVisibility(View.GONE);

            }


            ((Holder) holder).rowProductListBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is passed as a String extra under "product_id" by joining it with an
                    // empty string.
                    context.startActivity(new Intent(context, ProductDetailsActivity.class).putExtra("product_id", productResponseDtos.get(position).getId() + ""));
                }
            });
            ((Holder) holder).rowProductListBinding.getRoot().setOnClickListener(view -> {
                // A sticky post keeps the latest ProductClickedToSelect in EventBus, so a
                // subscriber that registers after the tap still receives it.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new ProductClickedToSelect(productResponseDtos.get(position)));
            });


            ((Holder) holder).rowProductListBinding.ivEditProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The edit icon posts the same sticky select event as a tap on the row itself.
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new ProductClickedToSelect(productResponseDtos.get(position)));

                }
            });


            ((Holder) holder).rowProductListBinding.tvAdd.setOnClickListener(view -> addOne(position));

            ((Holder) holder).rowProductListBinding.tvSubtract.setOnClickListener(view -> subtractOne(position));



            ((Holder) holder).rowProductListBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Only the item's selected flag changes here; the map entry is not touched,
                    // and the deselect event carries the item to its subscribers.
                    productResponseDtos.get(position).setSelected(false);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ProductClickedToDeselect(productResponseDtos.get(position)));

                }
            });


        } else if (productResponseDtos.get(position).getSimilarProducts() != null) {
            // Slider branch: a single-span horizontal grid makes the nested list scroll sideways.
            // A new adapter and layout manager are built on every bind. When getSimilarProducts()
            // is null, the final else branch empties both nested lists and hides their buttons so
            // a recycled slider shows nothing.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);
            SimilarProductAdapter productAdapter = new SimilarProductAdapter(context, productResponseDtos.get(position).getSimilarProducts().getSimilarProducts());
            ((HolderSlider) holder).rowProductListBinding.list1.setLayoutManager(gridLayoutManager);
            ((HolderSlider) holder).rowProductListBinding.list1.setAdapter(productAdapter);

            // The next button appears only for more than three items: 4 items show it, 3 hide it.
            if (((HolderSlider) holder).rowProductListBinding.list1.getAdapter().getItemCount() > 3)
                ((HolderSlider) holder).rowProductListBinding.ibSimilarNext.setVisibility(View.VISIBLE);
            else ((HolderSlider) holder).rowProductListBinding.ibSimilarNext.setVisibility(View.GONE);

            ((HolderSlider) holder).rowProductListBinding.ibSimilarNext.setOnClickListener(view -> scrollNext(((HolderSlider) holder).rowProductListBinding.list1, gridLayoutManager));


            // The second list is shown only when company products exist and have at least one data
            // item. The company label comes from the first of those items, or is empty when its
            // name is null.
            if (productResponseDtos.get(position).getSimilarProducts().getCompanyProducts() != null && productResponseDtos.get(position).getSimilarProducts().getCompanyProducts().getData().size() > 0) {
                ((HolderSlider) holder).rowProductListBinding.llList2Holder.setVisibility(View.VISIBLE);
                ((HolderSlider) holder).rowProductListBinding.tvCompanyName.setText(productResponseDtos.get(position).getSimilarProducts().getCompanyProducts().getData().get(0).getAttributes().getCompanyName() != null ? productResponseDtos.get(position).getSimilarProducts().getCompanyProducts().getData().get(0).getAttributes().getCompanyName() : "");

                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);
                // gridLayoutManager2 is captured by the button's lambda below, so scrollNext reads
                // positions from the same manager that list2 uses.
                SimilarProductCompanyAdapter productCompanyAdapter = new SimilarProductCompanyAdapter(context, productResponseDtos.get(position).getSimilarProducts().getCompanyProducts());
                ((HolderSlider) holder).rowProductListBinding.list2.setLayoutManager(gridLayoutManager2);
                ((HolderSlider) holder).rowProductListBinding.list2.setAdapter(productCompanyAdapter);
                if (((HolderSlider) holder).rowProductListBinding.list2.getAdapter().getItemCount() > 3)
                    ((HolderSlider) holder).rowProductListBinding.ibCompanyNext.setVisibility(View.VISIBLE);
                else ((HolderSlider) holder).rowProductListBinding.ibCompanyNext.setVisibility(View.GONE);

                ((HolderSlider) holder).rowProductListBinding.ibCompanyNext.setOnClickListener(view -> scrollNext(((HolderSlider) holder).rowProductListBinding.list2, gridLayoutManager2));

            } else {
                ((HolderSlider) holder).rowProductListBinding.llList2Holder.setVisibility(View.GONE);
                ((HolderSlider) holder).rowProductListBinding.tvCompanyName.setText("");
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);
                ((HolderSlider) holder).rowProductListBinding.list2.setAdapter(null);
            }
        } else {
            ((HolderSlider) holder).rowProductListBinding.list1.setAdapter(null);
            ((HolderSlider) holder).rowProductListBinding.ibSimilarNext.setVisibility(View.GONE);
            ((HolderSlider) holder).rowProductListBinding.llList2Holder.setVisibility(View.GONE);
            ((HolderSlider) holder).rowProductListBinding.tvCompanyName.setText("");
            ((HolderSlider) holder).rowProductListBinding.list2.setAdapter(null);
            ((HolderSlider) holder).rowProductListBinding.ibCompanyNext.setVisibility(View.GONE);
        }
        // Ask for the next page once the last item is bound
        if (position > productResponseDtos.size() - 2) {
            // The check is true only for the last position, e.g. size 10 gives position 9. The
            // event is posted on every bind of that row, so the full rebind after addOne or
            // subtractOne posts it again while the row is on screen.
            org.greenrobot.eventbus.EventBus.getDefault().post("loadNextPage");
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every non-zero view type inflates the horizontal slider layout, matching the branches in
        // onBindViewHolder.
        if (viewType == VIEW_TYPE_NORMAL) {
            return new Holder(RowProductListBinding.inflate(LayoutInflater.from(context), parent, false));
        } else {
            return new HolderSlider(RowProductHorizontalListBinding.inflate(LayoutInflater.from(context), parent, false));

        }
    }

    /**
     * Holder for product cards; it keeps the inflated binding so onBindViewHolder can reach the
     * row's views without lookups.
     */
    public class Holder extends RecyclerView.ViewHolder {
        RowProductListBinding rowProductListBinding;

        public Holder(RowProductListBinding rowProductListBinding) {
            super(rowProductListBinding.getRoot());
            this.rowProductListBinding = rowProductListBinding;
        }
    }


    /**
     * Holder for slider rows; the field name matches Holder's, but it holds the horizontal-list
     * binding.
     */
    public class HolderSlider extends RecyclerView.ViewHolder {
        RowProductHorizontalListBinding rowProductListBinding;

        public HolderSlider(RowProductHorizontalListBinding rowProductListBinding) {
            super(rowProductListBinding.getRoot());
            this.rowProductListBinding = rowProductListBinding;
        }
    }

    private void addOne(int position) {
        // This expects a map entry for the product's id. The plus control sits inside cvAdd, which
        // onBindViewHolder shows only when that entry exists.
        SelectedProduct selectedProduct = ProductListActivity.selectedProduct.get(productResponseDtos.get(position).getId());
        selectedProduct.setQuantity(selectedProduct.getQuantity() + 1);
        // A full redraw is used so the changed count is re-read from the map for every visible
        // row.
        notifyDataSetChanged();
    }

    private void subtractOne(int position) {
        SelectedProduct selectedProduct = ProductListActivity.selectedProduct.get(productResponseDtos.get(position).getId());
        // The quantity never drops below 1 here: 3 becomes 2, but at 1 the product is unselected
        // and a deselect event is posted instead, while the stored quantity stays 1.
        if (selectedProduct.getQuantity() > 1) {
            selectedProduct.setQuantity(selectedProduct.getQuantity() - 1);
        } else {
            productResponseDtos.get(position).setSelected(false);
            org.greenrobot.eventbus.EventBus.getDefault().post(new ProductClickedToDeselect(productResponseDtos.get(position)));
        }
        notifyDataSetChanged();
    }

    /**
     * Moves one item past the last fully or partly visible one: with 6 items and item 2 the last
     * visible, it smooth-scrolls to item 3. It returns early for an empty list or when the last
     * item is already visible.
     */
    private static void scrollNext(RecyclerView list, GridLayoutManager gridLayoutManager) {
        int totalItem = list.getAdapter().getItemCount();
        if (totalItem <= 0) return;
        int lastVisible = gridLayoutManager.findLastVisibleItemPosition();
        if (lastVisible >= totalItem - 1) return;
        gridLayoutManager.smoothScrollToPosition(list, null, lastVisible + 1);
    }

    // entry points of ProductClickListener and ProductSliderClickListener, doing what the row's lambdas do
    static void selectProduct(ProductAdapter a, int position, View view) { org.greenrobot.eventbus.EventBus.getDefault().postSticky(new ProductClickedToSelect(a.productResponseDtos.get(position))); }
    static void incrementQuantity(ProductAdapter a, int position, View view) { a.addOne(position); }
    static void decrementQuantity(ProductAdapter a, int position, View view) { a.subtractOne(position); }
    /**
     * m must be the layout manager attached to list1, because the visible position is read from m
     * but the scroll is applied to list1.
     */
    static void scrollList1Next(HolderSlider h, GridLayoutManager m, View view) { scrollNext(h.rowProductListBinding.list1, m); }
    /**
     * As above, but for list2 and the manager attached to it.
     */
    static void scrollList2Next(HolderSlider h, GridLayoutManager m, View view) { scrollNext(h.rowProductListBinding.list2, m); }

}
