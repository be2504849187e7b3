/*
 * Gives the activity_story_pre_view screen typed access to two buttons, an image view, a media3
 * PlayerView and a toolbar under a LinearLayout root. inflate creates the hierarchy, and bind
 * resolves the five children one at a time, throwing at the first absent id. Only a complete set
 * reaches the private constructor, so callers never receive a partly filled binding.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityStoryPreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five public fields are final and set only in the constructor. bind calls the constructor
   * after every lookup has succeeded, so none of these fields is null.
   */
  @NonNull
  public final MaterialButton btCaptureAgain;

  @NonNull
  public final MaterialButton btPostPlease;

  @NonNull
  public final ImageView ivStory;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityStoryPreViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btCaptureAgain, @NonNull MaterialButton btPostPlease,
      @NonNull ImageView ivStory, @NonNull PlayerView playerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btCaptureAgain = btCaptureAgain;
    this.btPostPlease = btPostPlease;
    this.ivStory = ivStory;
    this.playerView = playerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryPreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryPreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater, so inflate returns the layout's own root.
    // Adding it to parent is done separately below.
    View root = inflater.inflate(R.layout.activity_story_pre_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryPreViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives lookup failure a single exit: break missingId jumps past the return
    // to the exception code, leaving id at the failing view's id.
    missingId: {
      id = R.id.btCaptureAgain;
      MaterialButton btCaptureAgain = ViewBindings.findChildViewById(rootView, id);
      if (btCaptureAgain == null) {
        break missingId;
      }

      id = R.id.btPostPlease;
      MaterialButton btPostPlease = ViewBindings.findChildViewById(rootView, id);
      if (btPostPlease == null) {
        break missingId;
      }

      id = R.id.ivStory;
      ImageView ivStory = ViewBindings.findChildViewById(rootView, id);
      if (ivStory == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The constructor is called only here, after all five checks pass. The cast requires the
      // layout root to be a LinearLayout.
      return new ActivityStoryPreViewBinding((LinearLayout) rootView, btCaptureAgain, btPostPlease,
          ivStory, playerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
