/*
 * Maps the fragment_user_info layout onto ten typed fields. It is a LinearLayout-rooted form with
 * name and business fields, a profile card and picture, a gender RadioGroup, three RadioButtons, a
 * toolbar and a proceed button. inflate produces the tree and bind checks each of the ten ids, so
 * holding an instance means every one of these views exists. Callers read and listen to the fields
 * directly; the binding keeps no state beyond the references.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btProceed;

  @NonNull
  public final MaterialCardView cvProfile;

  @NonNull
  public final EditText etBusiness;

  @NonNull
  public final EditText etName;

  /**
   * The three RadioButtons are bound individually alongside rgGender, so a caller can reach one
   * specific button without going through the group.
   */
  @NonNull
  public final RadioButton female;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final RadioButton others;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Argument order follows the field order, which is alphabetical by id. bind passes values by
   * position, so reordering either side would silently swap views of the same type, such as
   * etBusiness and etName or the radio buttons.
   */
  private FragmentUserInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btProceed,
      @NonNull MaterialCardView cvProfile, @NonNull EditText etBusiness, @NonNull EditText etName,
      @NonNull RadioButton female, @NonNull ImageView ivPicture, @NonNull RadioButton male,
      @NonNull RadioButton others, @NonNull RadioGroup rgGender, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.cvProfile = cvProfile;
    this.etBusiness = etBusiness;
    this.etName = etName;
    this.female = female;
    this.ivPicture = ivPicture;
    this.male = male;
    this.others = others;
    this.rgGender = rgGender;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens only through addView below. Callers
    // that want the form inside a container therefore pass that container together with true.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the order of the fields. The first null breaks out with id still set to
    // that view, so the exception names exactly one missing view even if several are gone.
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

      id = R.id.etBusiness;
      EditText etBusiness = ViewBindings.findChildViewById(rootView, id);
      if (etBusiness == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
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

      return new FragmentUserInfoBinding((LinearLayout) rootView, btProceed, cvProfile, etBusiness,
          etName, female, ivPicture, male, others, rgGender, toolbar);
    }
    // Reached only through a break; id is one of the R constants above, so getResourceName yields
    // its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
