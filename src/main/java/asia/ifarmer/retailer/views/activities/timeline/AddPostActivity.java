/*
 * Lets the user write a new timeline post, or edit an existing one that arrives as JSON in the
 * "content" extra. Images from the camera, the gallery or an edited post's downloads go into two
 * parallel lists: file paths for the pager and base64 strings for the request. Both lists get new
 * entries at index 0, and addingDots rebuilds the dot row whenever the page count changes.
 * Submitting fills hashMap and calls addPost or updatePost on the view model. The LiveData
 * observers then dismiss the progress dialog, post sticky EventBus events so other screens
 * refresh, and close the screen.
 */
package asia.ifarmer.retailer.views.activities.timeline;

import androidx.lifecycle.Observer;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityAddPostBinding;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineContentDetailsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.community.UpdateAllPostUI;
import asia.ifarmer.retailer.utils.eventbus.community.UpdateIfarmerPostUI;
import asia.ifarmer.retailer.utils.eventbus.community.UpdateSelfPostUI;
import asia.ifarmer.retailer.utils.eventbus.community.UpdateTimelineDetailsUI;
import asia.ifarmer.retailer.viewModel.timeline.AddPostViewModel;
import asia.ifarmer.retailer.views.activities.ImageActivity;
import asia.ifarmer.retailer.views.adapters.TrImagePagerAdapter;
import asia.ifarmer.retailer.views.events.ImageGetListener;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddPostActivity extends ImageActivity {

    /**
     * Not private, because the static forwarders at the end of this class and SampleTextRunnable
     * reach the views through it.
     */
    ActivityAddPostBinding binding;


    private AddPostViewModel viewModel;
    private String status = "";
    private ProgressDialog pd;
    private RetailerDetailsResponseDto retailer;

    private TimelineContentDetailsResponseDto contentDetailsResponseDto;
    /**
     * Request fields shared by add and update; the map outlives one submit, so each submit
     * overwrites "body" and must set or drop "images" itself.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private TrImagePagerAdapter adapter;
    /**
     * One indicator per pager page, in page order; addingDots keeps its size equal to the adapter
     * count, which onPageSelected relies on when it indexes it.
     */
    private ArrayList<ImageView> dots = new ArrayList<>();
    /**
     * File paths handed to the pager adapter, newest first; every change here is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Base64 strings kept at the same indices as images; this list, not images, is what submitPost
     * sends.
     */
    private ArrayList<String> imagesBase64 = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddPostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(AddPostViewModel.class);
        // init runs before the observers below read addPostLiveData and updatePostLiveData.
        viewModel.init();
        adapter = new TrImagePagerAdapter(this, images, true);
        binding.vpImage.setAdapter(adapter);
        // Shown by submitPost and dismissed by whichever result observer fires.
        pd = Constants.getProgressDialog(this);
        binding.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });

        binding.llTakePicture.setOnClickListener(view -> {
            showImagePickerOptions(view, binding.vpImage);
        });

        viewModel.addPostLiveData().observe(this, (Observer<TimelineContentDetailsResponseDto>) this::onAddPostResult);

        viewModel.updatePostLiveData().observe(this, (Observer<TimelineContentDetailsResponseDto>) this::onUpdatePostResult);

        // A "content" extra means edit mode; submitPost repeats the same check to choose update
        // over add.
        if (getIntent().getStringExtra("content") != null) {
            contentDetailsResponseDto = new Gson().fromJson(getIntent().getStringExtra("content"), TimelineContentDetailsResponseDto.class);
            // When the post is not editable the field cannot take focus, so its text cannot be
            // changed.
            binding.etPost.setFocusable(contentDetailsResponseDto.getEditable());
            // The description is stored as HTML, so it is rendered to styled text before display.
            binding.etPost.setText(Html.fromHtml(contentDetailsResponseDto.getDescription()));
            binding.tvName.setText(contentDetailsResponseDto.getPostedBy().getName());
            Glide.with(this).load(contentDetailsResponseDto.getPostedBy().getAvatarS3Url()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()).into(binding.ivAvatar);

            if (contentDetailsResponseDto.getImages().size() > 0) {
                // The images are downloaded on a worker thread and handed to the lists and the
                // pager on the main thread.
                new Thread(() -> {
                    try {
                        // Results are collected in local lists so the shared fields and views are
                        // only touched on the main thread, inside runOnUiThread.
                        ArrayList<String> paths = new ArrayList<>(), encoded = new ArrayList<>();
                        for (int i = 0; i < contentDetailsResponseDto.getImages().size(); i++) {

                            URL url = new URL(contentDetailsResponseDto.getImages().get(i));
                            URLConnection connection = url.openConnection();
                            Bitmap myBitmap = BitmapFactory.decodeStream(connection.getInputStream());
                            // The bitmap is written to a file, and the returned path is what the
                            // pager shows.
                            String path = Constants.persistImage(this, myBitmap);
                            // paths and encoded always get new entries at the same index, which
                            // keeps position i in one matching position i in the other.
                            paths.add(0, path);
                            String b64Image = Constants.getBase64FromPath(myBitmap);
                            encoded.add(0, b64Image);

                        }
                        runOnUiThread(() -> {
                            // The downloads go ahead of anything picked meanwhile, and each loop
                            // step prepended, so server images A, B and a picked C end up as B, A,
                            // C.
                            images.addAll(0, paths);
                            imagesBase64.addAll(0, encoded);
                            binding.vpImage.setVisibility(View.VISIBLE);
                            binding.llDots.setVisibility(View.VISIBLE);
                            addingDots();
                            adapter.notifyDataSetChanged();
                        });
                    } catch (IOException e) {
                        // An IOException on any image abandons the whole batch, because
                        // runOnUiThread is never reached and nothing is added.
                        System.out.println(e);
                    }
                }).start();
            }
        }

        String retailerDetail = getIntent().getStringExtra("retailer");
        if (retailerDetail != null) {
            // This runs after the content block, so when both extras are present the retailer's
            // name and avatar replace the post author's.
            retailer = new Gson().fromJson(getIntent().getStringExtra("retailer"), RetailerDetailsResponseDto.class);
            binding.tvName.setText(retailer.getData().getAttributes().getName());
            Glide.with(this).load(retailer.getData().getAttributes().getAvatarS3Url()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()).into(binding.ivAvatar);
        }

        binding.etPost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The button is enabled when the trimmed text is non-empty or at least one image
                // exists; "   " with no images disables it. changeView and both image callbacks
                // apply the same rule.
                if (editable.toString().trim().isEmpty() && images.size() == 0)
                    binding.btAddPost.setEnabled(false);
                else
                    binding.btAddPost.setEnabled(true);

