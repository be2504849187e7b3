/*
 * Binds row_reaction, a LinearLayout root holding one required ImageView, ivReaction. inflate
 * builds the row, optionally adds it to the given parent, then calls bind. bind finds ivReaction
 * among the root's children and throws a NullPointerException with its resource name if it is
 * absent.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class RowReactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReaction;

  private RowReactionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReaction) {
    this.rootView = rootView;
    this.ivReaction = ivReaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's LinearLayout, which bind expects as
    // its root.
    View root = inflater.inflate(R.layout.row_reaction, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivReaction;
      ImageView ivReaction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReaction == null) {
        break missingId;
      }

      // Reached only when ivReaction was found; the root must be a LinearLayout or the cast
      // throws.
      return new RowReactionBinding((LinearLayout) rootView, ivReaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
