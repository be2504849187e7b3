/*
 * Binds the row_order layout, whose root is a CardView, to a payment-method button and four order
 * text views. Callers inflate through inflate, which creates the tree and passes its root to bind,
 * or call bind on an existing root. bind resolves btPaymentMethod, tvOrderDate, tvOrderId,
 * tvOrderStatus and tvTotalPrice in that order, stopping at the first null result and throwing
 * with that ID's resource name. RowOrderShimmerBinding looks up three of the same IDs in its own
 * layout.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class RowOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btPaymentMethod;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The four text-view parameters share a type, so their order must match the field order bind
   * uses; a swap compiles without error.
   */
  private RowOrderBinding(@NonNull CardView rootView, @NonNull MaterialButton btPaymentMethod,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderId, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btPaymentMethod = btPaymentMethod;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the CardView root itself comes back for bind.
    View root = inflater.inflate(R.layout.row_order, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btPaymentMethod;
      MaterialButton btPaymentMethod = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btPaymentMethod);
      if (btPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOrderDate);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOrderId);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvOrderStatus);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalPrice);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root must be a CardView; another type throws ClassCastException.
      return new RowOrderBinding((CardView) rootView, btPaymentMethod, tvOrderDate, tvOrderId,
          tvOrderStatus, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
