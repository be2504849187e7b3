/*
 * Binds a list of community timeline posts into a RecyclerView. Post rows show the author, date,
 * text, up to two image previews, a video thumbnail, counts and the current user's reaction; every
 * other view type gets a closing row. Taps, long presses and popup picks change the post models in
 * place, then call notifyItemChanged so onBindViewHolder redraws the row from those models. The
 * handlers and the bind pass share the currentPos cursor, the last bound holder and the
 * reactionName and reactionColor label state, so helpers such as resetReaction only work after
 * currentPos points at the right post. Reaction changes, detail opens and deletions go out as
 * EventBus events, while sharing, editing and the reactor list start activities directly.
 */
package asia.ifarmer.retailer.views.adapters.community;

import android.annotation.SuppressLint;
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

import asia.ifarmer.common.views.adapters.ReactionPopupRVAdapter;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowCommunityPostBinding;
import asia.ifarmer.retailer.databinding.RowNoMorePostBinding;
import asia.ifarmer.retailer.model.timelineView.AvailableReactionsResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto.Community;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto.PostReacts;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto.ReactedBy;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto.Reaction;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.community.DeletePost;
import asia.ifarmer.retailer.utils.eventbus.community.TimelineDetails;
import asia.ifarmer.retailer.utils.eventbus.community.UpdateReactionAll;
import asia.ifarmer.retailer.views.activities.timeline.AddPostActivity;
import asia.ifarmer.retailer.views.activities.timeline.ReactorsActivity;
import asia.ifarmer.retailer.views.events.ReactionChangeListener;

import com.bumptech.glide.Glide;
import androidx.core.text.HtmlCompat;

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

// content list Recyclerview Adapter
public class IFarmerPostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ReactionChangeListener {

    /**
     * Used for inflation, Glide, resources and activity starts. startActivity is called on it
     * without a new-task flag, so it needs to be an Activity context.
     */
    private Context context;
    /**
     * Held by reference, not copied. The handlers change reacted flags, reaction lists and counts
     * on these same post objects, so the caller's list sees every change.
     */
    private List<Community> list;
    /**
     * Shared cursor for the post being worked on. onBindViewHolder and each handler set it, and
     * resetReaction and onReactionChange read it.
     */
    private int currentPos;
    /**
     * Label of the last matched reaction, written by the bind scan and the handlers and read when
     * tvReact is set.
     */
    private String reactionName = "";
    /**
     * The most recently bound post row, not a per-post holder. onReactionChange and hideView write
     * to its views.
     */
    private Holder holder;

    /**
     * Icon URL of the last chosen reaction. It starts as the image of entry 0 of the stored
     * reactions, and onBindViewHolder copies it into each post before scanning that post's
     * reactions.
     */
    private String currentReaction = Constants.getSharedPreferences().getReactions().getData().get(0).getAttributes().getImageUrl();
    /**
     * Image of entry 0 of the stored reactions, shown when the user has not reacted.
     */
    private String reactionInactive = Constants.getSharedPreferences().getReactions().getData().get(0).getAttributes().getImageUrl();
    /**
     * Options offered by the reaction popup. The cast needs the stored getData() to return an
     * ArrayList; any other List type throws ClassCastException when the adapter is built.
     */
    private ArrayList<AvailableReactionsResponseDto.Datum> availableReactions = (ArrayList<AvailableReactionsResponseDto.Datum>) Constants.getSharedPreferences().getReactions().getData();
    /**
     * Holds a color resource id, not a color value. It is resolved with getResources().getColor
     * only when tvReact is painted.
     */
    private int reactionColor = R.color.black;
    /**
     * Post whose popup was opened by a long press. The popup adapter's callback carries only the
     * chosen reaction, so onReactionChange reads the post from here.
     */
    private int reactionPos;


    // removes the current user's reaction from every reaction list of the post
    private void resetReaction(int reaction) {
        // Works on list.get(currentPos), so callers must set currentPos first. The retailer id is
        // turned into a string and compared with the profile id string. Each of the four lists
        // loses at most one entry, and each removal lowers the count by one: a count of 4 with the
        // user in the like list becomes 3.
        if (list.get(currentPos).getPostReacts() != null) {
            if (list.get(currentPos).getPostReacts().getLike() != null) {
                for (Reaction reaction_ : list.get(currentPos).getPostReacts().getLike()) {
                    if ((reaction_.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                        // The break right after remove is needed because going on with the
                        // for-each iterator after a removal can throw
                        // ConcurrentModificationException.
                        list.get(currentPos).getPostReacts().getLike().remove(reaction_);
                        list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts()-1);
                        break;
                    }
                }
            }

            if (list.get(currentPos).getPostReacts().getAngry() != null) {
                for (Reaction reaction_ : list.get(currentPos).getPostReacts().getAngry()) {
                    if ((reaction_.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                        list.get(currentPos).getPostReacts().getAngry().remove(reaction_);
                        list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts()-1);
                        break;
                    }
                }
            }

            if (list.get(currentPos).getPostReacts().getSad() != null) {
                for (Reaction reaction_ : list.get(currentPos).getPostReacts().getSad()) {
                    if ((reaction_.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                        list.get(currentPos).getPostReacts().getSad().remove(reaction_);
                        list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts()-1);
                        break;
                    }
                }
            }

            if (list.get(currentPos).getPostReacts().getHaha() != null) {
                for (Reaction reaction_ : list.get(currentPos).getPostReacts().getHaha()) {
                    if ((reaction_.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                        list.get(currentPos).getPostReacts().getHaha().remove(reaction_);
                        list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts()-1);
                        break;
                    }
                }
            }
        }
    }

