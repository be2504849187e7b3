/*
 * Binds the row_category_shimmer layout, which has the same shape as the category row: a CardView
 * root, exposed again as cvCategory, with count and name texts. Both inflate overloads end in
 * bind, which looks the texts up in order and throws on the first one missing, naming its
 * resource.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class RowCategoryShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, taken from the root in bind.
   */
  @NonNull
  public final CardView cvCategory;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private RowCategoryShimmerBinding(@NonNull CardView rootView, @NonNull CardView cvCategory,
      @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvCategory = cvCategory;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; it must be non-null if attachToParent
    // is true, since the view is added to it below.
    View root = inflater.inflate(R.layout.row_category_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryShimmerBinding bind(@NonNull View rootView) {
    // The root card itself is the category card.
    CardView cvCategory = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // If tvCount was missing the block has already exited, so tvName is only searched after
      // tvCount is found.
      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RowCategoryShimmerBinding((CardView) rootView, cvCategory, tvCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
