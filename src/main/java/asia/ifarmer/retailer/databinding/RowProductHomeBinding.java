/*
 * Binds the row_product_home layout, whose root is a CardView, to eight typed views, one of which
 * is the root itself. inflate creates the tree from the layout, optionally adds it to a parent,
 * and passes it to bind. bind resolves the children in a fixed order and casts the root midway. If
 * a child is missing, bind throws a NullPointerException naming the first missing id. Otherwise it
 * passes everything to the private constructor. Because cvProduct and rootView hold the same
 * object, code that changes one through the binding changes both.
 */
package asia.ifarmer.retailer.databinding;

import asia.ifarmer.retailer.R;

public final class RowProductHomeBinding {

  /**
   * Private and returned by getRoot; it is the same instance stored in cvProduct.
   */
  @androidx.annotation.NonNull private final androidx.cardview.widget.CardView rootView;

  @androidx.annotation.NonNull public final com.google.android.material.button.MaterialButton btBuy;

  @androidx.annotation.NonNull public final androidx.cardview.widget.CardView cvDiscount;

  @androidx.annotation.NonNull public final androidx.cardview.widget.CardView cvProduct;

  @androidx.annotation.NonNull public final android.widget.ImageView ivProduct;

  @androidx.annotation.NonNull public final android.widget.TextView tvDiscount;

  @androidx.annotation.NonNull public final android.widget.TextView tvPrice;

  @androidx.annotation.NonNull public final android.widget.TextView tvProductName;

  @androidx.annotation.NonNull public final android.widget.TextView tvWeight;

  private RowProductHomeBinding(@androidx.annotation.NonNull androidx.cardview.widget.CardView rootView,
      @androidx.annotation.NonNull com.google.android.material.button.MaterialButton btBuy,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView cvDiscount,
      @androidx.annotation.NonNull androidx.cardview.widget.CardView cvProduct,
      @androidx.annotation.NonNull android.widget.ImageView ivProduct,
      @androidx.annotation.NonNull android.widget.TextView tvDiscount,
      @androidx.annotation.NonNull android.widget.TextView tvPrice,
      @androidx.annotation.NonNull android.widget.TextView tvProductName,
      @androidx.annotation.NonNull android.widget.TextView tvWeight) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.cvDiscount = cvDiscount;
    this.cvProduct = cvProduct;
    this.ivProduct = ivProduct;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvWeight = tvWeight;
  }

  @androidx.annotation.NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RowProductHomeBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RowProductHomeBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params. attachToRoot is false, so the
    // row root is returned and bound rather than the parent.
    android.view.View root = inflater.inflate(R.layout.row_product_home, parent, false);
    if (attachToParent) {
      // Adds the row to parent only on request. A null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RowProductHomeBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btBuy;
      // The cast to MaterialButton fails with ClassCastException if the layout gives btBuy a view
      // of another type. That error bypasses the missing-view path.
      com.google.android.material.button.MaterialButton btBuy = (com.google.android.material.button.MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btBuy);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.cvDiscount;
      // cvDiscount is a separate CardView found among the root's children; it is not the root,
      // unlike cvProduct below.
      androidx.cardview.widget.CardView cvDiscount = (androidx.cardview.widget.CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cvDiscount);
      if (cvDiscount == null) {
        break missingId;
      }

      // cvProduct is the root itself, not a child, so no id is recorded for it. A root that is not
      // a CardView throws ClassCastException here, after btBuy and cvDiscount were already found.
      // cvProduct and getRoot return the same object.
      androidx.cardview.widget.CardView cvProduct = (androidx.cardview.widget.CardView) rootView;

      id = R.id.ivProduct;
      android.widget.ImageView ivProduct = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivProduct);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      android.widget.TextView tvDiscount = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvDiscount);
      if (tvDiscount == null) {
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

      // This second cast of rootView cannot fail, because the same cast already succeeded for
      // cvProduct. The constructor therefore gets the same CardView twice, as rootView and as
      // cvProduct.
      return new RowProductHomeBinding((androidx.cardview.widget.CardView) rootView, btBuy,
          cvDiscount, cvProduct, ivProduct, tvDiscount, tvPrice, tvProductName, tvWeight);
    }
    // Only a break reaches this line, so id is always assigned here. It names the first null
    // lookup. For example, a missing tvPrice is reported even if tvProductName and tvWeight are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
