/*
 * Exposes the nine views of the row_customer_list layout, rooted in a LinearLayout, as final typed
 * fields: two material buttons, two linear layouts, a circular profile image and four text views.
 * Callers inflate through one of the inflate overloads, which both finish in bind, or call bind on
 * an existing root. bind resolves the IDs one after another in field order and stops at the first
 * missing one, throwing a NullPointerException that names it. The private constructor is the only
 * writer, and bind calls it only after every lookup succeeded, so every field of a returned
 * binding is non-null.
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
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowCustomerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btCustomerDetails;

  @NonNull
  public final MaterialButton btTransaction;

  @NonNull
  public final LinearLayout llTransactionDelay;

  @NonNull
  public final LinearLayout llTransactionLate;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView tvAmountDelay;

  @NonNull
  public final TextView tvAmountLate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhnNum;

  /**
   * Several parameters share a type (two buttons, two linear layouts, four text views), so
   * arguments passed in the wrong order would still compile; bind passes them in field order and
   * any change to the fields must keep both in step.
   */
  private RowCustomerListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btCustomerDetails, @NonNull MaterialButton btTransaction,
      @NonNull LinearLayout llTransactionDelay, @NonNull LinearLayout llTransactionLate,
      @NonNull CircleImageView profileImage, @NonNull TextView tvAmountDelay,
      @NonNull TextView tvAmountLate, @NonNull TextView tvName, @NonNull TextView tvPhnNum) {
    this.rootView = rootView;
    this.btCustomerDetails = btCustomerDetails;
    this.btTransaction = btTransaction;
    this.llTransactionDelay = llTransactionDelay;
    this.llTransactionLate = llTransactionLate;
    this.profileImage = profileImage;
    this.tvAmountDelay = tvAmountDelay;
    this.tvAmountLate = tvAmountLate;
    this.tvName = tvName;
    this.tvPhnNum = tvPhnNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, so the returned root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself, which bind needs; attaching
    // afterwards keeps that root rather than the parent.
    View root = inflater.inflate(R.layout.row_customer_list, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCustomerListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the failing ID; the block ends only by return or break.
    missingId: {
      id = R.id.btCustomerDetails;
      MaterialButton btCustomerDetails = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btCustomerDetails);
      if (btCustomerDetails == null) {
        break missingId;
      }

      id = R.id.btTransaction;
      MaterialButton btTransaction = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btTransaction);
      if (btTransaction == null) {
        break missingId;
      }

      id = R.id.llTransactionDelay;
      LinearLayout llTransactionDelay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTransactionDelay);
      if (llTransactionDelay == null) {
        break missingId;
      }

      id = R.id.llTransactionLate;
      LinearLayout llTransactionLate = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTransactionLate);
      if (llTransactionLate == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.profile_image);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvAmountDelay;
      TextView tvAmountDelay = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAmountDelay);
      if (tvAmountDelay == null) {
        break missingId;
      }

      id = R.id.tvAmountLate;
      TextView tvAmountLate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAmountLate);
      if (tvAmountLate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhnNum;
      TextView tvPhnNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPhnNum);
      if (tvPhnNum == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; another root type throws ClassCastException here.
      return new RowCustomerListBinding((LinearLayout) rootView, btCustomerDetails, btTransaction,
          llTransactionDelay, llTransactionLate, profileImage, tvAmountDelay, tvAmountLate, tvName,
          tvPhnNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
