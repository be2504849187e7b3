/*
 * Holds typed references to the views of the fragment_calculator layout: the digit and operator
 * keys, the delete and refresh icons, the product-name field, the cash/due radio group and the
 * price and total labels. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated tree to bind. Both paths end in bind, which looks up every required
 * child by ID and only then calls the private constructor. A binding therefore exists only when
 * all its views were found, and getRoot hands back the same LinearLayout the lookups started from.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCalculatorBinding {
  /**
   * Top view of the layout, the very object passed to bind after its cast; it stays private so
   * callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btDivide;

  @NonNull
  public final MaterialButton btDot;

  @NonNull
  public final MaterialButton btEight;

  @NonNull
  public final MaterialButton btFive;

  @NonNull
  public final MaterialButton btFour;

  @NonNull
  public final MaterialButton btMinus;

  @NonNull
  public final MaterialButton btMultiple;

  @NonNull
  public final MaterialButton btNine;

  @NonNull
  public final MaterialButton btOne;

  /**
   * Unlike the other keys this one is held as a plain Button, so callers can rely only on Button
   * methods here; the layout must still place a Button or a subclass at this ID.
   */
  @NonNull
  public final Button btPlus;

  /**
   * Although named like a key, this refresh control is held as an ImageView rather than a button
   * type.
   */
  @NonNull
  public final ImageView btRefresh;

  @NonNull
  public final MaterialButton btSeven;

  @NonNull
  public final MaterialButton btSix;

  @NonNull
  public final MaterialButton btThree;

  @NonNull
  public final MaterialButton btTwo;

  @NonNull
  public final MaterialButton btZero;

  @NonNull
  public final TextInputLayout etProductName;

  @NonNull
  public final HorizontalScrollView hv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RadioButton rbCash;

  @NonNull
  public final RadioButton rbDue;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final TextView tvCurrentProductPrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private so every instance comes out of bind, which has already checked each argument for null;
   * the constructor only stores the references.
   */
  private FragmentCalculatorBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btDivide,
      @NonNull MaterialButton btDot, @NonNull MaterialButton btEight,
      @NonNull MaterialButton btFive, @NonNull MaterialButton btFour,
      @NonNull MaterialButton btMinus, @NonNull MaterialButton btMultiple,
      @NonNull MaterialButton btNine, @NonNull MaterialButton btOne, @NonNull Button btPlus,
      @NonNull ImageView btRefresh, @NonNull MaterialButton btSeven, @NonNull MaterialButton btSix,
      @NonNull MaterialButton btThree, @NonNull MaterialButton btTwo,
      @NonNull MaterialButton btZero, @NonNull TextInputLayout etProductName,
      @NonNull HorizontalScrollView hv, @NonNull ImageView ivDelete, @NonNull RadioButton rbCash,
      @NonNull RadioButton rbDue, @NonNull RadioGroup rgStatus,
      @NonNull TextView tvCurrentProductPrice, @NonNull TextView tvProductPrice,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btDivide = btDivide;
    this.btDot = btDot;
    this.btEight = btEight;
    this.btFive = btFive;
    this.btFour = btFour;
    this.btMinus = btMinus;
    this.btMultiple = btMultiple;
    this.btNine = btNine;
    this.btOne = btOne;
    this.btPlus = btPlus;
    this.btRefresh = btRefresh;
    this.btSeven = btSeven;
    this.btSix = btSix;
    this.btThree = btThree;
    this.btTwo = btTwo;
    this.btZero = btZero;
    this.etProductName = etProductName;
    this.hv = hv;
    this.ivDelete = ivDelete;
    this.rbCash = rbCash;
    this.rbDue = rbDue;
    this.rgStatus = rgStatus;
    this.tvCurrentProductPrice = tvCurrentProductPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to add.
   */
  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root; attaching happens on the next lines instead, which keeps the returned view the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_calculator, parent, false);
    // Passing true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Labelled block: any failed lookup breaks out of it and skips the constructor call, landing
    // on the error code below; only a full pass with every view present reaches the return inside.
    missingId: {
      id = R.id.btDivide;
      // findChildViewById searches the children of rootView and returns null when none has the ID;
      // its generic result is cast to the declared type, so a view of another class at this ID
      // raises ClassCastException instead of taking the null path.
      MaterialButton btDivide = ViewBindings.findChildViewById(rootView, R.id.btDivide);
      if (btDivide == null) {
        break missingId;
      }

      id = R.id.btDot;
      MaterialButton btDot = ViewBindings.findChildViewById(rootView, R.id.btDot);
      if (btDot == null) {
        break missingId;
      }

      id = R.id.btEight;
      MaterialButton btEight = ViewBindings.findChildViewById(rootView, R.id.btEight);
      if (btEight == null) {
        break missingId;
      }

      id = R.id.btFive;
      MaterialButton btFive = ViewBindings.findChildViewById(rootView, R.id.btFive);
      if (btFive == null) {
        break missingId;
      }

      id = R.id.btFour;
      MaterialButton btFour = ViewBindings.findChildViewById(rootView, R.id.btFour);
      if (btFour == null) {
        break missingId;
      }

      id = R.id.btMinus;
      MaterialButton btMinus = ViewBindings.findChildViewById(rootView, R.id.btMinus);
      if (btMinus == null) {
        break missingId;
      }

      id = R.id.btMultiple;
      MaterialButton btMultiple = ViewBindings.findChildViewById(rootView, R.id.btMultiple);
      if (btMultiple == null) {
        break missingId;
      }

      id = R.id.btNine;
      MaterialButton btNine = ViewBindings.findChildViewById(rootView, R.id.btNine);
      if (btNine == null) {
        break missingId;
      }

      id = R.id.btOne;
      MaterialButton btOne = ViewBindings.findChildViewById(rootView, R.id.btOne);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.btPlus;
      Button btPlus = ViewBindings.findChildViewById(rootView, R.id.btPlus);
      if (btPlus == null) {
        break missingId;
      }

      id = R.id.btRefresh;
      ImageView btRefresh = ViewBindings.findChildViewById(rootView, R.id.btRefresh);
      if (btRefresh == null) {
        break missingId;
      }

      id = R.id.btSeven;
      MaterialButton btSeven = ViewBindings.findChildViewById(rootView, R.id.btSeven);
      if (btSeven == null) {
        break missingId;
      }

      id = R.id.btSix;
      MaterialButton btSix = ViewBindings.findChildViewById(rootView, R.id.btSix);
      if (btSix == null) {
        break missingId;
      }

      id = R.id.btThree;
      MaterialButton btThree = ViewBindings.findChildViewById(rootView, R.id.btThree);
      if (btThree == null) {
        break missingId;
      }

      id = R.id.btTwo;
      MaterialButton btTwo = ViewBindings.findChildViewById(rootView, R.id.btTwo);
      if (btTwo == null) {
        break missingId;
      }

      id = R.id.btZero;
      MaterialButton btZero = ViewBindings.findChildViewById(rootView, R.id.btZero);
      if (btZero == null) {
        break missingId;
      }

      id = R.id.etProductName;
      TextInputLayout etProductName = ViewBindings.findChildViewById(rootView, R.id.etProductName);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.hv;
      HorizontalScrollView hv = ViewBindings.findChildViewById(rootView, R.id.hv);
      if (hv == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.ivDelete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rbCash;
      RadioButton rbCash = ViewBindings.findChildViewById(rootView, R.id.rbCash);
      if (rbCash == null) {
        break missingId;
      }

      id = R.id.rbDue;
      RadioButton rbDue = ViewBindings.findChildViewById(rootView, R.id.rbDue);
      if (rbDue == null) {
        break missingId;
      }

      id = R.id.rgStatus;
      RadioGroup rgStatus = ViewBindings.findChildViewById(rootView, R.id.rgStatus);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.tvCurrentProductPrice;
      TextView tvCurrentProductPrice = ViewBindings.findChildViewById(rootView, R.id.tvCurrentProductPrice);
      if (tvCurrentProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, R.id.tvProductPrice);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, R.id.tvTotal);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, R.id.tvTotalPrice);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a rootView of any other class
      // throws ClassCastException here, after every lookup has passed.
      return new FragmentCalculatorBinding((LinearLayout) rootView, btDivide, btDot, btEight,
          btFive, btFour, btMinus, btMultiple, btNine, btOne, btPlus, btRefresh, btSeven, btSix,
          btThree, btTwo, btZero, etProductName, hv, ivDelete, rbCash, rbDue, rgStatus,
          tvCurrentProductPrice, tvProductPrice, tvTotal, tvTotalPrice);
    }
    // Reached only through a break, with id still holding the first ID that failed: if both btDot
    // and btEight are absent, the walk stops at btDot and the message names only btDot's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying its resource name, so a layout
    // edit that drops or renames a listed ID fails at bind time rather than later in a listener.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
