/*
 * Shows comments with the author name, avatar, body and relative time, and gives comments flagged
 * as editable a menu with delete. The menu icon's listener goes through the static
 * callShowCommentMenu to showCommentMenu. When an item is picked, that method reads the row's
 * current adapter position and posts a DeleteComment event on the default EventBus; the list
 * itself is never changed here.
 */
package asia.ifarmer.guest.views.adapters.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.model.timelineView.TimelineContentDetailsResponseDto;
import asia.ifarmer.retailer.utils.eventbus.DeleteComment;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowCommentsBinding;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;

import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.Holder> {
    /**
     * Held by reference; bind, click and count all index this same list.
     */
    private List<TimelineContentDetailsResponseDto.Comment> comments;
    private Context context;

    public CommentsAdapter(Context context, List<TimelineContentDetailsResponseDto.Comment> list) {
        this.context = context;
        this.comments = list;
    }

    // Entry point used by the click listener created in onBindViewHolder.
    public static void callShowCommentMenu(CommentsAdapter adapter, Holder holder, View view) {
        adapter.showCommentMenu(holder, view);
    }

    @Override
    public Holder onCreateViewHolder( ViewGroup viewGroup, int i) {
        return new Holder(RowCommentsBinding.inflate(LayoutInflater.from(this.context), viewGroup, false));
    }

    @Override
    public void onBindViewHolder( Holder holder, int i) {
        holder.binding.tvComment.setText( this.comments.get(i).getBody());
        holder.binding.tvName.setText(this.comments.get(i).getCommentedBy().getName());
        holder.binding.tvTime.setText(this.comments.get(i).getTimeAgo());
        Glide.with(this.context).load(this.comments.get(i).getCommentedBy().getAvatarS3Url()).into(holder.binding.ivAvatar);
        // A null editable flag is treated as false and hides the menu icon.
        if (this.comments.get(i).getEditable() != null && this.comments.get(i).getEditable().booleanValue()) {
            holder.binding.ivMore.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivMore.setVisibility(View.GONE);
        }
        // The lambda captures the holder rather than the index, so the comment is looked up when
        // the menu item is picked.
        holder.binding.ivMore.setOnClickListener(v -> callShowCommentMenu(this, holder, v));
    }

    private void showCommentMenu(final Holder holder, View view) {
        PopupMenu popupMenu = new PopupMenu(this.context, view);
        popupMenu.inflate(R.menu.comment_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override // android.widget.PopupMenu.OnMenuItemClickListener
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Only delete is handled; any other item is reported as not consumed.
                if (menuItem.getItemId() != R.id.menu_delete) {
                    return false;
                }
                // Reading the position at pick time keeps the right comment after inserts or
                // removals; NO_POSITION, e.g. for a row already removed, consumes the click
                // without posting anything.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return true;
                }
                // The comment id is sent as a string.
                DeleteComment deleteComment = new DeleteComment("" + CommentsAdapter.this.comments.get(position).getId());
                EventBus.getDefault().post(deleteComment);
                return true;
            }
        });
        popupMenu.show();
    }

    @Override 
    public int getItemCount() {
        return this.comments.size();
    }

    /**
     * The binding is private, but the enclosing adapter can still reach it because Holder is an
     * inner class.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private RowCommentsBinding binding;

        public Holder(RowCommentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
