/*
 * Binds the activity_ordered_product layout to thirty-two typed view fields: a request button,
 * five CardViews, a coupon EditText, three ImageButtons, nine LinearLayouts, a toolbar and twelve
 * TextViews. inflate builds the tree and passes it to bind, which looks up each view by id in the
 * same order as the fields and only then calls the private constructor, so a returned binding
 * never has a null field. The first view not found stops the lookup and is named in a
 * NullPointerException; the root itself must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityOrderedProductBinding implements ViewBinding {
  /**
   * The root kept for getRoot; it is the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned only by the constructor, so callers can read them
   * without null checks but cannot replace a view after binding.
   */
  @NonNull
  public final MaterialButton btRequestOrder;

  /**
   * cvAddress through cvTotal are all CardView; bind looks up each one separately and fails on the
   * first absent one rather than skipping it.
   */
  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final CardView cvBaki;

  @NonNull
  public final CardView cvBkash;

  @NonNull
  public final CardView cvCOD;

  @NonNull
  public final CardView cvTotal;

  @NonNull
  public final EditText etCoupon;

  @NonNull
  public final ImageButton ibPlaceCoupon;

  @NonNull
  public final ImageButton ibRemoveCoupon;

  /**
   * ivEdit is typed ImageButton, like the two fields above it. Because bind assigns the lookup
   * result to an ImageButton local, the view with this id must be an ImageButton or a subclass, or
   * a ClassCastException follows.
   */
  @NonNull
  public final ImageButton ivEdit;

  /**
   * The nine LinearLayouts from llBaki to llTotalPrice are held as plain containers; nothing in
   * this class reads or changes them after binding.
   */
  @NonNull
  public final LinearLayout llBaki;

  @NonNull
  public final LinearLayout llBkash;

  @NonNull
  public final LinearLayout llCOD;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDeliveryFee;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llPlaceCoupon;

  @NonNull
  public final LinearLayout llSubTotalPrice;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The view behind each of these ids must be a TextView or a subclass, because bind assigns each
   * lookup result to a TextView local before the constructor runs.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBaki;

  @NonNull
  public final TextView tvBkash;

  @NonNull
  public final TextView tvCOD;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvErrorCoupon;

  @NonNull
  public final TextView tvPlaceCoupon;

  @NonNull
  public final TextView tvPlacedCoupon;

  @NonNull
  public final TextView tvSubTotalPrice;

  @NonNull
  public final TextView tvTotalPayable;

  /**
   * Private, so bind is the only caller. Many neighbouring parameters share a type, so two swapped
   * arguments in bind's call would still compile and silently put one view in the other's field.
   * Keep the call's order matched to this list.
   */
  private ActivityOrderedProductBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btRequestOrder, @NonNull CardView cvAddress,
      @NonNull CardView cvBaki, @NonNull CardView cvBkash, @NonNull CardView cvCOD,
      @NonNull CardView cvTotal, @NonNull EditText etCoupon, @NonNull ImageButton ibPlaceCoupon,
      @NonNull ImageButton ibRemoveCoupon, @NonNull ImageButton ivEdit,
      @NonNull LinearLayout llBaki, @NonNull LinearLayout llBkash, @NonNull LinearLayout llCOD,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llDeliveryFee,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llPlaceCoupon,
      @NonNull LinearLayout llSubTotalPrice, @NonNull LinearLayout llTotalPrice,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvBaki,
      @NonNull TextView tvBkash, @NonNull TextView tvCOD, @NonNull TextView tvCoupon,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvDiscount,
      @NonNull TextView tvErrorCoupon, @NonNull TextView tvPlaceCoupon,
      @NonNull TextView tvPlacedCoupon, @NonNull TextView tvSubTotalPrice,
      @NonNull TextView tvTotalPayable) {
    this.rootView = rootView;
    this.btRequestOrder = btRequestOrder;
    this.cvAddress = cvAddress;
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
    this.llDeliveryFee = llDeliveryFee;
    this.llDiscount = llDiscount;
    this.llPlaceCoupon = llPlaceCoupon;
    this.llSubTotalPrice = llSubTotalPrice;
    this.llTotalPrice = llTotalPrice;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBaki = tvBaki;
    this.tvBkash = tvBkash;
    this.tvCOD = tvCOD;
    this.tvCoupon = tvCoupon;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDiscount = tvDiscount;
    this.tvErrorCoupon = tvErrorCoupon;
    this.tvPlaceCoupon = tvPlaceCoupon;
    this.tvPlacedCoupon = tvPlacedCoupon;
    this.tvSubTotalPrice = tvSubTotalPrice;
    this.tvTotalPayable = tvTotalPayable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, narrowing ViewBinding's getRoot, so callers can use
    // the root as a LinearLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityOrderedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; with a null parent, the inflater does not turn the
    // layout_ attributes on the root element into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, the root is added with
    // addView afterwards, which needs a non-null parent; bind then runs on the same root either
    // way.
    View root = inflater.inflate(R.layout.activity_ordered_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderedProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // Each step sets id before its lookup, so a break carries the id of the missing view out of
    // this labelled block to the throw below. Because the block ends in a return, it can only be
    // left early through a break.
    missingId: {
      id = R.id.btRequestOrder;
      // Lookups follow the fields' order sorted by id name, so with both tvCoupon and tvDiscount
      // missing, the error names tvCoupon, the one looked up first.
      MaterialButton btRequestOrder = ViewBindings.findChildViewById(rootView, R.id.btRequestOrder);
      if (btRequestOrder == null) {
        break missingId;
      }

      id = R.id.cvAddress;
      CardView cvAddress = ViewBindings.findChildViewById(rootView, R.id.cvAddress);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.cvBaki;
      CardView cvBaki = ViewBindings.findChildViewById(rootView, R.id.cvBaki);
      if (cvBaki == null) {
        break missingId;
      }

      id = R.id.cvBkash;
      CardView cvBkash = ViewBindings.findChildViewById(rootView, R.id.cvBkash);
      if (cvBkash == null) {
        break missingId;
      }

      id = R.id.cvCOD;
      CardView cvCOD = ViewBindings.findChildViewById(rootView, R.id.cvCOD);
      if (cvCOD == null) {
        break missingId;
      }

      id = R.id.cvTotal;
      CardView cvTotal = ViewBindings.findChildViewById(rootView, R.id.cvTotal);
      if (cvTotal == null) {
        break missingId;
      }

      id = R.id.etCoupon;
      EditText etCoupon = ViewBindings.findChildViewById(rootView, R.id.etCoupon);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.ibPlaceCoupon;
      ImageButton ibPlaceCoupon = ViewBindings.findChildViewById(rootView, R.id.ibPlaceCoupon);
      if (ibPlaceCoupon == null) {
        break missingId;
      }

      id = R.id.ibRemoveCoupon;
      ImageButton ibRemoveCoupon = ViewBindings.findChildViewById(rootView, R.id.ibRemoveCoupon);
      if (ibRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageButton ivEdit = ViewBindings.findChildViewById(rootView, R.id.ivEdit);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llBaki;
      LinearLayout llBaki = ViewBindings.findChildViewById(rootView, R.id.llBaki);
      if (llBaki == null) {
        break missingId;
      }

      id = R.id.llBkash;
      LinearLayout llBkash = ViewBindings.findChildViewById(rootView, R.id.llBkash);
      if (llBkash == null) {
        break missingId;
      }

      id = R.id.llCOD;
      LinearLayout llCOD = ViewBindings.findChildViewById(rootView, R.id.llCOD);
      if (llCOD == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, R.id.llCoupon);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llDeliveryFee;
      LinearLayout llDeliveryFee = ViewBindings.findChildViewById(rootView, R.id.llDeliveryFee);
      if (llDeliveryFee == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, R.id.llDiscount);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llPlaceCoupon;
      LinearLayout llPlaceCoupon = ViewBindings.findChildViewById(rootView, R.id.llPlaceCoupon);
      if (llPlaceCoupon == null) {
        break missingId;
      }

      id = R.id.llSubTotalPrice;
      LinearLayout llSubTotalPrice = ViewBindings.findChildViewById(rootView, R.id.llSubTotalPrice);
      if (llSubTotalPrice == null) {
        break missingId;
      }

      id = R.id.llTotalPrice;
      LinearLayout llTotalPrice = ViewBindings.findChildViewById(rootView, R.id.llTotalPrice);
      if (llTotalPrice == null) {
        break missingId;
      }

      // The toolbar is looked up under this root like every other view; a toolbar outside the
      // inflated tree would not be found and would end the bind here.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tvAddress);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBaki;
      TextView tvBaki = ViewBindings.findChildViewById(rootView, R.id.tvBaki);
      if (tvBaki == null) {
        break missingId;
      }

      id = R.id.tvBkash;
      TextView tvBkash = ViewBindings.findChildViewById(rootView, R.id.tvBkash);
      if (tvBkash == null) {
        break missingId;
      }

      id = R.id.tvCOD;
      TextView tvCOD = ViewBindings.findChildViewById(rootView, R.id.tvCOD);
      if (tvCOD == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, R.id.tvCoupon);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, R.id.tvDeliveryFee);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, R.id.tvDiscount);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvErrorCoupon;
      TextView tvErrorCoupon = ViewBindings.findChildViewById(rootView, R.id.tvErrorCoupon);
      if (tvErrorCoupon == null) {
        break missingId;
      }

      id = R.id.tvPlaceCoupon;
      TextView tvPlaceCoupon = ViewBindings.findChildViewById(rootView, R.id.tvPlaceCoupon);
      if (tvPlaceCoupon == null) {
        break missingId;
      }

      id = R.id.tvPlacedCoupon;
      TextView tvPlacedCoupon = ViewBindings.findChildViewById(rootView, R.id.tvPlacedCoupon);
      if (tvPlacedCoupon == null) {
        break missingId;
      }

      id = R.id.tvSubTotalPrice;
      TextView tvSubTotalPrice = ViewBindings.findChildViewById(rootView, R.id.tvSubTotalPrice);
      if (tvSubTotalPrice == null) {
        break missingId;
      }

      // tvTotalPayable is the last lookup, so reaching the return below means all thirty-two views
      // were found.
      id = R.id.tvTotalPayable;
      TextView tvTotalPayable = ViewBindings.findChildViewById(rootView, R.id.tvTotalPayable);
      if (tvTotalPayable == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. The root is cast to LinearLayout
      // here, so any other root type throws ClassCastException only after all lookups have
      // succeeded.
      return new ActivityOrderedProductBinding((LinearLayout) rootView, btRequestOrder, cvAddress,
          cvBaki, cvBkash, cvCOD, cvTotal, etCoupon, ibPlaceCoupon, ibRemoveCoupon, ivEdit, llBaki,
          llBkash, llCOD, llCoupon, llDeliveryFee, llDiscount, llPlaceCoupon, llSubTotalPrice,
          llTotalPrice, toolbar, tvAddress, tvBaki, tvBkash, tvCOD, tvCoupon, tvDeliveryFee,
          tvDiscount, tvErrorCoupon, tvPlaceCoupon, tvPlacedCoupon, tvSubTotalPrice,
          tvTotalPayable);
    }
    // getResourceName turns the int into the package:type/entry form, so a missing cvBkash gives a
    // message ending in id/cvBkash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
