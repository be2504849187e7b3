/*
 * Binds the activity_add_customer layout to typed fields: inflate builds the view tree and hands
 * the root to bind, which looks up nine required views by id beneath it and builds the binding
 * through the private constructor. Callers reach the views through the public final fields and the
 * root through getRoot. bind stops at the first id it cannot find and throws a
 * NullPointerException naming it, so a layout edit that drops or renames one of these ids breaks
 * at binding time rather than later in the screen code.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAddCustomerBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to LinearLayout, so a root of another
   * type throws ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * Nested binding for the included app bar, produced by AppBarBinding.bind on the view found
   * under R.id.appBar.
   */
  public final AppBarBinding appBar;

  public final MaterialButton btDone;

  public final MaterialCardView cvProfile;

  public final TextInputLayout etAddress;

  /**
   * Unlike the other et fields, this is the edit text itself rather than a TextInputLayout
   * wrapper, so its text is read from it directly instead of through getEditText().
   */
  public final TextInputEditText etContact;

  public final TextInputLayout etName;

  public final TextInputLayout etNote;

  public final TextInputLayout etPhoneNumber;

  public final ImageView ivPicture;

  private ActivityAddCustomerBinding(LinearLayout rootView, AppBarBinding appBar,
      MaterialButton btDone, MaterialCardView cvProfile,
      TextInputLayout etAddress, TextInputEditText etContact,
      TextInputLayout etName, TextInputLayout etNote,
      TextInputLayout etPhoneNumber, ImageView ivPicture) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btDone = btDone;
    this.cvProfile = cvProfile;
    this.etAddress = etAddress;
    this.etContact = etContact;
    this.etName = etName;
    this.etNote = etNote;
    this.etPhoneNumber = etPhoneNumber;
    this.ivPicture = ivPicture;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddCustomerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddCustomerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters; when attaching
    // is requested the root is added manually, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddCustomerBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.btDone;
      MaterialButton btDone = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      MaterialCardView cvProfile = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputLayout etAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etContact;
      TextInputEditText etContact = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputLayout etName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNote;
      TextInputLayout etNote = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputLayout etPhoneNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      return new ActivityAddCustomerBinding((LinearLayout) rootView, binding_appBar, btDone,
          cvProfile, etAddress, etContact, etName, etNote, etPhoneNumber, ivPicture);
    }
    // For example, if only etNote is absent, id holds R.id.etNote and the message reads "Missing
    // required view with ID: <package>:id/etNote".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
