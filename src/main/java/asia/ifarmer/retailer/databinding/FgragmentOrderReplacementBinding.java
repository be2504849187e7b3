/*
 * Binds the fgragment_order_replacement layout, exposing llNoOrder, the rvOrderList RecyclerView
 * and a shimmer layout. inflate produces the hierarchy, and bind resolves those three children
 * before calling the private constructor. As a result, the fields are fixed at construction and
 * none of them is null.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FgragmentOrderReplacementBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. getRoot narrows the ViewBinding return type to
   * LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoOrder;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final ShimmerFrameLayout smReplaceOrder;

  private FgragmentOrderReplacementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoOrder, @NonNull RecyclerView rvOrderList,
      @NonNull ShimmerFrameLayout smReplaceOrder) {
    this.rootView = rootView;
    this.llNoOrder = llNoOrder;
    this.rvOrderList = rvOrderList;
    this.smReplaceOrder = smReplaceOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgragmentOrderReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgragmentOrderReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent straight to the inflater would make it return parent instead of the
    // layout root. Keeping it false means bind always gets the layout root.
    View root = inflater.inflate(R.layout.fgragment_order_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgragmentOrderReplacementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each writes id first. If llNoOrder is found but rvOrderList
    // is not, the block exits with id equal to R.id.rvOrderList, and smReplaceOrder is never
    // searched.
    missingId: {
      id = R.id.llNoOrder;
      LinearLayout llNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (llNoOrder == null) {
        break missingId;
      }

      id = R.id.rvOrderList;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.smReplaceOrder;
      ShimmerFrameLayout smReplaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (smReplaceOrder == null) {
        break missingId;
      }

      return new FgragmentOrderReplacementBinding((LinearLayout) rootView, llNoOrder, rvOrderList,
          smReplaceOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
