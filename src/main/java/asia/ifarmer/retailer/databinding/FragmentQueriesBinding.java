/*
 * Holds typed references to the eleven child views of the fragment_queries layout, whose root is a
 * CoordinatorLayout. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up each child by id in declaration order and stores the results through the private
 * constructor. The first child that cannot be found stops the chain and triggers a
 * NullPointerException naming its id. A returned binding therefore holds no null views. The public
 * final fields are the only way callers reach these views.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentQueriesBinding implements ViewBinding {
  /**
   * Root view that bind was given, cast to CoordinatorLayout; getRoot returns this object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final Button btQueryFilter;

  @NonNull
  public final Button btQuerySearch;

  /**
   * The field name is camelCase, but bind looks it up under R.id.collapsing_toolbar.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CardView cvAddPost;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llNoOrder;

  @NonNull
  public final RecyclerView rvTimeline;

  /**
   * smCommunity and smHeader share the ShimmerFrameLayout type and are told apart only by the ids
   * used in bind.
   */
  @NonNull
  public final ShimmerFrameLayout smCommunity;

  @NonNull
  public final ShimmerFrameLayout smHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static FragmentQueriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
  

  @NonNull
  public static FragmentQueriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so attachToParent decides whether addView
    // runs; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_queries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Private, so bind is the only creator; its parameter order matches the argument list in bind,
   * and mixing the two Button or two ShimmerFrameLayout parameters would compile but swap views.
   */
  @SuppressWarnings("UnusedDeclaration")
  private FragmentQueriesBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout abl,
      @NonNull Button btQueryFilter, @NonNull Button btQuerySearch,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CardView cvAddPost,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llNoOrder,
      @NonNull RecyclerView rvTimeline, @NonNull ShimmerFrameLayout smCommunity,
      @NonNull ShimmerFrameLayout smHeader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.abl = abl;
    this.btQueryFilter = btQueryFilter;
    this.btQuerySearch = btQuerySearch;
    this.collapsingToolbar = collapsingToolbar;
    this.cvAddPost = cvAddPost;
    this.ivAvatar = ivAvatar;
    this.llNoOrder = llNoOrder;
    this.rvTimeline = rvTimeline;
    this.smCommunity = smCommunity;
    this.smHeader = smHeader;
    this.tvTitle = tvTitle;
  }

  

  @NonNull
  public static FragmentQueriesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id on the first missing view
    // and the code after the block reports that id.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.btQueryFilter;
      // btQueryFilter and btQuerySearch are both cast to plain Button, so any Button subclass
      // under these ids passes.
      Button btQueryFilter = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btQueryFilter == null) {
        break missingId;
      }

      id = R.id.btQuerySearch;
      Button btQuerySearch = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btQuerySearch == null) {
        break missingId;
      }

      // This is the only lookup whose id spelling differs from its field name.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cvAddPost;
      CardView cvAddPost = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvAddPost == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The cast needs a CircleImageView under ivAvatar; a plain ImageView there throws
      // ClassCastException.
      CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llNoOrder;
      LinearLayout llNoOrder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoOrder == null) {
        break missingId;
      }

      id = R.id.rvTimeline;
      RecyclerView rvTimeline = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.smCommunity;
      // Both ShimmerFrameLayout lookups use the same cast, and smCommunity is checked before
      // smHeader.
      ShimmerFrameLayout smCommunity = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (smCommunity == null) {
        break missingId;
      }

      id = R.id.smHeader;
      ShimmerFrameLayout smHeader = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (smHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // This is the last lookup, so reaching the constructor call means all eleven children were
      // found.
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if every child exists except llNoOrder, the chain stops after ivAvatar and this
      // line is never reached. rvTimeline, the two shimmer views and tvTitle are never looked up.
      return new FragmentQueriesBinding((CoordinatorLayout) rootView, abl, btQueryFilter,
          btQuerySearch, collapsingToolbar, cvAddPost, ivAvatar, llNoOrder, rvTimeline, smCommunity,
          smHeader, tvTitle);
    }
    // getResourceName converts the stored numeric id into its resource name, which is appended to
    // the fixed message before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
