/*
 * Gives typed access to the views of the activity_pay_due layout. An included app-bar section is
 * exposed as its own nested AppBarBinding, not as a plain view. The inflate methods create the
 * tree and pass it to bind. bind checks seven ids in order and either builds the instance or
 * throws an exception naming the first missing id.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPayDueBinding {

  private final LinearLayout rootView;

  /**
   * Not a single view but a nested binding, built by AppBarBinding.bind from the view found under
   * id appBar.
   */
  public final AppBarBinding appBar;

  public final MaterialButton btConfirm;

  /**
   * The four et fields are TextInputLayout wrappers rather than EditText, so callers reach the
   * typed text through the wrapper.
   */
  public final TextInputLayout etCurrentPay;

  public final TextInputLayout etNextPaymentDate;

  public final TextInputLayout etPaymentDate;

  public final TextInputLayout etRestAmount;

  public final TextView tvDue;

  private ActivityPayDueBinding(LinearLayout rootView, AppBarBinding appBar,
      MaterialButton btConfirm, TextInputLayout etCurrentPay, TextInputLayout etNextPaymentDate,
      TextInputLayout etPaymentDate, TextInputLayout etRestAmount, TextView tvDue) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btConfirm = btConfirm;
    this.etCurrentPay = etCurrentPay;
    this.etNextPaymentDate = etNextPaymentDate;
    this.etPaymentDate = etPaymentDate;
    this.etRestAmount = etRestAmount;
    this.tvDue = tvDue;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayDueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attachment happens below so that the inflater returns
    // the layout root, not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_due, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayDueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      // Fetched as a plain View because it is the root of an included layout. Its own children are
      // resolved in the next step.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before btConfirm is checked, so any exception from the nested bind propagates
      // directly. It is not converted into this method's missing-id error.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.btConfirm;
      MaterialButton btConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.etCurrentPay;
      TextInputLayout etCurrentPay = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPay == null) {
        break missingId;
      }

      id = R.id.etNextPaymentDate;
      TextInputLayout etNextPaymentDate = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNextPaymentDate == null) {
        break missingId;
      }

      id = R.id.etPaymentDate;
      TextInputLayout etPaymentDate = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPaymentDate == null) {
        break missingId;
      }

      id = R.id.etRestAmount;
      TextInputLayout etRestAmount = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etRestAmount == null) {
        break missingId;
      }

      id = R.id.tvDue;
      TextView tvDue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivityPayDueBinding((LinearLayout) rootView, binding_appBar, btConfirm,
          etCurrentPay, etNextPaymentDate, etPaymentDate, etRestAmount, tvDue);
    }
    // Builds the message from the id left by the last assignment before the break, such as a name
    // ending in ":id/btConfirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
