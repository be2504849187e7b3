/*
 * Holds references to the row_timeline_view layout, a CardView with an image, three text views and
 * a WebView. inflate produces the row and passes it to bind. bind resolves ivImage, tvDescription,
 * tvShareTimeline, tvTitle and wbText in that order and fails on the first missing one.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class RowTimelineViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvShareTimeline;

  @NonNull
  public final TextView tvTitle;

  /**
   * A WebView, so it is a full view in the row's tree and must be present in the layout like the
   * other children.
   */
  @NonNull
  public final WebView wbText;

  private RowTimelineViewBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvDescription, @NonNull TextView tvShareTimeline,
      @NonNull TextView tvTitle, @NonNull WebView wbText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvShareTimeline = tvShareTimeline;
    this.tvTitle = tvTitle;
    this.wbText = wbText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimelineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimelineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always inflates without attaching, keeping the return value the row root that bind
    // expects.
    View root = inflater.inflate(R.layout.row_timeline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimelineViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A layout without tvTitle but with everything before it
    // ends with id equal to R.id.tvTitle, and wbText is never searched.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvShareTimeline;
      TextView tvShareTimeline = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvShareTimeline);
      if (tvShareTimeline == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wbText;
      // The cast assumes the wbText view is a WebView; another type throws ClassCastException
      // instead of the missing-view error.
      WebView wbText = (WebView) ViewBindings.findChildViewById(rootView, R.id.wbText);
      if (wbText == null) {
        break missingId;
      }

      // The argument order must match the constructor; the three TextView parameters can be
      // swapped without a compile error.
      return new RowTimelineViewBinding((CardView) rootView, ivImage, tvDescription, tvShareTimeline,
          tvTitle, wbText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
