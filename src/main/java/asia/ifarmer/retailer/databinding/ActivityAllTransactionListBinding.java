/*
 * Binds the activity_all_transaction_list layout, which holds a toolbar, a TabLayout and a
 * ViewPager; inflate builds the tree and bind requires all three ids beneath the root. Wiring the
 * tabs to the pager is left to the caller, since bind only stores the views. A missing id ends in
 * a NullPointerException naming it.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAllTransactionListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ViewPager pager;

  public final TabLayout tabLayoutTransaction;

  public final MaterialToolbar toolbar;

  private ActivityAllTransactionListBinding(LinearLayout rootView,
      ViewPager pager, TabLayout tabLayoutTransaction,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayoutTransaction = tabLayoutTransaction;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAllTransactionListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAllTransactionListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent, if given, supplies layout parameters only; the root is attached by the addView
    // below, which needs parent non-null.
    View root = inflater.inflate(R.layout.activity_all_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAllTransactionListBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        // pager is checked first, so it is the one reported whenever it is missing, regardless of
        // the other two.
        break missingId;
      }

      id = R.id.tabLayoutTransaction;
      TabLayout tabLayoutTransaction = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTransaction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActivityAllTransactionListBinding((LinearLayout) rootView, pager,
          tabLayoutTransaction, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
