/*
 * Binds a bottom sheet made of a close button and three included sub-layouts: mediaCamera,
 * mediaGallery and mediaVideo. bind finds each included root by id as a plain View and wraps it in
 * its own LayoutImageTextHorizontalBinding. Those nested bindings are stored alongside btClose, so
 * callers reach each option's child views through a second level of fields. A returned binding
 * holds a non-null button and three bound sub-layouts under a LinearLayout root.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetMediaOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btClose;

  /**
   * Three fields share one binding type, but each wraps a different included root. Their child
   * lookups are scoped to that root, so the same ids in each copy do not collide.
   */
  @NonNull
  public final LayoutImageTextHorizontalBinding mediaCamera;

  @NonNull
  public final LayoutImageTextHorizontalBinding mediaGallery;

  @NonNull
  public final LayoutImageTextHorizontalBinding mediaVideo;

  private BottomSheetMediaOptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btClose,
      @NonNull LayoutImageTextHorizontalBinding mediaCamera,
      @NonNull LayoutImageTextHorizontalBinding mediaGallery,
      @NonNull LayoutImageTextHorizontalBinding mediaVideo) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.mediaCamera = mediaCamera;
    this.mediaGallery = mediaGallery;
    this.mediaVideo = mediaVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMediaOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMediaOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_media_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMediaOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btClose;
      MaterialButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      // The included root is fetched only as a View, because its children are resolved by the
      // nested bind rather than here.
      id = R.id.mediaCamera;
      View mediaCamera = ViewBindings.findChildViewById(rootView, id);
      if (mediaCamera == null) {
        break missingId;
      }
      // Runs right after the null check, so the nested bind always receives a non-null view.
      // Anything it throws is not caught here: it leaves this method at once, without the message
      // built below, and before mediaGallery is even looked up.
      LayoutImageTextHorizontalBinding binding_mediaCamera = LayoutImageTextHorizontalBinding.bind(mediaCamera);

      id = R.id.mediaGallery;
      View mediaGallery = ViewBindings.findChildViewById(rootView, id);
      if (mediaGallery == null) {
        break missingId;
      }
      LayoutImageTextHorizontalBinding binding_mediaGallery = LayoutImageTextHorizontalBinding.bind(mediaGallery);

      id = R.id.mediaVideo;
      View mediaVideo = ViewBindings.findChildViewById(rootView, id);
      if (mediaVideo == null) {
        break missingId;
      }
      LayoutImageTextHorizontalBinding binding_mediaVideo = LayoutImageTextHorizontalBinding.bind(mediaVideo);

      return new BottomSheetMediaOptionBinding((LinearLayout) rootView, btClose,
          binding_mediaCamera, binding_mediaGallery, binding_mediaVideo);
    }
    // Only ids at this level reach this message; a missing mediaGallery, for example, yields a
    // name ending in ":id/mediaGallery". Failures inside the nested bindings are reported by
    // LayoutImageTextHorizontalBinding.bind itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
