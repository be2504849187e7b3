/*
 * Binds the fragment_confirm_nid layout: a toolbar, an ImageView, two MaterialButtons, a
 * LinearLayout and a TextView under a LinearLayout root. inflate and bind share one path: the
 * layout is inflated detached, attached by hand if asked, then bind resolves each ID in field
 * order. A binding is returned only when every view exists; otherwise the first missing ID is
 * named in a NullPointerException.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentConfirmNidBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btSubmitPicture;

  @NonNull
  public final MaterialButton btTakePictureAgain;

  @NonNull
  public final ImageView ivNid;

  @NonNull
  public final LinearLayout llConfirmPicture;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvImageSide;

  /**
   * Reached only from bind, so all arguments have already passed the null checks there.
   */
  private FragmentConfirmNidBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btSubmitPicture, @NonNull MaterialButton btTakePictureAgain,
      @NonNull ImageView ivNid, @NonNull LinearLayout llConfirmPicture,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvImageSide) {
    this.rootView = rootView;
    this.btSubmitPicture = btSubmitPicture;
    this.btTakePictureAgain = btTakePictureAgain;
    this.ivNid = ivNid;
    this.llConfirmPicture = llConfirmPicture;
    this.toolbar = toolbar;
    this.tvImageSide = tvImageSide;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmNidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmNidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root; attaching
    // afterwards with addView still honours attachToParent.
    View root = inflater.inflate(R.layout.fragment_confirm_nid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmNidBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds no view exits the block early, carrying that view's ID in id.
    missingId: {
      id = R.id.btSubmitPicture;
      MaterialButton btSubmitPicture = ViewBindings.findChildViewById(rootView, R.id.btSubmitPicture);
      if (btSubmitPicture == null) {
        break missingId;
      }

      id = R.id.btTakePictureAgain;
      MaterialButton btTakePictureAgain = ViewBindings.findChildViewById(rootView, R.id.btTakePictureAgain);
      if (btTakePictureAgain == null) {
        break missingId;
      }

      id = R.id.ivNid;
      ImageView ivNid = ViewBindings.findChildViewById(rootView, R.id.ivNid);
      if (ivNid == null) {
        break missingId;
      }

      id = R.id.llConfirmPicture;
      LinearLayout llConfirmPicture = ViewBindings.findChildViewById(rootView, R.id.llConfirmPicture);
      if (llConfirmPicture == null) {
        break missingId;
      }

      // The toolbar is looked up by the common ID toolbar; findChildViewById returns the first
      // matching child it reaches under rootView, so a second view with that ID nested in the
      // layout could shadow the intended one.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvImageSide;
      TextView tvImageSide = ViewBindings.findChildViewById(rootView, R.id.tvImageSide);
      if (tvImageSide == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different top element throws ClassCastException
      // here.
      return new FragmentConfirmNidBinding((LinearLayout) rootView, btSubmitPicture,
          btTakePictureAgain, ivNid, llConfirmPicture, toolbar, tvImageSide);
    }
    // Only reached via a break, so id is the first of the six IDs that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
