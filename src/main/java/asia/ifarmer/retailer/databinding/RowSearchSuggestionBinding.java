/*
 * Wraps the row_search_suggestion layout with direct fields for its image and two text views. The
 * inflate methods create the views and delegate to bind. bind checks ivImage, tvProductName and
 * tvWeight in that order and fails on the first one absent, so a binding exists only when all
 * three were found.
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

public final class RowSearchSuggestionBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvWeight;

  private RowSearchSuggestionBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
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
  public static RowSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so the caller
    // must set layout params itself if it adds the root somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_search_suggestion, parent, false);
    // Passing true with a null parent throws NullPointerException here, so attaching needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces one throw per view: any failed lookup breaks out to the shared
    // throw below, with id naming the view that was missing.
    missingId: {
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

      // The root must be a CardView or this cast throws ClassCastException; the three children are
      // already known to be non-null.
      return new RowSearchSuggestionBinding((CardView) rootView, ivImage, tvProductName, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
