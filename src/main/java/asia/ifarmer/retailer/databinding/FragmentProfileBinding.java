/*
 * Binds the fragment_profile layout to its LinearLayout root, a nested AppBarBinding and a
 * MaterialButton. The inflate overloads inflate the layout and delegate to bind. bind finds the
 * appBar view, wraps it with AppBarBinding.bind, then finds the button and calls the private
 * constructor. A missing child makes bind throw a NullPointerException with that child's resource
 * name.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built by AppBarBinding.bind from the view under R.id.appBar; the view itself is
   * not kept in a separate field.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final MaterialButton btTakePicture;

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only shapes layout params; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("UnusedDeclaration")
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull MaterialButton btTakePicture) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btTakePicture = btTakePicture;
  }

  

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      // Kept as a plain View, since AppBarBinding.bind takes a View and no cast is needed here.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built before btTakePicture is checked, so this work happens even
      // when bind later throws for the button.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.btTakePicture;
      MaterialButton btTakePicture = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btTakePicture == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new FragmentProfileBinding((LinearLayout) rootView, binding_appBar, btTakePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
