/*
 * Binds the registration-information screen's proceed button, MaterialToolbar and four TextViews
 * (business name, contact number, gender, name). inflate creates
 * activity_view_only_registration_info and passes the root to bind. bind resolves the six views in
 * declaration order and hands them to the private constructor, or throws at the first one missing.
 * A binding that is returned therefore always carries six non-null views under a LinearLayout
 * root.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityViewOnlyRegistrationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btProceed;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvContactNo;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that a binding can only come from bind, which checks each view for null first.
   */
  private ActivityViewOnlyRegistrationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btProceed, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvBusinessName, @NonNull TextView tvContactNo, @NonNull TextView tvGender,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.toolbar = toolbar;
    this.tvBusinessName = tvBusinessName;
    this.tvContactNo = tvContactNo;
    this.tvGender = tvGender;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewOnlyRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is required; with a null parent the addView call throws.
   * The parent is still given to the inflater with attachToRoot false, so the root receives layout
   * parameters suited to that container before it is added.
   */
  @NonNull
  public static ActivityViewOnlyRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_only_registration_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btProceed is checked first and tvName last. If the root holds every view except tvGender, the
   * first four lookups succeed, id is left at R.id.tvGender, and the thrown message names that id.
   */
  @NonNull
  public static ActivityViewOnlyRegistrationInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btProceed;
      MaterialButton btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tvContactNo;
      TextView tvContactNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNo == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all six views are found, so a root of another
      // type still passes every lookup and then fails here with ClassCastException.
      return new ActivityViewOnlyRegistrationInfoBinding((LinearLayout) rootView, btProceed,
          toolbar, tvBusinessName, tvContactNo, tvGender, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
