/*
 * Gives typed access to the new transaction dialog: a CardView root holding two CardView children
 * for picture and type. inflate builds the views and calls bind, which constructs the holder only
 * if both children exist.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class DialogNewTransactionBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvPicture;

  @NonNull
  public final CardView cvType;

  private DialogNewTransactionBinding(@NonNull CardView rootView, @NonNull CardView cvPicture,
      @NonNull CardView cvType) {
    this.rootView = rootView;
    this.cvPicture = cvPicture;
    this.cvType = cvType;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new CardView rather than parent because attaching is deferred to addView, which
    // needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewTransactionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // cvPicture is searched first; if it is missing the block exits before cvType, and id names
    // cvPicture in the error.
    missingId: {
      id = R.id.cvPicture;
      CardView cvPicture = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPicture == null) {
        break missingId;
      }

      id = R.id.cvType;
      CardView cvType = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvType == null) {
        break missingId;
      }

      // All three views are cast to CardView; another type at the root or under either ID throws
      // ClassCastException.
      return new DialogNewTransactionBinding((CardView) rootView, cvPicture, cvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
