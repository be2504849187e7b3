/*
 * Binds the activity_transaction_list layout: a LinearLayout root holding a ViewPager, a
 * TabLayout, a toolbar and a TextView. inflate creates the view tree and passes its root to bind.
 * bind returns an instance only when all four ids resolve, and otherwise throws
 * NullPointerException naming the first id that is missing.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTransactionListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ViewPager pager;

  public final TabLayout tabLayoutTransaction;

  public final MaterialToolbar toolbar;

  public final TextView tvName;

  private ActivityTransactionListBinding(LinearLayout rootView, ViewPager pager,
      TabLayout tabLayoutTransaction, MaterialToolbar toolbar, TextView tvName) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayoutTransaction = tabLayoutTransaction;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTransactionListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTransactionListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout's own root. Attaching, if asked
    // for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_transaction_list, parent, false);
    // Needs a non-null parent when true. The one-argument inflate passes false with a null parent,
    // which avoids this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: pager, tabLayoutTransaction, toolbar, tvName. If several are missing, only
   * the earliest in this order is reported.
   */
  public static ActivityTransactionListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayoutTransaction;
      TabLayout tabLayoutTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTransaction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type gives ClassCastException instead
      // of the missing-view error.
      return new ActivityTransactionListBinding((LinearLayout) rootView, pager,
          tabLayoutTransaction, toolbar, tvName);
    }
    // id still holds the failed lookup's id because it was assigned just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
