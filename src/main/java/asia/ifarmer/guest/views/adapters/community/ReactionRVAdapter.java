/*
 * Lays out reaction icons in a row, each overlapping the next through a negative right margin
 * except the last. Each icon is loaded from its address with Glide at a fixed 56 by 56 pixel size.
 * Tapping any icon checks the stored profile and, when there is none, asks the hosting activity to
 * show its login dialog; with a profile the tap does nothing.
 */
package asia.ifarmer.guest.views.adapters.community;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.databinding.RowReactionBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.Glide;

import java.util.List;

public class ReactionRVAdapter extends RecyclerView.Adapter<ReactionRVAdapter.Holder> {

    private List<TimelineContentListResponseDto.Reaction> list;
    private Context context;

    public ReactionRVAdapter(List<TimelineContentListResponseDto.Reaction> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RowReactionBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Only the final item gets a zero margin, and every earlier one gets -12 pixels so the
        // following icon overlaps it. With three reactions, positions 0 and 1 get -12 and position
        // 2 gets 0. Both branches must write the margin, because a recycled holder carries the
        // params from its previous position.
        if (position == list.size() - 1) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.reactionBinding.getRoot().getLayoutParams();
            layoutParams.rightMargin = 0;
            holder.reactionBinding.getRoot().setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.reactionBinding.getRoot().getLayoutParams();
            layoutParams.rightMargin = -12;
            holder.reactionBinding.getRoot().setLayoutParams(layoutParams);
        }
        // The 56 is in pixels, as LayoutParams takes raw pixels. It replaces whatever size the row
        // layout gave the image.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(56, 56);
        holder.reactionBinding.ivReaction.setLayoutParams(params);
        // The icon string is parsed into a Uri before Glide loads it, so an empty list entry at
        // this position is never reached, as binding happens only for indices below the list size.
        Glide.with(context).load(Uri.parse(list.get(position).getReactionIcon())).into(holder.reactionBinding.ivReaction);
        holder.reactionBinding.getRoot().setOnClickListener(this::checkLoginOnClick);
    }

    // Users without a profile are asked to log in
    private void checkLoginOnClick(View view) {
        // A null profile is read as not logged in. The context must then be a BaseActivity, since
        // it is cast to one to show the login dialog.
        if (Constants.getSharedPreferences().getProfile() == null) {
            ((BaseActivity) context).showLogInDialog();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private RowReactionBinding reactionBinding;

        public Holder(@NonNull RowReactionBinding reactionBinding) {
            super(reactionBinding.getRoot());
            this.reactionBinding = reactionBinding;
        }
    }
}
