/*
 * Shows a row of reaction images in a RecyclerView and reports a tap on one to a
 * ReactionChangeListener. The caller passes the list of available reactions, a Context used for
 * inflating rows and for Glide, and the listener. Each bound row loads its reaction's image URL,
 * and a click hands that reaction's Datum back through reactionChanged.
 */
package asia.ifarmer.common.views.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.RowReactionBinding;
import asia.ifarmer.retailer.model.timelineView.AvailableReactionsResponseDto;
import asia.ifarmer.retailer.views.events.ReactionChangeListener;

import com.bumptech.glide.RequestBuilder;

import java.util.List;

import com.bumptech.glide.Glide;

public class ReactionPopupRVAdapter extends RecyclerView.Adapter<ReactionPopupRVAdapter.Holder> {

    /**
     * Backing data, read by index when binding and clicking and by size in getItemCount, so it
     * must not be null.
     */
    private List<AvailableReactionsResponseDto.Datum> list;
    private Context context;
    private ReactionChangeListener listener;

    public ReactionPopupRVAdapter(List<AvailableReactionsResponseDto.Datum> list, Context context, ReactionChangeListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }



    public class Holder extends RecyclerView.ViewHolder {
        private RowReactionBinding reactionBinding;

        public Holder(@NonNull RowReactionBinding itemBinding) {
            super(itemBinding.getRoot());
            this.reactionBinding = itemBinding;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RowReactionBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Fixed 120 by 120 size in pixels, applied on every bind so a recycled row gets the same
        // size.
        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(120, 120);
        holder.reactionBinding.ivReaction.setLayoutParams(l);
        Glide.with(context)
                .load(Uri.parse(list.get(position).getAttributes().getImageUrl()))
                .into(holder.reactionBinding.ivReaction);
        // The click handler captures this bind's position and passes the Datum at that index to
        // the listener.
        holder.reactionBinding.getRoot().setOnClickListener(view -> {
            reactionChanged(position, view);
        });
    }

    private void reactionChanged(int pos, View v) {
        listener.onReactionChange(list.get(pos));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
