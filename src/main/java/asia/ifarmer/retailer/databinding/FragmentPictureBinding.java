/*
 * Holds typed references to the root LinearLayout, the floating action button and the toolbar of
 * the fragment_picture layout. Both inflate overloads inflate that layout and pass its root to
 * bind. bind can also be called on a view inflated elsewhere. It looks up each child by id and
 * builds the instance through the private constructor. A missing child ends bind with a
 * NullPointerException naming that id, so a built instance never holds a null view.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabCamera;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; when attachToParent is true, addView runs on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("UnusedDeclaration")
  private FragmentPictureBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabCamera, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fabCamera = fabCamera;
    this.toolbar = toolbar;
  }

  

  @NonNull
  public static FragmentPictureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id on the first view
    // found missing; here fabCamera is checked before toolbar.
    missingId: {
      id = R.id.fabCamera;
      FloatingActionButton fabCamera = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabCamera == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPictureBinding((LinearLayout) rootView, fabCamera, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
