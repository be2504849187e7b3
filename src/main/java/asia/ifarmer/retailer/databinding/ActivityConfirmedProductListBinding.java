/*
 * Holds typed references to the views of the activity_confirmed_product_list layout, so callers
 * can reach its buttons, cards, rows, lists, toolbar and text fields without repeated lookups.
 * Callers get an instance in one of two ways. inflate builds the view tree from the layout and
 * hands its root to bind, or a caller passes an already inflated tree to bind directly. bind looks
 * up twenty-eight child views in a fixed order and calls the private constructor only when every
 * one was found, so no field of a returned instance is null. If a view is absent, bind throws a
 * NullPointerException naming the resource of the first id that failed.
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
import com.google.android.material.button.MaterialButton;

/**
 * Every reference is final and assigned once in the constructor, so the set of views a binding
 * points to never changes after bind returns.
 */
public final class ActivityConfirmedProductListBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the layout. bind casts the view it receives to this type, so a
   * root of another class fails with a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five MaterialButton fields that follow are found by id in bind. Like every public field
   * here they are non-null, because construction happens only after all lookups succeed.
   */
  @NonNull
  public final MaterialButton btBack;

  @NonNull
  public final MaterialButton btBkashPayment;

  @NonNull
  public final MaterialButton btCancelOrder;

  @NonNull
  public final MaterialButton btReorder;

  @NonNull
  public final MaterialButton btRequest;

  /**
   * The two CardView references come from casts in bind, so a view with one of these ids but a
   * different class throws a ClassCastException there.
   */
  @NonNull
  public final CardView cvPreviousOrder;

  @NonNull
  public final CardView cvTotal;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDeliveryFee;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llReturnReplacement;

  @NonNull
  public final LinearLayout llSubTotalPrice;

  @NonNull
  public final LinearLayout llTotalPrice;

  /**
   * Both RecyclerView references are returned with no adapter or layout manager set by this class.
   * Whoever uses the binding supplies those.
   */
  @NonNull
  public final RecyclerView rvOrderStatus;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryContact;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvReturnReplacement;

  @NonNull
  public final TextView tvSubTotalPrice;

  @NonNull
  public final TextView tvTotalPayable;

  /**
   * Private, so bind is the only way to create an instance. It only stores its arguments, in the
   * order bind passes them, and checks nothing itself because bind has already rejected any null.
   */
  private ActivityConfirmedProductListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btBack, @NonNull MaterialButton btBkashPayment,
      @NonNull MaterialButton btCancelOrder, @NonNull MaterialButton btReorder,
      @NonNull MaterialButton btRequest, @NonNull CardView cvPreviousOrder,
      @NonNull CardView cvTotal, @NonNull LinearLayout llCoupon, @NonNull LinearLayout llDeliveryFee,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llReturnReplacement,
      @NonNull LinearLayout llSubTotalPrice, @NonNull LinearLayout llTotalPrice,
      @NonNull RecyclerView rvOrderStatus, @NonNull RecyclerView rvProductList,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvCoupon, @NonNull TextView tvDate,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvDeliveryContact,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvDiscount, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvReturnReplacement, @NonNull TextView tvSubTotalPrice,
      @NonNull TextView tvTotalPayable) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btBkashPayment = btBkashPayment;
    this.btCancelOrder = btCancelOrder;
    this.btReorder = btReorder;
    this.btRequest = btRequest;
    this.cvPreviousOrder = cvPreviousOrder;
    this.cvTotal = cvTotal;
    this.llCoupon = llCoupon;
    this.llDeliveryFee = llDeliveryFee;
    this.llDiscount = llDiscount;
    this.llReturnReplacement = llReturnReplacement;
    this.llSubTotalPrice = llSubTotalPrice;
    this.llTotalPrice = llTotalPrice;
    this.rvOrderStatus = rvOrderStatus;
    this.rvProductList = rvProductList;
    this.toolbar = toolbar;
    this.tvCoupon = tvCoupon;
    this.tvDate = tvDate;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryContact = tvDeliveryContact;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDiscount = tvDiscount;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvReturnReplacement = tvReturnReplacement;
    this.tvSubTotalPrice = tvSubTotalPrice;
    this.tvTotalPayable = tvTotalPayable;
  }

  /**
   * Satisfies ViewBinding by returning the exact LinearLayout that bind received, the root itself
   * rather than one of the looked-up children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater has no
   * container to build layout params from, so the root's layout_ attributes are not turned into
   * params at this point.
   */
  @NonNull
  public static ActivityConfirmedProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityConfirmedProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it uses parent only to build the root's layout params.
    // Attaching, when asked, is done by the explicit addView below, and either way the same root
    // reaches bind.
    View root = inflater.inflate(R.layout.activity_confirmed_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView by id and casts it to its field type. A view found
   * with the wrong class throws a ClassCastException rather than taking the missing-id path.
   */
  @NonNull
  public static ActivityConfirmedProductListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labelled block: every failed lookup breaks out, skipping all later lookups and the
    // constructor, so code after the block runs only on failure. For example, if btBack is found
    // but btBkashPayment is not, id holds R.id.btBkashPayment when control leaves and the other
    // twenty-six lookups never run.
    missingId: {
      // Lookups run in the same order as the field declarations, so when several views are missing
      // only the first in this order is reported.
      id = R.id.btBack;
      MaterialButton btBack = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btBkashPayment;
      MaterialButton btBkashPayment = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btBkashPayment == null) {
        break missingId;
      }

      id = R.id.btCancelOrder;
      MaterialButton btCancelOrder = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btCancelOrder == null) {
        break missingId;
      }

      id = R.id.btReorder;
      MaterialButton btReorder = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btReorder == null) {
        break missingId;
      }

      id = R.id.btRequest;
      MaterialButton btRequest = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btRequest == null) {
        break missingId;
      }

      id = R.id.cvPreviousOrder;
      CardView cvPreviousOrder = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPreviousOrder == null) {
        break missingId;
      }

      id = R.id.cvTotal;
      CardView cvTotal = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvTotal == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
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

      id = R.id.llReturnReplacement;
      LinearLayout llReturnReplacement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReturnReplacement == null) {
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

      id = R.id.rvOrderStatus;
      RecyclerView rvOrderStatus = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOrderStatus == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryContact;
      TextView tvDeliveryContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryContact == null) {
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

      id = R.id.tvOrderId;
      TextView tvOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvReturnReplacement;
      TextView tvReturnReplacement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReturnReplacement == null) {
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

      // Reached only when all twenty-eight lookups returned a view. The cast of the root itself
      // happens here, after its children were found.
      return new ActivityConfirmedProductListBinding((LinearLayout) rootView, btBack,
          btBkashPayment, btCancelOrder, btReorder, btRequest, cvPreviousOrder, cvTotal, llCoupon,
          llDeliveryFee, llDiscount, llReturnReplacement, llSubTotalPrice, llTotalPrice,
          rvOrderStatus, rvProductList, toolbar, tvCoupon, tvDate, tvDeliveryAddress,
          tvDeliveryContact, tvDeliveryFee, tvDiscount, tvOrderId, tvOrderStatus, tvPaymentMethod,
          tvReturnReplacement, tvSubTotalPrice, tvTotalPayable);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is unchecked, so bind and both inflate overloads declare no throws
    // clause, and nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
