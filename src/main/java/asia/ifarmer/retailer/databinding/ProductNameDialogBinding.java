/*
 * Binds the product-name dialog layout, a CardView root whose single required child is the
 * add-to-sell-list button. The inflate overloads build the view tree and pass it to bind, which
 * can also be used on a tree inflated elsewhere.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class ProductNameDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btAddToSellList;

  private ProductNameDialogBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btAddToSellList) {
    this.rootView = rootView;
    this.btAddToSellList = btAddToSellList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; when attachToParent is true
    // the view is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.product_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNameDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btAddToSellList;
      MaterialButton btAddToSellList = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btAddToSellList == null) {
        break missingId;
      }

      // The cast requires the root view to be a CardView; any other root type throws
      // ClassCastException.
      return new ProductNameDialogBinding((CardView) rootView, btAddToSellList);
    }
    // Resolves the failed ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
