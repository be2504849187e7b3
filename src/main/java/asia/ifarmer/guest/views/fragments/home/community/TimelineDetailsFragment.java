/*
 * Shows one community timeline post to a guest user: it loads the post by id through
 * TimelineViewModel and renders its description with clickable links, author, an image pager with
 * dot indicators, comments, reaction icons and an embedded YouTube player. The ViewModel is
 * created in onCreate. onCreateView binds adapters to the list fields, observes four LiveData
 * streams whose handlers each dismiss the shared progress dialog, and then requests the details.
 * Comment and react taps only ask the user to log in. A DeleteComment event received between
 * onStart and onStop opens a confirmation dialog, while sharing builds a deep link and may attach
 * the first image. A Mixpanel event is timed from onResume and sent on onPause.
 */
package asia.ifarmer.guest.views.fragments.home.community;

import androidx.lifecycle.Observer;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.guest.model.timelineView.TimelineContentDetailsResponseDto;
import asia.ifarmer.guest.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineDetailsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.DeleteComment;
import asia.ifarmer.guest.utils.eventbus.community.UpdateAllPostUI;
import asia.ifarmer.guest.utils.eventbus.community.UpdateIfarmerPostUI;
import asia.ifarmer.guest.utils.eventbus.community.UpdateSelfPostUI;
import asia.ifarmer.guest.viewModel.timeline.TimelineViewModel;
import asia.ifarmer.guest.views.adapters.TimelineImageAdapter;
import asia.ifarmer.guest.views.adapters.community.CommentsAdapter;
import asia.ifarmer.guest.views.adapters.community.ReactionRVAdapter;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.databinding.FragmentTimelineDetailsBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.timeline.AddPostActivity;
import asia.ifarmer.retailer.views.activities.youtube.YoutubeFullscreenActivity;

import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

/**
 * Created through newInstance, so the post id arrives in the arguments under "timelineId". Most
 * state lives in list fields that adapters hold by reference and that are refilled in place.
 */
public class TimelineDetailsFragment extends Fragment {
    private FragmentTimelineDetailsBinding binding;
    private ProgressDialog progressDialog;
    private TimelineViewModel viewModel;
    /**
     * Shared with imageAdapter. It is cleared and refilled on each successful load, then sorted
     * after the adapter is attached.
     */
    private List<String> images = new ArrayList<>();
    private TimelineImageAdapter imageAdapter;
    /**
     * One indicator per pager page, rebuilt by addingDots, so index i is always the dot for page
     * i.
     */
    private ArrayList<ImageView> dots = new ArrayList<>();
    /**
     * Holds at most four entries, one per reaction type that has any reacts. Each entry carries
     * only the icon of that type's first react.
     */
    private ArrayList<TimelineContentListResponseDto.Reaction> reactions = new ArrayList<>();
    private ReactionRVAdapter reactionRVAdapter;
    private Uri uri;
    /**
     * Post id read from the arguments. The YouTube block in onContentLoaded declares a local id
     * that shadows this field.
     */
    private String id;
    private CommentsAdapter commentsAdapter;
    private MixpanelAPI mixpanelAPI;
    /**
     * Shared with commentsAdapter. A load or an added comment replaces it wholesale, while a
     * confirmed delete shrinks it in place.
     */
    private List<TimelineContentDetailsResponseDto.Comment> comments = new ArrayList<>();
    /**
     * Last successfully loaded post, null until the first load succeeds. Share, edit and post
     * delete all read it, and share returns early while it is null.
     */
    private TimelineContentDetailsResponseDto contentDetailsResponseDto;
    private TimelineDetailsResponseDto detailsResponseDto;
    /**
     * Set only in the player's onReady, so it stays null until a video is ready. onPause checks
     * for that before pausing.
     */
    private YouTubePlayer youtubePlayer;
    /**
     * Updated each second by the player listener and handed to the fullscreen activity, so
     * playback there can continue from the same point.
     */
    private float youtubePlayerCurrentTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same ViewModel survives view recreation. init runs
        // before any request is made.
        viewModel = new ViewModelProvider(this).get(TimelineViewModel.class);
        viewModel.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentTimelineDetailsBinding.inflate(inflater, container, false);
        // Each adapter wraps the list field itself, so clear, addAll and notify are enough to
        // update it without building a new adapter.
        imageAdapter = new TimelineImageAdapter(getContext(), images);
        binding.vpImage.setAdapter(imageAdapter);
        commentsAdapter = new CommentsAdapter(getContext(), comments);
        binding.rvComment.setAdapter(commentsAdapter);
        // With no item animator, notifyItemRemoved and notifyDataSetChanged show their changes at
        // once, without animation.
        binding.rvComment.setItemAnimator(null);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        // Shown before the details request is made. It is dismissed by whichever observed response
        // arrives, or by onDestroyView.
        progressDialog = Constants.getProgressDialog(getContext());
        progressDialog.show();
        reactionRVAdapter = new ReactionRVAdapter(reactions, getContext());
        binding.rvReactions.setAdapter(reactionRVAdapter);
        binding.rvReactions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Observers are bound to the view lifecycle, so they detach when the view is destroyed and
        // are added again on the next onCreateView.
        viewModel.getContentLiveData().observe(getViewLifecycleOwner(), (Observer<TimelineContentDetailsResponseDto>) responseDto -> onContentLoaded(progressDialog, responseDto));
        viewModel.addCommentLiveData().observe(getViewLifecycleOwner(), (Observer<TimelineContentDetailsResponseDto>) responseDto -> onCommentAddedResponse(progressDialog, responseDto));
        viewModel.deleteCommentLiveData().observe(getViewLifecycleOwner(), (Observer<ResponseBody>) responseBody -> onCommentDeleteResponse(progressDialog, responseBody));
        viewModel.deletePostLiveData().observe(getViewLifecycleOwner(), (Observer<ResponseBody>) responseBody -> onPostDeleteResponse(progressDialog, responseBody));

