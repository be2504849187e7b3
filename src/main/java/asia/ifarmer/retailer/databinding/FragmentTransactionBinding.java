/*
 * Binds the fragment_transaction layout, whose LinearLayout root carries a TabLayout and a
 * ViewPager, to typed fields. inflate creates the view tree and hands it to bind, which resolves
 * both children by id and fails at once, with the missing id's resource name, if either is absent.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutTransaction;

  @NonNull
  public final ViewPager viewPagerTransaction;

  private FragmentTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutTransaction, @NonNull ViewPager viewPagerTransaction) {
    this.rootView = rootView;
    this.tabLayoutTransaction = tabLayoutTransaction;
    this.viewPagerTransaction = viewPagerTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures. tabLayoutTransaction is checked first, so
    // if both children are missing the message names only tabLayoutTransaction.
    missingId: {
      id = R.id.tabLayoutTransaction;
      TabLayout tabLayoutTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTransaction == null) {
        break missingId;
      }

      id = R.id.viewPagerTransaction;
      ViewPager viewPagerTransaction = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTransaction == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top element is a LinearLayout; a different root
      // type throws ClassCastException here, after both children were found.
      return new FragmentTransactionBinding((LinearLayout) rootView, tabLayoutTransaction,
          viewPagerTransaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
