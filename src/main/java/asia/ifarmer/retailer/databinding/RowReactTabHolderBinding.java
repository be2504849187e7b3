/*
 * Wraps the row_react_tab_holder layout, whose root is a CardView with no bound children, so the
 * binding holds only the root. inflate creates the view, optionally adds it to the parent, and
 * passes it to bind for wrapping.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

public final class RowReactTabHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private RowReactTabHolderBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReactTabHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReactTabHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the card itself, not the parent, so bind wraps the right view.
    View root = inflater.inflate(R.layout.row_react_tab_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReactTabHolderBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard against a null root; a
    // non-CardView root fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowReactTabHolderBinding((CardView) rootView);
  }
}
