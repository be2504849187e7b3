/*
 * Binds the fragment_community layout by finding its ViewPager, RecyclerView and TabLayout beneath
 * a LinearLayout root. inflate inflates the layout detached, optionally adds it to a parent, then
 * hands it to bind, which throws if any of these views is absent. No pager adapter or tab linkage
 * is set up here; callers do that on the returned fields.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCommunityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final TabLayout tabs;

  private FragmentCommunityBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull RecyclerView rvTimeline, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.rvTimeline = rvTimeline;
    this.tabs = tabs;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    // A true flag with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup among pager, rvTimeline and tabs breaks here, leaving id on that view
    // for the error message.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rvTimeline;
      RecyclerView rvTimeline = ViewBindings.findChildViewById(rootView, R.id.rvTimeline);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      // Built only once all views are found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FragmentCommunityBinding((LinearLayout) rootView, pager, rvTimeline, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying the resource name instead of
    // returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
