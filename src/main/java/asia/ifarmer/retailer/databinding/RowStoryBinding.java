/*
 * Connects the row_story layout to an ImageView and a media3 PlayerView under a FrameLayout root.
 * inflate creates the tree and optionally adds it to a parent, then delegates to bind. bind
 * requires both children and otherwise throws with the missing ID.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class RowStoryBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStory;

  @NonNull
  public final PlayerView playerView;

  private RowStoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStory,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.ivStory = ivStory;
    this.playerView = playerView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding it to the parent is a separate step, so
    // bind always receives the row root.
    View root = inflater.inflate(R.layout.row_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStoryBinding bind(@NonNull View rootView) {
    int id;
    // ivStory is checked before playerView, so when both are missing the message names ivStory.
    missingId: {
      id = R.id.ivStory;
      ImageView ivStory = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivStory);
      if (ivStory == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.playerView);
      if (playerView == null) {
        break missingId;
      }

      // The casts assume the root is a FrameLayout and that the view with ID playerView is a
      // PlayerView; a mismatch throws ClassCastException rather than the missing-view error.
      return new RowStoryBinding((FrameLayout) rootView, ivStory, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
