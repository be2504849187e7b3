/*
 * Shows transaction images in a pager with a dot indicator and stores the list as a JSON row in
 * the local database. If the intent carries an "images" list, the screen is view-only: the adapter
 * flag is false, the add-picture and confirm controls are hidden, and the title changes. Otherwise
 * it starts from an optional "file" extra and adds more through the camera, whose results arrive
 * in onActivityResult. Saving writes one TransactionImages row holding the retailer id, the paths
 * as JSON and the current time, then closes.
 */
package asia.ifarmer.retailer.views.activities.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityViewTransactionImageBinding;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.TransactionImages;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.transaction.TransactionViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.adapters.TrImagePagerAdapter;

import androidx.lifecycle.ViewModelProvider;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;

public class ViewTransactionImageActivity extends BaseActivity {

    private ActivityViewTransactionImageBinding binding;

    private TransactionViewModel viewModel;
    private TrImagePagerAdapter imagePagerAdapter;
    /**
     * Passed to the adapter. It stays true unless an "images" list arrives, which switches the
     * screen to view-only.
     */
    private boolean isVisible = true;
    private ArrayList<String> imageFiles = new ArrayList<>();
    private ArrayList<ImageView> dots = new ArrayList<>();

    // Entry points used by the index-based click listeners of this screen
    public static void onSaveClick(ViewTransactionImageActivity activity, View view) {
        activity.saveImages(view);
    }

    public static void onAddPictureClick(ViewTransactionImageActivity activity, View view) {
        activity.openCameraForAddition(view);
    }

    public static void onNavigationClick(ViewTransactionImageActivity activity, View view) {
        activity.closeScreen(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewTransactionImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(TransactionViewModel.class);
        viewModel.init();

        if (getIntent().getStringArrayListExtra("images")!=null) {
            isVisible = false;
            imageFiles.addAll(getIntent().getStringArrayListExtra("images"));
            binding.llTakePicture.setVisibility(View.GONE);
            binding.btConfirm.setVisibility(View.GONE);
            binding.toolbar.setTitle(getResources().getString(R.string.transaction_picture));
        }
        // This is checked independently, so with both extras the single file is appended after the
        // list.
        if (getIntent().getStringExtra("file") != null) {
            imageFiles.add(getIntent().getStringExtra("file"));
        }

        imagePagerAdapter = new TrImagePagerAdapter(this, imageFiles, isVisible);
        binding.vpImage.setAdapter(imagePagerAdapter);
        imagePagerAdapter.notifyDataSetChanged();
        // Safe with zero pages here, because addingDots guards the first-dot highlight.
        addingDots();
        this.binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(this, v));
        binding.llTakePicture.setOnClickListener(v -> onAddPictureClick(this, v));
        binding.btConfirm.setOnClickListener(v -> onSaveClick(this, v));
        binding.vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.e("TAG", "onPageScrolled: " + i);
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < imagePagerAdapter.getCount(); i++) {
                    dots.get(i).setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.in_active_dots));
                }
                dots.get(position).setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dots));
                imagePagerAdapter.notifyDataSetChanged();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Same rebuild as in TransactionTypeInfoActivity, but an empty adapter just leaves llDots
     * empty instead of failing on dots.get(0).
     */
    public void addingDots() {
        for (int i = 0; i < dots.size(); i++) {
            binding.llDots.removeView(dots.get(i));
        }
        dots.clear();
        for (int i = 0; i < imagePagerAdapter.getCount(); i++) {
            dots.add(new ImageView(this));
            dots.get(i).setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.in_active_dots));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            binding.llDots.addView(dots.get(i), params);
        }
        if (imagePagerAdapter.getCount() != 0)
            dots.get(0).setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dots));

    }

    private void closeScreen(final View mView) {
        finish();

    }

    private void openCameraForAddition(final View mView) {
        // Marks this launch with the "again" extra. onActivityResult does not check the 101
        // request code and treats any OK result as a new file.
        startActivityForResult(new Intent(ViewTransactionImageActivity.this, TransactionCameraActivity.class).putExtra("again", "again"), 101);
    }

    /**
     * Needs at least one image. The retailer id is parsed from the stored profile, and
     * Integer.parseInt throws if it is not numeric. The DAO insert runs synchronously on the
     * calling thread before the toast and finish.
     */
    private void saveImages(final View view) {
        if (imageFiles.size() > 0) {
            TransactionImages images = new TransactionImages();
            images.setRetailerId(Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
            images.setImagePaths(new com.google.gson.Gson().toJson(imageFiles));
            images.setCreatedAt(System.currentTimeMillis());
            DbClient.getInstance(ViewTransactionImageActivity.this).getAppDatabase().getTransactionImageDao().addTransactionImages(images);

            Toast.makeText(this, "Image added successfully", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "Please add a image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the no-picture placeholder first, then shows it again only when the caller has emptied
     * imageFiles. Otherwise the dot at position is removed and all dots are rebuilt.
     */
    public void changeView(int position) {
        binding.llNoPicture.setVisibility(View.GONE);
        if (imageFiles.size() == 0) {
            for (int i = 0; i < dots.size(); i++) {
                binding.llDots.removeView(dots.get(i));
            }
            dots.clear();
            imageFiles.clear();
            binding.llNoPicture.setVisibility(View.VISIBLE);
            binding.vpImage.setVisibility(View.GONE);
            binding.llDots.setVisibility(View.GONE);
        } else {
            binding.llDots.removeView(dots.get(position));
            addingDots();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            binding.llNoPicture.setVisibility(View.GONE);
            binding.vpImage.setVisibility(View.VISIBLE);
            binding.llDots.setVisibility(View.VISIBLE);
            // The "file" extra is appended and the list is re-sorted in reverse string order
            // before the adapter and dots are refreshed.
            imageFiles.add(data.getStringExtra("file"));
            Collections.sort(imageFiles, Collections.reverseOrder());
            imagePagerAdapter.notifyDataSetChanged();
            addingDots();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
