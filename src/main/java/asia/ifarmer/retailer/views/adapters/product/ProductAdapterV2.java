/*
 * Binds product cards that show the title, price, unit, first image and an optional discount
 * badge. A tap on the card or its buy button sends a Mixpanel "Product _Card" event with product
 * and retailer details. It then posts the product's attribute id as a sticky String event on
 * EventBus. One MixpanelAPI instance is fetched in the constructor, using the token kept in shared
 * preferences. Binding one of the last two positions posts a Boolean true event.
 */
package asia.ifarmer.retailer.views.adapters.product;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowProductV2Binding;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.utils.Constants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class ProductAdapterV2 extends RecyclerView.Adapter<ProductAdapterV2.Holder> {
    private Context context;
    private List<ProductListResponseDto.Datum> list;
    private MixpanelAPI mixpanelAPI;

    public ProductAdapterV2(Context context, List<ProductListResponseDto.Datum> list) {
        this.context = context;
        this.list = list;
        // The Mixpanel instance is fetched once per adapter and reused for every tap.
        this.mixpanelAPI = MixpanelAPI.getInstance(context, Constants.getSharedPreferences().getMixpanelToken());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        holder.binding.tvProductName.setText(list.get(position).getAttributes().getTitleBn());
        // The fixed prefix and the price are joined before getConvertedLocaleString, so the
        // conversion runs over the whole text.
        holder.binding.tvPrice.setText(Constants.getConvertedLocaleString("\u099f " + list.get(position).getAttributes().getPrice(), context));
        holder.binding.tvPrice.setTypeface(null, Typeface.BOLD);
        // The unit is passed through Constants.convertUnit instead of being shown as raw text.
        holder.binding.tvWeight.setText(Constants.convertUnit(list.get(position).getAttributes().getUnit(), context));


        // Both branches use the same placeholder; loading an empty path when there are no URLs
        // replaces any image left in a recycled view.
        if (list.get(position).getAttributes().getImageUrls().size() > 0) {
            Glide.with(context)
                    .load(list.get(position).getAttributes().getImageUrls().get(0))
                    .apply(new RequestOptions().placeholder(R.drawable.ic_baseline_image_placeholder_24))
                    .into(holder.binding.ivProduct);
        } else {
            Glide.with(context)
                    .load("")
                    .apply(new RequestOptions().placeholder(R.drawable.ic_baseline_image_placeholder_24))
                    .into(holder.binding.ivProduct);
        }

        holder.binding.getRoot().setOnClickListener(view -> {
            sendToMixpanel(list.get(position).getAttributes());
            // The payload is the id as a String, so subscribers pick it out by the String type
            // rather than a dedicated event class.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky("" + list.get(position).getAttributes().getId());
        });


        // The buy button does exactly what a tap on the card does.
        holder.binding.btBuy.setOnClickListener(view -> {
            sendToMixpanel(list.get(position).getAttributes());
            org.greenrobot.eventbus.EventBus.getDefault().postSticky("" + list.get(position).getAttributes().getId());


        });
        // The badge appears only when showDiscount is non-null; its value and the discount2 text
        // are joined and then passed through convertEnToBn.
        if (list.get(position).getAttributes().getShowDiscount() != null) {
            holder.binding.cvDiscount.setVisibility(View.VISIBLE);
            holder.binding.tvDiscount.setText(Constants.convertEnToBn(list.get(position).getAttributes().getShowDiscount() + " " + context.getString(R.string.discount2)));
        } else {
            holder.binding.cvDiscount.setVisibility(View.GONE);
        }

        // Signal that more items should be loaded near the end of the list
        if (position > list.size() - 3) {
            // The check is true for the last two positions: with size 10, binding position 8 or 9
            // posts the event, and each rebind of those rows posts it again.
            org.greenrobot.eventbus.EventBus.getDefault().post(new Boolean(true));
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(RowProductV2Binding.inflate(LayoutInflater.from(context), parent, false));
    }


    public class Holder extends RecyclerView.ViewHolder {
        RowProductV2Binding binding;

        public Holder(RowProductV2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The properties come from the tapped product plus the profile and coverage area in shared
     * preferences.
     */
    private void sendToMixpanel(ProductListResponseDto.Attributes product) {
        JSONObject props = new JSONObject();
        try {
            props.put("Product Name", product.getTitleBn());
            props.put("Product Price", product.getPrice());
            props.put("Retailer", Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());
            props.put("Retailer ID", Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
            props.put("Location", Constants.getSharedPreferences().getCoverageArea().getLocation());
            mixpanelAPI.track("Product _Card", props);
        } catch (JSONException e) {
            // A JSONException skips tracking for that tap only; the caller still posts the id
            // event afterwards.
            e.printStackTrace();
        }
    }

    // entry points of ProductV2ClickListener: card and buy both do what the row's lambdas do
    static void onCardClick(ProductAdapterV2 a, int position, View view) { a.sendToMixpanel(a.list.get(position).getAttributes()); org.greenrobot.eventbus.EventBus.getDefault().postSticky("" + a.list.get(position).getAttributes().getId()); }
    /**
     * The buy entry delegates to onCardClick, so the two always behave the same.
     */
    static void onBuyClick(ProductAdapterV2 a, int position, View view) { onCardClick(a, position, view); }
}
