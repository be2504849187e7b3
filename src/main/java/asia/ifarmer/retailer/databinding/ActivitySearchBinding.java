/*
 * Gives typed access to the eight required views of the activity_search layout: a search field
 * with its clear icon, a product list, a shimmer placeholder, a no-product panel with its image
 * and text, and a toolbar. The private constructor is reached only through bind, so every field is
 * non-null once a binding exists; inflate only creates the tree and defers to bind.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivNoProduct;

  @NonNull
  public final LinearLayout llNoProduct;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final ShimmerFrameLayout smSearch;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvNoProduct;

  /**
   * Arguments follow the field order and bind passes them in that order, so adding a view means
   * changing both places.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivNoProduct, @NonNull LinearLayout llNoProduct,
      @NonNull RecyclerView rvProductList, @NonNull ShimmerFrameLayout smSearch,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvNoProduct) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivNoProduct = ivNoProduct;
    this.llNoProduct = llNoProduct;
    this.rvProductList = rvProductList;
    this.smSearch = smSearch;
    this.toolbar = toolbar;
    this.tvNoProduct = tvNoProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to compute layout parameters during inflation; the root
    // is attached by addView afterwards and only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first gap, so when several views are missing
    // only the first in this order, etSearch before ivClear and so on, is reported.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivNoProduct;
      ImageView ivNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivNoProduct == null) {
        break missingId;
      }

      id = R.id.llNoProduct;
      LinearLayout llNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (llNoProduct == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.smSearch;
      ShimmerFrameLayout smSearch = ViewBindings.findChildViewById(rootView, id);
      if (smSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoProduct;
      TextView tvNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProduct == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose top element is anything else fails here
      // with ClassCastException instead of the missing-id error.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, ivClear, ivNoProduct,
          llNoProduct, rvProductList, smSearch, toolbar, tvNoProduct);
    }
    // getResourceName turns the int id back into a readable name for the message; it throws
    // Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
