/*
 * Shows timeline posts in a RecyclerView with one row per list element, and lets each row open its
 * details or be shared. Binding loads the first image with Glide and renders the HTML description.
 * After the first layout pass it shortens descriptions longer than twenty lines and adds a blue
 * trailing label. A row tap posts a TimelineDetails event on the default EventBus. The share
 * button goes through shareTimeline, which downloads the first image as a bitmap, writes it to the
 * cache directory through getLocalBitmapUri, and opens a chooser with the image, link, title and
 * plain-text description.
 */
package asia.ifarmer.retailer.views.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.RowTimelineView2Binding;
import asia.ifarmer.retailer.model.timelineView.TimelineViewListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.community.TimelineDetails;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import androidx.core.text.HtmlCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class TimelineViewAdapter extends RecyclerView.Adapter<TimelineViewAdapter.Holder> {
    private Context context;
    /**
     * Held by reference, not copied, so the owner's later changes to the list show up once the
     * adapter is notified.
     */
    private List<TimelineViewListResponseDto.Datum> list;

    /**
     * Keeps the generated binding so binding code can reach the row's views directly.
     */
    public class Holder extends RecyclerView.ViewHolder {
        RowTimelineView2Binding binding;

        public Holder(RowTimelineView2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public TimelineViewAdapter(Context context, List<TimelineViewListResponseDto.Datum> list) {
        this.context = context;
        this.list = list;
    }
    
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        RowTimelineView2Binding binding = RowTimelineView2Binding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new Holder(binding);
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to a new cache file and returns a FileProvider
     * content URI under the authority package name plus ".provider". The file name carries the
     * current millisecond time, so successive shares do not overwrite each other. Returns null if
     * an IOException occurs.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file = new File(context.getCacheDir(), "share_image_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            bmpUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    public Uri getLocalBitmapUri(ImageView imageView) {
        Uri bmpUri = null;
        if (imageView.getDrawable() instanceof BitmapDrawable) {
            BitmapDrawable bmpDrawable = (BitmapDrawable) imageView.getDrawable();
            Bitmap bmp = bmpDrawable.getBitmap();
            try {
                File file = new File(context.getCacheDir(), "share_image_" + System.currentTimeMillis() + ".png");
                FileOutputStream out = new FileOutputStream(file);
                bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.close();
                bmpUri = Uri.fromFile(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bmpUri;
    }
    
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Both branches set visibility because holders are recycled. A row without images uses
        // GONE, so the ImageView takes no space.
        if (list.get(position).getAttributes().getImages() != null && list.get(position).getAttributes().getImages().size() > 0) {
            holder.binding.ivImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(list.get(position).getAttributes().getImages().get(0)).into(holder.binding.ivImage);
        } else {
            holder.binding.ivImage.setVisibility(View.GONE);
        }
        // The lambda captures the position at bind time, so the click acts on whatever item sits
        // at that index in the list when it fires.
        holder.binding.getRoot().setOnClickListener(view -> openDetails(position, view));
        // In legacy mode, HTML block elements are separated by blank lines in the resulting text.
        holder.binding.tvDescription.setText(HtmlCompat.fromHtml(list.get(position).getAttributes().getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        holder.binding.ivShare.setOnClickListener(view -> shareAt(position, view));

        // Line count and line offsets exist only after the TextView has been laid out, so
        // truncation waits for the next global layout pass.
        holder.binding.tvDescription.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Remove the listener to prevent multiple calls
                holder.binding.tvDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int lineCount = holder.binding.tvDescription.getLineCount();
                // Start offset of the first line, used as the beginning of the kept excerpt.
                int offset = holder.binding.tvDescription.getLayout().getLineStart(0);

                if (lineCount > 20) {
                    // The cut point is the end of line index 10, the eleventh line, minus 20
                    // characters. For example, if that line ends at character 600, subSequence
                    // keeps characters 0 to 579.
                    int end = holder.binding.tvDescription.getLayout().getLineEnd(10);
                    CharSequence displayText = holder.binding.tvDescription.getText().subSequence(offset, end - 20);

                    // Create SpannableString to style the "...more" portion in blue
                    SpannableString spannable = new SpannableString(displayText.toString().trim() + HtmlCompat.fromHtml("<p><font color ='blue'> ...বিস্তারিত দেখুন</font></p>", HtmlCompat.FROM_HTML_MODE_LEGACY));

                    // Change the ending text (mark) to blue
                    int spanStart = spannable.length() - 20;
                    // Colours the final 20 characters of the combined text blue.
                    int spanEnd = spannable.length();
                    spannable.setSpan(new ForegroundColorSpan(Color.BLUE), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // BufferType.SPANNABLE keeps the colour span on the displayed text.
                    holder.binding.tvDescription.setText(spannable, TextView.BufferType.SPANNABLE);
                }
            }
        });
    }

    /**
     * The item travels with the source tag "timeline". Navigation is left to whichever subscriber
     * is registered on the default EventBus.
     */
    private void openDetails(int position, View view) {
        EventBus.getDefault().post(new TimelineDetails(list.get(position), "timeline"));
    }

    private void shareAt(int position, View view) {
        shareTimeline(list.get(position).getAttributes());
    }

    /**
     * A progress dialog covers the image download and is dismissed on each path: bitmap ready,
     * load failure, the text-only branch, or the catch block.
     */
    private void shareTimeline(TimelineViewListResponseDto.Attributes attribute) {

        ProgressDialog dialog = Constants.getProgressDialog(context);
        dialog.show();
        try {
            // Final because the Glide callback fills the intent in later, after this method has
            // returned.
            final Intent intent = new Intent(Intent.ACTION_SEND);
            if (attribute.getImages() != null && attribute.getImages().size() > 0) {
                // Loads the image as a Bitmap so it can be re-encoded into a cache file for the
                // EXTRA_STREAM URI.
                RequestBuilder<Bitmap> req = Glide.with(context).asBitmap().load(attribute.getImages().get(0));
                req.into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        dialog.dismiss();
                        Uri uri = getLocalBitmapUri(resource);
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        intent.putExtra(Intent.EXTRA_TEXT, "https://app.example/retailer?id="+attribute.getId() + "\n\n" + attribute.getTitle() + "\n\n" + HtmlCompat.fromHtml(attribute.getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString());
                        intent.setType("*/*");

                        Intent shareIntent = Intent.createChooser(intent, "Share images...");
                        // Grant URI access to every app that can receive the share.
                        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, 0);
                        for (ResolveInfo resolveInfo : resInfoList) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }
                        context.startActivity(shareIntent);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        dialog.dismiss();
                    }

                });
            } else {
                // No images, so the link, title and description are shared as plain text without
                // waiting.
                dialog.dismiss();
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "https://app.example/retailer?id="+attribute.getId() + "\n\n" + attribute.getTitle() + "\n\n" + HtmlCompat.fromHtml(attribute.getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString());
                context.startActivity(Intent.createChooser(intent, "Share"));
            }
        } catch (Exception e) {
            // Only exceptions thrown while this method runs arrive here. The Glide callback runs
            // later, outside this try block.
            dialog.dismiss();
            Toast.makeText(context, "Please wait until the images are loaded", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // entry points of TimelineItemClickListener
    static void onDetailsClick(TimelineViewAdapter a, int position, View v) { a.openDetails(position, v); }
    static void onShareClick(TimelineViewAdapter a, int position, View v) { a.shareAt(position, v); }
}
