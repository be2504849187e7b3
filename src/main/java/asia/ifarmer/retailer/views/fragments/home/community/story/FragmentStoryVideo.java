/*
 * Shows one video page of a story viewer and reuses a single player held statically in
 * StoryViewActivity. onResume registers for EventBus events, loads the video URL into a thumbnail
 * view, publishes the duration argument to StoryViewActivity.pictureDuration and points the shared
 * player at this page's URL. A Boolean event hides the thumbnail. onPause pauses the shared
 * player, unregisters and posts an UpdateIndexer event with the page index.
 */
package asia.ifarmer.retailer.views.fragments.home.community.story;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import asia.ifarmer.retailer.databinding.FragmentStoryVideoBinding;
import asia.ifarmer.retailer.views.activities.timeline.StoryViewActivity;
import asia.ifarmer.retailer.views.events.dayStory.UpdateIndexer;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.MediaItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.Glide;


import org.greenrobot.eventbus.ThreadMode;

import androidx.lifecycle.viewmodel.CreationExtras;

public class FragmentStoryVideo extends Fragment {
    private FragmentStoryVideoBinding binding;
    private Context context;

    public int getIndex() {
        return getArguments().getInt("index");
    }

    public int getVideoDuration() {
        // Reads the shared player, so the value belongs to whatever item it last loaded, which is
        // not necessarily this page's. The milliseconds are narrowed to int.
        return (int) StoryViewActivity.player.getDuration();
    }

    /**
     * Like the index, this is read back from the arguments Bundle, so getArguments() must be
     * non-null, as it is when the fragment is built through newInstance.
     */
    public String getVideoUrl() {
        return getArguments().getString("videoUrl");
    }

    /**
     * The values are stored as arguments so they persist when the framework recreates the
     * fragment.
     */
    public static FragmentStoryVideo newInstance(int index, String videoUrl, long duration) {
        Bundle bundle = new Bundle();
        FragmentStoryVideo fragmentStoryVideo = new FragmentStoryVideo();
        bundle.putInt("index", index);
        bundle.putLong("duration", duration);
        bundle.putString("videoUrl", videoUrl);
        fragmentStoryVideo.setArguments(bundle);
        return fragmentStoryVideo;
    }

    @Override // androidx.fragment.app.Fragment
    public CreationExtras getDefaultViewModelCreationExtras() {
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goNext(Boolean event) {
        // Any Boolean event hides the thumbnail.
        this.binding.ivVideo.setVisibility(View.GONE);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.binding = FragmentStoryVideoBinding.inflate(layoutInflater, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        Log.e("TAG", "pause: ");
        // The next page reuses the same player instance, so pausing it here stops this page's
        // media from continuing after the page leaves.
        StoryViewActivity.player.pause();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new UpdateIndexer(getIndex(), false));
        EventBus.getDefault().unregister(this);
    }

    public void playVideo(String url) {
        MediaItem defaultItem = MediaItem.EMPTY;
        MediaItem.Builder builder = new MediaItem.Builder();
        // A null URL yields a null URI instead of reaching Uri.parse, which does not accept null.
        builder.setUri(url == null ? null : Uri.parse(url));
        MediaItem mediaItem = builder.build();
        ((BasePlayer) StoryViewActivity.player).setMediaItem(mediaItem);
        StoryViewActivity.player.prepare();
        // Binds the shared player to this page's view so that its frames render here.
        this.binding.playerView.setPlayer(StoryViewActivity.player);
        ((BasePlayer) StoryViewActivity.player).play();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Registered here rather than in onStart, matching the unregister in onPause.
        EventBus.getDefault().register(this);
        // ivVideo shows what Glide loads from the video URL until a Boolean event makes goNext
        // hide it.
        Glide.with(getActivity()).load(getVideoUrl()).into(this.binding.ivVideo);
        // Uses the same static duration handoff as the image page; the long is narrowed to int, so
        // values above Integer.MAX_VALUE wrap.
        StoryViewActivity.pictureDuration = (int) getArguments().getLong("duration");
        playVideo(getVideoUrl());
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
