/*
 * Binds activity_story_view, exposing two image views and a ViewPager under a LinearLayout root.
 * Both inflate overloads create the view tree and end in bind. bind looks up ivLeft, ivRight and
 * vpStories in that order and builds the holder only if all three exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

public final class ActivityStoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ViewPager vpStories;

  private ActivityStoryViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ViewPager vpStories) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.vpStories = vpStories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so putting getRoot() into a view hierarchy is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.vpStories;
      ViewPager vpStories = ViewBindings.findChildViewById(rootView, id);
      if (vpStories == null) {
        break missingId;
      }

      return new ActivityStoryViewBinding((LinearLayout) rootView, ivLeft, ivRight, vpStories);
    }
    // If only vpStories is missing, id equals R.id.vpStories here, and the message ends with that
    // id's resource name in package:id/vpStories form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
