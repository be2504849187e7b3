/*
 * Builds the story strip from RetailerAndHisStories entries, where each entry's own view type
 * picks an add-story card (type 0) or a retailer story card. The add card opens the media bottom
 * sheet on HomeV2Activity. A story card shows one story image with the retailer's avatar and opens
 * StoryViewActivity with an index one less than its row. The current retailer's id is read once at
 * construction and decides which story image is shown.
 */
package asia.ifarmer.retailer.views.adapters.community;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowStoryViewBinding;
import asia.ifarmer.retailer.db.tables.stories.RetailerAndHisStories;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.activities.timeline.StoryViewActivity;

import com.bumptech.glide.Glide;

import java.util.List;

public class StoryViewRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<RetailerAndHisStories> list;

    /**
     * Parsed from the stored profile's id, so building the adapter needs a profile with a numeric
     * id; otherwise the lookup or Integer.parseInt throws.
     */
    private int myRetailerId;

    public StoryViewRVAdapter(Context context, List<RetailerAndHisStories> list) {
        this.context = context;
        this.list = list;
        myRetailerId = Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getId());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both card kinds inflate the same row layout; only the holder class and the binding step
        // differ.
        if (viewType == 0) {
            return new StoryAddHolder(RowStoryViewBinding.inflate(LayoutInflater.from(context), parent, false));
        } else {
            return new Holder(RowStoryViewBinding.inflate(LayoutInflater.from(context), parent, false));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's own view type, which RecyclerView took from getItemViewType for
        // this position.
        if (holder.getItemViewType() == 0)
        {
            StoryAddHolder addHolder = (StoryAddHolder) holder;
            Glide.with(context).load(R.drawable.ic_create_day).into(addHolder.binding.ivImage);
            addHolder.binding.tvStory.setText(context.getResources().getString(R.string.give_story));
            addHolder.binding.ivProPic.setVisibility(View.GONE);
            addHolder.binding.tvStory.setVisibility(View.VISIBLE);
            addHolder.binding.getRoot().setOnClickListener(this::openMediaSheet);
        } else
        {
            Holder itemHolder = (Holder) holder;
            // For the current retailer's own entry, detected by the first story's retailer id, the
            // last story in the list is shown, e.g. index 2 of three. For anyone else the first
            // story is shown.
            if (list.get(position).getStories().size() > 0 && list.get(position).getStories().get(0).getRetailerId() == myRetailerId)
            {
                Glide.with(context).load(list.get(position).getStories().get(list.get(position).getStories().size() - 1).getUrl()).into(itemHolder.binding.ivImage);
            } else {
                Glide.with(context).load(list.get(position).getStories().get(0).getUrl()).into(itemHolder.binding.ivImage);
            }
            Glide.with(context).load(list.get(position).getRetailer().getRetailerAvatar()).into(itemHolder.binding.ivProPic);
            // The story card hides the label and shows the avatar, the reverse of what the add
            // card sets.
            itemHolder.binding.tvStory.setText("");
            itemHolder.binding.tvStory.setVisibility(View.GONE);
            itemHolder.binding.ivProPic.setVisibility(View.VISIBLE);
            itemHolder.binding.getRoot().setOnClickListener(v -> openStory(position, v));
        }
    }

    private void openMediaSheet(View view)
    {
        ((HomeV2Activity) context).openMediaBottomSheet();
    }

    private void openStory(int position, View view)
    {
        // Subtracts one from the row index, e.g. row 3 is sent as 2, so the extra counts entries
        // after the first row.
        context.startActivity(new Intent(context, StoryViewActivity.class).putExtra("position", position - 1));
    }

    public class Holder extends RecyclerView.ViewHolder {
        private RowStoryViewBinding binding;

        public Holder(RowStoryViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class StoryAddHolder extends RecyclerView.ViewHolder {
        private RowStoryViewBinding binding;

        public StoryAddHolder(RowStoryViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
