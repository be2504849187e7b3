/*
 * Gives typed access to the reason dialog: a LinearLayout root with cancel and confirm material
 * buttons, a comment EditText and a reason label. inflate creates the tree from the layout
 * resource and passes it to bind, which builds the holder only when all four children are found.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class DialogLayoutReasonBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButtonMaterial;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvReason;

  private DialogLayoutReasonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButtonMaterial,
      @NonNull EditText etComment, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButtonMaterial = confirmButtonMaterial;
    this.etComment = etComment;
    this.tvReason = tvReason;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the call returns the inflated root; parent still shapes its
    // layout parameters and must exist when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutReasonBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The block is exited at the first missing child with id set to it. If cancelButton is
    // missing, for example, nothing else is searched and its name appears in the error.
    missingId: {
      id = R.id.cancelButton;
      // Both buttons are cast to MaterialButton, so a plain Button under these IDs would throw
      // ClassCastException.
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button_material;
      MaterialButton confirmButtonMaterial = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonMaterial == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new DialogLayoutReasonBinding((LinearLayout) rootView, cancelButton,
          confirmButtonMaterial, etComment, tvReason);
    }
    // Only a break reaches here, so id names a resource that exists and getResourceName can
    // resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
