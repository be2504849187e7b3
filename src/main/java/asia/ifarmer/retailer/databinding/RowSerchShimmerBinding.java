/*
 * Binds the row_serch_shimmer layout to fields with the same three child IDs and types as
 * RowSearchSuggestionBinding, but inflates a different layout resource. Callers get the views
 * either by inflating the layout through inflate or by wrapping an existing tree with bind. Either
 * way, bind must find ivImage, tvProductName and tvWeight under the CardView root.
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

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class RowSerchShimmerBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvWeight;

  private RowSerchShimmerBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvProductName, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvProductName = tvProductName;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSerchShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSerchShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is always the row's own
    // root and can be handed to bind.
    View root = inflater.inflate(R.layout.row_serch_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSerchShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first missing one stops the search, so a layout
      // lacking both tvProductName and tvWeight reports only tvProductName.
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvProductName);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWeight);
      if (tvWeight == null) {
        break missingId;
      }

      return new RowSerchShimmerBinding((CardView) rootView, ivImage, tvProductName, tvWeight);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the error
    // message; it throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
