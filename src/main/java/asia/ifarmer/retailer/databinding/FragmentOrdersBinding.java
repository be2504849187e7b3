/*
 * Binds the fragment_orders layout, a FrameLayout root, to four final typed fields: a floating
 * action button, a LinearLayout, a RecyclerView and a ShimmerFrameLayout. The inflate methods only
 * create the tree and defer to bind. bind looks the four views up in declaration order and stops
 * at the first one missing, naming it in a NullPointerException.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import asia.ifarmer.retailer.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabCall;

  @NonNull
  public final LinearLayout llNoOrder;

  /**
   * Only the view is bound; no adapter or layout manager is set here, so items show only after the
   * caller supplies them.
   */
  @NonNull
  public final RecyclerView rvOrderList;

  /**
   * A ShimmerFrameLayout from the Shimmer library; binding it here neither starts nor stops its
   * animation.
   */
  @NonNull
  public final ShimmerFrameLayout smOrder;

  private FragmentOrdersBinding(@NonNull FrameLayout rootView, @NonNull FloatingActionButton fabCall,
      @NonNull LinearLayout llNoOrder, @NonNull RecyclerView rvOrderList,
      @NonNull ShimmerFrameLayout smOrder) {
    this.rootView = rootView;
    this.fabCall = fabCall;
    this.llNoOrder = llNoOrder;
    this.rvOrderList = rvOrderList;
    this.smOrder = smOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root rather than the parent. A true
    // attachToParent then adds the root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the order fabCall, llNoOrder, rvOrderList, smOrder. If rvOrderList and
    // smOrder are both missing, only rvOrderList is reported, because the block is left at the
    // first null.
    missingId: {
      id = R.id.fabCall;
      FloatingActionButton fabCall = ViewBindings.findChildViewById(rootView, id);
      if (fabCall == null) {
        break missingId;
      }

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

      id = R.id.smOrder;
      ShimmerFrameLayout smOrder = ViewBindings.findChildViewById(rootView, id);
      if (smOrder == null) {
        break missingId;
      }

      // All four were found; the cast to FrameLayout throws ClassCastException for any other root
      // type.
      return new FragmentOrdersBinding((FrameLayout) rootView, fabCall, llNoOrder, rvOrderList,
          smOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
