/*
 * Binds the row_ordered_product layout, whose root is a FrameLayout, to eight typed child views:
 * two ImageButtons, two ImageViews and four TextViews. inflate creates the tree from the layout
 * resource, attaches it to the given parent only when asked, and hands it to bind. bind resolves
 * every child in a fixed order and stops at the first one that is absent. It reports that id in a
 * NullPointerException, or else builds the binding through the private constructor. The public
 * fields are final, so each binding stays tied to the one view tree it was built from.
 */
package asia.ifarmer.retailer.databinding;

import asia.ifarmer.retailer.R;

public final class RowOrderedProductBinding {

  /**
   * Private and exposed only through getRoot; its FrameLayout type comes from the cast in bind.
   */
  @androidx.annotation.NonNull private final android.widget.FrameLayout rootView;

  @androidx.annotation.NonNull public final android.widget.ImageButton ibAdd;

  @androidx.annotation.NonNull public final android.widget.ImageButton ibSubtract;

  @androidx.annotation.NonNull public final android.widget.ImageView ivDelete;

  @androidx.annotation.NonNull public final android.widget.ImageView ivProduct;

  @androidx.annotation.NonNull public final android.widget.TextView tvPrice;

  @androidx.annotation.NonNull public final android.widget.TextView tvProductName;

  @androidx.annotation.NonNull public final android.widget.TextView tvQuantity;

  @androidx.annotation.NonNull public final android.widget.TextView tvUnitPrice;

  private RowOrderedProductBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageButton ibAdd,
      @androidx.annotation.NonNull android.widget.ImageButton ibSubtract,
      @androidx.annotation.NonNull android.widget.ImageView ivDelete,
      @androidx.annotation.NonNull android.widget.ImageView ivProduct,
      @androidx.annotation.NonNull android.widget.TextView tvPrice,
      @androidx.annotation.NonNull android.widget.TextView tvProductName,
      @androidx.annotation.NonNull android.widget.TextView tvQuantity,
      @androidx.annotation.NonNull android.widget.TextView tvUnitPrice) {
    this.rootView = rootView;
    this.ibAdd = ibAdd;
    this.ibSubtract = ibSubtract;
    this.ivDelete = ivDelete;
    this.ivProduct = ivProduct;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvUnitPrice = tvUnitPrice;
  }

  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RowOrderedProductBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The row is returned detached, and its
    // root layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RowOrderedProductBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can make fitting layout params; attachToRoot stays
    // false so the row root, not the parent, is what gets bound.
    android.view.View root = inflater.inflate(R.layout.row_ordered_product, parent, false);
    if (attachToParent) {
      // Attaches by hand when asked. A null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RowOrderedProductBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ibAdd;
      // Each found view is cast to the field's type. If the layout gives this id to a view of
      // another type, ClassCastException is thrown rather than the missing-view error, and the ids
      // after it are never checked.
      android.widget.ImageButton ibAdd = (android.widget.ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ibAdd);
      if (ibAdd == null) {
        break missingId;
      }

      id = R.id.ibSubtract;
      android.widget.ImageButton ibSubtract = (android.widget.ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ibSubtract);
      if (ibSubtract == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      android.widget.ImageView ivDelete = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivDelete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      android.widget.ImageView ivProduct = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivProduct);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      android.widget.TextView tvPrice = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      android.widget.TextView tvProductName = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvProductName);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      android.widget.TextView tvQuantity = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvQuantity);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      android.widget.TextView tvUnitPrice = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvUnitPrice);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null. The root is cast to FrameLayout here,
      // so a root of another type fails with ClassCastException only after every child was found.
      return new RowOrderedProductBinding((android.widget.FrameLayout) rootView, ibAdd, ibSubtract,
          ivDelete, ivProduct, tvPrice, tvProductName, tvQuantity, tvUnitPrice);
    }
    // id still holds the last value set before the break, which is the first missing view in
    // lookup order. For example, if ivDelete is absent, ibAdd and ibSubtract were found, and the
    // message names ivDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
