/*
 * Binds the fragment_ledge_book layout: a LinearLayout root, an included app bar, three CardViews,
 * a FrameLayout and a LinearLayout for transaction contents. inflate builds the tree and passes
 * its root to bind. bind resolves all six children by id in a fixed order and constructs the
 * instance only when each one is found; otherwise it throws a NullPointerException that names the
 * first absent id.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import asia.ifarmer.retailer.R;

public final class FragmentLedgeBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the AppBarBinding built from the view under R.id.appBar, not that view itself.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final CardView cvNewLedger;

  @NonNull
  public final CardView cvRestPayment;

  @NonNull
  public final CardView cvTransactionDetails;

  @NonNull
  public final FrameLayout fragmentHolder;

  @NonNull
  public final LinearLayout llTransactionContents;

  private FragmentLedgeBookBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull CardView cvNewLedger, @NonNull CardView cvRestPayment,
      @NonNull CardView cvTransactionDetails, @NonNull FrameLayout fragmentHolder,
      @NonNull LinearLayout llTransactionContents) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cvNewLedger = cvNewLedger;
    this.cvRestPayment = cvRestPayment;
    this.cvTransactionDetails = cvTransactionDetails;
    this.fragmentHolder = fragmentHolder;
    this.llTransactionContents = llTransactionContents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated with no layout parameters from a container and
   * left unattached.
   */
  @NonNull
  public static FragmentLedgeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches separately, so attachToParent true with a
   * null parent fails at addView.
   */
  @NonNull
  public static FragmentLedgeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ledge_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedgeBookBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.appBar;
      // Fetched as a plain View since only AppBarBinding.bind, called next, takes it; the null
      // check comes first so that call never receives null.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.cvNewLedger;
      CardView cvNewLedger = ViewBindings.findChildViewById(rootView, id);
      if (cvNewLedger == null) {
        break missingId;
      }

      id = R.id.cvRestPayment;
      CardView cvRestPayment = ViewBindings.findChildViewById(rootView, id);
      if (cvRestPayment == null) {
        break missingId;
      }

      id = R.id.cvTransactionDetails;
      CardView cvTransactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvTransactionDetails == null) {
        break missingId;
      }

      id = R.id.fragmentHolder;
      FrameLayout fragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.llTransactionContents;
      LinearLayout llTransactionContents = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionContents == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even after every lookup
      // succeeded.
      return new FragmentLedgeBookBinding((LinearLayout) rootView, binding_appBar, cvNewLedger,
          cvRestPayment, cvTransactionDetails, fragmentHolder, llTransactionContents);
    }
    // id still holds the lookup that broke out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