        binding.llShare.setOnClickListener(v -> onShareClicked(v));

        binding.vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets every dot to inactive, then marks the selected one. For 3 pages with page
                // 2 selected, dots 0 and 1 end inactive and dot 2 active. This relies on dots
                // holding one entry per adapter item, which addingDots keeps.
                for (int i = 0; i < imageAdapter.getCount(); i++)
                    dots.get(i).setImageDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.in_active_dots));
                dots.get(position).setImageDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.active_dots));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.ivMore.setOnClickListener(v -> onPostMenuClicked(v));
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means input made only of spaces, such as "   ", keeps the button
                // disabled.
                if (s.toString().trim().isEmpty()) binding.btComment.setEnabled(false);
                else binding.btComment.setEnabled(true);

            }
        });
        // On this guest screen, the comment, react and reaction-summary taps only open the login
        // dialog. The handlers cast the context to BaseActivity, so the host activity must be one.
        binding.btComment.setOnClickListener(v -> onCommentLoginRequired(v));
        binding.llReact.setOnClickListener(v -> onReactLoginRequired(v));
        binding.llReactHolder.setOnClickListener(v -> onReactHolderLoginRequired(v));


        // Without arguments no request is sent, and the progress dialog stays up until some
        // response or onDestroyView dismisses it.
        if (getArguments() != null) {
            id = getArguments().getString("timelineId");
            viewModel.getContentDetails(id);
        }

        return binding.getRoot();
    }

    /**
     * A null response only dismisses the dialog. A non-null responseMsg is treated as failure and
     * shows the "no post found" view instead of the details.
     */
    private void onContentLoaded(ProgressDialog progressDialog, TimelineContentDetailsResponseDto responseDto) {
        progressDialog.dismiss();
        if (responseDto == null) return;

        if (responseDto.getResponseMsg() == null) {
            contentDetailsResponseDto = responseDto;
            // When the description is null, the text falls back to a newline followed by the link,
            // or by nothing when the link is null too.
            binding.etDescription.setText(Html.fromHtml(responseDto.getDescription() != null ? responseDto.getDescription() : "\n" + (responseDto.getLink() != null ? responseDto.getLink() : "")));
            binding.etDescription.setMovementMethod(LinkMovementMethod.getInstance());
            binding.etDescription.setLinkTextColor(getContext().getResources().getColor(R.color.link_color));

            // The avatar is loaded only when a URL is present. The posted-by object itself is used
            // without a null check here and on the next line.
            if (responseDto.getPostedBy().getAvatarS3Url() != null)
                Glide.with(getContext()).load(responseDto.getPostedBy().getAvatarS3Url()).into(binding.ivAvatar);

            binding.tvName.setText(responseDto.getPostedBy().getName());
            // Cleared on every load. When the new list is empty, the pager and dots keep whatever
            // visibility they already had.
            images.clear();
            if (responseDto.getImages().size() > 0) {
                images.addAll(responseDto.getImages());
                binding.vpImage.setVisibility(View.VISIBLE);
                binding.llDots.setVisibility(View.VISIBLE);
                // Runs before the new adapter is created, so the dots are sized from the adapter
                // currently attached to the pager.
                addingDots();
                imageAdapter = new TimelineImageAdapter(getContext(), images);
                binding.vpImage.setAdapter(imageAdapter);
                // Sorted in reverse natural string order after the adapter is set, and then
                // notified. For example, "b", "a", "c" is shown as "c", "b", "a".
                Collections.sort(images, Collections.reverseOrder());
                imageAdapter.notifyDataSetChanged();
            }
            // Hidden on every successful load, so the edit and delete popup behind ivMore cannot
            // be opened after content appears.
            binding.ivMore.setVisibility(View.GONE);

            comments.clear();
            comments.addAll(responseDto.getComments());
            if (comments.size() > 0) {
                commentsAdapter.notifyDataSetChanged();
                // The count label is convertEnToBn applied to the size, followed by the comments
                // string. For 3 comments, that is convertEnToBn("3") plus that string, and zero
                // comments leave the label blank.
                binding.tvCommentCount.setText(Constants.convertEnToBn("" + comments.size()) + getContext().getResources().getString(R.string.comments));
            } else
                binding.tvCommentCount.setText("");

            binding.crTimelineDetails.setVisibility(View.VISIBLE);
            binding.tvNoPostFound.setVisibility(View.GONE);

            if (responseDto.getDescription() != null) {
                // Embed the last YouTube link found in the description
                List<String> urls = asia.ifarmer.retailer.utils.Constants.extractUrls(responseDto.getDescription());
                // Because the scan walks backwards, a later URL whose prefix matches but whose id
                // cannot be extracted does not stop the search. Earlier URLs are then tried. With
                // two URLs where only index 0 is a youtu.be link, index 1 is skipped and index 0
                // supplies the id.
                int i = (urls.size() - 1);
                String id = null;
                for (; i >= 0; i--) {
                    if (urls.get(i).startsWith("https://youtube") || urls.get(i).startsWith("youtube.com") || urls.get(i).startsWith("https://www.youtube") || urls.get(i).startsWith("https://www.m.youtube") || urls.get(i).startsWith("https://youtu.be")) {
                        id = asia.ifarmer.retailer.utils.Constants.extractYTId(urls.get(i));
                        if (id != null) break;
                    }
                }
                if (id != null) {
                    binding.youtubePlayerView.setVisibility(View.VISIBLE);
                    // The player view follows this fragment's view lifecycle as an observer.
                    getViewLifecycleOwner().getLifecycle().addObserver(binding.youtubePlayerView);
                    IFramePlayerOptions.Builder optionsBuilder = new IFramePlayerOptions.Builder();
                    // controls(0) turns off the IFrame's own controls. The
                    // DefaultPlayerUiController built in onReady replaces them.
                    optionsBuilder.controls(0);
                    IFramePlayerOptions iFramePlayerOptions = optionsBuilder.build();
                    // An effectively final copy, so the anonymous listeners can capture the id.
                    String finalId = id;
                    binding.youtubePlayerView.initialize(new AbstractYouTubePlayerListener() {
                        @Override
                        public void onReady(YouTubePlayer youTubePlayer) {
                            youtubePlayer = youTubePlayer;
                            youTubePlayer.loadVideo(finalId, 0);
                            binding.youtubePlayerView.matchParent();
                            DefaultPlayerUiController uiController = new DefaultPlayerUiController(binding.youtubePlayerView, youTubePlayer);
                            uiController.setFullscreenButtonClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    youTubePlayer.pause();
                                    startActivity(new Intent(getContext(), YoutubeFullscreenActivity.class).putExtra("youtubePlayerCurrentTime", youtubePlayerCurrentTime).putExtra("videoId", finalId));
                                }
                            });
                            // A second listener that only records the playback position for the
                            // fullscreen hand-off.
                            youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                                @Override
                                public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
                                    super.onCurrentSecond(youTubePlayer, second);
                                    youtubePlayerCurrentTime = second;
                                }

                            });
                            binding.youtubePlayerView.setCustomPlayerUi(uiController.getRootView());
                        }
                    }, iFramePlayerOptions);
                } else {
                    Log.e("id", "https://i3.ytimg.com/vi/" + id + "/maxresdefault.jpg");
                    // With no YouTube id found, the player view is hidden.
                    binding.youtubePlayerView.setVisibility(View.GONE);
                }
            }
            // A null reaction count is treated the same as zero, which hides the reaction summary
            // row.
            if (responseDto.getPostReactCounts() != null && responseDto.getPostReactCounts() > 0) {
                binding.llReactHolder.setVisibility(View.VISIBLE);
                binding.tvReactionCount.setText(Constants.convertEnToBn(responseDto.getPostReactCounts() + getContext().getResources().getString(R.string.react_count)));
            } else {
                binding.llReactHolder.setVisibility(View.GONE);
                binding.tvReactionCount.setText("");
            }
            // Built in a fixed order: like, haha, sad, angry. For a post with 5 likes and 2 sads,
            // reactions holds two icons, like first and then sad.
            reactions.clear();
            if (responseDto.getPostReacts() != null) {
                if (responseDto.getPostReacts().getLike() != null && responseDto.getPostReacts().getLike().size() > 0) {
                    TimelineContentListResponseDto.Reaction reaction = new TimelineContentListResponseDto.Reaction();
                    reaction.setReactionIcon(responseDto.getPostReacts().getLike().get(0).getReactionIcon());
                    reactions.add(reaction);
                }
                if (responseDto.getPostReacts().getHaha() != null && responseDto.getPostReacts().getHaha().size() > 0) {
                    TimelineContentListResponseDto.Reaction reaction = new TimelineContentListResponseDto.Reaction();
                    reaction.setReactionIcon(responseDto.getPostReacts().getHaha().get(0).getReactionIcon());
                    reactions.add(reaction);
                }
                if (responseDto.getPostReacts().getSad() != null && responseDto.getPostReacts().getSad().size() > 0) {
                    TimelineContentListResponseDto.Reaction reaction = new TimelineContentListResponseDto.Reaction();
                    reaction.setReactionIcon(responseDto.getPostReacts().getSad().get(0).getReactionIcon());
                    reactions.add(reaction);
                }
                if (responseDto.getPostReacts().getAngry() != null && responseDto.getPostReacts().getAngry().size() > 0) {
                    TimelineContentListResponseDto.Reaction reaction = new TimelineContentListResponseDto.Reaction();
                    reaction.setReactionIcon(responseDto.getPostReacts().getAngry().get(0).getReactionIcon());
                    reactions.add(reaction);
                }
            }
            reactionRVAdapter.notifyDataSetChanged();
        } else {
            // Error response: the details are replaced by the "no post found" view.
            binding.tvNoPostFound.setVisibility(View.VISIBLE);
            binding.crTimelineDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a share link carrying the post id, then embeds it in a deep-link URI. With images,
     * sharing waits for the first image to load; without images, it shares text at once. A null
     * post, as before the first load, does nothing.
     */
    private void shareTimeline(final TimelineContentDetailsResponseDto timeline) {
        if (timeline == null) return;
        String dynamicUrl = "https://retailer.example/";
        // For id 42, the inner link ends in ?id=42. URLEncoder then percent-escapes its reserved
        // characters, such as %3Fid%3D42, so it stays whole as one query value of the outer URI.
        Uri link = Uri.parse(dynamicUrl).buildUpon().appendQueryParameter("id", timeline.getId() + "").build();

        String shareUrl = null;

        try {
            shareUrl = URLEncoder.encode(link.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Uri deepLink = Uri.parse("https://links.example/?link=" + shareUrl + "&apn=com.example.retailer");  // deep linking
        // A separate dialog from the field, local to this share, so it does not interfere with the
        // loading dialog.
        ProgressDialog pd = Constants.getProgressDialog(getContext());
        pd.show();

        try {
            // The same intent is filled later in either Glide callback. The image path adds the
            // posted-on value to the text, while the text-only paths leave it out.
            final Intent i = new Intent(android.content.Intent.ACTION_SEND);
            if (timeline.getImages() != null && timeline.getImages().size() > 0) {
                RequestBuilder<Bitmap> rbuilder = Glide.with(this)
                        .asBitmap()
                        .load(timeline.getImages().get(0));

                // The chooser opens only after the first image has loaded as a Bitmap, or with
                // the text alone if the load fails. The progress dialog stays up until then.
                // This callback runs later, so the
                // surrounding try does not cover exceptions thrown inside it.
                rbuilder.into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {

                        pd.dismiss();

                        // The bitmap is written to the cache and exposed as a content URI. Read
                        // and write permission is then granted to each app that can handle the
                        // send intent, so the chosen receiver can open the attached image.
                        Uri bmpUri = getLocalBitmapUri(bitmap);
                        i.putExtra(Intent.EXTRA_STREAM, bmpUri);
                        i.putExtra(Intent.EXTRA_TEXT, deepLink + "\n\n" + timeline.getPostedBy().getName() + "\n" + timeline.getPostedOn() + "\n\n\n\n" + Html.fromHtml(timeline.getDescription() != null ? timeline.getDescription() : "").toString());
                        i.setType("*/*");

                        Intent chooser = Intent.createChooser(i, "Share images...");
                        for (ResolveInfo resolveInfo : getContext().getPackageManager().queryIntentActivities(i, 0)) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            getContext().grantUriPermission(packageName, bmpUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }
                        startActivity(chooser);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        pd.dismiss();
                        // Load failure falls back to a text-only share, the same as a post without
                        // images.
                        i.setType("text/plain");
                        i.putExtra(Intent.EXTRA_TEXT, deepLink + "\n\n" + timeline.getPostedBy().getName() + "\n\n" + Html.fromHtml(timeline.getDescription() != null ? timeline.getDescription() : "").toString());
                        startActivity(Intent.createChooser(i, "Share"));
                    }
                });


            } else {
                // No images, so the text is shared immediately.
                pd.dismiss();
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT, deepLink + "\n\n" + timeline.getPostedBy().getName() + "\n\n" + Html.fromHtml(timeline.getDescription()).toString());
                startActivity(Intent.createChooser(i, "Share"));
            }
        } catch (Exception e) {
            // Only exceptions thrown synchronously reach this branch. They dismiss the share
            // dialog and show a toast.
            pd.dismiss();
            Toast.makeText(getContext(), "Please wait until the images are loaded", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Rebuilds the indicator row. It removes the previous dots from llDots, adds one inactive dot
     * per adapter item with 8-pixel side margins, and marks the first dot active. For 3 items, the
     * row ends with dot 0 active and dots 1 and 2 inactive.
     */
    public void addingDots() {
        for (int i = 0; i < dots.size(); i++)
            binding.llDots.removeView(dots.get(i));
        dots.clear();
        for (int i = 0; i < imageAdapter.getCount(); i++) {
            dots.add(new ImageView(getContext()));
            dots.get(i).setImageDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.in_active_dots));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            binding.llDots.addView(dots.get(i), params);
        }
        if (dots.size() > 0)
            dots.get(0).setImageDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.active_dots));
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty creation extras, so the ViewModel receives nothing from the fragment's
        // arguments. The post id is passed explicitly through getContentDetails instead.
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * On success, clears the input, replaces the comments with the server's list and refreshes the
     * count. A failure swaps in the "no post found" view.
     */
    private void onCommentAddedResponse(ProgressDialog progressDialog, TimelineContentDetailsResponseDto responseDto) {
        progressDialog.dismiss();
        if (responseDto == null) return;
        if (responseDto.getResponseMsg() == null) {
            binding.etComment.getText().clear();
            comments.clear();
            comments.addAll(responseDto.getComments());
            commentsAdapter.notifyDataSetChanged();

            // Sticky posts stay with EventBus, so the three post-list screens receive the update
            // even if they register later.
            EventBus.getDefault().postSticky(new UpdateAllPostUI());
            EventBus.getDefault().postSticky(new UpdateIfarmerPostUI());
            EventBus.getDefault().postSticky(new UpdateSelfPostUI());

            if (comments.size() > 0)
                binding.tvCommentCount.setText(Constants.convertEnToBn("" + comments.size()) + getContext().getResources().getString(R.string.comments));
            else binding.tvCommentCount.setText("");

            binding.crTimelineDetails.setVisibility(View.VISIBLE);
            binding.tvNoPostFound.setVisibility(View.GONE);
        } else {
            binding.tvNoPostFound.setVisibility(View.VISIBLE);
            binding.crTimelineDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the server's "msg_bn" text in a toast. The body is consumed by string(), and parse or
     * read failures are only printed. The comment was already removed locally in
     * confirmCommentDelete.
     */
    private void onCommentDeleteResponse(ProgressDialog progressDialog, ResponseBody responseBody) {
        progressDialog.dismiss();
        if (responseBody == null) return;
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            Toast.makeText(getContext(), jsonObject.getString("msg_bn"), Toast.LENGTH_SHORT).show();
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same toast handling as comment delete. After the toast, it posts a new
     * TimelineDetailsFragment instance as a non-sticky event.
     */
    private void onPostDeleteResponse(ProgressDialog progressDialog, ResponseBody responseBody) {
        progressDialog.dismiss();
        if (responseBody == null) return;
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            Toast.makeText(getContext(), jsonObject.getString("msg_bn"), Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new TimelineDetailsFragment());
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    private void onShareClicked(View view) {
        shareTimeline(contentDetailsResponseDto);
    }

    /**
     * Delete opens the confirmation dialog. Edit starts AddPostActivity with the loaded post
     * serialized by Gson under "content". Any other item returns false, so it is not consumed.
     */
    private void onPostMenuClicked(View view) {
        PopupMenu popupMenu = new PopupMenu(getContext(), view);
        popupMenu.inflate(R.menu.content_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_delete:
                        showDeleteDialog();
                        return true;
                    case R.id.menu_edit:
                        startActivity(new Intent(getContext(), AddPostActivity.class).putExtra("content", (new Gson()).toJson(contentDetailsResponseDto)));
                        return true;
                }
                return false;
            }
        });
        popupMenu.show();
    }

    private void onCommentLoginRequired(View view) {
        ((BaseActivity) getContext()).showLogInDialog();
    }

    private void onReactLoginRequired(View view) {
        ((BaseActivity) getContext()).showLogInDialog();
    }

    private void onReactHolderLoginRequired(View view) {
        ((BaseActivity) getContext()).showLogInDialog();
    }

    /**
     * This helper and the other three dismiss helpers only close the given dialog and ignore the
     * view. The close icon and the "not now" button therefore behave the same.
     */
    static void dismissCommentDialogOnRemove(final Dialog dialog, View view) {
        dialog.dismiss();
    }

    static void dismissCommentDialogOnCancel(final Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Sends the delete request and removes the comment locally right away, without waiting for the
     * response. Ids are compared as strings, ignoring case, so comment id 17 matches "17", and
     * only the first match is removed. The count label is then recomputed, and it is blank at
     * zero.
     */
    private void confirmCommentDelete(Dialog dialog, DeleteComment comment, View v) {
        dialog.dismiss();
        viewModel.deleteComment(comment.getId());
        for (int i = 0; i < comments.size(); i++) {
            if (("" + comments.get(i).getId()).equalsIgnoreCase(comment.getId())) {
                comments.remove(i);
                commentsAdapter.notifyItemRemoved(i);
                break;
            }
        }
        if (comments.size() > 0) {
            binding.tvCommentCount.setText(Constants.convertEnToBn("" + comments.size()) + getContext().getResources().getString(R.string.comments));
        } else binding.tvCommentCount.setText("");
    }

    static void dismissPostDialogOnCancel(final Dialog dialog, View view) {
        dialog.dismiss();
    }

    static void dismissPostDialogOnRemove(final Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void confirmPostDelete(Dialog dialog, View v) {
        dialog.dismiss();
        // Requires a loaded post, since it reads the id of contentDetailsResponseDto. That id is
        // sent as a string.
        viewModel.deletePost(contentDetailsResponseDto.getId() + "");
    }

    /**
     * Stores the id under "timelineId", the key onCreateView reads.
     */
    public static TimelineDetailsFragment newInstance(String id) {
        TimelineDetailsFragment fragment = new TimelineDetailsFragment();
        Bundle args = new Bundle();
        args.putString("timelineId", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // Dismissed here so the dialog window does not outlive the fragment's view.
        progressDialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause sends one tracked event and stops video playback.
        sendToMixpanel();
        if (youtubePlayer != null)
            youtubePlayer.pause();
    }

    /**
     * Tracks the status event with the current comment count. It relies on onResume having created
     * mixpanelAPI and started the event timer under the same name.
     */
    private void sendToMixpanel() {
        JSONObject props = new JSONObject();
        try {
            props.put("Status type", "General Post");
            props.put("Number of comment/share", comments.size());

            mixpanelAPI.track("Guest_Community_Status", props);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Created lazily with the token from shared preferences. timeEvent restarts the timer on
        // every resume, so each resume and pause pair measures one visit.
        if (mixpanelAPI == null)
            mixpanelAPI = MixpanelAPI.getInstance(getContext(), Constants.getSharedPreferences().getMixpanelToken());

        mixpanelAPI.timeEvent("Guest_Community_Status");
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered only while started. The subscriber is not sticky, so DeleteComment events
        // posted while the fragment is stopped never reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the shared custom dialog layout with a delete icon and title. The plain confirm
     * button and subtitle are hidden, and an outlined red material button is shown. Confirming
     * runs confirmCommentDelete. The local binding shadows the fragment's field inside this
     * method.
     */
    private void showCommentDeleteDialog(DeleteComment deleteComment) {
        Dialog baseDialog = new Dialog(getContext());
        DialogCustomLayoutBinding binding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        baseDialog.setContentView(binding.getRoot());
        binding.customDialogImg.setImageDrawable(getContext().getDrawable(R.drawable.ic_delete));
        binding.customDialogTitle.setText(getContext().getString(R.string.delete_comment));
        binding.ivRemove.setOnClickListener(v -> dismissCommentDialogOnRemove(baseDialog, v));
        binding.cancelButton.setText(getResources().getString(R.string.not_now));
        binding.confirmButtonMaterial.setText(getResources().getString(R.string.delete));
        binding.confirmButton.setVisibility(View.GONE);
        binding.customDialogSubTitle.setVisibility(View.GONE);
        binding.confirmButtonMaterial.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        binding.confirmButtonMaterial.setStrokeWidth(4);
        binding.confirmButtonMaterial.setBackgroundTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.white)));
        binding.confirmButtonMaterial.setTextColor(getContext().getResources().getColor(R.color.red));
        binding.confirmButtonMaterial.setVisibility(View.VISIBLE);
        binding.cancelButton.setOnClickListener(v -> dismissCommentDialogOnCancel(baseDialog, v));
        binding.confirmButtonMaterial.setOnClickListener(v -> confirmCommentDelete(baseDialog, deleteComment, v));
        baseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        baseDialog.show();
    }

    /**
     * Same dialog construction as for comments, but titled for a post. Confirming runs
     * confirmPostDelete with the loaded post's id.
     */
    private void showDeleteDialog() {
        final Dialog baseDialog = new Dialog(getContext());
        DialogCustomLayoutBinding binding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        baseDialog.setContentView(binding.getRoot());

        binding.customDialogImg.setImageDrawable(getContext().getDrawable(R.drawable.ic_delete));
        binding.customDialogTitle.setText(getContext().getString(R.string.delete_post));
        binding.ivRemove.setOnClickListener(v -> dismissPostDialogOnRemove(baseDialog, v));
        binding.cancelButton.setText(getResources().getString(R.string.not_now));
        binding.confirmButtonMaterial.setText(getResources().getString(R.string.delete));
        binding.confirmButton.setVisibility(View.GONE);
        binding.customDialogSubTitle.setVisibility(View.GONE);
        binding.confirmButtonMaterial.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        binding.confirmButtonMaterial.setStrokeWidth(4);
        binding.confirmButtonMaterial.setBackgroundTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.white)));
        binding.confirmButtonMaterial.setTextColor(getContext().getResources().getColor(R.color.red));
        binding.confirmButtonMaterial.setVisibility(View.VISIBLE);
        binding.cancelButton.setOnClickListener(v -> dismissPostDialogOnCancel(baseDialog, v));
        binding.confirmButtonMaterial.setOnClickListener(v -> confirmPostDelete(baseDialog, v));
        baseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        baseDialog.show();

    }

    /**
     * Writes the bitmap as a quality-90 JPEG into the cache directory, using a timestamped name so
     * each share gets a new file. It returns a FileProvider URI under the package name plus
     * ".provider", or null if writing fails.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentDeleted(DeleteComment deleteComment) {
        // Delivered on the main thread. It only opens the confirmation dialog; deletion waits for
        // the user to confirm.
        showCommentDeleteDialog(deleteComment);
    }

    // Entry points for TimelineDetailsClickListener, TimelineDetailsObserver, DispatchingClickListener
    // and ArgsClickListener.
    static void onShareClicked(TimelineDetailsFragment fragment, View view) {
        fragment.onShareClicked(view);
    }

    static void onPostMenuClicked(TimelineDetailsFragment fragment, View view) {
        fragment.onPostMenuClicked(view);
    }

    static void onCommentLoginRequired(TimelineDetailsFragment fragment, View view) {
        fragment.onCommentLoginRequired(view);
    }

    static void onReactLoginRequired(TimelineDetailsFragment fragment, View view) {
        fragment.onReactLoginRequired(view);
    }

    static void onReactHolderLoginRequired(TimelineDetailsFragment fragment, View view) {
        fragment.onReactHolderLoginRequired(view);
    }

    static void onContentLoaded(TimelineDetailsFragment fragment, ProgressDialog progressDialog, TimelineContentDetailsResponseDto responseDto) {
        // Each forwarder calls the private instance method of the same name on the given fragment,
        // passing its arguments through unchanged.
        fragment.onContentLoaded(progressDialog, responseDto);
    }

    static void onCommentAddedResponse(TimelineDetailsFragment fragment, ProgressDialog progressDialog, TimelineContentDetailsResponseDto responseDto) {
        fragment.onCommentAddedResponse(progressDialog, responseDto);
    }

    static void onCommentDeleteResponse(TimelineDetailsFragment fragment, ProgressDialog progressDialog, ResponseBody responseBody) {
        fragment.onCommentDeleteResponse(progressDialog, responseBody);
    }

    static void onPostDeleteResponse(TimelineDetailsFragment fragment, ProgressDialog progressDialog, ResponseBody responseBody) {
        fragment.onPostDeleteResponse(progressDialog, responseBody);
    }

    /**
     * The only public forwarder in this group. Like the others, it delegates to the private method
     * of the same name.
     */
    public static void confirmPostDelete(TimelineDetailsFragment fragment, Dialog dialog, View v) {
        fragment.confirmPostDelete(dialog, v);
    }

    static void confirmCommentDelete(TimelineDetailsFragment fragment, Dialog dialog, DeleteComment comment, View v) {
        fragment.confirmCommentDelete(dialog, comment, v);
    }
}
