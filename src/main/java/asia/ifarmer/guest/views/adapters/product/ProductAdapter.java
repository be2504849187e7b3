/*
 * Binds a paged product list into a RecyclerView that mixes two row kinds, chosen per item by its
 * own view type: type 0 is a single product card, and any other value is a slider row holding two
 * nested horizontal lists, one of similar products and one of same-company products. Selection
 * state is not kept here; rows read quantities from the static selectedProduct map of
 * ProductListActivity and report taps over EventBus as ProductClickedToSelect or
 * ProductClickedToDeselect events, leaving the map update to whoever receives them. The quantity
 * buttons change the shared SelectedProduct in place and redraw the whole list. Binding the last
 * row posts the string "loadNextPage" so a listener can fetch and append more items.
 */
package asia.ifarmer.guest.views.adapters.product;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    Context context;
    /**
     * Backing list stored by reference; items the owner appends show up only after the owner
     * notifies this adapter.
     */
    List<ProductListResponseDto.Datum> productResponseDtos;
    public ProductAdapter(
            List<ProductListResponseDto.Datum> productResponseDtos, Context context){
        this.productResponseDtos = productResponseDtos;
        this.context = context;
    }

    /**
     * The Datum's own view type picks both the layout inflated in onCreateViewHolder and the
     * branch taken in onBindViewHolder, so the two must agree: 0 means Holder, anything else means
     * HolderSlider.
     */
    @Override
    public int getItemViewType(int position){
        return productResponseDtos.get(position).getViewType();
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0){
            Holder htmlHolder = ((Holder) holder);

            htmlHolder.rowProductListBinding.tvProductName.setText(productResponseDtos.get(position).getAttributes().getTitleBn());


            // A null company name is replaced by an empty string so a recycled row does not keep
            // the previous product's company text.
            if (productResponseDtos.get(position).getAttributes().getCompanyName() != null){
                htmlHolder.rowProductListBinding.tvCompanyName.setText(productResponseDtos.get(position).getAttributes().getCompanyName());
            }else {
                htmlHolder.rowProductListBinding.tvCompanyName.setText("");
            }
            // The unit line reads as the localized "per" word followed by the Bengali unit; it is
            // hidden further down when the product has no price.
            htmlHolder.rowProductListBinding.tvWeight.setText(context.getString(R.string.per) + " " + productResponseDtos.get(position).getAttributes().getUnitBn());
            // Only the first image URL is shown. With a null or empty list, the pending Glide
            // request is cleared and the drawable removed, so a reused view neither keeps another
            // product's image nor gets a late load landing on it.
            if (productResponseDtos.get(position).getAttributes().getImageUrls() != null
                    && productResponseDtos.get(position).getAttributes().getImageUrls().size()>0){
                Glide.with(context)
                        .load(productResponseDtos.get(position).getAttributes().getImageUrls().get(0))
                        .into(htmlHolder.rowProductListBinding.ivProduct);
            }else {
                Glide.with(context).clear(htmlHolder.rowProductListBinding.ivProduct);
                htmlHolder.rowProductListBinding.ivProduct.setImageDrawable(null);
            }
            // A priced item shows its price at 15sp together with the unit line, while an unpriced
            // one hides the unit and shows the "price not fixed" text at 12sp. Both branches set
            // size and visibility because holders are reused.
            if(productResponseDtos.get(position).getAttributes().getPrice()!=null){
                htmlHolder.rowProductListBinding.tvWeight.setVisibility(View.VISIBLE);
                htmlHolder.rowProductListBinding.tvPrice.setTextSize(15);
                // The price is turned into a string, passed through
                // Constants.getConvertedLocaleString and given the taka sign as a suffix; for
                // example, a price of 120 becomes the converted form of "120" followed by ৳.
                htmlHolder.rowProductListBinding.tvPrice.setText(Constants.getConvertedLocaleString(""+productResponseDtos.get(position).getAttributes().getPrice(), context)+"৳");
            }else{
                htmlHolder.rowProductListBinding.tvWeight.setVisibility(View.GONE);
                htmlHolder.rowProductListBinding.tvPrice.setText(context.getString(R.string.price_not_fixed));
                htmlHolder.rowProductListBinding.tvPrice.setTextSize(12);
            }

            // Selection is looked up by product id in the activity's static map. A selected row
            // shows the quantity counter and hides the add icon, and an unselected row does the
            // reverse. The cancel button is hidden in both cases.
            if (ProductListActivity.selectedProduct.containsKey(productResponseDtos.get(position).getId())){
                htmlHolder.rowProductListBinding.llSelectedProduct.setVisibility(View.VISIBLE);
                htmlHolder.rowProductListBinding.tvCancel.setVisibility(View.GONE);
                htmlHolder.rowProductListBinding.ivAdd.setVisibility(View.GONE);
                htmlHolder.rowProductListBinding.cvAdd.setVisibility(View.VISIBLE);
                // The stored quantity is shown through Constants.convertEnToBn; for example, a
                // quantity of 3 is passed in as "3".
                htmlHolder.rowProductListBinding.tvCount.setText(Constants.convertEnToBn(""+ProductListActivity.selectedProduct.get(productResponseDtos.get(position).getId()).getQuantity()));
            }else {
                htmlHolder.rowProductListBinding.llSelectedProduct.setVisibility(View.GONE);
                htmlHolder.rowProductListBinding.tvCancel.setVisibility(View.GONE);
                htmlHolder.rowProductListBinding.ivAdd.setVisibility(View.VISIBLE);
                htmlHolder.rowProductListBinding.cvAdd.setVisibility(View.GONE);
            }

            // The add icon opens ProductDetailsActivity and passes the id as a String extra under
            // "product_id".
            htmlHolder.rowProductListBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, ProductDetailsActivity.class)
                            .putExtra("product_id", ""+productResponseDtos.get(position).getId()));
                }
            });



            // A tap anywhere on the row posts a sticky select event. The position is captured at
            // bind time, so it is the index this row had when it was last bound.
            htmlHolder.rowProductListBinding.getRoot().setOnClickListener(
                    v -> doSelectProduct(position, v)
            );


            // The edit icon posts the same sticky ProductClickedToSelect event as a row tap.
            htmlHolder.rowProductListBinding.ivEditProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().postSticky(new ProductClickedToSelect(productResponseDtos.get(position)));
                }
            });


            // Plus and minus adjust the quantity already stored for this product; see
            // doIncrementQuantity and doDecrementQuantity.
            htmlHolder.rowProductListBinding.tvAdd.setOnClickListener(
                    v -> doIncrementQuantity(position, v)
            );

            htmlHolder.rowProductListBinding.tvSubtract.setOnClickListener(
                    v -> doDecrementQuantity(position, v)
            );

            // Cancel marks the Datum unselected and posts a non-sticky deselect event; removing
            // the map entry is left to the event's receiver.
            htmlHolder.rowProductListBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    productResponseDtos.get(position).setSelected(false);
                    EventBus.getDefault().post(new ProductClickedToDeselect(productResponseDtos.get(position)));
                }
            });

        }else {
            // A slider row with no similar-products payload is blanked in the else branch, so a
            // recycled holder shows no stale lists.
            if (productResponseDtos.get(position).getSimilarProducts() != null){

              HolderSlider holderSlider = (HolderSlider) holder;

              // This is a one-row horizontal grid. It is kept in a local so the next-arrow lambda
              // scrolls with this exact layout manager.
              GridLayoutManager layoutManager = new GridLayoutManager(
                      context, 1, GridLayoutManager.HORIZONTAL, false);

              // A new nested adapter is built on every bind and replaces whatever the recycled
              // holder had before.
              SimilarProductAdapter similarProductAdapter = new SimilarProductAdapter(
                      context,
                      productResponseDtos.get(position).getSimilarProducts()
                              .getSimilarProducts());


                holderSlider.rowProductListBinding.list1.setLayoutManager(layoutManager);
                holderSlider.rowProductListBinding.list1.setAdapter(similarProductAdapter);

                // The next arrow appears only with more than three items; for example, 4 items
                // show it and 3 hide it.
                if (holderSlider.rowProductListBinding.list1.getAdapter().getItemCount() > 3){
                    holderSlider.rowProductListBinding.ibSimilarNext.setVisibility(View.VISIBLE);
                }else {
                    holderSlider.rowProductListBinding.ibSimilarNext.setVisibility(View.GONE);
                }

                holderSlider.rowProductListBinding.ibSimilarNext.setOnClickListener(v -> doScrollList1Next(holderSlider, layoutManager, v));


                // The company section is shown only when company products exist and their data
                // list is non-empty. Its header takes the company name from the first entry, or an
                // empty string when that name is null.
                if (productResponseDtos.get(position).getSimilarProducts().getCompanyProducts() != null
                && productResponseDtos.get(position).getSimilarProducts().getCompanyProducts().getData().size() > 0){

                    holderSlider.rowProductListBinding.llList2Holder.setVisibility(View.VISIBLE);

                    holderSlider.rowProductListBinding.tvCompanyName.setText(
                            productResponseDtos.get(position).getSimilarProducts()
                                    .getCompanyProducts().getData().get(0).getAttributes().getCompanyName() != null ?
                                    productResponseDtos.get(position).getSimilarProducts()
                                    .getCompanyProducts().getData().get(0).getAttributes().getCompanyName() :
                                    "");

                    GridLayoutManager layoutManager2 = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);


                    SimilarProductCompanyAdapter similarProductCompanyAdapter = new SimilarProductCompanyAdapter(
                            context,
                            productResponseDtos.get(position).getSimilarProducts().getCompanyProducts());


                    holderSlider.rowProductListBinding.list2.setLayoutManager(layoutManager2);
                    holderSlider.rowProductListBinding.list2.setAdapter(similarProductCompanyAdapter);



                    if (holderSlider.rowProductListBinding.list2.getAdapter().getItemCount() > 3){
                        holderSlider.rowProductListBinding.ibCompanyNext.setVisibility(View.VISIBLE);
                    }else {
                        holderSlider.rowProductListBinding.ibCompanyNext.setVisibility(View.GONE);
                    }

                    holderSlider.rowProductListBinding.ibCompanyNext.setOnClickListener(
                            v -> doScrollList2Next(holderSlider, layoutManager2, v));
                }else {
                    // Hiding the section alone would leave the old adapter attached, so the
                    // adapter is detached and the header text cleared as well.
                    holderSlider.rowProductListBinding.llList2Holder.setVisibility(View.GONE);
                    holderSlider.rowProductListBinding.tvCompanyName.setText("");

                    GridLayoutManager layoutManager3 = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);

                    holderSlider.rowProductListBinding.list2.setAdapter(null);

                }
            }else {
                HolderSlider holderSlider = (HolderSlider) holder;
                holderSlider.rowProductListBinding.list1.setAdapter(null);
                holderSlider.rowProductListBinding.ibSimilarNext.setVisibility(View.GONE);
                holderSlider.rowProductListBinding.llList2Holder.setVisibility(View.GONE);
                holderSlider.rowProductListBinding.tvCompanyName.setText("");
                holderSlider.rowProductListBinding.list2.setAdapter(null);
                holderSlider.rowProductListBinding.ibCompanyNext.setVisibility(View.GONE);
            }
        }


        //loading next page
        if (position > (productResponseDtos.size() - 2) ){
            // The condition holds only for the final item: with 10 items, only position 9 passes,
            // since 8 > 8 is false. The event can be posted again each time that row is rebound,
            // so the receiver may see repeats.
            EventBus.getDefault().post("loadNextPage");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the single product card; every other type gets the horizontal slider
        // layout.
        if (viewType == 0){
            return new Holder(
                    RowProductListBinding.inflate(LayoutInflater.from(context), parent, false)
            );
        }
        return new HolderSlider(
                RowProductHorizontalListBinding.inflate(LayoutInflater.from(context), parent, false)
        );
    }

    /**
     * The event is posted sticky, so a subscriber that registers after the tap still receives the
     * last selected product.
     */
    void doSelectProduct(int position, View view){
        EventBus.getDefault().postSticky(new  ProductClickedToSelect(productResponseDtos.get(position)));
    }

    /**
     * Reads the SelectedProduct for this row's id from the shared static map and raises its
     * quantity by one in place, so it expects the product to already be in the map.
     * notifyDataSetChanged then rebinds every row, which refreshes the counter text.
     */
    void doIncrementQuantity(int position, View view){
        SelectedProduct selectedProduct = ProductListActivity.selectedProduct
                .get(productResponseDtos.get(position).getId());
        selectedProduct.setQuantity(selectedProduct.getQuantity() + 1);
        notifyDataSetChanged();
    }

    /**
     * Above 1 the quantity is decremented, for example from 2 to 1. At 1 or below it never reaches
     * 0; instead the Datum is unselected and a deselect event is posted. The whole list is redrawn
     * in both cases.
     */
    void doDecrementQuantity(int position, View view){
        SelectedProduct selectedProduct = ProductListActivity.selectedProduct
                .get(productResponseDtos.get(position).getId());
        if (selectedProduct.getQuantity() > 1){
            selectedProduct.setQuantity(selectedProduct.getQuantity() - 1);
        }else {
            productResponseDtos.get(position).setSelected(false);
            EventBus.getDefault()
                    .post(new ProductClickedToDeselect(productResponseDtos.get(position)));

        }
        notifyDataSetChanged();
    }


    /**
     * Steps the similar-products list one item past the last visible one; for example, with items
     * 0 to 2 visible out of 6, it scrolls to 3. It does nothing when the list is empty or the last
     * item is already visible.
     */
    static void doScrollList1Next(HolderSlider holderSlider, GridLayoutManager layoutManager,
                                          View view) {

        RecyclerView.Adapter adapter = holderSlider.rowProductListBinding.list1.getAdapter();

        int totalSize = adapter.getItemCount();

        if (totalSize <= 0)
            return;

        int lastItemIndex = layoutManager.findLastVisibleItemPosition();

        if (lastItemIndex >= totalSize - 1)
            return;

        layoutManager.smoothScrollToPosition(holderSlider.rowProductListBinding.list1,
                null,
                lastItemIndex + 1);
    }

    /**
     * Uses the same stepping logic as doScrollList1Next, applied to the company-products list.
     */
    static void doScrollList2Next(HolderSlider holderSlider, GridLayoutManager layoutManager,
                                          View view) {

        RecyclerView.Adapter adapter = holderSlider.rowProductListBinding.list2.getAdapter();

        int totalSize = adapter.getItemCount();

        if (totalSize <= 0)
            return;

        int lastItemIndex = layoutManager.findLastVisibleItemPosition();

        if (lastItemIndex >= totalSize - 1)
            return;

        layoutManager.smoothScrollToPosition(holderSlider.rowProductListBinding.list2,
                null,
                lastItemIndex + 1);
    }

    @Override
    public int getItemCount() {
        return productResponseDtos.size();
    }

    /**
     * View holder for the type 0 product card binding.
     */
    public class Holder extends RecyclerView.ViewHolder {
        RowProductListBinding rowProductListBinding;

        public Holder(RowProductListBinding rowProductListBinding) {
            super(rowProductListBinding.getRoot());
            this.rowProductListBinding = rowProductListBinding;
        }
    }

    /**
     * View holder for the slider row; its field has the same name as Holder's but holds the
     * horizontal-list binding.
     */
    public class HolderSlider extends RecyclerView.ViewHolder {
        RowProductHorizontalListBinding rowProductListBinding;

        public HolderSlider(RowProductHorizontalListBinding rowProductListBinding) {
            super(rowProductListBinding.getRoot());
            this.rowProductListBinding = rowProductListBinding;
        }
    }

}
