/*
 * Binds the activity_add_product layout, which exposes no child views: bind only checks the root
 * for null and casts it to ConstraintLayout, so unlike bindings with child fields it never reports
 * a missing view id.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

public final class ActivityAddProductBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityAddProductBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAddProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddProductBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view works as long as it is a ConstraintLayout; otherwise this cast throws
    // ClassCastException.
    return new ActivityAddProductBinding((ConstraintLayout) rootView);
  }
}
