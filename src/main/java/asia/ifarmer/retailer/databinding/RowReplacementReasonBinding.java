/*
 * Binds row_replacement_reason, a LinearLayout root with a CheckBox cbReason and a TextView
 * tvReplacementReason. bind requires both, looking up the check box first, and throws naming the
 * missing id. inflate feeds it the freshly inflated root.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class RowReplacementReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbReason;

  @NonNull
  public final TextView tvReplacementReason;

  private RowReplacementReasonBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbReason,
      @NonNull TextView tvReplacementReason) {
    this.rootView = rootView;
    this.cbReason = cbReason;
    this.tvReplacementReason = tvReplacementReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReplacementReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReplacementReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the LinearLayout root that bind casts below.
    View root = inflater.inflate(R.layout.row_replacement_reason, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReplacementReasonBinding bind(@NonNull View rootView) {
    // After a break, id is the id of the lookup that returned null.
    int id;
    missingId: {
      id = R.id.cbReason;
      CheckBox cbReason = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbReason == null) {
        break missingId;
      }

      id = R.id.tvReplacementReason;
      TextView tvReplacementReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplacementReason == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new RowReplacementReasonBinding((LinearLayout) rootView, cbReason, tvReplacementReason);
    }
    // The resource name of the missing id makes the exception identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
