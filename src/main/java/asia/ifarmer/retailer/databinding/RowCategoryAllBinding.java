/*
 * Wraps the all-categories row, a LinearLayout with no child views referenced. Since there are no
 * IDs to look up, bind just checks the root for null and casts it, and both inflate overloads
 * route through it.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

public final class RowCategoryAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RowCategoryAllBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_category_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryAllBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new RowCategoryAllBinding((LinearLayout) rootView);
  }
}
