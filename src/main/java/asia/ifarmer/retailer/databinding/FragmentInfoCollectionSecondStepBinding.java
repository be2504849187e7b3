/*
 * Binds the fragment_info_collection_second_step layout: a LinearLayout root and twelve children,
 * namely a next button, four text-input fields, a licence image and its container, a toolbar and
 * four auto-complete fields. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each child by id and hands them all to the private constructor, so an instance
 * exists only when every field holds a found view. Otherwise bind throws a NullPointerException
 * naming the missing id.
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
import androidx.viewbinding.ViewBindings;

import asia.ifarmer.retailer.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentInfoCollectionSecondStepBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns LinearLayout rather than View, so callers
   * need no cast.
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

  @NonNull
  public final AutoCompleteTextView tvDistrict;

  @NonNull
  public final AutoCompleteTextView tvDivision;

  @NonNull
  public final AutoCompleteTextView tvSubDistrict;

  @NonNull
  public final AutoCompleteTextView tvUnion;

  private FragmentInfoCollectionSecondStepBinding(@NonNull LinearLayout rootView,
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
  public static FragmentInfoCollectionSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so layout parameters can be resolved from it, and false
   * stops the inflater from attaching; attaching happens below. With attachToParent true the
   * parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentInfoCollectionSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info_collection_second_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInfoCollectionSecondStepBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this labelled block, skipping the return and reaching the throw with id still
    // set to the failed lookup; if etVillage is absent, id is R.id.etVillage when the block ends.
    missingId: {
      id = R.id.btNext;
      // findChildViewById searches the root's descendants and returns whatever type the local
      // declares, so a view of another class under this id fails with ClassCastException here
      // instead of at the null check.
      MaterialButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.etBusinessExperience;
      TextInputEditText etBusinessExperience = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessExperience == null) {
        break missingId;
      }

      id = R.id.etBusinessLicense;
      TextInputEditText etBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessLicense == null) {
        break missingId;
      }

      id = R.id.etExtraContact;
      TextInputEditText etExtraContact = ViewBindings.findChildViewById(rootView, id);
      if (etExtraContact == null) {
        break missingId;
      }

      id = R.id.etVillage;
      TextInputEditText etVillage = ViewBindings.findChildViewById(rootView, id);
      if (etVillage == null) {
        break missingId;
      }

      id = R.id.ivLicense;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.llLicense;
      LinearLayout llLicense = ViewBindings.findChildViewById(rootView, id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      AutoCompleteTextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvDivision;
      AutoCompleteTextView tvDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tvSubDistrict;
      AutoCompleteTextView tvSubDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDistrict == null) {
        break missingId;
      }

      id = R.id.tvUnion;
      AutoCompleteTextView tvUnion = ViewBindings.findChildViewById(rootView, id);
      if (tvUnion == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type passes every lookup and then fails on
      // this cast.
      return new FragmentInfoCollectionSecondStepBinding((LinearLayout) rootView, btNext,
          etBusinessExperience, etBusinessLicense, etExtraContact, etVillage, ivLicense, llLicense,
          toolbar, tvDistrict, tvDivision, tvSubDistrict, tvUnion);
    }
    // getResourceName gives the package:type/entry name of the id, so the message shows the
    // readable id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
