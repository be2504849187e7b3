/*
 * Binds the row_tr_history layout: a LinearLayout root with four text views for date, due, paid
 * and time. The inflate overloads create and optionally attach the row, then call bind. bind
 * returns a binding only if all four IDs resolve, and otherwise throws naming the first absent
 * one.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class RowTrHistoryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDue;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvTime;

  /**
   * All four view parameters are TextViews, so only their position ties each argument to the
   * matching field.
   */
  private RowTrHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvDue, @NonNull TextView tvPaid, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDue = tvDue;
    this.tvPaid = tvPaid;
    this.tvTime = tvTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller is responsible for layout params when adding the row to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_tr_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTrHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tvDate, tvDue, tvPaid, tvTime; with tvDue and tvTime both missing, only tvDue is
    // reported because the first break ends the search.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDue;
      TextView tvDue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDue);
      if (tvDue == null) {
        break missingId;
      }

      id = R.id.tvPaid;
      TextView tvPaid = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPaid);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root is
      // another type.
      return new RowTrHistoryBinding((LinearLayout) rootView, tvDate, tvDue, tvPaid, tvTime);
    }
    // Builds the message from the resource name of id, which always holds the ID of the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
