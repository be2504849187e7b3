/*
 * Binds the row_order_shimmer layout, a CardView root with three text views. It looks up the same
 * tvOrderDate, tvOrderId and tvTotalPrice IDs as RowOrderBinding, but has no status view or
 * payment button. inflate creates the tree and passes the root to bind, which resolves the three
 * IDs in order and throws a NullPointerException naming the first one absent.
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

public final class RowOrderShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * All three parameters are TextViews, so bind must pass them in field order; a swap would still
   * compile.
   */
  private RowOrderShimmerBinding(@NonNull CardView rootView, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderId, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the CardView root rather than the parent because attachToRoot is false.
    View root = inflater.inflate(R.layout.row_order_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalPrice);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new RowOrderShimmerBinding((CardView) rootView, tvOrderDate, tvOrderId, tvTotalPrice);
    }
    // id names the failed lookup; a missing tvOrderId stops the block before tvTotalPrice is
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
