/*
 * Shows one community timeline post by its id and lets the current retailer react to it, comment
 * on it, delete their comments, edit or delete the post, and share it. onCreate gets a
 * fragment-scoped TimelineViewModel. onCreateView binds the adapters, shows one progress dialog,
 * observes the view model's LiveData and then requests the post. Each response handler redraws its
 * part of the screen from the response. contentDetailsResponseDto holds the loaded post, and
 * reactionId, currentReaction, reactionName and reactionColor hold the retailer's own reaction.
 * The reaction handlers change these locally first, so the count and icon update at once, and only
 * then send reactOnPost. EventBus delivers comment-delete requests between onStart and onStop, and
 * the analytics event is timed from onResume to onPause.
 */
package asia.ifarmer.retailer.views.fragments.home.community;

import androidx.lifecycle.Observer;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import asia.ifarmer.common.views.adapters.ReactionPopupRVAdapter;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.databinding.FragmentTimelineDetailsBinding;
import asia.ifarmer.retailer.model.timelineView.AvailableReactionsResponseDto.Datum;
import asia.ifarmer.retailer.model.timelineView.TimelineContentDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineContentDetailsResponseDto.Comment;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto.PostReacts;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto.ReactedBy;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto.Reaction;
import asia.ifarmer.retailer.model.timelineView.TimelineDetailsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.DeleteComment;
import asia.ifarmer.retailer.viewModel.timeline.TimelineViewModel;
import asia.ifarmer.retailer.views.activities.timeline.AddPostActivity;
import asia.ifarmer.retailer.views.activities.timeline.ReactorsActivity;
import asia.ifarmer.retailer.views.activities.youtube.YoutubeFullscreenActivity;
import asia.ifarmer.retailer.views.adapters.TimelineImageAdapter;
import asia.ifarmer.retailer.views.adapters.community.CommentsAdapter;
import asia.ifarmer.retailer.views.adapters.community.ReactionRVAdapter;
import asia.ifarmer.retailer.views.events.ReactionChangeListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.bumptech.glide.Glide;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ReactionChangeListener so that reactions picked in the popup adapter built in
 * onCreateView come back through onReactionChange.
 */
public class TimelineDetailsFragment extends Fragment implements ReactionChangeListener {

    /**
     * Inflated in onCreateView; every handler reads and writes its views through this binding.
     */
    private FragmentTimelineDetailsBinding binding;
    /**
     * Shown once in onCreateView and captured by the LiveData observers; shareTimeline uses a
     * separate local dialog.
     */
    private ProgressDialog pd;
    /**
     * The first adapter is created in onCreateView over the images list, and applyContentDetails
     * replaces it once a post with images arrives.
     */
    private TimelineImageAdapter imageAdapter;
    /**
     * Backing list for the image pager. It is changed in place so the adapter that holds it sees
     * the new URLs.
     */
    private List<String> images = new ArrayList<>();
    /**
     * One indicator view per pager page, rebuilt by addingDots. onPageSelected indexes it by page
     * position, so its size has to match the adapter count.
     */
    private ArrayList<ImageView> dots = new ArrayList<>();
    private CommentsAdapter commentsAdapter;
    /**
     * Backing list for commentsAdapter. It is changed in place (cleared, refilled, or one item
     * removed) so the adapter keeps pointing at the same list.
     */
    private List<Comment> comments = new ArrayList<>();
    private TimelineViewModel mViewModel;
    /**
     * Post id read from the "timelineId" argument, which newInstance writes.
     */
    private String id;
    private MixpanelAPI mixpanelAPI;
    /**
     * The post on screen. It is null until the first successful response, and the reaction, share
     * and menu handlers read it without a null check, so they assume a post has loaded. It is
     * replaced by server copies and also edited locally for reactions.
     */
    private TimelineContentDetailsResponseDto contentDetailsResponseDto;
    private TimelineDetailsResponseDto detailsResponseDto;
    private Uri uri;
    private ReactionRVAdapter reactionRVAdapter;
    /**
     * Summary icons for the reaction strip, with one entry for each non-null reaction bucket of
     * the post.
     */
    private ArrayList<Reaction> reactions = new ArrayList<>();
    /**
     * Stored reaction list. onCreate removes its index 0 (the entry also held by
     * reactionInactive), so the popup offers the remaining entries and get(0) then gives the first
     * of them.
     */
    private ArrayList<Datum> availableReactions = (ArrayList<Datum>) Constants.getSharedPreferences().getReactions().getData();
    /**
     * Icon URL of the retailer's own reaction. It starts at the same first stored entry as
     * reactionInactive, until a response or a tap sets it.
     */
    private String currentReaction = Constants.getSharedPreferences().getReactions().getData().get(0).getAttributes().getImageUrl();
    /**
     * Set in the player's onReady callback; onPause pauses it when it has been set.
     */
    private YouTubePlayer youtubePlayer;
    /**
     * Playback position in seconds, updated every second by a player listener and handed to the
     * fullscreen activity.
     */
    private float youtubePlayerCurrentTime;
    /**
     * First stored reaction entry. Its icon is shown whenever the retailer has no reaction on the
     * post.
     */
    private Datum reactionInactive = Constants.getSharedPreferences().getReactions().getData().get(0);
    /**
     * Color resource for the react label. It is black when the retailer has no reaction, otherwise
     * the color of the reaction bucket.
     */
    private int reactionColor = R.color.black;
    private String reactionName = "";
    /**
     * Reaction id sent with reactOnPost. It starts at 1 and goes back to 1 when a loaded post has
     * no reactions.
     */
    private int reactionId = 1;

