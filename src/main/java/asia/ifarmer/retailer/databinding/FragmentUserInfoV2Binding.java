/*
 * Binds the fragment_user_info_v2 layout, a reduced form with only a name field and a gender
 * RadioGroup under a LinearLayout root. inflate creates the tree and bind checks both ids before
 * building the binding.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserInfoV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * The constructor is private, so the only way to obtain an instance is through bind, which
   * supplies non-null views.
   */
  private FragmentUserInfoV2Binding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull RadioGroup rgGender) {
    this.rootView = rootView;
    this.etName = etName;
    this.rgGender = rgGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_info_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoV2Binding bind(@NonNull View rootView) {
    int id;
    // etName is looked up first, then rgGender. A break leaves id at the failing one, so the
    // NullPointerException message can name it.
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level element to be a LinearLayout; otherwise a
      // ClassCastException is thrown instead.
      return new FragmentUserInfoV2Binding((LinearLayout) rootView, etName, rgGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
