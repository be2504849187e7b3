/*
 * Binds the company-products block of a similar-products response into horizontal product cards,
 * using the same layout and rules as the similar-products cards. Each card shows title, company,
 * unit, the price or a price-not-fixed text, and the first image. Its selected look comes from
 * HomeFragment.selectedProduct by item id. Add, row and edit taps post ProductClickedToSelect on
 * EventBus. Cancel clears the item's flag and then posts ProductClickedToDeselect.
 * SimilarProductListAdapter creates one instance per row, and only when the block's data list is
 * non-empty.
 */
package asia.ifarmer.guest.views.adapters.product;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowProductHorizontalListItemBinding;
import asia.ifarmer.retailer.model.product.SimilarProductResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.product.ProductClickedToDeselect;
import asia.ifarmer.retailer.utils.eventbus.product.ProductClickedToSelect;
import asia.ifarmer.retailer.views.fragments.home.HomeFragment;

import org.greenrobot.eventbus.EventBus;

public class SimilarProductCompanyAdapter extends RecyclerView.Adapter<SimilarProductCompanyAdapter.Holder> {
    /**
     * getItemCount reads getData() directly, so both this block and its data list must be
     * non-null.
     */
    SimilarProductResponseDto.CompanyProducts productResponseDtos;
    Context context;

    public SimilarProductCompanyAdapter(Context context, SimilarProductResponseDto.CompanyProducts productResponseDtos) {
        this.productResponseDtos = productResponseDtos;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return productResponseDtos.getData().size();
    }

    @NonNull
    @NotNull
    @Override
    public Holder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new Holder(RowProductHorizontalListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull Holder holder, @SuppressLint("RecyclerView") int position) {
        holder.rowProductListBinding.tvProductName.setText(productResponseDtos.getData().get(position).getAttributes().getTitleBn());
        // Blanking the company text when it is absent stops a recycled card from keeping the
        // previous product's name.
        if (productResponseDtos.getData().get(position).getAttributes().getCompanyName() != null)
            holder.rowProductListBinding.tvCompanyName.setText(productResponseDtos.getData().get(position).getAttributes().getCompanyName());
        else
            holder.rowProductListBinding.tvCompanyName.setText("");
        holder.rowProductListBinding.tvWeight.setText(context.getString(R.string.per) + " " + Constants.convertUnit(productResponseDtos.getData().get(position).getAttributes().getUnit(), context));
        // Provisional text; both branches of the price check below replace it.
        holder.rowProductListBinding.tvPrice.setText(productResponseDtos.getData().get(position).getAttributes().getPrice() + "৳");

        // Only the first image URL is used. A null or empty list clears the image view.
        if (productResponseDtos.getData().get(position).getAttributes().getImageUrls() != null && productResponseDtos.getData().get(position).getAttributes().getImageUrls().size() > 0) {
            Glide.with(context).load(productResponseDtos.getData().get(position).getAttributes().getImageUrls().get(0)).into(holder.rowProductListBinding.ivProduct);
        } else {
            // clear cancels any pending load into this view, so an earlier request for a recycled
            // card cannot land on it.
            Glide.with(context).clear(holder.rowProductListBinding.ivProduct);
        }

        // A null price hides the unit line and shows the price-not-fixed text at 12sp. Otherwise
        // the price's string form plus the taka sign is locale-converted and shown at 15sp with
        // the unit line.
        if (productResponseDtos.getData().get(position).getAttributes().getPrice() != null) {
            holder.rowProductListBinding.tvWeight.setVisibility(View.VISIBLE);
            holder.rowProductListBinding.tvPrice.setTextSize(15);
            holder.rowProductListBinding.tvPrice.setText(Constants.getConvertedLocaleString(productResponseDtos.getData().get(position).getAttributes().getPrice() + "", context) + "৳");
        } else {
            holder.rowProductListBinding.tvWeight.setVisibility(View.GONE);
            holder.rowProductListBinding.tvPrice.setText(context.getString(R.string.price_not_fixed));
            holder.rowProductListBinding.tvPrice.setTextSize(12);
        }
        // The lookup uses the item id in the shared map, and each branch sets the overlay, cancel
        // button and add icon.
        if (HomeFragment.selectedProduct.containsKey(productResponseDtos.getData().get(position).getId())) {
            holder.rowProductListBinding.llSelectedProduct.setVisibility(View.VISIBLE);
            holder.rowProductListBinding.tvCancel.setVisibility(View.VISIBLE);
            holder.rowProductListBinding.ivAdd.setVisibility(View.GONE);
        } else {
            holder.rowProductListBinding.llSelectedProduct.setVisibility(View.GONE);
            holder.rowProductListBinding.tvCancel.setVisibility(View.GONE);
            holder.rowProductListBinding.ivAdd.setVisibility(View.VISIBLE);
        }

        // Add icon, card body and edit icon share one outcome: a ProductClickedToSelect event
        // carrying the item at the position captured at bind time.
        holder.rowProductListBinding.ivAdd.setOnClickListener(v -> {
            EventBus.getDefault().post(new ProductClickedToSelect(productResponseDtos.getData().get(position)));
        });

        holder.rowProductListBinding.getRoot().setOnClickListener(v -> {
            EventBus.getDefault().post(new ProductClickedToSelect(productResponseDtos.getData().get(position)));
        });

        holder.rowProductListBinding.ivEditProduct.setOnClickListener(v -> {
            EventBus.getDefault().post(new ProductClickedToSelect(productResponseDtos.getData().get(position)));
        });

        // The flag is cleared first, so the item is already unselected when subscribers receive
        // ProductClickedToDeselect.
        holder.rowProductListBinding.tvCancel.setOnClickListener(v -> {
            productResponseDtos.getData().get(position).setSelected(false);
            EventBus.getDefault().post(new ProductClickedToDeselect(productResponseDtos.getData().get(position)));
        });
    }

    /**
     * Keeps the card binding for direct view access while binding.
     */
    public class Holder extends RecyclerView.ViewHolder {
        RowProductHorizontalListItemBinding rowProductListBinding;

        public Holder(@NonNull @NotNull RowProductHorizontalListItemBinding rowProductHorizontalListItemBinding) {
            super(rowProductHorizontalListItemBinding.getRoot());
            rowProductListBinding = rowProductHorizontalListItemBinding;
        }
    }
}
