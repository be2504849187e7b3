/*
 * Binds the fragment_only_transaction layout, whose root is a FrameLayout, to twenty-four final
 * typed view fields. Both inflate methods end in bind. It looks every view up in a fixed order and
 * hands them all to the private constructor in one call, or it throws and names the first id it
 * could not find. Because the fields are final, one instance serves exactly one inflated tree, and
 * inflating again needs a new binding.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentOnlyTransactionBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the incoming view to FrameLayout before it
   * is stored here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btAll;

  @NonNull
  public final MaterialButton btCash;

  @NonNull
  public final MaterialButton btDue;

  @NonNull
  public final MaterialButton btPicture;

  @NonNull
  public final MaterialCardView cvAddTransaction;

  @NonNull
  public final MaterialCardView cvAll;

  @NonNull
  public final MaterialCardView cvCash;

  @NonNull
  public final MaterialCardView cvDate;

  @NonNull
  public final MaterialCardView cvDue;

  /**
   * Declared as a plain CardView while the other cards are MaterialCardView. MaterialCardView
   * extends CardView, so the lookup in bind accepts either kind in the layout. Narrowing this type
   * to MaterialCardView would make a plain CardView in the layout fail with ClassCastException.
   */
  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final MaterialCardView cvTrPicture;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llNoTransaction;

  @NonNull
  public final LinearLayout llTransactionType;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tvAddTransaction;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDue;

  @NonNull
  public final TextView tvSortedTrDate;

  @NonNull
  public final TextView tvTrPicture;

  /**
   * Takes the views in the same order that bind passes them. Many parameters share a type, so
   * swapping two of them here or in bind still compiles but wires fields to the wrong views.
   */
  private FragmentOnlyTransactionBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btAll, @NonNull MaterialButton btCash, @NonNull MaterialButton btDue,
      @NonNull MaterialButton btPicture, @NonNull MaterialCardView cvAddTransaction,
      @NonNull MaterialCardView cvAll, @NonNull MaterialCardView cvCash,
      @NonNull MaterialCardView cvDate, @NonNull MaterialCardView cvDue,
      @NonNull CardView cvSearch, @NonNull MaterialCardView cvTrPicture,
      @NonNull EditText etSearch, @NonNull FloatingActionButton fabAdd, @NonNull ImageView ivRemove,
      @NonNull LinearLayout llNoTransaction, @NonNull LinearLayout llTransactionType,
      @NonNull ViewPager pager, @NonNull TextView tvAddTransaction, @NonNull TextView tvAll,
      @NonNull TextView tvCash, @NonNull TextView tvDate, @NonNull TextView tvDue,
      @NonNull TextView tvSortedTrDate, @NonNull TextView tvTrPicture) {
    this.rootView = rootView;
    this.btAll = btAll;
    this.btCash = btCash;
    this.btDue = btDue;
    this.btPicture = btPicture;
    this.cvAddTransaction = cvAddTransaction;
    this.cvAll = cvAll;
    this.cvCash = cvCash;
    this.cvDate = cvDate;
    this.cvDue = cvDue;
    this.cvSearch = cvSearch;
    this.cvTrPicture = cvTrPicture;
    this.etSearch = etSearch;
    this.fabAdd = fabAdd;
    this.ivRemove = ivRemove;
    this.llNoTransaction = llNoTransaction;
    this.llTransactionType = llTransactionType;
    this.pager = pager;
    this.tvAddTransaction = tvAddTransaction;
    this.tvAll = tvAll;
    this.tvCash = tvCash;
    this.tvDate = tvDate;
    this.tvDue = tvDue;
    this.tvSortedTrDate = tvSortedTrDate;
    this.tvTrPicture = tvTrPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlyTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlyTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives this layout's own root rather than the
    // parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_only_transaction, parent, false);
    // Attachment is done by hand after inflation; with attachToParent true and a null parent, the
    // addView call fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlyTransactionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step stores the id first and then breaks out of this block on a null result, so after
    // the block id names the first missing view and the views after it are never looked up. With
    // btAll and btCash present but btDue absent, the third step breaks out and the exception names
    // btDue.
    missingId: {
      id = R.id.btAll;
      // findChildViewById casts to the declared type, so a view with this id that is of another
      // type raises ClassCastException instead of the missing-view message.
      MaterialButton btAll = ViewBindings.findChildViewById(rootView, id);
      if (btAll == null) {
        break missingId;
      }

      id = R.id.btCash;
      MaterialButton btCash = ViewBindings.findChildViewById(rootView, id);
      if (btCash == null) {
        break missingId;
      }

      id = R.id.btDue;
      MaterialButton btDue = ViewBindings.findChildViewById(rootView, id);
      if (btDue == null) {
        break missingId;
      }

      id = R.id.btPicture;
      MaterialButton btPicture = ViewBindings.findChildViewById(rootView, id);
      if (btPicture == null) {
        break missingId;
      }

      id = R.id.cvAddTransaction;
      MaterialCardView cvAddTransaction = ViewBindings.findChildViewById(rootView, id);
      if (cvAddTransaction == null) {
        break missingId;
      }

      id = R.id.cvAll;
      MaterialCardView cvAll = ViewBindings.findChildViewById(rootView, id);
      if (cvAll == null) {
        break missingId;
      }

      id = R.id.cvCash;
      MaterialCardView cvCash = ViewBindings.findChildViewById(rootView, id);
      if (cvCash == null) {
        break missingId;
      }

      id = R.id.cvDate;
      MaterialCardView cvDate = ViewBindings.findChildViewById(rootView, id);
      if (cvDate == null) {
        break missingId;
      }

      id = R.id.cvDue;
      MaterialCardView cvDue = ViewBindings.findChildViewById(rootView, id);
      if (cvDue == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.cvTrPicture;
      MaterialCardView cvTrPicture = ViewBindings.findChildViewById(rootView, id);
      if (cvTrPicture == null) {
        break missingId;
      }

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

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.llNoTransaction;
      LinearLayout llNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (llNoTransaction == null) {
        break missingId;
      }

      id = R.id.llTransactionType;
      LinearLayout llTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionType == null) {
        break missingId;
      }

      id = R.id.pager;
      // The id name pager also appears in FragmentOrderHistoryBinding. Each bind searches only its
      // own rootView, so the two do not clash.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tvAddTransaction;
      TextView tvAddTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTransaction == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDue;
      TextView tvDue = ViewBindings.findChildViewById(rootView, id);
      if (tvDue == null) {
        break missingId;
      }

      id = R.id.tvSortedTrDate;
      TextView tvSortedTrDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSortedTrDate == null) {
        break missingId;
      }

      id = R.id.tvTrPicture;
      TextView tvTrPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvTrPicture == null) {
        break missingId;
      }

      // Only reached when all twenty-four lookups succeed; the FrameLayout cast throws if the
      // layout's root element is a different type.
      return new FragmentOnlyTransactionBinding((FrameLayout) rootView, btAll, btCash, btDue,
          btPicture, cvAddTransaction, cvAll, cvCash, cvDate, cvDue, cvSearch, cvTrPicture,
          etSearch, fabAdd, ivRemove, llNoTransaction, llTransactionType, pager, tvAddTransaction,
          tvAll, tvCash, tvDate, tvDue, tvSortedTrDate, tvTrPicture);
    }
    // Converts the numeric id into its package:type/entry name for the message; this runs only
    // after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
