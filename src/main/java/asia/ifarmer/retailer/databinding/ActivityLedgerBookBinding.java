/*
 * Wraps the activity_ledger_book layout, whose root is a FrameLayout. It holds three card views, a
 * transaction-content container, a fragment holder and a nested AppBarBinding for an included app
 * bar. bind resolves the app bar first and delegates its inner views to AppBarBinding.bind, then
 * looks up the remaining ids in order. It throws on the first one missing.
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

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLedgerBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding for the included app bar rather than a single view. Its own fields are reached
   * through it, for example appBar.getRoot().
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

  /**
   * Private, so it is reached only from bind once every part, including the nested app bar
   * binding, exists.
   */
  private ActivityLedgerBookBinding(@NonNull FrameLayout rootView, @NonNull AppBarBinding appBar,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedgerBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedgerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so the layout root, not parent, is returned and bound.
    // Attaching, if requested, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ledger_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedgerBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Found as a plain View because only AppBarBinding knows its root type. A missing app bar is
      // reported like any other missing id.
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Delegates to AppBarBinding.bind, which does its own lookups. Any exception it throws
      // leaves this bind before the cards are looked up.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.cvNewLedger;
      CardView cvNewLedger = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvNewLedger == null) {
        break missingId;
      }

      id = R.id.cvRestPayment;
      CardView cvRestPayment = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvRestPayment == null) {
        break missingId;
      }

      id = R.id.cvTransactionDetails;
      CardView cvTransactionDetails = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvTransactionDetails == null) {
        break missingId;
      }

      id = R.id.fragmentHolder;
      FrameLayout fragmentHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.llTransactionContents;
      LinearLayout llTransactionContents = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTransactionContents == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all children were found.
      return new ActivityLedgerBookBinding((FrameLayout) rootView, binding_appBar, cvNewLedger,
          cvRestPayment, cvTransactionDetails, fragmentHolder, llTransactionContents);
    }
    // Reports the first missing id by resource name. Example: with cvRestPayment absent, id still
    // holds R.id.cvRestPayment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
