/*
 * Binds the transaction-image screen: a confirm button, three LinearLayouts (llDots, llNoPicture,
 * llTakePicture), a MaterialToolbar and an androidx ViewPager. inflate builds
 * activity_view_transaction_image and hands its root to bind. bind finds the six views in order
 * and constructs the binding, or throws naming the first missing id. Each field is final and set
 * once, so the references stay fixed to this one inflated tree.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityViewTransactionImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final LinearLayout llNoPicture;

  @NonNull
  public final LinearLayout llTakePicture;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * vpImage is typed as androidx.viewpager.widget.ViewPager. findChildViewById is generic, so a
   * view of an incompatible class under this id would fail with ClassCastException at the
   * assignment in bind, not at compile time.
   */
  @NonNull
  public final ViewPager vpImage;

  private ActivityViewTransactionImageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btConfirm, @NonNull LinearLayout llDots,
      @NonNull LinearLayout llNoPicture, @NonNull LinearLayout llTakePicture,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager vpImage) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.llDots = llDots;
    this.llNoPicture = llNoPicture;
    this.llTakePicture = llTakePicture;
    this.toolbar = toolbar;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewTransactionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because addView is called on it
   * directly. Inflating against parent without attaching keeps the returned root as the layout's
   * top LinearLayout.
   */
  @NonNull
  public static ActivityViewTransactionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_transaction_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable is assigned before every lookup, so on any break it identifies the view that
   * was null. For example, a layout lacking llNoPicture stops after btConfirm and llDots succeed,
   * and the error names llNoPicture.
   */
  @NonNull
  public static ActivityViewTransactionImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btConfirm;
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.llDots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.llNoPicture;
      LinearLayout llNoPicture = ViewBindings.findChildViewById(rootView, id);
      if (llNoPicture == null) {
        break missingId;
      }

      id = R.id.llTakePicture;
      LinearLayout llTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (llTakePicture == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpImage;
      ViewPager vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      return new ActivityViewTransactionImageBinding((LinearLayout) rootView, btConfirm, llDots,
          llNoPicture, llTakePicture, toolbar, vpImage);
    }
    // getResourceName expands the failing id into its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
