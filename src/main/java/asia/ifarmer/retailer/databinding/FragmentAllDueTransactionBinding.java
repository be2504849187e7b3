/*
 * Binds the fragment_all_due_transaction layout, whose five children share the ids and widget
 * types of the cash transaction binding: etSearch, fabAdd, llNoTransaction, rvTransactionType and
 * tvPeriod. Calling inflate creates the tree, and bind resolves the five ids in sequence. bind
 * either returns a fully populated holder or throws for the first id it cannot resolve.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentAllDueTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final LinearLayout llNoTransaction;

  @NonNull
  public final RecyclerView rvTransactionType;

  @NonNull
  public final TextView tvPeriod;

  private FragmentAllDueTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull FloatingActionButton fabAdd,
      @NonNull LinearLayout llNoTransaction, @NonNull RecyclerView rvTransactionType,
      @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fabAdd = fabAdd;
    this.llNoTransaction = llNoTransaction;
    this.rvTransactionType = rvTransactionType;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllDueTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllDueTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that it returns the inflated root, not parent. The
    // explicit addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_due_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllDueTransactionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so the failure path can report it. For example, if the
    // layout lacked tvPeriod, the first four lookups would pass, the fifth would break, and the
    // message would name R.id.tvPeriod.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.llNoTransaction;
      LinearLayout llNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (llNoTransaction == null) {
        break missingId;
      }

      id = R.id.rvTransactionType;
      RecyclerView rvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionType == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      // The unchecked cast makes a LinearLayout root a precondition of bind; any other root type
      // throws ClassCastException here.
      return new FragmentAllDueTransactionBinding((LinearLayout) rootView, etSearch, fabAdd,
          llNoTransaction, rvTransactionType, tvPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
