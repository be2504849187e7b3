/*
 * Gives typed access to the views of the fragment_only_price_range layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated tree to bind. Both paths end in bind, which finds two buttons, two radio
 * buttons and two radio groups by id and hands them to the private constructor. The fields are
 * final, so one instance serves one view tree and a new inflation needs a new binding.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import asia.ifarmer.retailer.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentOnlyPriceRangeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; the cast in bind ensures it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btApply;

  @NonNull
  public final MaterialButton btReset;

  @NonNull
  public final RadioButton rbHighToLow;

  @NonNull
  public final RadioButton rbLowToHigh;

  @NonNull
  public final RadioGroup rgPriceOrder;

  @NonNull
  public final RadioGroup rgPriceRange;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded and no argument
   * can be null.
   */
  private FragmentOnlyPriceRangeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btApply, @NonNull MaterialButton btReset,
      @NonNull RadioButton rbHighToLow, @NonNull RadioButton rbLowToHigh,
      @NonNull RadioGroup rgPriceOrder, @NonNull RadioGroup rgPriceRange) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.btReset = btReset;
    this.rbHighToLow = rbHighToLow;
    this.rbLowToHigh = rbLowToHigh;
    this.rgPriceOrder = rgPriceOrder;
    this.rgPriceRange = rgPriceRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlyPriceRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlyPriceRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attachment is
    // always false here and is handled by the check below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_only_price_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlyPriceRangeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Labelled block: a lookup that returns null breaks out while id still names that view, so
    // only the first missing view is reported and later ones are never checked. If btApply is
    // found but btReset is not, the message names btReset.
    missingId: {
      id = R.id.btApply;
      MaterialButton btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.btReset;
      MaterialButton btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.rbHighToLow;
      RadioButton rbHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (rbHighToLow == null) {
        break missingId;
      }

      id = R.id.rbLowToHigh;
      RadioButton rbLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbLowToHigh == null) {
        break missingId;
      }

      id = R.id.rgPriceOrder;
      RadioGroup rgPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (rgPriceOrder == null) {
        break missingId;
      }

      id = R.id.rgPriceRange;
      RadioGroup rgPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (rgPriceRange == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentOnlyPriceRangeBinding((LinearLayout) rootView, btApply, btReset,
          rbHighToLow, rbLowToHigh, rgPriceOrder, rgPriceRange);
    }
    // getResourceName returns the full package:type/entry form, such as
    // asia.ifarmer.retailer:id/btReset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
