/*
 * Binds the row_product_v2 layout, rooted at a CardView, to typed fields for a buy button, a
 * discount card and text, the product image, and the name, price and weight text. inflate builds
 * the view tree detached and passes its root to bind. bind looks up seven children in a fixed
 * order and throws, naming the first id it does not find. The root itself serves as cvProduct.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class RowProductV2Binding implements ViewBinding {
  /**
   * Same object as cvProduct, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btBuy;

  @NonNull
  public final CardView cvDiscount;

  @NonNull
  public final CardView cvProduct;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvWeight;

  private RowProductV2Binding(@NonNull CardView rootView, @NonNull MaterialButton btBuy,
      @NonNull CardView cvDiscount, @NonNull CardView cvProduct, @NonNull ImageView ivProduct,
      @NonNull TextView tvDiscount, @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvWeight) {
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

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row rather than the parent, which is what
    // bind needs as its root.
    View root = inflater.inflate(R.layout.row_product_v2, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductV2Binding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below can report which id failed.
    int id;
    missingId: {
      id = R.id.btBuy;
      // The view is cast to MaterialButton; a plain Button under this id would throw
      // ClassCastException here.
      MaterialButton btBuy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.cvDiscount;
      CardView cvDiscount = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvDiscount == null) {
        break missingId;
      }

      // The root is the cvProduct view, so no child lookup happens and id keeps its previous
      // value.
      CardView cvProduct = (CardView) rootView;

      id = R.id.ivProduct;
      ImageView ivProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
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

      id = R.id.tvWeight;
      TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned a view; the root fills both the root and
      // cvProduct parameters.
      return new RowProductV2Binding((CardView) rootView, btBuy, cvDiscount, cvProduct, ivProduct,
          tvDiscount, tvPrice, tvProductName, tvWeight);
    }
    // Converts the failed id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
