/*
 * Shows a list of community posts in a RecyclerView, picking between a full post row and an
 * end-of-list row from each item's view type. Binding fills the post row from the item: HTML
 * description, poster, reformatted time and counts, up to two image previews with an overflow
 * count, a video thumbnail when the description holds a YouTube link, and the first icon of each
 * reaction kind. Taps become actions that read the shared list by position: sticky EventBus events
 * for details and deletion, an activity launch for editing, the hosting BaseActivity's login
 * dialog, and a share chooser that may first save the first image to the cache directory.
 */
package asia.ifarmer.guest.views.adapters.community;

import androidx.core.text.HtmlCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import org.greenrobot.eventbus.EventBus;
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
import asia.ifarmer.retailer.utils.eventbus.community.DeleteSelfPost;
import asia.ifarmer.guest.utils.eventbus.community.TimelineDetails;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowCommunityPostBinding;
import asia.ifarmer.retailer.databinding.RowNoMorePostBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.timeline.AddPostActivity;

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

public class MyPostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Backing data is held by reference, not copied, and every lookup reads it by adapter
     * position, so changes to it need a matching adapter notify.
     */
    private List<TimelineContentListResponseDto.Community> list;
    public MyPostsAdapter(Context context, List<TimelineContentListResponseDto.Community> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The item's own view type drives the row choice in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 0 gets the post layout; any other value, e.g. 1, falls through to the
        // no-more-posts layout.
        if (viewType == 0) {
            RowCommunityPostBinding binding = RowCommunityPostBinding.inflate(LayoutInflater.from(context), parent, false);
            return new Holder(binding);
        } else {
            RowNoMorePostBinding binding = RowNoMorePostBinding.inflate(LayoutInflater.from(context), parent, false);
            return new NoPostHolder(binding);
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        RowCommunityPostBinding binding;

        public Holder(RowCommunityPostBinding binding) {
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
     * The view argument is not read; sharing depends only on the item at this position.
     */
    private void shareItemAt(int position, View view) {
        shareTimeline(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The event is sticky and tagged "timeline", so a subscriber that registers after the post
     * still receives the item.
     */
    private void openTimelineDetailsAt(int position, View view) {
        EventBus.getDefault()
                .postSticky(new TimelineDetails(list.get(position), "timeline"));
    }

    /**
     * Anchors content_menu to the tapped view and acts on the item at this position when a menu
     * entry is picked.
     */
    private void showContentMenuAt(int position, View view) {
        PopupMenu menu = new PopupMenu(context, view);
        menu.inflate(R.menu.content_menu);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Edit serializes the whole item to JSON in the "content" extra of
                // AddPostActivity; delete posts a sticky DeleteSelfPost carrying the id as a
                // string; any other item id returns false so the click is left unhandled.
                switch (menuItem.getItemId()) {
                    case R.id.menu_edit:
                        context.startActivity(new Intent(context, AddPostActivity.class)
                                .putExtra("content", new Gson().toJson(list.get(position)))
                        );
                        return true;

                    case R.id.menu_delete:
                        EventBus.getDefault()
                                .postSticky(new DeleteSelfPost("" + list.get(position).getId()));
                        return true;
                }

                return false;
            }
        });
        menu.show();
    }

    /**
     * Both login helpers cast the context, so the adapter must be built with a BaseActivity
     * context or these throw ClassCastException.
     */
    private void showCommentLoginDialog(View view) {
        ((BaseActivity) context).showLogInDialog();
    }

    private void showReactLoginDialog(View view) {
        ((BaseActivity) context).showLogInDialog();
    }


    /**
     * Only post rows are bound; each block below sets visibility in both directions because
     * recycled rows keep whatever state the previous post left.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            Holder viewHolder = (Holder) holder;
            // A null description becomes empty text so Html.fromHtml never receives null.
            viewHolder.binding.tvDescription.setText(Html.fromHtml(list.get(position).getDescription() != null ? list.get(position)
                    .getDescription() : ""));
            viewHolder.binding.tvName.setText(list.get(position).getPostedBy().getName());
            // The posted time goes to Constants.getConvertedDate with the "bn" tag and two
            // patterns that differ only in the bar between time and date.
            viewHolder.binding.tvTime.setText(Constants.getConvertedDate(context, "bn", "hh:mm a MMM dd, yyyy", list.get(position)
                    .getPostedOn(), "hh:mm a | MMM dd, yyyy"));
            // A count of 3 shows the converted "3" followed by the comments string; zero clears
            // and hides the label.
            if (list.get(position).getComments().size() > 0) {
                viewHolder.binding.tvCommentCount.setVisibility(View.VISIBLE);
                viewHolder.binding.tvCommentCount.setText(Constants.convertEnToBn("" + list.get(position).getComments()
                        .size()) + context.getResources().getString(R.string.comments));
            } else {
                viewHolder.binding.tvCommentCount.setText("");
                viewHolder.binding.tvCommentCount.setVisibility(View.GONE);
            }

            Glide.with(context)
                    .load(list.get(position).getPostedBy().getAvatarS3Url())
                    .into(viewHolder.binding.ivAvatar);

            // The first image always fills ivImage; exactly two shows the second plainly, and
            // three or more dims the second with background_2 and adds the total, e.g. 5 images
            // gives the converted "5" plus "+".
            if (list.get(position).getImages().size() > 0) {
                viewHolder.binding.llImage.setVisibility(View.VISIBLE);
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
                viewHolder.binding.llImage.setVisibility(View.GONE);
                viewHolder.binding.flImage.setVisibility(View.GONE);
            }
            // Listeners capture the position given to this bind and look the item up again at tap
            // time.
            viewHolder.binding.llShare.setOnClickListener(view -> shareItemAt(position, view));
            // getEditable may be null; only an explicit true shows the overflow menu icon.
            if (list.get(position).getEditable() != null && list.get(position).getEditable()) {
                viewHolder.binding.ivMore.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.ivMore.setVisibility(View.GONE);
            }

            // A YouTube link in the description shows its thumbnail in place of the images
            if(list.get(position).getDescription() != null && (list.get(position).getDescription().contains("youtube") || list.get(position).getDescription().contains("youtu.be"))) {
                // isYoutubeLinkAvailable yields a video id or null; with an id the large thumbnail
                // loads while a smaller one shows meanwhile, and a play icon replaces either on
                // error.
                String videoId = asia.ifarmer.retailer.utils.Constants.isYoutubeLinkAvailable(list.get(position).getDescription().toString());
                if(videoId != null) {
                    Glide.with(context)
                            .load("https://i3.ytimg.com/vi/" + videoId + "/maxresdefault.jpg")
                            .apply(new RequestOptions()
                                    .error(R.drawable.baseline_play_arrow_24))
                            .thumbnail(Glide.with(context).load("https://i.ytimg.com/vi/" + videoId + "/0.jpg")
                                    .apply(new RequestOptions()
                                            .error(R.drawable.baseline_play_arrow_24)))
                            .into(viewHolder.binding.ivYoutubeThumb);
                    // The thumbnail takes the image strip's place; flImage keeps the visibility
                    // set in the image block.
                    viewHolder.binding.llImage.setVisibility(View.GONE);
                    viewHolder.binding.flYoutubeThumb.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.llImage.setVisibility(viewHolder.binding.llImage.getVisibility());
                    viewHolder.binding.flYoutubeThumb.setVisibility(View.GONE);
                }
            } else {
                viewHolder.binding.llImage.setVisibility(viewHolder.binding.llImage.getVisibility());
                viewHolder.binding.flYoutubeThumb.setVisibility(View.GONE);
            }
            viewHolder.binding.getRoot().setOnClickListener(view -> openTimelineDetailsAt(position, view));
            viewHolder.binding.ivMore.setOnClickListener(view -> showContentMenuAt(position, view));

            // React count may be null; a positive count such as 7 has react_count appended before
            // the whole string is converted, while null or zero hides the holder.
            if (list.get(position).getPostReactCounts() != null && list.get(position).getPostReactCounts() > 0) {
                viewHolder.binding.llReactHolder.setVisibility(View.VISIBLE);

                viewHolder.binding.tvReactionCount.setText(Constants.convertEnToBn((list.get(position)
                        .getPostReactCounts() + context.getResources().getString(R.string.react_count))));
            } else {
                viewHolder.binding.llReactHolder.setVisibility(View.GONE);

                viewHolder.binding.tvReactionCount.setText("");
            }
            // Builds one Reaction per reaction kind that has entries, copying just the first
            // entry's icon, in like, haha, sad, angry order; two likes and one sad yield two
            // icons.
            ArrayList<TimelineContentListResponseDto.Reaction> temp = new ArrayList<>();
            if (list.get(position).getPostReacts() != null) {
                if (list.get(position).getPostReacts().getLike() != null && list.get(position).getPostReacts()
                        .getLike().size() > 0) {
                    TimelineContentListResponseDto.Reaction reaction = new TimelineContentListResponseDto.Reaction();
                    reaction.setReactionIcon(list.get(position).getPostReacts().getLike().get(0).getReactionIcon());
                    temp.add(reaction);
                }
                if (list.get(position).getPostReacts().getHaha() != null && list.get(position).getPostReacts()
                        .getHaha().size() > 0) {
                    TimelineContentListResponseDto.Reaction reaction = new TimelineContentListResponseDto.Reaction();
                    reaction.setReactionIcon(list.get(position).getPostReacts().getHaha().get(0).getReactionIcon());
                    temp.add(reaction);
                }
                if (list.get(position).getPostReacts().getSad() != null && list.get(position).getPostReacts()
                        .getSad().size() > 0) {
                    TimelineContentListResponseDto.Reaction reaction = new TimelineContentListResponseDto.Reaction();
                    reaction.setReactionIcon(list.get(position).getPostReacts().getSad().get(0).getReactionIcon());
                    temp.add(reaction);
                }
                if (list.get(position).getPostReacts().getAngry() != null && list.get(position).getPostReacts()
                        .getAngry().size() > 0) {
                    TimelineContentListResponseDto.Reaction reaction = new TimelineContentListResponseDto.Reaction();
                    reaction.setReactionIcon(list.get(position).getPostReacts().getAngry().get(0).getReactionIcon());
                    temp.add(reaction);
                }
            }
            // A new horizontal layout manager and ReactionRVAdapter are set on every bind,
            // replacing whatever the recycled row had.
            viewHolder.binding.rvReactions.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL,
                    false));
            viewHolder.binding.rvReactions.setAdapter(new ReactionRVAdapter(temp, context));
            // Tapping either the react button or the reaction summary opens the login dialog.
            viewHolder.binding.llReact.setOnClickListener(view -> showCommentLoginDialog(view));
            viewHolder.binding.llReactHolder.setOnClickListener(view -> showReactLoginDialog(view));
            // The count bar stays visible when there are reactions, comments or images, and hides
            // only when all three are absent.
            if ((list.get(position).getPostReactCounts() != null && list.get(position).getPostReactCounts() > 0) || list.get(position).getComments().size() > 0 || list.get(position).getImages().size() > 0) {
                viewHolder.binding.llCommentCount.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.llCommentCount.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Builds a web link carrying the post id, URL-encodes it into the query of a second link,
     * shows a progress dialog, then shares either the first image with text or text alone.
     */
    private void shareTimeline(TimelineContentListResponseDto.Community item) {
        Uri link = Uri.parse("https://retailer.shop.example/")
                .buildUpon()
                .appendQueryParameter("id", "" + item.getId())
                .build();

        String urlEncoded = null;
        try {
            urlEncoded = URLEncoder.encode(link.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Uri deepLink = Uri.parse("https://links.share.example/?link=" + urlEncoded + "&apn=YOUR_PACKAGE_NAME");

        // The dialog is dismissed on each path below: image ready, image load failure, text-only
        // share and caught exception.
        ProgressDialog pd = Constants.getProgressDialog(context);
        pd.show();

        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            if (item.getImages() != null && item.getImages().size() > 0) {
                // Glide loads the first image as a Bitmap asynchronously, so the chooser opens
                // from the callback and this method returns before sharing happens.
                RequestBuilder<Bitmap> bitmap = Glide.with(context).asBitmap().load(item.getImages().get(0));
                bitmap.into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        pd.dismiss();
                        Uri uri = getLocalBitmapUri(resource);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        // Share text is the link, a blank line, poster name, posted time, a blank
                        // line, then the description as plain text.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, deepLink + "\n\n" + item.getPostedBy().getName() + "\n" + item.getPostedOn() + "\n\n" + HtmlCompat
                                .fromHtml(item.getDescription() != null ? item.getDescription() : "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                                .toString());
                        // The wildcard type lets the one intent carry the image stream alongside
                        // the text.
                        shareIntent.setType("*/*");

                        Intent chooser = Intent.createChooser(shareIntent, "Share images...");
                        // Every app that resolves the share intent gets read and write access to
                        // the cached file's content URI before the chooser opens.
                        List<ResolveInfo> resInfoList = context.getPackageManager()
                                .queryIntentActivities(shareIntent, 0);
                        for (ResolveInfo resolveInfo : resInfoList) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }
                        context.startActivity(chooser);
                    }

                    // A failed image load only dismisses the dialog; nothing is shared.
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        pd.dismiss();
                    }

                });
            } else {
                // Without images the same text is shared at once as plain text.
                pd.dismiss();
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, deepLink + "\n\n" + item.getPostedBy().getName() + "\n" + item.getPostedOn() + "\n\n" + HtmlCompat
                        .fromHtml(item.getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                        .toString());
                context.startActivity(Intent.createChooser(shareIntent, "Share"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            pd.dismiss();
            Toast.makeText(context, "Unable to share this post", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 90 into the cache directory and returns its
     * FileProvider URI under the package name plus ".provider", which must be declared as a
     * FileProvider authority; returns null if writing fails.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            // The millisecond timestamp gives each share its own file rather than overwriting one.
            File file = new File(context.getCacheDir(), "share_image_" + System.currentTimeMillis() + ".jpg");

            FileOutputStream out;
            out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();

            bmpUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    // Entry points for MyPostsClickListener and MyPostsActionListener.
    static void shareItem(MyPostsAdapter adapter, int position, View view) {
        adapter.shareItemAt(position, view);
    }

    /**
     * Each static entry forwards straight to the matching private method of the given adapter.
     */
    static void openTimelineDetails(MyPostsAdapter adapter, int position, View view) {
        adapter.openTimelineDetailsAt(position, view);
    }

    static void showContentMenu(MyPostsAdapter adapter, int position, View view) {
        adapter.showContentMenuAt(position, view);
    }

    static void onCommentLoginClick(MyPostsAdapter adapter, View view) {
        adapter.showCommentLoginDialog(view);
    }

    static void onReactLoginClick(MyPostsAdapter adapter, View view) {
        adapter.showReactLoginDialog(view);
    }
}
