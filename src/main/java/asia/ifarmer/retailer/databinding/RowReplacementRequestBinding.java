/*
 * Binds row_replacement_request, a FrameLayout root holding a product check box, a quantity
 * EditText, add and subtract image buttons, delete and product images, and three TextViews for
 * price, name and unit price. inflate creates the row detached, attaches it on request and hands
 * it to bind. bind looks up all nine children in a fixed order. The first missing one ends the
 * lookup with a NullPointerException carrying its resource name; a child of the wrong class fails
 * its cast instead.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once in the constructor, so the binding keeps pointing at the views
 * found by bind.
 */
public final class RowReplacementRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbProduct;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final ImageButton ibSubtract;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvUnitPrice;

  private RowReplacementRequestBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbProduct,
      @NonNull EditText etQuantity, @NonNull ImageButton ibAdd, @NonNull ImageButton ibSubtract,
      @NonNull ImageView ivDelete, @NonNull ImageView ivProduct, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.cbProduct = cbProduct;
    this.etQuantity = etQuantity;
    this.ibAdd = ibAdd;
    this.ibSubtract = ibSubtract;
    this.ivDelete = ivDelete;
    this.ivProduct = ivProduct;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReplacementRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReplacementRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout row instead of the parent, so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.row_replacement_request, parent, false);
    // Calls addView on parent directly, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReplacementRequestBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup; a break leaves it at the id that was not found.
    int id;
    // Any failed lookup jumps past the return to the throw after this block; later lookups are
    // skipped.
    missingId: {
      id = R.id.cbProduct;
      CheckBox cbProduct = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbProduct == null) {
        break missingId;
      }

      id = R.id.etQuantity;
      // Cast to EditText; a view of another type under this id throws ClassCastException.
      EditText etQuantity = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.ibAdd;
      ImageButton ibAdd = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibAdd == null) {
        break missingId;
      }

      id = R.id.ibSubtract;
      ImageButton ibSubtract = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibSubtract == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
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

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the root is cast to FrameLayout.
      return new RowReplacementRequestBinding((FrameLayout) rootView, cbProduct, etQuantity, ibAdd,
          ibSubtract, ivDelete, ivProduct, tvPrice, tvProductName, tvUnitPrice);
    }
    // For example, a missing ibSubtract stops the lookup there, and the message names ibSubtract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
