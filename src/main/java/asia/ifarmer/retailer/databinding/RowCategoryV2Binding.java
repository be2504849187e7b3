/*
 * Binds the row_category_v2 layout, a CardView root with a category image and a category name
 * text. Both inflate overloads end in bind, which finds the two children by ID in turn and throws
 * with the resource name of the first one missing, so any returned binding has both fields set.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class RowCategoryV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCat;

  @NonNull
  public final TextView tvCatName;

  private RowCategoryV2Binding(@NonNull CardView rootView, @NonNull ImageView ivCat,
      @NonNull TextView tvCatName) {
    this.rootView = rootView;
    this.ivCat = ivCat;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with the parent for layout params; when attachToParent is true the view
    // is added below, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_category_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCat;
      ImageView ivCat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCat == null) {
        break missingId;
      }

      id = R.id.tvCatName;
      TextView tvCatName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      // The root must be a CardView or the cast throws ClassCastException.
      return new RowCategoryV2Binding((CardView) rootView, ivCat, tvCatName);
    }
    // id holds whichever lookup failed: R.id.ivCat if the image is absent, otherwise
    // R.id.tvCatName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
