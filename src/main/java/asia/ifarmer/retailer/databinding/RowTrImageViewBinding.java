/*
 * Provides typed access to the row_tr_image_view layout: an image and two text views inside a
 * CardView. inflate builds the row and passes it to bind. bind checks ivTr, tvDate and tvTime in
 * order, building the binding only when all exist and otherwise throwing with the missing ID.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class RowTrImageViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivTr;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * tvDate and tvTime are both TextViews, so swapping them in the call below would compile but
   * mislabel the fields.
   */
  private RowTrImageViewBinding(@NonNull CardView rootView, @NonNull ImageView ivTr,
      @NonNull TextView tvDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivTr = ivTr;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTrImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root, while attach false makes
    // inflate return the row rather than the parent.
    View root = inflater.inflate(R.layout.row_tr_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTrImageViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If ivTr and tvDate are found but tvTime is not, id is
    // R.id.tvTime when control reaches the throw.
    missingId: {
      id = R.id.ivTr;
      ImageView ivTr = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivTr);
      if (ivTr == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a CardView; the children have already been checked against null.
      return new RowTrImageViewBinding((CardView) rootView, ivTr, tvDate, tvTime);
    }
    // The numeric ID is turned into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
