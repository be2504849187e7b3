/*
 * Shows flat product items in the same card layout as the home product rows: name, unit, a single
 * image URL and an optional discount tag. A tap on the card or on the buy button posts the
 * product's id as a String on the default EventBus, so both taps look the same to subscribers.
 * Price text is set and then hidden on each bind.
 */
package asia.ifarmer.guest.views.adapters.product;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.model.product.ProductCategoryResponseDto;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowProductHomeBinding;
import asia.ifarmer.retailer.utils.Constants;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class InternalProductV2Adapter extends RecyclerView.Adapter {


    private Context context;
    private List<ProductCategoryResponseDto.Product> list;

    public InternalProductV2Adapter(Context context, List<ProductCategoryResponseDto.Product> list) {
        this.context = context;
        this.list = list;
    }

    public class Holder extends RecyclerView.ViewHolder {
        RowProductHomeBinding binding;

        public Holder(RowProductHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Appending "" turns the id into a String, so only subscribers that take a String receive it.
     * The buy handler below posts the identical payload.
     */
    void onLogRowClick( int position, View view) {
        EventBus.getDefault().post(list.get(position).getId() + "");
    }

    void onLogBuyClick(int position,View view) {
        EventBus.getDefault().post(list.get(position).getId() + "");
    }

    @Override
    public int getItemCount() {
        return list.size();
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


        holder.binding.tvProductName.setText(list.get(position).getTitleBn());
        holder.binding.tvPrice.setText(Constants.getConvertedLocaleString("ট " + list.get(position).getPrice(),context));
        holder.binding.tvPrice.setTypeface(null, Typeface.BOLD);
        // Constants.convertUnit receives the raw unit and the context, and its result becomes the
        // weight label.
        holder.binding.tvWeight.setText(asia.ifarmer.retailer.utils.Constants.convertUnit( list.get(position).getUnit(),context));

        // Only a null URL falls back to the placeholder; any other value is handed to Glide, which
        // shows the placeholder while it loads.
        if (list.get(position).getImageUrl() != null) {
            Glide.with(context).load(list.get(position).getImageUrl()).placeholder(R.drawable.ic_baseline_image_placeholder_24).into(holder.binding.ivProduct);

        } else {
            // Cancels any Glide load still pending for this recycled ImageView before the
            // placeholder is set, so an older image cannot arrive on top of it.
            Glide.with(context).clear(holder.binding.ivProduct);
            holder.binding.ivProduct.setImageResource(R.drawable.ic_baseline_image_placeholder_24);
        }
        holder.binding.getRoot().setOnClickListener(view -> onLogRowClick(position, view));
        holder.binding.btBuy.setOnClickListener(view -> onLogBuyClick(position, view));

        // The tag text here goes straight into the badge, without the convertEnToBn step that the
        // discounted-products list applies.
        if (list.get(position).getDiscountTag() != null) {
            holder.binding.cvDiscount.setVisibility(View.VISIBLE);
            holder.binding.tvDiscount.setText(list.get(position).getDiscountTag() + " " + context.getString(R.string.discount2));
        } else holder.binding.cvDiscount.setVisibility(View.GONE);

        // The price view is hidden on every bind, whatever text was set above.
        holder.binding.tvPrice.setVisibility(View.GONE);


    }
}
