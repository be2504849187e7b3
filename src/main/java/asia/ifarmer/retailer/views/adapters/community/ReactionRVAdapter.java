/*
 * Shows a post's reaction icons in a row and overlaps each icon with the next through a negative
 * right margin. Tapping any icon opens the reactors screen for the whole post. Every row carries
 * the same PostReacts object, which is sent to ReactorsActivity as JSON. Users without a stored
 * profile get the login dialog instead.
 */
package asia.ifarmer.retailer.views.adapters.community;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.RowReactionBinding;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.timeline.ReactorsActivity;

import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import com.bumptech.glide.Glide;

import java.util.List;

public class ReactionRVAdapter extends RecyclerView.Adapter<ReactionRVAdapter.Holder> {

    private List<TimelineContentListResponseDto.Reaction> list;
    private Context context;
    private TimelineContentListResponseDto.PostReacts postReacts;

    public ReactionRVAdapter(List<TimelineContentListResponseDto.Reaction> list, Context context, TimelineContentListResponseDto.PostReacts postReacts) {
        this.list = list;
        this.context = context;
        this.postReacts = postReacts;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(RowReactionBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ReactionRVAdapter.Holder holder, int position) {
        // Only the last icon keeps a zero right margin; the others get -12 pixels so the next icon
        // overlaps them. For example, with three reactions, positions 0 and 1 get -12 and position
        // 2 gets 0.
        if (position == list.size() -1) {
            ((RecyclerView.LayoutParams) holder.reactionBinding.getRoot().getLayoutParams()).rightMargin = 0;
        } else {
            ((RecyclerView.LayoutParams) holder.reactionBinding.getRoot().getLayoutParams()).rightMargin = -12;
        }
        // Setting the same params object back makes the view request a new layout, so the changed
        // margin takes effect.
        holder.reactionBinding.getRoot().setLayoutParams(holder.reactionBinding.getRoot().getLayoutParams());
        // LayoutParams sizes are raw pixels, so the icon is 56 by 56 pixels whatever the screen
        // density.
        holder.reactionBinding.ivReaction.setLayoutParams(new LinearLayout.LayoutParams(56, 56));
        Glide.with(context).load(Uri.parse(list.get(position).getReactionIcon())).into(holder.reactionBinding.ivReaction);
        holder.reactionBinding.getRoot().setOnClickListener(this::openReactors);
    }

    private void openReactors(View view) {
        // A null profile means no user is logged in. In that case the context must be a
        // BaseActivity, because it is cast to one to show the login dialog.
        if (Constants.getSharedPreferences().getProfile() == null) {
            ((BaseActivity) context).showLogInDialog();
        } else {
            context.startActivity(new Intent(context, ReactorsActivity.class)
                    .putExtra("post_reacts", new Gson().toJson(postReacts)));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private RowReactionBinding reactionBinding;

        public Holder(RowReactionBinding reactionBinding) {
            super(reactionBinding.getRoot());
            this.reactionBinding = reactionBinding;
        }
    }
}
