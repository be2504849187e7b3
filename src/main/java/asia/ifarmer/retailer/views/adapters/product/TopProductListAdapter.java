/*
 * Binds each top product into a home-grid card with name, unit, formatted price, first image or a
 * placeholder, and an optional discount badge. Price text is built in steps, and the final value
 * comes from the null check on the price. Tapping the card or the buy button posts the product id
 * as a plain String event through EventBus. Each branch that shows something also sets the
 * opposite state, so recycled cards carry nothing over.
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
import asia.ifarmer.retailer.model.product.TopProductsResponseDto;
import asia.ifarmer.retailer.utils.Constants;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Grid of top products with price, unit, image and an optional discount badge. Taps publish the
 * product id through EventBus.
 */
public class TopProductListAdapter extends RecyclerView.Adapter<TopProductListAdapter.Holder> {
    private List<TopProductsResponseDto.TopProducts> topProductsResponseDtos;
    private Context context;
    /**
     * Pattern "#" has no grouping, and after the constructor allows up to two fraction digits:
     * 40.0 formats as "40", 12.5 as "12.5", 3.14159 as "3.14", 1500 as "1500".
     */
    private DecimalFormat df = new DecimalFormat("#");


    public TopProductListAdapter(Context context, List<TopProductsResponseDto.TopProducts> topProductsResponseDtos) {
        this.context = context;
        this.topProductsResponseDtos = topProductsResponseDtos;
        // Without this the pattern allows no fraction digits, so 12.5 would lose its decimal part.
        df.setMaximumFractionDigits(2);
    }

    @Override
    public int getItemCount() {
        return topProductsResponseDtos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        holder.binding.tvProductName.setText(topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getTitleBn());
        // This first price text is replaced in both branches of the null check below.
        holder.binding.tvPrice.setText(Constants.getConvertedLocaleString("\u099F " + topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getPrice(), context));
        holder.binding.tvPrice.setTypeface(null, Typeface.BOLD);
        holder.binding.tvWeight.setText(Constants.convertUnit(topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getUnit(), context));

        // The null check guards the unboxing into double on the next line; a missing price leaves
        // the price text empty.
        if (topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getPrice() != null) {
            double price = topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getPrice();
            // The formatted number gets the suffix character, and the whole string then goes
            // through getConvertedLocaleString.
            String priceString = df.format(price) + "\u09F3";
            holder.binding.tvPrice.setText(Constants.getConvertedLocaleString("" + priceString, context));
        } else {
            holder.binding.tvPrice.setText("");
        }

        //Loading image using glide library
        holder.binding.tvWeight.setText(Constants.convertUnit(topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getUnit(), context));
        // When URLs exist, the first is loaded and the placeholder shows until it arrives.
        // Otherwise any pending load is cleared and the placeholder is set directly, so a recycled
        // card does not keep another product's image.
        if (topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getImageUrls() != null &&
                topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getImageUrls().size() > 0)
            Glide.with(context)
                    .load(topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getImageUrls().get(0)).placeholder(R.drawable.ic_baseline_image_placeholder_24).into(holder.binding.ivProduct);
        else {
            Glide.with(context).clear(holder.binding.ivProduct);
            holder.binding.ivProduct.setImageResource(R.drawable.ic_baseline_image_placeholder_24);
        }

        // The card and the buy button post the same event, so subscribers cannot tell them apart.
        holder.binding.getRoot().setOnClickListener(view -> handleRootClick(position, view));

        holder.binding.btBuy.setOnClickListener(view -> handleBuyClick(position, view));

        // The badge appears only when showDiscount is non-null. Its text is that value, a space
        // and the discount2 string, all passed through convertEnToBn.
        if (topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getShowDiscount() != null) {
            holder.binding.cvDiscount.setVisibility(View.VISIBLE);
            holder.binding.tvDiscount.setText(Constants.convertEnToBn(topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getShowDiscount() + " " + context.getString(R.string.discount2)));
        } else {
            holder.binding.cvDiscount.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new Holder(RowProductHomeBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    void handleRootClick(int position, View view) {
        // Posting "" + id sends a String, so only String subscribers receive it; a null id would
        // be posted as "null".
        EventBus.getDefault().post("" + topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getId());
    }

    void handleBuyClick(int position, View view) {
        EventBus.getDefault().post("" + topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getId());
    }

    public class Holder extends RecyclerView.ViewHolder {
        RowProductHomeBinding binding;

        public Holder(RowProductHomeBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
