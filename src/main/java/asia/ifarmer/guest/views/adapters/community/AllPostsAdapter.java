/*
 * Binds community posts into a RecyclerView, choosing between a full post row and a "no more
 * posts" row from each item's own view type, and turns taps into actions. Each bind attaches
 * listener objects that carry this adapter and the bind-time position; they come back through the
 * static call* methods to package-private handlers. Those handlers post details or delete events
 * on the default EventBus, open the edit screen, show the login dialog or share. Sharing builds an
 * encoded deep link. It then shares text at once, or it first loads the first image with Glide,
 * writes it to the cache directory, exposes it through a FileProvider and opens a chooser.
 */
package asia.ifarmer.guest.views.adapters.community;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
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

import asia.ifarmer.guest.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.community.DeletePost;
import asia.ifarmer.guest.utils.eventbus.community.TimelineDetails;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowCommunityPostBinding;
import asia.ifarmer.retailer.databinding.RowNoMorePostBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.timeline.AddPostActivity;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import androidx.core.text.HtmlCompat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class AllPostsAdapter extends RecyclerView.Adapter {
    /**
     * Used for inflation, Glide, resources and starting activities; both login handlers cast it to
     * BaseActivity, so those paths need an activity of that type.
     */
    private Context context;
    /**
     * Held by reference and indexed directly on every bind and view-type lookup, so adapter
     * positions are list indices.
     */
    private List<TimelineContentListResponseDto.Community> list;

    /**
     * Row for view type 0; onBindViewHolder fills it completely.
     */
    public class Holder extends RecyclerView.ViewHolder {
        RowCommunityPostBinding binding;

        public Holder(RowCommunityPostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Row for every non-zero view type; onBindViewHolder never touches this binding, so the row
     * shows only its inflated layout.
     */
    public class NoPostHolder extends RecyclerView.ViewHolder {
        private RowNoMorePostBinding binding;

        public NoPostHolder(RowNoMorePostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public AllPostsAdapter(Context context, List<TimelineContentListResponseDto.Community> list) {
        this.context = context;
        this.list = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public  RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Only 0 gives a post row; any other type value, e.g. 1, gives the no-more-posts row.
        if (viewType == 0) {
            return new Holder(RowCommunityPostBinding.inflate(LayoutInflater.from(context), parent, false));
        }
        return new NoPostHolder(RowNoMorePostBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // Rows of any other type get no binding at all.
        if (getItemViewType(position) == 0) {
            Holder postHolder = (Holder) holder;
            // A null description is shown as empty text; HTML markup in it is rendered as styled
            // text.
            postHolder.binding.tvDescription.setText(Html.fromHtml(this.list.get(position).getDescription() != null ? this.list.get(position).getDescription() : ""));
            postHolder.binding.tvName.setText(this.list.get(position).getPostedBy().getName());

            postHolder.binding.tvTime.setText(Constants.getConvertedDate(context, "bn", "hh:mm a MMM dd, yyyy", this.list.get(position).getPostedOn(), "hh:mm a | MMM dd, yyyy"));
            // With 3 comments the text is convertEnToBn("3") followed by the comments string; with
            // none the text is also cleared, so a recycled row does not keep an old count.
            if (this.list.get(position).getComments().size() > 0) {
                postHolder.binding.tvCommentCount.setVisibility(View.VISIBLE);
                postHolder.binding.tvCommentCount.setText(Constants.convertEnToBn("" + this.list.get(position).getComments().size()) + context.getResources().getString(R.string.comments));
            } else {
                postHolder.binding.tvCommentCount.setText("");
                postHolder.binding.tvCommentCount.setVisibility(View.GONE);
            }
            Glide.with(context).load(this.list.get(position).getPostedBy().getAvatarS3Url()).into(postHolder.binding.ivAvatar);
            // Image layout by count: one image shows only ivImage; two add the second image in
            // flImage with no overlay or count; three or more add the background_2 overlay and the
            // total count, e.g. 5 images gives convertEnToBn("5") plus "+".
            if (this.list.get(position).getImages().size() > 0) {
                postHolder.binding.llImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(this.list.get(position).getImages().get(0)).into(postHolder.binding.ivImage);
                if (this.list.get(position).getImages().size() == 2) {
                    postHolder.binding.flImage.setVisibility(View.VISIBLE);
                    postHolder.binding.tvImageCount.setVisibility(View.GONE);
                    // setForeground exists from API 23; clearing it removes an overlay left behind
                    // by a recycled row that had more than two images.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        postHolder.binding.ivImage1.setForeground(null);
                    }
                    Glide.with(context).load(this.list.get(position).getImages().get(1)).into(postHolder.binding.ivImage1);
                } else if (this.list.get(position).getImages().size() > 2) {
                    postHolder.binding.flImage.setVisibility(View.VISIBLE);
                    postHolder.binding.tvImageCount.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        postHolder.binding.ivImage1.setForeground(context.getResources().getDrawable(R.drawable.background_2));
                    }
                    Glide.with(context).load(this.list.get(position).getImages().get(1)).into(postHolder.binding.ivImage1);
                    postHolder.binding.tvImageCount.setText(Constants.convertEnToBn("" + this.list.get(position).getImages().size()) + "+");
                } else {
                    postHolder.binding.flImage.setVisibility(View.GONE);
                }
            } else {
                // No images hides both containers, including any left visible by a recycled row.
                postHolder.binding.llImage.setVisibility(View.GONE);
                postHolder.binding.flImage.setVisibility(View.GONE);
            }

            // Listeners are created on every bind and carry the position as it is now; action 0 is
            // the share button.
            postHolder.binding.llShare.setOnClickListener(new AllPostsClickListener(this, position, 0));
            postHolder.binding.ivMore.setVisibility(View.GONE);
            // A description naming youtube or youtu.be is passed to
            // Constants.isYoutubeLinkAvailable; a non-null result is used as the video id for the
            // thumbnail.
            if (this.list.get(position).getDescription() != null && (this.list.get(position).getDescription().contains("youtube") || this.list.get(position).getDescription().contains("youtu.be"))) {
                String videoId = asia.ifarmer.retailer.utils.Constants.isYoutubeLinkAvailable(this.list.get(position).getDescription().toString());
                if (videoId != null) {
                    // The maxresdefault frame loads with a play-arrow placeholder, while the 0.jpg
                    // frame loads as its thumbnail with the play arrow as its error image, so a
                    // smaller frame can show first.
                    Glide.with(context).load("https://i3.ytimg.com/vi/" + videoId + "/maxresdefault.jpg").placeholder(R.drawable.baseline_play_arrow_24).thumbnail(Glide.with(context).load("https://i.ytimg.com/vi/" + videoId + "/0.jpg").apply(new RequestOptions().error(R.drawable.baseline_play_arrow_24))).into(postHolder.binding.ivYoutubeThumb);
                    // The video thumbnail takes the place of the image block even when the post
                    // has images.
                    postHolder.binding.llImage.setVisibility(View.GONE);
                    postHolder.binding.flYoutubeThumb.setVisibility(View.VISIBLE);
                } else {
                    // llImage keeps whatever visibility the image step gave it; only the video
                    // frame is hidden.
                    postHolder.binding.llImage.setVisibility(postHolder.binding.llImage.getVisibility());
                    postHolder.binding.flYoutubeThumb.setVisibility(View.GONE);
                }
            } else {
                postHolder.binding.llImage.setVisibility(postHolder.binding.llImage.getVisibility());
                postHolder.binding.flYoutubeThumb.setVisibility(View.GONE);
            }
            // A tap anywhere on the row uses action 1, and the more icon uses action 2.
            postHolder.binding.getRoot().setOnClickListener(new AllPostsClickListener(this, position, 1));
            postHolder.binding.ivMore.setOnClickListener(new AllPostsClickListener(this, position, 2));

            // A null or non-positive count hides the holder; a count of 12 becomes convertEnToBn
            // applied to "12" joined with the react_count string, so the conversion also runs over
            // the resource text.
            if (this.list.get(position).getPostReactCounts() == null || this.list.get(position).getPostReactCounts().intValue() <= 0) {
                postHolder.binding.llReactHolder.setVisibility(View.GONE);
                postHolder.binding.tvReactionCount.setText("");
            } else {
                postHolder.binding.llReactHolder.setVisibility(View.VISIBLE);
                postHolder.binding.tvReactionCount.setText(Constants.convertEnToBn(this.list.get(position).getPostReactCounts() + context.getResources().getString(R.string.react_count)));
            }
            // Collects at most four icons, one per reaction kind in the order like, haha, sad,
            // angry, each taken from that kind's first entry; kinds with null or empty lists are
            // skipped, so likes plus sads gives two icons.
            ArrayList<TimelineContentListResponseDto.Reaction> reactions = new ArrayList<>();
            if (this.list.get(position).getPostReacts() != null) {
                if (this.list.get(position).getPostReacts().getLike() != null && this.list.get(position).getPostReacts().getLike().size() > 0) {
                    TimelineContentListResponseDto.Reaction likeReaction = new TimelineContentListResponseDto.Reaction();
                    likeReaction.setReactionIcon(this.list.get(position).getPostReacts().getLike().get(0).getReactionIcon());
                    reactions.add(likeReaction);
                }
                if (this.list.get(position).getPostReacts().getHaha() != null && this.list.get(position).getPostReacts().getHaha().size() > 0) {
                    TimelineContentListResponseDto.Reaction hahaReaction = new TimelineContentListResponseDto.Reaction();
                    hahaReaction.setReactionIcon(this.list.get(position).getPostReacts().getHaha().get(0).getReactionIcon());
                    reactions.add(hahaReaction);
                }
                if (this.list.get(position).getPostReacts().getSad() != null && this.list.get(position).getPostReacts().getSad().size() > 0) {
                    TimelineContentListResponseDto.Reaction sadReaction = new TimelineContentListResponseDto.Reaction();
                    sadReaction.setReactionIcon(this.list.get(position).getPostReacts().getSad().get(0).getReactionIcon());
                    reactions.add(sadReaction);
                }
                if (this.list.get(position).getPostReacts().getAngry() != null && this.list.get(position).getPostReacts().getAngry().size() > 0) {
                    TimelineContentListResponseDto.Reaction angryReaction = new TimelineContentListResponseDto.Reaction();
                    angryReaction.setReactionIcon(this.list.get(position).getPostReacts().getAngry().get(0).getReactionIcon());
                    reactions.add(angryReaction);
                }
            }
            // A new layout manager and adapter are created on every bind.
            postHolder.binding.rvReactions.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            postHolder.binding.rvReactions.setAdapter(new ReactionRVAdapter(reactions, context));

            // These two listeners get only the adapter and an action id, no position.
            postHolder.binding.llReact.setOnClickListener(new AllPostsActionListener(this, 0));
            postHolder.binding.llReactHolder.setOnClickListener(new AllPostsActionListener(this, 1));
            // The summary strip shows if any of reactions, comments or images is present; a post
            // with one image and nothing else still shows it.
            if ((this.list.get(position).getPostReactCounts() != null && this.list.get(position).getPostReactCounts().intValue() > 0) || this.list.get(position).getComments().size() > 0 || this.list.get(position).getImages().size() > 0) {
                postHolder.binding.llCommentCount.setVisibility(View.VISIBLE);
            } else {
                postHolder.binding.llCommentCount.setVisibility(View.GONE);
            }
        }
    }

    @Override 
    public int getItemCount() {
        // Counts rows of both view types.
        return this.list.size();
    }
    
    @Override
    public int getItemViewType(int position) {
        // Each item decides its own row type; see onCreateViewHolder for how the value maps to a
        // holder.
        return this.list.get(position).getViewType();
    }

    // Entry points used by the click listeners created in onBindViewHolder.
    public static void callGuestLoginClick(AllPostsAdapter adapter, View view) {
        adapter.onGuestLoginClick(view);
    }

    public static void callShowPostMenu(AllPostsAdapter adapter, int position, View view) {
        adapter.showPostMenu(position, view);
    }

    public static void callSharePost(AllPostsAdapter adapter, int position, View view) {
        adapter.sharePost(position, view);
    }

    /**
     * Both guest-login entry points end in the same showLogInDialog call.
     */
    public static void callGuestLoginRequested(AllPostsAdapter adapter, View view) {
        adapter.onGuestLoginRequested(view);
    }

    public static void callOpenPostDetails(AllPostsAdapter adapter, int position, View view) {
        adapter.openPostDetails(position, view);
    }

    private void shareTimeline(final TimelineContentListResponseDto.Community community) {
        final Uri buildUri = Uri.parse("https://retailer.farmapp.example/").buildUpon()
                .appendQueryParameter("id", "" + community.getId())
                .build();
        String encodedLink = null;
        try {
            encodedLink = URLEncoder.encode(buildUri.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final Uri shareLink = Uri.parse("https://links.farmapp.example/?link=" + encodedLink + "&apn=com.example.retailer");


        // The dialog is shown before branching, and every path closes it: the text path at once,
        // the image path in onResourceReady or onLoadFailed, and the catch block on exceptions.
        final ProgressDialog progressDialog = Constants.getProgressDialog(this.context);
        progressDialog.show();
        try {
            final Intent intent = new Intent(Intent.ACTION_SEND);
            // With no images the share is plain text: the link, the author name, the raw posted-on
            // value and the plain-text description, with blank lines between them.
            if (community.getImages() == null || community.getImages().size() <= 0) {
                progressDialog.dismiss();
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareLink + "\n\n" + community.getPostedBy().getName() + "\n" + community.getPostedOn() + "\n\n" + HtmlCompat.fromHtml(community.getDescription() != null ? community.getDescription() : "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString() + "");
                this.context.startActivity(Intent.createChooser(intent, "Share"));
                return;
            }
            // Only the first image is shared; the intent built above is captured and finished in
            // the Glide callback.
            RequestBuilder request = Glide.with(this.context).asBitmap().load(community.getImages().get(0));
            request.into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    progressDialog.dismiss();
                    // The URI is null if writing the file failed, and it is still put on the
                    // intent.
                    Uri localBitmapUri = getLocalBitmapUri(bitmap);
                    intent.putExtra(Intent.EXTRA_STREAM, localBitmapUri);
                    intent.putExtra(Intent.EXTRA_TEXT, shareLink + "\n\n" + community.getPostedBy().getName() + "\n" + community.getPostedOn() + "\n\n" + HtmlCompat.fromHtml(community.getDescription() != null ? community.getDescription() : "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString() + "");
                    // A wildcard type is used because the intent carries both text and an image
                    // stream.
                    intent.setType("*/*");
                    Intent chooser = Intent.createChooser(intent, "Share images...");
                    // Read and write access is granted to every package that can answer the
                    // chooser, so any target can open the FileProvider URI.
                    List<ResolveInfo> resolveInfos = AllPostsAdapter.this.context.getPackageManager().queryIntentActivities(intent, 0);
                    for (ResolveInfo resolveInfo : resolveInfos) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        AllPostsAdapter.this.context.grantUriPermission(packageName, localBitmapUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    context.startActivity(chooser);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    progressDialog.dismiss();
                    Toast.makeText(AllPostsAdapter.this.context, "Please wait until the images are loaded", Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            Toast.makeText(this.context, "Please wait until the images are loaded", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the post itself with the source tag "timeline"; the view argument is not used.
     */
    void openPostDetails(int position, View view) {
        EventBus.getDefault().post(new TimelineDetails(this.list.get(position), "timeline"));
    }

    /**
     * Shares the post at the bind-time position; the view argument is not used.
     */
    void sharePost(int position, View view) {

        shareTimeline(this.list.get(position));
    }

    /**
     * The position is the one at bind time. It indexes the list again when a menu item is picked.
     */
    void showPostMenu(int position, View view) {
        PopupMenu popupMenu = new PopupMenu(this.context, view);
        popupMenu.inflate(R.menu.content_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                // Delete only posts the post id as a string; the list is left unchanged here.
                if (itemId == R.id.menu_delete) {
                    EventBus.getDefault().post(new DeletePost("" + AllPostsAdapter.this.list.get(position).getId()));
                    return true;
                }
                // Edit serializes the whole post with Gson into the "content" extra for
                // AddPostActivity.
                if (itemId == R.id.menu_edit) {
                    AllPostsAdapter.this.context.startActivity(new Intent(AllPostsAdapter.this.context, AddPostActivity.class)
                            .putExtra("content", new Gson().toJson(AllPostsAdapter.this.list.get(position))));
                    return true;
                }
                // Items this menu does not handle are reported as not consumed.
                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * Throws ClassCastException if the context is not a BaseActivity; the same holds for
     * onGuestLoginClick.
     */
    void onGuestLoginRequested(View view) {
        ((BaseActivity) this.context).showLogInDialog();
    }

    void onGuestLoginClick(View view) {
        ((BaseActivity) this.context).showLogInDialog();
    }

    /**
     * Writes the bitmap as JPEG at quality 90 into the cache directory under a millisecond-stamped
     * name, so each share creates a new file that is not deleted here. The authority, package name
     * plus ".provider", must match a FileProvider entry whose paths cover the cache directory, or
     * getUriForFile throws. An IOException yields null.
     */
    public Uri getLocalBitmapUri(Bitmap bitmap) {
        Uri uri;
        try {
            File file = new File(this.context.getCacheDir(), "share_image_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.close();
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } catch (IOException e) {
            e.printStackTrace();
            uri = null;
        }
        return uri;
    }
}
