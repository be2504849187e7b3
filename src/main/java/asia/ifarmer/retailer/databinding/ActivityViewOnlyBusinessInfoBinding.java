/*
 * Holds direct references to the views of the business-information screen: one MaterialButton, one
 * ImageView, ten LinearLayouts, a MaterialToolbar and eight TextViews. Callers can then read and
 * fill these views without repeating lookups. Both inflate overloads build the
 * activity_view_only_business_info layout and pass its root to bind. bind looks up all twenty-one
 * views beneath that root in a fixed order. If every lookup succeeds, the private constructor
 * stores the views in final fields; if any lookup returns null, bind throws instead, so a returned
 * binding never holds a null view.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityViewOnlyBusinessInfoBinding implements ViewBinding {
  /**
   * The root handed to bind, after the cast to LinearLayout. It is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout llDistrict;

  @NonNull
  public final LinearLayout llDivision;

  @NonNull
  public final LinearLayout llExperience;

  @NonNull
  public final LinearLayout llExtraNo;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final LinearLayout llLicenseNo;

  @NonNull
  public final LinearLayout llLicensePicture;

  @NonNull
  public final LinearLayout llSubDistrict;

  @NonNull
  public final LinearLayout llUnion;

  @NonNull
  public final LinearLayout llVillage;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvExtraContactNo;

  @NonNull
  public final TextView tvLicenseNo;

  @NonNull
  public final TextView tvSubDistrict;

  @NonNull
  public final TextView tvUnion;

  @NonNull
  public final TextView tvVillage;

  private ActivityViewOnlyBusinessInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btNext, @NonNull ImageView ivLicense,
      @NonNull LinearLayout llDistrict, @NonNull LinearLayout llDivision,
      @NonNull LinearLayout llExperience, @NonNull LinearLayout llExtraNo,
      @NonNull LinearLayout llLicense, @NonNull LinearLayout llLicenseNo,
      @NonNull LinearLayout llLicensePicture, @NonNull LinearLayout llSubDistrict,
      @NonNull LinearLayout llUnion, @NonNull LinearLayout llVillage,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDistrict, @NonNull TextView tvDivision,
      @NonNull TextView tvExperience, @NonNull TextView tvExtraContactNo,
      @NonNull TextView tvLicenseNo, @NonNull TextView tvSubDistrict, @NonNull TextView tvUnion,
      @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivLicense = ivLicense;
    this.llDistrict = llDistrict;
    this.llDivision = llDivision;
    this.llExperience = llExperience;
    this.llExtraNo = llExtraNo;
    this.llLicense = llLicense;
    this.llLicenseNo = llLicenseNo;
    this.llLicensePicture = llLicensePicture;
    this.llSubDistrict = llSubDistrict;
    this.llUnion = llUnion;
    this.llVillage = llVillage;
    this.toolbar = toolbar;
    this.tvDistrict = tvDistrict;
    this.tvDivision = tvDivision;
    this.tvExperience = tvExperience;
    this.tvExtraContactNo = tvExtraContactNo;
    this.tvLicenseNo = tvLicenseNo;
    this.tvSubDistrict = tvSubDistrict;
    this.tvUnion = tvUnion;
    this.tvVillage = tvVillage;
  }

  /**
   * Returns the same object bind received and cast, not a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout parameters are not
   * generated against any container.
   */
  @NonNull
  public static ActivityViewOnlyBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root's layout parameters are generated for that
   * parent type; attachToRoot stays false. When attachToParent is true, parent must be non-null,
   * or parent.addView throws a NullPointerException. Both the attached and the detached paths end
   * in bind, so the same missing-view checks apply.
   */
  @NonNull
  public static ActivityViewOnlyBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_only_business_info, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps root as the layout's own top view.
      // Inflating with attachToRoot true would return the parent instead, and bind would then be
      // handed the wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step first stores the id and then calls ViewBindings.findChildViewById under rootView.
   * When a lookup returns null, the break leaves the labeled block with id still naming that view.
   * The block is left only by the final return on full success or by such a break.
   */
  @NonNull
  public static ActivityViewOnlyBusinessInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btNext;
      MaterialButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivLicense;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.llDistrict;
      LinearLayout llDistrict = ViewBindings.findChildViewById(rootView, id);
      if (llDistrict == null) {
        break missingId;
      }

      id = R.id.llDivision;
      LinearLayout llDivision = ViewBindings.findChildViewById(rootView, id);
      if (llDivision == null) {
        break missingId;
      }

      id = R.id.llExperience;
      LinearLayout llExperience = ViewBindings.findChildViewById(rootView, id);
      if (llExperience == null) {
        break missingId;
      }

      id = R.id.llExtraNo;
      LinearLayout llExtraNo = ViewBindings.findChildViewById(rootView, id);
      if (llExtraNo == null) {
        break missingId;
      }

      id = R.id.llLicense;
      LinearLayout llLicense = ViewBindings.findChildViewById(rootView, id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.llLicenseNo;
      LinearLayout llLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (llLicenseNo == null) {
        break missingId;
      }

      id = R.id.llLicensePicture;
      LinearLayout llLicensePicture = ViewBindings.findChildViewById(rootView, id);
      if (llLicensePicture == null) {
        break missingId;
      }

      id = R.id.llSubDistrict;
      LinearLayout llSubDistrict = ViewBindings.findChildViewById(rootView, id);
      if (llSubDistrict == null) {
        break missingId;
      }

      id = R.id.llUnion;
      LinearLayout llUnion = ViewBindings.findChildViewById(rootView, id);
      if (llUnion == null) {
        break missingId;
      }

      id = R.id.llVillage;
      LinearLayout llVillage = ViewBindings.findChildViewById(rootView, id);
      if (llVillage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvDivision;
      TextView tvDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvExtraContactNo;
      TextView tvExtraContactNo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraContactNo == null) {
        break missingId;
      }

      id = R.id.tvLicenseNo;
      TextView tvLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseNo == null) {
        break missingId;
      }

      id = R.id.tvSubDistrict;
      TextView tvSubDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDistrict == null) {
        break missingId;
      }

      id = R.id.tvUnion;
      TextView tvUnion = ViewBindings.findChildViewById(rootView, id);
      if (tvUnion == null) {
        break missingId;
      }

      id = R.id.tvVillage;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view message if rootView is not a
      // LinearLayout. Many arguments share a type, so a reordering here would still compile but
      // store views in the wrong fields; the order must match the constructor's parameters.
      return new ActivityViewOnlyBusinessInfoBinding((LinearLayout) rootView, btNext, ivLicense,
          llDistrict, llDivision, llExperience, llExtraNo, llLicense, llLicenseNo, llLicensePicture,
          llSubDistrict, llUnion, llVillage, toolbar, tvDistrict, tvDivision, tvExperience,
          tvExtraContactNo, tvLicenseNo, tvSubDistrict, tvUnion, tvVillage);
    }
    // getResourceName turns the int id into its full "package:type/entry" form. For example, if
    // btNext and ivLicense are found but llDistrict is not, id still holds R.id.llDistrict and the
    // message ends in ":id/llDistrict". The lookups after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException even though nothing was dereferenced, so
    // code catching other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
