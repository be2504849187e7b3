/*
 * Lists all categories with their name and product count. Tapping one records a Mixpanel
 * "All_Category" event carrying the category name, finishes the hosting CategoriesActivity, and
 * posts the category's Attributes as a sticky EventBus event, so a subscriber that registers
 * afterwards still receives it. The click handler casts the context to CategoriesActivity, so the
 * adapter must be created with that activity as its context.
 */
package asia.ifarmer.guest.views.adapters.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.model.product.ProductCategoryResponseDto;
import asia.ifarmer.guest.views.activities.CategoriesActivity;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowCategoryBinding;
import asia.ifarmer.retailer.utils.Constants;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemsV2Adapter extends RecyclerView.Adapter {
    private Context context;
    private List<ProductCategoryResponseDto.Datum> list;
    private MixpanelAPI mixpanelAPI;

    public ItemsV2Adapter(Context context, List<ProductCategoryResponseDto.Datum> list) {
        this.context = context;
        this.list = list;
        // Gets one Mixpanel instance per adapter, using the token read from
        // Constants.getSharedPreferences().
        mixpanelAPI = MixpanelAPI.getInstance(context, asia.ifarmer.retailer.utils.Constants.getSharedPreferences().getMixpanelToken());
    }

    public class Holder extends RecyclerView.ViewHolder {
        RowCategoryBinding binding;

        public Holder(RowCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Reads the position at click time. Calling finish only schedules the activity's teardown, so
     * the sticky post on the next line still runs. Because the post is sticky, the screen that
     * comes next receives the Attributes when it registers.
     */
    private void onOpenCategory(Holder holder, View view) {
        sendToMixpanel(list.get(holder.getAdapterPosition()).getAttributes().getTitleBn());

        ((CategoriesActivity) context).finish();
        EventBus.getDefault().postSticky(list.get(holder.getAdapterPosition()).getAttributes());
    }

    /**
     * Static wrapper that forwards to the private handler, so a category can be opened from
     * outside the instance.
     */
    public static void openCategory(ItemsV2Adapter adapter, Holder holder, View view) {
        adapter.onOpenCategory(holder, view);
    }

    private void sendToMixpanel(String title) {
        JSONObject props = new JSONObject();
        // If put throws, track is skipped because both calls sit in the same try block, and the
        // exception is only printed.
        try {
            props.put("Category name", title);
            mixpanelAPI.track("All_Category", props);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(RowCategoryBinding.inflate(LayoutInflater.from(context), parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((Holder) holder, position);
    }

    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.tvName.setText(list.get(position).getAttributes().getTitleBn());

        // getProducts must not be null. With five products, the label is "5 " followed by the
        // ti_product string, passed through Constants.convertEnToBn; with zero products, the
        // no_product2 string is shown instead.
        if (list.get(position).getAttributes().getProducts().size() > 0) {
            holder.binding.tvCount.setText(Constants.convertEnToBn(list.get(position).getAttributes().getProducts().size() + " " +
                    context.getResources().getString(R.string.ti_product)));
        } else
            holder.binding.tvCount.setText(context.getResources().getString(R.string.no_product2));


        // Passes the holder rather than the position, so the click uses the row's position at
        // click time.
        holder.binding.getRoot().setOnClickListener(view ->onOpenCategory(holder, view));
    }
}
