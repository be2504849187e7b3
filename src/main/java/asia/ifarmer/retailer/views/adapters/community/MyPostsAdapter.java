/*
 * Shows community posts in a RecyclerView, each as a full post card (view type 0) or as a plain
 * end-of-list row, and lets the user react to, share, open, edit or delete a post.
 * onBindViewHolder fills a card from its post and wires click listeners to private handlers; these
 * change the post objects held in the shared list and call notifyItemChanged so the row is rebound
 * from the new state. Reaction state lives partly on each post (reacted flag, icon, reaction id,
 * count, long-press flag) and partly in adapter-wide fields: currentPos and holder choose the row
 * that onReactionChange, resetReaction and hideView act on, and reactionName and reactionColor
 * carry the label and colour last set. Reaction changes, detail opens and deletions leave the
 * adapter as sticky EventBus events, while sharing builds a link for the post and, when it has
 * images, attaches the first one as a cached JPEG.
 */
package asia.ifarmer.retailer.views.adapters.community;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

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
import asia.ifarmer.retailer.utils.eventbus.community.DeleteSelfPost;
import asia.ifarmer.retailer.utils.eventbus.community.TimelineDetails;
import asia.ifarmer.retailer.utils.eventbus.community.UpdateReactionAll;
import asia.ifarmer.retailer.views.activities.timeline.AddPostActivity;
import asia.ifarmer.retailer.views.activities.timeline.ReactorsActivity;
import asia.ifarmer.retailer.views.events.ReactionChangeListener;

import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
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

/**
 * Implements ReactionChangeListener so a reaction picked in a row's popup reaches
 * onReactionChange, which always works on the row stored in currentPos and holder rather than on a
 * row passed in.
 */
public class MyPostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ReactionChangeListener {
    /**
     * Kept as the caller's list, not copied; handlers change the reacted, reaction, reaction id,
     * count and long-press fields of its items in place, and every bind reads them back.
     */
    private List<TimelineContentListResponseDto.Community> list;
    private Context context;
    /**
     * Index of the post that onReactionChange and resetReaction modify; each click handler and
     * each bind of a post row overwrites it, so it must be set just before either method runs.
     */
    private int currentPos;
    /**
     * Entries offered in each row's reaction popup; the constructor removes entry 0 from this list
     * before any row is bound.
     */
    private ArrayList<AvailableReactionsResponseDto.Datum> availableReactions = (ArrayList<AvailableReactionsResponseDto.Datum>) Constants.getSharedPreferences().getReactions().getData();
    /**
     * Icon URL given to every post at the start of its bind; reactClick and onReactionChange
     * change it, so a later bind starts from the icon most recently chosen on any row.
     */
    private String currentReaction = Constants.getSharedPreferences().getReactions().getData().get(0).getAttributes().getImageUrl();
    /**
     * Icon shown for a post the user has not reacted to; field initializers run before the
     * constructor body, so this and currentReaction read entry 0 before it is removed from
     * availableReactions.
     */
    private String reactionInactive = Constants.getSharedPreferences().getReactions().getData().get(0).getAttributes().getImageUrl();
    /**
     * Colour resource for the reaction label; shared by all rows, so the value set last, by a bind
     * or a reaction handler, is the one applied to the next reacted row.
     */
    private int reactionColor = R.color.black;
    /**
     * Reaction label text, shared across rows in the same way as reactionColor.
     */
    private String reactionName = "";

