/*
 * Binds the activity_delivery_address layout, whose root is a LinearLayout holding a card, a
 * recycler view, a toolbar and a text view. inflate creates the tree and passes its root to bind.
 * bind finds the four children in field order and builds an instance only when none is missing;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAddNewProduct;

  @NonNull
  public final RecyclerView rvShops;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvNewShop;

  /**
   * Private, so bind is the only way to build an instance, and it stores only views that bind
   * already checked for null.
   */
  private ActivityDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAddNewProduct, @NonNull RecyclerView rvShops,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvNewShop) {
    this.rootView = rootView;
    this.cvAddNewProduct = cvAddNewProduct;
    this.rvShops = rvShops;
    this.toolbar = toolbar;
    this.tvNewShop = tvNewShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent only for layout params. Attaching is done by addView below, which throws
    // a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryAddressBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // For example, if cvAddNewProduct and rvShops exist but toolbar does not, id leaves the block
    // as R.id.toolbar and tvNewShop is never looked up.
    missingId: {
      id = R.id.cvAddNewProduct;
      CardView cvAddNewProduct = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvAddNewProduct == null) {
        break missingId;
      }

      id = R.id.rvShops;
      RecyclerView rvShops = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvShops == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNewShop;
      TextView tvNewShop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewShop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children were found; a root of
      // another class throws a ClassCastException here.
      return new ActivityDeliveryAddressBinding((LinearLayout) rootView, cvAddNewProduct, rvShops,
          toolbar, tvNewShop);
    }
    // getResourceName yields the full package:type/entry name for the failed id, or throws
    // Resources.NotFoundException if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
