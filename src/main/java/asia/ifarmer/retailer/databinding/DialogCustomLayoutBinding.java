/*
 * Gives typed access to the custom dialog's FrameLayout root and its seven children: two plain
 * buttons, a material button, two images and two text views. inflate creates the tree from the
 * dialog_custom_layout resource and delegates to bind. bind resolves the children in a fixed order
 * and builds the holder through the private constructor only when all are found. Callers read the
 * public final fields directly and use getRoot to hand the tree to a dialog or parent.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class DialogCustomLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final MaterialButton confirmButtonMaterial;

  @NonNull
  public final ImageView customDialogImg;

  @NonNull
  public final TextView customDialogSubTitle;

  @NonNull
  public final TextView customDialogTitle;

  @NonNull
  public final ImageView ivRemove;

  private DialogCustomLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull MaterialButton confirmButtonMaterial,
      @NonNull ImageView customDialogImg, @NonNull TextView customDialogSubTitle,
      @NonNull TextView customDialogTitle, @NonNull ImageView ivRemove) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.confirmButtonMaterial = confirmButtonMaterial;
    this.customDialogImg = customDialogImg;
    this.customDialogSubTitle = customDialogSubTitle;
    this.customDialogTitle = customDialogTitle;
    this.ivRemove = ivRemove;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached so the call returns the new FrameLayout; parent is used only for layout
    // parameters and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A null lookup leaves this block early and skips the remaining searches, and id keeps the ID
    // that failed. Example: if the cancel and confirm buttons exist but confirm_button_material
    // does not, the search stops there and the message names that ID.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_button_material;
      MaterialButton confirmButtonMaterial = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonMaterial == null) {
        break missingId;
      }

      id = R.id.custom_dialog_img;
      ImageView customDialogImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customDialogImg == null) {
        break missingId;
      }

      id = R.id.custom_dialog_subTitle;
      TextView customDialogSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.custom_dialog_title;
      TextView customDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customDialogTitle == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's top element is
      // of another type; the children's casts behave the same way.
      return new DialogCustomLayoutBinding((FrameLayout) rootView, cancelButton, confirmButton,
          confirmButtonMaterial, customDialogImg, customDialogSubTitle, customDialogTitle,
          ivRemove);
    }
    // Reached only through a break, so id always holds a real resource ID whose name can be looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
