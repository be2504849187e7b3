/*
 * Binds the fragment_bottom_sheet_dialog layout into one object holding its LinearLayout root and
 * five typed child views. The inflate overloads inflate detached, optionally add the result to a
 * parent, and delegate to bind. bind checks the child IDs in order and throws on the first absent
 * one. The root needs no lookup, so it appears both as getRoot and as llRoot.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * Same object as rootView. bind assigns the root directly rather than searching for it, so this
   * view can never be the one reported missing.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvCoverageAreas;

  @NonNull
  public final TextView tvHeader;

  private FragmentBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btConfirm, @NonNull CardView cvSearch, @NonNull EditText etSearch,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvCoverageAreas,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.llRoot = llRoot;
    this.rvCoverageAreas = rvCoverageAreas;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the manual addView below, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup, so that after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.btConfirm;
      Button btConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      CardView cvSearch = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Taken from the root as is, with no null check, and id is left unchanged. A missing view
      // after this point is therefore still reported by its own ID.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rvCoverageAreas;
      RecyclerView rvCoverageAreas = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCoverageAreas == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new FragmentBottomSheetDialogBinding((LinearLayout) rootView, btConfirm, cvSearch,
          etSearch, llRoot, rvCoverageAreas, tvHeader);
    }
    // Example: if cvSearch is absent, bind breaks with id equal to R.id.cvSearch and reports
    // …:id/cvSearch. etSearch, rvCoverageAreas and tvHeader are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
