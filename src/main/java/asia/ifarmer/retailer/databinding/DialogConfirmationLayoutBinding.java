/*
 * Gives typed access to the confirmation dialog's LinearLayout root and its confirm button, image
 * and title. inflate builds the tree from the layout resource and passes it to bind. bind is the
 * only caller of the private constructor and creates a holder only after all three children
 * resolve, so every public field is non-null once built.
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
import com.google.android.material.button.MaterialButton;

public final class DialogConfirmationLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirmButtonMaterial;

  @NonNull
  public final ImageView customDialogImg;

  @NonNull
  public final TextView customDialogTitle;

  private DialogConfirmationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirmButtonMaterial, @NonNull ImageView customDialogImg,
      @NonNull TextView customDialogTitle) {
    this.rootView = rootView;
    this.confirmButtonMaterial = confirmButtonMaterial;
    this.customDialogImg = customDialogImg;
    this.customDialogTitle = customDialogTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root, not parent; parent still
    // supplies layout parameters, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirmation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view just
    // sought; if the image is missing, for example, id is R.id.custom_dialog_img and the title is
    // never searched.
    missingId: {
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

      id = R.id.custom_dialog_title;
      TextView customDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customDialogTitle == null) {
        break missingId;
      }

      return new DialogConfirmationLayoutBinding((LinearLayout) rootView, confirmButtonMaterial,
          customDialogImg, customDialogTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
