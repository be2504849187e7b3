/*
 * Wraps the activity_timelines layout, giving typed access to its RecyclerView and toolbar under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves rvTimeline and then
 * toolbar and builds the holder only if both are present.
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
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityTimelinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityTimelinesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTimeline,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rvTimeline = rvTimeline;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Whether the view joins parent is decided
    // by attachToParent on the following lines.
    View root = inflater.inflate(R.layout.activity_timelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimelinesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvTimeline;
      RecyclerView rvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTimelinesBinding((LinearLayout) rootView, rvTimeline, toolbar);
    }
    // Only two outcomes reach this point. The id is R.id.rvTimeline whenever the list is missing,
    // whatever the toolbar's state, and R.id.toolbar only when the list was found but the toolbar
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
