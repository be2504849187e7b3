/*
 * Binds the comments of a community query: body, author, relative time, and a circular Glide
 * avatar cached on disk. Only comments flagged editable get a visible more button. Its popup
 * offers delete, which posts a DeleteQueryComment event with the comment id as a string and
 * changes nothing in the list here.
 */
package asia.ifarmer.retailer.views.adapters.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowCommentsBinding;
import asia.ifarmer.retailer.model.timelineView.AddCommunityQueryResponseDto;
import asia.ifarmer.retailer.utils.eventbus.community.DeleteQueryComment;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class QueryCommentsRvAdapter extends RecyclerView.Adapter<QueryCommentsRvAdapter.Holder> {

    private Context context;
    /**
     * The same list the caller passed in; nothing in this adapter copies or modifies it.
     */
    private List<AddCommunityQueryResponseDto.Comment> comments;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowCommentsBinding binding = RowCommentsBinding.inflate(LayoutInflater.from(context), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.tvComment.setText(comments.get(position).getBody());
        holder.binding.tvName.setText(comments.get(position).getCommentedBy().getName());
        holder.binding.tvTime.setText(comments.get(position).getTimeAgo());
        Glide.with(context).load(comments.get(position).getCommentedBy().getAvatarS3Url())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop())
                .into(holder.binding.ivAvatar);

        // Non-editable comments hide the more button completely, so no menu can be opened for
        // them.
        holder.binding.ivMore.setVisibility(comments.get(position).getEditable() ? View.VISIBLE : View.GONE);

        holder.binding.ivMore.setOnClickListener(view -> showCommentMenu(holder, view));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private RowCommentsBinding binding;

        public Holder(RowCommentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public QueryCommentsRvAdapter(Context context, List<AddCommunityQueryResponseDto.Comment> comments) {
        this.context = context;
        this.comments = comments;
    }

    private void showCommentMenu(QueryCommentsRvAdapter.Holder holder, View view) {
        PopupMenu menu = new PopupMenu(context, view);
        menu.inflate(R.menu.comment_menu);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_delete:
                        // Looked up at click time so the id matches the comment now in that row,
                        // even if the list changed after binding.
                        int pos = holder.getAdapterPosition();
                        // A detached holder has no list entry. Returning true consumes the click
                        // without posting anything.
                        if (pos == RecyclerView.NO_POSITION) return true;
                        // Concatenating with an empty string turns the id into its string form for
                        // the event.
                        DeleteQueryComment deleteComment = new DeleteQueryComment("" + comments.get(pos).getId());
                        EventBus.getDefault().post(deleteComment);
                        return true;
                }
                // Items other than delete are reported as not handled.
                return false;
            }
        });
        menu.show();
    }

    /**
     * Static hook that opens the comment menu for a given holder and anchor view.
     */
    public static void dispatchMoreClick(QueryCommentsRvAdapter adapter, Holder holder, View view) {
        adapter.showCommentMenu(holder, view);
    }
}
