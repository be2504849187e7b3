/*
 * Binds row_reactors, a LinearLayout root with a reaction ImageView, a CircleImageView from the
 * de.hdodenhof library, and a name TextView. Callers go through inflate, which hands the new root
 * to bind. bind resolves the three children in order and reports the first missing one by resource
 * name.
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
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowReactorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReaction;

  @NonNull
  public final CircleImageView ivReactor;

  @NonNull
  public final TextView tvName;

  private RowReactorsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReaction,
      @NonNull CircleImageView ivReactor, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivReaction = ivReaction;
    this.ivReactor = ivReactor;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReactorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReactorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row, not the parent, comes back for binding.
    View root = inflater.inflate(R.layout.row_reactors, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReactorsBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; if ivReactor is missing, id is R.id.ivReactor when the block
    // exits.
    int id;
    missingId: {
      id = R.id.ivReaction;
      ImageView ivReaction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReaction == null) {
        break missingId;
      }

      id = R.id.ivReactor;
      // Cast to CircleImageView; a plain ImageView under this id throws ClassCastException.
      CircleImageView ivReactor = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReactor == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RowReactorsBinding((LinearLayout) rootView, ivReaction, ivReactor, tvName);
    }
    // The exception message carries the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
