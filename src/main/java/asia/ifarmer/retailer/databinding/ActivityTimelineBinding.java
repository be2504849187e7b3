/*
 * Holds the activity_timeline views: llDots, a toolbar, two text views, an image ViewPager and a
 * WebView. bind finds the six children by id in field order and stops at the first missing one
 * with a NullPointerException. The inflate overloads only inflate the layout and delegate to bind.
 * The holder keeps no state beyond these final references.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvShareTimeline;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpImage;

  /**
   * Found like any other child. bind applies no settings and loads no content, so configuring it
   * is up to the caller.
   */
  @NonNull
  public final WebView wbText;

  private ActivityTimelineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDots,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvShareTimeline,
      @NonNull TextView tvTitle, @NonNull ViewPager vpImage, @NonNull WebView wbText) {
    this.rootView = rootView;
    this.llDots = llDots;
    this.toolbar = toolbar;
    this.tvShareTimeline = tvShareTimeline;
    this.tvTitle = tvTitle;
    this.vpImage = vpImage;
    this.wbText = wbText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimelineBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported when several views are absent. If both
    // tvTitle and wbText are missing, only tvTitle is named, because the block exits at the first
    // null.
    missingId: {
      id = R.id.llDots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvShareTimeline;
      TextView tvShareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTimeline == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpImage;
      ViewPager vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      id = R.id.wbText;
      WebView wbText = ViewBindings.findChildViewById(rootView, id);
      if (wbText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast of the root to LinearLayout is
      // unchecked.
      return new ActivityTimelineBinding((LinearLayout) rootView, llDots, toolbar, tvShareTimeline,
          tvTitle, vpImage, wbText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
