/*
 * Binds row_replacement_order, a CardView root holding four TextViews: tvErpStatus, tvOrderDate,
 * tvOrderId and tvOrderStatus. inflate inflates the layout detached so bind gets the row itself,
 * and adds the row to the parent on request. bind resolves the four text views in declaration
 * order and throws a NullPointerException naming the first id it cannot find.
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

public final class RowReplacementOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvErpStatus;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  private RowReplacementOrderBinding(@NonNull CardView rootView, @NonNull TextView tvErpStatus,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.tvErpStatus = tvErpStatus;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReplacementOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReplacementOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the card itself, which bind casts to CardView.
    View root = inflater.inflate(R.layout.row_replacement_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReplacementOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the failure path can name it.
    int id;
    missingId: {
      id = R.id.tvErpStatus;
      TextView tvErpStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErpStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeed; otherwise control has left the block
      // through a break.
      return new RowReplacementOrderBinding((CardView) rootView, tvErpStatus, tvOrderDate, tvOrderId,
          tvOrderStatus);
    }
    // For example, a missing tvOrderDate leaves id at R.id.tvOrderDate, and its name ends up in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
