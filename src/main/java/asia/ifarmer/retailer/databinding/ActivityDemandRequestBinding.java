/*
 * Binds the views of the activity_demand_request layout to typed fields so callers can reach them
 * without repeated findViewById calls. A caller gets an instance from inflate, which builds the
 * layout and passes its root to bind, or from bind directly on a view tree that already exists.
 * bind looks up three required children and throws if any is absent, so every returned binding has
 * all fields set.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityDemandRequestBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; a root of another class fails with
   * ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvOrderHistory;

  @NonNull
  public final CardView cvOrderProduct;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDemandRequestBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvOrderHistory, @NonNull CardView cvOrderProduct,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cvOrderHistory = cvOrderHistory;
    this.cvOrderProduct = cvOrderProduct;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemandRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view, so attaching happens by hand below; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_demand_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandRequestBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view. For
    // example, if cvOrderHistory is found but cvOrderProduct is not, the message names
    // cvOrderProduct and toolbar is never searched.
    missingId: {
      id = R.id.cvOrderHistory;
      CardView cvOrderHistory = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvOrderHistory);
      if (cvOrderHistory == null) {
        break missingId;
      }

      id = R.id.cvOrderProduct;
      CardView cvOrderProduct = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvOrderProduct);
      if (cvOrderProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDemandRequestBinding((LinearLayout) rootView, cvOrderHistory,
          cvOrderProduct, toolbar);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
