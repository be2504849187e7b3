/*
 * Wraps the activity_new_transaction layout, a ConstraintLayout root whose one required child is
 * fragmentHolder, a FrameLayout. inflate inflates the layout and passes its root to bind. bind
 * finds the holder by id and builds the binding, or throws with the id's resource name.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityNewTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentHolder;

  /**
   * Private, so a binding exists only after bind has found fragmentHolder.
   */
  private ActivityNewTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentHolder) {
    this.rootView = rootView;
    this.fragmentHolder = fragmentHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off here so the layout root, not parent, reaches bind. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_new_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup, so a missing-view failure here always names fragmentHolder.
      id = R.id.fragmentHolder;
      FrameLayout fragmentHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Any other root fails this cast after the
      // holder was already found.
      return new ActivityNewTransactionBinding((ConstraintLayout) rootView, fragmentHolder);
    }
    // Resolves the saved id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