    /**
     * Handles the content response. It fills the text, avatar, images, YouTube player, comments
     * and reactions, and works out from the post's reaction buckets whether the current retailer
     * has reacted and with what.
     */
    private void applyContentDetails(ProgressDialog pd, TimelineContentDetailsResponseDto contentDetailsResponseDto) {
        // Dismissed before the null check, so the dialog also closes when the LiveData delivers
        // null.
        pd.dismiss();

        if (contentDetailsResponseDto == null) return;

        // A non-null responseMsg is treated as failure, and the else branch at the end shows the
        // not-found text instead of the post.
        if (contentDetailsResponseDto.getResponseMsg() == null) {
            this.contentDetailsResponseDto = contentDetailsResponseDto;

            // The description wins when present. Only without one is the link used, after a
            // newline; for example, a null description with link L renders as a newline followed
            // by L. Html.fromHtml turns markup in the text into styled spans.
            binding.etDescription.setText(Html.fromHtml(contentDetailsResponseDto.getDescription() != null ? contentDetailsResponseDto.getDescription() : "\n" + (contentDetailsResponseDto.getLink() != null ? contentDetailsResponseDto.getLink() : "")));
            // LinkMovementMethod makes the link spans tappable; without it they would display but
            // not respond.
            binding.etDescription.setMovementMethod(LinkMovementMethod.getInstance());
            binding.etDescription.setLinkTextColor(getContext().getResources().getColor(R.color.link_color));

            // getPostedBy is dereferenced without a check, so every post is expected to carry an
            // author. With no avatar URL the image view keeps whatever the layout shows.
            if (contentDetailsResponseDto.getPostedBy().getAvatarS3Url() != null) {
                Glide.with(getContext())
                        .load(contentDetailsResponseDto.getPostedBy().getAvatarS3Url())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop())
                        .into(binding.ivAvatar);
            }

            binding.tvName.setText(contentDetailsResponseDto.getPostedBy().getName());


            // Cleared on every load so that a second response replaces the image list instead of
            // appending to it. The pager and dots are only made visible when the post has at least
            // one image.
            images.clear();
            if (contentDetailsResponseDto.getImages().size() > 0) {
                images.addAll(contentDetailsResponseDto.getImages());
                binding.vpImage.setVisibility(View.VISIBLE);
                binding.llDots.setVisibility(View.VISIBLE);
                // At this point imageAdapter is still the adapter from onCreateView, built over
                // the same images list, so addingDots counts pages from that adapter.
                addingDots();
                imageAdapter = new TimelineImageAdapter(getContext(), images);
                binding.vpImage.setAdapter(imageAdapter);
                imageAdapter.notifyDataSetChanged();
            }

            // A null editable flag leaves the menu icon as it already was. Only an explicit true
            // or false changes it.
            if (contentDetailsResponseDto.getEditable() != null) {
                if (contentDetailsResponseDto.getEditable()) {
                    binding.ivMore.setVisibility(View.VISIBLE);
                } else {
                    binding.ivMore.setVisibility(View.GONE);
                }
            }

            // getComments is expected to be non-null. The list is refilled in place so that
            // commentsAdapter keeps its reference.
            comments.clear();
            comments.addAll(contentDetailsResponseDto.getComments());
            if (comments.size() > 0) {
                commentsAdapter.notifyDataSetChanged();
                // The number goes through Constants.convertEnToBn before the comments label is
                // appended; for example, 3 comments give the converted "3" followed by the label
                // string.
                binding.tvCommentCount.setText(Constants.convertEnToBn("" + comments.size()) + getContext().getResources().getString(R.string.comments));
            } else {
                binding.tvCommentCount.setText("");
            }

            binding.crTimelineDetails.setVisibility(View.VISIBLE);
            binding.tvNoPostFound.setVisibility(View.GONE);

            // The player is only considered when there is a description. Otherwise the player view
            // keeps its layout visibility.
            if (contentDetailsResponseDto.getDescription() != null) {
                List<String> urls = asia.ifarmer.retailer.utils.Constants.extractUrls(contentDetailsResponseDto.getDescription());

                // the last YouTube link with a readable video id wins
                String videoId = null;
                for (int i = urls.size() - 1; i >= 0; i--) {
                    if (urls.get(i).startsWith("https://youtube")
                            || urls.get(i).startsWith("youtube.com")
                            || urls.get(i).startsWith("https://www.youtube")
                            || urls.get(i).startsWith("https://www.m.youtube")
                            || urls.get(i).startsWith("https://youtu.be")
                    ) {
                        videoId = Constants.extractYTId(urls.get(i));
                        // When no id can be read from a matching URL, the scan continues to the
                        // URL before it instead of stopping.
                        if (videoId == null) continue;
                        break;
                    }
                }

                View youTubePlayerView = binding.youtubePlayerView;
                if (videoId == null) {
                    youTubePlayerView.setVisibility(View.GONE);
                } else {
                    youTubePlayerView.setVisibility(View.VISIBLE);
                    // Registers the player view as an observer of the view lifecycle, so the
                    // player library follows the fragment view's lifecycle events.
                    getViewLifecycleOwner().getLifecycle().addObserver(binding.youtubePlayerView);
                    IFramePlayerOptions.Builder options = new IFramePlayerOptions.Builder();
                    // controls(0) turns off the built-in IFrame controls; the
                    // DefaultPlayerUiController attached in onReady supplies the controls instead.
                    options.controls(0);
                    IFramePlayerOptions finalOptions = options.build();
                    // The anonymous listeners need an effectively final copy, because videoId is
                    // reassigned inside the loop above.
                    String finalVideoId = videoId;
                    binding.youtubePlayerView.initialize(new AbstractYouTubePlayerListener() {
                        @Override
                        public void onReady(YouTubePlayer youTubePlayer) {
                            // Kept in the field so onPause can pause playback when the fragment
                            // leaves the screen.
                            youtubePlayer = youTubePlayer;
                            youTubePlayer.loadVideo(finalVideoId, 0f);
                            binding.youtubePlayerView.matchParent();
                            final DefaultPlayerUiController customPlayerUi = new DefaultPlayerUiController(binding.youtubePlayerView, youTubePlayer);
                            customPlayerUi.setFullscreenButtonClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Pauses inline playback before the fullscreen activity
                                    // starts. The activity receives the last recorded second and
                                    // the video id as extras.
                                    youTubePlayer.pause();
                                    startActivity(new Intent(getContext(), YoutubeFullscreenActivity.class)
                                            .putExtra("youtubePlayerCurrentTime", youtubePlayerCurrentTime)
                                            .putExtra("videoId", finalVideoId)
                                    );
                                }
                            });
                            // Updates youtubePlayerCurrentTime every second, so the fullscreen
                            // button always hands over a recent position.
                            youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                                @Override
                                public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
                                    super.onCurrentSecond(youTubePlayer, second);
                                    youtubePlayerCurrentTime = second;
                                }
                            });
                            // Puts the controller's view in place of the player's default UI,
                            // which carries the fullscreen button wired above.
                            binding.youtubePlayerView.setCustomPlayerUi(customPlayerUi.getRootView());
                        }
                    }, finalOptions);
                }
            }

            // The count and the label are joined before conversion, so the whole string passes
            // through convertEnToBn; for example, 7 becomes the converted form of "7" plus the
            // react_count text.
            if (contentDetailsResponseDto.getPostReactCounts() > 0) {
                binding.llReactHolder.setVisibility(View.VISIBLE);
                binding.tvReactionCount.setText(Constants.convertEnToBn(contentDetailsResponseDto.getPostReactCounts() + getContext().getResources().getString(R.string.react_count)));
            } else {
                binding.llReactHolder.setVisibility(View.GONE);
                binding.tvReactionCount.setText("");
            }

            // Each non-null bucket adds one summary icon taken from its first element, so a bucket
            // that is present but empty makes get(0) throw. Buckets are checked in the order like,
            // haha, sad, angry. When the current retailer's reaction is found in more than one bucket, the
            // last bucket checked sets the current reaction.
            if (contentDetailsResponseDto.getPostReacts() != null) {
                // Cleared so the strip shows only the buckets present in this response.
                reactions.clear();
                if (contentDetailsResponseDto.getPostReacts().getLike() != null) {
                    Reaction reaction = new Reaction();
                    reaction.setReactionIcon(contentDetailsResponseDto.getPostReacts().getLike().get(0).getReactionIcon());
                    reaction.setReactionId(contentDetailsResponseDto.getPostReacts().getLike().get(0).getReactionId());
                    reactions.add(reaction);

                    for (Reaction r : contentDetailsResponseDto.getPostReacts().getLike()) {
                        // The retailer id is numeric and is turned into a string by concatenation,
                        // to match the string id in the stored profile; for example, retailer 42
                        // becomes "42" and matches a profile id of "42".
                        if ((r.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                            contentDetailsResponseDto.setReacted(true);
                            currentReaction = r.getReactionIcon();
                            reactionId = r.getReactionId();
                            reactionName = getContext().getResources().getString(R.string.like);
                            reactionColor = R.color.like;
                            break;
                        }
                    }
                }
                if (contentDetailsResponseDto.getPostReacts().getHaha() != null) {
                    Reaction reaction = new Reaction();
                    reaction.setReactionIcon(contentDetailsResponseDto.getPostReacts().getHaha().get(0).getReactionIcon());
                    reaction.setReactionId(contentDetailsResponseDto.getPostReacts().getHaha().get(0).getReactionId());
                    reactions.add(reaction);
                    for (Reaction r : contentDetailsResponseDto.getPostReacts().getHaha()) {
                        if ((r.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                            contentDetailsResponseDto.setReacted(true);
                            currentReaction = r.getReactionIcon();
                            reactionId = r.getReactionId();
                            reactionName = getContext().getResources().getString(R.string.haha);
                            reactionColor = R.color.haha;
                            break;
                        }
                    }
                }
                if (contentDetailsResponseDto.getPostReacts().getSad() != null) {
                    Reaction reaction = new Reaction();
                    reaction.setReactionIcon(contentDetailsResponseDto.getPostReacts().getSad().get(0).getReactionIcon());
                    reaction.setReactionId(contentDetailsResponseDto.getPostReacts().getSad().get(0).getReactionId());
                    reactions.add(reaction);
                    for (Reaction r : contentDetailsResponseDto.getPostReacts().getSad()) {
                        if ((r.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                            contentDetailsResponseDto.setReacted(true);
                            currentReaction = r.getReactionIcon();
                            reactionId = r.getReactionId();
                            reactionName = getContext().getResources().getString(R.string.sad);
                            reactionColor = R.color.sad;
                            break;
                        }
                    }
                }
                if (contentDetailsResponseDto.getPostReacts().getAngry() != null) {
                    Reaction reaction = new Reaction();
                    reaction.setReactionIcon(contentDetailsResponseDto.getPostReacts().getAngry().get(0).getReactionIcon());
                    reaction.setReactionId(contentDetailsResponseDto.getPostReacts().getAngry().get(0).getReactionId());
                    reactions.add(reaction);
                    for (Reaction r : contentDetailsResponseDto.getPostReacts().getAngry()) {
                        if ((r.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                            contentDetailsResponseDto.setReacted(true);
                            currentReaction = r.getReactionIcon();
                            reactionId = r.getReactionId();
                            reactionName = getContext().getResources().getString(R.string.angry);
                            reactionColor = R.color.angry;
                            break;
                        }
                    }
                }

                // A new adapter is built on every response. It gets the summary list plus the full
                // bucket data.
                reactionRVAdapter = new ReactionRVAdapter(reactions, getContext(), contentDetailsResponseDto.getPostReacts());
                binding.rvReactions.setAdapter(reactionRVAdapter);
                reactionRVAdapter.notifyDataSetChanged();
            } else {
                // With no reaction data at all, the state returns to its defaults: not reacted,
                // inactive icon, id 1, like label in black.
                contentDetailsResponseDto.setReacted(false);
                currentReaction = reactionInactive.getAttributes().getImageUrl();
                reactionId = 1;
                reactionName = getContext().getResources().getString(R.string.like);
                reactionColor = R.color.black;
            }

            // When reacted, the icon is the retailer's own reaction. Otherwise it is the first
            // stored reaction entry, which is the same entry as reactionInactive.
            Glide.with(getContext())
                    .load(Uri.parse(contentDetailsResponseDto.isReacted() ? currentReaction : Constants.getSharedPreferences().getReactions().getData().get(0).getAttributes().getImageUrl()))
                    .into(binding.ivReaction);

            if (contentDetailsResponseDto.isReacted()) {
                binding.tvReact.setText(reactionName);
                binding.tvReact.setTextColor(getContext().getResources().getColor(reactionColor));
            } else {
                binding.tvReact.setText(getContext().getResources().getString(R.string.like));
                binding.tvReact.setTextColor(getContext().getResources().getColor(R.color.black));
            }

        } else {
            binding.tvNoPostFound.setVisibility(View.VISIBLE);
            binding.crTimelineDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the server's reply to reactOnPost. It only redraws the reaction count, the summary
     * strip and the retailer's reaction state from the returned post. A non-null responseMsg
     * leaves the screen as the local update left it, and there is no dialog to dismiss.
     */
    private void applyReactionUpdate(TimelineContentDetailsResponseDto contentDetailsResponseDto) {

        if (contentDetailsResponseDto == null) return;

        if (contentDetailsResponseDto.getResponseMsg() == null) {
            // The returned post replaces the locally edited copy, so from here on the server's
            // counts and buckets are what the screen shows.
            this.contentDetailsResponseDto = contentDetailsResponseDto;
            if (this.contentDetailsResponseDto.getPostReactCounts() > 0) {
                binding.llReactHolder.setVisibility(View.VISIBLE);
                binding.tvReactionCount.setText(Constants.convertEnToBn(this.contentDetailsResponseDto.getPostReactCounts() + getContext().getResources().getString(R.string.react_count)));
            } else {
                binding.llReactHolder.setVisibility(View.GONE);
                binding.tvReactionCount.setText("");
            }

            if (this.contentDetailsResponseDto.getPostReacts() != null) {
                reactions.clear();
                if (this.contentDetailsResponseDto.getPostReacts().getLike() != null) {
                    Reaction reaction = new Reaction();
                    reaction.setReactionIcon(this.contentDetailsResponseDto.getPostReacts().getLike().get(0).getReactionIcon());
                    reaction.setReactionIcon(this.contentDetailsResponseDto.getPostReacts().getLike().get(0).getReactionIcon());
                    reactions.add(reaction);

                    for (Reaction r : this.contentDetailsResponseDto.getPostReacts().getLike()) {
                        if ((r.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                            this.contentDetailsResponseDto.setReacted(true);
                            currentReaction = r.getReactionIcon();
                            reactionId = r.getReactionId();
                            reactionName = getContext().getResources().getString(R.string.like);
                            reactionColor = R.color.like;
                            break;
                        }
                    }
                }
                if (this.contentDetailsResponseDto.getPostReacts().getHaha() != null) {
                    Reaction reaction = new Reaction();
                    reaction.setReactionIcon(this.contentDetailsResponseDto.getPostReacts().getHaha().get(0).getReactionIcon());
                    reactions.add(reaction);
                    for (Reaction r : this.contentDetailsResponseDto.getPostReacts().getHaha()) {
                        if ((r.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                            this.contentDetailsResponseDto.setReacted(true);
                            currentReaction = r.getReactionIcon();
                            reactionId = r.getReactionId();
                            reactionName = getContext().getResources().getString(R.string.haha);
                            reactionColor = R.color.haha;
                            break;
                        }
                    }
                }
                if (this.contentDetailsResponseDto.getPostReacts().getSad() != null) {
                    Reaction reaction = new Reaction();
                    reaction.setReactionIcon(this.contentDetailsResponseDto.getPostReacts().getSad().get(0).getReactionIcon());
                    reactions.add(reaction);
                    for (Reaction r : this.contentDetailsResponseDto.getPostReacts().getSad()) {
                        if ((r.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                            this.contentDetailsResponseDto.setReacted(true);
                            currentReaction = r.getReactionIcon();
                            reactionId = r.getReactionId();
                            reactionName = getContext().getResources().getString(R.string.sad);
                            reactionColor = R.color.sad;
                            break;
                        }
                    }
                }
                if (this.contentDetailsResponseDto.getPostReacts().getAngry() != null) {
                    Reaction reaction = new Reaction();
                    reaction.setReactionIcon(this.contentDetailsResponseDto.getPostReacts().getAngry().get(0).getReactionIcon());
                    reactions.add(reaction);
                    for (Reaction r : this.contentDetailsResponseDto.getPostReacts().getAngry()) {
                        if ((r.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                            this.contentDetailsResponseDto.setReacted(true);
                            currentReaction = r.getReactionIcon();
                            reactionId = r.getReactionId();
                            reactionName = getContext().getResources().getString(R.string.angry);
                            reactionColor = R.color.angry;
                            break;
                        }
                    }
                }

                reactionRVAdapter = new ReactionRVAdapter(reactions, getContext(), this.contentDetailsResponseDto.getPostReacts());
                binding.rvReactions.setAdapter(reactionRVAdapter);
                reactionRVAdapter.notifyDataSetChanged();
            } else {
                this.contentDetailsResponseDto.setReacted(false);
                currentReaction = reactionInactive.getAttributes().getImageUrl();
                reactionId = 1;
                reactionName = getContext().getResources().getString(R.string.like);
                reactionColor = R.color.black;
            }

            Glide.with(getContext())
                    .load(Uri.parse(this.contentDetailsResponseDto.isReacted() ? currentReaction : Constants.getSharedPreferences().getReactions().getData().get(0).getAttributes().getImageUrl()))
                    .into(binding.ivReaction);

            if (this.contentDetailsResponseDto.isReacted()) {
                binding.tvReact.setText(reactionName);
                binding.tvReact.setTextColor(getContext().getResources().getColor(reactionColor));
            } else {
                binding.tvReact.setText(getContext().getResources().getString(R.string.like));
                binding.tvReact.setTextColor(getContext().getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * Click handler for the react button. It flips the reacted flag. When it turns on, it adds a
     * reaction built from stored entry 1 for the current retailer to the like bucket and adds one
     * to the count. When it turns off, resetReaction removes the retailer's entries. Either way it
     * then redraws the label, icon and count and sends the reaction request.
     */
    private void toggleReaction(View view) {
        contentDetailsResponseDto.setReacted(!contentDetailsResponseDto.isReacted());
        if (contentDetailsResponseDto.isReacted()) {

            PostReacts postReacts = new PostReacts();
            Reaction reaction = new Reaction();
            ReactedBy reactedBy = new ReactedBy();

            ArrayList<Reaction> likeReactions = new ArrayList<>();

            // Id, name and icon come from index 1 of the stored reaction list.
            reaction.setReactionId(Constants.getSharedPreferences().getReactions().getData().get(1).getAttributes().getId());
            reaction.setReactionName(Constants.getSharedPreferences().getReactions().getData().get(1).getAttributes().getName());
            reaction.setReactionIcon(Constants.getSharedPreferences().getReactions().getData().get(1).getAttributes().getImageUrl());

            // Integer.parseInt throws NumberFormatException when the profile id is not a plain
            // integer string.
            reactedBy.setRetailerId(Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
            reactedBy.setName(Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());

            reaction.setReactedBy(reactedBy);
            likeReactions.add(reaction);

            postReacts.setLike(likeReactions);

            // The count goes up before the server replies, so the label below already includes the
            // new reaction; applyReactionUpdate later overwrites it with the server's count.
            contentDetailsResponseDto.setPostReactCounts(contentDetailsResponseDto.getPostReactCounts() + 1);

            // Three cases: with no bucket data, a new holder is set with just this reaction; with
            // a holder but no like bucket, the one-item list becomes that bucket; otherwise the
            // reaction is appended to the existing bucket.
            if (contentDetailsResponseDto.getPostReacts() == null) {
                contentDetailsResponseDto.setPostReacts(postReacts);
            } else {
                if (contentDetailsResponseDto.getPostReacts().getLike() != null) {
                    contentDetailsResponseDto.getPostReacts().getLike().add(reaction);
                } else {
                    contentDetailsResponseDto.getPostReacts().setLike(likeReactions);
                }
            }

            // reactionId takes the new reaction's id, so the request at the end of the method
            // sends it.
            reactionId = reaction.getReactionId();
            currentReaction = availableReactions.get(0).getAttributes().getImageUrl();
            reactionColor = R.color.like;

        } else {
            // reactionId is not changed on this path, so the request at the end carries the id the
            // retailer held before.
            resetReaction();
            currentReaction = reactionInactive.getAttributes().getImageUrl();
            reactionColor = R.color.black;
        }

        // Both branches use the like label. Only reactionColor (like color or black) and the icon
        // tell the two states apart.
        reactionName = getContext().getString(R.string.like);

        binding.tvReact.setText(reactionName);
        binding.tvReact.setTextColor(getContext().getResources().getColor(reactionColor));

        Glide.with(getContext())
                .load(Uri.parse(currentReaction))
                .into(binding.ivReaction);
        // The reaction holder is hidden when the count reaches zero, so it disappears when the
        // last reaction is withdrawn.
        if (contentDetailsResponseDto.getPostReactCounts() > 0) {
            binding.llReactHolder.setVisibility(View.VISIBLE);
            binding.tvReactionCount.setText(Constants.convertEnToBn(contentDetailsResponseDto.getPostReactCounts() + getContext().getResources().getString(R.string.react_count)));
        } else {
            binding.llReactHolder.setVisibility(View.GONE);
            binding.tvReactionCount.setText("");
        }

        // Sent after the local update. The reply comes back through getReactOnPost into
        // applyReactionUpdate.
        mViewModel.reactOnPost(contentDetailsResponseDto.getId(), reactionId);
    }

    /**
     * Long-press handler. Returning true consumes the long press, so no click follows it. The
     * comment field loses focus, and the bottom bar is swapped for the reaction popup.
     */
    private boolean showReactPopup(View view) {
        binding.etComment.clearFocus();
        binding.llCardBtmHolder.setVisibility(View.GONE);
        binding.llReactPopup.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Undoes showReactPopup. The other handlers close the popup by calling
     * llReactPopup.performClick, which lands here.
     */
    private void showCardBottomBar(View v) {
        binding.llCardBtmHolder.setVisibility(View.VISIBLE);
        binding.llReactPopup.setVisibility(View.GONE);
    }

    /**
     * Closes the popup, then passes the post's reaction buckets to ReactorsActivity as Gson JSON
     * under "post_reacts". A null bucket holder is serialized as the JSON for null.
     */
    private void openReactors(View v) {
        binding.llReactPopup.performClick();
        startActivity(new Intent(getContext(), ReactorsActivity.class).putExtra("post_reacts", new Gson().toJson(contentDetailsResponseDto.getPostReacts())));
    }

    private void clickReactPopup(View v) {
        binding.llReactPopup.performClick();
    }

    /**
     * Closes the popup and shows the post menu. Delete asks for confirmation through
     * showDeleteDialog, and edit opens AddPostActivity with the whole post as JSON under
     * "content".
     */
    private void showPostMenu(View view) {

        binding.llReactPopup.performClick();

        PopupMenu popup = new PopupMenu(getContext(), view);
        popup.inflate(R.menu.content_menu);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_delete:
                        showDeleteDialog();
                        return true;
                    case R.id.menu_edit:
                        startActivity(new Intent(getContext(), AddPostActivity.class).putExtra("content", new Gson().toJson(contentDetailsResponseDto)));
                        return true;
                    default:
                        return false;
                }
            }
        });
        popup.show();
    }

    /**
     * Blank or whitespace-only input sends nothing. Otherwise the trimmed text goes out, the field
     * is cleared at once, and the reply comes back through addCommentLiveData into
     * refreshComments.
     */
    private void sendComment(View v) {

        if (binding.etComment.getText().toString().trim().isEmpty()) return;

        String comment = binding.etComment.getText().toString().trim();
        binding.etComment.setText("");
        mViewModel.addComment("" + contentDetailsResponseDto.getId(), comment);
    }

    /**
     * Receives the delete-comment reply and shows its msg_bn text as a toast. The body is read
     * once with string(). A body that is not JSON, or has no msg_bn, only prints the stack trace
     * and shows no toast.
     */
    private void showCommentErrorToast(ProgressDialog pd, ResponseBody response) {
        pd.dismiss();

        if (response == null)
            return;

        try {
            JSONObject object = new JSONObject(response.string());
            Toast.makeText(getContext(), object.getString("msg_bn"), Toast.LENGTH_SHORT).show();
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the delete-post reply, shows msg_bn as a toast, then posts an event of type
     * TimelineDetailsFragment on the default EventBus. A parse failure prints the stack trace and
     * skips both the toast and the event.
     */
    private void handleDeletePostResponse(ProgressDialog pd, ResponseBody response) {
        pd.dismiss();

        if (response == null)
            return;

        try {
            JSONObject object = new JSONObject(response.string());
            Toast.makeText(getContext(), object.getString("msg_bn"), Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new TimelineDetailsFragment());
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips the reacted flag and sets the icon, id and color from the first popup entry (or the
     * inactive icon), then sends the request. It does not touch the post's buckets, the count or
     * any view.
     */
    private void toggleLikeReaction(View view) {

        contentDetailsResponseDto.setReacted(!contentDetailsResponseDto.isReacted());

        if (contentDetailsResponseDto.isReacted()) {
            currentReaction = availableReactions.get(0).getAttributes().getImageUrl();
            reactionId = availableReactions.get(0).getAttributes().getId();
            reactionColor = R.color.like;
        } else {
            currentReaction = reactionInactive.getAttributes().getImageUrl();
            reactionColor = R.color.black;
        }

        reactionName = getContext().getString(R.string.like);

        mViewModel.reactOnPost(contentDetailsResponseDto.getId(), reactionId);
    }

    private void onShareClicked(View view) {
        shareTimeline(contentDetailsResponseDto);
    }

    /**
     * Shares the post as a deep link plus text. With images, the first image is loaded as a bitmap
     * through Glide, written to a cache file and attached as a stream, and the chooser opens once
     * the bitmap arrives. Without images, only text is sent.
     */
    private void shareTimeline(TimelineContentDetailsResponseDto timeline) {
        Uri linkUri = Uri.parse("https://app.example/").buildUpon()
                .appendQueryParameter("id", timeline.getId() + "")
                .build();

        // The inner link is URL-encoded so that it survives as the value of a single parameter;
        // for example, its "?" and "=" become %3F and %3D. UTF-8 is always supported, so the catch
        // does not run in practice.
        String encodedUrl = null;
        try {
            encodedUrl = URLEncoder.encode(linkUri.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        final Uri deepLink = Uri.parse("https://links.example/?link=" +
                encodedUrl + "&apn=" + "com.example.app");

        // A local dialog separate from the field pd. Each path dismisses it: the image path when
        // the bitmap is ready, the text path at once, and the catch on an exception.
        ProgressDialog pd = Constants.getProgressDialog(getContext());
        pd.show();

        try {
            final Intent shareIntent = new Intent(Intent.ACTION_SEND);

            if (timeline.getImages() != null && timeline.getImages().size() > 0) {
                RequestBuilder<Bitmap> requestBuilder = Glide.with(this)
                        .asBitmap()
                        .load(timeline.getImages().get(0));

                // Glide calls onResourceReady on the main thread once the bitmap is decoded, so
                // the intent is completed and started from inside the callback.
                requestBuilder.into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {
                        pd.dismiss();
                        final Uri bitmapUri = getLocalBitmapUri(bitmap);

                        shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                        shareIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                deepLink + "\n\n" + timeline.getPostedBy().getName() + "\n" + timeline.getPostedOn() + "\n\n\n\n" +
                                        Html.fromHtml(timeline.getDescription() != null ? timeline.getDescription() : "").toString()
                        );
                        // A wildcard type, because the intent carries both an image stream and
                        // text.
                        shareIntent.setType("*/*");


                        Intent intent = Intent.createChooser(shareIntent, "Share images...");

                        // A FileProvider URI is unreadable to other apps without a grant, so read
                        // and write access is granted to every activity that can handle the share
                        // intent before the chooser opens.
                        List<ResolveInfo> resInfoList = getContext().getPackageManager().queryIntentActivities(shareIntent, 0);
                        for (ResolveInfo resolveInfo : resInfoList) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            getContext().grantUriPermission(packageName, bitmapUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }

                        startActivity(intent);
                    }
                });
            } else {
                // Text-only share. Here the description goes to Html.fromHtml directly, and no
                // posting date is included.
                pd.dismiss();
                shareIntent.setType("text/plain");
                shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        deepLink + "\n\n" + timeline.getPostedBy().getName() + "\n\n" +
                                Html.fromHtml(timeline.getDescription()).toString()
                );

                startActivity(Intent.createChooser(shareIntent, "Share"));
            }
        } catch (Exception e) {
            pd.dismiss();
            Toast.makeText(getContext(), "Please wait until the images are loaded", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Removes the current retailer's reaction from the like, angry, sad and haha buckets, in that
     * order, taking at most one entry per bucket and lowering the count once per removal. Buckets
     * left empty stay in place. A post with no bucket data returns at once.
     */
    private void resetReaction() {
        if (contentDetailsResponseDto.getPostReacts() == null) return;
        if (contentDetailsResponseDto.getPostReacts().getLike() != null) {
            for (Reaction r : contentDetailsResponseDto.getPostReacts().getLike()) {
                if ((r.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                    // The break right after remove means the loop's iterator is never advanced
                    // over the changed list, which would throw ConcurrentModificationException.
                    contentDetailsResponseDto.getPostReacts().getLike().remove(r);
                    contentDetailsResponseDto.setPostReactCounts(contentDetailsResponseDto.getPostReactCounts() - 1);
                    break;
                }
            }
        }
        if (contentDetailsResponseDto.getPostReacts().getAngry() != null) {
            for (Reaction r : contentDetailsResponseDto.getPostReacts().getAngry()) {
                if ((r.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                    contentDetailsResponseDto.getPostReacts().getAngry().remove(r);
                    contentDetailsResponseDto.setPostReactCounts(contentDetailsResponseDto.getPostReactCounts() - 1);
                    break;
                }
            }
        }
        if (contentDetailsResponseDto.getPostReacts().getSad() != null) {
            for (Reaction r : contentDetailsResponseDto.getPostReacts().getSad()) {
                if ((r.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                    contentDetailsResponseDto.getPostReacts().getSad().remove(r);
                    contentDetailsResponseDto.setPostReactCounts(contentDetailsResponseDto.getPostReactCounts() - 1);
                    break;
                }
            }
        }
        if (contentDetailsResponseDto.getPostReacts().getHaha() != null) {
            for (Reaction r : contentDetailsResponseDto.getPostReacts().getHaha()) {
                if ((r.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                    contentDetailsResponseDto.getPostReacts().getHaha().remove(r);
                    contentDetailsResponseDto.setPostReactCounts(contentDetailsResponseDto.getPostReactCounts() - 1);
                    break;
                }
            }
        }
    }

    /**
     * Rebuilds the page indicators. It removes the old dot views from the layout, adds one
     * inactive dot per adapter page with 8-pixel side margins, and marks the first dot active.
     * With zero pages the layout ends up empty.
     */
    public void addingDots() {
        for (int i = 0; i < dots.size(); i++) {
            binding.llDots.removeView(dots.get(i));
        }

        dots.clear();

        for (int i = 0; i < imageAdapter.getCount(); i++) {
            dots.add(new ImageView(getContext()));
            dots.get(i).setImageDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.in_active_dots));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);

            binding.llDots.addView(dots.get(i), params);
        }

        if (dots.size() > 0) {
            dots.get(0).setImageDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.active_dots));
        }
    }

    /**
     * Creates the fragment with the post id stored under "timelineId", which onCreateView reads to
     * request the post.
     */
    public static TimelineDetailsFragment newInstance(String id) {
        TimelineDetailsFragment f = new TimelineDetailsFragment();
        Bundle args = new Bundle();
        args.putString("timelineId", id);
        f.setArguments(args);
        return f;
    }

    /**
     * Callback from the reaction popup. It closes the popup, marks the post reacted and builds a
     * reaction for the current retailer. It then moves the retailer into the bucket whose name
     * matches the picked reaction, ignoring case. A name outside like, haha, sad and angry changes
     * only the flag and the icon, and leaves the label, color, buckets and count as they were.
     */
    @Override
    public void onReactionChange(Datum reaction) {
        binding.llCardBtmHolder.setVisibility(View.VISIBLE);
        binding.llReactPopup.setVisibility(View.GONE);

        // Captured before the flag is forced to true, so the request decision at the end can tell
        // a first reaction from a change.
        boolean wasReacted = contentDetailsResponseDto.isReacted();
        contentDetailsResponseDto.setReacted(true);

        currentReaction = reaction.getAttributes().getImageUrl();

        PostReacts postReacts = new PostReacts();
        Reaction reactionNew = new Reaction();
        ReactedBy reactedBy = new ReactedBy();

        // A local list with the same name as the field. It becomes the bucket's list whenever a
        // bucket or holder has to be created.
        ArrayList<Reaction> reactions = new ArrayList<>();

        reactionNew.setReactionId(reaction.getAttributes().getId());
        reactionNew.setReactionIcon(reaction.getAttributes().getImageUrl());
        reactionNew.setReactionName(reaction.getAttributes().getName());

        // Integer.parseInt throws NumberFormatException when the profile id is not a plain integer
        // string.
        reactedBy.setRetailerId(Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
        reactedBy.setName(Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());

        reactionNew.setReactedBy(reactedBy);
        reactions.add(reactionNew);

        if (reaction.getAttributes().getName().equalsIgnoreCase("like")) {
            reactionColor = R.color.like;
            reactionName = getContext().getResources().getString(R.string.like);

            if (contentDetailsResponseDto.getPostReacts() == null) {
                postReacts.setLike(reactions);
                contentDetailsResponseDto.setPostReacts(postReacts);
                contentDetailsResponseDto.setPostReactCounts(contentDetailsResponseDto.getPostReactCounts() + 1);
            } else {
                // resetReaction runs first, so the retailer sits in at most one bucket and the
                // count is not raised twice. For example, a count of 5 with the retailer under
                // haha drops to 4 and returns to 5 once the like is added.
                resetReaction();
                if (contentDetailsResponseDto.getPostReacts().getLike() == null) {
                    contentDetailsResponseDto.getPostReacts().setLike(reactions);
                } else {
                    contentDetailsResponseDto.getPostReacts().getLike().add(reactionNew);
                }
                contentDetailsResponseDto.setPostReactCounts(contentDetailsResponseDto.getPostReactCounts() + 1);
            }
        } else if (reaction.getAttributes().getName().equalsIgnoreCase("haha")) {
            reactionColor = R.color.haha;
            reactionName = getContext().getResources().getString(R.string.haha);

            // Same steps as the like branch, written in the opposite order: existing bucket data
            // is reset and then extended, and otherwise a new holder carries only this bucket.
            if (contentDetailsResponseDto.getPostReacts() != null) {
                resetReaction();
                if (contentDetailsResponseDto.getPostReacts().getHaha() != null) {
                    contentDetailsResponseDto.getPostReacts().getHaha().add(reactionNew);
                } else {
                    contentDetailsResponseDto.getPostReacts().setHaha(reactions);
                }
            } else {
                postReacts.setHaha(reactions);
                contentDetailsResponseDto.setPostReacts(postReacts);
            }
            contentDetailsResponseDto.setPostReactCounts(contentDetailsResponseDto.getPostReactCounts() + 1);
        } else if (reaction.getAttributes().getName().equalsIgnoreCase("sad")) {
            reactionColor = R.color.sad;
            reactionName = getContext().getResources().getString(R.string.sad);

            if (contentDetailsResponseDto.getPostReacts() != null) {
                resetReaction();
                if (contentDetailsResponseDto.getPostReacts().getSad() != null) {
                    contentDetailsResponseDto.getPostReacts().getSad().add(reactionNew);
                } else {
                    contentDetailsResponseDto.getPostReacts().setSad(reactions);
                }
            } else {
                postReacts.setSad(reactions);
                contentDetailsResponseDto.setPostReacts(postReacts);
            }
            contentDetailsResponseDto.setPostReactCounts(contentDetailsResponseDto.getPostReactCounts() + 1);
        } else if (reaction.getAttributes().getName().equalsIgnoreCase("angry")) {
            reactionColor = R.color.angry;
            reactionName = getContext().getResources().getString(R.string.angry);

            if (contentDetailsResponseDto.getPostReacts() != null) {
                resetReaction();
                if (contentDetailsResponseDto.getPostReacts().getAngry() != null) {
                    contentDetailsResponseDto.getPostReacts().getAngry().add(reactionNew);
                } else {
                    contentDetailsResponseDto.getPostReacts().setAngry(reactions);
                }
            } else {
                postReacts.setAngry(reactions);
                contentDetailsResponseDto.setPostReacts(postReacts);
            }
            contentDetailsResponseDto.setPostReactCounts(contentDetailsResponseDto.getPostReactCounts() + 1);
        }

        // Redraws the label, color and icon from the values chosen above; an unmatched name keeps
        // the previous label and color.
        binding.tvReact.setText(reactionName);
        binding.tvReact.setTextColor(getContext().getResources().getColor(reactionColor));
        Glide.with(getContext())
                .load(Uri.parse(currentReaction))
                .into(binding.ivReaction);

        // The holder and count label follow the new count. After the reset and add, the count is
        // normally one more than before only when the retailer had no earlier reaction.
        if (contentDetailsResponseDto.getPostReactCounts() > 0) {
            binding.llReactHolder.setVisibility(View.VISIBLE);
            binding.tvReactionCount.setText(Constants.convertEnToBn(contentDetailsResponseDto.getPostReactCounts() + getContext().getResources().getString(R.string.react_count)));
        } else {
            binding.llReactHolder.setVisibility(View.GONE);
            binding.tvReactionCount.setText("");
        }

        // The request is sent when the user had no reaction or the picked id differs from the
        // current one, so choosing the held reaction again sends nothing.
        if (!wasReacted || reactionId != reaction.getAttributes().getId()) {
            reactionId = reaction.getAttributes().getId();
            mViewModel.reactOnPost(contentDetailsResponseDto.getId(), reactionId);
        }
    }

    /**
     * Runs once per fragment instance, before any view exists. The view model is scoped to this
     * fragment, so it outlives view recreation, and init runs before onCreateView starts observing
     * it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the first stored entry, which is the not-reacted icon, so the popup built in
        // onCreateView offers only the remaining reactions.
        availableReactions.remove(0);
        mViewModel = new ViewModelProvider(this).get(TimelineViewModel.class);
        mViewModel.init();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentTimelineDetailsBinding.inflate(inflater, container, false);

        // An empty adapter is attached at once, so the pager has one before the post arrives.
        imageAdapter = new TimelineImageAdapter(getContext(), images);
        binding.vpImage.setAdapter(imageAdapter);

        commentsAdapter = new CommentsAdapter(getContext(), comments);
        binding.rvComment.setAdapter(commentsAdapter);
        // Turns off item animations, so refreshes and the single-item removal after a comment
        // delete show without animation.
        binding.rvComment.setItemAnimator(null);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(getContext()));

        // This single dialog is captured by every observer below. Whichever response handler runs
        // first is the one that closes it, or onDestroyView if the view goes first.
        pd = Constants.getProgressDialog(getContext());
        pd.show();

        // Replaces the icon's layout params with a fixed 48 by 48, in pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(48, 48);
        binding.ivReaction.setLayoutParams(params);

        binding.rvReactions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvReactionHolder.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Passes this fragment as the listener, so each pick in the popup arrives in
        // onReactionChange.
        binding.rvReactionHolder.setAdapter(new ReactionPopupRVAdapter(availableReactions, getContext(), this));

        // The observers are bound to the view lifecycle, so they are removed in onDestroyView and
        // re-added with the next view.
        mViewModel.getContentLiveData().observe(getViewLifecycleOwner(), (Observer<TimelineContentDetailsResponseDto>) response -> applyContentDetails(pd, response));

        mViewModel.addCommentLiveData().observe(getViewLifecycleOwner(), (Observer<TimelineContentDetailsResponseDto>) response -> refreshComments(pd, response));

        mViewModel.deleteCommentLiveData().observe(getViewLifecycleOwner(), (Observer<ResponseBody>) response -> showCommentErrorToast(pd, response));

        mViewModel.deletePostLiveData().observe(getViewLifecycleOwner(), (Observer<ResponseBody>) response -> handleDeletePostResponse(pd, response));

        // The reaction reply has no progress dialog, because reactions are applied locally before
        // the request.
        mViewModel.getReactOnPost().observe(getViewLifecycleOwner(), (Observer<TimelineContentDetailsResponseDto>) response -> applyReactionUpdate(response));

        binding.llShare.setOnClickListener(view -> onShareClicked(view));

        // Any scroll of the pager closes the reaction popup. Selecting a page resets every dot to
        // inactive and then marks the selected one; this relies on dots having one entry per
        // adapter page, as addingDots builds them.
        binding.vpImage.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.llReactPopup.performClick();
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < imageAdapter.getCount(); i++) {
                    dots.get(i).setImageDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.in_active_dots));
                }
                dots.get(position).setImageDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.active_dots));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.ivMore.setOnClickListener(view -> showPostMenu(view));

        // Returning true consumes the touch, so the EditText does not handle it; focus and the
        // soft keyboard are therefore requested by hand after the popup is closed.
        binding.etComment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                binding.llReactPopup.performClick();
                binding.etComment.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.etComment, InputMethodManager.SHOW_IMPLICIT);
                return true;
            }
        });

        // Typing closes the popup before each change, and the send button is enabled only while
        // the text is not blank after trimming.
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.llReactPopup.performClick();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().isEmpty()) {
                    binding.btComment.setEnabled(false);
                } else {
                    binding.btComment.setEnabled(true);
                }
            }
        });

        binding.btComment.setOnClickListener(view -> sendComment(view));

        binding.llReact.setOnClickListener(view -> toggleLikeReaction(view));
        // A tap runs toggleReaction, and a long press opens the reaction picker instead.
        binding.llReact.setOnClickListener(view -> toggleReaction(view));
        binding.llReact.setOnLongClickListener(view -> showReactPopup(view));

        binding.llReactPopup.setOnClickListener(view -> showCardBottomBar(view));
        binding.llReactHolder.setOnClickListener(view -> openReactors(view));
        // Tapping the post area outside other controls closes the reaction popup.
        binding.crTimelineDetails.setOnClickListener(view -> clickReactPopup(view));

        // Without arguments no request is made, and the dialog shown above stays up until
        // onDestroyView dismisses it.
        if (getArguments() != null) {
            id = getArguments().getString("timelineId");
            mViewModel.getContentDetails(id);
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics instance is created once, with the token from the stored preferences.
        // timeEvent starts the timer that the track call in onPause stops, so each tracked event
        // carries the time spent on screen.
        if (mixpanelAPI == null) {
            mixpanelAPI = MixpanelAPI.getInstance(getContext(), Constants.getSharedPreferences().getMixpanelToken());
        }
        mixpanelAPI.timeEvent("Community_Status");
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes, so the dialog does not outlive the view whose observers
        // would have closed it.
        pd.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends the timed event on every pause, with the comment count taken from the list at that
        // moment.
        sendToMixpanel();
        if (youtubePlayer != null) {
            youtubePlayer.pause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so DeleteComment events reach this fragment only between
        // onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void sendToMixpanel() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("Status type", "General Post");
            properties.put("Number of comment/share", comments.size());
            properties.put("Retailer", Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());
            properties.put("Retailer ID", Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
            mixpanelAPI.track("Community_Status", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the add-comment reply. On success it clears the input and replaces the comment list,
     * notifying the adapter even when the list is empty. A non-null responseMsg hides the post
     * behind the not-found text.
     */
    private void refreshComments(ProgressDialog pd, TimelineContentDetailsResponseDto contentDetailsResponseDto) {
        pd.dismiss();

        if (contentDetailsResponseDto == null) return;

        if (contentDetailsResponseDto.getResponseMsg() == null) {

            binding.etComment.getText().clear();

            comments.clear();
            comments.addAll(contentDetailsResponseDto.getComments());
            commentsAdapter.notifyDataSetChanged();

            if (comments.size() > 0) {
                binding.tvCommentCount.setText(Constants.convertEnToBn("" + comments.size()) + getContext().getResources().getString(R.string.comments));
            } else {
                binding.tvCommentCount.setText("");
            }

            binding.crTimelineDetails.setVisibility(View.VISIBLE);
            binding.tvNoPostFound.setVisibility(View.GONE);

        } else {
            binding.tvNoPostFound.setVisibility(View.VISIBLE);
            binding.crTimelineDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the dialog and sends the delete request. It then removes the first comment whose id,
     * compared as a string ignoring case, matches the event's id, and updates the count label. The
     * server's reply reaches showCommentErrorToast.
     */
    private void confirmDeleteComment(Dialog dialog, DeleteComment commentRemove) {
        dialog.dismiss();
        mViewModel.deleteComment(commentRemove.getId());
        for (int i = 0; i < comments.size(); i++) {
            if (("" + comments.get(i).getId()).equalsIgnoreCase(commentRemove.getId())) {
                comments.remove(i);
                // notifyItemRemoved is given the index before the list shifts, and the break stops
                // the loop so the shifted indexes are never read.
                commentsAdapter.notifyItemRemoved(i);
                break;
            }
        }
        if (comments.size() > 0) {
            binding.tvCommentCount.setText(Constants.convertEnToBn("" + comments.size()) + getContext().getResources().getString(R.string.comments));
        } else {
            binding.tvCommentCount.setText("");
        }
    }

    /**
     * Static entry point that runs confirmDeleteComment on the given fragment.
     */
    public static void confirmCommentDelete(TimelineDetailsFragment fragment, Dialog dialog, DeleteComment commentRemove, View view) {
        fragment.confirmDeleteComment(dialog, commentRemove);
    }

    /**
     * Closes the dialog and asks the view model to delete the post by its id as a string. The
     * reply reaches handleDeletePostResponse.
     */
    private void confirmDeletePost(Dialog dialog) {
        dialog.dismiss();
        mViewModel.deletePost("" + contentDetailsResponseDto.getId());
    }

    /**
     * Static entry point that runs confirmDeletePost on the given fragment.
     */
    public static void confirmPostDelete(TimelineDetailsFragment fragment, Dialog dialog, View view) {
        fragment.confirmDeletePost(dialog);
    }

    /**
     * Builds the shared custom dialog for a comment delete. The plain confirm button and subtitle
     * are hidden, and the material confirm button gets a red 4-pixel stroke on white. Confirm runs
     * confirmDeleteComment, and cancel or the close icon only dismisses.
     */
    private void showCommentDeleteDialog(DeleteComment commentRemove) {
        Dialog dialog = new Dialog(getContext());
        DialogCustomLayoutBinding binding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.customDialogImg.setImageDrawable(getContext().getDrawable(R.drawable.ic_delete));
        binding.customDialogTitle.setText(getContext().getString(R.string.delete_comment));
        binding.ivRemove.setOnClickListener(v -> dialog.dismiss());
        binding.cancelButton.setText(getResources().getString(R.string.not_now));
        binding.confirmButtonMaterial.setText(getResources().getString(R.string.delete));
        binding.confirmButton.setVisibility(View.GONE);
        binding.customDialogSubTitle.setVisibility(View.GONE);
        binding.confirmButtonMaterial.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        binding.confirmButtonMaterial.setStrokeWidth(4);
        binding.confirmButtonMaterial.setBackgroundTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.white)));
        binding.confirmButtonMaterial.setTextColor(getContext().getResources().getColor(R.color.red));
        binding.confirmButtonMaterial.setVisibility(View.VISIBLE);
        binding.cancelButton.setOnClickListener(v -> dialog.dismiss());
        binding.confirmButtonMaterial.setOnClickListener(v -> confirmDeleteComment(dialog, commentRemove));
        // The window size is set after setContentView, so the dialog spans the full width and
        // wraps its height.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Same dialog as showCommentDeleteDialog with the post-delete title; confirm runs
     * confirmDeletePost.
     */
    private void showDeleteDialog() {
        Dialog dialog = new Dialog(getContext());
        DialogCustomLayoutBinding binding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.customDialogImg.setImageDrawable(getContext().getDrawable(R.drawable.ic_delete));
        binding.customDialogTitle.setText(getContext().getString(R.string.delete_post));
        binding.ivRemove.setOnClickListener(v -> dialog.dismiss());
        binding.cancelButton.setText(getResources().getString(R.string.not_now));
        binding.confirmButtonMaterial.setText(getResources().getString(R.string.delete));
        binding.confirmButton.setVisibility(View.GONE);
        binding.customDialogSubTitle.setVisibility(View.GONE);
        binding.confirmButtonMaterial.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        binding.confirmButtonMaterial.setStrokeWidth(4);
        binding.confirmButtonMaterial.setBackgroundTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.white)));
        binding.confirmButtonMaterial.setTextColor(getContext().getResources().getColor(R.color.red));
        binding.confirmButtonMaterial.setVisibility(View.VISIBLE);
        binding.cancelButton.setOnClickListener(v -> dialog.dismiss());
        binding.confirmButtonMaterial.setOnClickListener(v -> confirmDeletePost(dialog));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }


    /**
     * Writes the bitmap as a JPEG at quality 90 into the app cache under a name with the current
     * time in milliseconds, so every share makes a new file. It returns a content URI from
     * FileProvider with the authority of the package name plus ".provider", or null when an
     * IOException occurs.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file = new File(getContext().getCacheDir(), "share_image_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            bmpUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bmpUri;
    }

    /**
     * EventBus delivers DeleteComment events on the main thread, and each one opens the
     * confirmation dialog for that comment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentDeleted(DeleteComment commentRemove) {
        showCommentDeleteDialog(commentRemove);
    }

    // entry points of TimelineDetailsObserver
    static void applyContentDetails(TimelineDetailsFragment f, ProgressDialog pd, TimelineContentDetailsResponseDto r) { f.applyContentDetails(pd, r); }
    /**
     * Static entry points that run the matching private response handler on the given fragment,
     * with the given dialog and response.
     */
    static void refreshComments(TimelineDetailsFragment f, ProgressDialog pd, TimelineContentDetailsResponseDto r) { f.refreshComments(pd, r); }
    static void showCommentErrorToast(TimelineDetailsFragment f, ProgressDialog pd, ResponseBody r) { f.showCommentErrorToast(pd, r); }
    static void handleDeletePostResponse(TimelineDetailsFragment f, ProgressDialog pd, ResponseBody r) { f.handleDeletePostResponse(pd, r); }

    // entry points of TimelineDetailsClickListener
    static void showCardBottomBar(TimelineDetailsFragment f, View v) { f.showCardBottomBar(v); }
    /**
     * Static entry points that run the matching private click handler on the given fragment, with
     * the clicked view.
     */
    static void openReactors(TimelineDetailsFragment f, View v) { f.openReactors(v); }
    static void clickReactPopup(TimelineDetailsFragment f, View v) { f.clickReactPopup(v); }
    static void onShareClicked(TimelineDetailsFragment f, View v) { f.onShareClicked(v); }
    static void showPostMenu(TimelineDetailsFragment f, View v) { f.showPostMenu(v); }
    static void sendComment(TimelineDetailsFragment f, View v) { f.sendComment(v); }
    /**
     * Both reaction entry points are kept. toggleLikeReaction only changes state and sends the
     * request, while toggleReaction also edits the buckets, the count and the views.
     */
    static void toggleLikeReaction(TimelineDetailsFragment f, View v) { f.toggleLikeReaction(v); }
    static void toggleReaction(TimelineDetailsFragment f, View v) { f.toggleReaction(v); }
}