    // for long pressed(selected any reaction from pop up)
    @Override
    public void onReactionChange(AvailableReactionsResponseDto.Datum currentReaction_) {
        // Runs when a reaction in this row's popup is picked. currentPos is moved to the
        // long-pressed post, because the last bind may have pointed it at another row.
        currentPos = reactionPos;
        // Kept so the code below can tell whether the net count changed.
        int countBefore = list.get(currentPos).getPostReactCounts();
        currentReaction = currentReaction_.getAttributes().getImageUrl();
        // This is a flip, not a set. handleReactLongClick clears isReacted when it opens the
        // popup, so after that the flip makes it true.
        list.get(currentPos).setReacted(!list.get(currentPos).isReacted());
        list.get(currentPos).setReaction(currentReaction);
        // The long press set this flag, so the flip clears it and the rebind hides the popup.
        list.get(currentPos).setLongPressed(!list.get(currentPos).isLongPressed());

        PostReacts postReacts = new PostReacts();
        Reaction reaction = new Reaction();
        ReactedBy reactedBy = new ReactedBy();

        List<Reaction> reactions = new ArrayList<>();

        reaction.setReactionId(currentReaction_.getAttributes().getId());
        reaction.setReactionName(currentReaction_.getAttributes().getName());
        reaction.setReactionIcon(currentReaction_.getAttributes().getImageUrl());

        // Integer.parseInt throws NumberFormatException if the stored profile id is not numeric.
        reactedBy.setRetailerId(Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
        reactedBy.setName(Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());

        reaction.setReactedBy(reactedBy);

        reactions.add(reaction);

        // Names are matched case-insensitively against four fixed names. Any other name leaves the
        // lists and the count untouched but still updates the icon and the flags above.
        if (currentReaction_.getAttributes().getName().equalsIgnoreCase("like")) {
            reactionColor = R.color.like;
            reactionName = context.getResources().getString(R.string.like);
            // With no PostReacts yet, the user cannot hold a reaction, so a fresh object holding
            // only this list is attached and no reset is needed.
            if (list.get(currentPos).getPostReacts() == null) {
                postReacts.setLike(reactions);
                list.get(currentPos).setPostReacts(postReacts);

            } else {
                // The reset runs before the add so the user ends up in at most one list, whichever
                // reaction they held before.
                resetReaction(currentReaction_.getAttributes().getId());
                if (list.get(currentPos).getPostReacts().getLike() == null) {
                    list.get(currentPos).getPostReacts().setLike(reactions);

                } else {
                    list.get(currentPos).getPostReacts().getLike().add(reaction);
                }
            }
            // The net change is zero when the user had reacted before and one when they had not.
            // For example, a count of 3 with the user's like drops to 2 in the reset, then goes
            // back to 3 here.
            list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts()+1);

        } else if (currentReaction_.getAttributes().getName().equalsIgnoreCase("haha")) {
            reactionColor = R.color.haha;
            reactionName = context.getResources().getString(R.string.haha);
            if (list.get(currentPos).getPostReacts() != null) {
                resetReaction(currentReaction_.getAttributes().getId());
                if (list.get(currentPos).getPostReacts().getHaha() != null) {
                    list.get(currentPos).getPostReacts().getHaha().add(reaction);
                } else {
                    list.get(currentPos).getPostReacts().setHaha(reactions);
                }
            } else {
                postReacts.setHaha(reactions);
                list.get(currentPos).setPostReacts(postReacts);
            }
            list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts()+1);
        }

