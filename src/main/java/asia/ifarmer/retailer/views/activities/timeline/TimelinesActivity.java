/*
 * Shows a scrolling list of timeline items fetched through TimelineViewModel. onCreate shows a
 * progress dialog, builds the adapter over the activity's own list, observes the view model's live
 * data and only then requests the list. Each emission goes to updateTimelines, which closes the
 * dialog and appends the data. shareTimeline builds a send intent with a caption, and when an
 * image is given it first saves a loaded bitmap through getLocalBitmapUri and attaches it as a
 * stream.
 */
package asia.ifarmer.retailer.views.activities.timeline;

import androidx.lifecycle.Observer;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import asia.ifarmer.retailer.databinding.ActivityTimelinesBinding;
import asia.ifarmer.retailer.model.timelineView.TimelineViewListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.timeline.TimelineViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.adapters.TimelineViewAdapter;

import com.bumptech.glide.RequestBuilder;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TimelinesActivity extends BaseActivity {
    private ActivityTimelinesBinding binding;
    private TimelineViewAdapter adapter;
    /**
     * The adapter is built on this list in onCreate, and updateTimelines adds to it before
     * notifying the adapter.
     */
    private List<TimelineViewListResponseDto.Datum> list = new ArrayList<>();
    /**
     * Set by the bitmap callback to the file URI of the saved share image, or to null if saving
     * failed.
     */
    private Uri uri;
    private TimelineViewModel viewModel;

    private void shareTimeline(String caption,String image){
        try{
            Intent intent = new Intent(Intent.ACTION_SEND);

            // An empty image string means a text-only share, and the chooser at the end of the try
            // starts only in that case.
            if(image.equalsIgnoreCase("")){
                intent.setType("text/plain");
            }
            else{
                RequestBuilder<Bitmap> requestOptions = com.bumptech.glide.Glide.with(this)
                        .asBitmap()
                        .load("https://cdn.pixabay.com/photo/2015/04/23/22/00/tree-736885_960_720.jpg");

                final Intent shareIntent = intent;
                requestOptions.into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        // Runs only when the bitmap is ready, so the chooser for an image share
                        // starts here once the stream is set.
                        uri = getLocalBitmapUri(resource);
                        shareIntent.setType("*/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, caption);
                        startActivity(Intent.createChooser(shareIntent,"Share"));
                    }
                });

            }
            // For a text-only share this extra is the whole payload; in the image case the
            // callback sets the same caption again.
            intent.putExtra(Intent.EXTRA_TEXT, caption);
            if(image.equalsIgnoreCase("")){
                startActivity(Intent.createChooser(intent,"Share"));
            }
        }
        catch (Exception e){
            // Exceptions thrown in this method while building the intent or starting the chooser
            // show this toast instead of propagating.
            Toast.makeText(this, "Please wait until the images are loaded", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The dialog is dismissed before the response is checked, so it closes even when null arrives.
     * A null response, or one with a non-null message, leaves the list untouched; otherwise the
     * data is appended after any earlier rows rather than replacing them.
     */
    private void updateTimelines(ProgressDialog dialog, TimelineViewListResponseDto response) {
        dialog.dismiss();
        if (response == null)
            return;

        if (response.getResponseMsg() == null) {
            list.addAll(response.getData());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Writes the bitmap as a PNG whose name carries the current time in milliseconds, so each
     * share makes a new file. PNG is lossless and ignores the quality of 90. Returns null when
     * writing throws IOException.
     */
    public Uri getLocalBitmapUri(Bitmap bitmap) {
        Uri bmpUri = null;
        try {
            File file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");

            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();

            bmpUri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTimelinesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Dialog progressDialog = Constants.getProgressDialog(this);
        progressDialog.show();
        adapter = new TimelineViewAdapter(this, list);
        binding.rvTimeline.setAdapter(adapter);
        binding.rvTimeline.setLayoutManager(new LinearLayoutManager(TimelinesActivity.this));

        viewModel = new ViewModelProvider(this).get(TimelineViewModel.class);
        viewModel.init();

        viewModel.getTimelinesLiveData().observe(this, (Observer<TimelineViewListResponseDto>) timelineViewListResponseDto -> {
            updateTimelines((ProgressDialog) progressDialog, timelineViewListResponseDto);
        });

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            finish();
            }
        });

        // Requested last, after the adapter and the observer exist, so the reply reaches
        // updateTimelines and the shared list.
        viewModel.getTimelineList();

    }
}
