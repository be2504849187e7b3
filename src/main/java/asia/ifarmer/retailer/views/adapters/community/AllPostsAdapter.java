/*
 * Binds community posts to RecyclerView rows, showing text, author, time, comment count, up to two
 * image previews, a YouTube thumbnail and the viewer's reaction, and ends the list with a row of a
 * second type. Taps, long presses and menu choices on a row change the post model in place, post
 * EventBus events for other screens to act on, and then call notifyItemChanged so onBindViewHolder
 * redraws the row from the model. Reaction state is kept per post on the model: the reacted flag,
 * icon, id, long-press flag, per-category lists and count. The chosen icon, label, color, the last
 * bound holder and the current and popup positions are adapter-wide fields shared by every row. A
 * long press opens the reaction popup and stores popupPos, which onReactionChange reads later when
 * the popup adapter reports a choice, so the long press must come before the choice.
 */
package asia.ifarmer.retailer.views.adapters.community;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.common.views.adapters.ReactionPopupRVAdapter;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowCommunityPostBinding;
import asia.ifarmer.retailer.databinding.RowNoMorePostBinding;
import asia.ifarmer.retailer.model.timelineView.AvailableReactionsResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.community.DeletePost;
import asia.ifarmer.retailer.utils.eventbus.community.TimelineDetails;
import asia.ifarmer.retailer.utils.eventbus.community.UpdateReactionAll;
import asia.ifarmer.retailer.views.activities.timeline.AddPostActivity;
import asia.ifarmer.retailer.views.activities.timeline.ReactorsActivity;
import asia.ifarmer.retailer.views.events.ReactionChangeListener;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

import androidx.core.text.HtmlCompat;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

/**
 * Implements ReactionChangeListener so the ReactionPopupRVAdapter inside each row can report a
 * picked reaction back through onReactionChange.
 */
public class AllPostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ReactionChangeListener {
    /**
     * Backing list, edited in place by the handlers below; each item's getViewType picks which
     * kind of row it gets.
     */
    private List<TimelineContentListResponseDto.Community> list;
    private Context context;
    /**
     * Last holder passed to onBindViewHolder for a post row. hideView and the direct writes in
     * onReactionChange act on it, not on a holder looked up by position.
     */
    private Holder holder;
    private ArrayList<AvailableReactionsResponseDto.Datum> availableReactions;
    /**
     * currentReaction is the icon URL last chosen, and it is applied to each post at the start of
     * its binding. reactionInactive is the icon of the first stored reaction, shown when the
     * viewer has not reacted. reactionName is the label shown next to the icon.
     */
    private String currentReaction, reactionInactive, reactionName;
    /**
     * reactionColor holds a color resource id, not a color value. currentPos is the post the
     * reaction code edits, and popupPos is the post whose popup was opened by a long press.
     */
    private int reactionColor, currentPos, popupPos;

    /**
     * Needs at least one stored reaction, since index 0 is read. That first entry supplies the
     * inactive icon and is then removed from availableReactions, so the popup in each row offers
     * only the entries after it.
     */
    public AllPostsAdapter(Context context, List<TimelineContentListResponseDto.Community> list) {
        this.context = context;
        this.list = list;
        // The cast throws ClassCastException unless the stored reactions list is an ArrayList.
        availableReactions = (ArrayList<AvailableReactionsResponseDto.Datum>) Constants.getSharedPreferences().getReactions().getData();
        currentReaction = Constants.getSharedPreferences().getReactions().getData().get(0).getAttributes().getImageUrl();
        reactionInactive = Constants.getSharedPreferences().getReactions().getData().get(0).getAttributes().getImageUrl();
        reactionColor = R.color.black;
        reactionName = "";
        availableReactions.remove(0);
    }


