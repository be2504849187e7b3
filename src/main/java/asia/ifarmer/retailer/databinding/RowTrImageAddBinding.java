/*
 * Wraps the row_tr_image_add layout, a FrameLayout holding two ImageViews, ivRemove and ivTrImage.
 * inflate creates the row and delegates to bind. bind requires both children and throws with the
 * first missing ID.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class RowTrImageAddBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both fields are ImageViews, so the constructor's argument order alone keeps ivRemove and
   * ivTrImage apart.
   */
  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivTrImage;

  private RowTrImageAddBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRemove,
      @NonNull ImageView ivTrImage) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.ivTrImage = ivTrImage;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTrImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the row root is returned; the optional attach
    // follows, and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_tr_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTrImageAddBinding bind(@NonNull View rootView) {
    int id;
    // ivRemove is searched first; if it is absent the break happens immediately and ivTrImage is
    // not checked.
    missingId: {
      id = R.id.ivRemove;
      ImageView ivRemove = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRemove);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ivTrImage;
      ImageView ivTrImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivTrImage);
      if (ivTrImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type throws ClassCastException.
      return new RowTrImageAddBinding((FrameLayout) rootView, ivRemove, ivTrImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
