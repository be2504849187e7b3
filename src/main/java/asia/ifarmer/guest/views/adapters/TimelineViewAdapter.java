/*
 * Lists timeline entries in a RecyclerView, and each row shows its first image if there is one, an
 * HTML-rendered description shortened after layout, and a share icon. Tapping a row posts a
 * TimelineDetails event tagged "timeline" on EventBus. Sharing loads the first image as a bitmap
 * through Glide, writes it to the cache directory, and opens a chooser with the image and text, or
 * with text only when there is no image. The static dispatch methods route outside listeners to
 * the same two handlers.
 */
package asia.ifarmer.guest.views.adapters;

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
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.RowTimelineView2Binding;
import asia.ifarmer.retailer.model.timelineView.TimelineViewListResponseDto.Attributes;
import asia.ifarmer.retailer.model.timelineView.TimelineViewListResponseDto.Datum;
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

    private List<Datum> list;
    private Context context;

    public class Holder extends RecyclerView.ViewHolder {
        RowTimelineView2Binding binding;

        public Holder(@NonNull RowTimelineView2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public TimelineViewAdapter(Context context, List<Datum> list) {
        this.context = context;
        this.list = list;
    }

    private void onDetailsClick(int position, View view){
        // Plain post rather than sticky, so only subscribers registered at that moment receive it.
        EventBus.getDefault().post(new TimelineDetails(list.get(position), "timeline"));
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to a timestamped file in the cache directory and
     * returns a content URI from FileProvider under the authority package name plus ".provider",
     * which needs a provider registered under that authority. Returns null on an IOException.
     */
    public Uri getLocalBitmapUri(Bitmap bitmap){
        Uri shareableUri = null;
        try {
            File file = new File(context.getCacheDir(), "share_image_" + System.currentTimeMillis()+".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.close();
            shareableUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return shareableUri;
    }

    public Uri getLocalBitmapUri(ImageView imageView) {
        // Extract Bitmap from ImageView drawable
        Drawable drawable = imageView.getDrawable();
        Bitmap bmp = null;
        Uri bmpUri = null;

        if (drawable instanceof BitmapDrawable){
            bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        } else {
            return null;
        }

        // Store image in the app's cache directory
        try {
            File file =  new File(context.getCacheDir(), "share_image_" + System.currentTimeMillis()+".png");
            FileOutputStream fileOutputStream =  new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.close();
            bmpUri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    private void onShareClick(int position, View view){
        shareTimeline(list.get(position).getAttributes());
    }

    private void shareTimeline(Attributes attributes) {
        // The dialog is dismissed on each path: bitmap ready, load failed, text-only branch, or an
        // exception caught below.
        ProgressDialog pd = Constants.getProgressDialog(context);
        pd.show();
        try {
            final Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // A null or empty image list takes the text-only branch.
            if (attributes.getImages() != null && attributes.getImages().size() > 0) {
                RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                        .asBitmap()
                        .load(attributes.getImages().get(0));

                // The raw SimpleTarget means Glide invokes the Object overload below, which casts
                // and forwards to the Bitmap version.
                requestBuilder.into(new SimpleTarget() {
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition transition) {
                        pd.dismiss();
                        Uri bmpUri = getLocalBitmapUri(bitmap);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://share.example/retailer?id=" + attributes.getId() + "\n\n" + attributes.getTitle() + "\n\n" + HtmlCompat.fromHtml(attributes.getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString());
                        // A wildcard type because the intent carries both a stream and text.
                        shareIntent.setType("*/*");
                        Intent intent = Intent.createChooser(shareIntent, "Share images...");
                        // Grants read and write access on the URI to every activity that can
                        // handle the share intent, so whichever app the user picks can open the
                        // content URI.
                        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(shareIntent, 0);
                        for (ResolveInfo resolveInfo : resInfoList) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            context.grantUriPermission(packageName, bmpUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        context.startActivity(intent);
                    }

                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        onResourceReady((Bitmap) resource, transition);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        pd.dismiss();
                    }
                });
            } else{
                pd.dismiss();
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://share.example/retailer?id=" + attributes.getId() + "\n\n" + attributes.getTitle() + "\n\n" + HtmlCompat.fromHtml(attributes.getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString());
                context.startActivity(Intent.createChooser(shareIntent, "Share"));
            }
        }catch (Exception e){
            pd.dismiss();
            Toast.makeText(context, "Please wait until the images are loaded", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RowTimelineView2Binding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Only the first image is shown. With no images the view is hidden, so a recycled row
        // never keeps an earlier row's picture.
        if (list.get(position).getAttributes().getImages() != null && list.get(position).getAttributes().getImages().size() > 0) {
            holder.binding.ivImage.setVisibility(View.VISIBLE);
            Glide.with(context)
                .load(list.get(position).getAttributes().getImages().get(0))
                .into(holder.binding.ivImage);
        } else
            holder.binding.ivImage.setVisibility(View.GONE);

        // The lambdas capture the position at bind time.
        holder.binding.getRoot().setOnClickListener(view -> onDetailsClick(position, view));
        holder.binding.tvDescription.setText(HtmlCompat.fromHtml(list.get(position).getAttributes().getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        holder.binding.ivShare.setOnClickListener(view -> onShareClick(position, view));

        // Shorten long descriptions once laid out and append a "see more" hint
        holder.binding.tvDescription.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                holder.binding.tvDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int lineCount = holder.binding.tvDescription.getLineCount();
                int textViewStart = holder.binding.tvDescription.getLayout().getLineStart(0);
                int endIndex;
                // For example, a description laid out as 25 lines passes this check: endIndex
                // becomes the end of line index 10, which is the eleventh line. The text is cut 20
                // characters before that, trimmed, and the hint is appended. Descriptions of 20
                // lines or fewer are left as they are.
                if (lineCount > 20) {
                    endIndex = holder.binding.tvDescription.getLayout().getLineEnd(10);
                    CharSequence visibleText = holder.binding.tvDescription.getText().subSequence(textViewStart, endIndex - 20);
                    SpannableString spannableString = new SpannableString(visibleText.toString().trim() + HtmlCompat.fromHtml("<p><font color ='blue'> ...বিস্তারিত দেখুন</font></p>", HtmlCompat.FROM_HTML_MODE_LEGACY));
                    // Colours the final 20 characters blue on top of any colour from the HTML font
                    // tag.
                    spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), spannableString.length() - 20, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.binding.tvDescription.setText(spannableString, TextView.BufferType.SPANNABLE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // Entry points for TimelineClickListener.
    static void dispatchPrimaryClick(TimelineViewAdapter adapter, int position, View view) {
        adapter.onDetailsClick(position, view);
    }

    static void dispatchSecondaryClick(TimelineViewAdapter adapter, int position, View view) {
        adapter.onShareClick(position, view);
    }
}
