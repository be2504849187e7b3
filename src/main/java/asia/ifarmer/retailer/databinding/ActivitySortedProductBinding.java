/*
 * Binds the activity_sorted_product layout: an auto-complete text field, the chipPriceRange chip,
 * the ibFilter button, the llNoProduct layout, the rvProducts list, a shimmer layout and an
 * included toolbar. bind checks the seven children in declaration order and wraps the toolbar view
 * in its own AppBarBinding. It then hands everything to the private constructor. The inflate
 * overloads only produce the view tree for bind.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;

public final class ActivitySortedProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final Chip chipPriceRange;

  @NonNull
  public final ImageButton ibFilter;

  @NonNull
  public final LinearLayout llNoProduct;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ShimmerFrameLayout smProduct;

  /**
   * Unlike the other fields, this is a nested binding, not a view. The view found under
   * R.id.toolbar is passed to AppBarBinding.bind, and the binding it returns is stored here, so
   * the toolbar's children are reached through it.
   */
  @NonNull
  public final AppBarBinding toolbar;

  private ActivitySortedProductBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull Chip chipPriceRange,
      @NonNull ImageButton ibFilter, @NonNull LinearLayout llNoProduct,
      @NonNull RecyclerView rvProducts, @NonNull ShimmerFrameLayout smProduct,
      @NonNull AppBarBinding toolbar) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.chipPriceRange = chipPriceRange;
    this.ibFilter = ibFilter;
    this.llNoProduct = llNoProduct;
    this.rvProducts = rvProducts;
    this.smProduct = smProduct;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params are applied to the inflated root, but attaching waits for the
    // explicit addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sorted_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySortedProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autoCompleteTextView;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.chipPriceRange;
      Chip chipPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (chipPriceRange == null) {
        break missingId;
      }

      id = R.id.ibFilter;
      ImageButton ibFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibFilter == null) {
        break missingId;
      }

      id = R.id.llNoProduct;
      LinearLayout llNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (llNoProduct == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.smProduct;
      ShimmerFrameLayout smProduct = ViewBindings.findChildViewById(rootView, id);
      if (smProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View rather than a typed widget, because it serves only as the input
      // to AppBarBinding.bind two lines down.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so this call never receives null from here. Nothing
      // here catches exceptions, so anything AppBarBinding.bind throws leaves this method as well.
      AppBarBinding binding_toolbar = AppBarBinding.bind(toolbar);

      return new ActivitySortedProductBinding((LinearLayout) rootView, autoCompleteTextView,
          chipPriceRange, ibFilter, llNoProduct, rvProducts, smProduct, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
