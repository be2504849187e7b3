/*
 * Gives typed access to the views of the fragment_home layout, whose root is a CoordinatorLayout.
 * That root holds an AppBarLayout with a collapsing toolbar, a search card, two RecyclerViews, two
 * shimmer layouts, two circular progress indicators and a ViewPager. inflate builds the tree and
 * passes it to bind. bind resolves fourteen child views in a fixed order and throws on the first
 * missing one. The returned holder is immutable, and callers work with the screen only through its
 * public fields and getRoot().
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

@SuppressWarnings("ALL")
public final class FragmentHomeBinding {
  /**
   * A CoordinatorLayout rather than the LinearLayout used by the other bindings. getRoot() returns
   * this exact type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CircularProgressIndicator categoryLoader;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as CardView despite its prefix. Code that treats it as an ImageButton would fail to
   * compile against this field.
   */
  @NonNull
  public final CardView ibFilter;

  @NonNull
  public final LinearLayout llNoProduct;

  @NonNull
  public final LinearLayout llTopHolder;

  @NonNull
  public final CircularProgressIndicator productsLoader;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ShimmerFrameLayout smHome;

  @NonNull
  public final ShimmerFrameLayout smProduct;

  @NonNull
  public final ViewPager vpImage;

  /**
   * Private, so instances exist only after bind has found every view. Pairs such as the two
   * RecyclerViews, two ShimmerFrameLayouts and two progress indicators share types, so swapping
   * arguments would still compile.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout abl,
      @NonNull CircularProgressIndicator categoryLoader,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CardView cvSearch,
      @NonNull EditText etSearch, @NonNull CardView ibFilter, @NonNull LinearLayout llNoProduct,
      @NonNull LinearLayout llTopHolder, @NonNull CircularProgressIndicator productsLoader,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvProducts,
      @NonNull ShimmerFrameLayout smHome, @NonNull ShimmerFrameLayout smProduct,
      @NonNull ViewPager vpImage) {
    this.rootView = rootView;
    this.abl = abl;
    this.categoryLoader = categoryLoader;
    this.collapsingToolbar = collapsingToolbar;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.ibFilter = ibFilter;
    this.llNoProduct = llNoProduct;
    this.llTopHolder = llTopHolder;
    this.productsLoader = productsLoader;
    this.rvCategory = rvCategory;
    this.rvProducts = rvProducts;
    this.smHome = smHome;
    this.smProduct = smProduct;
    this.vpImage = vpImage;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with default layout params, since no parent is available to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching so it happens once, below, and only on request.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before each lookup, so a break leaves it naming the view that could not be
    // found.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.categoryLoader;
      CircularProgressIndicator categoryLoader = ViewBindings.findChildViewById(rootView, id);
      if (categoryLoader == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field is camel-cased, so searching for the
      // field name will not turn up this id.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ibFilter;
      CardView ibFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibFilter == null) {
        break missingId;
      }

      id = R.id.llNoProduct;
      LinearLayout llNoProduct = ViewBindings.findChildViewById(rootView, id);
      if (llNoProduct == null) {
        break missingId;
      }

      id = R.id.llTopHolder;
      LinearLayout llTopHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTopHolder == null) {
        break missingId;
      }

      id = R.id.productsLoader;
      CircularProgressIndicator productsLoader = ViewBindings.findChildViewById(rootView, id);
      if (productsLoader == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      // The two shimmer layouts are resolved independently. Each must exist even if only one is
      // shown at a time.
      id = R.id.smHome;
      ShimmerFrameLayout smHome = ViewBindings.findChildViewById(rootView, id);
      if (smHome == null) {
        break missingId;
      }

      id = R.id.smProduct;
      ShimmerFrameLayout smProduct = ViewBindings.findChildViewById(rootView, id);
      if (smProduct == null) {
        break missingId;
      }

      id = R.id.vpImage;
      ViewPager vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, abl, categoryLoader,
          collapsingToolbar, cvSearch, etSearch, ibFilter, llNoProduct, llTopHolder,
          productsLoader, rvCategory, rvProducts, smHome, smProduct, vpImage);
    }
    // The message carries the full resource name of the id that was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
