/*
 * Lists product suggestions on the search screen and, when one is tapped, closes that screen,
 * records a Search event in Mixpanel and posts the chosen product's id as a sticky EventBus event.
 * Each row shows the getTitleBn title, a weight line built from R.string.per and
 * Constants.convertUnit, and the product's first image. The Context must be a SearchActivity,
 * because the click handler casts it to call closeKeyBoard and finish. The Mixpanel instance is
 * fetched once in the constructor with the token stored in Constants' shared preferences.
 */
package asia.ifarmer.common.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.common.views.activities.SearchActivity;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowSearchSuggestionBinding;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.utils.Constants;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class SearchSuggestionRVAdapter extends RecyclerView.Adapter<SearchSuggestionRVAdapter.Holder> {

    private Context context;
    private MixpanelAPI mixpanelAPI;
    private List<ProductListResponseDto.Datum> list;

    public SearchSuggestionRVAdapter(Context context, List<ProductListResponseDto.Datum> list) {
        this.context = context;
        this.list = list;
        this.mixpanelAPI = MixpanelAPI.getInstance(context, Constants.getSharedPreferences().getMixpanelToken());
    }

    public class Holder extends RecyclerView.ViewHolder {
        private RowSearchSuggestionBinding binding;

        public Holder(@NonNull RowSearchSuggestionBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RowSearchSuggestionBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.tvProductName.setText(list.get(position).getAttributes().getTitleBn());
        // The text is the per string, one space, then the unit as converted by
        // Constants.convertUnit.
        holder.binding.tvWeight.setText(context.getString(R.string.per) + " " + Constants.convertUnit(list.get(position).getAttributes().getUnit(), context));
        // Only the first image URL is used; the size check keeps get(0) from throwing for a
        // product with no images, and both branches apply the same placeholder.
        if (list.get(position).getAttributes().getImageUrls().size() > 0) {
            Glide.with(context)
                    .load(list.get(position).getAttributes().getImageUrls().get(0))
                    .apply(new RequestOptions().placeholder(R.drawable.ic_baseline_image_placeholder_24))
                    .into(holder.binding.ivImage);
        } else {
            Glide.with(context)
                    .load("")
                    .apply(new RequestOptions().placeholder(R.drawable.ic_baseline_image_placeholder_24))
                    .into(holder.binding.ivImage);
        }
        holder.binding.getRoot().setOnClickListener(view -> {
            onSuggestionSelected(position, view);
        });
    }

    /**
     * The keyboard is hidden and the activity finished first, then the tap is tracked and the
     * event posted; the remaining steps still run because finish only schedules the activity to
     * close.
     */
    private void onSuggestionSelected(int pos, View v) {
        ((SearchActivity) context).closeKeyBoard();
        ((SearchActivity) context).finish();
        sendToMixpanel(list.get(pos).getAttributes().getTitleBn());
        // Either branch posts the product id turned into a String as a sticky event, so a
        // subscriber that registers after this screen closes still receives the latest one.
        if (Constants.getSharedPreferences().getToken() != null && !Constants.getSharedPreferences().getToken().equalsIgnoreCase(""))
            EventBus.getDefault().postSticky(list.get(pos).getAttributes().getId() + "");
        else
            EventBus.getDefault().postSticky(list.get(pos).getAttributes().getId() + "");
    }

    /**
     * Sends a Search event carrying the product name, plus the retailer's name and id when a
     * profile is stored; if building the JSON throws, the stack trace is printed and nothing is
     * tracked.
     */
    private void sendToMixpanel(String productName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Product name", productName);
            if (Constants.getSharedPreferences().getProfile() != null) {
                jsonObject.put("Retailer", Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());
                jsonObject.put("Retailer ID", Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
            }
            mixpanelAPI.track("Search", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
