/*
 * Binds the activity_guest_user_home layout, whose root is a DrawerLayout, to fifteen typed public
 * fields. inflate creates the view tree and hands it to bind. bind takes drawerLayout straight
 * from the root by a cast and finds the other fourteen children with
 * ViewBindings.findChildViewById, one by one. The first child that cannot be found stops the chain
 * and raises a NullPointerException naming its id, so a returned binding never holds a null field.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityGuestUserHomeBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout; getRoot exposes it as DrawerLayout so callers can use
   * drawer methods without a cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialCardView btmAppBar;

  /**
   * Typed LinearLayout, so the element with this id in the layout must be a LinearLayout or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout cvFab;

  /**
   * Not looked up by id: bind fills it from the root view itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * Bound from the id home_pager; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ViewPager2 homePager;

  @NonNull
  public final ImageView ibMenu;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAppBar;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final NavigationView nvView;

  /**
   * An appcompat Toolbar, not the Material one used by other bindings, so the cast in bind expects
   * this class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  private ActivityGuestUserHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull MaterialCardView btmAppBar, @NonNull LinearLayout cvFab,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flRoot,
      @NonNull ViewPager2 homePager, @NonNull ImageView ibMenu, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llAppBar, @NonNull LinearLayout llLocation,
      @NonNull BottomNavigationView navigation, @NonNull NavigationView nvView,
      @NonNull Toolbar toolbar, @NonNull TextView tvDistrict, @NonNull TextView tvLocation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btmAppBar = btmAppBar;
    this.cvFab = cvFab;
    this.drawerLayout = drawerLayout;
    this.flRoot = flRoot;
    this.homePager = homePager;
    this.ibMenu = ibMenu;
    this.ivLogo = ivLogo;
    this.llAppBar = llAppBar;
    this.llLocation = llLocation;
    this.navigation = navigation;
    this.nvView = nvView;
    this.toolbar = toolbar;
    this.tvDistrict = tvDistrict;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params; the view is attached below when asked, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guest_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestUserHomeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the failed view. For
    // example, if btmAppBar, cvFab and flRoot are found but home_pager is not, the message names
    // home_pager and ibMenu onward is never searched.
    missingId: {
      id = R.id.btmAppBar;
      MaterialCardView btmAppBar = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.btmAppBar);
      if (btmAppBar == null) {
        break missingId;
      }

      id = R.id.cvFab;
      LinearLayout cvFab = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cvFab);
      if (cvFab == null) {
        break missingId;
      }

      // findChildViewById searches below the root only, so the root is taken by a direct cast
      // instead of a lookup; a root that is not a DrawerLayout throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.flRoot;
      FrameLayout flRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flRoot);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.home_pager;
      // If a view with this id is found but is not a ViewPager2, the cast throws
      // ClassCastException instead of the missing-view error.
      ViewPager2 homePager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.home_pager);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.ibMenu;
      ImageView ibMenu = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ibMenu);
      if (ibMenu == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLogo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llAppBar;
      LinearLayout llAppBar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llAppBar);
      if (llAppBar == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llLocation);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, R.id.navigation);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.nvView;
      // Looked up among the root's descendants like the other fields; the cast requires a Material
      // NavigationView.
      NavigationView nvView = (NavigationView) ViewBindings.findChildViewById(rootView, R.id.nvView);
      if (nvView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDistrict);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLocation);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as drawerLayout, so both fields
      // reference the same DrawerLayout.
      return new ActivityGuestUserHomeBinding((DrawerLayout) rootView, btmAppBar, cvFab,
          drawerLayout, flRoot, homePager, ibMenu, ivLogo, llAppBar, llLocation, navigation, nvView,
          toolbar, tvDistrict, tvLocation, tvTitle);
    }
    // Runs only after a break; id holds the first missing view and getResourceName gives its full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
