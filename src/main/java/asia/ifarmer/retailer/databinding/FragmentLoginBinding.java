/*
 * Binds the fragment_login layout: a FrameLayout root with a proceed button, two TextInputLayouts,
 * a toolbar and four text views. inflate builds the tree and hands its root to bind. bind resolves
 * all eight children by id and passes them to the private constructor, or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBindings;

import asia.ifarmer.retailer.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btProceed;

  /**
   * Holds the TextInputLayout wrapper, not its edit text, so the entered number is read through
   * getEditText(), which can return null.
   */
  @NonNull
  public final TextInputLayout etPhoneNumber;

  /**
   * Like etPhoneNumber this is the wrapper layout; any inner edit text is reached through
   * getEditText().
   */
  @NonNull
  public final TextInputLayout etPin;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvForgotPin;

  @NonNull
  public final TextView tvLogIn;

  @NonNull
  public final TextView tvLogInText;

  @NonNull
  public final TextView tvTerms;

  private FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btProceed,
      @NonNull TextInputLayout etPhoneNumber, @NonNull TextInputLayout etPin,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvForgotPin, @NonNull TextView tvLogIn,
      @NonNull TextView tvLogInText, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btProceed = btProceed;
    this.etPhoneNumber = etPhoneNumber;
    this.etPin = etPin;
    this.toolbar = toolbar;
    this.tvForgotPin = tvForgotPin;
    this.tvLogIn = tvLogIn;
    this.tvLogInText = tvLogInText;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent is used only for layout parameters, and
    // attaching is done by the addView below when asked.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // break skips straight past the return to the throw, carrying in id the lookup that failed; a
    // lookup that finds a view of the wrong class throws ClassCastException instead.
    missingId: {
      id = R.id.btProceed;
      MaterialButton btProceed = ViewBindings.findChildViewById(rootView, id);
      if (btProceed == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputLayout etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etPin;
      TextInputLayout etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvForgotPin;
      TextView tvForgotPin = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPin == null) {
        break missingId;
      }

      id = R.id.tvLogIn;
      TextView tvLogIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLogIn == null) {
        break missingId;
      }

      id = R.id.tvLogInText;
      TextView tvLogInText = ViewBindings.findChildViewById(rootView, id);
      if (tvLogInText == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentLoginBinding((FrameLayout) rootView, btProceed, etPhoneNumber, etPin,
          toolbar, tvForgotPin, tvLogIn, tvLogInText, tvTerms);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
