/*
 * Wraps the activity_info_collection_second_step layout, whose root is a LinearLayout, and gives
 * typed, final references to its text fields, dropdown fields, toolbar and next button. inflate
 * inflates the layout and hands the root to bind. bind finds each required child by id in a fixed
 * order and builds the binding. If any id is missing, bind throws with that id's resource name.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityInfoCollectionSecondStepBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is cast to LinearLayout only at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final TextInputEditText etBusinessExperience;

  @NonNull
  public final TextInputEditText etBusinessLicense;

  @NonNull
  public final TextInputEditText etExtraContact;

  @NonNull
  public final TextInputEditText etVillage;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The four location pickers (tvDistrict, tvDivision, tvSubDistrict, tvUnion) are
   * AutoCompleteTextView. If the layout uses a different class under one of these ids, the cast in
   * bind throws.
   */
  @NonNull
  public final AutoCompleteTextView tvDistrict;

  @NonNull
  public final AutoCompleteTextView tvDivision;

  @NonNull
  public final AutoCompleteTextView tvSubDistrict;

  @NonNull
  public final AutoCompleteTextView tvUnion;

  /**
   * Private, so a binding exists only after bind has found all twelve child views. The constructor
   * only stores the references.
   */
  private ActivityInfoCollectionSecondStepBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btNext, @NonNull TextInputEditText etBusinessExperience,
      @NonNull TextInputEditText etBusinessLicense, @NonNull TextInputEditText etExtraContact,
      @NonNull TextInputEditText etVillage, @NonNull ImageView ivLicense,
      @NonNull LinearLayout llLicense, @NonNull MaterialToolbar toolbar,
      @NonNull AutoCompleteTextView tvDistrict, @NonNull AutoCompleteTextView tvDivision,
      @NonNull AutoCompleteTextView tvSubDistrict, @NonNull AutoCompleteTextView tvUnion) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etBusinessExperience = etBusinessExperience;
    this.etBusinessLicense = etBusinessLicense;
    this.etExtraContact = etExtraContact;
    this.etVillage = etVillage;
    this.ivLicense = ivLicense;
    this.llLicense = llLicense;
    this.toolbar = toolbar;
    this.tvDistrict = tvDistrict;
    this.tvDivision = tvDivision;
    this.tvSubDistrict = tvSubDistrict;
    this.tvUnion = tvUnion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoCollectionSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoCollectionSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, so the return value is the layout root rather than
    // parent. That root is what bind expects.
    View root = inflater.inflate(R.layout.activity_info_collection_second_step, parent, false);
    // When attaching is requested, the root is added by hand. This requires a non-null parent, or
    // addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in the order they are declared, and the first one not found ends the search.
   * Only that one is reported, even if several are missing.
   */
  @NonNull
  public static ActivityInfoCollectionSecondStepBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw code below can still read the last id that was
    // tried.
    int id;
    // Every failed lookup breaks here. Falling off the end of the block is not possible, because
    // its last statement returns.
    missingId: {
      id = R.id.btNext;
      MaterialButton btNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.etBusinessExperience;
      TextInputEditText etBusinessExperience = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etBusinessExperience == null) {
        break missingId;
      }

      id = R.id.etBusinessLicense;
      TextInputEditText etBusinessLicense = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etBusinessLicense == null) {
        break missingId;
      }

      id = R.id.etExtraContact;
      TextInputEditText etExtraContact = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etExtraContact == null) {
        break missingId;
      }

      id = R.id.etVillage;
      TextInputEditText etVillage = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etVillage == null) {
        break missingId;
      }

      id = R.id.ivLicense;
      ImageView ivLicense = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.llLicense;
      LinearLayout llLicense = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLicense == null) {
        break missingId;
      }

      // Typed as MaterialToolbar here, whereas ActivityHomeV2Binding types its toolbar as the
      // androidx Toolbar. Each binding casts to the class its own layout declares.
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      AutoCompleteTextView tvDistrict = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvDivision;
      AutoCompleteTextView tvDivision = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tvSubDistrict;
      AutoCompleteTextView tvSubDistrict = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubDistrict == null) {
        break missingId;
      }

      id = R.id.tvUnion;
      AutoCompleteTextView tvUnion = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnion == null) {
        break missingId;
      }

      // The root cast runs only after all child lookups succeed. A root that is not a LinearLayout
      // therefore fails with ClassCastException, not with the missing-view message.
      return new ActivityInfoCollectionSecondStepBinding((LinearLayout) rootView, btNext,
          etBusinessExperience, etBusinessLicense, etExtraContact, etVillage, ivLicense, llLicense,
          toolbar, tvDistrict, tvDivision, tvSubDistrict, tvUnion);
    }
    // Turns the saved id into a resource name for the message. Example: with etVillage absent, the
    // break happens while id is R.id.etVillage, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
