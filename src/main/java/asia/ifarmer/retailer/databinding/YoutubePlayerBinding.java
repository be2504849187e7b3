/*
 * Binds a player layout whose FrameLayout root holds a single play/pause button. The inflate
 * overloads inflate the layout and hand it to bind. bind either returns both views or throws,
 * naming the button's resource ID.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class YoutubePlayerBinding {
	@NonNull
	public static YoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static YoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.youtube_player, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static YoutubePlayerBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// This is the only required child. If it is missing, control leaves the block and the
			// exception below reports play_pause_button by its resource name.
			id = R.id.play_pause_button;
			Button playPauseButton = (Button) ViewBindings.findChildViewById(rootView, id);
			if (playPauseButton == null) {
				break missingId;
			}

			// The root is cast to FrameLayout, so a layout with any other root type fails here
			// rather than in the caller.
			return new YoutubePlayerBinding((FrameLayout) rootView, playPauseButton);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	private YoutubePlayerBinding(@NonNull FrameLayout rootView, @NonNull Button playPauseButton) {
		this.rootView = rootView;
		this.playPauseButton = playPauseButton;
	}

	private final FrameLayout rootView;

	public final Button playPauseButton;
}
