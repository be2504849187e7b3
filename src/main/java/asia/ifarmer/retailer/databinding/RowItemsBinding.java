/*
 * Gives typed access to the single material button of the row_items layout, whose root is a
 * LinearLayout. inflate creates the layout and passes the root to bind, which finds btItems by ID
 * and either wraps it with the root or throws a NullPointerException naming the missing ID.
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

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class RowItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btItems;

  private RowItemsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btItems) {
    this.rootView = rootView;
    this.btItems = btItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemsBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id can only be R.id.btItems when the error path runs; the block exits only
    // by return or by break into that path.
    missingId: {
      id = R.id.btItems;
      MaterialButton btItems = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btItems);
      if (btItems == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new RowItemsBinding((LinearLayout) rootView, btItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
