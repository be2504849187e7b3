/*
 * Holds typed references to the root LinearLayout, two MaterialButtons and the toolbar of the
 * fragment_picture_confirm layout. Either inflate overload inflates the layout and hands the root
 * to bind. bind resolves the three children in a fixed order and stores them through the private
 * constructor. If any child is missing, bind throws, so a returned binding never holds a null
 * view.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentPictureConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btSubmitPicture;

  @NonNull
  public final MaterialButton btTakePicture;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public static FragmentPictureConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  

  @NonNull
  public static FragmentPictureConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false; attachToParent true
    // then adds the view itself and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_picture_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("UnusedDeclaration")
  private FragmentPictureConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btSubmitPicture, @NonNull MaterialButton btTakePicture,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btSubmitPicture = btSubmitPicture;
    this.btTakePicture = btTakePicture;
    this.toolbar = toolbar;
  }

  

  @NonNull
  public static FragmentPictureConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as submit button, take-picture button, toolbar, and id is reassigned before each
    // one. A null result breaks out with id still naming that view, and the code after the block
    // reports it.
    missingId: {
      id = R.id.btSubmitPicture;
      MaterialButton btSubmitPicture = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btSubmitPicture == null) {
        break missingId;
      }

      id = R.id.btTakePicture;
      MaterialButton btTakePicture = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btTakePicture == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the given view to be a LinearLayout; a root of another type fails here with
      // ClassCastException even after all three children were found.
      return new FragmentPictureConfirmBinding((LinearLayout) rootView, btSubmitPicture,
          btTakePicture, toolbar);
    }
    // Example: both buttons are found but no toolbar exists, so id is R.id.toolbar here.
    // getResourceName turns it into the full resource name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
