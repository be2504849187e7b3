/*
 * Gives typed access to the delivery address list dialog: a LinearLayout root with a RecyclerView
 * of shops and a new-shop text view. inflate builds the views and delegates to bind, which
 * requires both children before constructing the holder.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class DialogDeliveryAddressListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShops;

  @NonNull
  public final TextView tvNewShop;

  private DialogDeliveryAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShops, @NonNull TextView tvNewShop) {
    this.rootView = rootView;
    this.rvShops = rvShops;
    this.tvNewShop = tvNewShop;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the LinearLayout itself is returned; parent only supplies layout
    // parameters unless attachToParent is true, when it must be non-null.
    View root = inflater.inflate(R.layout.dialog_delivery_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryAddressListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // There are only two lookups: a missing rvShops stops the search before tvNewShop, and either
    // failure leaves its ID in id for the error message.
    missingId: {
      id = R.id.rvShops;
      RecyclerView rvShops = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvShops == null) {
        break missingId;
      }

      id = R.id.tvNewShop;
      TextView tvNewShop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewShop == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new DialogDeliveryAddressListBinding((LinearLayout) rootView, rvShops, tvNewShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
