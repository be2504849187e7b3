/*
 * Binds row_query_image, a FrameLayout root with two ImageView children, ivRemove and ivTrImage,
 * to final fields. inflate passes the freshly inflated root to bind. bind requires both children
 * and throws a NullPointerException naming whichever id it fails to find first.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class RowQueryImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivTrImage;

  private RowQueryImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRemove,
      @NonNull ImageView ivTrImage) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.ivTrImage = ivTrImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQueryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQueryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the row itself, so bind searches the right tree; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.row_query_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQueryImageBinding bind(@NonNull View rootView) {
    // If ivRemove is missing, ivTrImage is never looked up and the message names ivRemove.
    int id;
    missingId: {
      id = R.id.ivRemove;
      ImageView ivRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ivTrImage;
      ImageView ivTrImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTrImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new RowQueryImageBinding((FrameLayout) rootView, ivRemove, ivTrImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