//                 run a code after text change
                if (editable.toString().contains("youtube") || editable.toString().contains("youtu.be")) {
                    // Returns a video id or null; only a found id swaps the picture picker for the
                    // thumbnail.
                    String videoId = Constants.isYoutubeLinkAvailable(editable.toString());
                    if (videoId != null) {
                        binding.llTakePicture.setVisibility(View.GONE);
                        binding.cvYoutubeThumbHolder.setVisibility(View.VISIBLE);
                        // The video id is placed into the thumbnail image address and loaded into
                        // the card.
                        Glide.with(AddPostActivity.this).load("https://i3.ytimg.com/vi/" + videoId + "/maxresdefault.jpg").into(binding.ivYoutubeThumb);
                    } else {
                        binding.llTakePicture.setVisibility(View.VISIBLE);
                        binding.cvYoutubeThumbHolder.setVisibility(View.GONE);
                    }

                } else {
                    binding.llTakePicture.setVisibility(View.VISIBLE);
                    binding.cvYoutubeThumbHolder.setVisibility(View.GONE);
                    Log.e("video id", " adf");
                }


            }
        });

        // submitPost ignores the view it receives.
        binding.btAddPost.setOnClickListener(this::submitPost);

        binding.vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int pos) {

            }

            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {
                Log.e("TAG", "onPageScrolled: " + pos);
            }

            @Override
            public void onPageSelected(int pos) {

                // Every dot is reset to inactive before the selected one is lit, so exactly one
                // shows active; dots must hold at least getCount() entries.
                for (int i = 0; i < adapter.getCount(); i++) {
                    ImageView dsRemove = dots.get(i);
                    dsRemove.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.in_active_dots));
                }
                ImageView ds = dots.get(pos);
                ds.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dots));
            }
        });


    }

    /**
     * Removes the old dot views, then creates one inactive dot per adapter page and lights the
     * first. It expects at least one page, since dots.get(0) throws on an empty list.
     */
    public void addingDots() {
        for (int i = 0; i < dots.size(); i++) {
            binding.llDots.removeView(dots.get(i));
        }

        dots.clear();
        for (int j = 0; j < adapter.getCount(); j++) {

            dots.add(new ImageView(this));
            dots.get(j).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.in_active_dots));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so dots are 8px apart on each side regardless of screen
            // density.
            params.setMargins(8, 0, 8, 0);
            final int present = j;
            binding.llDots.addView(dots.get(present), params);

        }

        dots.get(0).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dots));

    }

    /**
     * i is the position of the removed page. When images is already empty, every list is cleared
     * and the pager and dots are hidden. Otherwise only the base64 entry and dot at i are removed
     * and the dots are rebuilt. The images list itself is not changed here; its size only picks
     * the branch.
     */
    public void changeView(int i) {
        if (images.size() == 0) {
            for (int j = 0; j < dots.size(); j++) {
                binding.llDots.removeView(dots.get(j));
            }

            dots.clear();
            images.clear();
            imagesBase64.clear();
            binding.vpImage.setVisibility(View.GONE);
            binding.llDots.setVisibility(View.GONE);
        } else {
            imagesBase64.remove(i);
            binding.llDots.removeView(dots.get(i));
            addingDots();
        }


        // Removing the last image leaves the button enabled only if the text is non-blank.
        if (binding.etPost.getText().toString().trim().isEmpty() && images.size() == 0)
            binding.btAddPost.setEnabled(false);
        else
            binding.btAddPost.setEnabled(true);
    }

    // Shows the thumbnail of the last YouTube link found in the text
    private void handleYoutubeLink(String text) {
        List<String> urls = Constants.extractUrls(text);
        for (int i = urls.size() - 1; i >= 0; i--) {
            String url = urls.get(i);
            if ((url.startsWith("https://youtube")
                    || url.startsWith("youtube.com")
                    || url.startsWith("https://www.youtube")
                    || url.startsWith("https://www.m.youtube"))
                    && Constants.extractYTId(url) != null) {
                binding.llTakePicture.setVisibility(View.GONE);
                binding.cvYoutubeThumbHolder.setVisibility(View.VISIBLE);
                Glide.with(this).load("https://i3.ytimg.com/vi/" + Constants.extractYTId(url) + "/maxresdefault.jpg").into(binding.ivYoutubeThumb);
                return;
            }
        }
        binding.llTakePicture.setVisibility(View.VISIBLE);
        binding.cvYoutubeThumbHolder.setVisibility(View.GONE);
    }


    /**
     * The popup is anchored at the tapped view, and its item choice goes to
     * handleImageSourceSelected.
     */
    public void showImagePickerOptions(View view, View image) {
        PopupMenu popup = new PopupMenu(this, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popupcam, popup.getMenu());
        popup.setOnMenuItemClickListener(this::handleImageSourceSelected);
        popup.show();
    }

    public boolean handleImageSourceSelected(MenuItem menuItem) {
        // Only the camera item takes a photo; any other item opens the gallery. The camera file
        // name is the current time in milliseconds.
        if (menuItem.getItemId() == R.id.fromCamera) {
            getImageFromCamera(System.currentTimeMillis() + "", new ImageGetListener() {
                @Override
                public void successfullyGetImage(@Nullable File image, @Nullable Bitmap bitmap) {
                    if (image != null) {
                        for (int i = 0; i < dots.size(); i++) {
                            binding.llDots.removeView(dots.get(i));
                        }

                        dots.clear();


                        // Inserting at 0 in both lists keeps path and base64 aligned and makes the
                        // new image page 0, which addingDots then marks active.
                        images.add(0, image.getPath());
                        String b64Image = Constants.getBase64FromPath(bitmap);
                        imagesBase64.add(0, b64Image);
                        binding.vpImage.setVisibility(View.VISIBLE);
                        binding.llDots.setVisibility(View.VISIBLE);
                        addingDots();
                    } else {
                        binding.vpImage.setVisibility(View.GONE);
                        binding.llDots.setVisibility(View.GONE);
                    }
                    // Runs on both branches, so the pager redraws even when no image came back.
                    adapter.notifyDataSetChanged();
                    if (binding.etPost.getText().toString().trim().isEmpty() && images.size() == 0)
                        binding.btAddPost.setEnabled(false);
                    else
                        binding.btAddPost.setEnabled(true);

                }

                @Override
                public void failToGetImage(@NonNull String msg) {

                }
            });
        } else {
            // The gallery result is handled in the same way as the camera result: prepend to both
            // lists, rebuild the dots, then re-check the button.
            getImageFromGallery(new ImageGetListener() {
                @Override
                public void successfullyGetImage(@Nullable File image, @Nullable Bitmap bitmap) {
                    if (image != null) {
                        for (int i = 0; i < dots.size(); i++) {
                            binding.llDots.removeView(dots.get(i));
                        }

                        dots.clear();


                        images.add(0, image.getPath());
                        String b64Image = Constants.getBase64FromPath(bitmap);
                        imagesBase64.add(0, b64Image);
                        binding.vpImage.setVisibility(View.VISIBLE);
                        binding.llDots.setVisibility(View.VISIBLE);
                        addingDots();
                    } else {
                        binding.vpImage.setVisibility(View.GONE);
                        binding.llDots.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    if (binding.etPost.getText().toString().trim().isEmpty() && images.size() == 0)
                        binding.btAddPost.setEnabled(false);
                    else
                        binding.btAddPost.setEnabled(true);

                }

                @Override
                public void failToGetImage(@NonNull String msg) {

                }
            });
        }


        // Returning true marks the menu click as consumed.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void onAddPostResult(TimelineContentDetailsResponseDto e) {
        // Dismissed first so the dialog closes on failure as well as success.
        pd.dismiss();
        // A refused post keeps the screen and its text, and refreshes no list.
        if (e == null || e.getResponseMsg() != null)
            return;
        // Sticky events reach subscribers that register later too, so the all-posts, iFarmer and
        // own-posts lists refresh even if those screens are not active yet.
        UpdateAllPostUI tCount = new UpdateAllPostUI();
        EventBus.getDefault().postSticky(tCount);

        UpdateIfarmerPostUI tCount2 = new UpdateIfarmerPostUI();
        EventBus.getDefault().postSticky(tCount2);

        UpdateSelfPostUI tCount3 = new UpdateSelfPostUI();
        EventBus.getDefault().postSticky(tCount3);

        finish();
        if (e == null)
            return;
        if (e.getResponseMsg() == null) {
            Log.e("TAG", "onCreate: ");
            finish();

        }
    }

    private void onUpdatePostResult(TimelineContentDetailsResponseDto e) {
        // A null result or one carrying a response message dismisses the dialog but keeps the
        // screen open.
        pd.dismiss();
        if (e == null)
            return;
        if (e.getResponseMsg() == null) {
            Log.e("TAG", "onCreate: " + e.getId());
            finish();
            // The post id is sent as a string so the details screen can reload that post.
            UpdateTimelineDetailsUI updateTimelineDetailsUI = new UpdateTimelineDetailsUI("" + e.getId());
            EventBus.getDefault().postSticky(updateTimelineDetailsUI);
        }
    }

    private void submitPost(View view) {
        // Stays visible until one of the result observers dismisses it.
        pd.show();
        // The raw editor text is sent, not the HTML form used when the post was loaded for
        // editing.
        hashMap.put("body", binding.etPost.getText().toString());
        // put image if you have any
        if (imagesBase64.size() > 0) {
            // Images are sent as one JSON array string under "images"; with no images the key
            // is dropped, so images removed after a refused submit are not sent.
            hashMap.put("images", new Gson().toJson(imagesBase64));
        } else {
            hashMap.remove("images");
        }
        // when existing content was passed in update it, otherwise add a new post
        if (getIntent().getStringExtra("content") != null) {
            // The update call takes the post id converted to a string, plus the same field map
            // used for adding.
            viewModel.updatePost(contentDetailsResponseDto.getId() + "", hashMap);
        } else {
            viewModel.addPost(hashMap);
        }
    }

    // entry points of AddPostChangeObserver and AddPostClickListener
    static void onAddPostResult(AddPostActivity a, TimelineContentDetailsResponseDto r) { a.onAddPostResult(r); }
    static void onUpdatePostResult(AddPostActivity a, TimelineContentDetailsResponseDto r) { a.onUpdatePostResult(r); }
    static void onBackClick(AddPostActivity a, View v) { a.finish(); }
    /**
     * Passes the pager as the second argument, the same as the click listener set in onCreate.
     */
    static void onTakePictureClick(AddPostActivity a, View v) { a.showImagePickerOptions(v, a.binding.vpImage); }
    static void submitPost(AddPostActivity a, View v) { a.submitPost(v); }
}
