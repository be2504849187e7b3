/*
 * Holds typed references to the four text views of the row_confirmed_product layout, whose root is
 * a LinearLayout. Both inflate overloads create the layout and then hand its root to bind, and
 * bind can also be called directly on a view inflated elsewhere. bind looks up each child by ID in
 * a fixed order and either builds the binding or throws, naming the first ID it could not find.
 * All fields are final and set only by the private constructor, so a binding keeps pointing at the
 * views it was bound with.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class RowConfirmedProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTotalUnitPrice;

  @NonNull
  public final TextView tvUnitPrice;

  private RowConfirmedProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProductName, @NonNull TextView tvQuantity,
      @NonNull TextView tvTotalUnitPrice, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvTotalUnitPrice = tvTotalUnitPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConfirmedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConfirmedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.row_confirmed_product, parent, false);
    // With attachToParent true, parent must not be null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConfirmedProductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvProductName;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvProductName);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvQuantity);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvTotalUnitPrice;
      TextView tvTotalUnitPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalUnitPrice);
      if (tvTotalUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvUnitPrice);
      if (tvUnitPrice == null) {
        break missingId;
      }

      return new RowConfirmedProductBinding((LinearLayout) rootView, tvProductName, tvQuantity,
          tvTotalUnitPrice, tvUnitPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