    public MyPostsAdapter(Context context, List<TimelineContentListResponseDto.Community> list) {
        this.context = context;
        this.list = list;
        // Drops entry 0 so the popup lists only the entries after it; that first entry serves as
        // the inactive icon.
        availableReactions.remove(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Uses getItemViewType, which returns the post's own view type: 0 builds a full post card,
        // any other value builds the end-of-list row.
        if (viewType == 0) {
            return new Holder(RowCommunityPostBinding.inflate(LayoutInflater.from(context), parent, false));
        } else {
            return new NoPostHolder(RowNoMorePostBinding.inflate(LayoutInflater.from(context), parent, false));
        }
    }

    private String bitmapToFile(int resource) {
        File file = new File("your file name"); // the File to save to
        try {
            InputStream ins = context.getResources().openRawResource(resource);
            OutputStream out = new FileOutputStream(file);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = ins.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }

            out.close();
            ins.close();
        } catch (IOException exception) {
            // Error while creating file
        }
        return file.getPath();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only post cards are bound; rows of any other view type are left as inflated.
        if (getItemViewType(position) == 0) {
            // currentPos and holder always record the most recently bound post row.
            // hideView acts on these, not on the row the listener was attached to.
            currentPos = position;
            this.holder = (Holder) holder;

            // Starts from the shared currentReaction; the reaction scan below replaces it with the
            // user's own icon when the user is found among the post's reactors.
            list.get(position).setReaction(currentReaction);
            // A null description hides the text view; otherwise the stored HTML is rendered as
            // styled text.
            if (list.get(position).getDescription() != null) {
                ((Holder) holder).binding.tvDescription.setVisibility(View.VISIBLE);
                ((Holder) holder).binding.tvDescription.setText(Html.fromHtml(list.get(position).getDescription()));
            } else {
                ((Holder) holder).binding.tvDescription.setVisibility(View.GONE);
            }
            ((Holder) holder).binding.tvName.setText(list.get(position).getPostedBy().getName());

            ((Holder) holder).binding.tvTime.setText(Constants.getConvertedDate(
                    context,
                    "bn",
                    "hh:mm a MMM dd, yyyy",
                    list.get(position).getPostedOn(),
                    "hh:mm a | MMM dd, yyyy"
            ));

            // Count text is the number of comments passed through Constants.convertEnToBn followed
            // by the comments string; with no comments the label is hidden and cleared.
            if (list.get(position).getComments().size() > 0) {
                ((Holder) holder).binding.tvCommentCount.setVisibility(View.VISIBLE);
                ((Holder) holder).binding.tvCommentCount.setText(Constants.convertEnToBn((list.get(position).getComments().size()) + "") + context.getResources().getString(R.string.comments));
            } else {
                ((Holder) holder).binding.tvCommentCount.setVisibility(View.GONE);
                ((Holder) holder).binding.tvCommentCount.setText("");
            }


            // The avatar URL is loaded asynchronously, with the placeholder shown until it arrives
            // or if it fails.
            Glide.with(context).load(list.get(position).getPostedBy().getAvatarS3Url()).placeholder(R.drawable.ic_baseline_image_placeholder_24).into(((Holder) holder).binding.ivAvatar);
            // Image layout by count: none hides both image areas; one shows only the first image;
            // two also shows the second image in flImage; three or more shows the second image
            // under an overlay plus a count label.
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
                    // image without the darkening overlay.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        ((Holder) holder).binding.ivImage1.setForeground(context.getResources().getDrawable(R.drawable.background_2));
                    }
                    // The count label shows the total number of images, not the number hidden; for
                    // example five images give convertEnToBn("5") followed by "+".
                    Glide.with(context).load(list.get(position).getImages().get(1)).placeholder(R.drawable.ic_baseline_image_placeholder_24).into(((Holder) holder).binding.ivImage1);
                    ((Holder) holder).binding.tvImageCount.setText(Constants.convertEnToBn((list.get(position).getImages().size()) + "") + "+");
                } else {
                    ((Holder) holder).binding.flImage.setVisibility(View.GONE);
                }
            } else {
                ((Holder) holder).binding.llImage.setVisibility(View.GONE);
                ((Holder) holder).binding.flImage.setVisibility(View.GONE);
            }

            ((Holder) holder).binding.llShare.setOnClickListener(view -> shareClick(position, view));
            // The overflow menu with edit and delete appears only for posts the server marks as
            // editable.
            if (list.get(position).getEditable()) {
                ((Holder) holder).binding.ivMore.setVisibility(View.VISIBLE);
            } else {
                ((Holder) holder).binding.ivMore.setVisibility(View.GONE);
            }

            String youtubeURL;
            // Cheap contains checks run first; isYoutubeLinkAvailable is called only when the text
            // mentions YouTube, and its non-null result is used as the video id.
            if (list.get(position).getDescription() != null
                    && (list.get(position).getDescription().contains("youtube") || list.get(position).getDescription().contains("youtu.be"))
                    && (youtubeURL = Constants.isYoutubeLinkAvailable(list.get(position).getDescription().toString())) != null) {

                // The large thumbnail is requested with the small one as a quick preview; if the
                // preview fails the play icon is shown, and the YouTube frame replaces the image
                // area.
                Glide.with(context).load("https://i3.ytimg.com/vi/" + youtubeURL + "/maxresdefault.jpg").placeholder(R.drawable.baseline_play_arrow_24)
                        .thumbnail(Glide.with(context).load("https://i.ytimg.com/vi/" + youtubeURL + "/0.jpg").apply(new RequestOptions().error(R.drawable.baseline_play_arrow_24)))
                        .into(((Holder) holder).binding.ivYoutubeThumb);


                ((Holder) holder).binding.llImage.setVisibility(View.GONE);
                ((Holder) holder).binding.flYoutubeThumb.setVisibility(View.VISIBLE);
            } else {
                ((Holder) holder).binding.llImage.setVisibility(((Holder) holder).binding.llImage.getVisibility());
                ((Holder) holder).binding.flYoutubeThumb.setVisibility(View.GONE);
            }

            ((Holder) holder).binding.getRoot().setOnClickListener(view -> detailsClick(position, view));
            ((Holder) holder).binding.ivMore.setOnClickListener(view -> menuClick(position, view));


            // Count text is the post's reaction count joined to the react_count string before
            // conversion; a zero count hides the whole reaction summary bar.
            if (list.get(position).getPostReactCounts() > 0) {
                ((Holder) holder).binding.llReactHolder.setVisibility(View.VISIBLE);
                ((Holder) holder).binding.tvReactionCount.setText(Constants.convertEnToBn(list.get(position).getPostReactCounts() + context.getResources().getString(R.string.react_count)));
            } else {
                ((Holder) holder).binding.llReactHolder.setVisibility(View.GONE);
                ((Holder) holder).binding.tvReactionCount.setText("");
            }

            // Filled below with at most one entry per reaction type that has reactors, each
            // carrying the icon of that type's first reactor, for the small stacked icons.
            ArrayList<TimelineContentListResponseDto.Reaction> reactions = new ArrayList<>();
            ((Holder) holder).binding.rvReactions.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            ((Holder) holder).binding.rvReactions.setAdapter(new ReactionRVAdapter(reactions, context, list.get(position).getPostReacts()));

            ((Holder) holder).binding.rvReactionHolder.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            ((Holder) holder).binding.rvReactionHolder.setAdapter(new ReactionPopupRVAdapter(availableReactions, context, iconUrl -> {
                // The popup callback points currentPos and holder at this row first, because
                // onReactionChange works only on those fields.
                currentPos = position;
                this.holder = (Holder) holder;
                onReactionChange(iconUrl);
            }));

            // Checks like, haha, sad and angry in that order; when the user appears in several
            // lists the last match wins, leaving its icon, id, label and colour in place.
            if (list.get(position).getPostReacts() != null) {
                if (list.get(position).getPostReacts().getLike() != null && list.get(position).getPostReacts().getLike().size() > 0) {
                    TimelineContentListResponseDto.Reaction reaction = new TimelineContentListResponseDto.Reaction();
                    reaction.setReactionIcon(list.get(position).getPostReacts().getLike().get(0).getReactionIcon());
                    reactions.add(reaction);
                    // Look for the current user's own reaction
                    for (TimelineContentListResponseDto.Reaction post : list.get(position).getPostReacts().getLike()) {
                        // The numeric retailer id is turned into a string to compare with the
                        // stored profile id, so retailer 42 matches the profile id "42".
                        if ((post.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                            // Only sets the flag to true; a post the user has not reacted to keeps
                            // whatever reacted value it already had.
                            list.get(position).setReacted(true);
                            list.get(position).setReactionID(post.getReactionId());
                            list.get(position).setReaction(post.getReactionIcon());
                            reactionName = context.getResources().getString(R.string.like);
                            reactionColor = R.color.like;
                            break;
                        }
                    }

                }


                // Same scan as for likes, for the haha list.
                if (list.get(position).getPostReacts().getHaha() != null && list.get(position).getPostReacts().getHaha().size() > 0) {
                    TimelineContentListResponseDto.Reaction reaction = new TimelineContentListResponseDto.Reaction();
                    reaction.setReactionIcon(list.get(position).getPostReacts().getHaha().get(0).getReactionIcon());
                    reactions.add(reaction);
                    for (TimelineContentListResponseDto.Reaction post : list.get(position).getPostReacts().getHaha()) {
                        if ((post.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                            list.get(position).setReacted(true);
                            list.get(position).setReactionID(post.getReactionId());
                            list.get(position).setReaction(post.getReactionIcon());
                            reactionName = context.getResources().getString(R.string.haha);
                            reactionColor = R.color.haha;
                            break;
                        }
                    }
                }

                if (list.get(position).getPostReacts().getSad() != null && list.get(position).getPostReacts().getSad().size() > 0) {
                    TimelineContentListResponseDto.Reaction reaction = new TimelineContentListResponseDto.Reaction();
                    reaction.setReactionIcon(list.get(position).getPostReacts().getSad().get(0).getReactionIcon());
                    reactions.add(reaction);
                    for (TimelineContentListResponseDto.Reaction post : list.get(position).getPostReacts().getSad()) {
                        if ((post.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                            list.get(position).setReacted(true);
                            list.get(position).setReactionID(post.getReactionId());
                            list.get(position).setReaction(post.getReactionIcon());
                            reactionName = context.getResources().getString(R.string.sad);
                            reactionColor = R.color.sad;
                            break;
                        }
                    }
                }

                if (list.get(position).getPostReacts().getAngry() != null && list.get(position).getPostReacts().getAngry().size() > 0) {
                    TimelineContentListResponseDto.Reaction reaction = new TimelineContentListResponseDto.Reaction();
                    reaction.setReactionIcon(list.get(position).getPostReacts().getAngry().get(0).getReactionIcon());
                    reactions.add(reaction);
                    for (TimelineContentListResponseDto.Reaction post : list.get(position).getPostReacts().getAngry()) {
                        if ((post.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                            list.get(position).setReacted(true);
                            list.get(position).setReactionID(post.getReactionId());
                            list.get(position).setReaction(post.getReactionIcon());
                            reactionName = context.getResources().getString(R.string.angry);
                            reactionColor = R.color.angry;
                            break;
                        }
                    }
                }


            } else {
                // With no reaction data at all the post is forced into the not-reacted state with
                // the inactive icon and a black like label.
                list.get(position).setReacted(false);
                list.get(position).setReaction(reactionInactive);
                reactionName = context.getResources().getString(R.string.like);
                reactionColor = R.color.black;

            }

            // A reacted post shows its own reaction icon; otherwise entry 0 of the stored
            // reactions is loaded.
            Glide.with(context)
                    .load(Uri.parse(list.get(position).isReacted() ? list.get(position).getReaction() : Constants.getSharedPreferences().getReactions().getData().get(0).getAttributes().getImageUrl()))
                    .into(((Holder) holder).binding.ivReaction);


            // A non-reacted post always shows the plain like label in black, whatever reactionName
            // and reactionColor hold.
            if (list.get(position).isReacted()) {
                ((Holder) holder).binding.tvReact.setText(reactionName);
                ((Holder) holder).binding.tvReact.setTextColor(context.getResources().getColor(reactionColor));
            } else {
                ((Holder) holder).binding.tvReact.setText(context.getResources().getString(R.string.like));
                ((Holder) holder).binding.tvReact.setTextColor(context.getResources().getColor(R.color.black));
            }
            ((Holder) holder).binding.llReact.setOnClickListener(view -> reactClick(position, view));
            // While the post is long-pressed, the reaction picker replaces the bottom button bar;
            // rebinding after clearing the flag brings the bar back.
            if (list.get(position).isLongPressed()) {
                ((Holder) holder).binding.llCardBtmHolder.setVisibility(View.GONE);
                ((Holder) holder).binding.llReactPopup.setVisibility(View.VISIBLE);
            } else {
                ((Holder) holder).binding.llCardBtmHolder.setVisibility(View.VISIBLE);
                ((Holder) holder).binding.llReactPopup.setVisibility(View.GONE);
            }
            ((Holder) holder).binding.llReact.setOnLongClickListener(view -> longPressClick(position, view));
            ((Holder) holder).binding.llReactPopup.setOnClickListener(view -> hidePopupClick(position, view));
            ((Holder) holder).binding.llReactHolder.setOnClickListener(view -> reactorsClick(position, view));
            // The counts strip appears if any of reactions, comments or images is non-zero, and is
            // hidden only when all three are zero.
            if ((list.get(position).getPostReactCounts() > 0 || list.get(position).getComments().size() > 0 || list.get(position).getImages().size() > 0)) {
                ((Holder) holder).binding.llCommentCount.setVisibility(View.VISIBLE);
            } else {
                ((Holder) holder).binding.llCommentCount.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Shares the post that was at this position when the row was bound.
     */
    private void shareClick(int position, View view) {
        shareTimeline(list.get(position));
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into the app cache directory and returns a content
     * URI for it; a new file name from the current time keeps earlier shares from being
     * overwritten.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file = new File(context.getCacheDir(), "share_image_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            // The authority is the package name plus ".provider", which must match the
            // FileProvider declared for the app.
            bmpUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Stays null when writing the file throws an IOException.
        return bmpUri;
    }

    /**
     * Sends the post as a sticky event tagged "timeline", so a details screen that registers after
     * this call still receives it.
     */
    private void detailsClick(int position, View view) {
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new TimelineDetails(list.get(position), "timeline"));
    }

    /**
     * Shows the edit and delete menu anchored to the overflow icon of the tapped row.
     */
    private void menuClick(int position, View view) {
        // Closes any open reaction picker on the row held in holder, with no change to any post's
        // long-press flag.
        hideView();
        PopupMenu popupMenu = new PopupMenu(context, view);
        popupMenu.inflate(R.menu.content_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_edit:
                        // The whole post is passed to the edit screen as a Gson JSON string in the
                        // "content" extra.
                        context.startActivity(new Intent(context, AddPostActivity.class).putExtra("content", new Gson().toJson(list.get(position))));
                        return true;
                    case R.id.menu_delete:
                        // Deletion is not done here; the post id is sent as a string in a sticky
                        // event for a subscriber to act on.
                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new DeleteSelfPost(list.get(position).getId() + ""));
                        return true;
                    default:
                        return false;
                }
            }
        });
        popupMenu.show();

    }

    /**
     * Toggles a plain like on the tapped post. Reacting builds the user's reaction from the stored
     * reactions, adds one to the count and appends it to the like list; un-reacting removes the
     * user's entry through resetReaction. For example a post with three reactions goes to four,
     * and a second tap brings it back to three.
     */
    private void reactClick(int position, View view) {
        currentPos = position;
        list.get(currentPos).setReacted(!list.get(currentPos).isReacted());
        if (list.get(currentPos).isReacted()) {
            TimelineContentListResponseDto.PostReacts postReacts = new TimelineContentListResponseDto.PostReacts();
            TimelineContentListResponseDto.Reaction reactions = new TimelineContentListResponseDto.Reaction();
            TimelineContentListResponseDto.ReactedBy reactedBy = new TimelineContentListResponseDto.ReactedBy();
            ArrayList<TimelineContentListResponseDto.Reaction> arrayList = new ArrayList<>();
            // The like reaction is read from index 1 of the stored reactions list.
            reactions.setReactionId(Constants.getSharedPreferences().getReactions().getData().get(1).getAttributes().getId());
            reactions.setReactionName(Constants.getSharedPreferences().getReactions().getData().get(1).getAttributes().getName());
            reactions.setReactionIcon(Constants.getSharedPreferences().getReactions().getData().get(1).getAttributes().getImageUrl());
            // parseInt throws NumberFormatException if the stored profile id is not a plain
            // integer.
            reactedBy.setRetailerId(Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
            reactedBy.setName(Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());
            reactions.setReactedBy(reactedBy);
            arrayList.add(reactions);
            postReacts.setLike(arrayList);
            // The count rises before the reaction is attached, whichever of the three attach paths
            // below is taken.
            list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts() + 1);
            // Creates the reaction container, or the like list, when missing; otherwise the user's
            // entry is appended to the existing likes.
            if (list.get(currentPos).getPostReacts() == null) {
                list.get(currentPos).setPostReacts(postReacts);
            } else {
                if (list.get(currentPos).getPostReacts().getLike() == null) {
                    list.get(currentPos).getPostReacts().setLike(arrayList);
                } else {
                    list.get(currentPos).getPostReacts().getLike().add(reactions);
                }
            }
            list.get(currentPos).setReactionID((reactions.getReactionId()));
            reactionColor = R.color.like;
            // The next bind starts from the first popup entry's icon; on un-react it goes back to
            // the inactive icon.
            currentReaction = availableReactions.get(0).getAttributes().getImageUrl();

        } else {
            // Removes the user's entry from every reaction list and lowers the count once for each
            // entry removed.
            resetReaction();
            reactionColor = R.color.black;
            currentReaction = reactionInactive;
        }
        reactionName = context.getString(R.string.like);
        // A tap also closes an open picker on this post.
        if (list.get(currentPos).isLongPressed()) {
            list.get(currentPos).setLongPressed(false);
        }
        // The event carries the post id and the reaction id held by the post; on un-react that id
        // is left as it was.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new UpdateReactionAll(list.get(currentPos).getId(), list.get(currentPos).getReactionID()));
        // Rebinding rebuilds the row from the changed post, including the count, icon and label.
        notifyItemChanged(currentPos);
    }

    /**
     * Toggles the reaction picker of the tapped post and rebinds the row so its visibility flips.
     */
    private boolean longPressClick(int position, View view) {
        currentPos = position;
        list.get(currentPos).setLongPressed(!list.get(currentPos).isLongPressed());
        // A reacted post is marked not reacted while the picker is open, but its entry stays in
        // the reaction lists and the count is unchanged.
        if (list.get(currentPos).isReacted()) {
            list.get(currentPos).setReacted(false);
        }
        notifyItemChanged(position);
        // Returning true consumes the long press, so the ordinary click listener on the same view
        // does not also fire.
        return true;
    }

    /**
     * Clears isLongPressed of the tapped post and rebinds its row, which hides the popup.
     */
    private void hidePopupClick(int position, View view) {
        currentPos = position;
        list.get(position).setLongPressed(false);
        notifyItemChanged(position);
    }

    /**
     * Opens the reactors screen with the post's reaction lists as JSON in "post_reacts"; Gson
     * writes "null" when the post has none.
     */
    private void reactorsClick(int position, View view) {
        context.startActivity(new Intent(context, ReactorsActivity.class).
                putExtra("post_reacts", new Gson().toJson(list.get(position).getPostReacts())));
    }

    @Override
    public int getItemCount() {
        // One row per list entry, including any end-of-list entry the caller adds.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each post supplies its own view type, so the caller decides where the end-of-list row
        // goes.
        return list.get(position).getViewType();
    }


    /**
     * Applies the reaction picked in the popup to the post at currentPos. An existing reaction of
     * the user is removed first, and the new one is appended to the list of the same name and
     * counted. For example a user whose haha is one of five reactions picks sad: resetReaction
     * drops the haha (count 4), the sad is added (count 5), and the event below fires only because
     * the reaction id changed.
     */
    @Override
    public void onReactionChange(AvailableReactionsResponseDto.Datum iconUrl) {
        // Saved before any change so the event check at the end can tell whether the net count
        // changed.
        int countBefore = list.get(currentPos).getPostReactCounts();
        currentReaction = iconUrl.getAttributes().getImageUrl();
        // Both flags are toggled, so choosing from an open picker closes it again on rebind.
        list.get(currentPos).setReacted(!list.get(currentPos).isReacted());
        list.get(currentPos).setReaction(currentReaction);
        list.get(currentPos).setLongPressed(!list.get(currentPos).isLongPressed());

        TimelineContentListResponseDto.PostReacts postReacts = new TimelineContentListResponseDto.PostReacts();
        TimelineContentListResponseDto.Reaction reactions = new TimelineContentListResponseDto.Reaction();
        TimelineContentListResponseDto.ReactedBy reactedBy = new TimelineContentListResponseDto.ReactedBy();
        ArrayList<TimelineContentListResponseDto.Reaction> arrayList = new ArrayList<>();
        // One reaction built from the chosen entry and the current user is shared by whichever
        // branch runs, so each branch either appends it or wraps it in a new list.
        reactions.setReactionId(iconUrl.getAttributes().getId());
        reactions.setReactionName(iconUrl.getAttributes().getName());
        reactions.setReactionIcon(iconUrl.getAttributes().getImageUrl());
        reactedBy.setRetailerId(Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
        reactedBy.setName(Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());
        reactions.setReactedBy(reactedBy);
        arrayList.add(reactions);
        // Branches match the entry name case-insensitively; a name other than like, haha, sad or
        // angry leaves the reaction lists and count unchanged.
        if (iconUrl.getAttributes().getName().equalsIgnoreCase("like")) {
            reactionColor = R.color.like;
            reactionName = context.getResources().getString(R.string.like);

            // With no reaction container yet there is nothing to remove, so a new container
            // holding only this list is made and the count rises by one.
            if (list.get(currentPos).getPostReacts() == null) {
                postReacts.setLike(arrayList);
                list.get(currentPos).setPostReacts(postReacts);
                list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts() + 1);
            } else {
                resetReaction();
                if (list.get(currentPos).getPostReacts().getLike() == null) {
                    list.get(currentPos).getPostReacts().setLike(arrayList);
                } else {
                    list.get(currentPos).getPostReacts().getLike().add(reactions);
                }
                list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts() + 1);
            }
        } else if (iconUrl.getAttributes().getName().equalsIgnoreCase("haha")) {
            reactionColor = R.color.haha;
            reactionName = context.getResources().getString(R.string.haha);
            if (list.get(currentPos).getPostReacts() != null) {
                resetReaction();
                if (list.get(currentPos).getPostReacts().getHaha() != null) {
                    list.get(currentPos).getPostReacts().getHaha().add(reactions);
                } else
                    list.get(currentPos).getPostReacts().setHaha(arrayList);
            } else {
                postReacts.setHaha(arrayList);
                list.get(currentPos).setPostReacts(postReacts);
            }
            list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts() + 1);
        } else if (iconUrl.getAttributes().getName().equalsIgnoreCase("sad")) {
            reactionColor = R.color.sad;
            reactionName = context.getResources().getString(R.string.sad);
            if (list.get(currentPos).getPostReacts() != null) {
                resetReaction();
                if (list.get(currentPos).getPostReacts().getSad() != null)
                    list.get(currentPos).getPostReacts().getSad().add(reactions);
                else
                    list.get(currentPos).getPostReacts().setSad(arrayList);
            } else {
                postReacts.setSad(arrayList);
                list.get(currentPos).setPostReacts(postReacts);
            }
            list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts() + 1);
        } else if (iconUrl.getAttributes().getName().equalsIgnoreCase("angry")) {
            reactionColor = R.color.angry;
            reactionName = context.getResources().getString(R.string.angry);
            if (list.get(currentPos).getPostReacts() != null) {
                resetReaction();
                if (list.get(currentPos).getPostReacts().getAngry() != null) {
                    list.get(currentPos).getPostReacts().getAngry().add(reactions);
                } else
                    list.get(currentPos).getPostReacts().setAngry(arrayList);
            } else {
                postReacts.setAngry(arrayList);
                list.get(currentPos).setPostReacts(postReacts);
            }
            list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts() + 1);
        }
        // Writes the label, colour and icon straight onto the stored holder so the row updates
        // before the rebind requested below.
        holder.binding.tvReact.setText(reactionName);
        holder.binding.tvReact.setTextColor(context.getResources().getColor(reactionColor));
        Glide.with(context).load(list.get(currentPos).getReaction())
                .into(holder.binding.ivReaction);
        Glide.with(context)
                .load(Uri.parse(list.get(currentPos).getReaction()))
                .into(holder.binding.ivReaction);


        // The update is posted when the user had no reaction (the count rose) or the chosen
        // reaction id differs from the stored one, so picking the held reaction again posts nothing.
        if (countBefore != list.get(currentPos).getPostReactCounts() || list.get(currentPos).getReactionID() != iconUrl.getAttributes().getId()) {

            // The chosen reaction's id becomes the post's reaction id only when the event is sent.
            list.get(currentPos).setReactionID(iconUrl.getAttributes().getId());
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new UpdateReactionAll(list.get(currentPos).getId(), list.get(currentPos).getReactionID()));

        }
        // Rebinding takes the row back to the state saved on the post, including the closed
        // picker.
        notifyItemChanged(currentPos);
    }

    // Removes the current user's reaction from every reaction list of the current post
    private void resetReaction() {
        // With no reaction container nothing is removed and the count is untouched.
        if (list.get(currentPos).getPostReacts() != null) {
            if (list.get(currentPos).getPostReacts().getLike() != null) {
                for (TimelineContentListResponseDto.Reaction reaction : list.get(currentPos).getPostReacts().getLike()) {
                    if ((reaction.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                        // Leaving the loop right after removal matters: the for-each iterator
                        // would throw ConcurrentModificationException if it went on over the
                        // changed list, and at most one entry per list is removed.
                        list.get(currentPos).getPostReacts().getLike().remove(reaction);
                        list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts() - 1);
                        break;
                    }
                }
            }
            if (list.get(currentPos).getPostReacts().getAngry() != null) {
                for (TimelineContentListResponseDto.Reaction reaction : list.get(currentPos).getPostReacts().getAngry()) {
                    if ((reaction.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                        list.get(currentPos).getPostReacts().getAngry().remove(reaction);
                        list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts() - 1);
                        break;
                    }
                }
            }
            if (list.get(currentPos).getPostReacts().getSad() != null) {
                for (TimelineContentListResponseDto.Reaction reaction : list.get(currentPos).getPostReacts().getSad()) {
                    if ((reaction.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                        list.get(currentPos).getPostReacts().getSad().remove(reaction);
                        list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts() - 1);
                        break;
                    }
                }
            }
            if (list.get(currentPos).getPostReacts().getHaha() != null) {
                for (TimelineContentListResponseDto.Reaction reaction : list.get(currentPos).getPostReacts().getHaha()) {
                    if ((reaction.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                        list.get(currentPos).getPostReacts().getHaha().remove(reaction);
                        list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts() - 1);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Row that hideView and onReactionChange write to directly; it holds the last bound post row
     * or the row whose popup was used last, and stays null until a post row is bound.
     */
    private Holder holder;

    /**
     * Wraps the post card binding; the adapter reads the binding field directly.
     */
    public class Holder extends RecyclerView.ViewHolder {
        RowCommunityPostBinding binding;

        public Holder(RowCommunityPostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }
    }

    /**
     * Acts only on the stored holder, so it can close a picker on a row other than the one being
     * clicked; it does nothing before any post row is bound.
     */
    public void hideView() {
        if (holder != null) {
            holder.binding.llCardBtmHolder.setVisibility(View.VISIBLE);
            holder.binding.llReactPopup.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for rows whose view type is not 0; onBindViewHolder binds nothing into it.
     */
    public class NoPostHolder extends RecyclerView.ViewHolder {
        private RowNoMorePostBinding binding;

        public NoPostHolder(RowNoMorePostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The shared text: the link, the poster's name, the posting time and the description without HTML. */
    private static String shareText(Uri link, TimelineContentListResponseDto.Community community) {
        // For example it gives the link, a blank line, the name, the posting time as stored, a
        // blank line and the plain description, which is empty when the description is null.
        return link + "\n\n" +
                community.getPostedBy().getName() + "\n" +
                community.getPostedOn() + "\n\n" +
                (community.getDescription() != null ? HtmlCompat.fromHtml(community.getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString() : "");
    }

    /**
     * Shares the post through the system chooser. A link holding the post id is built first; if
     * the post has images, the first image is fetched as a bitmap, cached and attached, and
     * otherwise, or if that load fails, only text is shared.
     */
    private void shareTimeline(TimelineContentListResponseDto.Community community) {

        // The post id is set as the "id" query parameter of the first link.
        Uri appDeepLink = Uri
                .parse("https://shop.example/")
                .buildUpon()
                .appendQueryParameter("id", community.getId() + "")
                .build();

        String deepLink = null;
        try {
            // Encoded so the whole first link fits in one query parameter of the second; UTF-8 is
            // always supported in Java, so the catch is not reached in practice.
            deepLink = URLEncoder.encode(appDeepLink.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The second link carries the encoded first link in "link" and the application package
        // name in "apn".
        appDeepLink = Uri
                .parse("https://links.example/" +
                        "?link=" + deepLink +
                        "&apn=" + "asia.ifarmer.retailer");

        // The dialog is dismissed on every path below, including the load callbacks and the
        // exception handler.
        ProgressDialog pd = Constants.getProgressDialog(context);
        pd.show();

        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // appDeepLink is reassigned above, so it is not effectively final; this copy lets the
            // anonymous Glide target capture it.
            Uri finalAppDeepLink = appDeepLink;
            // A null image list is treated like an empty one and leads to a text-only share.
            if (community.getImages() != null && community.getImages().size() > 0) {

                RequestBuilder<Bitmap> builder = Glide
                        .with(context)
                        .asBitmap()
                        .load(community.getImages().get(0));
                // A one-element array lets the anonymous target store the URI, since captured
                // locals must be effectively final.
                final Uri[] bmpUri = new Uri[1];
                builder.into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        pd.dismiss();
                        // If caching fails the URI is null, and the share goes ahead with a null
                        // stream extra.
                        bmpUri[0] = getLocalBitmapUri(resource);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri[0]);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText(finalAppDeepLink, community));
                        // The wildcard type lets apps that take both an image and text appear in
                        // the chooser.
                        shareIntent.setType("*/*");
                        Intent i = Intent.createChooser(shareIntent, "Share images...");
                        // Every activity that can handle the send intent gets read and write
                        // access to the cached file's URI before the chooser opens.
                        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(shareIntent, 0);
                        for (ResolveInfo resolveInfo : resInfoList) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            context.grantUriPermission(packageName, bmpUri[0], Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }
                        context.startActivity(i);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        pd.dismiss();
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText(finalAppDeepLink, community));
                        context.startActivity(Intent.createChooser(shareIntent, "Share"));
                    }
                });
            } else {
                // No image to fetch, so the dialog closes at once and the share goes out right
                // away.
                pd.dismiss();
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText(finalAppDeepLink, community));
                context.startActivity(Intent.createChooser(shareIntent, "Share"));
            }
        } catch (Exception e) {
            // Any exception while building the share closes the dialog and shows a toast instead
            // of sharing.
            pd.dismiss();
            Toast.makeText(context, "Please wait until the images are loaded", Toast.LENGTH_LONG).show();
        }
    }

    // entry points of MyPostsClickListener and PostLongClickListener
    static void shareClick(MyPostsAdapter a, int position, View v) { a.shareClick(position, v); }
    static void detailsClick(MyPostsAdapter a, int position, View v) { a.detailsClick(position, v); }
    static void menuClick(MyPostsAdapter a, int position, View v) { a.menuClick(position, v); }
    static void reactClick(MyPostsAdapter a, int position, View v) { a.reactClick(position, v); }
    static void hidePopupClick(MyPostsAdapter a, int position, View v) { a.hidePopupClick(position, v); }
    static void reactorsClick(MyPostsAdapter a, int position, View v) { a.reactorsClick(position, v); }
    /**
     * Passes on the boolean result so the long-click listener can consume the event.
     */
    static boolean longPressClick(MyPostsAdapter a, int position, View v) { return a.longPressClick(position, v); }
}
