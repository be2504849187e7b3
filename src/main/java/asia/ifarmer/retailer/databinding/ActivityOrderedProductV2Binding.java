/*
 * Gives typed access to the views of the activity_ordered_product_v2 layout, so callers need no id
 * lookups of their own. The inflate methods build the view tree and pass it to bind. A caller that
 * already has a tree can call bind directly. bind resolves thirty-five required ids in a fixed
 * order. It either builds an instance holding all of them or throws an exception naming the first
 * id it could not find. Every field is final and is set once by the private constructor.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityOrderedProductV2Binding {

  /**
   * The top view of the tree, kept private and returned by getRoot. bind casts it to LinearLayout,
   * so the layout's top element must be a LinearLayout or bind throws a ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null whenever an instance exists, because bind throws
   * rather than construct with a missing view. Each field's declared type must match the widget in
   * the layout, or bind's cast fails.
   */
  public final MaterialButton btRequestOrder;

  public final CardView cvBaki;

  public final CardView cvBkash;

  public final CardView cvCOD;

  public final CardView cvTotal;

  public final EditText etCoupon;

  public final ImageButton ibPlaceCoupon;

  public final ImageButton ibRemoveCoupon;

  /**
   * Despite its prefix, this is typed ImageButton, so the view with id ivEdit in the layout must
   * be an ImageButton or a subclass of it.
   */
  public final ImageButton ivEdit;

  public final LinearLayout llBaki;

  public final LinearLayout llBkash;

  public final LinearLayout llCOD;

  public final LinearLayout llCoupon;

  public final LinearLayout llDefaultAddress;

  public final LinearLayout llDeliveryFee;

  public final LinearLayout llDiscount;

  public final LinearLayout llPlaceCoupon;

  public final LinearLayout llSubTotalPrice;

  public final LinearLayout llTotalPrice;

  public final MaterialToolbar toolbar;

  public final TextView tvBaki;

  public final TextView tvBkash;

  public final TextView tvCOD;

  public final TextView tvCoupon;

  public final TextView tvDeliveryFee;

  public final TextView tvDiscount;

  public final TextView tvErrorCoupon;

  public final TextView tvGoToHome;

  public final TextView tvNewShop;

  public final TextView tvPlaceCoupon;

  public final TextView tvPlacedCoupon;

  public final TextView tvShopAddress;

  public final TextView tvShopName;

  public final TextView tvSubTotalPrice;

  public final TextView tvTotalPayable;

  /**
   * Only bind calls this constructor. All arguments are positional and many share a type (nineteen
   * are TextView or LinearLayout). Swapping two arguments of the same type still compiles but
   * silently puts a view in the wrong field, so this order must match the call in bind.
   */
  private ActivityOrderedProductV2Binding(LinearLayout rootView,
      MaterialButton btRequestOrder, CardView cvBaki, CardView cvBkash, CardView cvCOD,
      CardView cvTotal, EditText etCoupon, ImageButton ibPlaceCoupon,
      ImageButton ibRemoveCoupon, ImageButton ivEdit, LinearLayout llBaki, LinearLayout llBkash,
      LinearLayout llCOD, LinearLayout llCoupon, LinearLayout llDefaultAddress,
      LinearLayout llDeliveryFee, LinearLayout llDiscount, LinearLayout llPlaceCoupon,
      LinearLayout llSubTotalPrice, LinearLayout llTotalPrice, MaterialToolbar toolbar,
      TextView tvBaki, TextView tvBkash, TextView tvCOD, TextView tvCoupon,
      TextView tvDeliveryFee, TextView tvDiscount, TextView tvErrorCoupon, TextView tvGoToHome,
      TextView tvNewShop, TextView tvPlaceCoupon, TextView tvPlacedCoupon, TextView tvShopAddress,
      TextView tvShopName, TextView tvSubTotalPrice, TextView tvTotalPayable) {
    this.rootView = rootView;
    this.btRequestOrder = btRequestOrder;
    this.cvBaki = cvBaki;
    this.cvBkash = cvBkash;
    this.cvCOD = cvCOD;
    this.cvTotal = cvTotal;
    this.etCoupon = etCoupon;
    this.ibPlaceCoupon = ibPlaceCoupon;
    this.ibRemoveCoupon = ibRemoveCoupon;
    this.ivEdit = ivEdit;
    this.llBaki = llBaki;
    this.llBkash = llBkash;
    this.llCOD = llCOD;
    this.llCoupon = llCoupon;
    this.llDefaultAddress = llDefaultAddress;
    this.llDeliveryFee = llDeliveryFee;
    this.llDiscount = llDiscount;
    this.llPlaceCoupon = llPlaceCoupon;
    this.llSubTotalPrice = llSubTotalPrice;
    this.llTotalPrice = llTotalPrice;
    this.toolbar = toolbar;
    this.tvBaki = tvBaki;
    this.tvBkash = tvBkash;
    this.tvCOD = tvCOD;
    this.tvCoupon = tvCoupon;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDiscount = tvDiscount;
    this.tvErrorCoupon = tvErrorCoupon;
    this.tvGoToHome = tvGoToHome;
    this.tvNewShop = tvNewShop;
    this.tvPlaceCoupon = tvPlaceCoupon;
    this.tvPlacedCoupon = tvPlacedCoupon;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvSubTotalPrice = tvSubTotalPrice;
    this.tvTotalPayable = tvTotalPayable;
  }

  /**
   * Returns the same LinearLayout that bind received, on every call; it is the view to attach or
   * display.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root's own layout_* attributes have no parent from which
   * LayoutParams could be built.
   */
  @NonNull
  public static ActivityOrderedProductV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets LayoutParams from it. Attaching is
   * done separately, because LayoutInflater.inflate returns the parent, not the layout's root,
   * when it attaches. That would hand bind the wrong view.
   */
  @NonNull
  public static ActivityOrderedProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ordered_product_v2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if a required id is absent, and ClassCastException if a found view
   * or the root is not of the expected type.
   */
  @NonNull
  public static ActivityOrderedProductV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so on a break id still holds the failing id.
    // Example: if btRequestOrder exists but cvBaki does not, the break happens with id equal to
    // R.id.cvBaki and all later lookups are skipped.
    missingId: {
      id = R.id.btRequestOrder;
      // findChildViewById searches the views beneath rootView by id and yields null when none
      // matches. That null is what triggers the break.
      MaterialButton btRequestOrder = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btRequestOrder == null) {
        break missingId;
      }

      id = R.id.cvBaki;
      CardView cvBaki = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBaki == null) {
        break missingId;
      }

      id = R.id.cvBkash;
      CardView cvBkash = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBkash == null) {
        break missingId;
      }

      id = R.id.cvCOD;
      CardView cvCOD = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCOD == null) {
        break missingId;
      }

      id = R.id.cvTotal;
      CardView cvTotal = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvTotal == null) {
        break missingId;
      }

      id = R.id.etCoupon;
      EditText etCoupon = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.ibPlaceCoupon;
      ImageButton ibPlaceCoupon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibPlaceCoupon == null) {
        break missingId;
      }

      id = R.id.ibRemoveCoupon;
      ImageButton ibRemoveCoupon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageButton ivEdit = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // The ll, cv and tv views sharing a suffix (Baki, Bkash, COD and others) are looked up
      // independently. Each one is required on its own, with no grouping.
      id = R.id.llBaki;
      LinearLayout llBaki = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBaki == null) {
        break missingId;
      }

      id = R.id.llBkash;
      LinearLayout llBkash = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBkash == null) {
        break missingId;
      }

      id = R.id.llCOD;
      LinearLayout llCOD = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCOD == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llDefaultAddress;
      LinearLayout llDefaultAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDefaultAddress == null) {
        break missingId;
      }

      id = R.id.llDeliveryFee;
      LinearLayout llDeliveryFee = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryFee == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llPlaceCoupon;
      LinearLayout llPlaceCoupon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlaceCoupon == null) {
        break missingId;
      }

      id = R.id.llSubTotalPrice;
      LinearLayout llSubTotalPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSubTotalPrice == null) {
        break missingId;
      }

      id = R.id.llTotalPrice;
      LinearLayout llTotalPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTotalPrice == null) {
        break missingId;
      }

      // The id toolbar is also used by other layouts. The lookup only searches beneath this
      // rootView, so it resolves to this layout's toolbar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBaki;
      TextView tvBaki = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBaki == null) {
        break missingId;
      }

      id = R.id.tvBkash;
      TextView tvBkash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBkash == null) {
        break missingId;
      }

      id = R.id.tvCOD;
      TextView tvCOD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCOD == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      TextView tvDeliveryFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvErrorCoupon;
      TextView tvErrorCoupon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCoupon == null) {
        break missingId;
      }

      id = R.id.tvGoToHome;
      TextView tvGoToHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoToHome == null) {
        break missingId;
      }

      id = R.id.tvNewShop;
      TextView tvNewShop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewShop == null) {
        break missingId;
      }

      id = R.id.tvPlaceCoupon;
      TextView tvPlaceCoupon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceCoupon == null) {
        break missingId;
      }

      id = R.id.tvPlacedCoupon;
      TextView tvPlacedCoupon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlacedCoupon == null) {
        break missingId;
      }

      id = R.id.tvShopAddress;
      TextView tvShopAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvSubTotalPrice;
      TextView tvSubTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPayable;
      TextView tvTotalPayable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayable == null) {
        break missingId;
      }

      // Reached only after all thirty-five lookups returned non-null, so the constructor never
      // receives a null view.
      return new ActivityOrderedProductV2Binding((LinearLayout) rootView, btRequestOrder, cvBaki,
          cvBkash, cvCOD, cvTotal, etCoupon, ibPlaceCoupon, ibRemoveCoupon, ivEdit, llBaki, llBkash,
          llCOD, llCoupon, llDefaultAddress, llDeliveryFee, llDiscount, llPlaceCoupon,
          llSubTotalPrice, llTotalPrice, toolbar, tvBaki, tvBkash, tvCOD, tvCoupon, tvDeliveryFee,
          tvDiscount, tvErrorCoupon, tvGoToHome, tvNewShop, tvPlaceCoupon, tvPlacedCoupon,
          tvShopAddress, tvShopName, tvSubTotalPrice, tvTotalPayable);
    }
    // getResourceName turns the numeric id into its full name, such as a string ending in
    // ":id/cvBaki", so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. If both cvBaki and tvBaki are absent, the message
    // names cvBaki alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
