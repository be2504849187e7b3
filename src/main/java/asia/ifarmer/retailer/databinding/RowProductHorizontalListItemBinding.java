/*
 * Binds the row_product_horizontal_list_item layout, whose root is a CardView, to eleven typed
 * views: the root itself as cvProduct, three ImageViews, a LinearLayout, a FrameLayout and five
 * TextViews. inflate builds the tree from the layout resource and optionally adds it to a parent,
 * then passes it to bind. bind casts the root first, then looks up the ten children in a fixed
 * order. It throws a NullPointerException naming the first missing id, or builds the binding
 * through the private constructor. All fields are final, so the binding belongs to one view tree
 * for its whole life.
 */
package asia.ifarmer.retailer.databinding;

import asia.ifarmer.retailer.R;

public final class RowProductHorizontalListItemBinding {

  /**
   * Private and returned by getRoot; holds the same CardView instance as the public cvProduct
   * field.
   */
  @androidx.annotation.NonNull private final androidx.cardview.widget.CardView rootView;

  /**
   * The same object as rootView, set from the root cast in bind rather than found by id.
   */
  @androidx.annotation.NonNull public final androidx.cardview.widget.CardView cvProduct;

  @androidx.annotation.NonNull public final android.widget.ImageView ivAdd;

  @androidx.annotation.NonNull public final android.widget.ImageView ivEditProduct;

  @androidx.annotation.NonNull public final android.widget.ImageView ivProduct;

  @androidx.annotation.NonNull public final android.widget.LinearLayout llProductRemove;

  @androidx.annotation.NonNull public final android.widget.FrameLayout llSelectedProduct;

  @androidx.annotation.NonNull public final android.widget.TextView tvCancel;

  @androidx.annotation.NonNull public final android.widget.TextView tvCompanyName;

  @androidx.annotation.NonNull public final android.widget.TextView tvPrice;

  @androidx.annotation.NonNull public final android.widget.TextView tvProductName;

  @androidx.annotation.NonNull public final android.widget.TextView tvWeight;

  private RowProductHorizontalListItemBinding(@androidx.annotation.NonNull androidx.cardview.widget.CardView rootView,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView cvProduct,
      @androidx.annotation.NonNull android.widget.ImageView ivAdd,
      @androidx.annotation.NonNull android.widget.ImageView ivEditProduct,
      @androidx.annotation.NonNull android.widget.ImageView ivProduct,
      @androidx.annotation.NonNull android.widget.LinearLayout llProductRemove,
      @androidx.annotation.NonNull android.widget.FrameLayout llSelectedProduct,
      @androidx.annotation.NonNull android.widget.TextView tvCancel,
      @androidx.annotation.NonNull android.widget.TextView tvCompanyName,
      @androidx.annotation.NonNull android.widget.TextView tvPrice,
      @androidx.annotation.NonNull android.widget.TextView tvProductName,
      @androidx.annotation.NonNull android.widget.TextView tvWeight) {
    this.rootView = rootView;
    this.cvProduct = cvProduct;
    this.ivAdd = ivAdd;
    this.ivEditProduct = ivEditProduct;
    this.ivProduct = ivProduct;
    this.llProductRemove = llProductRemove;
    this.llSelectedProduct = llSelectedProduct;
    this.tvCancel = tvCancel;
    this.tvCompanyName = tvCompanyName;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvWeight = tvWeight;
  }

  @androidx.annotation.NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RowProductHorizontalListItemBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates detached with a null parent; the caller must attach getRoot, and root layout params
    // are not resolved against a container here.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RowProductHorizontalListItemBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout params. attachToRoot stays false so the item's own
    // root is returned and bound.
    android.view.View root = inflater.inflate(R.layout.row_product_horizontal_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RowProductHorizontalListItemBinding bind(
      @androidx.annotation.NonNull android.view.View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // cvProduct is the root itself, cast before any lookup and with no id recorded. A root that
      // is not a CardView throws ClassCastException at once. cvProduct and getRoot return the
      // same object.
      androidx.cardview.widget.CardView cvProduct = (androidx.cardview.widget.CardView) rootView;

      id = R.id.ivAdd;
      // ivAdd is the first id recorded. A wrong root type has already failed at the cast above, so
      // this lookup runs only on a CardView root.
      android.widget.ImageView ivAdd = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivAdd);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivEditProduct;
      android.widget.ImageView ivEditProduct = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivEditProduct);
      if (ivEditProduct == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      android.widget.ImageView ivProduct = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivProduct);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llProductRemove;
      android.widget.LinearLayout llProductRemove = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.llProductRemove);
      if (llProductRemove == null) {
        break missingId;
      }

      id = R.id.llSelectedProduct;
      // The cast is to FrameLayout, so if the layout gives this id a view of another type,
      // ClassCastException is thrown here. In that case tvCancel and the other later ids are never
      // checked.
      android.widget.FrameLayout llSelectedProduct = (android.widget.FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.llSelectedProduct);
      if (llSelectedProduct == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      android.widget.TextView tvCancel = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      android.widget.TextView tvCompanyName = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvCompanyName);
      if (tvCompanyName == null) {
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

      id = R.id.tvWeight;
      android.widget.TextView tvWeight = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvWeight);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root cast repeats the one made for
      // cvProduct and cannot fail, so rootView and cvProduct are passed as the same object.
      return new RowProductHorizontalListItemBinding((androidx.cardview.widget.CardView) rootView,
          cvProduct, ivAdd, ivEditProduct, ivProduct, llProductRemove, llSelectedProduct, tvCancel,
          tvCompanyName, tvPrice, tvProductName, tvWeight);
    }
    // Only a break reaches this line, so id holds the first missing child in lookup order. For
    // example, with llProductRemove absent, the three ImageViews were found and the message names
    // llProductRemove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
