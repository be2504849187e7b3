/*
 * Lets the user write a new community query, or edit an existing one, with text and attached
 * images, and sends it through AddPostViewModel. A JSON "content" extra switches the screen to
 * edit mode: the post is prefilled, and its image URLs are downloaded on a worker thread, saved to
 * files and Base64-encoded. Submitting then calls updateQuery with the post id instead of
 * addQuery. The images list holds file paths shown by the adapter, and imagesBase64 holds the
 * upload payload; sortImagesInStep keeps the two in the same order after every addition. The
 * progress dialog opens on submit and is dismissed by the live-data observers, which close the
 * screen on success.
 */
package asia.ifarmer.retailer.views.activities.timeline;

import androidx.lifecycle.Observer;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityAddQueryBinding;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.AddCommunityQueryResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.timeline.AddPostViewModel;
import asia.ifarmer.retailer.views.activities.ImageActivity;
import asia.ifarmer.retailer.views.adapters.community.QueryImageAdapter;
import asia.ifarmer.retailer.views.events.ImageGetListener;
import asia.ifarmer.retailer.views.fragments.home.community.CommunityQueriesFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class AddQueryActivity extends ImageActivity {

    private ActivityAddQueryBinding binding;
    private QueryImageAdapter imageAdapter;
    private AddPostViewModel viewModel;
    private ProgressDialog pd;
    private AddCommunityQueryResponseDto addCommunityQueryResponseDto;
    private RetailerDetailsResponseDto retailer;
    private String status = "";
    /**
     * Request body kept across submits, so a second submit overwrites "body" and either replaces
     * or removes "images".
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * The adapter is given this same list object, so changes here followed by notifyDataSetChanged
     * are what update the image list on screen.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Parallel to images: entry i is the Base64 of the image whose path is at images[i], and this
     * list is what gets uploaded.
     */
    private ArrayList<String> imagesBase64 = new ArrayList<>();
    private ArrayList<ImageView> dots = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddQueryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        imageAdapter = new QueryImageAdapter(this, images, true);

        binding.rvImage.setAdapter(imageAdapter);
        binding.rvImage.setLayoutManager(new LinearLayoutManager(AddQueryActivity.this));

        // init runs before the live-data getters are observed further down.
        viewModel = new ViewModelProvider(this).get(AddPostViewModel.class);
        viewModel.init();

        // One dialog is shared by submitPost, which shows it, and both result handlers, which
        // dismiss it.
        pd = Constants.getProgressDialog(this);

        binding.toolbar.setNavigationOnClickListener(this::onCloseClicked);

        binding.tvTakePicture.setOnClickListener(this::onAttachClicked);

        // Focus plus an implicit soft-input request opens the keyboard on the post field so typing
        // can start at once.
        binding.etPost.requestFocus();
        InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imgr.showSoftInput(binding.etPost, InputMethodManager.SHOW_IMPLICIT);

        // The presence of "content" marks edit mode; submitPost checks the same extra again to
        // choose update over add.
        if(getIntent().getStringExtra("content") != null) {

            addCommunityQueryResponseDto = new Gson().fromJson(getIntent().getStringExtra("content"), AddCommunityQueryResponseDto.class);
            // The text field only takes focus, and so edits, when the server's editable flag is
            // true.
            binding.etPost.setFocusable(addCommunityQueryResponseDto.getEditable());
            // The stored body is HTML and is rendered to styled text here; on submit only the
            // plain text of the field is sent.
            binding.etPost.setText(Html.fromHtml(addCommunityQueryResponseDto.getBody()));
            binding.tvName.setText(addCommunityQueryResponseDto.getPostedBy().getName());
            Glide.with(this).load(addCommunityQueryResponseDto.getPostedBy().getAvatarS3Url()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()).into(binding.ivAvatar);

            if(addCommunityQueryResponseDto.getImages().size() > 0) {
                // The images are downloaded on a worker thread and handed to the lists on the main
                // thread.
                new Thread(() -> {
                    try {
                        ArrayList<String> paths = new ArrayList<>(), encoded = new ArrayList<>();
                        // Each URL adds one path to paths and one string to encoded, in download
                        // order.
                        for (int i=0;i<addCommunityQueryResponseDto.getImages().size();i++) {
                            // Each URL is opened and decoded directly, one at a time, on this
                            // worker thread.
                            Bitmap img = BitmapFactory.decodeStream(new URL(addCommunityQueryResponseDto.getImages().get(i)).openConnection().getInputStream());

                            // Saving to a file gives downloaded images a local path, the same form
                            // the adapter gets for camera or gallery picks.
                            paths.add(Constants.persistImage(this, img));
                            encoded.add(Constants.getBase64FromPath(img));
                        }

                        // The lists and adapter are only touched on the UI thread, because the
                        // adapter reads these lists while drawing.
                        runOnUiThread(() -> {
                            images.addAll(paths);
                            imagesBase64.addAll(encoded);
                            // The paths are reordered in descending string order, and imagesBase64
                            // with them.
                            sortImagesInStep();
                            imageAdapter.notifyDataSetChanged();
                        });
                    } catch(IOException e) {
                        System.out.println(e);
                    }
                }).start();
            }
        }

        // Runs after the content block, so when both extras are given, the retailer's name and
        // avatar replace the poster's.
        if(getIntent().getStringExtra("retailer") != null) {
            retailer = new Gson().fromJson(getIntent().getStringExtra("retailer"), RetailerDetailsResponseDto.class);
            binding.tvName.setText(retailer.getData().getAttributes().getName());
            Glide.with(this).load(retailer.getData().getAttributes().getAvatarS3Url()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()).into(binding.ivAvatar);
        }

        viewModel.addQueryLiveData().observe(this, (Observer<AddCommunityQueryResponseDto>) this::onAddResult);
        viewModel.updateQueryLiveData().observe(this, (Observer<AddCommunityQueryResponseDto>) this::onUpdateResult);

        binding.etPost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The button needs non-blank text or at least one image; for example, "  " with no
                // images disables it.
                if( s.toString().trim().isEmpty() && images.size() == 0) {
                    binding.btAddPost.setEnabled(false);
                } else {
                    binding.btAddPost.setEnabled(true);
                }

            }
        });

        binding.btAddPost.setOnClickListener(this::submitPost);
    }

    private void onCloseClicked(View view) {
        // Sets the static flag on CommunityQueriesFragment before closing, even though nothing was
        // submitted.
        CommunityQueriesFragment.isQueryPosted = true;
        finish();
    }

    private void onAttachClicked(View view) {
        showImagePickerOptions(view, binding.rvImage);
    }

    /**
     * A null result only hides the dialog. A result with no responseMsg is taken as success and
     * closes the screen, while a message keeps it open for another try.
     */
    private void onAddResult(AddCommunityQueryResponseDto result) {
        pd.dismiss();
        if (result == null) return;

        if (result.getResponseMsg() == null) {
            finish();
        }
    }

    /**
     * Same rules as onAddResult, applied to the update call.
     */
    private void onUpdateResult(AddCommunityQueryResponseDto result) {
        pd.dismiss();
        if (result == null) return;

        if (result.getResponseMsg() == null) {
            finish();
        }
    }

    private void submitPost(View view) {
        pd.show();

        hashMap.put("body", binding.etPost.getText().toString());

        // Without images the key is dropped, so images removed after a refused submit are not
        // sent.
        if(imagesBase64.size() > 0) {
            hashMap.put("images", new Gson().toJson(imagesBase64));
        } else {
            hashMap.remove("images");
        }

        if(getIntent().getStringExtra("content") != null) {
            // The numeric id is turned into a string by concatenation for the update path.
            viewModel.updateQuery("" + addCommunityQueryResponseDto.getId(), hashMap);
        } else {
            viewModel.addQuery(hashMap);
        }
    }

    /**
     * When images still has entries, only the Base64 entry at index is removed, so images must
     * already have lost its entry at that index for the lists to stay parallel. When images is
     * empty, both lists are cleared and the image list is hidden.
     */
    public void changeView(int index) {

        if(images.size() == 0) {
            images.clear();
            imagesBase64.clear();
            binding.rvImage.setVisibility(View.GONE);
        } else {
            imagesBase64.remove(index);
        }

        // Same enable rule as the text watcher, rechecked because removing an image can leave
        // nothing to post.
        if( binding.etPost.getText().toString().trim().isEmpty() && images.size() == 0) {
            binding.btAddPost.setEnabled(false);
        } else {
            binding.btAddPost.setEnabled(true);
        }

    }

    /**
     * Sorts the paths in reverse order and moves each Base64 entry along with its path.
     */
    private void sortImagesInStep() {
        // Copies taken before sorting let each sorted path look up its original Base64 entry. For
        // example, images [a, c, b] with [A, C, B] become [c, b, a] with [C, B, A]. indexOf finds
        // the first match, so duplicate paths would both take the first one's Base64.
        ArrayList<String> unsorted = new ArrayList<>(images), unsortedBase64 = new ArrayList<>(imagesBase64);
        Collections.sort(images, Collections.reverseOrder());
        imagesBase64.clear();
        for (String path : images) {
            imagesBase64.add(unsortedBase64.get(unsorted.indexOf(path)));
        }
    }

    public void showImagePickerOptions(View anchor, View rvImage) {
        // The popup is anchored to the view that was tapped, and its choice is handled by
        // onPickerOptionSelected.
        PopupMenu popup = new PopupMenu(this, anchor);
        popup.getMenuInflater().
                inflate(R.menu.popupcam, popup.getMenu());
        popup.setOnMenuItemClickListener(this::onPickerOptionSelected);
        popup.show();
    }

    public boolean onPickerOptionSelected(MenuItem item) {
        if (item.getItemId() == R.id.fromCamera) {
            // The current time in milliseconds, as a string, is passed as the name for the camera
            // image.
            getImageFromCamera("" + System.currentTimeMillis(), new ImageGetListener() {
                @Override
                public void successfullyGetImage(File imageFile, Bitmap bitmap) {
                    // With no file, the list is hidden, but the sort, refresh and button check
                    // below still run.
                    if (imageFile != null) {
                        images.add(imageFile.getPath());
                        imagesBase64.add(Constants.getBase64FromPath(bitmap));
                        binding.rvImage.setVisibility(View.VISIBLE);
                    } else {
                        binding.rvImage.setVisibility(View.GONE);
                    }

                    // Sorting after each add keeps both lists in descending path order, matching
                    // the downloaded images.
                    sortImagesInStep();
                    imageAdapter.notifyDataSetChanged();

                    if( binding.etPost.getText().toString().trim().isEmpty() && images.size() == 0) {
                        binding.btAddPost.setEnabled(false);
                    } else {
                        binding.btAddPost.setEnabled(true);
                    }
                }

                @Override
                public void failToGetImage(String msg) {
                }
            });
        } else {

            // Gallery picks go through the same add, sort and refresh steps as camera picks.
            getImageFromGallery(new ImageGetListener() {
                @Override
                public void successfullyGetImage(File imageFile, Bitmap bitmap) {

                    if (imageFile != null) {
                        images.add(imageFile.getPath());
                        imagesBase64.add(Constants.getBase64FromPath(bitmap));
                        binding.rvImage.setVisibility(View.VISIBLE);
                    } else {
                        binding.rvImage.setVisibility(View.GONE);
                    }

                    sortImagesInStep();
                    imageAdapter.notifyDataSetChanged();

                    if( binding.etPost.getText().toString().trim().isEmpty() && images.size() == 0) {
                        binding.btAddPost.setEnabled(false);
                    } else {
                        binding.btAddPost.setEnabled(true);
                    }
                }
                @Override
                public void failToGetImage(String msg) {

                }
            });
        }
        // Returning true marks the menu click as handled.
        return true;

    }

    // entry points of AddQueryChangeObserver
    static void onAddResult(AddQueryActivity a, AddCommunityQueryResponseDto r) { a.onAddResult(r); }
    static void onUpdateResult(AddQueryActivity a, AddCommunityQueryResponseDto r) { a.onUpdateResult(r); }

    // entry points of AddQueryClickListener
    static void onBackClick(AddQueryActivity a, View v) { a.onCloseClicked(v); }
    static void onAttachClicked(AddQueryActivity a, View v) { a.onAttachClicked(v); }
    static void submitPost(AddQueryActivity a, View v) { a.submitPost(v); }
}
