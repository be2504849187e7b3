/*
 * Gives typed access to the update summary dialog: a FrameLayout root with next and previous
 * buttons, a close floating action button, a holder LinearLayout, a page indicator and a
 * ViewPager. inflate builds the tree from the layout resource and delegates to bind, which
 * resolves all six children in a fixed order and creates the holder only when none is missing. The
 * fields are final and assigned once, so a holder stays tied to the tree it was bound to.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rd.PageIndicatorView;

public final class DialogUpdateSummaryBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final MaterialButton btPrevious;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final LinearLayout llHolder;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager vp;

  private DialogUpdateSummaryBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btNext,
      @NonNull MaterialButton btPrevious, @NonNull FloatingActionButton fabClose,
      @NonNull LinearLayout llHolder, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btPrevious = btPrevious;
    this.fabClose = fabClose;
    this.llHolder = llHolder;
    this.pageIndicatorView = pageIndicatorView;
    this.vp = vp;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so it returns the new FrameLayout; addView then attaches it,
    // which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateSummaryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each missing child ends the search with id naming it. With btPrevious absent, btNext has
    // been found, fabClose onward are skipped, and the error names btPrevious.
    missingId: {
      id = R.id.btNext;
      MaterialButton btNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btPrevious;
      MaterialButton btPrevious = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btPrevious == null) {
        break missingId;
      }

      id = R.id.fabClose;
      FloatingActionButton fabClose = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.llHolder;
      LinearLayout llHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHolder == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      // PageIndicatorView comes from a separate library; the cast throws ClassCastException if the
      // view under this ID is another type.
      PageIndicatorView pageIndicatorView = (PageIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new DialogUpdateSummaryBinding((FrameLayout) rootView, btNext, btPrevious, fabClose,
          llHolder, pageIndicatorView, vp);
    }
    // Resolves the failing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
