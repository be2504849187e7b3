/*
 * Binds the fragment_customer layout, whose root is a FrameLayout holding a search card with an
 * EditText, a customer RecyclerView, two LinearLayouts, a count label and both a MaterialButton
 * and a floating action button. The inflate methods inflate the layout detached, attach it to a
 * parent only on request and delegate to bind. bind checks every ID in field order and constructs
 * the binding only when all are present; the first absent one is reported by resource name in a
 * NullPointerException.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCustomerBinding {
  /**
   * Unlike the other fragment bindings, the root here is a FrameLayout, so getRoot returns that
   * type and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btAddCustomer;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText etSearch;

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

  /**
   * Private and called only from bind after every lookup has returned a view.
   */
  private FragmentCustomerBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btAddCustomer, @NonNull CardView cvSearch,
      @NonNull EditText etSearch, @NonNull FloatingActionButton fabAddCustomer,
      @NonNull LinearLayout llCustomerList, @NonNull LinearLayout llNoCustomer,
      @NonNull RecyclerView rvCustomerList, @NonNull TextView tvCustomerCount) {
    this.rootView = rootView;
    this.btAddCustomer = btAddCustomer;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.fabAddCustomer = fabAddCustomer;
    this.llCustomerList = llCustomerList;
    this.llNoCustomer = llNoCustomer;
    this.rvCustomerList = rvCustomerList;
    this.tvCustomerCount = tvCustomerCount;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the method always returns the FrameLayout root; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.fragment_customer, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor call with id holding that view's ID; only a full
    // pass returns a binding.
    missingId: {
      id = R.id.btAddCustomer;
      MaterialButton btAddCustomer = ViewBindings.findChildViewById(rootView, R.id.btAddCustomer);
      if (btAddCustomer == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, R.id.cvSearch);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // Held as a plain EditText and not a TextInputLayout, so text is read and changed on this
      // field directly.
      EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabAddCustomer;
      FloatingActionButton fabAddCustomer = ViewBindings.findChildViewById(rootView, R.id.fabAddCustomer);
      if (fabAddCustomer == null) {
        break missingId;
      }

      id = R.id.llCustomerList;
      LinearLayout llCustomerList = ViewBindings.findChildViewById(rootView, R.id.llCustomerList);
      if (llCustomerList == null) {
        break missingId;
      }

      id = R.id.llNoCustomer;
      LinearLayout llNoCustomer = ViewBindings.findChildViewById(rootView, R.id.llNoCustomer);
      if (llNoCustomer == null) {
        break missingId;
      }

      id = R.id.rvCustomerList;
      RecyclerView rvCustomerList = ViewBindings.findChildViewById(rootView, R.id.rvCustomerList);
      if (rvCustomerList == null) {
        break missingId;
      }

      id = R.id.tvCustomerCount;
      TextView tvCustomerCount = ViewBindings.findChildViewById(rootView, R.id.tvCustomerCount);
      if (tvCustomerCount == null) {
        break missingId;
      }

      // A layout whose top element is not a FrameLayout fails this cast with ClassCastException,
      // even when all children were found.
      return new FragmentCustomerBinding((FrameLayout) rootView, btAddCustomer, cvSearch, etSearch,
          fabAddCustomer, llCustomerList, llNoCustomer, rvCustomerList, tvCustomerCount);
    }
    // id holds the first missing view's ID, e.g. btAddCustomer if it is absent, since the walk
    // stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
