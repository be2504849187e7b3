/*
 * Gives typed access to the fifteen required child views of the activity_transaction_details_v2
 * layout, plus its LinearLayout root. Either call inflate, which builds the layout and hands the
 * new root to bind, or pass an already inflated root straight to bind. bind looks up each id in a
 * fixed order and builds the object only after all fifteen are found, so every public field is
 * non-null once an instance exists. If any id is absent, no object is returned; bind throws a
 * NullPointerException that names that id's resource.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityTransactionDetailsV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts it to LinearLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final MaterialButton btPayRest;

  public final MaterialButton btSendSms;

  public final TextInputLayout etCash;

  public final TextInputLayout etCustomerName;

  public final TextInputLayout etDate;

  public final TextInputLayout etDue;

  public final TextInputLayout etSellingType;

  public final TextInputLayout etTotalPrice;

  public final LinearLayout llBtn;

  public final LinearLayout llDots;

  public final RecyclerView rvTrHistory;

  public final MaterialToolbar toolbar;

  public final TextView tvTrHistory;

  public final LinearLayout tvTrLabel;

  public final ViewPager vpImage;

  private ActivityTransactionDetailsV2Binding(LinearLayout rootView, MaterialButton btPayRest,
      MaterialButton btSendSms, TextInputLayout etCash, TextInputLayout etCustomerName,
      TextInputLayout etDate, TextInputLayout etDue, TextInputLayout etSellingType,
      TextInputLayout etTotalPrice, LinearLayout llBtn, LinearLayout llDots,
      RecyclerView rvTrHistory, MaterialToolbar toolbar, TextView tvTrHistory,
      LinearLayout tvTrLabel, ViewPager vpImage) {
    this.rootView = rootView;
    this.btPayRest = btPayRest;
    this.btSendSms = btSendSms;
    this.etCash = etCash;
    this.etCustomerName = etCustomerName;
    this.etDate = etDate;
    this.etDue = etDue;
    this.etSellingType = etSellingType;
    this.etTotalPrice = etTotalPrice;
    this.llBtn = llBtn;
    this.llDots = llDots;
    this.rvTrHistory = rvTrHistory;
    this.toolbar = toolbar;
    this.tvTrHistory = tvTrHistory;
    this.tvTrLabel = tvTrLabel;
    this.vpImage = vpImage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach. The root then gets no layout params from a
   * parent until something adds it to one.
   */
  public static ActivityTransactionDetailsV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTransactionDetailsV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag matters: with true, LayoutInflater returns the parent instead of the new
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_transaction_details_v2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The one-argument overload passes false, so its null parent is never
    // used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup returns the generic type of its target variable. If the layout puts a different
   * widget class under one of these ids, the implicit cast fails with ClassCastException rather
   * than the missing-id error below.
   */
  public static ActivityTransactionDetailsV2Binding bind(View rootView) {
    int id;
    // A break out of this labelled block skips the constructor and jumps to the error path. id
    // still holds the id of the lookup that failed.
    missingId: {
      // id is set before each lookup so the error names the first missing view. For example, if
      // btPayRest is found but btSendSms is not, id is still R.id.btSendSms when the break runs.
      id = R.id.btPayRest;
      MaterialButton btPayRest = ViewBindings.findChildViewById(rootView, id);
      if (btPayRest == null) {
        break missingId;
      }

      id = R.id.btSendSms;
      MaterialButton btSendSms = ViewBindings.findChildViewById(rootView, id);
      if (btSendSms == null) {
        break missingId;
      }

      id = R.id.etCash;
      TextInputLayout etCash = ViewBindings.findChildViewById(rootView, id);
      if (etCash == null) {
        break missingId;
      }

      id = R.id.etCustomerName;
      TextInputLayout etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.etDate;
      TextInputLayout etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etDue;
      TextInputLayout etDue = ViewBindings.findChildViewById(rootView, id);
      if (etDue == null) {
        break missingId;
      }

      id = R.id.etSellingType;
      TextInputLayout etSellingType = ViewBindings.findChildViewById(rootView, id);
      if (etSellingType == null) {
        break missingId;
      }

      id = R.id.etTotalPrice;
      TextInputLayout etTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPrice == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llDots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.rvTrHistory;
      RecyclerView rvTrHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTrHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTrHistory;
      TextView tvTrHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTrHistory == null) {
        break missingId;
      }

      id = R.id.tvTrLabel;
      LinearLayout tvTrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTrLabel == null) {
        break missingId;
      }

      id = R.id.vpImage;
      ViewPager vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups returned null.
      return new ActivityTransactionDetailsV2Binding((LinearLayout) rootView, btPayRest, btSendSms,
          etCash, etCustomerName, etDate, etDue, etSellingType, etTotalPrice, llBtn, llDots,
          rvTrHistory, toolbar, tvTrHistory, tvTrLabel, vpImage);
    }
    // getResourceName turns the numeric id into its resource name for the message, so the failure
    // points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
