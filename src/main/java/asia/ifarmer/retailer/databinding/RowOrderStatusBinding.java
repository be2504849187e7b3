/*
 * Binds the row_order_status layout to typed view fields. inflate builds the view tree from the
 * layout resource, attaches it to a parent if asked, and passes it to bind. bind looks up five
 * child views by id and creates the instance through the private constructor. bind can also be
 * called on a tree inflated elsewhere. All fields are final and set once, so a new binding is
 * needed whenever the row's view tree is replaced.
 */
package asia.ifarmer.retailer.databinding;

import asia.ifarmer.retailer.R;

public final class RowOrderStatusBinding {

  /**
   * Private and reached only through getRoot; typed LinearLayout because bind casts the root to
   * that type when it builds the instance.
   */
  @androidx.annotation.NonNull private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull public final android.view.View ivDash1;

  @androidx.annotation.NonNull public final android.view.View ivDash2;

  @androidx.annotation.NonNull public final android.widget.ImageView ivStatus;

  @androidx.annotation.NonNull public final android.widget.TextView tvTimeline;

  @androidx.annotation.NonNull public final android.widget.TextView tvTitle;

  private RowOrderStatusBinding(
      @androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.view.View ivDash1,
      @androidx.annotation.NonNull android.view.View ivDash2,
      @androidx.annotation.NonNull android.widget.ImageView ivStatus,
      @androidx.annotation.NonNull android.widget.TextView tvTimeline,
      @androidx.annotation.NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.ivDash1 = ivDash1;
    this.ivDash2 = ivDash2;
    this.ivStatus = ivStatus;
    this.tvTimeline = tvTimeline;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RowOrderStatusBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Passes a null parent, so layout_* attributes declared on the layout's root are not resolved
    // against any container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RowOrderStatusBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params. Attaching is done
    // by hand below, so the method returns the row root; LayoutInflater would return the parent if
    // it attached the view itself.
    android.view.View root = inflater.inflate(R.layout.row_order_status, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but passing attachToParent as true with a null parent throws
      // NullPointerException here, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RowOrderStatusBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivDash1;
      // findChildViewById searches below the root, not the root itself. A null result breaks out
      // with id still set to R.id.ivDash1.
      android.view.View ivDash1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivDash1);
      if (ivDash1 == null) {
        break missingId;
      }

      id = R.id.ivDash2;
      android.view.View ivDash2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivDash2);
      if (ivDash2 == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      android.widget.ImageView ivStatus = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivStatus);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvTimeline;
      android.widget.TextView tvTimeline = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvTimeline);
      if (tvTimeline == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new RowOrderStatusBinding((android.widget.LinearLayout) rootView, ivDash1, ivDash2,
          ivStatus, tvTimeline, tvTitle);
    }
    // Reached only through a break, so id names the first absent view in lookup order. For
    // example, if tvTimeline and tvTitle are both missing, the message names only tvTimeline.
    // getResourceName returns the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
