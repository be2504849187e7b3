/*
 * Binds layout_image_text_horizontal, a LinearLayout row that pairs an ImageView with a TextView
 * for a media name. It can inflate its own tree or bind an existing one, and both routes require
 * the two children to be present.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutImageTextHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final TextView tvMediaName;

  private LayoutImageTextHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMedia, @NonNull TextView tvMediaName) {
    this.rootView = rootView;
    this.ivMedia = ivMedia;
    this.tvMediaName = tvMediaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageTextHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageTextHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters; the row is attached only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_image_text_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageTextHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // ivMedia is checked before tvMediaName, so a row missing both reports ivMedia in the
    // exception message.
    missingId: {
      id = R.id.ivMedia;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.tvMediaName;
      TextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      return new LayoutImageTextHorizontalBinding((LinearLayout) rootView, ivMedia, tvMediaName);
    }
    // The message is built from the resource name rather than the raw integer so the failing id is
    // readable, for example ending in id/tvMediaName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
