/*
 * Binds the activity_customer_list layout, whose root is a FrameLayout. inflate builds the tree
 * and passes its root to bind, which finds eight children by id and returns an instance only when
 * all are present. The app bar is found as a plain View and wrapped by AppBarBinding.bind, so
 * callers reach it through a nested binding instead of a raw view. A missing child makes bind
 * throw a NullPointerException carrying the resource name of the first id that failed.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCustomerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the result of AppBarBinding.bind on the view found under R.id.appBar, not that view
   * itself.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final MaterialButton btAddCustomer;

  @NonNull
  public final TextInputLayout etSearch;

  @NonNull
  public final FloatingActionButton fabAddCustomer;

  @NonNull
  public final LinearLayout llCustomerList;

  @NonNull
  public final LinearLayout llNoCustomer;

  @NonNull
  public final RecyclerView rvCustomerList;

  @NonNull
  public final TextView tvCustomerCount;

  private ActivityCustomerListBinding(@NonNull FrameLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull MaterialButton btAddCustomer, @NonNull TextInputLayout etSearch,
      @NonNull FloatingActionButton fabAddCustomer, @NonNull LinearLayout llCustomerList,
      @NonNull LinearLayout llNoCustomer, @NonNull RecyclerView rvCustomerList,
      @NonNull TextView tvCustomerCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btAddCustomer = btAddCustomer;
    this.etSearch = etSearch;
    this.fabAddCustomer = fabAddCustomer;
    this.llCustomerList = llCustomerList;
    this.llNoCustomer = llNoCustomer;
    this.rvCustomerList = rvCustomerList;
    this.tvCustomerCount = tvCustomerCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent only as the source of layout params. Attaching happens in addView below,
    // and a true flag with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      // Looked up untyped because only AppBarBinding.bind consumes it. The null check comes first,
      // so a missing app bar is reported by id instead of reaching that call.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before the other seven lookups, so any exception thrown inside AppBarBinding.bind
      // surfaces ahead of the checks for btAddCustomer and the rest.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.btAddCustomer;
      MaterialButton btAddCustomer = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btAddCustomer == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputLayout etSearch = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabAddCustomer;
      FloatingActionButton fabAddCustomer =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabAddCustomer == null) {
        break missingId;
      }

      id = R.id.llCustomerList;
      LinearLayout llCustomerList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCustomerList == null) {
        break missingId;
      }

      id = R.id.llNoCustomer;
      LinearLayout llNoCustomer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoCustomer == null) {
        break missingId;
      }

      id = R.id.rvCustomerList;
      RecyclerView rvCustomerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerList == null) {
        break missingId;
      }

      id = R.id.tvCustomerCount;
      TextView tvCustomerCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerCount == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eight children were found; a root of
      // another class throws a ClassCastException here.
      return new ActivityCustomerListBinding((FrameLayout) rootView, binding_appBar, btAddCustomer,
          etSearch, fabAddCustomer, llCustomerList, llNoCustomer, rvCustomerList, tvCustomerCount);
    }
    // The id still holds the first failed lookup, for example R.id.etSearch when appBar and
    // btAddCustomer were found but the search field was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
