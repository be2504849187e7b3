/*
 * Feeds a RecyclerView with community posts, choosing either a full post row or a "no more posts"
 * row from each item's own view type. onBindViewHolder fills a post row from the Community item at
 * that position and wires its share, detail, menu and reaction taps to private handlers, which
 * read the same list again by index. Sharing builds a link carrying the post id; if the post has
 * images it waits for Glide to load the first one, writes it to the cache directory and shares it
 * with text, otherwise it shares text only. Edit, delete and detail actions leave the adapter
 * through an activity start or EventBus events, and reaction taps open the host BaseActivity's
 * login dialog. The package-private static methods at the end forward to the private handlers.
 */
package asia.ifarmer.guest.views.adapters.community;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import androidx.core.text.HtmlCompat;

/**
 * Keeps the caller's list reference rather than a copy, so the caller owns later changes to it and
 * must notify the adapter itself.
 */
public class IFarmerPostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflation, Glide, dialogs and toasts, and cast to BaseActivity for login prompts,
     * so it has to be a BaseActivity.
     */
    private Context context;
    /**
     * Drives the item count, the view types and every click handler, all of which look items up by
     * adapter position.
     */
    private List<TimelineContentListResponseDto.Community> list;

    public IFarmerPostsAdapter(Context mContext, List<TimelineContentListResponseDto.Community> data) {
        context = mContext;
        list = data;
    }

    /**
     * Looks the item up at tap time and passes it to shareTimeline.
     */
    private void sharePost(int position, View view) {
        shareTimeline(list.get(position));
    }

    private void openTimelineDetails(int position, View view) {
        // Navigation is left to whatever subscriber receives the TimelineDetails event, which
        // carries the full item and the tag "timeline".
        EventBus.getDefault().post(new TimelineDetails(list.get(position), "timeline"));

    }

    /**
     * The popup is anchored to the tapped more icon, and its entries come from content_menu.
     */
    private void showPostMenu(int position, View view) {
        PopupMenu popup = new PopupMenu(context, view);
        popup.inflate(R.menu.content_menu);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menu_edit:
                        // Edit hands the whole item to AddPostActivity as Gson JSON in the
                        // "content" extra, so that activity must parse the same Community shape.
                        context.startActivity(new Intent(context,
                                AddPostActivity.class).putExtra("content", new Gson().toJson(list.get(position))));
                        return true;
                    case R.id.menu_delete:
                        // Delete sends only the id, turned into text by concatenation with an
                        // empty string, so an id of 42 travels as "42".
                        EventBus.getDefault().post(new DeletePost(list
                                .get(position).getId() + ""));
                        return true;
                    // Returning false leaves unknown menu ids for the popup's default handling.
                    default:
                        return false;
                }
            }
        });
        popup.show();
    }

    /**
     * Reaction taps do not react directly; they only show the host activity's login dialog.
     */
    private void promptLogIn(View v) {
        ((BaseActivity) context).showLogInDialog();
    }

    /**
     * Shows the same login dialog as promptLogIn; it is bound to the reaction summary holder
     * instead of the react button.
     */
    private void promptLogInAgain(View v) {
        ((BaseActivity) context).showLogInDialog();
    }

    @Override
    public int getItemCount() {
        // Counts every item, including ones whose view type renders the "no more posts" row.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item decides its own row: 0 gives a post row and any other value gives the "no more
        // posts" row, matching onCreateViewHolder.
        return list.get(position).getViewType();
    }


    /**
     * Builds a share link from the post id, shows a progress dialog, and launches a chooser either
     * after the first image has loaded or at once for text-only posts.
     */
    private void shareTimeline(TimelineContentListResponseDto.Community dto) {
        String encodedUrl = null;
        // The post id is added as the id query parameter, so a post with id 42 gets id=42 on the
        // link.
        Uri deepLink = Uri.parse("https://app.example/").buildUpon()
                .appendQueryParameter("id", "" + dto.getId()).build();
        try {
            // The whole link is URL-encoded so that it can sit inside the link parameter of the
            // outer link without its own ? and & splitting that parameter.
            encodedUrl = URLEncoder.encode(deepLink.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Uri dynamicLink = Uri.parse("https://links.example/?link="
                + encodedUrl
                + "&apn=com.example.app");

        // Every branch below dismisses this dialog: image ready, image failed, text-only, or an
        // exception.
        ProgressDialog pd = Constants.getProgressDialog(context);
        pd.show();
        try {
            // Declared outside the Glide callback because the anonymous target fills it in later.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // Only the first image is shared, even when the post has several.
            if (dto.getImages() != null && dto.getImages().size() > 0) {
                RequestBuilder<Bitmap> postImageRequest = Glide
                        .with(context)
                        .asBitmap()
                        .load(dto.getImages().get(0));
                // The chooser starts from these callbacks once Glide delivers the bitmap, not
                // directly from shareTimeline.
                postImageRequest.into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        pd.dismiss();
                        // Copies the bitmap to a cached JPEG and gets a FileProvider content URI
                        // that other apps can be granted.
                        Uri bmpUri = getLocalBitmapUri(resource);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                        // The text is the link, a blank line, the author name, the posted-on
                        // value, another blank line, and the description reduced from HTML to
                        // plain text; a null description becomes empty.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, dynamicLink + "\n" +
                                "\n" +
                                dto.getPostedBy().getName() + "\n" +
                                dto.getPostedOn() + "\n" +
                                "\n" +
                                HtmlCompat.fromHtml(dto.getDescription() != null ? dto.getDescription() : "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString());
                        // A wildcard type is used because the intent carries both an image stream
                        // and text.
                        shareIntent.setType("*/*");
                        Intent chooser = Intent.createChooser(shareIntent, "Share images...");
                        // every app that may receive the share needs access to the cached image
                        List<ResolveInfo> resInfoList =
                                context.getPackageManager().queryIntentActivities(shareIntent, 0);
                        // The match list comes from the share intent itself, so each app that
                        // could receive this wildcard send gets read and write access to the image
                        // URI.
                        for (ResolveInfo resolveInfo : resInfoList) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            context.grantUriPermission(packageName, bmpUri,
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        context.startActivity(chooser);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        pd.dismiss();
                        Toast.makeText(context, "Please wait until the images are loaded", Toast.LENGTH_LONG).show();
                    }
                });
            } else {
                // Without images no loading is needed, so the dialog is closed at once and a
                // plain-text chooser opens.
                pd.dismiss();
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, dynamicLink + "\n" +
                        "\n" +
                        dto.getPostedBy().getName() + "\n" +
                        dto.getPostedOn() + "\n" +
                        "\n" +
                        HtmlCompat.fromHtml(dto.getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString());
                context.startActivity(Intent.createChooser(shareIntent, "Share"));
            }

        } catch (Exception e) {
            // Any exception raised inside this try block closes the dialog and shows the same
            // toast as a failed image load.
            pd.dismiss();
            Toast.makeText(context, "Please wait until the images are loaded", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to a new cache file named with the current
     * milliseconds, for example share_image_<millis>.jpg, and returns its FileProvider URI. The
     * authority is the package name plus ".provider", which must match a provider declared for the
     * app. On an IOException the result is null. Files are not deleted here.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file = new File(context.getCacheDir(), "share_image_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            bmpUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);  //use this to make it shareable between apps
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must agree with getItemViewType: only 0 inflates the post row, and every other value
        // inflates the "no more posts" row.
        if (viewType == 0) {
            return new IFarmerPostsAdapter.Holder(RowCommunityPostBinding.inflate(LayoutInflater.from(context), parent, false));
        } else {
            return new NoPostHolder(RowNoMorePostBinding.inflate(LayoutInflater.from(context), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows of any other type have nothing bound to them.
        if (getItemViewType(position) == 0) {
            IFarmerPostsAdapter.Holder myHolder = (IFarmerPostsAdapter.Holder) holder;
            ((Holder) holder).binding.tvDescription.setText(Html.fromHtml(list.get(position).getDescription() != null ? list.get(position).getDescription() : ""));
            ((Holder) holder).binding.tvName.setText(list.get(position).getPostedBy().getName());
            ((Holder) holder).binding.tvTime.setText(Constants.getConvertedDate(context, "bn", "hh:mm a MMM dd, yyyy", list.get(position).getPostedOn(), "hh:mm a | MMM dd, yyyy"));
            // With comments, the count is passed through Constants.convertEnToBn and followed by
            // the comments string; with none, the text is cleared and hidden so a recycled row
            // shows no old count.
            if (list.get(position).getComments().size() > 0) {
                ((Holder) holder).binding.tvCommentCount.setVisibility(View.VISIBLE);
                ((Holder) holder).binding.tvCommentCount.setText(Constants.convertEnToBn(list.get(position).getComments().size() + "")+context.getResources().getString(R.string.comments));
            } else {
                ((Holder) holder).binding.tvCommentCount.setText("");
                ((Holder) holder).binding.tvCommentCount.setVisibility(View.GONE);
            }
            // The avatar always loads from the poster's avatar URL; Glide replaces whatever image
            // the recycled view held before.
            Glide.with(context).load(list.get(position).getPostedBy().getAvatarS3Url())
                    .into(((Holder) holder).binding.ivAvatar);
            // Image grid: the first image always goes in ivImage. Exactly two images show the
            // second one plainly. More than two show the second one under an overlay with a total
            // count, so five images give convertEnToBn("5") + "+". A single image hides the second
            // frame.
            if (list.get(position).getImages().size() > 0) {
                ((Holder) holder).binding.llImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(list.get(position).getImages().get(0))
                        .into(((Holder) holder).binding.ivImage);
                if (list.get(position).getImages().size() == 2) {
                    ((Holder) holder).binding.flImage.setVisibility(View.VISIBLE);
                    ((Holder) holder).binding.tvImageCount.setVisibility(View.GONE);
                    // View.setForeground needs API 23, so older devices get no overlay change
                    // here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((Holder) holder).binding.ivImage1.setForeground(null);
                    }
                    Glide.with(context).load(list.get(position).getImages().get(1))
                            .into(((Holder) holder).binding.ivImage1);
                } else if (list.get(position).getImages().size() > 2) {
                    ((Holder) holder).binding.flImage.setVisibility(View.VISIBLE);
                    ((Holder) holder).binding.tvImageCount.setVisibility(View.VISIBLE);
                    // Same API 23 guard; below it the second image shows without the overlay.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((Holder) holder).binding.ivImage1.setForeground(context.getResources().getDrawable(R.drawable.background_2));
                    }
                    Glide.with(context).load(list.get(position).getImages().get(1))
                            .into(((Holder) holder).binding.ivImage1);
                    ((Holder) holder).binding.tvImageCount.setText(Constants.convertEnToBn(list.get(position).getImages().size() + "") + "+");

                } else {
                    ((Holder) holder).binding.flImage.setVisibility(View.GONE);
                }
            } else {
                ((Holder) holder).binding.llImage.setVisibility(View.GONE);
                ((Holder) holder).binding.flImage.setVisibility(View.GONE);
            }

            ((Holder) holder).binding.llShare.setOnClickListener(v -> sharePost(position, v));

            // The more icon appears only when editable is Boolean true; the null check keeps a
            // missing value from being unboxed and counts it as not editable.
            if (list.get(position).getEditable() != null && list.get(position).getEditable()) {
                ((Holder) holder).binding.ivMore.setVisibility(View.VISIBLE);
            } else {
                ((Holder) holder).binding.ivMore.setVisibility(View.GONE);
            }


            // A YouTube thumbnail replaces the image block only when the description mentions
            // youtube or youtu.be and isYoutubeLinkAvailable returns a video id. In every other
            // case the YouTube frame is hidden, so a recycled row does not keep an old thumbnail.
            if (list.get(position).getDescription() != null
                    && (list.get(position).getDescription().contains("youtube") || list.get(position).getDescription().contains("youtu.be"))) {
                String videoId = null;
                if ((videoId = asia.ifarmer.retailer.utils.Constants.isYoutubeLinkAvailable(list.get(position).getDescription())) != null) {
                    // The larger thumbnail is requested first, the smaller 0.jpg request shows as
                    // a preview while it loads, and the play icon is both placeholder and error
                    // image.
                    Glide.with(context)
                                            .load("https://i3.ytimg.com/vi/" + videoId + "/maxresdefault.jpg").placeholder(R.drawable.baseline_play_arrow_24)
                            .thumbnail(Glide.with(context)
                                    .load("https://i.ytimg.com/vi/" + videoId + "/0.jpg")
                                    .apply(new RequestOptions().error(R.drawable.baseline_play_arrow_24))
                            )
                            .into(((Holder) holder).binding.ivYoutubeThumb);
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
            // Every lambda here captures the position passed to this bind, and the handlers look
            // the item up with that index when tapped.
            myHolder.binding.getRoot().setOnClickListener(v -> openTimelineDetails(position, v));

            ((Holder) holder).binding.ivMore.setOnClickListener(v -> showPostMenu(position, v));


            // A null or zero reaction count hides the reaction summary. Otherwise the count and
            // the react_count string are joined first and then passed through convertEnToBn, so 3
            // becomes convertEnToBn("3" + react_count).
            if (list.get(position).getPostReactCounts() != null && list.get(position).getPostReactCounts() > 0) {
                ((Holder) holder).binding.llReactHolder.setVisibility(View.VISIBLE);
                ((Holder) holder).binding.tvReactionCount.setText(Constants.convertEnToBn(list.get(position).getPostReactCounts() + context.getResources().getString(R.string.react_count)));
            } else {
                ((Holder) holder).binding.llReactHolder.setVisibility(View.GONE);
                ((Holder) holder).binding.tvReactionCount.setText("");
            }

            // This local list shadows the field, so the post itself is read through this.list
            // below.
            ArrayList<TimelineContentListResponseDto.Reaction> list = new ArrayList();
            // Adds one icon per reaction kind that has entries, in the order like, haha, sad,
            // angry, each taken from that kind's first entry; likes plus sad give two icons.
            if (this.list.get(position).getPostReacts() != null) {
                if (this.list.get(position).getPostReacts().getLike() != null && this.list.get(position).getPostReacts().getLike().size() > 0) {
                    TimelineContentListResponseDto.Reaction reaction = new TimelineContentListResponseDto.Reaction();
                    reaction.setReactionIcon(this.list.get(position).getPostReacts().getLike().get(0).getReactionIcon());
                    list.add(reaction);
                }
                if (this.list.get(position).getPostReacts().getHaha() != null && this.list.get(position).getPostReacts().getHaha().size() > 0) {
                    TimelineContentListResponseDto.Reaction reaction = new TimelineContentListResponseDto.Reaction();
                    reaction.setReactionIcon(this.list.get(position).getPostReacts().getHaha().get(0).getReactionIcon());
                    list.add(reaction);
                }
                if (this.list.get(position).getPostReacts().getSad() != null && this.list.get(position).getPostReacts().getSad().size() > 0) {
                    TimelineContentListResponseDto.Reaction reaction = new TimelineContentListResponseDto.Reaction();
                    reaction.setReactionIcon(this.list.get(position).getPostReacts().getSad().get(0).getReactionIcon());
                    list.add(reaction);
                }
                if (this.list.get(position).getPostReacts().getAngry() != null && this.list.get(position).getPostReacts().getAngry().size() > 0) {
                    TimelineContentListResponseDto.Reaction reaction = new TimelineContentListResponseDto.Reaction();
                    reaction.setReactionIcon(this.list.get(position).getPostReacts().getAngry().get(0).getReactionIcon());
                    list.add(reaction);
                }
            }
            ((Holder) holder).binding.rvReactions.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            ((Holder) holder).binding.rvReactions.setAdapter(new ReactionRVAdapter(list, context));


            ((Holder) holder).binding.llReact.setOnClickListener(v -> promptLogIn(v));
            ((Holder) holder).binding.llReactHolder.setOnClickListener(v -> promptLogInAgain(v));

            // The counts row stays visible if the post has any reactions, comments or images, and
            // is hidden only when all three are absent.
            if ((this.list.get(position).getPostReactCounts() != null && this.list.get(position).getPostReactCounts() > 0) ||
                    this.list.get(position).getComments().size() > 0 ||
                    this.list.get(position).getImages().size() > 0
            ) {
                ((Holder) holder).binding.llCommentCount.setVisibility(View.VISIBLE);
            } else {
                ((Holder) holder).binding.llCommentCount.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Its binding is package-visible so that onBindViewHolder can reach the row views directly.
     */
    public class Holder extends RecyclerView.ViewHolder {
        RowCommunityPostBinding binding;

        public Holder(RowCommunityPostBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    /**
     * Holds the "no more posts" row; onBindViewHolder binds nothing to it.
     */
    public class NoPostHolder extends RecyclerView.ViewHolder {
        private RowNoMorePostBinding binding;

        public NoPostHolder(RowNoMorePostBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    // Entry points for IFarmerPostsClickListener and IFarmerPostsActionListener.
    static void sharePost(IFarmerPostsAdapter adapter, int position, View view) {
        // The position must still index the adapter's list when this runs, because sharePost reads
        // the item from it.
        adapter.sharePost(position, view);
    }

    static void openTimelineDetails(IFarmerPostsAdapter adapter, int position, View view) {
        // Same index rule as sharePost: the item is read from the list when the event is built.
        adapter.openTimelineDetails(position, view);
    }

    static void showPostMenu(IFarmerPostsAdapter adapter, int position, View view) {
        // The view is the popup's anchor, and the position picks which item edit or delete acts
        // on.
        adapter.showPostMenu(position, view);
    }

    static void promptLogIn(IFarmerPostsAdapter adapter, View v) {
        // Only the context's cast to BaseActivity matters here; the view is passed along
        // unchanged.
        adapter.promptLogIn(v);
    }

    static void promptLogInAgain(IFarmerPostsAdapter adapter, View v) {
        adapter.promptLogInAgain(v);
    }
}
