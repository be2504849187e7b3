/*
 * Collects the views of the fragment_cart layout into final fields: a MaterialButton, two
 * LinearLayouts, two RecyclerViews, a ScrollView and four TextViews under a LinearLayout root.
 * Both inflate overloads funnel into bind, which walks the IDs in field order and builds the
 * binding only if every lookup succeeds. Otherwise it throws with the resource name of the first
 * ID not found, so a returned binding never holds a null view.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class FragmentCartBinding {
  /**
   * The LinearLayout root given to bind, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btRequestOrder;

  @NonNull
  public final LinearLayout llNoProduct;

  @NonNull
  public final LinearLayout llNotAvailable;

  @NonNull
  public final RecyclerView rvOrderedProduct;

  @NonNull
  public final RecyclerView rvUnAvailableProduct;

  @NonNull
  public final ScrollView svCartItem;

  @NonNull
  public final TextView tvAddMoreProduct;

  @NonNull
  public final TextView tvAddProduct;

  @NonNull
  public final TextView tvTotalItem;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Only bind calls this, after confirming each view is present, so every stored reference is
   * non-null.
   */
  private FragmentCartBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btRequestOrder, @NonNull LinearLayout llNoProduct,
      @NonNull LinearLayout llNotAvailable, @NonNull RecyclerView rvOrderedProduct,
      @NonNull RecyclerView rvUnAvailableProduct, @NonNull ScrollView svCartItem,
      @NonNull TextView tvAddMoreProduct, @NonNull TextView tvAddProduct,
      @NonNull TextView tvTotalItem, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btRequestOrder = btRequestOrder;
    this.llNoProduct = llNoProduct;
    this.llNotAvailable = llNotAvailable;
    this.rvOrderedProduct = rvOrderedProduct;
    this.rvUnAvailableProduct = rvUnAvailableProduct;
    this.svCartItem = svCartItem;
    this.tvAddMoreProduct = tvAddMoreProduct;
    this.tvAddProduct = tvAddProduct;
    this.tvTotalItem = tvTotalItem;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the cart layout itself; parent, when
    // given, only shapes its layout params before the manual addView below.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id set to that view's ID, skipping the
    // constructor call.
    missingId: {
      id = R.id.btRequestOrder;
      // Lookups run in field order, so btRequestOrder is the first ID reported when several are
      // missing.
      MaterialButton btRequestOrder = ViewBindings.findChildViewById(rootView, R.id.btRequestOrder);
      if (btRequestOrder == null) {
        break missingId;
      }

      id = R.id.llNoProduct;
      LinearLayout llNoProduct = ViewBindings.findChildViewById(rootView, R.id.llNoProduct);
      if (llNoProduct == null) {
        break missingId;
      }

      id = R.id.llNotAvailable;
      LinearLayout llNotAvailable = ViewBindings.findChildViewById(rootView, R.id.llNotAvailable);
      if (llNotAvailable == null) {
        break missingId;
      }

      id = R.id.rvOrderedProduct;
      // Both RecyclerViews are found here but left without adapters or layout managers; the caller
      // must supply those before lists show anything.
      RecyclerView rvOrderedProduct = ViewBindings.findChildViewById(rootView, R.id.rvOrderedProduct);
      if (rvOrderedProduct == null) {
        break missingId;
      }

      id = R.id.rvUnAvailableProduct;
      RecyclerView rvUnAvailableProduct = ViewBindings.findChildViewById(rootView, R.id.rvUnAvailableProduct);
      if (rvUnAvailableProduct == null) {
        break missingId;
      }

      id = R.id.svCartItem;
      ScrollView svCartItem = ViewBindings.findChildViewById(rootView, R.id.svCartItem);
      if (svCartItem == null) {
        break missingId;
      }

      id = R.id.tvAddMoreProduct;
      TextView tvAddMoreProduct = ViewBindings.findChildViewById(rootView, R.id.tvAddMoreProduct);
      if (tvAddMoreProduct == null) {
        break missingId;
      }

      id = R.id.tvAddProduct;
      TextView tvAddProduct = ViewBindings.findChildViewById(rootView, R.id.tvAddProduct);
      if (tvAddProduct == null) {
        break missingId;
      }

      id = R.id.tvTotalItem;
      TextView tvTotalItem = ViewBindings.findChildViewById(rootView, R.id.tvTotalItem);
      if (tvTotalItem == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, R.id.tvTotalPrice);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Casting assumes the layout's top element is a LinearLayout; otherwise ClassCastException
      // is thrown even though all children were found.
      return new FragmentCartBinding((LinearLayout) rootView, btRequestOrder, llNoProduct,
          llNotAvailable, rvOrderedProduct, rvUnAvailableProduct, svCartItem, tvAddMoreProduct,
          tvAddProduct, tvTotalItem, tvTotalPrice);
    }
    // Turns the failing numeric ID into its resource name so the exception message points at the
    // layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
