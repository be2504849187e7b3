/*
 * Holds typed references to the four required views of the activity_report layout and its
 * LinearLayout root. inflate builds the view tree and hands it to bind, which looks up each
 * required child by id and throws if one is absent, so a binding never holds a null view.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBuyingProductReport;

  @NonNull
  public final CardView cvProductReport;

  @NonNull
  public final CardView cvProfitLossReport;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvBuyingProductReport, @NonNull CardView cvProductReport,
      @NonNull CardView cvProfitLossReport, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cvBuyingProductReport = cvBuyingProductReport;
    this.cvProductReport = cvProductReport;
    this.cvProfitLossReport = cvProfitLossReport;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards lets the parent supply
    // layout parameters while bind still gets the layout's own root; passing true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the missing view: if
    // cvProductReport is absent, the message ends with that id's resource name.
    missingId: {
      id = R.id.cvBuyingProductReport;
      CardView cvBuyingProductReport = ViewBindings.findChildViewById(rootView, id);
      if (cvBuyingProductReport == null) {
        break missingId;
      }

      id = R.id.cvProductReport;
      CardView cvProductReport = ViewBindings.findChildViewById(rootView, id);
      if (cvProductReport == null) {
        break missingId;
      }

      id = R.id.cvProfitLossReport;
      CardView cvProfitLossReport = ViewBindings.findChildViewById(rootView, id);
      if (cvProfitLossReport == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityReportBinding((LinearLayout) rootView, cvBuyingProductReport,
          cvProductReport, cvProfitLossReport, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
