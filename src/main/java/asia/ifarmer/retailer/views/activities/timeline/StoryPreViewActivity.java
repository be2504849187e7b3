/*
 * Previews a photo or video chosen for a story and posts it through StoryViewModel. The file path
 * from the launching intent, or a file from a sticky ImageDataModel event, decides by extension
 * whether the ExoPlayer view or a circle-cropped Glide image is shown. The same file is wrapped as
 * an OkHttp RequestBody in map. For videos, the player's ready state adds the duration to map, and
 * the post button passes map, as built so far, to createStory.
 */
package asia.ifarmer.retailer.views.activities.timeline;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import asia.ifarmer.retailer.databinding.ActivityStoryPreViewBinding;
import asia.ifarmer.retailer.utils.eventbus.community.ImageDataModel;
import asia.ifarmer.retailer.viewModel.timeline.StoryViewModel;
import asia.ifarmer.retailer.views.activities.ImageActivity;
import asia.ifarmer.retailer.views.fragments.home.community.MediaOptionBottomSheet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoryPreViewActivity extends ImageActivity {
    private ActivityStoryPreViewBinding binding;
    private StoryViewModel viewModel;
    private MediaOptionBottomSheet mediaOptionBottomSheet;
    private ExoPlayer player;
    private String base64path = "";
    /**
     * Parts keyed by name, holding at most one media file plus an optional duration at a time.
     */
    private HashMap<String, RequestBody> map = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStoryPreViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(StoryViewModel.class);
        viewModel.init(this);
        // The player is created once per activity and released in onDestroy; playVideo reuses it
        // for each new video.
        player = new ExoPlayer.Builder(this).build();
        mediaOptionBottomSheet = MediaOptionBottomSheet.newInstance();

        binding.playerView.setPlayer(player);


        // Only paths ending in .mp4 or .jpg are handled, and matching is case-sensitive, so ".JPG"
        // falls through. Any other path, or a missing extra, leaves both views at their layout
        // defaults and map empty.
        if (getIntent().getStringExtra("file_path") != null) {
            if (getIntent().getStringExtra("file_path").endsWith(".mp4")) {
                binding.playerView.setVisibility(View.VISIBLE);
                binding.ivStory.setVisibility(View.GONE);
                RequestBody vide_map = RequestBody.create(MediaType.parse("video/mp4"), new File(getIntent().getStringExtra("file_path")));
                // The key is the part name followed by a quoted filename fragment stamped with the
                // current milliseconds, so it carries a filename such as video<millis>.mp4; the
                // image branch builds the same shape with images and .jpg.
                map.put("video\"; filename=\"video" + System.currentTimeMillis() + ".mp4\"", vide_map);
                playVideo(getIntent().getStringExtra("file_path"));
            } else if (getIntent().getStringExtra("file_path").endsWith(".jpg")) {
                binding.playerView.setVisibility(View.GONE);
                binding.ivStory.setVisibility(View.VISIBLE);
                // Glide caches both source and decoded results on disk and crops the preview to a
                // circle.
                RequestBuilder<Drawable> thumbnail = Glide.with(this)
                        .load(getIntent().getStringExtra("file_path"))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .circleCrop();
                thumbnail.into(binding.ivStory);
                RequestBody image_map = RequestBody.create(MediaType.parse("image/jpg"), new File(getIntent().getStringExtra("file_path")));
                map.put("images\"; filename=\"images" + System.currentTimeMillis() + ".jpg\"", image_map);
            }
        }
        binding.toolbar.setNavigationOnClickListener(this::dispatchCloseClick);
        binding.btCaptureAgain.setOnClickListener(this::dispatchMediaOptionsClick);
        binding.btPostPlease.setOnClickListener(this::dispatchCreateStoryClick);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onImageSelected(ImageDataModel imageDataModel) {
        // Removed so that a later onStart registration does not deliver the same pick again.
        EventBus.getDefault().removeStickyEvent(imageDataModel);
        // Clearing first drops the previous file and any duration, so only the new pick is posted.
        map.clear();
        if (imageDataModel.getImageFile().getPath().endsWith(".mp4")) {
            binding.playerView.setVisibility(View.VISIBLE);
            binding.ivStory.setVisibility(View.GONE);
            RequestBody vide_map = RequestBody.create(MediaType.parse("video/mp4"), imageDataModel.getImageFile());
            map.put("video\"; filename=\"video" + System.currentTimeMillis() + ".mp4\"", vide_map);
            playVideo(imageDataModel.getImageFile().getPath());
        } else if (imageDataModel.getImageFile().getPath().endsWith(".jpg")) {
            // Stopping keeps an earlier video from playing behind the image view.
            player.stop();
            binding.playerView.setVisibility(View.GONE);
            binding.ivStory.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> thumbnail = Glide.with(this)
                    .load(imageDataModel.getImageFile().getPath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop();
            thumbnail.into(binding.ivStory);
            RequestBody image_map = RequestBody.create(MediaType.parse("image/jpg"), imageDataModel.getImageFile());
            map.put("images\"; filename=\"images" + System.currentTimeMillis() + ".jpg\"", image_map);
        }
    }

    public void playVideo(String fileName) {
        // The path becomes a file Uri; prepare and play start playback right away.
        Uri uri = Uri.fromFile(new File(fileName));
        MediaItem mediaItem = MediaItem.fromUri(uri);
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();


        // Of the overridden callbacks, only onPlaybackStateChanged has a body.
        player.addListener(new Player.Listener() {


            @Override
            public void onIsLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onEvents(Player player, Player.Events events) {
            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            }


            @Override
            public void onPositionDiscontinuity(int reason) {
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // once ready, send the video duration along with the upload
                if (3 == state) {
                    // 3 is Player.STATE_READY, when getDuration gives the length in milliseconds;
                    // it is sent as plain text, e.g. a 15-second clip gives "15000" under key
                    // duration, replacing any earlier value.
                    RequestBody duration = RequestBody.create(
                            MediaType.parse("text/plain"), player.getDuration() + "");
                    map.put("duration", duration);
                }
            }


        });
    }

    /**
     * Streams the intent's file in 8 KB chunks through a Base64OutputStream with default flags,
     * which wrap lines. Closing the encoder flushes the final padded block before the bytes are
     * read out as a string, and an IOException is rethrown unchecked.
     */
    private String fileToBade64() {
        String base64 = "";
        File file = new File(getIntent().getStringExtra("file_path"));
        try {
            InputStream inputStream = new FileInputStream(file.getAbsolutePath());

            byte[] buffer = new byte[8192];
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }
            output64.close();
            base64 = output.toString();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return base64;
    }

    private void dispatchCloseClick(View view) {
        finish();
    }

    private void dispatchMediaOptionsClick(View view) {
        mediaOptionBottomSheet.show(getSupportFragmentManager(), "open_media_story");
    }

    private void dispatchCreateStoryClick(View view) {

        // map is sent as it stands when tapped, so a video posted before the player is ready has
        // no duration part yet.
        viewModel.createStory(map);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sticky ImageDataModel events posted while the activity was stopped arrive here on
        // registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releasing frees the player's codecs and other resources; it must not be used after this
        // point.
        player.release();
        super.onDestroy();
    }



    // entry points of StoryPreViewClickListener
    static void onBackClick(StoryPreViewActivity a, View v) { a.dispatchCloseClick(v); }
    /**
     * Package-private static forwards let other classes holding an activity instance call the
     * private handlers.
     */
    static void onMediaOptionsClick(StoryPreViewActivity a, View v) { a.dispatchMediaOptionsClick(v); }
    static void onCreateStoryClick(StoryPreViewActivity a, View v) { a.dispatchCreateStoryClick(v); }
}
