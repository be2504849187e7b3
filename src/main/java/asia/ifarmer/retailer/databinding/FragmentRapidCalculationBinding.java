/*
 * Collects typed references to the twenty-one child views of the fragment_rapid_calculation layout
 * under a LinearLayout root. inflate builds the tree and hands it to bind. bind looks up each id,
 * stops at the first one missing and throws. Otherwise it passes all references to the private
 * constructor in a single call. The fields are final, so a binding keeps pointing at one tree.
 * Inflating again gives a new tree and a new binding.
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
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRapidCalculationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btDot;

  @NonNull
  public final MaterialButton btEight;

  @NonNull
  public final MaterialButton btFive;

  @NonNull
  public final MaterialButton btFour;

  @NonNull
  public final MaterialButton btNine;

  @NonNull
  public final MaterialButton btOne;

  /**
   * Declared as a plain Button, unlike the MaterialButton fields around it. bind's cast therefore
   * accepts any Button subclass under this id, MaterialButton included.
   */
  @NonNull
  public final Button btPlus;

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

  /**
   * A TextInputLayout container, not an EditText; the editable field it wraps must be reached
   * through this layout.
   */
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

  /**
   * The two radio buttons and their group are held as separate references. bind checks only that
   * each id exists, not that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final TextView tvCurrentProductPrice;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Only bind calls this. Arguments must stay in the same order as the fields. Many parameters
   * share the MaterialButton type, so two swapped arguments would still compile and silently cross
   * the references.
   */
  private FragmentRapidCalculationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btDot, @NonNull MaterialButton btEight, @NonNull MaterialButton btFive,
      @NonNull MaterialButton btFour, @NonNull MaterialButton btNine, @NonNull MaterialButton btOne,
      @NonNull Button btPlus, @NonNull MaterialButton btSeven, @NonNull MaterialButton btSix,
      @NonNull MaterialButton btThree, @NonNull MaterialButton btTwo, @NonNull MaterialButton btZero,
      @NonNull TextInputLayout etProductName, @NonNull HorizontalScrollView hv,
      @NonNull ImageView ivDelete, @NonNull RadioButton rbCash, @NonNull RadioButton rbDue,
      @NonNull RadioGroup rgStatus, @NonNull TextView tvCurrentProductPrice,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btDot = btDot;
    this.btEight = btEight;
    this.btFive = btFive;
    this.btFour = btFour;
    this.btNine = btNine;
    this.btOne = btOne;
    this.btPlus = btPlus;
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
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the root as a LinearLayout, the same type bind casts to; changing the layout root's
   * type means changing both.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRapidCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRapidCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the layout root even when parent is
    // given; attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_rapid_calculation, parent, false);
    // Requires a non-null parent whenever attachToParent is true. The root is attached before bind
    // runs, so it stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow alphabetical order of id name, so the error names the alphabetically first
   * missing view. For example, with btPlus and tvTotal both absent, the message names btPlus and
   * tvTotal is never looked up.
   */
  @NonNull
  public static FragmentRapidCalculationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Every null lookup breaks here with id holding that view's id; code after the block runs only
    // when some view is missing.
    missingId: {
      id = R.id.btDot;
      MaterialButton btDot = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btDot == null) {
        break missingId;
      }

      id = R.id.btEight;
      MaterialButton btEight = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btEight == null) {
        break missingId;
      }

      id = R.id.btFive;
      MaterialButton btFive = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btFive == null) {
        break missingId;
      }

      id = R.id.btFour;
      MaterialButton btFour = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btFour == null) {
        break missingId;
      }

      id = R.id.btNine;
      MaterialButton btNine = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btNine == null) {
        break missingId;
      }

      id = R.id.btOne;
      MaterialButton btOne = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.btPlus;
      Button btPlus = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btPlus == null) {
        break missingId;
      }

      id = R.id.btSeven;
      MaterialButton btSeven = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btSeven == null) {
        break missingId;
      }

      id = R.id.btSix;
      MaterialButton btSix = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btSix == null) {
        break missingId;
      }

      id = R.id.btThree;
      MaterialButton btThree = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btThree == null) {
        break missingId;
      }

      id = R.id.btTwo;
      MaterialButton btTwo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btTwo == null) {
        break missingId;
      }

      id = R.id.btZero;
      MaterialButton btZero = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btZero == null) {
        break missingId;
      }

      id = R.id.etProductName;
      TextInputLayout etProductName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.hv;
      HorizontalScrollView hv = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hv == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rbCash;
      RadioButton rbCash = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCash == null) {
        break missingId;
      }

      id = R.id.rbDue;
      RadioButton rbDue = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDue == null) {
        break missingId;
      }

      id = R.id.rgStatus;
      RadioGroup rgStatus = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.tvCurrentProductPrice;
      TextView tvCurrentProductPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProductPrice == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when every child
      // was found.
      return new FragmentRapidCalculationBinding((LinearLayout) rootView, btDot, btEight, btFive,
          btFour, btNine, btOne, btPlus, btSeven, btSix, btThree, btTwo, btZero, etProductName, hv,
          ivDelete, rbCash, rbDue, rgStatus, tvCurrentProductPrice, tvTotal, tvTotalPrice);
    }
    // Converts the numeric id into its package:type/entry resource name so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
