/*
 * Binds a flat product list into cards showing the Bengali title, the unit, the first image and an
 * optional discount badge; the price is set but then hidden. A tap on the card and a tap on its
 * buy button both post the product's attribute id as a sticky String over EventBus. Binding either
 * of the last two rows posts Boolean true, which a listener can treat as a request for more data.
 */
package asia.ifarmer.guest.views.adapters.product;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowProductV2Binding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ProductAdapterV2 extends RecyclerView.Adapter<ProductAdapterV2.Holder> {
    private List<ProductListResponseDto.Datum> list;
    private Context context;

    public ProductAdapterV2(Context context, List<ProductListResponseDto.Datum> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowProductV2Binding binding = RowProductV2Binding.inflate(LayoutInflater.from(context), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.tvProductName.setText(list.get(position).getAttributes().getTitleBn());
        // The price text gets a fixed prefix before locale conversion, and the view is hidden at
        // the end of the bind.
        holder.binding.tvPrice.setText(Constants.getConvertedLocaleString("ট "+list.get(position).getAttributes().getPrice(), context));
        holder.binding.tvPrice.setTypeface(null, Typeface.BOLD);
        holder.binding.tvWeight.setText(Constants.convertUnit(list.get(position).getAttributes().getUnit(), context));
        // Assumes a non-null image list. With no URL, Glide is given an empty string, so the
        // placeholder shows and any earlier request on the reused view is replaced.
        if (list.get(position).getAttributes().getImageUrls().size() > 0){
            Glide.with(context).load(list.get(position).getAttributes().getImageUrls().get(0))
                    .apply(new RequestOptions().placeholder(R.drawable.ic_baseline_image_placeholder_24))
                    .into(holder.binding.ivProduct);
        }else {
            Glide.with(context).load("")
                    .apply(new RequestOptions().placeholder(R.drawable.ic_baseline_image_placeholder_24))
                    .into(holder.binding.ivProduct);
        }
        holder.binding.getRoot().setOnClickListener(
                v -> doProductClick(position, v)
        );

        holder.binding.btBuy.setOnClickListener(
                v -> doBuyClick(position, v)
        );

        // if discount is available showing discount price
        if (list.get(position).getAttributes().getShowDiscount() != null){
            holder.binding.cvDiscount.setVisibility(View.VISIBLE);
            holder.binding.tvDiscount.setText(Constants.convertEnToBn(
                    list.get(position).getAttributes().getShowDiscount() + " " + context.getString(R.string.discount2)

            ));
        }else {
            holder.binding.cvDiscount.setVisibility(View.GONE);
        }

        // The condition holds for the final two positions; for example, with 10 items it is true
        // for 8 and 9 and false for 7.
        if (position > (list.size() - 3)){
            EventBus.getDefault().post(new Boolean(true));
        }

        // prices are not shown
        holder.binding.tvPrice.setVisibility(View.GONE);

        if (position > (list.size() - 3) ){
            EventBus.getDefault().post(new Boolean(true));
        }
    }

    /**
     * The id is sent as a String, and the sticky post keeps it for a subscriber that registers
     * later.
     */
    void doProductClick(int position, View view){
        EventBus.getDefault().postSticky(""+list.get(position).getAttributes().getId());
    }

    /**
     * Posts exactly the same event as a card tap, so receivers cannot tell the two apart.
     */
    void doBuyClick(int position, View view){
        EventBus.getDefault().postSticky(""+list.get(position).getAttributes().getId());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        RowProductV2Binding binding;
        public Holder(RowProductV2Binding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
