/*
 * Binds query comments into rows showing body, commenter name, relative time and a circle-cropped
 * avatar, with the per-row menu icon hidden.
 */
package asia.ifarmer.guest.views.adapters.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.model.timelineView.AddCommunityQueryResponseDto;
import asia.ifarmer.retailer.databinding.RowCommentsBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class QueryCommentsRvAdapter extends RecyclerView.Adapter<QueryCommentsRvAdapter.Holder> {
    private Context context;
    /**
     * Held by reference; rows read it by position, so the count always matches its current size.
     */
    private List<AddCommunityQueryResponseDto.Comment> comments;

    public QueryCommentsRvAdapter(Context context, List<AddCommunityQueryResponseDto.Comment> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(RowCommentsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.tvComment.setText(comments.get(position).getBody());
        holder.binding.tvName.setText(comments.get(position).getCommentedBy().getName());
        holder.binding.tvTime.setText(comments.get(position).getTimeAgo());
        // DiskCacheStrategy.ALL keeps both the original and the cropped avatar on disk, so
        // rebinding the same commenter avoids another download.
        Glide.with(context)
                .load(comments.get(position).getCommentedBy().getAvatarS3Url())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop())
                .into(holder.binding.ivAvatar);
        // Hidden on every bind, so comment rows here never offer the menu.
        holder.binding.ivMore.setVisibility(View.GONE);
    }

    public class Holder extends RecyclerView.ViewHolder {
        private RowCommentsBinding binding;

        public Holder(RowCommentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }
}
