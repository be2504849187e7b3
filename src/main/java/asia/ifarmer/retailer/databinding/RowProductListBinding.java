/*
 * Binds the views of the row_product_list layout, whose root is a CardView, to typed final fields
 * so callers reach each child without their own lookups. Both inflate overloads inflate the layout
 * detached and hand the new root to bind. bind finds every required child by id, casts it, and
 * throws an exception naming the first id it cannot find. The root also fills the cvProduct field,
 * so getRoot and cvProduct return the same view.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class RowProductListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the same object as cvProduct.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvAdd;

  /**
   * Holds the root view itself rather than a child; see bind.
   */
  @NonNull
  public final CardView cvProduct;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEditProduct;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llProductRemove;

  @NonNull
  public final FrameLayout llSelectedProduct;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSubtract;

  @NonNull
  public final TextView tvWeight;

  private RowProductListBinding(@NonNull CardView rootView, @NonNull CardView cvAdd,
      @NonNull CardView cvProduct, @NonNull ImageView ivAdd, @NonNull ImageView ivEditProduct,
      @NonNull ImageView ivProduct, @NonNull LinearLayout llProductRemove,
      @NonNull FrameLayout llSelectedProduct, @NonNull TextView tvAdd, @NonNull TextView tvCancel,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCount, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvSubtract, @NonNull TextView tvWeight) {
    // Each field is assigned once here and is final, so a binding always points at the views it
    // was built from.
    this.rootView = rootView;
    this.cvAdd = cvAdd;
    this.cvProduct = cvProduct;
    this.ivAdd = ivAdd;
    this.ivEditProduct = ivEditProduct;
    this.ivProduct = ivProduct;
    this.llProductRemove = llProductRemove;
    this.llSelectedProduct = llSelectedProduct;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvCompanyName = tvCompanyName;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSubtract = tvSubtract;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated row, not the parent, so bind receives
    // the layout's own root. A non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.row_product_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductListBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the return inside it runs
    // only when every lookup succeeds.
    missingId: {
      id = R.id.cvAdd;
      // A view that has this id but a different class fails the cast with ClassCastException
      // instead of reaching the missing-id path.
      CardView cvAdd = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      // The root carries this view, so it is cast rather than searched for among the children. It
      // sets no id, so a later failure still reports the later lookup's id.
      CardView cvProduct = (CardView) rootView;

      id = R.id.ivAdd;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivEditProduct;
      ImageView ivEditProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEditProduct == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llProductRemove;
      LinearLayout llProductRemove = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProductRemove == null) {
        break missingId;
      }

      id = R.id.llSelectedProduct;
      FrameLayout llSelectedProduct = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelectedProduct == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSubtract;
      TextView tvSubtract = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only after all fourteen child lookups succeed; rootView is passed twice, once as
      // the root and once as cvProduct.
      return new RowProductListBinding((CardView) rootView, cvAdd, cvProduct, ivAdd, ivEditProduct,
          ivProduct, llProductRemove, llSelectedProduct, tvAdd, tvCancel, tvCompanyName, tvCount,
          tvPrice, tvProductName, tvSubtract, tvWeight);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tvPrice
    // yields a message ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
