/*
 * Binds the activity_add_nid layout, whose only required child is the fragmentHolder frame;
 * inflate builds the tree and passes its root to bind. bind returns a binding only when that frame
 * is found under the root, otherwise it throws a NullPointerException naming the id.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAddNidBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout fragmentHolder;

  private ActivityAddNidBinding(LinearLayout rootView,
      FrameLayout fragmentHolder) {
    this.rootView = rootView;
    this.fragmentHolder = fragmentHolder;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddNidBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddNidBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent supplies only layout parameters; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_nid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddNidBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragmentHolder;
      FrameLayout fragmentHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityAddNidBinding((LinearLayout) rootView, fragmentHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
