/*
 * Binds the category row, a CardView root with count and name texts, and exposes the root a second
 * time as cvCategory. Both inflate overloads feed bind, which takes the card from the root and
 * then looks up the two texts by ID, throwing with the missing ID's resource name if either is
 * absent.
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

public final class RowCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, set from the root in bind rather than looked up by ID.
   */
  @NonNull
  public final CardView cvCategory;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private RowCategoryBinding(@NonNull CardView rootView, @NonNull CardView cvCategory,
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
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so any parent just supplies layout params; adding it to the parent below
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryBinding bind(@NonNull View rootView) {
    // The root card itself is the category card.
    CardView cvCategory = (CardView) rootView;

    int id;
    missingId: {
      // findChildViewById searches below the root's children rather than the root itself, so the
      // texts may sit at any depth under the card.
      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RowCategoryBinding((CardView) rootView, cvCategory, tvCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
