/*
 * Binds the views of the activity_due_list layout to typed fields: a search EditText, a
 * RecyclerView, a MaterialToolbar and a TextView under a LinearLayout root. inflate builds the
 * layout and delegates to bind, which resolves each child in a fixed order. bind either returns a
 * fully populated binding or throws naming the first id it could not find.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityDueListBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvTransactionType;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvPeriod;

  private ActivityDueListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvTransactionType, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvTransactionType = rvTransactionType;
    this.toolbar = toolbar;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflation with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true; the view is
    // added afterwards so bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_due_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDueListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in the order etSearch, rvTransactionType, toolbar, tvPeriod, and the first null
    // ends the chain. findChildViewById searches the children of rootView, not rootView itself.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvTransactionType;
      // The cast checks only the class; a view that has this id but is not a RecyclerView throws
      // ClassCastException rather than the missing-view error below.
      RecyclerView rvTransactionType = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvTransactionType);
      if (rvTransactionType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPeriod);
      if (tvPeriod == null) {
        break missingId;
      }

      return new ActivityDueListBinding((LinearLayout) rootView, etSearch, rvTransactionType,
          toolbar, tvPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names an absent view here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
