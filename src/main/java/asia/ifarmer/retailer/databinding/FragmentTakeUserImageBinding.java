/*
 * Binds a layout with a LinearLayout root and one ImageView, keeping both as final fields so
 * callers read the image without searching. Either inflate overload passes the new tree to bind,
 * which either returns the binding or throws naming the missing id.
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

public final class FragmentTakeUserImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFarmer;

  private FragmentTakeUserImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFarmer) {
    this.rootView = rootView;
    this.ivFarmer = ivFarmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added here, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_take_user_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeUserImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivFarmer;
      ImageView ivFarmer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFarmer);
      if (ivFarmer == null) {
        break missingId;
      }

      // The LinearLayout cast is the root-type check: a tree with a different root throws
      // ClassCastException even though ivFarmer was found.
      return new FragmentTakeUserImageBinding((LinearLayout) rootView, ivFarmer);
    }
    // Reached only through the break, so id is R.id.ivFarmer at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
