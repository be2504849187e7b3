/*
 * Binds the activity_transaction_type_info layout, whose root is a FrameLayout, to twenty required
 * child fields. These include five EditText fields, two RadioButton fields, four LinearLayout
 * rows, three plain View fields, a ViewPager, a toolbar, a floating action button and a confirm
 * button. inflate builds the view tree and delegates to bind. bind checks the ids one by one in
 * declaration order and stops at the first one absent from the tree. It constructs the object only
 * when all twenty resolve, so callers can use any field without null checks. Otherwise it throws
 * NullPointerException carrying the missing id's resource name.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityTransactionTypeInfoBinding implements ViewBinding {
  /**
   * Unlike the other fields, this root is not looked up by id: it is whatever view bind was given,
   * cast to FrameLayout.
   */
  private final FrameLayout rootView;

  public final MaterialButton btConfirm;

  public final EditText etCash;

  public final EditText etCustomer;

  public final EditText etDate;

  public final EditText etDue;

  public final EditText etTotalPrice;

  public final FloatingActionButton fabCalculator;

  public final LinearLayout llCash;

  public final LinearLayout llDate;

  public final LinearLayout llDots;

  public final LinearLayout llDue;

  public final LinearLayout llTakePicture;

  public final RadioButton rbCash;

  public final RadioButton rbDue;

  public final MaterialToolbar toolbar;

  public final TextView tvCustomerRequire;

  /**
   * Declared as plain View, so any widget class under R.id.vCash satisfies the lookup; only its
   * absence triggers the missing-id error. vDate and vDue work the same way.
   */
  public final View vCash;

  public final View vDate;

  public final View vDue;

  public final ViewPager vpImage;

  private ActivityTransactionTypeInfoBinding(FrameLayout rootView, MaterialButton btConfirm,
      EditText etCash, EditText etCustomer, EditText etDate, EditText etDue, EditText etTotalPrice,
      FloatingActionButton fabCalculator, LinearLayout llCash, LinearLayout llDate,
      LinearLayout llDots, LinearLayout llDue, LinearLayout llTakePicture, RadioButton rbCash,
      RadioButton rbDue, MaterialToolbar toolbar, TextView tvCustomerRequire, View vCash, View vDate,
      View vDue, ViewPager vpImage) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etCash = etCash;
    this.etCustomer = etCustomer;
    this.etDate = etDate;
    this.etDue = etDue;
    this.etTotalPrice = etTotalPrice;
    this.fabCalculator = fabCalculator;
    this.llCash = llCash;
    this.llDate = llDate;
    this.llDots = llDots;
    this.llDue = llDue;
    this.llTakePicture = llTakePicture;
    this.rbCash = rbCash;
    this.rbDue = rbDue;
    this.toolbar = toolbar;
    this.tvCustomerRequire = tvCustomerRequire;
    this.vCash = vCash;
    this.vDate = vDate;
    this.vDue = vDue;
    this.vpImage = vpImage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is returned detached, and the caller is expected to
   * add it somewhere, for example as an activity's content view.
   */
  public static ActivityTransactionTypeInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTransactionTypeInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent even though
    // attaching is deferred. The root is not attached here.
    View root = inflater.inflate(R.layout.activity_transaction_type_info, parent, false);
    // addView on a null parent would throw NullPointerException, so attachToParent may be true
    // only when parent is supplied.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the twenty lookups follows the same pattern: record the id, search below rootView, and
   * leave the block on null. Adding a view to the layout without a matching step here leaves it
   * unbound but does not fail.
   */
  public static ActivityTransactionTypeInfoBinding bind(View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call in one step. The code after
    // the block runs only on failure.
    missingId: {
      id = R.id.btConfirm;
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.etCash;
      EditText etCash = ViewBindings.findChildViewById(rootView, id);
      if (etCash == null) {
        break missingId;
      }

      id = R.id.etCustomer;
      EditText etCustomer = ViewBindings.findChildViewById(rootView, id);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.etDate;
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etDue;
      EditText etDue = ViewBindings.findChildViewById(rootView, id);
      if (etDue == null) {
        break missingId;
      }

      id = R.id.etTotalPrice;
      EditText etTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPrice == null) {
        break missingId;
      }

      id = R.id.fabCalculator;
      FloatingActionButton fabCalculator = ViewBindings.findChildViewById(rootView, id);
      if (fabCalculator == null) {
        break missingId;
      }

      id = R.id.llCash;
      LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llDots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.llDue;
      LinearLayout llDue = ViewBindings.findChildViewById(rootView, id);
      if (llDue == null) {
        break missingId;
      }

      id = R.id.llTakePicture;
      LinearLayout llTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (llTakePicture == null) {
        break missingId;
      }

      id = R.id.rbCash;
      RadioButton rbCash = ViewBindings.findChildViewById(rootView, id);
      if (rbCash == null) {
        break missingId;
      }

      id = R.id.rbDue;
      RadioButton rbDue = ViewBindings.findChildViewById(rootView, id);
      if (rbDue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCustomerRequire;
      TextView tvCustomerRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerRequire == null) {
        break missingId;
      }

      // As a plain View this lookup checks only presence. If btConfirm through vCash all resolve
      // but vDate does not, id becomes R.id.vDate and the error reports that resource.
      id = R.id.vCash;
      View vCash = ViewBindings.findChildViewById(rootView, id);
      if (vCash == null) {
        break missingId;
      }

      id = R.id.vDate;
      View vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      id = R.id.vDue;
      View vDue = ViewBindings.findChildViewById(rootView, id);
      if (vDue == null) {
        break missingId;
      }

      id = R.id.vpImage;
      ViewPager vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // Reached only if all twenty lookups succeeded. The cast requires the layout root to be a
      // FrameLayout; otherwise ClassCastException is thrown here.
      return new ActivityTransactionTypeInfoBinding((FrameLayout) rootView, btConfirm, etCash,
          etCustomer, etDate, etDue, etTotalPrice, fabCalculator, llCash, llDate, llDots, llDue,
          llTakePicture, rbCash, rbDue, toolbar, tvCustomerRequire, vCash, vDate, vDue, vpImage);
    }
    // getResourceName resolves the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
