/*
 * Binds the four children of the fragment_registration layout, whose root is a FrameLayout.
 * inflate builds the tree and passes it to bind. bind finds the button, the text field, the
 * toolbar and the terms text by id, throwing on the first one missing. Only when all four are
 * found does it create the binding, which holds final references to them.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btRegister;

  /**
   * A TextInputLayout wrapper; the text the user types lives in the field it contains, reached
   * through this container.
   */
  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTerms;

  private FragmentRegistrationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btRegister, @NonNull TextInputLayout textField,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.textField = textField;
    this.toolbar = toolbar;
    this.tvTerms = tvTerms;
  }

  /**
   * Returns FrameLayout, matching the cast in bind; changing the layout's root type requires
   * changing both.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; parent only supplies
    // LayoutParams, and attaching is done below when requested.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // A null parent with attachToParent set to true fails here, before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Checks btRegister, textField, toolbar and tvTerms in that order; the first null leaves id
    // pointing at that view, and the message is built from it after the block.
    missingId: {
      id = R.id.btRegister;
      MaterialButton btRegister = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout root is of any other
      // type.
      return new FragmentRegistrationBinding((FrameLayout) rootView, btRegister, textField, toolbar,
          tvTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
