/*
 * Gives typed access to the views of the fragment_app_intro layout. Both inflate overloads inflate
 * the layout without attaching it, optionally add it to a parent, and then hand the root to bind.
 * Callers holding an already inflated root can call bind directly. bind looks up all six child
 * views once and fails fast if any is absent, so a returned object always has every field set, and
 * getRoot returns the LinearLayout at the top of the tree.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.views.custom.CustomViewPager;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAppIntroBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout llDots;

  /**
   * Found under R.id.tab_layout, whose spelling differs from this field name.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  /**
   * Found under R.id.view_pager, whose spelling differs from this field name.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private FragmentAppIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinish,
      @NonNull LinearLayout llDots, @NonNull TabLayout tabLayout, @NonNull TextView tvNext,
      @NonNull TextView tvPrevious, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.llDots = llDots;
    this.tabLayout = tabLayout;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params, and attaching
    // is done by hand below. A true attachToParent with a null parent therefore fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_app_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppIntroBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the first absent view.
    int id;
    missingId: {
      id = R.id.ivFinish;
      ImageView ivFinish = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.llDots;
      LinearLayout llDots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentAppIntroBinding((LinearLayout) rootView, ivFinish, llDots, tabLayout,
          tvNext, tvPrevious, viewPager);
    }
    // Example: if tvNext is absent, lookups stop there with id equal to R.id.tvNext, and the
    // message ends with its resource name, such as …:id/tvNext. tvPrevious and view_pager are then
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
