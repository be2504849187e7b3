/*
 * Shows one timeline post whose id comes from the "id" intent extra or from the id query parameter
 * of a Firebase dynamic link; TimelineViewModel fetches the details. The LiveData observer set up
 * in onCreate puts the HTML description in the WebView, sets the title, refills the images list
 * behind the image pager and rebuilds the page dots. onPageSelected then keeps the dots in step
 * with the pager. Sharing loads the first image through Glide, writes it to a cache file exposed
 * through FileProvider and sends it with the post text, or sends the text alone when there are no
 * images.
 */
package asia.ifarmer.retailer.views.activities.timeline;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityTimelineBinding;
import asia.ifarmer.retailer.model.timelineView.TimelineDetailsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.timeline.TimelineViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.adapters.TimelineImageAdapter;

import com.bumptech.glide.RequestBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public class TimelineActivity extends BaseActivity {

    private ActivityTimelineBinding binding;
    private TimelineViewModel viewModel;
    /**
     * Passed to the image adapter at creation; it is cleared and refilled in place, each time
     * followed by notifyDataSetChanged.
     */
    private List<String> images = new ArrayList<>();
    private TimelineImageAdapter imageAdapter;
    /**
     * Post id from the extra or the dynamic link; also placed in the share text.
     */
    private String id;
    /**
     * Indicator views, one per image page, rebuilt by addingDots.
     */
    private ArrayList<ImageView> dots = new ArrayList<>();
    private Uri uri;
    /**
     * Last details that loaded without an error message; null until then, which the share button
     * checks.
     */
    private TimelineDetailsResponseDto detailsResponseDto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirebaseAnalytics.getInstance(this);

        binding = ActivityTimelineBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        imageAdapter = new TimelineImageAdapter(this, images);
        binding.vpImage.setAdapter(imageAdapter);

        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The dialog stays up until the first details result arrives, whether that result is data,
        // an error message or null.
        Dialog progress = Constants.getProgressDialog(this);
        progress.show();

        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(TimelineViewModel.class);
        viewModel.init();
        viewModel.getTimelineDetailsLiveData().observe(this, timelineDetailsResponseDto -> {
            progress.dismiss();
            if (timelineDetailsResponseDto == null)
                return;
            // A non-null response message is taken as an error reply and leaves the screen
            // unchanged.
            if (timelineDetailsResponseDto.getResponseMsg() != null)
                return;

            detailsResponseDto = timelineDetailsResponseDto;
            // The description is HTML, loaded with a null base URL and JavaScript enabled.
            binding.wbText.getSettings().setJavaScriptEnabled(true);
            Log.e("TAG", "onCreate: " + new com.google.gson.Gson().toJson(detailsResponseDto));
            binding.wbText.loadDataWithBaseURL(null, detailsResponseDto.getData().getAttributes().getDescription(), null, "UTF-8", null);
            binding.tvTitle.setText(detailsResponseDto.getData().getAttributes().getTitle());
            // The images list must be non-null. The list the adapter holds is cleared and refilled
            // with this post's images, then the dots are rebuilt to match.
            images.clear();
            imageAdapter.notifyDataSetChanged();
            // For example, three image URLs fill three pages, and addingDots builds three dots
            // with the first one active.
            if (detailsResponseDto.getData().getAttributes().getImages().size() > 0) {
                images.addAll(detailsResponseDto.getData().getAttributes().getImages());
                binding.vpImage.setVisibility(View.VISIBLE);
                imageAdapter.notifyDataSetChanged();

                addingDots();

            }
        });

        binding.tvShareTimeline.setOnClickListener(v -> {
            if (detailsResponseDto != null)
                shareTimeline(detailsResponseDto.getData().getAttributes());
        });

        // An explicit id extra is fetched directly; otherwise the intent is treated as a dynamic
        // link.
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
            viewModel.getTimelineDetails(id);

        } else {
            handleFirebaseDynamicLinks(getIntent());
        }

        binding.vpImage.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("TAG", "onPageScrolled: " + position);
            }

            // Every dot is reset to inactive and then the selected one made active; this relies on
            // dots holding one view per adapter page, which addingDots maintains.
            @Override
            public void onPageSelected(int position) {

                for (int i = 0; i < imageAdapter.getCount(); i++) {
                    dots.get(i).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.in_active_dots));
                }

                dots.get(position).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dots));
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Resolves a dynamic link from the given intent and loads the post named by its id query
     * parameter.
     */
    private void handleFirebaseDynamicLinks(Intent intent) {
        FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
        Task<PendingDynamicLinkData> linkTask = dynamicLinks.getDynamicLink(intent);
        OnSuccessListener<PendingDynamicLinkData> successListener = new OnSuccessListener<PendingDynamicLinkData>() {
            @Override
            public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                // Get deep link from result (may be null if no link is found)
                if (pendingDynamicLinkData != null) {
                    uri = pendingDynamicLinkData.getLink();
                    Log.e("TAG", "onSuccess: " + pendingDynamicLinkData.getLink());
                }
                // uri is a field, so when the link data is null a link resolved by an earlier call
                // is reused; only when none was ever resolved does this return.
                if (uri == null)
                    return;
                // The fetched details arrive through the same LiveData observer as on the extra
                // path.
                id = uri.getQueryParameter("id");
                Log.e("TAG", "id: " + id);
                viewModel.getTimelineDetails(id);
            }
        };
        // listeners run on the main thread and are bound to this activity's lifecycle
        linkTask.addOnSuccessListener(this, successListener);
        OnFailureListener failureListener = new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.w("TAG", "getDynamicLink:onFailure", e);
            }
        };
        linkTask.addOnFailureListener(this, failureListener);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("TAG", "handleFirebaseDynamicLinks: ");
        handleFirebaseDynamicLinks(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The progress dialog is dismissed on every exit: load failure, bitmap ready, text-only share
     * and synchronous exception. With images, Glide fetches the first one as a bitmap and the
     * share is sent from its callback.
     */
    private void shareTimeline(TimelineDetailsResponseDto.Attributes attributes) {
        ProgressDialog p = Constants.getProgressDialog(TimelineActivity.this);
        p.show();
        try {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            if (attributes.getImages() != null && attributes.getImages().size() > 0) {
                RequestBuilder<Bitmap> k = com.bumptech.glide.Glide.with(this)
                        .asBitmap()
                        .load(attributes.getImages().get(0));
                k.into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                        p.dismiss();
                    }
                    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition transition) {
                        p.dismiss();
                        Uri uri = getLocalBitmapUri(bitmap);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://share.example/retailer?id=" + id + "\n\n" + attributes.getTitle() + "\n\n" + Html.fromHtml(attributes.getDescription()).toString());
                        shareIntent.setType("*/*");
                        Intent chooser = Intent.createChooser(shareIntent, "Share images...");
                        // Other apps cannot read the cache file's content URI by default, so read
                        // and write permission is granted to every package that can handle the
                        // send intent before the chooser opens.
                        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(shareIntent, 0);

                        for (ResolveInfo resolveInfo : resInfoList) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            Log.e("TAG", "onResourceReady: " + packageName);
                            grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        startActivity(chooser);
                    }
                });
            } else {
                p.dismiss();
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://share.example/retailer?id=" + id + "\n\n" + attributes.getTitle() + "\n\n" + Html.fromHtml(attributes.getDescription()).toString());
                startActivity(Intent.createChooser(shareIntent, "Share"));
            }

        } catch (Exception e) {
            // Only exceptions thrown while setting up the share land here; failures in the later
            // Glide load go through onLoadFailed.
            p.dismiss();
            Log.e("TAG", "onCreate: " + e.toString());
            Toast.makeText(this, "Please wait until the images are loaded", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Removes the previous dots from llDots, then adds one ImageView per adapter page with 8-pixel
     * side margins and marks the first active; with no pages, no dots are added.
     */
    public void addingDots() {
        for (int i = 0; i < dots.size(); i++) {
            binding.llDots.removeView(dots.get(i));
        }

        dots.clear();

        for (int i = 0; i < imageAdapter.getCount(); i++) {
            dots.add(new ImageView(this));
            dots.get(i).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.in_active_dots));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            params.setMargins(8, 0, 8, 0);
            binding.llDots.addView(dots.get(i), params);

        }

        if (dots.size() > 0) {
            dots.get(0).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dots));

        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into a cache file named with the current time, so
     * each share gets its own file. It returns that file's FileProvider content URI, whose
     * authority is the package name plus ".provider" and must match a FileProvider the app
     * declares. Returns null when writing fails.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            // Write the bitmap into the app's cache directory
            File file = new File(this.getCacheDir(), "share_image_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();

            // Wrap File object into a content provider.
            bmpUri = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }


    // entry points of TimelineClickListener
    static void onPostClicked(TimelineActivity a, View v) { a.finish(); }
    /**
     * Must only be called once details have loaded, since it reads detailsResponseDto without the
     * null check the share button's listener makes.
     */
    static void onSharedClicked(TimelineActivity a, View v) { a.shareTimeline(a.detailsResponseDto.getData().getAttributes()); }
}
