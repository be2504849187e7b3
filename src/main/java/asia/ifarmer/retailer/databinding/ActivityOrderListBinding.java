/*
 * Binds the activity_order_list layout to typed fields for a back button, a RecyclerView and a
 * toolbar. Either inflate method builds the tree and hands it to bind, which is the only path to
 * the private constructor, so a returned instance always holds all three views.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btBack;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btBack,
      @NonNull RecyclerView rvOrderList, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.rvOrderList = rvOrderList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to parent afterwards,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so only the first missing view
    // is reported even when several are absent. For example, with both btBack and toolbar gone,
    // the message names btBack.
    missingId: {
      id = R.id.btBack;
      MaterialButton btBack = ViewBindings.findChildViewById(rootView, R.id.btBack);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.rvOrderList;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, R.id.rvOrderList);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityOrderListBinding((LinearLayout) rootView, btBack, rvOrderList, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so a missing rvOrderList yields a
    // message ending in id/rvOrderList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
