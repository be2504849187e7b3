/*
 * Binds top products to home-screen cards. Each TopProducts entry is unwrapped through
 * getProduct().getData().getAttributes() to reach its title, price, unit, images, discount and id.
 * The price goes through the shared DecimalFormat and then locale conversion. The discount badge
 * and image are set in both present and absent cases, so recycled cards keep nothing from earlier
 * products. Taps are handed to trackItemClick and trackBuyClick, which leave all handling to
 * EventBus subscribers.
 */
package asia.ifarmer.guest.views.adapters.product;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NonNls;

import asia.ifarmer.guest.model.product.TopProductsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowProductHomeBinding;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Home-screen top products. Row and buy taps post the product id to EventBus as a String.
 */
public class TopProductListAdapter extends RecyclerView.Adapter<TopProductListAdapter.Holder> {

    /**
     * getItemCount reads this list's size directly, so it must be non-null.
     */
    private List<TopProductsResponseDto.TopProducts> topProductsResponseDtos;
    @SuppressLint("StaticFieldLeak")
    private Context context;
    /**
     * The "#" pattern alone prints no fraction digits; the constructor raises the maximum to two.
     * So 12.0 formats as "12" and 12.3456 as "12.35".
     */
    private DecimalFormat df = new DecimalFormat("#");

    public TopProductListAdapter(Context context, List<TopProductsResponseDto.TopProducts> topProductsResponseDtos) {
        this.context = context;
        this.topProductsResponseDtos = topProductsResponseDtos;
        df.setMaximumFractionDigits(2);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RowProductHomeBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNls Holder holder, @SuppressLint("RecyclerView") int position) {
        holder.binding.tvProductName.setText(topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getTitleBn());
        // A first price text from a taka prefix and the raw price; the price check below replaces
        // it in both branches.
        holder.binding.tvPrice.setText(Constants.getConvertedLocaleString("ট " + topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getPrice(), context));
        holder.binding.tvPrice.setTypeface(null, Typeface.BOLD);
        holder.binding.tvWeight.setText(Constants.convertUnit(topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getUnit(), context));
        // A price is formatted by df, suffixed with the taka sign and locale-converted, so 45.5
        // becomes "45.5৳" before conversion. A null price empties the text.
        if (topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getPrice() != null) {
            double price = topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getPrice();
            String prc = df.format(price) + "৳";
            holder.binding.tvPrice.setText(Constants.getConvertedLocaleString(prc, context));
        } else {
            holder.binding.tvPrice.setText("");
        }
        holder.binding.tvWeight.setText(Constants.convertUnit(topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getUnit(), context));

        // Only the first image URL is loaded. When the list is null or empty, the placeholder is
        // shown instead.
        if (topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getImageUrls() != null && topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getImageUrls().size() > 0) {
            Glide.with(context).load(topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getImageUrls().get(0)).placeholder(R.drawable.ic_baseline_image_placeholder_24).into(holder.binding.ivProduct);
        } else {
            // clear cancels any pending request, so a recycled card's earlier load cannot replace
            // the placeholder.
            Glide.with(context).clear(holder.binding.ivProduct);
            holder.binding.ivProduct.setImageResource(R.drawable.ic_baseline_image_placeholder_24);
        }

        // Both listeners capture the bind-time position and delegate to the track methods below.
        holder.binding.getRoot().setOnClickListener(v -> {
            trackItemClick(position, v);
        });

        holder.binding.btBuy.setOnClickListener(v -> {
            trackBuyClick(position, v);
        });

        // A non-null discount shows the badge, with the discount value and discount label passed
        // through convertEnToBn. Otherwise the badge is hidden so a recycled card does not keep
        // it.
        if (topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getShowDiscount() != null) {
            holder.binding.cvDiscount.setVisibility(View.VISIBLE);
            holder.binding.tvDiscount.setText(Constants.convertEnToBn(topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getShowDiscount() + " " + context.getString(R.string.discount2)));
        } else {
            holder.binding.cvDiscount.setVisibility(View.GONE);
        }
        holder.binding.tvPrice.setVisibility(View.GONE);
    }

    /**
     * Posts the product id in String form. trackBuyClick posts an identical event, so subscribers
     * cannot tell a row tap from a buy tap by the event alone.
     */
    void trackItemClick(int position, View v) {
        EventBus.getDefault().post(topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getId() + "");
    }

    void trackBuyClick(int position, View v) {
        EventBus.getDefault().post(topProductsResponseDtos.get(position).getProduct().getData().getAttributes().getId() + "");
    }

    @Override
    public int getItemCount() {
        return topProductsResponseDtos.size();
    }

    /**
     * Keeps the card binding for direct view access while binding.
     */
    public class Holder extends RecyclerView.ViewHolder {
        RowProductHomeBinding binding;

        public Holder(@NonNull @NonNls RowProductHomeBinding rowProductHomeBinding) {
            super(rowProductHomeBinding.getRoot());
            binding = rowProductHomeBinding;
        }
    }
}
