/*
 * Wraps the activity_search_products layout, whose only referenced view is its LinearLayout root,
 * so bind has no child ids to check.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivitySearchProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySearchProductsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root after inflation keeps the view passed to bind the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_search_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchProductsBinding bind(@NonNull View rootView) {
    // The one remaining check is an explicit null test, giving a NullPointerException named
    // "rootView" even though the parameter is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivitySearchProductsBinding((LinearLayout) rootView);
  }
}
