/*
 * Each bind fills one card from the item at that position: title, company name, unit line, price
 * or a price-not-fixed text, and the first image. The card's selected or unselected look is read
 * by item id, so the same product looks selected in every list that shows it. Nothing here changes
 * that map, and nothing here notifies the adapter, so a card's look only changes when it is bound
 * again.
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

/**
 * Horizontal list of similar products shown inside one SimilarProductListAdapter row. Selection
 * state comes from HomeFragment.selectedProduct, and clicks are published on EventBus rather
 * than handled here.
 */
public class SimilarProductAdapter extends RecyclerView.Adapter<SimilarProductAdapter.Holder> {
    /**
     * The block whose getData() list backs every card; it may be null, which makes the list empty.
     */
    SimilarProductResponseDto.SimilarProducts productResponseDtos;
    /**
     * Used for inflation, string resources, unit and locale conversion, and as the scope of Glide
     * requests.
     */
    Context context;

    public SimilarProductAdapter(Context context, SimilarProductResponseDto.SimilarProducts productResponseDtos) {
        this.productResponseDtos = productResponseDtos;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null block yields zero items, so no card is ever bound and onBindViewHolder needs no
        // null check of its own.
        if (productResponseDtos != null) {
            return productResponseDtos.getData().size();
        } else {
            return 0;
        }
    }

    @NonNull
    @NotNull
    @Override
    public Holder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the card itself.
        return new Holder(RowProductHorizontalListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull Holder holder, @SuppressLint("RecyclerView") int position) {
        holder.rowProductListBinding.tvProductName.setText(productResponseDtos.getData().get(position).getAttributes().getTitleBn());

        // The else branch blanks text left over from a recycled card whose product had a company
        // name.
        if (productResponseDtos.getData().get(position).getAttributes().getCompanyName() != null)
            holder.rowProductListBinding.tvCompanyName.setText(productResponseDtos.getData().get(position).getAttributes().getCompanyName());
        else
            holder.rowProductListBinding.tvCompanyName.setText("");

        // The unit line is always filled here but is hidden below when the price is null.
        holder.rowProductListBinding.tvWeight.setText(context.getString(R.string.per) + " " + Constants.convertUnit(productResponseDtos.getData().get(position).getAttributes().getUnit(), context));
        // Provisional price text; both branches of the price check below overwrite it, so only
        // that check decides what shows.
        holder.rowProductListBinding.tvPrice.setText(productResponseDtos.getData().get(position).getAttributes().getPrice() + "৳");

        // Only the first image URL is loaded. With a null or empty list any pending load is
        // cancelled and the image view is cleared.
        if (productResponseDtos.getData().get(position).getAttributes().getImageUrls() != null && productResponseDtos.getData().get(position).getAttributes().getImageUrls().size() > 0) {
            Glide.with(context).load(productResponseDtos.getData().get(position).getAttributes().getImageUrls().get(0)).into(holder.rowProductListBinding.ivProduct);
        } else {
            Glide.with(context).clear(holder.rowProductListBinding.ivProduct);
            holder.rowProductListBinding.ivProduct.setImageDrawable(null);
        }

        // With a price the card shows the locale-converted number plus the taka sign at 15sp,
        // along with the unit line. Without one it shows the price-not-fixed text at 12sp and
        // hides the unit line. Each branch sets size, text and visibility so a recycled card keeps
        // none of the other state.
        if (productResponseDtos.getData().get(position).getAttributes().getPrice() != null) {
            holder.rowProductListBinding.tvWeight.setVisibility(View.VISIBLE);
            holder.rowProductListBinding.tvPrice.setTextSize(15);
            holder.rowProductListBinding.tvPrice.setText(Constants.getConvertedLocaleString(productResponseDtos.getData().get(position).getAttributes().getPrice() + "", context) + "৳");
        } else {
            holder.rowProductListBinding.tvWeight.setVisibility(View.GONE);
            holder.rowProductListBinding.tvPrice.setText(context.getString(R.string.price_not_fixed));
            holder.rowProductListBinding.tvPrice.setTextSize(12);
        }
        // Selected cards show the selected overlay and the cancel button and hide the add icon;
        // unselected cards show the reverse. All three views are set in both branches.
        if (HomeFragment.selectedProduct.containsKey(productResponseDtos.getData().get(position).getId())) {
            holder.rowProductListBinding.llSelectedProduct.setVisibility(View.VISIBLE);
            holder.rowProductListBinding.tvCancel.setVisibility(View.VISIBLE);
            holder.rowProductListBinding.ivAdd.setVisibility(View.GONE);
        } else {
            holder.rowProductListBinding.llSelectedProduct.setVisibility(View.GONE);
            holder.rowProductListBinding.tvCancel.setVisibility(View.GONE);
            holder.rowProductListBinding.ivAdd.setVisibility(View.VISIBLE);
        }

        // Add icon, card body and edit icon all post the same ProductClickedToSelect event. It
        // carries the item at the position captured when this card was bound.
        holder.rowProductListBinding.ivAdd.setOnClickListener(v -> {
            EventBus.getDefault().post(new ProductClickedToSelect(productResponseDtos.getData().get(position)));
        });

        holder.rowProductListBinding.getRoot().setOnClickListener(v -> {
            EventBus.getDefault().post(new ProductClickedToSelect(productResponseDtos.getData().get(position)));
        });

        holder.rowProductListBinding.ivEditProduct.setOnClickListener(v -> {
            EventBus.getDefault().post(new ProductClickedToSelect(productResponseDtos.getData().get(position)));
        });

        // The item's selected flag is cleared before ProductClickedToDeselect is posted, so
        // subscribers receive the item already unflagged.
        holder.rowProductListBinding.tvCancel.setOnClickListener(v -> {
            productResponseDtos.getData().get(position).setSelected(false);
            EventBus.getDefault().post(new ProductClickedToDeselect(productResponseDtos.getData().get(position)));
        });
    }

    /**
     * Keeps the inflated card binding so binding code reaches its views directly.
     */
    public class Holder extends RecyclerView.ViewHolder {
        RowProductHorizontalListItemBinding rowProductListBinding;

        public Holder(@NonNull @NotNull RowProductHorizontalListItemBinding rowProductHorizontalListItemBinding) {
            super(rowProductHorizontalListItemBinding.getRoot());
            rowProductListBinding = rowProductHorizontalListItemBinding;
        }
    }
}