        else if (currentReaction_.getAttributes().getName().equalsIgnoreCase("sad")) {
            reactionColor = R.color.sad;
            reactionName = context.getResources().getString(R.string.sad);
            if (list.get(currentPos).getPostReacts() != null) {
                resetReaction(currentReaction_.getAttributes().getId());
                if (list.get(currentPos).getPostReacts().getSad() != null) {
                    list.get(currentPos).getPostReacts().getSad().add(reaction);
                } else {
                    list.get(currentPos).getPostReacts().setSad(reactions);
                }
            } else {
                postReacts.setSad(reactions);
                list.get(currentPos).setPostReacts(postReacts);
            }
            list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts()+1);
        }
        else if (currentReaction_.getAttributes().getName().equalsIgnoreCase("angry")) {
            reactionColor = R.color.angry;
            reactionName = context.getResources().getString(R.string.angry);
            if (list.get(currentPos).getPostReacts() != null) {
                resetReaction(currentReaction_.getAttributes().getId());
                if (list.get(currentPos).getPostReacts().getAngry() != null) {
                    list.get(currentPos).getPostReacts().getAngry().add(reaction);
                } else {
                    list.get(currentPos).getPostReacts().setAngry(reactions);
                }
            } else {
                postReacts.setAngry(reactions);
                list.get(currentPos).setPostReacts(postReacts);
            }
            list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts()+1);
        }

        // The holder field holds the last row bound, so it is written only when it shows the post
        // at currentPos; notifyItemChanged below rebinds the correct row afterwards.
        if (holder.getAdapterPosition() == currentPos) {
            // Writes the label, colour and icon straight away so the row updates before the rebind
            // runs.
            holder.binding.tvReact.setText(reactionName);
            holder.binding.tvReact.setTextColor(context.getResources().getColor(reactionColor));

            Glide.with(context)
                    .load(Uri.parse(list.get(currentPos).getReaction()))
                    .into(holder.binding.ivReaction);
        }


        // The update event is posted when the chosen reaction differs from the one already
        // stored or the user had no reaction on the post; re-picking the current reaction sends nothing.
        if (countBefore != list.get(currentPos).getPostReactCounts() || list.get(currentPos).getReactionID() != currentReaction_.getAttributes().getId()) {
            // Example: the user had like, the count was 3, and the user picks sad. The reset gives
            // 2 and the add gives 3, so countBefore matches, but the id differs, so the new id is
            // stored and posted.
            list.get(currentPos).setReactionID(currentReaction_.getAttributes().getId());
            EventBus.getDefault().post(new UpdateReactionAll(list.get(currentPos).getId(), list.get(currentPos).getReactionID()));
        }

        // Rebinding runs the reaction scan again, which sets the label from the lists and hides
        // the popup because longPressed is now false.
        notifyItemChanged(currentPos);
    }

    public IFarmerPostsAdapter(Context context, List<Community> list) {
        this.context = context;
        this.list = list;
        // Field initialisers run before this body, so currentReaction and reactionInactive already
        // hold entry 0's image. Removing entry 0 here leaves the popup offering only the remaining
        // reactions.
        availableReactions.remove(0);

    }

    // copies a raw resource into a file and returns the file's path
    private String bitmapToFile(int fileName) {
        File files = new File("your file name");
        try {

            // The resource is read by its raw resource id, the int passed in as fileName.
            InputStream inputStream = context.getResources().openRawResource(fileName);
            OutputStream mOutputStream = new FileOutputStream(files);
            byte[] buffer = new byte[1024];
            int size = 0;
            // Copies in 1024-byte chunks until read returns -1 at end of stream. An IOException
            // ends the copy inside the empty catch, and the path is still returned.
            while ((size = inputStream.read(buffer)) > 0) {
                mOutputStream.write(buffer, 0, size);
            }
            mOutputStream.close();
            inputStream.close();
        } catch (IOException e) {
        }
        String path = files.getPath();
        return path;
    }

    // this function handles reaction icon click
    private void handleReactClick(int pos, View view) {
        // currentPos must be set here because resetReaction reads it.
        currentPos = pos;
        // The toggle decides the branch: true adds the user's reaction, false takes it away.
        list.get(currentPos).setReacted(!list.get(currentPos).isReacted());
        if (list.get(currentPos).isReacted()) {
            PostReacts postReacts = new PostReacts();
            Reaction reaction = new Reaction();
            ReactedBy reactedBy = new ReactedBy();
            List<Reaction> reactions = new ArrayList<>();
            // The new reaction takes its id, name and icon from entry 1 of the stored reaction
            // data and always goes into the like list.
            reaction.setReactionId(Constants.getSharedPreferences().getReactions().getData().get(1).getAttributes().getId());
            reaction.setReactionName(Constants.getSharedPreferences().getReactions().getData().get(1).getAttributes().getName());
            reaction.setReactionIcon(Constants.getSharedPreferences().getReactions().getData().get(1).getAttributes().getImageUrl());

            reactedBy.setRetailerId(Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
            reactedBy.setName(Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());

            reaction.setReactedBy(reactedBy);

            reactions.add(reaction);

            postReacts.setLike(reactions);
            // The count rises by one whichever of the branches below attaches the reaction.
            list.get(currentPos).setPostReactCounts(list.get(currentPos).getPostReactCounts()+1);
            if (list.get(currentPos).getPostReacts() == null) {
                list.get(currentPos).setPostReacts(postReacts);
            }
            else {
                if (list.get(currentPos).getPostReacts().getLike() != null) {
                    list.get(currentPos).getPostReacts().getLike().add(reaction);
                }
                else {
                    list.get(currentPos).getPostReacts().setLike(reactions);
                }
            }
            // Stored so the event below and the later comparison in onReactionChange have the
            // chosen id.
            list.get(currentPos).setReactionID(reaction.getReactionId());
            // The icon comes from entry 0 of availableReactions, which the constructor already
            // shifted.
            currentReaction = availableReactions.get(0).getAttributes().getImageUrl();
            reactionColor = R.color.like;

        } else {
            // Removes the user's entry from whichever list holds it and lowers the count. Tapping
            // twice on a post with no reactions goes from 0 to 1 and back to 0.
            resetReaction(availableReactions.get(0).getAttributes().getId());
            currentReaction = reactionInactive;
            reactionColor = R.color.black;
        }
        // The label is always the like text. Only the colour shows whether the user has reacted.
        reactionName = context.getString(R.string.like);
        // A tap while the popup is open also closes it.
        if (list.get(currentPos).isLongPressed()) {
            list.get(currentPos).setLongPressed(false);
        }
        // Posted on every tap, including un-reacting, when the reaction id still holds the value
        // from before.
        EventBus.getDefault().post(new UpdateReactionAll(list.get(currentPos).getId(), list.get(currentPos).getReactionID()));
        notifyItemChanged(currentPos);
    }


    // for long click
    private boolean handleReactLongClick(int pos, View view) {
        // reactionPos is saved here because onReactionChange gets no position from the popup.
        currentPos = pos;
        reactionPos = pos;
        // A second long press on the same post closes the popup again.
        list.get(currentPos).setLongPressed(!list.get(currentPos).isLongPressed());
        if (list.get(currentPos).isReacted()) {
            // Cleared so the flip in onReactionChange makes it true. The bind scan sets it back to
            // true if the user's entry is still in one of the lists.
            list.get(currentPos).setReacted(false);
        }
        notifyItemChanged(currentPos);
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;

    }

    //this for dismissing the pop up
    private void handleReactPopupDismiss(int pos, View view) {
        currentPos = pos;
        // Clearing the flag and rebinding the tapped row hides its popup for good.
        list.get(pos).setLongPressed(false);
        notifyItemChanged(pos);
    }


    // social sharing for post
    private void shareTimeline(Community dto) {
        Uri deepLink;
        String apiLink;

        // Creating link
        Uri uri2 = Uri.parse("https://shop.example/").buildUpon()
                .appendQueryParameter("id", "" + dto.getId())
                .build();
        // The whole page address is percent-encoded so that its ?, = and & fit inside a single
        // link query value. UTF-8 is always supported in Java, so the catch branch is not reached
        // in practice.
        try {
            apiLink = URLEncoder.encode(uri2.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            apiLink = null;
        }

        //Dynamic link
        deepLink = Uri.parse("https://links.example/?link=" + apiLink + "&apn=com.example.app");


        // Captured by the anonymous Glide callbacks below.
        Uri finalDeepLink = deepLink;
        // Shown while the first image loads. Each path below dismisses it: image ready, load
        // failed, no images, or an exception.
        ProgressDialog progressDialog = Constants.getProgressDialog(context);
        progressDialog.show();
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // Only the first image is shared, even when a post has several.
            if (dto.getImages() != null && dto.getImages().size() > 0) {
                Glide.with(context)
                        .asBitmap()
                        .load(dto.getImages().get(0))//single file
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition< ? super Bitmap> transition) {
                                progressDialog.dismiss();
                                // Saves the bitmap into the cache directory and gets a content URI
                                // that other apps can open.
                                Uri bmpUri = getLocalBitmapUri(resource);
                                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                               shareIntent.putExtra(Intent.EXTRA_TEXT, buildShareText(finalDeepLink, dto));
                                // Uses a wildcard type because the intent carries both an image
                                // stream and text.
                                shareIntent.setType("*/*");
                                Intent openInChooser = Intent.createChooser(shareIntent, "Share images...");
                                List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(shareIntent, 0);
                                // Read and write access to the FileProvider URI is granted to
                                // every app that can handle the shared intent, so whichever one
                                // the user picks can open the file.
                                for (int i = 0; i < resInfo.size(); i++) {
                                    ResolveInfo ri = resInfo.get(i);
                                    String packageName = ri.activityInfo.packageName;
                                    context.grantUriPermission(packageName, bmpUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                }
                                context.startActivity(openInChooser);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // If the image cannot be loaded, the post is shared as text only.
                                progressDialog.dismiss();
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_TEXT, buildShareText(finalDeepLink, dto));
                                context.startActivity(Intent.createChooser(shareIntent, "Share"));
                            }
                        });
            } else {

                // Posts without images skip loading and go straight to a text share.
                progressDialog.dismiss();
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, buildShareText(finalDeepLink, dto));
                context.startActivity(Intent.createChooser(shareIntent, "Share"));
            }
        } catch (Exception e) {
            // Failures while building the intent end in a toast instead of a crash.
            e.printStackTrace();
            progressDialog.dismiss();
            Toast.makeText(context, "Unable to share this post", Toast.LENGTH_LONG).show();
        }

    }

    // builds the shared text; a missing description is shared as empty text
    private String buildShareText(Uri link, Community dto) {
        // Converts the HTML description to plain text in legacy mode, which separates block
        // elements with blank lines.
        String description = dto.getDescription() == null ? "" : HtmlCompat.fromHtml(dto.getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
        // The result is the link, a blank line, the author name, the posted-on value, a blank
        // line, then the description, for example "link\n\nName\ntime\n\ntext".
        return link + "\n\n" + dto.getPostedBy().getName() + "\n" + dto.getPostedOn() + "\n\n" + description;
    }

    // get local uri of bitmap
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            // A timestamp in the name gives each share its own file, so one share does not
            // overwrite an earlier one.
            File file =  new File(context.getCacheDir(), "share_image_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            // Written as JPEG at quality 90.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            // The authority must match a FileProvider declared as packageName + ".provider" that
            // covers the cache directory. Otherwise getUriForFile throws IllegalArgumentException,
            // which the IOException catch here does not catch.
            bmpUri = FileProvider.getUriForFile(context,context.getPackageName() + ".provider",file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns null when writing the file fails.
        return bmpUri;
    }

    // open timeline details activity
    private void handleDetailsClick(int pos, View view) {

        // Posts the full post object and the "timeline" tag as an event instead of starting a
        // screen here.
        EventBus.getDefault().post(new TimelineDetails(list.get(pos), "timeline"));

    }


    //for more like edit and delete icon
    private void handleMoreClick(int pos, View view) {

        PopupMenu popupMenu = new PopupMenu(context, view);
        // The menu comes from content_menu and is anchored to the tapped view.
        popupMenu.inflate(R.menu.content_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_edit:
                        // The edit screen gets the whole post serialised by Gson in the "content"
                        // extra.
                        context.startActivity(new Intent(context, AddPostActivity.class)
                                                            .putExtra("content", new Gson().toJson(list.get(pos))));
                        return true;

                    case R.id.menu_delete:
                        // The delete event carries the post id as a string.
                        EventBus.getDefault().post(new DeletePost("" + list.get(pos).getId()));
                        return true;

                    // Returning false for other items leaves them unhandled.
                    default: return false;

                }

            }
        });
        popupMenu.show();
    }

    //This function opens activity which shows list of all the reactors of a post
    private void handleReactorsClick(int pos, View view) {

        // Gson writes the string "null" when the post has no PostReacts.
        context.startActivity(
                new Intent(context, ReactorsActivity.class)
                .putExtra("post_reacts", new Gson().toJson(list.get(pos).getPostReacts()))
        );

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int i) {
        // The view type comes from the model. 0 means a post row.
        return list.get(i).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 0 gets a post row. Any other value gets the closing row.
        if (viewType == 0) {
            return new Holder(RowCommunityPostBinding.inflate(LayoutInflater.from(context), parent, false));
        } else {
            return new NoPostHolder(RowNoMorePostBinding.inflate(LayoutInflater.from(context), parent, false));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // Only post rows are bound. Closing rows are shown as inflated.
        if (getItemViewType(position) == 0) {
            currentPos = position;
            // The shared holder field is replaced on every post bind, so it always refers to the
            // last row bound.
            holder = (Holder) viewHolder;
            // The adapter-wide icon is copied in first. The scan below replaces it with the user's
            // own reaction icon if one is found.
            list.get(currentPos).setReaction(currentReaction);
            if (list.get(currentPos).getDescription() != null) {
                holder.binding.tvDescription.setVisibility(View.VISIBLE);
                holder.binding.tvDescription.setText(Html.fromHtml(list.get(currentPos).getDescription()));
            }else {
                holder.binding.tvDescription.setVisibility(View.GONE);
            }

            holder.binding.tvName.setText(list.get(currentPos).getPostedBy().getName());

            // Formats the posted-on value through Constants.getConvertedDate with the "bn" locale
            // code and the two patterns given.
            holder.binding.tvTime.setText(Constants.getConvertedDate(
                    context,
                    "bn",
                    "hh:mm a MMM dd, yyyy",
                    list.get(currentPos).getPostedOn(),
                    "hh:mm aaa | MMM dd, yyyy"));

            // getComments() must not be null, because size() is called on it.
            if (list.get(currentPos).getComments().size() > 0) {
                holder.binding.tvCommentCount.setVisibility(View.VISIBLE);
                holder.binding.tvCommentCount.setText(Constants.convertEnToBn(list.get(currentPos).getComments().size() + "") + context.getResources().getString(R.string.comments));
            } else {
                holder.binding.tvCommentCount.setVisibility(View.GONE);
                holder.binding.tvCommentCount.setText("");
            }

            Glide.with(context).load(list.get(currentPos).getPostedBy().getAvatarS3Url())
                    .placeholder(R.drawable.ic_baseline_image_placeholder_24).into(holder.binding.ivAvatar);

            // getImages() must also be non-null. With one or more images the first preview is
            // shown.
            if (list.get(currentPos).getImages().size() > 0) {
                holder.binding.llImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(list.get(currentPos).getImages().get(0)).placeholder(R.drawable.ic_baseline_image_placeholder_24).into(holder.binding.ivImage);

                // Exactly two images: the second preview is shown plainly, with no overlay or
                // count.
                if (list.get(currentPos).getImages().size() == 2) {
                    holder.binding.flImage.setVisibility(View.VISIBLE);
                    holder.binding.tvImageCount.setVisibility(View.GONE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        holder.binding.ivImage1.setForeground(null);
                    }

                    Glide.with(context).load(list.get(currentPos).getImages().get(1)).placeholder(R.drawable.ic_baseline_image_placeholder_24).into(holder.binding.ivImage1);

                } else if (list.get(currentPos).getImages().size() > 2) {
                    // More than two images: the second preview gets an overlay drawable and a
                    // count label. For 5 images the text is "5+", passed through convertEnToBn.
                    holder.binding.flImage.setVisibility(View.VISIBLE);
                    holder.binding.tvImageCount.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // View.setForeground exists only from API 23, which is why the SDK check
                        // is there.
                        holder.binding.ivImage1.setForeground(context.getResources().getDrawable(R.drawable.background_2));
                    }
                    Glide.with(context).load(list.get(currentPos).getImages().get(1)).placeholder(R.drawable.ic_baseline_image_placeholder_24).into(holder.binding.ivImage1);
                    holder.binding.tvImageCount.setText(Constants.convertEnToBn(list.get(currentPos).getImages().size() + "") + "+");

                } else {
                    // Exactly one image, so the second preview frame is hidden.
                    holder.binding.flImage.setVisibility(View.GONE);
                }
            } else {
                holder.binding.llImage.setVisibility(View.GONE);
                holder.binding.flImage.setVisibility(View.GONE);
            }

            // The listener captures the position this row was bound at.
            holder.binding.llShare.setOnClickListener(view -> shareTimeline(list.get(position)));

            // A null editable flag counts as not editable.
            if (list.get(currentPos).getEditable() != null && list.get(currentPos).getEditable()) {
                holder.binding.ivMore.setVisibility(View.VISIBLE);
            }
            else {
                holder.binding.ivMore.setVisibility(View.GONE);
            }

            String youtubeId;
            // The cheap substring test runs first. Constants.isYoutubeLinkAvailable must also
            // return a non-null id before a video thumbnail is shown.
            if (list.get(currentPos).getDescription() != null
                    && (list.get(currentPos).getDescription().contains("youtube") || list.get(currentPos).getDescription().contains("youtu.be"))
                    && (youtubeId = Constants.isYoutubeLinkAvailable(list.get(currentPos).getDescription().toString())) != null) {

                // Loads the large thumbnail. The small one is a thumbnail request shown until the
                // large one arrives.
                Glide.with(context)
                        .load("https://i3.ytimg.com/vi/"+youtubeId+"/maxresdefault.jpg")
                        .placeholder(R.drawable.baseline_play_arrow_24)
                        .thumbnail(Glide.with(context)
                                .load("https://i.ytimg.com/vi/"+youtubeId+"/0.jpg")
                                .apply(new RequestOptions().placeholder(R.drawable.baseline_play_arrow_24)))
                        .into(holder.binding.ivYoutubeThumb);

                // The video thumbnail takes the place of the image block.
                holder.binding.llImage.setVisibility(View.GONE);
                holder.binding.flYoutubeThumb.setVisibility(View.VISIBLE);
            } else {
                // Leaves the image block as it was set by the image code above.
                holder.binding.llImage.setVisibility(holder.binding.llImage.getVisibility());
                holder.binding.flYoutubeThumb.setVisibility(View.GONE);
            }


            holder.binding.getRoot().setOnClickListener(view -> handleDetailsClick(position, view));

            holder.binding.ivMore.setOnClickListener(view -> handleMoreClick(position, view));

            if (list.get(currentPos).getPostReactCounts() > 0) {
                holder.binding.llReactHolder.setVisibility(View.VISIBLE);
                // The count and the suffix string are joined before the conversion, so the whole
                // text goes through convertEnToBn.
                holder.binding.tvReactionCount.setText(Constants.convertEnToBn(list.get(currentPos).getPostReactCounts() + context.getResources().getString(R.string.react_count)));
            } else {
                holder.binding.llReactHolder.setVisibility(View.GONE);
                holder.binding.tvReactionCount.setText("");
            }

            // This list starts empty and the scan below fills it, one icon per reaction type that
            // has entries.
            List<Reaction> reactions = new ArrayList<>();
            holder.binding.rvReactions.setLayoutManager(new LinearLayoutManager
                    (context, LinearLayoutManager.HORIZONTAL, false));
            holder.binding.rvReactions.setAdapter(new ReactionRVAdapter
                    (reactions, context, list.get(currentPos).getPostReacts()));

            holder.binding.rvReactionHolder.setLayoutManager(new LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false));
            // This adapter is passed as the popup's listener, so a pick calls onReactionChange.
            holder.binding.rvReactionHolder.setAdapter(new ReactionPopupRVAdapter(
                    availableReactions, context, this));

            if (list.get(currentPos).getPostReacts() != null) {
                if (list.get(currentPos).getPostReacts().getLike() != null &&
                        list.get(currentPos).getPostReacts().getLike().size() > 0) {

                    // The summary strip takes the icon of the first entry in each non-empty list.
                    Reaction reaction = new Reaction();
                    reaction.setReactionIcon(list.get(currentPos).getPostReacts().getLike().get(0).getReactionIcon());
                    reactions.add(reaction);
                    for (Reaction reactionImpl : list.get(currentPos).getPostReacts().getLike()) {
                        // When the current user's entry is found, the post's reacted flag, icon,
                        // id, label and colour all follow it.
                        if ((reactionImpl.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                            list.get(currentPos).setReacted(true);
                            list.get(currentPos).setReaction(reactionImpl.getReactionIcon());
                            list.get(currentPos).setReactionID(reactionImpl.getReactionId());
                            reactionName = context.getResources().getString(R.string.like);
                            reactionColor = R.color.like;
                            break;
                        }
                    }
                }

                // The checks run in the order like, haha, sad, angry. If the user appeared in more
                // than one list, the last match would win.
                if (list.get(currentPos).getPostReacts().getHaha() != null &&
                        list.get(currentPos).getPostReacts().getHaha().size() > 0) {
                    Reaction reaction = new Reaction();
                    reaction.setReactionIcon(list.get(currentPos).getPostReacts()
                            .getHaha().get(0).getReactionIcon());
                    reactions.add(reaction);
                    for (Reaction reactionImpl : list.get(currentPos).getPostReacts()
                            .getHaha()) {
                        if ((reactionImpl.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                            list.get(currentPos).setReacted(true);
                            list.get(currentPos).setReactionID(reactionImpl.getReactionId());
                            list.get(currentPos).setReaction(reactionImpl.getReactionIcon());
                            reactionName = context.getResources().getString(R.string.haha);
                            reactionColor = R.color.haha;
                            break;
                        }
                    }
                }

                if (list.get(currentPos).getPostReacts().getSad() != null &&
                        list.get(currentPos).getPostReacts().getSad().size() > 0) {
                    Reaction reaction = new Reaction();
                    reaction.setReactionIcon(list.get(currentPos).getPostReacts().getSad().get(0)
                            .getReactionIcon());
                    reactions.add(reaction);
                    for (Reaction reactionImpl : list.get(currentPos).getPostReacts().getSad()) {
                        if ((reactionImpl.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                            list.get(currentPos).setReacted(true);
                            list.get(currentPos).setReactionID(reactionImpl.getReactionId());
                            list.get(currentPos).setReaction(reactionImpl.getReactionIcon());
                            reactionName = context.getResources().getString(R.string.sad);
                            reactionColor = R.color.sad;
                            break;
                        }
                    }
                }

                if (list.get(currentPos).getPostReacts().getAngry() != null &&
                        list.get(currentPos).getPostReacts().getAngry().size() > 0) {
                    Reaction reaction = new Reaction();
                    reaction.setReactionIcon(list.get(currentPos).getPostReacts().getAngry().get(0)
                            .getReactionIcon());
                    reactions.add(reaction);
                    for (Reaction reactionImpl : list.get(currentPos).getPostReacts().getAngry()) {
                        if ((reactionImpl.getReactedBy().getRetailerId() + "").equals(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())) {
                            list.get(currentPos).setReacted(true);
                            list.get(currentPos).setReactionID(reactionImpl.getReactionId());
                            list.get(currentPos).setReaction(reactionImpl.getReactionIcon());
                            reactionName = context.getResources().getString(R.string.angry);
                            reactionColor = R.color.angry;
                            break;
                        }
                    }
                }

            } else {
                // With no reactions at all, the post shows the inactive icon and the black like
                // label.
                list.get(currentPos).setReacted(false);
                list.get(currentPos).setReaction(reactionInactive);
                reactionName = context.getResources().getString(R.string.like);
                reactionColor = R.color.black;
            }

            // A post the user has reacted to shows its reaction icon. Otherwise it shows entry 0
            // of the stored reactions.
            Glide.with(context)
                    .load(Uri.parse(list.get(currentPos).isReacted() ?
                            list.get(currentPos).getReaction() :
                            Constants.getSharedPreferences().getReactions().getData()
                            .get(0).getAttributes().getImageUrl()))
                            .into(holder.binding.ivReaction);

            if (list.get(currentPos).isReacted()) {
                holder.binding.tvReact.setText(reactionName);
                holder.binding.tvReact.setTextColor(context.getResources().getColor(reactionColor));
            }else {
                holder.binding.tvReact.setText(context.getResources().getString(R.string.like));
                holder.binding.tvReact.setTextColor(context.getResources().getColor(R.color.black));
            }


            holder.binding.llReact.setOnClickListener(view -> handleReactClick(position, view));

            // An open popup replaces the bottom button bar.
            if (list.get(currentPos).isLongPressed()) {
                holder.binding.llCardBtmHolder.setVisibility(View.GONE);
                holder.binding.llReactPopup.setVisibility(View.VISIBLE);
            } else {
                holder.binding.llCardBtmHolder.setVisibility(View.VISIBLE);
                holder.binding.llReactPopup.setVisibility(View.GONE);
            }

            // The long press opens the popup for this post and stores it in reactionPos.
            holder.binding.llReact.setOnLongClickListener(view -> handleReactLongClick(position, view));

            holder.binding.llReactPopup.setOnClickListener(view -> handleReactPopupDismiss(position, view));

            // Tapping the reaction summary opens the list of people who reacted.
            holder.binding.llReactHolder.setOnClickListener(view -> handleReactorsClick(position, view));

            // The count row is shown when the post has any reactions, comments or images.
            if (list.get(currentPos).getPostReactCounts() > 0 || list.get(currentPos).getComments().size() > 0 || list.get(currentPos).getImages().size() > 0) {
                holder.binding.llCommentCount.setVisibility(View.VISIBLE);
            }else {
                holder.binding.llCommentCount.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Affects only the last bound row, not every row. It does not clear the model's longPressed
     * flag, so a later rebind of that post can show the popup again.
     */
    public void hideView() {
        if (holder != null) {
            holder.binding.llCardBtmHolder.setVisibility(View.VISIBLE);
            holder.binding.llReactPopup.setVisibility(View.GONE);
        }
    }


    public class Holder extends RecyclerView.ViewHolder {
        /**
         * Kept at package visibility so the adapter can write to the row's views directly.
         */
        RowCommunityPostBinding binding;

        public Holder(RowCommunityPostBinding binding_) {
            super(binding_.getRoot());
            this.binding = binding_;
        }
    }

    public class NoPostHolder extends RecyclerView.ViewHolder {
        private RowNoMorePostBinding binding;

        public NoPostHolder(RowNoMorePostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // entry points of IFarmerPostsClickListener and PostLongClickListener
    static void onShareClick(IFarmerPostsAdapter a, int position, View v) { a.shareTimeline(a.list.get(position)); }
    /**
     * Each forwarder passes its position unchanged. The handler then acts on list.get(position)
     * and moves the shared currentPos wherever that handler sets it.
     */
    static void onDetailsClick(IFarmerPostsAdapter a, int position, View v) { a.handleDetailsClick(position, v); }
    static void onMoreClick(IFarmerPostsAdapter a, int position, View v) { a.handleMoreClick(position, v); }
    static void onReactClick(IFarmerPostsAdapter a, int position, View v) { a.handleReactClick(position, v); }
    static void onReactPopupDismiss(IFarmerPostsAdapter a, int position, View v) { a.handleReactPopupDismiss(position, v); }
    static void onReactorsClick(IFarmerPostsAdapter a, int position, View v) { a.handleReactorsClick(position, v); }
    static boolean onReactLongClick(IFarmerPostsAdapter a, int position, View v) { return a.handleReactLongClick(position, v); }
}
