/*
 * Binds the row_category_home layout, a CardView root whose one required child is the category
 * name text. The inflate overloads create the tree and hand it to bind, which fails with the ID's
 * resource name if that text is missing.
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

public final class RowCategoryHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvProductCategoryName;

  private RowCategoryHomeBinding(@NonNull CardView rootView,
      @NonNull TextView tvProductCategoryName) {
    this.rootView = rootView;
    this.tvProductCategoryName = tvProductCategoryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view joins it below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_category_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvProductCategoryName;
      TextView tvProductCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductCategoryName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView.
      return new RowCategoryHomeBinding((CardView) rootView, tvProductCategoryName);
    }
    // Only reachable after the name lookup fails, so this always names the resource of
    // tvProductCategoryName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
