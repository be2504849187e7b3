/*
 * Binds the fragment_privacy_policy layout, whose root is a FrameLayout, to a nested AppBarBinding
 * and a back button. Either inflate overload inflates the layout and passes the root to bind. bind
 * finds the appBar view, wraps it with AppBarBinding.bind and then finds the button. A missing
 * child makes bind throw with that child's resource name.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposes the nested binding built from the view under R.id.appBar, not that view itself.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final MaterialButton btBack;

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
  

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("UnusedDeclaration")
  private FragmentPrivacyPolicyBinding(@NonNull FrameLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull MaterialButton btBack) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btBack = btBack;
  }

  

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      // Fetched as a plain View, because only AppBarBinding.bind needs it; no cast happens at this
      // step.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before the btBack lookup, so the nested binding is already built when a missing
      // btBack then makes bind throw.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.btBack;
      MaterialButton btBack = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentPrivacyPolicyBinding((FrameLayout) rootView, binding_appBar, btBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
