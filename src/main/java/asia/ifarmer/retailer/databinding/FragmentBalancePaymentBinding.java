/*
 * Turns the fragment_balance_payment layout into one immutable holder of typed view references,
 * including a nested AppBarBinding for the app bar. Both inflate overloads inflate the layout
 * detached, attach it by hand only when asked, and finish in bind. bind fetches fourteen required
 * views in a fixed order and stops at the first absent one. The holder keeps the same view objects
 * as the inflated tree, so changes made through its public fields show on screen. getRoot supplies
 * the top LinearLayout for display.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentBalancePaymentBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind casts the root it receives to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of AppBarBinding.bind on the view found under R.id.appBar, not that raw view.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final MaterialButton btConfirm;

  /**
   * The et* fields are TextInputLayout containers, not EditText. Their text lives in the EditText
   * each one wraps, reachable through TextInputLayout.getEditText.
   */
  @NonNull
  public final TextInputLayout etCash;

  @NonNull
  public final TextInputLayout etDate;

  @NonNull
  public final TextInputLayout etDiscount;

  @NonNull
  public final TextInputLayout etDue;

  @NonNull
  public final TextInputLayout etPhoneNumber;

  @NonNull
  public final ImageView ivEdit;

  /**
   * CircleImageView comes from the de.hdodenhof library. The cast in bind needs the layout to
   * declare that class, or a subclass, under R.id.ivPicture.
   */
  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final LinearLayout llCustomerHolder;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTotal;

  private FragmentBalancePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull MaterialButton btConfirm,
      @NonNull TextInputLayout etCash, @NonNull TextInputLayout etDate,
      @NonNull TextInputLayout etDiscount, @NonNull TextInputLayout etDue,
      @NonNull TextInputLayout etPhoneNumber, @NonNull ImageView ivEdit,
      @NonNull CircleImageView ivPicture, @NonNull LinearLayout llCustomerHolder,
      @NonNull RecyclerView rvList, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btConfirm = btConfirm;
    this.etCash = etCash;
    this.etDate = etDate;
    this.etDiscount = etDiscount;
    this.etDue = etDue;
    this.etPhoneNumber = etPhoneNumber;
    this.ivEdit = ivEdit;
    this.ivPicture = ivPicture;
    this.llCustomerHolder = llCustomerHolder;
    this.rvList = rvList;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only shapes layout params, and the manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_balance_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalancePaymentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so whatever value it holds at a break is the ID that was
    // not found.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs only once the app bar view is known to be non-null. Nothing here catches, so any
      // exception from AppBarBinding.bind leaves this method unchanged.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.btConfirm;
      MaterialButton btConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.etCash;
      TextInputLayout etCash = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etCash == null) {
        break missingId;
      }

      id = R.id.etDate;
      TextInputLayout etDate = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etDiscount;
      TextInputLayout etDiscount = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.etDue;
      TextInputLayout etDue = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etDue == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputLayout etPhoneNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      CircleImageView ivPicture = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.llCustomerHolder;
      LinearLayout llCustomerHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCustomerHolder == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new FragmentBalancePaymentBinding((LinearLayout) rootView, binding_appBar, btConfirm,
          etCash, etDate, etDiscount, etDue, etPhoneNumber, ivEdit, ivPicture, llCustomerHolder,
          rvList, tvName, tvPhone, tvTotal);
    }
    // Example: with every view present except rvList, the first ten checks pass, the break leaves
    // id at R.id.rvList, and the exception reports …:id/rvList. tvName, tvPhone and tvTotal are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
