/*
 * Binds the row_time_line_image layout, a LinearLayout root with one required ImageView. The
 * inflate overloads create the row and delegate to bind, which returns the binding or throws if
 * ivTimeline is absent.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class RowTimeLineImageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTimeline;

  private RowTimeLineImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTimeline) {
    this.rootView = rootView;
    this.ivTimeline = ivTimeline;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimeLineImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the row has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimeLineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_time_line_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimeLineImageBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break here means ivTimeline was not found, and id already holds
    // its ID for the message.
    missingId: {
      id = R.id.ivTimeline;
      ImageView ivTimeline = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivTimeline);
      if (ivTimeline == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new RowTimeLineImageBinding((LinearLayout) rootView, ivTimeline);
    }
    // The resource name makes the error readable, since the bare int ID would not show which view
    // was expected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
