/*
 * Binds the activity_search_query layout: an auto-complete field, frame and linear containers, an
 * empty-state panel, a list, and an included app bar exposed as its own AppBarBinding. bind checks
 * each id in turn and throws naming the first one missing.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llHolder;

  @NonNull
  public final LinearLayout llNoPost;

  @NonNull
  public final RecyclerView rvQueries;

  /**
   * A nested binding rather than a View: the app bar's views are reached through this object.
   */
  @NonNull
  public final AppBarBinding toolbar;

  private ActivitySearchQueryBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull FrameLayout flRoot,
      @NonNull LinearLayout llHolder, @NonNull LinearLayout llNoPost,
      @NonNull RecyclerView rvQueries, @NonNull AppBarBinding toolbar) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.flRoot = flRoot;
    this.llHolder = llHolder;
    this.llNoPost = llNoPost;
    this.rvQueries = rvQueries;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters during inflation; the root is added to it
    // afterwards and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchQueryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autoCompleteTextView;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.llHolder;
      LinearLayout llHolder = ViewBindings.findChildViewById(rootView, id);
      if (llHolder == null) {
        break missingId;
      }

      id = R.id.llNoPost;
      LinearLayout llNoPost = ViewBindings.findChildViewById(rootView, id);
      if (llNoPost == null) {
        break missingId;
      }

      id = R.id.rvQueries;
      RecyclerView rvQueries = ViewBindings.findChildViewById(rootView, id);
      if (rvQueries == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar id belongs to an included layout's root, so it is found as a plain View and
      // only its presence is checked here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is handed to AppBarBinding.bind, and whatever that call throws passes
      // straight out of this method, outside the missingId path.
      AppBarBinding binding_toolbar = AppBarBinding.bind(toolbar);

      // The root must be a LinearLayout; any other root throws ClassCastException here.
      return new ActivitySearchQueryBinding((LinearLayout) rootView, autoCompleteTextView, flRoot,
          llHolder, llNoPost, rvQueries, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the last id tried, so the message names the view whose lookup failed, e.g.
    // llNoPost if that panel is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
