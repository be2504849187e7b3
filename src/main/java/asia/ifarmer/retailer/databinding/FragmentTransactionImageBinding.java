/*
 * Wraps the fragment_transaction_image layout, a LinearLayout root with an empty-state panel and a
 * RecyclerView of images, in an object with one final field per child. inflate builds the tree and
 * delegates to bind, which verifies that both children exist before constructing the object.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTransactionImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The empty-state container; it is required, so a layout without llNoTransaction cannot be
   * bound.
   */
  @NonNull
  public final LinearLayout llNoTransaction;

  @NonNull
  public final RecyclerView rvTransactionImage;

  private FragmentTransactionImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoTransaction, @NonNull RecyclerView rvTransactionImage) {
    this.rootView = rootView;
    this.llNoTransaction = llNoTransaction;
    this.rvTransactionImage = rvTransactionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added afterwards only if requested, so in either case the
    // returned binding refers to the freshly inflated tree.
    View root = inflater.inflate(R.layout.fragment_transaction_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If llNoTransaction is absent, rvTransactionImage is never
    // searched and the exception names llNoTransaction.
    missingId: {
      id = R.id.llNoTransaction;
      LinearLayout llNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (llNoTransaction == null) {
        break missingId;
      }

      id = R.id.rvTransactionImage;
      RecyclerView rvTransactionImage = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionImage == null) {
        break missingId;
      }

      return new FragmentTransactionImageBinding((LinearLayout) rootView, llNoTransaction,
          rvTransactionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
