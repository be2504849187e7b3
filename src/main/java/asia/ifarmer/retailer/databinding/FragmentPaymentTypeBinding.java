/*
 * Binds the fragment_payment_type layout, under a LinearLayout root, to a nested AppBarBinding and
 * a MaterialButton. bind finds the appBar view and wraps it with AppBarBinding.bind. It then finds
 * the button, throwing a NullPointerException that names whichever of the two ids is absent first.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import asia.ifarmer.retailer.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a binding rather than a view, so callers reach the app bar's child views through this
   * object.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final MaterialButton btAddToSellList;

  private FragmentPaymentTypeBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull MaterialButton btAddToSellList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btAddToSellList = btAddToSellList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.appBar;
      // Looked up as a plain View because it is only handed to AppBarBinding.bind, which resolves
      // the views inside it.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before btAddToSellList is checked, so anything this call throws for the app bar's own
      // views surfaces first.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.btAddToSellList;
      MaterialButton btAddToSellList = ViewBindings.findChildViewById(rootView, id);
      if (btAddToSellList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the nested binding is stored, not the raw appBar
      // view.
      return new FragmentPaymentTypeBinding((LinearLayout) rootView, binding_appBar, btAddToSellList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
