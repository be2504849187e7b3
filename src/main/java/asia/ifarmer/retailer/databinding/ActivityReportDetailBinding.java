/*
 * Binds the activity_report_detail layout: a tab strip, a toolbar and a ViewPager under a
 * LinearLayout root. bind resolves each by id in declaration order and either returns a binding
 * holding all three or throws naming the first id it could not find.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutProfitLoss;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager viewPagerProfitLoss;

  private ActivityReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutProfitLoss, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager viewPagerProfitLoss) {
    this.rootView = rootView;
    this.tabLayoutProfitLoss = tabLayoutProfitLoss;
    this.toolbar = toolbar;
    this.viewPagerProfitLoss = viewPagerProfitLoss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to turn them into layout
    // parameters, so callers that need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup leave by one break to the shared error path,
    // with id set to the view that was missing.
    missingId: {
      id = R.id.tabLayoutProfitLoss;
      TabLayout tabLayoutProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutProfitLoss == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerProfitLoss;
      ViewPager viewPagerProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerProfitLoss == null) {
        break missingId;
      }

      return new ActivityReportDetailBinding((LinearLayout) rootView, tabLayoutProfitLoss, toolbar,
          viewPagerProfitLoss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from the view's Resources, e.g. a name ending in
    // id/toolbar when the toolbar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
