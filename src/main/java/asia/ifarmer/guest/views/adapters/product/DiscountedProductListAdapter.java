/*
 * Lists discounted products as cards showing the name, unit, first image and an optional discount
 * badge, reading each field through getProduct().getData().getAttributes(). Both a tap on the card
 * and a tap on the buy button post the product's id as a String on the default EventBus, so
 * subscribers receive the same payload from both. Price text is computed during each bind, but the
 * price view ends up hidden at the end of every bind.
 */
package asia.ifarmer.guest.views.adapters.product;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.model.product.DiscountedProductsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowProductHomeBinding;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class DiscountedProductListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<DiscountedProductsResponseDto.DiscountedProducts> discountedProducts;

    public DiscountedProductListAdapter(Context context, List<DiscountedProductsResponseDto.DiscountedProducts> discountedProducts) {
        this.context = context;
        this.discountedProducts = discountedProducts;
    }


    public class Holder extends RecyclerView.ViewHolder {
        RowProductHomeBinding binding;

        public Holder(RowProductHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Appending "" turns the id into a String, so only subscribers that take a String receive this
     * event.
     */
    void onLogRowClick(int position,View view) {

        EventBus.getDefault().post(discountedProducts.get(position).getProduct().getData().getAttributes().getId() + "");
    }

    /**
     * Sends exactly the same payload as a row tap.
     */
    void onLogBuyClick(int position,View view) {

        EventBus.getDefault().post(discountedProducts.get(position).getProduct().getData().getAttributes().getId() + "");
    }

    @Override
    public int getItemCount() {
        return discountedProducts.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(RowProductHomeBinding.inflate(LayoutInflater.from(context), parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates Holder instances.
        onBindViewHolder((Holder) holder, position);
    }

    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.tvProductName.setText(discountedProducts.get(position).getProduct().getData().getAttributes().getTitleBn());
        holder.binding.tvPrice.setText(Constants.getConvertedLocaleString("ট " + discountedProducts.get(position).getProduct().getData().getAttributes().getPrice(),context));
        holder.binding.tvPrice.setTypeface(null, Typeface.BOLD);
        holder.binding.tvWeight.setText(Constants.convertUnit(discountedProducts.get(position).getProduct().getData().getAttributes().getUnit(), context));

        // The price is a boxed value, so it is checked for null before it is unboxed into a
        // double.
        if (discountedProducts.get(position).getProduct().getData().getAttributes().getPrice() != null) {
            double price = discountedProducts.get(position).getProduct().getData().getAttributes().getPrice();
            // whole prices are shown without a decimal part
            StringBuilder builder = new StringBuilder();
            // Whole prices drop the decimal part: 120.0 % 1.0 is 0, so the text becomes "120৳",
            // while 99.5 gives "99.5৳". The result is then passed through
            // Constants.getConvertedLocaleString with the context.
            if (price % 1.0 != 0) builder.append(price);
            else builder.append((int) price);
            holder.binding.tvPrice.setText(Constants.getConvertedLocaleString(builder.append("৳").toString(), context));
        } else holder.binding.tvPrice.setText("");

        holder.binding.tvWeight.setText(Constants.convertUnit(discountedProducts.get(position).getProduct().getData().getAttributes().getUnit(), context));

        // Uses only the first URL, and a null or empty list falls back to the placeholder
        // drawable.
        if (discountedProducts.get(position).getProduct().getData().getAttributes().getImageUrls() != null && discountedProducts.get(position).getProduct().getData().getAttributes().getImageUrls().size() > 0) {

            Glide.with(context).load(discountedProducts.get(position).getProduct().getData().getAttributes().getImageUrls().get(0)).placeholder(R.drawable.ic_baseline_image_placeholder_24).into(holder.binding.ivProduct);
        } else {
            // Clearing cancels any pending Glide load for this recycled ImageView, so a late image
            // from an earlier row cannot replace the placeholder.
            Glide.with(context).clear(holder.binding.ivProduct);
            holder.binding.ivProduct.setImageResource(R.drawable.ic_baseline_image_placeholder_24);
        }


        // Both listeners capture the position at bind time and read the list at click time.
        holder.binding.getRoot().setOnClickListener(view -> onLogRowClick(position, view));
        holder.binding.btBuy.setOnClickListener(view -> onLogBuyClick(position, view));
        // The badge appears only when getShowDiscount is non-null. Its text is that value, a space
        // and the discount2 string, passed through Constants.convertEnToBn. Setting the badge to
        // GONE otherwise resets recycled rows.
        if (discountedProducts.get(position).getProduct().getData().getAttributes().getShowDiscount() != null) {
            holder.binding.cvDiscount.setVisibility(View.VISIBLE);
            holder.binding.tvDiscount.setText(Constants.convertEnToBn(discountedProducts.get(position).getProduct().getData().getAttributes().getShowDiscount() + " " + context.getString(R.string.discount2)));
        } else {
            holder.binding.cvDiscount.setVisibility(View.GONE);

        }

        // The price view is hidden on every bind, whatever text was set above.
        holder.binding.tvPrice.setVisibility(View.GONE);

    }
}
