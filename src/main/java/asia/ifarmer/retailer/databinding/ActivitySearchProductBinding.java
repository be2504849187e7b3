/*
 * Binds the activity_search_product layout, a button, a search field and a product list under a
 * LinearLayout root, and refuses to build unless all three are present.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class ActivitySearchProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btOrderList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvProducts;

  private ActivitySearchProductBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btOrderList, @NonNull EditText etSearch,
      @NonNull RecyclerView rvProducts) {
    this.rootView = rootView;
    this.btOrderList = btOrderList;
    this.etSearch = etSearch;
    this.rvProducts = rvProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView after inflation, rather than inside inflate, keeps the returned root
    // the layout's own view while the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchProductBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup: with btOrderList and etSearch found but rvProducts absent, the
    // break leaves id at R.id.rvProducts and the exception names it.
    missingId: {
      id = R.id.btOrderList;
      MaterialButton btOrderList = ViewBindings.findChildViewById(rootView, id);
      if (btOrderList == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new ActivitySearchProductBinding((LinearLayout) rootView, btOrderList, etSearch,
          rvProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block, and an incomplete layout fails as
    // soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
