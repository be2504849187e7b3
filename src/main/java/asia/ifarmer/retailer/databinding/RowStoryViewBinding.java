/*
 * Gives typed access to the row_story_view layout, whose LinearLayout root holds an image, a
 * CircleImageView and a text view. inflate and the two-argument form both end in bind, which
 * resolves the three children in declaration order. bind throws NullPointerException naming the
 * first that is absent.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowStoryViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CircleImageView ivProPic;

  @NonNull
  public final TextView tvStory;

  private RowStoryViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull CircleImageView ivProPic, @NonNull TextView tvStory) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivProPic = ivProPic;
    this.tvStory = tvStory;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the result is the row itself; when attachToParent is true,
    // the parent must be non-null or addView below throws.
    View root = inflater.inflate(R.layout.row_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStoryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivProPic;
      // The cast assumes the view with ID ivProPic is a CircleImageView. A plain ImageView with
      // that ID throws ClassCastException here instead of reaching the missing-ID message.
      CircleImageView ivProPic = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.ivProPic);
      if (ivProPic == null) {
        break missingId;
      }

      id = R.id.tvStory;
      TextView tvStory = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStory);
      if (tvStory == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RowStoryViewBinding((LinearLayout) rootView, ivImage, ivProPic, tvStory);
    }
    // Reached only through a break, with id holding the first ID that returned null; for example,
    // a missing tvStory with the other two present gives a message naming tvStory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
