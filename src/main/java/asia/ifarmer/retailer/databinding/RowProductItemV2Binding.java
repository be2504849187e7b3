/*
 * Binds the row_product_item_v2 layout, whose root is a LinearLayout, to a header LinearLayout, a
 * RecyclerView and two TextViews. inflate creates the tree, attaches it to a parent only on
 * request, and passes it to bind. bind resolves the four children in order. It throws a
 * NullPointerException naming the first missing id, or else casts the root and builds the binding.
 * Any adapter for rvProductItem must be set by the caller after binding.
 */
package asia.ifarmer.retailer.databinding;

import asia.ifarmer.retailer.R;

public final class RowProductItemV2Binding {

  /**
   * Private and exposed only through getRoot; bind casts the root to LinearLayout when building
   * the instance.
   */
  @androidx.annotation.NonNull private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull public final android.widget.LinearLayout llHeaderHolder;

  @androidx.annotation.NonNull public final androidx.recyclerview.widget.RecyclerView rvProductItem;

  @androidx.annotation.NonNull public final android.widget.TextView tvAllProduct;

  @androidx.annotation.NonNull public final android.widget.TextView tvProductCategoryName;

  private RowProductItemV2Binding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.LinearLayout llHeaderHolder,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvProductItem,
      @androidx.annotation.NonNull android.widget.TextView tvAllProduct,
      @androidx.annotation.NonNull android.widget.TextView tvProductCategoryName) {
    this.rootView = rootView;
    this.llHeaderHolder = llHeaderHolder;
    this.rvProductItem = rvProductItem;
    this.tvAllProduct = tvAllProduct;
    this.tvProductCategoryName = tvProductCategoryName;
  }

  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RowProductItemV2Binding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller adds getRoot to a container and root layout
    // params are left unresolved.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RowProductItemV2Binding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the row root, not the parent, is returned; the parent only helps
    // create layout params.
    android.view.View root = inflater.inflate(R.layout.row_product_item_v2, parent, false);
    if (attachToParent) {
      // Attaches on request only. A null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RowProductItemV2Binding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.llHeaderHolder;
      // A view with this id that is not a LinearLayout throws ClassCastException here, and the
      // remaining ids are not checked.
      android.widget.LinearLayout llHeaderHolder = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.llHeaderHolder);
      if (llHeaderHolder == null) {
        break missingId;
      }

      id = R.id.rvProductItem;
      androidx.recyclerview.widget.RecyclerView rvProductItem = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rvProductItem);
      if (rvProductItem == null) {
        break missingId;
      }

      id = R.id.tvAllProduct;
      android.widget.TextView tvAllProduct = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvAllProduct);
      if (tvAllProduct == null) {
        break missingId;
      }

      id = R.id.tvProductCategoryName;
      android.widget.TextView tvProductCategoryName = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvProductCategoryName);
      if (tvProductCategoryName == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A non-LinearLayout root fails
      // here with ClassCastException instead of the missing-view error.
      return new RowProductItemV2Binding((android.widget.LinearLayout) rootView, llHeaderHolder,
          rvProductItem, tvAllProduct, tvProductCategoryName);
    }
    // id names the first absent child in lookup order. For example, if rvProductItem and
    // tvAllProduct are both missing, only rvProductItem is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
