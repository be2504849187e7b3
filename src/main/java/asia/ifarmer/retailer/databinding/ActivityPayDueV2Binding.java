/*
 * Gives typed access to the views of the activity_pay_due_v2 layout. These are a toolbar, a
 * confirm button, six TextInputLayout fields and one TextView. inflate creates the tree from the
 * layout and passes it to bind. bind resolves nine required ids in order and either builds the
 * instance or throws, naming the first id it could not find. All fields are final and are assigned
 * only by the private constructor that bind calls.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPayDueV2Binding {

  private final LinearLayout rootView;

  public final MaterialButton btConfirm;

  /**
   * The six et fields are TextInputLayout wrappers, so the entered text sits in each wrapper's
   * inner EditText, not in the field itself.
   */
  public final TextInputLayout etCurrentPay;

  public final TextInputLayout etCustomerName;

  public final TextInputLayout etDate;

  public final TextInputLayout etDue;

  public final TextInputLayout etSellingType;

  public final TextInputLayout etTotalPrice;

  public final MaterialToolbar toolbar;

  /**
   * The only plain TextView here, unlike the input wrappers above it.
   */
  public final TextView tvRestDue;

  /**
   * Six parameters share the type TextInputLayout. Swapping any two still compiles but mixes up
   * the fields, so the order must match the call in bind.
   */
  private ActivityPayDueV2Binding(LinearLayout rootView, MaterialButton btConfirm,
      TextInputLayout etCurrentPay, TextInputLayout etCustomerName, TextInputLayout etDate,
      TextInputLayout etDue, TextInputLayout etSellingType, TextInputLayout etTotalPrice,
      MaterialToolbar toolbar, TextView tvRestDue) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etCurrentPay = etCurrentPay;
    this.etCustomerName = etCustomerName;
    this.etDate = etDate;
    this.etDue = etDue;
    this.etSellingType = etSellingType;
    this.etTotalPrice = etTotalPrice;
    this.toolbar = toolbar;
    this.tvRestDue = tvRestDue;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayDueV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDueV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching is done separately so that bind receives
    // the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_due_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayDueV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the failing id. If etDate is
    // missing, for example, the remaining lookups are skipped and the message names etDate.
    missingId: {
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

      id = R.id.etCustomerName;
      TextInputLayout etCustomerName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.etDate;
      TextInputLayout etDate = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etDue;
      TextInputLayout etDue = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etDue == null) {
        break missingId;
      }

      id = R.id.etSellingType;
      TextInputLayout etSellingType = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etSellingType == null) {
        break missingId;
      }

      id = R.id.etTotalPrice;
      TextInputLayout etTotalPrice = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etTotalPrice == null) {
        break missingId;
      }

      // The toolbar id is shared with other layouts, but the search is confined to this rootView.
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRestDue;
      TextView tvRestDue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestDue == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned non-null. The cast needs the layout's top
      // element to be a LinearLayout, or it throws ClassCastException.
      return new ActivityPayDueV2Binding((LinearLayout) rootView, btConfirm, etCurrentPay,
          etCustomerName, etDate, etDue, etSellingType, etTotalPrice, toolbar, tvRestDue);
    }
    // getResourceName yields the full id name, such as one ending in ":id/etDate", which the
    // exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
