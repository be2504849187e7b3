/*
 * Lists community questions, plus rows of any other view type that show the no-more-posts layout;
 * each item's own view type value picks the row type. Question rows show an HTML body, the author,
 * a localised time, up to two image previews with an overflow count, interest and answer counts,
 * and a want-to-know button. Taps become sticky EventBus posts (want-to-know, details, delete) or
 * an AddQueryActivity start (edit). Only want-to-know also changes the item locally, and setItems
 * swaps the whole backing list.
 */
package asia.ifarmer.retailer.views.adapters.community;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowCommunityQuestionBinding;
import asia.ifarmer.retailer.databinding.RowNoMorePostBinding;
import asia.ifarmer.retailer.model.timelineView.CommunityQueriesResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.DeleteQueryPost;
import asia.ifarmer.retailer.utils.eventbus.community.QueryDetails;
import asia.ifarmer.retailer.utils.eventbus.community.WantToKnow;
import asia.ifarmer.retailer.views.activities.timeline.AddQueryActivity;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.List;

public class QueryContentsRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * setItems replaces this reference wholesale, while markWantToKnow changes items inside it in
     * place.
     */
    private List<CommunityQueriesResponseDto.QueryContent> list;

    public QueryContentsRVAdapter(Context context, List<CommunityQueriesResponseDto.QueryContent> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item carries its own view type, so the data, not the adapter, decides which rows
        // are question rows.
        return list.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is a question row, anything else is the "no more posts" row
        if (viewType == 0) {
            RowCommunityQuestionBinding binding = RowCommunityQuestionBinding.inflate(LayoutInflater.from(context), parent, false);
            return new Holder(binding);
        }
        RowNoMorePostBinding postBinding = RowNoMorePostBinding.inflate(LayoutInflater.from(context), parent, false);
        return new NoPostHolder(postBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderBak, int position) {

        // Rows of any other view type receive no binding here.
        if (getItemViewType(position) == 0) {
            QueryContentsRVAdapter.Holder holder = (QueryContentsRVAdapter.Holder) holderBak;
            // A null body is replaced by an empty string before HTML parsing.
            holder.binding.tvDescription.setText(Html.fromHtml(list.get(position).getBody() != null ? list.get(position).getBody() : ""));

            holder.binding.tvName.setText(list.get(position).getPostedBy().getName());
            holder.binding.tvTime.setText(Constants.getConvertedDate(context, "bn", "hh:mm a MMM dd, yyyy",
                    list.get(position).getPostedOn(), "hh:mm a | MMM dd, yyyy"));

            // This value is provisional; the answer-count block further down sets the final text
            // and visibility of the same view.
            if (list.get(position).getComments().size() > 0)
                holder.binding.tvAnswerCount.setText(Constants.convertEnToBn("" + list.get(position).getComments().size()) + context.getResources().getString(R.string.comments));
            else
                holder.binding.tvAnswerCount.setText("");

            Glide.with(context).load(list.get(position).getPostedBy().getAvatarS3Url()).into(holder.binding.ivAvatar);

            // Previews by image count: none hides both image views; one shows only the first; two
            // show both with no overlay or count; three or more show the second under an overlay,
            // with the count text built from the size followed by "+".
            if (list.get(position).getImages().size() > 0) {
                holder.binding.ivImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(list.get(position).getImages().get(0)).into(holder.binding.ivImage);
                if (list.get(position).getImages().size() == 2) {
                    holder.binding.flImage.setVisibility(View.VISIBLE);
                    holder.binding.tvImageCount.setVisibility(View.GONE);
                    // View.setForeground needs API 23, so older devices skip it. Passing null
                    // clears an overlay left behind by a recycled row that had three or more
                    // images.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        holder.binding.ivImage1.setForeground(null);
                    Glide.with(context).load(list.get(position).getImages().get(1)).into(holder.binding.ivImage1);
                } else if (list.get(position).getImages().size() > 2) {
                    holder.binding.flImage.setVisibility(View.VISIBLE);
                    holder.binding.tvImageCount.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        holder.binding.ivImage1.setForeground( context.getResources().getDrawable(R.drawable.background_2));
                    Glide.with(context).load(list.get(position).getImages().get(1)).into(holder.binding.ivImage1);
                    holder.binding.tvImageCount.setText(Constants.convertEnToBn("" + list.get(position).getImages().size()) + "+");
                } else {
                    holder.binding.flImage.setVisibility(View.GONE);
                }
            } else {
                holder.binding.ivImage.setVisibility(View.GONE);
                holder.binding.flImage.setVisibility(View.GONE);
            }

            // A null editable flag counts as not editable. INVISIBLE keeps the button's space, so
            // the row layout does not shift.
            if (list.get(position).getEditable() != null && list.get(position).getEditable())
                holder.binding.ivMore.setVisibility(View.VISIBLE);
            else
                holder.binding.ivMore.setVisibility(View.INVISIBLE);

            // tagCount is the interested number shown here, and markWantToKnow raises it by one.
            if (list.get(position).getTagCount() > 0){
                holder.binding.tvAnswerSeekerCount.setVisibility(View.VISIBLE);
                holder.binding.tvAnswerSeekerCount.setText(Constants.convertEnToBn("" + list.get(position).getTagCount()) + " " + context.getResources().getString(R.string.interested_number));
            } else {
                holder.binding.tvAnswerSeekerCount.setVisibility(View.GONE);
            }

            // Final answer count: the comment count plus the answer_count string, or the view
            // hidden when there are no comments.
            if (list.get(position).getComments().size() > 0) {
                holder.binding.tvAnswerCount.setVisibility(View.VISIBLE);
                holder.binding.tvAnswerCount.setText(Constants.convertEnToBn("" + list.get(position).getComments().size()) + " " + context.getResources().getString(R.string.answer_count));
            } else {
                holder.binding.tvAnswerCount.setVisibility(View.GONE);
            }
            // When the flag is null, neither branch runs, so the button and its divider keep
            // whatever visibility the recycled view last had.
            if (list.get(position).getMyQcBtn() != null) {
                if (list.get(position).getMyQcBtn()) {
                    holder.binding.llWantToKnow.setVisibility(View.VISIBLE);
                    holder.binding.viewVertical.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.llWantToKnow.setVisibility(View.GONE);
                    holder.binding.viewVertical.setVisibility(View.GONE);
                }
            }

            // Listeners are reset on every bind and capture the bind-time position, so a recycled
            // view does not keep another row's position.
            holder.binding.llWantToKnow.setOnClickListener(view -> markWantToKnow(position, view));
            holder.binding.getRoot().setOnClickListener(view -> showQueryDetails(position, view));
            holder.binding.ivMore.setOnClickListener(view -> showContentMenu(position, view));
        }
    }

    /**
     * Acts only while the button flag is TRUE, so repeated taps count once. The flag goes false,
     * tagCount rises (3 becomes 4), and the row rebinds with the button hidden and the new count.
     * A sticky WantToKnow event with the item id is then posted.
     */
    private void markWantToKnow(int position, View view) {
        if (Boolean.TRUE.equals(list.get(position).getMyQcBtn())) {
            list.get(position).setMyQcBtn(false);
            list.get(position).setTagCount(list.get(position).getTagCount() + 1);
            notifyItemChanged(position);
            EventBus.getDefault().postSticky(new WantToKnow("" + list.get(position).getId()));
        }
    }

    private void showQueryDetails(int position, View view) {
        // Posted as a sticky event, so EventBus keeps it for subscribers that register after the
        // post.
        EventBus.getDefault().postSticky(new QueryDetails(list.get(position)));
    }

    private void showContentMenu(int position, View view) {
        PopupMenu menu = new PopupMenu(context, view);
        menu.inflate(R.menu.content_menu);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_edit:
                        // The whole item is serialised to JSON with Gson and passed as the content
                        // extra for editing.
                        context.startActivity(new Intent(context, AddQueryActivity.class)
                                .putExtra("content", new Gson().toJson(list.get(position))));
                        return true;
                    case R.id.menu_delete:
                        DeleteQueryPost deleteQueryPost = new DeleteQueryPost("" + list.get(position).getId());
                        // Sticky like the other posts here. Only the id string is sent, and the
                        // item stays in this list.
                        EventBus.getDefault().postSticky(deleteQueryPost);
                        return true;
                }
                return false;
            }
        });
        menu.show();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private RowCommunityQuestionBinding binding;

        public Holder(RowCommunityQuestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Swaps in the new list reference and redraws every row, with no per-item change
     * notifications.
     */
    public void setItems(List<CommunityQueriesResponseDto.QueryContent> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class NoPostHolder extends RecyclerView.ViewHolder {

        private RowNoMorePostBinding binding;

        public NoPostHolder(RowNoMorePostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // entry points of QueryContentsClickListener
    static void onWantToKnowClick(QueryContentsRVAdapter a, int position, View v) { a.markWantToKnow(position, v); }
    static void openQueryDetails(QueryContentsRVAdapter a, int position, View v) { a.showQueryDetails(position, v); }
    static void onMoreClick(QueryContentsRVAdapter a, int position, View v) { a.showContentMenu(position, v); }
}
