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

import com.bumptech.glide.ViewFinder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the 32 views of activity_ordered_product. Every field is non-null, since bind is the only
 * way to construct one and it throws before construction if any view is absent.
 */
public final class ActivityOrderedProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btRequestOrder;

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
   * ivEdit is typed ImageButton, so the view with this id must be an ImageButton.
   */
  @NonNull
  public final ImageButton ivEdit;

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
   * Takes 33 arguments: the root, then the fields in declaration order. Many share a type (nine
   * LinearLayouts besides the root, twelve TextViews, five CardViews), so swapping two neighbours
   * still compiles. Keep the call in bind matched by name.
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
    return rootView;
  }

  @NonNull
  public static ActivityOrderedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root view have nothing to resolve
    // against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply. attachToRoot false keeps the returned view the
    // layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_ordered_product, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderedProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // Each step records its id before the lookup. A break therefore leaves id naming the first
    // absent view in this order, and later views are not checked.
    missingId: {
      // Lookups follow field order. Adding a view means a field, a constructor parameter, a lookup
      // here and an argument below, all kept in step.
      id = R.id.btRequestOrder;
      // The variable's declared type acts as a cast. A view with the right id but another class
      // throws ClassCastException instead of reaching the message below.
      MaterialButton btRequestOrder = ViewFinder.findChildViewById(R.id.btRequestOrder, rootView);
      if (btRequestOrder == null) {
        break missingId;
      }

      id = R.id.cvAddress;
      CardView cvAddress = ViewFinder.findChildViewById(R.id.cvAddress, rootView);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.cvBaki;
      CardView cvBaki = ViewFinder.findChildViewById(R.id.cvBaki, rootView);
      if (cvBaki == null) {
        break missingId;
      }

      id = R.id.cvBkash;
      CardView cvBkash = ViewFinder.findChildViewById(R.id.cvBkash, rootView);
      if (cvBkash == null) {
        break missingId;
      }

      id = R.id.cvCOD;
      CardView cvCOD = ViewFinder.findChildViewById(R.id.cvCOD, rootView);
      if (cvCOD == null) {
        break missingId;
      }

      id = R.id.cvTotal;
      CardView cvTotal = ViewFinder.findChildViewById(R.id.cvTotal, rootView);
      if (cvTotal == null) {
        break missingId;
      }

      id = R.id.etCoupon;
      EditText etCoupon = ViewFinder.findChildViewById(R.id.etCoupon, rootView);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.ibPlaceCoupon;
      ImageButton ibPlaceCoupon = ViewFinder.findChildViewById(R.id.ibPlaceCoupon, rootView);
      if (ibPlaceCoupon == null) {
        break missingId;
      }

      id = R.id.ibRemoveCoupon;
      ImageButton ibRemoveCoupon = ViewFinder.findChildViewById(R.id.ibRemoveCoupon, rootView);
      if (ibRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageButton ivEdit = ViewFinder.findChildViewById(R.id.ivEdit, rootView);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llBaki;
      LinearLayout llBaki = ViewFinder.findChildViewById(R.id.llBaki, rootView);
      if (llBaki == null) {
        break missingId;
      }

      id = R.id.llBkash;
      LinearLayout llBkash = ViewFinder.findChildViewById(R.id.llBkash, rootView);
      if (llBkash == null) {
        break missingId;
      }

      id = R.id.llCOD;
      LinearLayout llCOD = ViewFinder.findChildViewById(R.id.llCOD, rootView);
      if (llCOD == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = ViewFinder.findChildViewById(R.id.llCoupon, rootView);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llDeliveryFee;
      LinearLayout llDeliveryFee = ViewFinder.findChildViewById(R.id.llDeliveryFee, rootView);
      if (llDeliveryFee == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewFinder.findChildViewById(R.id.llDiscount, rootView);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llPlaceCoupon;
      LinearLayout llPlaceCoupon = ViewFinder.findChildViewById(R.id.llPlaceCoupon, rootView);
      if (llPlaceCoupon == null) {
        break missingId;
      }

      id = R.id.llSubTotalPrice;
      LinearLayout llSubTotalPrice = ViewFinder.findChildViewById(R.id.llSubTotalPrice, rootView);
      if (llSubTotalPrice == null) {
        break missingId;
      }

      id = R.id.llTotalPrice;
      LinearLayout llTotalPrice = ViewFinder.findChildViewById(R.id.llTotalPrice, rootView);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewFinder.findChildViewById(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewFinder.findChildViewById(R.id.tvAddress, rootView);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBaki;
      TextView tvBaki = ViewFinder.findChildViewById(R.id.tvBaki, rootView);
      if (tvBaki == null) {
        break missingId;
      }

      id = R.id.tvBkash;
      TextView tvBkash = ViewFinder.findChildViewById(R.id.tvBkash, rootView);
      if (tvBkash == null) {
        break missingId;
      }

      id = R.id.tvCOD;
      TextView tvCOD = ViewFinder.findChildViewById(R.id.tvCOD, rootView);
      if (tvCOD == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewFinder.findChildViewById(R.id.tvCoupon, rootView);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      TextView tvDeliveryFee = ViewFinder.findChildViewById(R.id.tvDeliveryFee, rootView);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewFinder.findChildViewById(R.id.tvDiscount, rootView);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvErrorCoupon;
      TextView tvErrorCoupon = ViewFinder.findChildViewById(R.id.tvErrorCoupon, rootView);
      if (tvErrorCoupon == null) {
        break missingId;
      }

      id = R.id.tvPlaceCoupon;
      TextView tvPlaceCoupon = ViewFinder.findChildViewById(R.id.tvPlaceCoupon, rootView);
      if (tvPlaceCoupon == null) {
        break missingId;
      }

      id = R.id.tvPlacedCoupon;
      TextView tvPlacedCoupon = ViewFinder.findChildViewById(R.id.tvPlacedCoupon, rootView);
      if (tvPlacedCoupon == null) {
        break missingId;
      }

      id = R.id.tvSubTotalPrice;
      TextView tvSubTotalPrice = ViewFinder.findChildViewById(R.id.tvSubTotalPrice, rootView);
      if (tvSubTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPayable;
      TextView tvTotalPayable = ViewFinder.findChildViewById(R.id.tvTotalPayable, rootView);
      if (tvTotalPayable == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout or this cast throws.
      return new ActivityOrderedProductBinding((LinearLayout) rootView, btRequestOrder, cvAddress,
          cvBaki, cvBkash, cvCOD, cvTotal, etCoupon, ibPlaceCoupon, ibRemoveCoupon, ivEdit, llBaki,
          llBkash, llCOD, llCoupon, llDeliveryFee, llDiscount, llPlaceCoupon, llSubTotalPrice,
          llTotalPrice, toolbar, tvAddress, tvBaki, tvBkash, tvCOD, tvCoupon, tvDeliveryFee,
          tvDiscount, tvErrorCoupon, tvPlaceCoupon, tvPlacedCoupon, tvSubTotalPrice,
          tvTotalPayable);
    }
    // getResourceName turns the recorded id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
