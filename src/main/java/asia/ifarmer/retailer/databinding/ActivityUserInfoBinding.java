/*
 * Binds the activity_user_info layout, whose root is a LinearLayout, to twelve required child
 * views. They include three TextInputEditText fields, a RadioGroup with three RadioButton fields,
 * a profile card with an ImageView and hint text, a toolbar and a proceed button. inflate creates
 * the layout and passes its root to bind. bind resolves each id in a fixed order and returns an
 * instance with all fields set, or throws NullPointerException naming the first id it could not
 * find.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import asia.ifarmer.retailer.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout. getRoot returns it unchanged.
   */
  private final LinearLayout rootView;

  public final MaterialButton btProceed;

  public final MaterialCardView cvProfile;

  public final TextInputEditText etAddress;

  public final TextInputEditText etBusiness;

  public final TextInputEditText etName;

  /**
   * female, male and others are bound separately from rgGender. bind requires each of the four, so
   * the group and all three buttons must exist under the root.
   */
  public final RadioButton female;

  public final ImageView ivPicture;

  public final RadioButton male;

  public final RadioButton others;

  public final RadioGroup rgGender;

  public final MaterialToolbar toolbar;

  public final TextView tvProPicHint;

  private ActivityUserInfoBinding(LinearLayout rootView, MaterialButton btProceed,
      MaterialCardView cvProfile, TextInputEditText etAddress, TextInputEditText etBusiness,
      TextInputEditText etName, RadioButton female, ImageView ivPicture, RadioButton male,
      RadioButton others, RadioGroup rgGender, MaterialToolbar toolbar, TextView tvProPicHint) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.cvProfile = cvProfile;
    this.etAddress = etAddress;
    this.etBusiness = etBusiness;
    this.etName = etName;
    this.female = female;
    this.ivPicture = ivPicture;
    this.male = male;
    this.others = others;
    this.rgGender = rgGender;
    this.toolbar = toolbar;
    this.tvProPicHint = tvProPicHint;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached root with no parent, the usual form when the root is then passed to
   * setContentView.
   */
  public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false. That keeps the return value the layout root rather
    // than parent, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, btProceed first and tvProPicHint last. Only the first missing id
   * is reported, so later missing views show up one at a time on later runs.
   */
  public static ActivityUserInfoBinding bind(View rootView) {
    int id;
    // Every null result breaks out of this block; falling through to its end never happens, since
    // its last statement returns.
    missingId: {
      id = R.id.btProceed;
      MaterialButton btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      MaterialCardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etBusiness;
      TextInputEditText etBusiness = ViewBindings.findChildViewById(rootView, id);
      if (etBusiness == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.others;
      RadioButton others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      // rgGender is looked up after the three buttons. If the buttons resolve but the group does
      // not, the error names R.id.rgGender.
      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvProPicHint;
      TextView tvProPicHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProPicHint == null) {
        break missingId;
      }

      // All twelve lookups succeeded, so every argument is non-null. The root cast to LinearLayout
      // still throws ClassCastException if the layout's root is another type.
      return new ActivityUserInfoBinding((LinearLayout) rootView, btProceed, cvProfile, etAddress,
          etBusiness, etName, female, ivPicture, male, others, rgGender, toolbar, tvProPicHint);
    }
    // NullPointerException is thrown with the resource name from the line above appended to a
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
