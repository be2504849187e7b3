/*
 * Gives typed access to the date selection dialog: a LinearLayout root with a see button, a remove
 * icon, and start and end date text views. inflate turns the layout resource into views and hands
 * them to bind. bind is the only place the private constructor runs, and it requires all four
 * children to be present.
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

public final class DialogDateSelectionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btSee;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  private DialogDateSelectionBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btSee,
      @NonNull ImageView ivRemove, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btSee = btSee;
    this.ivRemove = ivRemove;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated LinearLayout is returned instead of parent; addView
    // below attaches it, and a null parent there would fail.
    View root = inflater.inflate(R.layout.dialog_date_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Children are found in the order btSee, ivRemove, tvEndDate, tvStartDate. The first null
    // breaks here with id naming it, so if both date views are missing only tvEndDate is reported.
    missingId: {
      id = R.id.btSee;
      MaterialButton btSee = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btSee == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogDateSelectionBinding((LinearLayout) rootView, btSee, ivRemove, tvEndDate,
          tvStartDate);
    }
    // Resolves the name of the ID left in id by the break and throws it as a NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
