/*
 * Binds the row_product_horizontal_list layout, whose root is a LinearLayout, to two
 * RecyclerViews, two ImageButtons, a nested LinearLayout, a TextView, and the root itself as
 * cvProduct. inflate creates the tree and optionally attaches it, then bind casts the root first
 * and resolves the six children in a fixed order. bind throws a NullPointerException naming the
 * first missing id, or else builds the binding. The binding only hands out the views. Any adapters
 * or layout managers for list1 and list2 must be set on them afterwards.
 */
package asia.ifarmer.retailer.databinding;

import asia.ifarmer.retailer.R;

public final class RowProductHorizontalListBinding {

  /**
   * Private and returned by getRoot; holds the same LinearLayout as cvProduct.
   */
  @androidx.annotation.NonNull private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull public final android.widget.LinearLayout cvProduct;

  @androidx.annotation.NonNull public final android.widget.ImageButton ibCompanyNext;

  @androidx.annotation.NonNull public final android.widget.ImageButton ibSimilarNext;

  @androidx.annotation.NonNull public final androidx.recyclerview.widget.RecyclerView list1;

  @androidx.annotation.NonNull public final androidx.recyclerview.widget.RecyclerView list2;

  @androidx.annotation.NonNull public final android.widget.LinearLayout llList2Holder;

  @androidx.annotation.NonNull public final android.widget.TextView tvCompanyName;

  private RowProductHorizontalListBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.LinearLayout cvProduct,
      @androidx.annotation.NonNull android.widget.ImageButton ibCompanyNext,
      @androidx.annotation.NonNull android.widget.ImageButton ibSimilarNext,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView list1,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView list2,
      @androidx.annotation.NonNull android.widget.LinearLayout llList2Holder,
      @androidx.annotation.NonNull android.widget.TextView tvCompanyName) {
    this.rootView = rootView;
    this.cvProduct = cvProduct;
    this.ibCompanyNext = ibCompanyNext;
    this.ibSimilarNext = ibSimilarNext;
    this.list1 = list1;
    this.list2 = list2;
    this.llList2Holder = llList2Holder;
    this.tvCompanyName = tvCompanyName;
  }

  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RowProductHorizontalListBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds getRoot to a container and its
    // root layout params are not resolved here.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RowProductHorizontalListBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is this row's root. The parent, when given,
    // only supplies layout params.
    android.view.View root = inflater.inflate(R.layout.row_product_horizontal_list, parent, false);
    if (attachToParent) {
      // Manual attach on request. A null parent combined with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RowProductHorizontalListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // cvProduct is the root itself, cast before any id is recorded. A root that is not a
      // LinearLayout throws ClassCastException before any child is looked up. cvProduct and
      // getRoot return the same object.
      android.widget.LinearLayout cvProduct = (android.widget.LinearLayout) rootView;

      id = R.id.ibCompanyNext;
      // id is first assigned here, after the root cast. Only a break reads it later, so the
      // compiler accepts it as definitely assigned.
      android.widget.ImageButton ibCompanyNext = (android.widget.ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ibCompanyNext);
      if (ibCompanyNext == null) {
        break missingId;
      }

      id = R.id.ibSimilarNext;
      android.widget.ImageButton ibSimilarNext = (android.widget.ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ibSimilarNext);
      if (ibSimilarNext == null) {
        break missingId;
      }

      id = R.id.list1;
      // A view with this id that is not a RecyclerView throws ClassCastException rather than the
      // missing-view error.
      androidx.recyclerview.widget.RecyclerView list1 = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.list1);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.list2;
      androidx.recyclerview.widget.RecyclerView list2 = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.list2);
      if (list2 == null) {
        break missingId;
      }

      id = R.id.llList2Holder;
      // llList2Holder is a child container found by id. It is separate from the root and from
      // cvProduct.
      android.widget.LinearLayout llList2Holder = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.llList2Holder);
      if (llList2Holder == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      android.widget.TextView tvCompanyName = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvCompanyName);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The root cast repeats the earlier cvProduct cast and cannot fail at this point. The
      // constructor gets the same LinearLayout as rootView and as cvProduct.
      return new RowProductHorizontalListBinding((android.widget.LinearLayout) rootView, cvProduct,
          ibCompanyNext, ibSimilarNext, list1, list2, llList2Holder, tvCompanyName);
    }
    // id names the first missing child in lookup order. For example, if list1 is absent, both
    // ImageButtons were found, and list2 was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
