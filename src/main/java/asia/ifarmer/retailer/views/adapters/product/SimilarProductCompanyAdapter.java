/*
 * Fills the shared horizontal product card from a company-products group: name, company, unit,
 * price and first image, plus the add or cancel controls. Whether a product counts as selected
 * comes from the static HomeFragment.selectedProduct map, keyed by product id. Taps on the card,
 * add icon and edit icon post ProductClickedToSelect. The cancel button clears the item's selected
 * flag and then posts ProductClickedToDeselect. The card reflects a selection change only after
 * the list that owns it rebinds the row.
 */
package asia.ifarmer.retailer.views.adapters.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowProductHorizontalListItemBinding;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.model.product.SimilarProductResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.product.ProductClickedToDeselect;
import asia.ifarmer.retailer.utils.eventbus.product.ProductClickedToSelect;
import asia.ifarmer.retailer.views.fragments.home.HomeFragment;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;

/**
 * Horizontal row of products from one company. Select and deselect taps are sent out as events
 * through EventBus rather than handled here.
 */
public class SimilarProductCompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Company group supplying the cards; unlike the similar-products adapter, it and its data list
     * must be non-null, since getItemCount reads the size directly.
     */
    SimilarProductResponseDto.CompanyProducts productResponseDtos;
    Context context;


    /**
     * The context is used for inflation, string resources, unit and digit conversion, and Glide
     * requests.
     */
    public SimilarProductCompanyAdapter(Context context, SimilarProductResponseDto.CompanyProducts productResponseDtos) {
        this.productResponseDtos = productResponseDtos;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return productResponseDtos.getData().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rawHolder, final int position) {
        Holder holder = (Holder) rawHolder;

        holder.rowProductListBinding.tvProductName.setText(productResponseDtos.getData().get(position).getAttributes().getTitleBn());
        // Empty text, not a skip, so a recycled card never shows the previous product's company.
        if (productResponseDtos.getData().get(position).getAttributes().getCompanyName() != null) {
            holder.rowProductListBinding.tvCompanyName.setText(productResponseDtos.getData().get(position).getAttributes().getCompanyName());
        } else {
            holder.rowProductListBinding.tvCompanyName.setText("");
        }

        // The unit line is the per string followed by the converted unit, for example per string,
        // space, converted unit name.
        holder.rowProductListBinding.tvWeight.setText(context.getString(R.string.per) + " " + Constants.convertUnit(productResponseDtos.getData().get(position).getAttributes().getUnit(), context));
        holder.rowProductListBinding.tvPrice.setText(productResponseDtos.getData().get(position).getAttributes().getPrice() + "\u09F3");


        //Loading image using glide library
        if (productResponseDtos.getData().get(position).getAttributes().getImageUrls() != null &&
                productResponseDtos.getData().get(position).getAttributes().getImageUrls().size() > 0)
            Glide.with(context).load(productResponseDtos.getData().get(position).getAttributes().getImageUrls().get(0)).into(holder.rowProductListBinding.ivProduct);
        else {
            // Clearing cancels any load still in flight for this view; the image is then also set
            // to null so nothing from the previous row remains.
            Glide.with(context).clear(holder.rowProductListBinding.ivProduct);
            holder.rowProductListBinding.ivProduct.setImageDrawable(null);
        }


        // Each branch sets the unit visibility, text size and price text, so recycled cards carry
        // nothing over. A priced product shows the unit line and locale-converted digits in 15 sp,
        // replacing the text written above. A product without a price hides the unit line and
        // shows the not-fixed text in 12 sp.
        if (productResponseDtos.getData().get(position).getAttributes().getPrice() != null) {
            holder.rowProductListBinding.tvWeight.setVisibility(View.VISIBLE);
            holder.rowProductListBinding.tvPrice.setTextSize(15);
            holder.rowProductListBinding.tvPrice.setText(Constants.getConvertedLocaleString("" + productResponseDtos.getData().get(position).getAttributes().getPrice(), context) + "\u09F3");
        } else {
            holder.rowProductListBinding.tvWeight.setVisibility(View.GONE);
            holder.rowProductListBinding.tvPrice.setText(context.getString(R.string.price_not_fixed));
            holder.rowProductListBinding.tvPrice.setTextSize(12);
        }

        //Handling add and cancel buttons
        if (HomeFragment.selectedProduct.containsKey(this.productResponseDtos.getData().get(position).getId())) {
            // Products whose id is in the selection map get the selected strip and cancel button
            // with the add icon hidden; all others get only the add icon.
            holder.rowProductListBinding.llSelectedProduct.setVisibility(View.VISIBLE);
            holder.rowProductListBinding.tvCancel.setVisibility(View.VISIBLE);
            holder.rowProductListBinding.ivAdd.setVisibility(View.GONE);
        } else {
            holder.rowProductListBinding.llSelectedProduct.setVisibility(View.GONE);
            holder.rowProductListBinding.tvCancel.setVisibility(View.GONE);
            holder.rowProductListBinding.ivAdd.setVisibility(View.VISIBLE);
        }

        // The listener keeps the bind-time position and looks the item up again when tapped.
        holder.rowProductListBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ProductClickedToSelect(productResponseDtos.getData().get(position)));
            }
        });

        // The card body posts the same select event as the add and edit icons.
        holder.rowProductListBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ProductClickedToSelect(productResponseDtos.getData().get(position)));
            }
        });

        holder.rowProductListBinding.ivEditProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ProductClickedToSelect(productResponseDtos.getData().get(position)));
            }
        });

        holder.rowProductListBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Marking the item unselected first means subscribers see the updated flag on the
                // item they receive.
                productResponseDtos.getData().get(position).setSelected(false);
                EventBus.getDefault().post(new ProductClickedToDeselect(productResponseDtos.getData().get(position)));
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the inflated row to the parent itself.
        return new Holder(RowProductHorizontalListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }


    /**
     * Keeps the row binding so the bind step can reach each child view.
     */
    public class Holder extends RecyclerView.ViewHolder {
        RowProductHorizontalListItemBinding rowProductListBinding;

        public Holder(RowProductHorizontalListItemBinding itemView) {
            super(itemView.getRoot());
            this.rowProductListBinding = itemView;
        }
    }
}
