/*
 * Binds the row_delivery_address layout, a LinearLayout holding two image views and three shop
 * text views, to final fields. inflate creates the tree and hands the root to bind, which looks up
 * ivEdit, ivStatus, tvShopAddress, tvShopName and tvShopNumber in that order. If any lookup
 * returns null the rest are skipped and a NullPointerException names the missing ID; otherwise the
 * private constructor stores the found views.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class RowDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNumber;

  /**
   * ivEdit and ivStatus share a type, as do the three text views, so arguments in the wrong order
   * would still compile; bind passes them in field order.
   */
  private RowDeliveryAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivStatus, @NonNull TextView tvShopAddress, @NonNull TextView tvShopName,
      @NonNull TextView tvShopNumber) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivStatus = ivStatus;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvShopNumber = tvShopNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root that bind expects.
    View root = inflater.inflate(R.layout.row_delivery_address, parent, false);
    // A null parent with attachToParent true throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeliveryAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivEdit);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivStatus);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvShopAddress;
      TextView tvShopAddress = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvShopAddress);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvShopName);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopNumber;
      TextView tvShopNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvShopNumber);
      if (tvShopNumber == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout root is another type.
      return new RowDeliveryAddressBinding((LinearLayout) rootView, ivEdit, ivStatus,
          tvShopAddress, tvShopName, tvShopNumber);
    }
    // id now names the missing view; a missing tvShopName, for instance, produces its resource
    // name after three successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
