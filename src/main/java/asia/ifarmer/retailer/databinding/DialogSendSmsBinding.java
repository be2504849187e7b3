/*
 * Gives typed access to the send SMS dialog: a FrameLayout root with a confirm material button, a
 * text input, a remove icon and a share label. Both inflate overloads route through bind, which
 * looks up the four children in order. Only then does it call the private constructor, so a built
 * holder never has a null field.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class DialogSendSmsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton confirmButtonMaterial;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvShareSms;

  private DialogSendSmsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton confirmButtonMaterial, @NonNull EditText etText,
      @NonNull ImageView ivRemove, @NonNull TextView tvShareSms) {
    this.rootView = rootView;
    this.confirmButtonMaterial = confirmButtonMaterial;
    this.etText = etText;
    this.ivRemove = ivRemove;
    this.tvShareSms = tvShareSms;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the FrameLayout is returned; passing parent still gives it matching
    // layout parameters, and parent must be non-null to attach.
    View root = inflater.inflate(R.layout.dialog_send_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendSmsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The order is confirm button, etText, ivRemove, tvShareSms. The first null exits with id set
    // to it, so a layout lacking both etText and ivRemove reports only etText.
    missingId: {
      id = R.id.confirm_button_material;
      MaterialButton confirmButtonMaterial = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonMaterial == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tvShareSms;
      TextView tvShareSms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareSms == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a FrameLayout.
      return new DialogSendSmsBinding((FrameLayout) rootView, confirmButtonMaterial, etText,
          ivRemove, tvShareSms);
    }
    // The message joins a fixed prefix with the full resource name, ending in id/etText for the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
