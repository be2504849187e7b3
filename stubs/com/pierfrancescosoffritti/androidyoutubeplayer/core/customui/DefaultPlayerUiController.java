// Stand-in for the YouTube player's custom-ui artifact (com.pierfrancescosoffritti.androidyoutubeplayer:
// custom-ui, not served; the core player is real): the default controls laid over the player.
// Play/pause, a seek bar with the current time, a button that opens the video on YouTube at the
// current second, and a fullscreen button that runs the listener the caller sets. A tap on the
// player shows or hides the controls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import java.util.Locale;

public class DefaultPlayerUiController {

    private final YouTubePlayer youTubePlayer;
    private final FrameLayout rootView;
    private final LinearLayout controls;
    private final Button playPauseButton;
    private final SeekBar seekBar;
    private final TextView currentTime;
    private View.OnClickListener fullscreenListener;
    private boolean playing;
    private boolean seeking;
    private String videoId;

    public DefaultPlayerUiController(View youTubePlayerView, final YouTubePlayer youTubePlayer) {
        this.youTubePlayer = youTubePlayer;
        Context context = youTubePlayerView.getContext();

        rootView = new FrameLayout(context);
        controls = new LinearLayout(context);
        controls.setOrientation(LinearLayout.HORIZONTAL);
        controls.setGravity(Gravity.CENTER_VERTICAL);
        controls.setBackgroundColor(Color.argb(0x88, 0, 0, 0));

        playPauseButton = new Button(context);
        playPauseButton.setText("Play");
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playing) {
                    youTubePlayer.pause();
                } else {
                    youTubePlayer.play();
                }
            }
        });

        // This stub shows only the current time, while the library's seek bar also shows the
        // video's duration next to it.
        currentTime = new TextView(context);
        currentTime.setTextColor(Color.WHITE);
        currentTime.setText(format(0));

        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                currentTime.setText(format(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                seeking = false;
                youTubePlayer.seekTo(bar.getProgress());
            }
        });

        Button youTubeButton = new Button(context);
        youTubeButton.setText("YouTube");
        youTubeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.youtube.com/watch?v=" + videoId + "#t=" + seekBar.getProgress()));
                try {
                    rootView.getContext().startActivity(intent);
                } catch (Exception e) {
                    Log.e(DefaultPlayerUiController.class.getSimpleName(), e.getMessage() == null ? "Can't open url to YouTube" : e.getMessage());
                }
            }
        });

        Button fullscreenButton = new Button(context);
        fullscreenButton.setText("[ ]");
        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fullscreenListener != null) {
                    fullscreenListener.onClick(v);
                } else {
                    youTubePlayer.toggleFullscreen();
                }
            }
        });

        controls.addView(playPauseButton);
        controls.addView(currentTime);
        controls.addView(seekBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        controls.addView(youTubeButton);
        controls.addView(fullscreenButton);
        rootView.addView(controls, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Each tap shows or hides the controls at once in this stub, while the library fades them
        // and hides them again after a short delay while a video plays.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controls.setVisibility(controls.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onStateChange(YouTubePlayer player, PlayerConstants.PlayerState state) {
                // This stub has no loading indicator and counts buffering as playing, while the
                // library's controls replace the play/pause button with a progress bar during
                // buffering.
                playing = state == PlayerConstants.PlayerState.PLAYING || state == PlayerConstants.PlayerState.BUFFERING;
                playPauseButton.setText(playing ? "Pause" : "Play");
            }

            @Override
            public void onCurrentSecond(YouTubePlayer player, float second) {
                if (!seeking) {
                    seekBar.setProgress((int) second);
                }
            }

            @Override
            public void onVideoDuration(YouTubePlayer player, float duration) {
                seekBar.setMax((int) duration);
            }

            @Override
            public void onVideoId(YouTubePlayer player, String id) {
                videoId = id;
            }
        });
    }

    public View getRootView() {
        return rootView;
    }

    public DefaultPlayerUiController setFullscreenButtonClickListener(View.OnClickListener listener) {
        fullscreenListener = listener;
        return this;
    }

    private static String format(int seconds) {
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
