/*
 * Binds the terms screen layout: a FrameLayout root holding a MaterialButton and a MaterialToolbar
 * from the Material Components library, kept as final fields. Either inflate overload gives the
 * tree to bind, which finds the button, then the toolbar, and throws with the first missing id's
 * resource name; the private constructor runs only once both are found.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentTermsAndConditionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btIAgree;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentTermsAndConditionBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btIAgree, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btIAgree = btIAgree;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets parent shape the root's LayoutParams, and the manual
    // addView then attaches it exactly once. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_terms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btIAgree;
      // If this id belongs to a view that is not a MaterialButton, the result is
      // ClassCastException rather than the missing-view error.
      MaterialButton btIAgree = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btIAgree);
      if (btIAgree == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentTermsAndConditionBinding((FrameLayout) rootView, btIAgree, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
