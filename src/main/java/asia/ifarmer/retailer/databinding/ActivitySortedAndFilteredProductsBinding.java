/*
 * Wraps the activity_sorted_and_filtered_products layout and exposes its chip group, list, shimmer
 * layout and toolbar as final fields. inflate builds the tree from the layout resource and hands
 * it to bind. bind resolves the four children in a fixed order and only then calls the private
 * constructor, so an instance exists only when all four views were found.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

public final class ActivitySortedAndFilteredProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup cg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShimmerFrameLayout smProduct;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySortedAndFilteredProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup cg, @NonNull RecyclerView rvList, @NonNull ShimmerFrameLayout smProduct,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cg = cg;
    this.rvList = rvList;
    this.smProduct = smProduct;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortedAndFilteredProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortedAndFilteredProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sorted_and_filtered_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortedAndFilteredProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // names the view that was missing. For example, if rvList is absent, id still holds
    // R.id.rvList and the exception message names that view.
    missingId: {
      id = R.id.cg;
      ChipGroup cg = ViewBindings.findChildViewById(rootView, id);
      if (cg == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smProduct;
      ShimmerFrameLayout smProduct = ViewBindings.findChildViewById(rootView, id);
      if (smProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySortedAndFilteredProductsBinding((LinearLayout) rootView, cg, rvList,
          smProduct, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
