/*
 * Holds typed references to the eighteen child views of the fragment_product layout and its
 * LinearLayout root. Both inflate overloads inflate the layout and delegate to bind. bind looks
 * the views up one by one in a fixed order and passes them all to the private constructor. The
 * first view found missing stops the lookups and causes a NullPointerException naming its id. A
 * successfully built binding therefore holds only non-null views, and callers read them straight
 * from the public final fields.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentProductBinding implements ViewBinding {
  /**
   * Root view that bind was given, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btAddToOrderList;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView ibAdd;

  @NonNull
  public final ImageView ibSubtract;

  /**
   * Same type as the root, but it is found beneath the root by id and is a separate view from
   * rootView.
   */
  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final ScrollView svProduct;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAdded;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDeliveryDetails;

  @NonNull
  public final TextView tvPriceStrike;

  @NonNull
  public final TextView tvProductDetails;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvQuantityIndicatorAndTotalPrice;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvWeight;

  /**
   * Its lookup comes last in bind, so a missing vpImage is reported only after all seventeen
   * earlier lookups succeeded.
   */
  @NonNull
  public final ViewPager vpImage;

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent supplies only layout params; attachToParent true
    // then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Private, so instances come only from bind; the parameter order matches the argument list built
   * at the end of bind, and reordering one without the other would swap views between fields of
   * the same type.
   */
  @SuppressWarnings("UnusedDeclaration")
  private FragmentProductBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btAddToOrderList, @NonNull EditText etCount, @NonNull ImageView ibAdd,
      @NonNull ImageView ibSubtract, @NonNull LinearLayout llDots, @NonNull ScrollView svProduct,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAdded, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDeliveryDetails, @NonNull TextView tvPriceStrike,
      @NonNull TextView tvProductDetails, @NonNull TextView tvProductName,
      @NonNull TextView tvProductType, @NonNull TextView tvQuantityIndicatorAndTotalPrice,
      @NonNull TextView tvUnitPrice, @NonNull TextView tvWeight, @NonNull ViewPager vpImage) {
    this.rootView = rootView;
    this.btAddToOrderList = btAddToOrderList;
    this.etCount = etCount;
    this.ibAdd = ibAdd;
    this.ibSubtract = ibSubtract;
    this.llDots = llDots;
    this.svProduct = svProduct;
    this.toolbar = toolbar;
    this.tvAdded = tvAdded;
    this.tvCompanyName = tvCompanyName;
    this.tvDeliveryDetails = tvDeliveryDetails;
    this.tvPriceStrike = tvPriceStrike;
    this.tvProductDetails = tvProductDetails;
    this.tvProductName = tvProductName;
    this.tvProductType = tvProductType;
    this.tvQuantityIndicatorAndTotalPrice = tvQuantityIndicatorAndTotalPrice;
    this.tvUnitPrice = tvUnitPrice;
    this.tvWeight = tvWeight;
    this.vpImage = vpImage;
  }

  

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup; breaking out of this labeled block skips the constructor
    // call and leaves id on the view that came back null.
    missingId: {
      id = R.id.btAddToOrderList;
      // findChildViewById searches the root's descendants by id; a view of another class under
      // this id makes the cast throw ClassCastException rather than the missing-view exception.
      MaterialButton btAddToOrderList = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btAddToOrderList == null) {
        break missingId;
      }

      id = R.id.etCount;
      EditText etCount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.ibAdd;
      // Typed as ImageView, so any ImageView subclass placed under ibAdd or ibSubtract satisfies
      // the cast.
      ImageView ibAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ibAdd == null) {
        break missingId;
      }

      id = R.id.ibSubtract;
      ImageView ibSubtract = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ibSubtract == null) {
        break missingId;
      }

      id = R.id.llDots;
      LinearLayout llDots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.svProduct;
      // The ScrollView is looked up like every other child; it is stored in its own field and is
      // never used as the root.
      ScrollView svProduct = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdded;
      TextView tvAdded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdded == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDetails;
      TextView tvDeliveryDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDetails == null) {
        break missingId;
      }

      id = R.id.tvPriceStrike;
      TextView tvPriceStrike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStrike == null) {
        break missingId;
      }

      id = R.id.tvProductDetails;
      TextView tvProductDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetails == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      TextView tvProductType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tvQuantityIndicatorAndTotalPrice;
      // The longest id in the chain follows the same null check and break as the rest.
      TextView tvQuantityIndicatorAndTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityIndicatorAndTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.vpImage;
      ViewPager vpImage = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // Example: if tvWeight is absent, the lookups up to tvUnitPrice succeed, and id is
      // R.id.tvWeight at the break. This line is then skipped, and the thrown message names
      // tvWeight, even though vpImage was never checked.
      return new FragmentProductBinding((LinearLayout) rootView, btAddToOrderList, etCount, ibAdd,
          ibSubtract, llDots, svProduct, toolbar, tvAdded, tvCompanyName, tvDeliveryDetails,
          tvPriceStrike, tvProductDetails, tvProductName, tvProductType,
          tvQuantityIndicatorAndTotalPrice, tvUnitPrice, tvWeight, vpImage);
    }
    // getResourceName converts the numeric id into its full resource name, so the exception text
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