    /**
     * View type 0 gives a post row; any other value gives the end-of-list row, which has no data
     * bound to it.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0)
            return new Holder(RowCommunityPostBinding.inflate(LayoutInflater.from(context), parent, false));
        else
            return new NoPostHolder(RowNoMorePostBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * Only post rows are bound; the end row is left as inflated. Each visibility is set in both
     * branches of its check because rows are recycled and would otherwise keep an earlier post's
     * state.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            // The click lambdas below capture position directly rather than reading currentPos
            // later.
            currentPos = position;
            this.holder = (Holder) holder;
            // Starts from the adapter-wide current icon; the category scan below replaces it when
            // the viewer's own reaction is found.
            list.get(position).setReaction(currentReaction);
            // A null description hides the text view; otherwise the description is rendered as
            // HTML.
            if (list.get(position).getDescription() != null) {
                Log.e("TAG", "onBindViewHolder: " + list.get(position).getDescription());
                ((Holder) holder).binding.tvDescription.setVisibility(View.VISIBLE);
                ((Holder) holder).binding.tvDescription.setText(Html.fromHtml(list.get(position).getDescription()));
            } else {
                ((Holder) holder).binding.tvDescription.setVisibility(View.GONE);
            }
            ((Holder) holder).binding.tvName.setText(list.get(position).getPostedBy().getName());

            ((Holder) holder).binding.tvTime.setText(Constants.getConvertedDate(context, "bn", "hh:mm a MMM dd, yyyy", list.get(position).getPostedOn(), "hh:mm a | MMM dd, yyyy"));

            // The count's digits go through Constants.convertEnToBn before the label is appended,
            // so 3 comments give the converted 3 followed by the comments string.
            if (list.get(position).getComments().size() > 0) {
                ((Holder) holder).binding.tvCommentCount.setVisibility(View.VISIBLE);
                ((Holder) holder).binding.tvCommentCount.setText(Constants.convertEnToBn(list.get(position).getComments().size() + "") + context.getResources().getString(R.string.comments));
            } else {
                ((Holder) holder).binding.tvCommentCount.setVisibility(View.GONE);
                ((Holder) holder).binding.tvCommentCount.setText("");
            }
            Glide.with(context).load(list.get(position).getPostedBy().getAvatarS3Url()).placeholder(R.drawable.ic_baseline_image_placeholder_24).into(((Holder) holder).binding.ivAvatar);
            // Image layout: one image fills ivImage only. Two images put the second in ivImage1
            // with no count. Three or more also add a shaded foreground and the total count, so 5
            // images show the converted 5 followed by "+".
            if (list.get(position).getImages().size() > 0) {

                ((Holder) holder).binding.llImage.setVisibility(View.VISIBLE);

                Glide.with(context).load(list.get(position).getImages().get(0)).placeholder(R.drawable.ic_baseline_image_placeholder_24).into(((Holder) holder).binding.ivImage);

                if (list.get(position).getImages().size() == 2) {
                    ((Holder) holder).binding.flImage.setVisibility(View.VISIBLE);
                    ((Holder) holder).binding.tvImageCount.setVisibility(View.GONE);

                    Glide.with(context).load(list.get(position).getImages().get(1)).placeholder(R.drawable.ic_baseline_image_placeholder_24).into(((Holder) holder).binding.ivImage1);

                } else if (list.get(position).getImages().size() > 2) {
                    ((Holder) holder).binding.flImage.setVisibility(View.VISIBLE);
                    ((Holder) holder).binding.tvImageCount.setVisibility(View.VISIBLE);

                    // View.setForeground exists only from API 23, so older devices show the second
                    // image without the overlay.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((Holder) holder).binding.ivImage1.setForeground(context.getResources().getDrawable(R.drawable.background_2));
                    }

                    Glide.with(context).load(list.get(position).getImages().get(1)).placeholder(R.drawable.ic_baseline_image_placeholder_24).into(((Holder) holder).binding.ivImage1);
                    ((Holder) holder).binding.tvImageCount.setText(Constants.convertEnToBn(list.get(position).getImages().size() + "") + "+");
                } else {
                    ((Holder) holder).binding.flImage.setVisibility(View.GONE);
                }
            } else {
                ((Holder) holder).binding.llImage.setVisibility(View.GONE);
                ((Holder) holder).binding.flImage.setVisibility(View.GONE);
            }

            ((Holder) holder).binding.llShare.setOnClickListener(v -> shareItem(position, v));

            if (list.get(position).getEditable() != null && list.get(position).getEditable()) {
                ((Holder) holder).binding.ivMore.setVisibility(View.VISIBLE);
            } else {
                ((Holder) holder).binding.ivMore.setVisibility(View.GONE);
            }

            ((Holder) holder).binding.getRoot().setOnClickListener(v -> openTimelineDetails(position, v));


            // A description that mentions YouTube is passed to Constants.isYoutubeLinkAvailable
            // for a video id. With an id, the video thumbnail replaces the image block, with a
            // smaller thumbnail as a preview while the larger one loads and the play icon as
            // placeholder. Without an id, llImage keeps the visibility chosen by the image logic
            // above.
            if (list.get(position).getDescription() != null && (list.get(position).getDescription().contains("youtube") || list.get(position).getDescription().contains("youtu.be"))) {
                String newString = Constants.isYoutubeLinkAvailable(list.get(position).getDescription().toString());
                if (newString != null) {
                    Glide.with(context).load("https://i3.ytimg.com/vi/" + newString + "/maxresdefault.jpg").placeholder(R.drawable.baseline_play_arrow_24).thumbnail(Glide.with(context).load("https://i.ytimg.com/vi/" + newString + "/0.jpg").apply(new RequestOptions().error(R.drawable.baseline_play_arrow_24))).into(((Holder) holder).binding.ivYoutubeThumb);
                    ((Holder) holder).binding.llImage.setVisibility(View.GONE);
                    ((Holder) holder).binding.flYoutubeThumb.setVisibility(View.VISIBLE);
                } else {
                    ((Holder) holder).binding.llImage.setVisibility(((Holder) holder).binding.llImage.getVisibility());
                    ((Holder) holder).binding.flYoutubeThumb.setVisibility(View.GONE);
                }
            } else {
                ((Holder) holder).binding.llImage.setVisibility(((Holder) holder).binding.llImage.getVisibility());
                ((Holder) holder).binding.flYoutubeThumb.setVisibility(View.GONE);
            }

            ((Holder) holder).binding.ivMore.setOnClickListener(v -> showPostMenu(position, v));

            // The count and its label are passed together through convertEnToBn; zero reactions
            // hide the whole reaction summary.
            if (list.get(position).getPostReactCounts() > 0) {
                ((Holder) holder).binding.llReactHolder.setVisibility(View.VISIBLE);
                ((Holder) holder).binding.tvReactionCount.setText(Constants.convertEnToBn(list.get(position).getPostReactCounts() + context.getResources().getString(R.string.react_count)));
            } else {
                ((Holder) holder).binding.llReactHolder.setVisibility(View.GONE);
                ((Holder) holder).binding.tvReactionCount.setText("");
            }

            // Gets one entry per non-empty category, each carrying that category's first icon, for
            // the summary strip. It is filled by the blocks below after being passed to
            // ReactionRVAdapter.
            ArrayList<TimelineContentListResponseDto.Reaction> reactions = new ArrayList<>();

            ((Holder) holder).binding.rvReactions.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            ((Holder) holder).binding.rvReactions.setAdapter(new ReactionRVAdapter(reactions, context, list.get(position).getPostReacts()));
            ((Holder) holder).binding.rvReactionHolder.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            ((Holder) holder).binding.rvReactionHolder.setAdapter(new ReactionPopupRVAdapter(availableReactions, context, this));

            // Checks the four categories in a fixed order: like, haha, sad, angry. In each, the
            // viewer is found by comparing the trimmed profile id, ignoring case, with the string
            // form of each entry's retailer id. A match marks the post reacted and sets its icon,
            // id, label and color, so if the viewer appears in more than one category the later
            // one wins.
            if (list.get(position).getPostReacts() != null) {
                if (list.get(position).getPostReacts().getLike() != null && list.get(position).getPostReacts().getLike().size() > 0) {
                    TimelineContentListResponseDto.Reaction categories = new TimelineContentListResponseDto.Reaction();
                    categories.setReactionIcon(list.get(position).getPostReacts().getLike().get(0).getReactionIcon());
                    reactions.add(categories);
                    for (TimelineContentListResponseDto.Reaction reaction : list.get(position).getPostReacts().getLike()) {
                        // The break stops at the viewer's first entry in this category.
                        if (Constants.getSharedPreferences().getProfile().getData().getAttributes().getId().trim().equalsIgnoreCase("" + reaction.getReactedBy().getRetailerId())) {
                            list.get(position).setReacted(true);
                            list.get(position).setReaction(reaction.getReactionIcon());
                            list.get(position).setReactionID(reaction.getReactionId());
                            reactionName = context.getResources().getString(R.string.like);
                            reactionColor = R.color.like;
                            break;
                        }
                    }
                }

                if (list.get(position).getPostReacts().getHaha() != null && list.get(position).getPostReacts().getHaha().size() > 0) {
                    TimelineContentListResponseDto.Reaction categories = new TimelineContentListResponseDto.Reaction();
                    categories.setReactionIcon(list.get(position).getPostReacts().getHaha().get(0).getReactionIcon());
                    reactions.add(categories);
                    for (TimelineContentListResponseDto.Reaction reaction : list.get(position).getPostReacts().getHaha()) {
                        if (Constants.getSharedPreferences().getProfile().getData().getAttributes().getId().trim().equalsIgnoreCase("" + reaction.getReactedBy().getRetailerId())) {
                            list.get(position).setReacted(true);
                            list.get(position).setReaction(reaction.getReactionIcon());
                            list.get(position).setReactionID(reaction.getReactionId());
                            reactionName = context.getResources().getString(R.string.haha);
                            reactionColor = R.color.haha;
                            break;
                        }
                    }
                }

                if (list.get(position).getPostReacts().getSad() != null && list.get(position).getPostReacts().getSad().size() > 0) {
                    TimelineContentListResponseDto.Reaction categories = new TimelineContentListResponseDto.Reaction();
                    categories.setReactionIcon(list.get(position).getPostReacts().getSad().get(0).getReactionIcon());
                    reactions.add(categories);
                    for (TimelineContentListResponseDto.Reaction reaction : list.get(position).getPostReacts().getSad()) {
                        if (Constants.getSharedPreferences().getProfile().getData().getAttributes().getId().trim().equalsIgnoreCase("" + reaction.getReactedBy().getRetailerId())) {
                            list.get(position).setReacted(true);
                            list.get(position).setReaction(reaction.getReactionIcon());
                            list.get(position).setReactionID(reaction.getReactionId());
                            reactionName = context.getResources().getString(R.string.sad);
                            reactionColor = R.color.sad;
                            break;
                        }
                    }
                }

                if (list.get(position).getPostReacts().getAngry() != null && list.get(position).getPostReacts().getAngry().size() > 0) {
                    TimelineContentListResponseDto.Reaction categories = new TimelineContentListResponseDto.Reaction();
                    categories.setReactionIcon(list.get(position).getPostReacts().getAngry().get(0).getReactionIcon());
                    reactions.add(categories);
                    for (TimelineContentListResponseDto.Reaction reaction : list.get(position).getPostReacts().getAngry()) {
                        if (Constants.getSharedPreferences().getProfile().getData().getAttributes().getId().trim().equalsIgnoreCase("" + reaction.getReactedBy().getRetailerId())) {
                            list.get(position).setReacted(true);
                            list.get(position).setReaction(reaction.getReactionIcon());
                            list.get(position).setReactionID(reaction.getReactionId());
                            reactionName = context.getResources().getString(R.string.angry);
                            reactionColor = R.color.angry;
                            break;
                        }
                    }
                }
            } else {
                // With no reaction data at all, the post shows as not reacted, with the inactive
                // icon and the plain like label in black.
                list.get(position).setReacted(false);
                list.get(position).setReaction(reactionInactive);
                reactionName = context.getResources().getString(R.string.like);
                reactionColor = R.color.black;
            }
            // A reacted post shows its stored icon; any other post shows the first stored
            // reaction's icon, the same source as reactionInactive.
            Glide.with(context)
                    .load(Uri.parse(list.get(position).isReacted() ? list.get(position).getReaction() : Constants.getSharedPreferences().getReactions().getData().get(0).getAttributes().getImageUrl()))
                    .into(((Holder) holder).binding.ivReaction);

            // reactionName and reactionColor are adapter-wide, so they are used only when this
            // post is reacted. Otherwise the like label in black is shown.
            if (list.get(position).isReacted()) {
                ((Holder) holder).binding.tvReact.setText(reactionName);
                ((Holder) holder).binding.tvReact.setTextColor(context.getResources().getColor(reactionColor));
            } else {
                ((Holder) holder).binding.tvReact.setText(context.getResources().getString(R.string.like));
                ((Holder) holder).binding.tvReact.setTextColor(context.getResources().getColor(R.color.black));
            }

            ((Holder) holder).binding.llReact.setOnClickListener(v -> toggleLike(position, v));

            // The long-press flag swaps the bottom action bar for the reaction popup.
            if (list.get(position).isLongPressed()) {
                ((Holder) holder).binding.llCardBtmHolder.setVisibility(View.GONE);
                ((Holder) holder).binding.llReactPopup.setVisibility(View.VISIBLE);
            } else {
                // hideView works on this.holder, which was set to this row above, so here it
                // resets this row.
                hideView();
            }

            ((Holder) holder).binding.llReact.setOnLongClickListener(v -> toggleLongPress(position, v));

            ((Holder) holder).binding.llReactPopup.setOnClickListener(v -> hideReactPopup(position, v));

            ((Holder) holder).binding.llReactHolder.setOnClickListener(v -> openReactors(position, v));

            // The summary bar shows when there is anything to count: reactions, comments or
            // images.
            if (list.get(position).getPostReactCounts() > 0 || list.get(position).getComments().size() > 0 || list.get(position).getImages().size() > 0) {
                ((Holder) holder).binding.llCommentCount.setVisibility(View.VISIBLE);
            } else {
                ((Holder) holder).binding.llCommentCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Example: the viewer had liked a post with count 3 and picks haha. resetReaction drops the
     * like (count 2), then the haha entry is added (count 3), so the count is unchanged and the
     * event depends on the reaction id changing. With no earlier reaction the count goes from 3 to
     * 4 and the event is posted. A name outside the four adds nothing and leaves the count as it
     * was.
     */
    @Override
    public void onReactionChange(AvailableReactionsResponseDto.Datum datum) {
        // Reads popupPos because rows bound since the long press may have moved currentPos.
        currentPos = popupPos;
        // Count before the change, compared at the end to tell a new reaction from a switch.
        int countBefore = list.get(currentPos).getPostReactCounts();
        // Called by the popup adapter with the chosen reaction. It edits the post at popupPos,
        // which the long-press handler sets when the popup opens. The long press clears
        // isReacted, so the toggle here normally sets it back to true. The longPressed toggle
        // closes the popup.
        currentReaction = datum.getAttributes().getImageUrl();
        list.get(currentPos).setReacted(!list.get(currentPos).isReacted());
        list.get(currentPos).setReaction(currentReaction);
        list.get(currentPos).setLongPressed(!list.get(currentPos).isLongPressed());
        // reacts and likedReactions are stored only when the post has no PostReacts or no list for
        // the chosen category; otherwise the single entry is appended to the existing list.
        TimelineContentListResponseDto.PostReacts reacts = new TimelineContentListResponseDto.PostReacts();
        TimelineContentListResponseDto.Reaction categories = new TimelineContentListResponseDto.Reaction();
        TimelineContentListResponseDto.ReactedBy reactedBy = new TimelineContentListResponseDto.ReactedBy();
        ArrayList<TimelineContentListResponseDto.Reaction> likedReactions = new ArrayList<>();
        categories.setReactionId(datum.getAttributes().getId());
        categories.setReactionName(datum.getAttributes().getName());
        categories.setReactionIcon(datum.getAttributes().getImageUrl());
        // Integer.parseInt throws NumberFormatException if the profile id is not a plain integer.
        reactedBy.setRetailerId(Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
        reactedBy.setName(Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());
        categories.setReactedBy(reactedBy);
        likedReactions.add(categories);
        // Names are matched against the four known names, ignoring case. Each branch is the same
        // except for the category list, color and label.
        if (datum.getAttributes().getName().equalsIgnoreCase("like")) {
            reactionColor = R.color.like;
            reactionName = context.getResources().getString(R.string.like);

            if (list.get(currentPos).getPostReacts() != null) {
                // Removes the viewer's earlier entry from every category before adding the new
                // one, so the viewer is counted once. resetReaction reads currentPos, which was
                // set above.
                resetReaction(datum.getAttributes().getId());
                if (list.get(currentPos).getPostReacts().getLike() != null) {
                    list.get(currentPos).getPostReacts().getLike().add(categories);
                } else {
                    list.get(currentPos).getPostReacts().setLike(likedReactions);
                }
            } else {
                reacts.setLike(likedReactions);
                list.get(currentPos).setPostReacts(reacts);
            }

            // Balances the decrement made by resetReaction when the viewer had already reacted.
            list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts() + 1);
        } else if (datum.getAttributes().getName().equalsIgnoreCase("haha")) {
            reactionColor = R.color.haha;
            reactionName = context.getResources().getString(R.string.haha);
            if (list.get(currentPos).getPostReacts() != null) {
                resetReaction(datum.getAttributes().getId());
                if (list.get(currentPos).getPostReacts().getHaha() != null) {
                    list.get(currentPos).getPostReacts().getHaha().add(categories);
                } else {
                    list.get(currentPos).getPostReacts().setHaha(likedReactions);
                }
            } else {
                reacts.setHaha(likedReactions);
                list.get(currentPos).setPostReacts(reacts);
            }
            list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts() + 1);
        } else if (datum.getAttributes().getName().equalsIgnoreCase("sad")) {
            reactionColor = R.color.sad;
            reactionName = context.getResources().getString(R.string.sad);
            if (list.get(currentPos).getPostReacts() != null) {
                resetReaction(datum.getAttributes().getId());
                if (list.get(currentPos).getPostReacts().getSad() != null) {
                    list.get(currentPos).getPostReacts().getSad().add(categories);
                } else {
                    list.get(currentPos).getPostReacts().setSad(likedReactions);
                }
            } else {
                reacts.setSad(likedReactions);
                list.get(currentPos).setPostReacts(reacts);
            }
            list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts() + 1);
        } else if (datum.getAttributes().getName().equalsIgnoreCase("angry")) {
            reactionColor = R.color.angry;
            reactionName = context.getResources().getString(R.string.angry);
            if (list.get(currentPos).getPostReacts() != null) {
                resetReaction(datum.getAttributes().getId());
                if (list.get(currentPos).getPostReacts().getAngry() != null) {
                    list.get(currentPos).getPostReacts().getAngry().add(categories);
                } else {
                    list.get(currentPos).getPostReacts().setAngry(likedReactions);
                }
            } else {
                reacts.setAngry(likedReactions);
                list.get(currentPos).setPostReacts(reacts);
            }
            list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts() + 1);
        }

        // These writes go to the last bound holder only when it shows the post at currentPos.
        // notifyItemChanged below then rebinds the correct row from the model.
        if (holder.getAdapterPosition() == currentPos) {
            holder.binding.tvReact.setText(reactionName);
            holder.binding.tvReact.setTextColor(context.getResources().getColor(reactionColor));

            Glide.with(context)
                    .load(Uri.parse(list.get(currentPos).getReaction()))
                    .into(holder.binding.ivReaction);
        }

        // The update event is posted when the user had no reaction (the count rose) or the reaction
        // id changes. getId() is an Integer and is unboxed here, so a null id would throw.
        if (countBefore != list.get(currentPos).getPostReactCounts() || list.get(currentPos).getReactionID() != datum.getAttributes().getId().intValue()) {
            // The new id is stored before posting, so the event carries it together with the post
            // id.
            list.get(currentPos).setReactionID(datum.getAttributes().getId());
            EventBus.getDefault().post(new UpdateReactionAll(list.get(currentPos).getId(), list.get(currentPos).getReactionID()));
        }

        // Rebinds the row from the updated model, which derives the label and icon again from the
        // category lists.
        notifyItemChanged(currentPos);
    }

    /**
     * Removes the viewer's entry from each of the four category lists of the post at currentPos,
     * at most one per list, and lowers the count once per removal. Callers must set currentPos
     * first. For example, entries in both like and sad lower the count by two.
     */
    private void resetReaction(int reactionID) {
        if (list.get(currentPos).getPostReacts() != null) {
            if (list.get(currentPos).getPostReacts().getLike() != null) {
                for (TimelineContentListResponseDto.Reaction reaction : list.get(currentPos).getPostReacts().getLike()) {
                    if (Constants.getSharedPreferences().getProfile().getData().getAttributes().getId().trim().equalsIgnoreCase("" + reaction.getReactedBy().getRetailerId())) {
                        // The break right after remove ends the for-each loop before it steps over
                        // the changed list; an ArrayList iterator would throw
                        // ConcurrentModificationException if the loop went on.
                        list.get(currentPos).getPostReacts().getLike().remove(reaction);
                        list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts() - 1);
                        break;
                    }
                }
            }


            if (list.get(currentPos).getPostReacts().getAngry() != null) {
                for (TimelineContentListResponseDto.Reaction reaction : list.get(currentPos).getPostReacts().getAngry()) {
                    if (Constants.getSharedPreferences().getProfile().getData().getAttributes().getId().trim().equalsIgnoreCase("" + reaction.getReactedBy().getRetailerId())) {
                        list.get(currentPos).getPostReacts().getAngry().remove(reaction);
                        list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts() - 1);
                        break;
                    }
                }
            }

            if (list.get(currentPos).getPostReacts().getSad() != null) {
                for (TimelineContentListResponseDto.Reaction reaction : list.get(currentPos).getPostReacts().getSad()) {
                    if (Constants.getSharedPreferences().getProfile().getData().getAttributes().getId().trim().equalsIgnoreCase("" + reaction.getReactedBy().getRetailerId())) {
                        list.get(currentPos).getPostReacts().getSad().remove(reaction);
                        list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts() - 1);
                        break;
                    }
                }
            }

            if (list.get(currentPos).getPostReacts().getHaha() != null) {
                for (TimelineContentListResponseDto.Reaction reaction : list.get(currentPos).getPostReacts().getHaha()) {
                    if (Constants.getSharedPreferences().getProfile().getData().getAttributes().getId().trim().equalsIgnoreCase("" + reaction.getReactedBy().getRetailerId())) {
                        list.get(currentPos).getPostReacts().getHaha().remove(reaction);
                        list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts() - 1);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Builds a share link carrying the post id, then shares it with the poster's name, raw posting
     * time and plain-text description. When the post has images, the first one is loaded as a
     * bitmap and attached, and a failed load falls back to sharing the text only.
     */
    private void shareTimeline(TimelineContentListResponseDto.Community post) {
        String link = "https://shop.example/", st = null;

        // The post id goes in as the id query parameter, and the whole URL is then percent-encoded
        // so it can sit inside the query of another link.
        Uri uri = Uri.parse(link).buildUpon()
                .appendQueryParameter("id", post.getId() + "")
                .build();

        try {
            // UTF-8 is always supported by Java, so the catch is not expected to run; if it did,
            // st would stay null.
            st = URLEncoder.encode(uri.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Uri dynamicLink = Uri.parse("https://links.example/?link=" + st + "&apn=com.example.shop");

        // The dialog stays up while the image loads. It is dismissed on each path: in both Glide
        // callbacks, in the no-image branch and in the catch.
        final ProgressDialog progressDialog = Constants.getProgressDialog(context);
        progressDialog.show();
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            if (post.getImages() != null && post.getImages().size() > 0) {
                // The callbacks run after this call returns, so exceptions thrown inside them are
                // not caught by the surrounding try.
                Glide.with(context).asBitmap().load(post.getImages().get(0)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        progressDialog.dismiss();
                        // The bitmap is saved through MediaStore so the receiving app can read it
                        // from the returned content URI.
                        Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), resource, "Share image", null));
                        String shareBody = dynamicLink + "\n\n" + post.getPostedBy().getName() + "\n" + post.getPostedOn() + "\n\n" + HtmlCompat.fromHtml(post.getDescription() != null ? post.getDescription() : "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
                        // A wildcard type lets the chooser offer apps that accept both text and an
                        // image.
                        shareIntent.setType("*/*");
                        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        context.startActivity(Intent.createChooser(shareIntent, "Share with"));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed image load still shares the text, with the plain-text type.
                        progressDialog.dismiss();
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, dynamicLink + "\n\n" + post.getPostedBy().getName() + "\n" + post.getPostedOn() + "\n\n" + HtmlCompat.fromHtml(post.getDescription() != null ? post.getDescription() : "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString());
                        context.startActivity(Intent.createChooser(shareIntent, "Share"));
                    }
                });
            } else {
                // Without images, the text is shared at once.
                progressDialog.dismiss();
                shareIntent.setType("text/plain");
                String shareBody = dynamicLink + "\n\n" + post.getPostedBy().getName() + "\n" + post.getPostedOn() + "\n\n" + HtmlCompat.fromHtml(post.getDescription() != null ? post.getDescription() : "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                context.startActivity(Intent.createChooser(shareIntent, "Share"));
            }
        } catch (Exception e) {
            // Errors while starting the share are logged, the dialog is closed and a toast is
            // shown.
            Log.e("TAG", "shareTimeline: ", e);
            progressDialog.dismiss();
            Toast.makeText(context, "Unable to share this post", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Writes the bitmap into the app cache under a time-stamped name and returns a FileProvider
     * content URI for it. This needs a provider registered under the package name plus
     * ".provider". Returns null if writing fails.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file = new File(context.getCacheDir(), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            bmpUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    @Override
    public int getItemCount() {
        // Counts every item, including the end-of-list item, since the row type comes from each
        // item.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the model's own view type, which onCreateViewHolder reads as 0 for a post and
        // any other value for the end row.
        return list.get(position).getViewType();
    }

    private void onImageClicked(int position) {
        TransitionManager.beginDelayedTransition(holder.binding.rvReactionHolder, new AutoTransition());

        int size = dpToPx(100);
        int size1 = dpToPx(40);
        int focusedItemId = position;

        for (int i = 0; i < holder.binding.llReactHolder.getChildCount(); i++) {
            View child = holder.binding.llReactHolder.getChildAt(i);

            if (i == focusedItemId) {
                child.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            } else {
                child.setLayoutParams(new ViewGroup.LayoutParams(size1, size1));
            }
        }
    }

    /**
     * Multiplies by screen density and truncates. For example, 40 dp at density 2.75 gives 110 px,
     * and 25 dp at 1.5 gives 37.5, which becomes 37.
     */
    public int dpToPx(int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * binding is package-private so the adapter can write straight into the row's views.
     */
    public class Holder extends RecyclerView.ViewHolder {
        RowCommunityPostBinding binding;

        public Holder(@NonNull RowCommunityPostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


    /**
     * Holder for the end-of-list row; its binding is kept, but no data is bound to it.
     */
    public class NoPostHolder extends RecyclerView.ViewHolder {
        private RowNoMorePostBinding binding;

        public NoPostHolder(RowNoMorePostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Closes the reaction popup and brings back the action bar on the last bound post row. The
     * null check covers calls made before any post row was bound.
     */
    public void hideView() {
        if (holder != null) {
            holder.binding.llCardBtmHolder.setVisibility(View.VISIBLE);
            holder.binding.llReactPopup.setVisibility(View.GONE);
        }
    }

    private String bitmapToFile(int resImage) {
        File file = new File("your file name");
        try {
            InputStream is = context.getResources().openRawResource(resImage);
            OutputStream os = new FileOutputStream(file);

            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = is.read(buffer)) > 0) {
                os.write(buffer, 0, bytesRead);
            }
            os.close();
            is.close();
        } catch (IOException e) {
        }

        return file.getPath();
    }

    /**
     * Click-handler wrapper; the clicked view is not used.
     */
    private void shareItem(int position, View v) {
        shareTimeline(list.get(position));
    }

    /**
     * Closes any open popup on the last bound row, then posts the post and the "timeline" tag so a
     * subscriber can open its details.
     */
    private void openTimelineDetails(int position, View v) {
        hideView();
        EventBus.getDefault().post(new TimelineDetails(list.get(position), "timeline"));
    }

    /**
     * The menu icon is visible only for posts whose editable flag is true, as set during binding.
     */
    private void showPostMenu(int position, View v) {
        hideView();
        PopupMenu popupMenu = new PopupMenu(context, v);
        popupMenu.inflate(R.menu.content_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_delete:
                        // Delete is only requested by event, with the id as a string; the list is
                        // not changed here.
                        EventBus.getDefault().post(new DeletePost(list.get(position).getId() + ""));
                        return true;
                    case R.id.menu_edit:
                        // Edit passes the whole post to AddPostActivity as JSON under the
                        // "content" extra.
                        context.startActivity(new Intent(context, AddPostActivity.class).putExtra("content", new Gson().toJson(list.get(position))));
                        return true;
                    default:
                        return false;
                }
            }
        });
        popupMenu.show();
    }

    /**
     * A tap flips the like state. Turning it on adds a like entry built from the stored reaction
     * at index 1 and raises the count by one. Turning it off lets resetReaction remove the
     * viewer's entry from any category, so a tap also clears a haha, sad or angry reaction.
     */
    private void toggleLike(int position, View v) {
        // Set first because resetReaction works on currentPos.
        currentPos = position;
        list.get(position).setReacted(!list.get(position).isReacted());
        if (list.get(position).isReacted()) {
            TimelineContentListResponseDto.PostReacts reacts = new TimelineContentListResponseDto.PostReacts();
            TimelineContentListResponseDto.Reaction categories = new TimelineContentListResponseDto.Reaction();
            TimelineContentListResponseDto.ReactedBy reactedBy = new TimelineContentListResponseDto.ReactedBy();
            ArrayList<TimelineContentListResponseDto.Reaction> likedReactions = new ArrayList<>();
            categories.setReactionId(Constants.getSharedPreferences().getReactions().getData().get(1).getAttributes().getId());
            categories.setReactionName(Constants.getSharedPreferences().getReactions().getData().get(1).getAttributes().getName());
            categories.setReactionIcon(Constants.getSharedPreferences().getReactions().getData().get(1).getAttributes().getImageUrl());
            reactedBy.setRetailerId(Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
            reactedBy.setName(Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());
            categories.setReactedBy(reactedBy);
            likedReactions.add(categories);
            reacts.setLike(likedReactions);
            list.get(position).setPostReactCounts(list.get(position).getPostReactCounts() + 1);
            if (list.get(position).getPostReacts() == null) {
                list.get(position).setPostReacts(reacts);
            } else {
                if (list.get(position).getPostReacts().getLike() != null) {
                    list.get(position).getPostReacts().getLike().add(categories);
                } else {
                    list.get(position).getPostReacts().setLike(likedReactions);
                }
            }

            list.get(position).setReactionID(categories.getReactionId());
            // The adapter-wide icon now matches the like, and every row bound from now on starts
            // from it.
            currentReaction = availableReactions.get(0).getAttributes().getImageUrl();
            reactionColor = R.color.like;
        } else {
            resetReaction(availableReactions.get(0).getAttributes().getId());
            currentReaction = reactionInactive;
            reactionColor = R.color.black;
        }


        // Both branches end with the like label. Only the color differs: the like color when on,
        // black when off.
        reactionName = context.getResources().getString(R.string.like);

        // A tap also closes the popup if it was open.
        if (list.get(position).isLongPressed()) {
            list.get(position).setLongPressed(false);
        }

        // Posted on every tap, carrying the post id and the reaction id stored on the post.
        EventBus.getDefault().post(new UpdateReactionAll(list.get(position).getId(), list.get(position).getReactionID()));

        notifyItemChanged(position);
    }

    /**
     * Opens or closes the reaction popup for this post and records popupPos for onReactionChange.
     * A reacted post is marked not reacted so that the toggle in onReactionChange sets it back to
     * reacted. Returning true consumes the long press, so the tap handler does not also run.
     */
    private boolean toggleLongPress(int position, View v) {
        currentPos = position;
        popupPos = position;
        list.get(position).setLongPressed(!list.get(position).isLongPressed());
        if (list.get(position).isReacted()) {
            list.get(position).setReacted(false);
        }
        notifyItemChanged(position);
        return true;
    }

    /**
     * Tapping the popup background closes it. The last bound row's views are reset at once, and
     * the flag is cleared so the rebind keeps the popup closed.
     */
    private void hideReactPopup(int position, View v) {
        currentPos = position;
        hideView();
        list.get(position).setLongPressed(false);
        notifyItemChanged(position);
    }

    /**
     * Passes the post's reaction lists as JSON under "post_reacts"; Gson writes the text null when
     * the post has none.
     */
    private void openReactors(int position, View v) {
        context.startActivity(new Intent(context, ReactorsActivity.class).putExtra("post_reacts", new Gson().toJson(list.get(position).getPostReacts())));
    }

    // entry points of AllPostsClickListener and PostLongClickListener
    static void shareItem(AllPostsAdapter a, int position, View v) { a.shareItem(position, v); }
    /**
     * Each static forwarder calls the private handler on the given adapter, so classes in this
     * package can reach the handlers without making them public. toggleLongPress keeps its boolean
     * result for long-click listeners.
     */
    static void openTimelineDetails(AllPostsAdapter a, int position, View v) { a.openTimelineDetails(position, v); }
    static void showPostMenu(AllPostsAdapter a, int position, View v) { a.showPostMenu(position, v); }
    static void toggleLike(AllPostsAdapter a, int position, View v) { a.toggleLike(position, v); }
    static void hideReactPopup(AllPostsAdapter a, int position, View v) { a.hideReactPopup(position, v); }
    static void openReactors(AllPostsAdapter a, int position, View v) { a.openReactors(position, v); }
    static boolean toggleLongPress(AllPostsAdapter a, int position, View v) { return a.toggleLongPress(position, v); }
}
