/*
 * Binds discounted-product entries into product cards by reading each field through the chain
 * getProduct().getData().getAttributes(). Each card shows the name, the price, the unit, the first
 * image URL and an optional discount badge. Tapping the card and tapping the buy button both post
 * the product id as a String on the default EventBus, so a subscriber receives the same payload
 * for either action.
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
import asia.ifarmer.guest.model.product.DiscountedProductsResponseDto;
import asia.ifarmer.retailer.utils.Constants;

import com.bumptech.glide.Glide;

import java.util.List;

public class DiscountedProductListAdapter extends RecyclerView.Adapter<DiscountedProductListAdapter.Holder> {

    /**
     * Held by reference, so the item count and the rows follow the caller's list.
     */
    private List<DiscountedProductsResponseDto.DiscountedProducts> discountedProducts;
    private Context context;

    public DiscountedProductListAdapter(Context context, List<DiscountedProductsResponseDto.DiscountedProducts> discountedProducts) {
        this.context = context;
        this.discountedProducts = discountedProducts;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(RowProductHomeBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Every field is read through the same nested chain, so a null product, data or attributes
        // object throws a NullPointerException during binding.
        holder.binding.tvProductName.setText(discountedProducts.get(position).getProduct().getData().getAttributes().getTitleBn());
        // The null-price check below sets tvPrice again in both of its branches, so the text set
        // here never stays on screen.
        holder.binding.tvPrice.setText(Constants.getConvertedLocaleString("ট " + discountedProducts.get(position).getProduct().getData().getAttributes().getPrice(), context));
        holder.binding.tvPrice.setTypeface(null, Typeface.BOLD);
        holder.binding.tvWeight.setText(Constants.convertUnit(discountedProducts.get(position).getProduct().getData().getAttributes().getUnit(), context));


        // The price is a boxed value. With a null price the field is blanked instead of being
        // unboxed.
        if (discountedProducts.get(position).getProduct().getData().getAttributes().getPrice() != null) {
            // Worked example: a price of 120.0 has no fractional part (120.0 % 1 == 0), so it is
            // cast to int and gives "120৳". A price of 12.5 keeps its decimal form and gives
            // "12.5৳". Either string is then passed through Constants.getConvertedLocaleString.
            double discountProductPrice = discountedProducts.get(position).getProduct().getData().getAttributes().getPrice();
            // Whole prices are shown without a decimal part
            holder.binding.tvPrice.setText(Constants.getConvertedLocaleString(new StringBuilder().append(discountProductPrice % 1 != 0 ? String.valueOf(discountProductPrice) : String.valueOf((int) discountProductPrice)).append("৳").toString(), context));
        } else
            holder.binding.tvPrice.setText("");


        // Sets the same unit text that was already set above, so the weight shown does not change.
        holder.binding.tvWeight.setText(Constants.convertUnit(discountedProducts.get(position).getProduct().getData().getAttributes().getUnit(), context));

        // Only the first image URL is loaded. With a null or empty list, no load is started and
        // the image view is reset to the placeholder.
        if (discountedProducts.get(position).getProduct().getData().getAttributes().getImageUrls() != null
                && discountedProducts.get(position).getProduct().getData().getAttributes().getImageUrls().size() > 0) {
            // The placeholder is shown while Glide fetches the URL, and also if the request fails.
            Glide.with(context)
                    .load(discountedProducts.get(position).getProduct().getData().getAttributes().getImageUrls().get(0)).placeholder(R.drawable.ic_baseline_image_placeholder_24)
                    .into(holder.binding.ivProduct);

        } else {
            // Clearing cancels any load still pending for this recycled view. Without it, the
            // previous product's image could arrive late and replace the placeholder.
            Glide.with(context).clear(holder.binding.ivProduct);
            holder.binding.ivProduct.setImageResource(R.drawable.ic_baseline_image_placeholder_24);
        }

        // The lambdas capture the position at bind time, and the click handlers index the list
        // with it.
        holder.binding.getRoot().setOnClickListener(view -> trackItemClick(position, view));
        holder.binding.btBuy.setOnClickListener(view -> trackBuyClick(position, view));

        // The badge is hidden explicitly when there is no discount, because a recycled card may
        // still have it visible from an earlier row.
        if (discountedProducts.get(position).getProduct().getData().getAttributes().getShowDiscount() != null) {
            holder.binding.cvDiscount.setVisibility(View.VISIBLE);
            holder.binding.tvDiscount.setText(Constants.convertEnToBn(discountedProducts.get(position).getProduct().getData().getAttributes().getShowDiscount() + " " + context.getString(R.string.discount2)));
        } else {
            holder.binding.cvDiscount.setVisibility(View.GONE);
        }

    }

    void trackItemClick(int position, View view) {
        // Concatenating with an empty string turns the id into a String, which is the event type
        // subscribers receive.
        org.greenrobot.eventbus.EventBus.getDefault().post("" + discountedProducts.get(position).getProduct().getData().getAttributes().getId());
    }

    void trackBuyClick(int position, View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post("" + discountedProducts.get(position).getProduct().getData().getAttributes().getId());
    }

    @Override
    public int getItemCount() {
        return discountedProducts.size();
    }


    public class Holder extends RecyclerView.ViewHolder {

        RowProductHomeBinding binding;

        public Holder(RowProductHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
