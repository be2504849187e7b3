/*
 * Exposes ten child views of the fragment_otp layout, under a LinearLayout root, as final typed
 * fields: two buttons, four TextInputEditText fields named otp1 to otp4, a MaterialToolbar and
 * three text views. Both inflate paths end in bind. bind resolves the ten ids in a fixed order,
 * then either builds the binding through the private constructor or throws a NullPointerException
 * naming the first id it could not find. The fields only reference views; this class holds no
 * input handling, no focus movement between the otp fields and no timer logic.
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
import androidx.viewbinding.ViewBindings;

import asia.ifarmer.retailer.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btProceed;

  @NonNull
  public final MaterialButton btResend;

  /**
   * otp1 to otp4 share a type and differ only by id, so bind and the constructor must keep them in
   * matching order or the fields will point at the wrong views.
   */
  @NonNull
  public final TextInputEditText otp1;

  @NonNull
  public final TextInputEditText otp2;

  @NonNull
  public final TextInputEditText otp3;

  @NonNull
  public final TextInputEditText otp4;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPhnNum;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private; its argument order must match the constructor call at the end of bind.
   */
  private FragmentOtpBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btProceed,
      @NonNull MaterialButton btResend, @NonNull TextInputEditText otp1,
      @NonNull TextInputEditText otp2, @NonNull TextInputEditText otp3,
      @NonNull TextInputEditText otp4, @NonNull MaterialToolbar toolbar, @NonNull TextView tvEdit,
      @NonNull TextView tvPhnNum, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.btResend = btResend;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.toolbar = toolbar;
    this.tvEdit = tvEdit;
    this.tvPhnNum = tvPhnNum;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The block exits at the first null lookup, so id then names exactly that view. With otp1 and
    // otp2 found but otp3 missing, the message ends in id/otp3, and otp4 and the views after it
    // are never looked up.
    missingId: {
      id = R.id.btProceed;
      MaterialButton btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.btResend;
      MaterialButton btResend = ViewBindings.findChildViewById(rootView, id);
      if (btResend == null) {
        break missingId;
      }

      id = R.id.otp1;
      // The result is cast to TextInputEditText; a view with this id of another type raises
      // ClassCastException instead of the missing-view message.
      TextInputEditText otp1 = ViewBindings.findChildViewById(rootView, id);
      if (otp1 == null) {
        break missingId;
      }

      id = R.id.otp2;
      TextInputEditText otp2 = ViewBindings.findChildViewById(rootView, id);
      if (otp2 == null) {
        break missingId;
      }

      id = R.id.otp3;
      TextInputEditText otp3 = ViewBindings.findChildViewById(rootView, id);
      if (otp3 == null) {
        break missingId;
      }

      id = R.id.otp4;
      TextInputEditText otp4 = ViewBindings.findChildViewById(rootView, id);
      if (otp4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvPhnNum;
      TextView tvPhnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhnNum == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeed; rootView must be a LinearLayout for the cast.
      return new FragmentOtpBinding((LinearLayout) rootView, btProceed, btResend, otp1, otp2, otp3,
          otp4, toolbar, tvEdit, tvPhnNum, tvTimer);
    }
    // getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
