/*
 * Gives typed access to the data sync warning dialog: a FrameLayout root holding a login button,
 * an exit image button, a logo and a title. Both inflate overloads end in bind, which searches for
 * the four children in order. It builds the holder only when every one exists; otherwise it throws
 * before any holder is created.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class DialogDatasyncWarningBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btLogin;

  @NonNull
  public final ImageButton ibExit;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  private DialogDatasyncWarningBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btLogin, @NonNull ImageButton ibExit, @NonNull ImageView ivLogo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.ibExit = ibExit;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatasyncWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatasyncWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the result is the new root rather than parent; attaching is
    // then done with addView, which requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_datasync_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatasyncWarningBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A missing child breaks out with id set to its ID. For instance, if ibExit is absent, btLogin
    // has already been found, ivLogo and tvTitle are never searched, and the error names ibExit.
    missingId: {
      id = R.id.btLogin;
      MaterialButton btLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.ibExit;
      ImageButton ibExit = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibExit == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDatasyncWarningBinding((FrameLayout) rootView, btLogin, ibExit, ivLogo,
          tvTitle);
    }
    // The message carries the full resource name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
