/*
 * Binds a flat list of category products into the same product card layout, reading each field
 * directly from the Product. The name, the price text, the unit, a single image URL and an
 * optional discount tag fill each card. The card tap and the buy-button tap both post the product
 * id as a String on the default EventBus.
 */
package asia.ifarmer.retailer.views.adapters.product;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowProductHomeBinding;
import asia.ifarmer.retailer.model.product.ProductCategoryResponseDto;
import asia.ifarmer.retailer.utils.Constants;

import com.bumptech.glide.Glide;

import java.util.List;

public class InternalProductV2Adapter extends RecyclerView.Adapter<InternalProductV2Adapter.Holder> {

    /**
     * Held by reference, so the rows and the count follow the caller's list.
     */
    private List<ProductCategoryResponseDto.Product> list;
    private Context context;

    public InternalProductV2Adapter(Context context, List<ProductCategoryResponseDto.Product> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(RowProductHomeBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        holder.binding.tvProductName.setText(list.get(position).getTitleBn());
        // The price is joined to the prefix by string concatenation, so a null price becomes the
        // text "null" before conversion.
        holder.binding.tvPrice.setText(Constants.getConvertedLocaleString("ট " + list.get(position).getPrice(), context));
        holder.binding.tvPrice.setTypeface(null, Typeface.BOLD);
        // The unit goes through Constants.convertUnit together with the context before it is
        // shown.
        holder.binding.tvWeight.setText(Constants.convertUnit(list.get(position).getUnit(), context));

        // A null URL skips the load and shows the placeholder instead.
        if (list.get(position).getImageUrl() != null) {
            Glide.with(context)
                    .load(list.get(position).getImageUrl()).placeholder(R.drawable.ic_baseline_image_placeholder_24)
                    .into(holder.binding.ivProduct);
        } else {
            // This cancels any pending load for a recycled view so that an earlier product's image
            // cannot appear on this card.
            Glide.with(context).clear(holder.binding.ivProduct);
            holder.binding.ivProduct.setImageResource(R.drawable.ic_baseline_image_placeholder_24);
        }

        holder.binding.getRoot().setOnClickListener(view -> trackItemClick(position, view));
        holder.binding.btBuy.setOnClickListener(view -> trackBuyClick(position, view));

        // The tag text is shown exactly as supplied. When there is no tag, the badge is set to
        // GONE so a recycled card cannot keep a stale one.
        if (list.get(position).getDiscountTag() != null) {
            holder.binding.cvDiscount.setVisibility(View.VISIBLE);
            holder.binding.tvDiscount.setText(list.get(position).getDiscountTag());
        } else {
            holder.binding.cvDiscount.setVisibility(View.GONE);
        }

    }

    void trackItemClick(int position, View view) {
        // The id is turned into a String by concatenation. Both handlers post an identical
        // payload, so subscribers cannot tell a card tap from a buy tap.
        org.greenrobot.eventbus.EventBus.getDefault().post("" + list.get(position).getId());
    }

    void trackBuyClick(int position, View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post("" + list.get(position).getId());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class Holder extends RecyclerView.ViewHolder {

        RowProductHomeBinding binding;

        public Holder(RowProductHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
