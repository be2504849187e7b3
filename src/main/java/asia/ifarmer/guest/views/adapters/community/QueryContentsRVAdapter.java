/*
 * Lists community queries, where view type 0 gets a question row and any other type an end-of-list
 * row. Binding fills the question row with HTML description, poster, reformatted time, up to two
 * image previews with an overflow count, an interested count and an answer count. A row tap posts
 * the query as a sticky QueryDetails event, and the want-to-know button opens the hosting
 * BaseActivity's login dialog.
 */
package asia.ifarmer.guest.views.adapters.community;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.model.timelineView.CommunityQueriesResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.guest.utils.eventbus.community.QueryDetails;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowCommunityQuestionBinding;
import asia.ifarmer.retailer.databinding.RowNoMorePostBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import com.bumptech.glide.Glide;

import java.util.List;

public class QueryContentsRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference and read by adapter position, so changes to it need a matching adapter
     * notify.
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
        // The item's own view type decides the layout, e.g. 0 for a question and 1 for the
        // end-of-list row.
        return list.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            RowCommunityQuestionBinding binding = RowCommunityQuestionBinding.inflate(LayoutInflater.from(context), parent, false);
            return new Holder(binding);
        } else {
            RowNoMorePostBinding binding = RowNoMorePostBinding.inflate(LayoutInflater.from(context), parent, false);
            return new NoPostHolder(binding);
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        private RowCommunityQuestionBinding binding;

        public Holder(RowCommunityQuestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the end-of-list row; onBindViewHolder binds nothing into it.
     */
    public class NoPostHolder extends RecyclerView.ViewHolder {
        private RowNoMorePostBinding binding;

        public NoPostHolder(RowNoMorePostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Sticky, so a details screen that registers after the tap still receives the query.
     */
    private void openQueryDetailsAt(int position, View view) {
        EventBus.getDefault()
                .postSticky(new QueryDetails(list.get(position)));
    }

    /**
     * Casts the context, so the adapter must be built with a BaseActivity context or this throws
     * ClassCastException.
     */
    private void onQueryLoginClickAt(View view) {
        ((BaseActivity) context).showLogInDialog();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only question rows are bound; every visibility is set both ways because recycled rows
        // keep their earlier state.
        if (getItemViewType(position) == 0) {
            Holder viewHolder = (Holder) holder;
            // A null description becomes empty text so Html.fromHtml never receives null.
            viewHolder.binding.tvDescription.setText(Html.fromHtml(list.get(position).getDescription() != null ? list.get(position)
                    .getDescription() : ""));
            viewHolder.binding.tvName.setText(list.get(position).getPostedBy().getName());
            viewHolder.binding.tvTime.setText(Constants.getConvertedDate(context, "bn", "hh:mm a MMM dd, yyyy", list.get(position)
                    .getPostedOn(), "hh:mm a | MMM dd, yyyy"));
            // tvAnswerCount is written again further down with answer_count text and its
            // visibility, so that later block decides what the row shows.
            if (list.get(position).getComments().size() > 0) {
                viewHolder.binding.tvAnswerCount.setText(Constants.convertEnToBn("" + list.get(position).getComments()
                        .size()) + context.getResources().getString(R.string.comments));
            } else {
                viewHolder.binding.tvAnswerCount.setText("");
            }

            Glide.with(context)
                    .load(list.get(position).getPostedBy().getAvatarS3Url())
                    .into(viewHolder.binding.ivAvatar);

            // Same layout rules as the post list: two images show the second plainly, three or
            // more dim it with background_2 and add the total, e.g. 4 images gives the converted
            // "4" plus "+".
            if (list.get(position).getImages().size() > 0) {
                viewHolder.binding.ivImage.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(list.get(position).getImages().get(0))
                        .into(viewHolder.binding.ivImage);
                if (list.get(position).getImages().size() == 2) {
                    viewHolder.binding.flImage.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvImageCount.setVisibility(View.GONE);
                    // setForeground on this view needs API 23, so older devices skip the overlay
                    // change.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        viewHolder.binding.ivImage1.setForeground(null);
                    }
                    Glide.with(context)
                            .load(list.get(position).getImages().get(1))
                            .into(viewHolder.binding.ivImage1);
                } else if (list.get(position).getImages().size() > 2) {
                    viewHolder.binding.flImage.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvImageCount.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        viewHolder.binding.ivImage1.setForeground(context.getResources().getDrawable(R.drawable.background_2));
                    }
                    Glide.with(context)
                            .load(list.get(position).getImages().get(1))
                            .into(viewHolder.binding.ivImage1);
                    viewHolder.binding.tvImageCount.setText(Constants.convertEnToBn("" + list.get(position).getImages()
                            .size()) + "+");
                } else {
                    viewHolder.binding.flImage.setVisibility(View.GONE);
                }

            } else {
                viewHolder.binding.ivImage.setVisibility(View.GONE);
                viewHolder.binding.flImage.setVisibility(View.GONE);
            }

            // A tag count of 4 shows the converted "4", a space and interested_number; zero hides
            // the label.
            if (list.get(position).getTagCount() > 0) {
                viewHolder.binding.tvAnswerSeekerCount.setVisibility(View.VISIBLE);
                viewHolder.binding.tvAnswerSeekerCount.setText(Constants.convertEnToBn(list.get(position)
                        .getTagCount() + "") + " " + context.getResources().getString(R.string.interested_number));
            } else {
                viewHolder.binding.tvAnswerSeekerCount.setVisibility(View.GONE);
            }
            // A count of 2 shows the converted "2", a space and answer_count; no comments hides
            // the label.
            if (list.get(position).getComments().size() > 0) {
                viewHolder.binding.tvAnswerCount.setVisibility(View.VISIBLE);
                viewHolder.binding.tvAnswerCount.setText(Constants.convertEnToBn("" + list.get(position).getComments()
                        .size()) + " " + context.getResources().getString(R.string.answer_count));
            } else {
                viewHolder.binding.tvAnswerCount.setVisibility(View.GONE);
            }

            // Asking to know more always goes to the login dialog rather than acting on the query.
            viewHolder.binding.llWantToKnow.setOnClickListener(view -> onQueryLoginClickAt(view));

            // Hidden on every bind, so question rows here never offer the overflow menu.
            viewHolder.binding.ivMore.setVisibility(View.GONE);
            // The tap reads the item at the position captured during this bind.
            viewHolder.binding.getRoot().setOnClickListener(view -> openQueryDetailsAt(position, view));
        }
    }
}
