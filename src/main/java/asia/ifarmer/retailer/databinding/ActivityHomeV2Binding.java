/*
 * Wraps the activity_home_v2 layout, whose root is a DrawerLayout, and gives typed, final
 * references to its views. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each required child by id in a fixed order. It either builds the binding or throws
 * an exception naming the first id it could not find. Once built, every field points into the one
 * view tree, so callers reach views through the fields instead of searching the hierarchy again.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

public final class ActivityHomeV2Binding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as drawerLayout because bind
   * casts the root view for both fields.
   */
  @NonNull
  private final androidx.drawerlayout.widget.DrawerLayout rootView;

  @NonNull
  public final MaterialCardView btmAppBar;

  @NonNull
  public final LinearLayout cvFab;

  /**
   * Not found by id. bind assigns the root view itself here, so drawerLayout and getRoot() are one
   * object.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ViewPager2 homePager;

  @NonNull
  public final ImageView ibMenu;

  @NonNull
  public final ImageButton ibNotifications;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageButton ivSync;

  @NonNull
  public final LinearLayout llAppBar;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found non-null. It just
   * stores the references it is given.
   */
  private ActivityHomeV2Binding(@NonNull androidx.drawerlayout.widget.DrawerLayout rootView,
      @NonNull MaterialCardView btmAppBar, @NonNull LinearLayout cvFab,
      @NonNull androidx.drawerlayout.widget.DrawerLayout drawerLayout, @NonNull FrameLayout flRoot,
      @NonNull ViewPager2 homePager, @NonNull ImageView ibMenu,
      @NonNull ImageButton ibNotifications, @NonNull ImageView ivLogo, @NonNull ImageButton ivSync,
      @NonNull LinearLayout llAppBar, @NonNull LinearLayout llLocation,
      @NonNull BottomNavigationView navigation, @NonNull NavigationView nvView,
      @NonNull Toolbar toolbar, @NonNull TextView tvCount, @NonNull TextView tvDistrict,
      @NonNull TextView tvLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btmAppBar = btmAppBar;
    this.cvFab = cvFab;
    this.drawerLayout = drawerLayout;
    this.flRoot = flRoot;
    this.homePager = homePager;
    this.ibMenu = ibMenu;
    this.ibNotifications = ibNotifications;
    this.ivLogo = ivLogo;
    this.ivSync = ivSync;
    this.llAppBar = llAppBar;
    this.llLocation = llLocation;
    this.navigation = navigation;
    this.nvView = nvView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvDistrict = tvDistrict;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is narrowed to DrawerLayout, so callers can open or close the drawer on the
   * root without a cast.
   */
  @Override
  @NonNull
  public androidx.drawerlayout.widget.DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With no container, the root's layout_ attributes
   * are not turned into layout params, so the three-argument form suits cases where a parent
   * exists.
   */
  @NonNull
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so parent only supplies layout params. When attaching,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.activity_home_v2, parent, false);
    // Attaching is done by hand here. When attachToParent is true, parent must be non-null, or
    // addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view and reports it, so views later in the sequence are never
   * looked up. A view found under a listed id but of another class fails its cast with
   * ClassCastException instead.
   */
  @NonNull
  public static ActivityHomeV2Binding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Breaking out of this labeled block is the only way to reach the exception below. A complete
    // set of lookups returns from inside the block.
    missingId: {
      id = R.id.btmAppBar;
      MaterialCardView btmAppBar = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btmAppBar == null) {
        break missingId;
      }

      id = R.id.cvFab;
      LinearLayout cvFab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvFab == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for. A root that is not a DrawerLayout throws
      // ClassCastException here, but only after btmAppBar and cvFab were found.
      androidx.drawerlayout.widget.DrawerLayout drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) rootView;

      id = R.id.flRoot;
      FrameLayout flRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      // The lookup uses R.id.home_pager, while the field is named homePager.
      id = R.id.home_pager;
      ViewPager2 homePager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.ibMenu;
      ImageView ibMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ibMenu == null) {
        break missingId;
      }

      id = R.id.ibNotifications;
      ImageButton ibNotifications = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibNotifications == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSync;
      ImageButton ivSync = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivSync == null) {
        break missingId;
      }

      id = R.id.llAppBar;
      LinearLayout llAppBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAppBar == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationView navigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.nvView;
      NavigationView nvView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (nvView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. This cast cannot fail at this point, because
      // the same cast already succeeded for drawerLayout.
      return new ActivityHomeV2Binding((androidx.drawerlayout.widget.DrawerLayout) rootView,
          btmAppBar, cvFab, drawerLayout, flRoot, homePager, ibMenu, ibNotifications, ivLogo,
          ivSync, llAppBar, llLocation, navigation, nvView, toolbar, tvCount, tvDistrict,
          tvLocation, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name instead of a number. Example: if ivSync is absent, id still holds R.id.ivSync, and that
    // is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
