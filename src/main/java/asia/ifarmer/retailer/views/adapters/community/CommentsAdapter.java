/*
 * Binds comment rows: the body, the author name, a relative time, and a circular avatar loaded
 * through Glide with full disk caching. Rows marked editable show a more button that opens a popup
 * menu. Choosing delete posts a DeleteComment event carrying the comment id, and the actual
 * removal is left to whatever subscribes to that event.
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
import asia.ifarmer.retailer.model.timelineView.TimelineContentDetailsResponseDto;
import asia.ifarmer.retailer.utils.eventbus.DeleteComment;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.Holder> {

    private Context context;
    /**
     * The caller's list, held by reference. Positions used in binding and in the menu index into
     * it.
     */
    private List<TimelineContentDetailsResponseDto.Comment> comments;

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

        // GONE rather than INVISIBLE, so non-editable rows give the button's space back to the
        // layout.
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

    public CommentsAdapter(Context context, List<TimelineContentDetailsResponseDto.Comment> comments) {
        this.context = context;
        this.comments = comments;
    }

    private void showCommentMenu(Holder holder, View view) {
        PopupMenu menu = new PopupMenu(context, view);
        menu.inflate(R.menu.comment_menu);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_delete:
                        // The position is read when the menu item is chosen, not when the row was
                        // bound. Rows inserted or removed in between therefore do not change which
                        // comment is deleted.
                        int adapterPosition = holder.getAdapterPosition();
                        // NO_POSITION means the holder is no longer tied to a list entry, for
                        // example after its row was removed. The click is still consumed, but
                        // nothing is posted.
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return true;
                        }
                        DeleteComment deleteComment = new DeleteComment("" + comments.get(adapterPosition).getId());
                        EventBus.getDefault().post(deleteComment);
                        return true;
                }
                // Any other menu item is reported as not handled.
                return false;
            }
        });
        menu.show();
    }

    /**
     * Static entry that opens the same menu as the more button, for callers holding the adapter,
     * the holder and the anchor view.
     */
    public static void dispatchMoreClick(CommentsAdapter adapter, Holder holder, View view) {
        adapter.showCommentMenu(holder, view);
    }
}
