/*
 * Exposes the single AppCompat checkbox of the row_option_filter layout, under a LinearLayout
 * root, as the field cb. inflate builds the layout and calls bind, which finds cb by ID and wraps
 * it with the root, or throws a NullPointerException naming the missing ID.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class RowOptionFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cb;

  private RowOptionFilterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cb) {
    this.rootView = rootView;
    this.cb = cb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOptionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOptionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row root since attachToRoot is false; attaching is done below only
    // on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_option_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOptionFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb;
      AppCompatCheckBox cb = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.cb);
      if (cb == null) {
        break missingId;
      }

      return new RowOptionFilterBinding((LinearLayout) rootView, cb);
    }
    // Only reached when the cb lookup returned null, so the message always names R.id.cb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
