/*
 * Exposes the nine child views of the row_timeline_view_2 layout as final fields on a CardView
 * root. Both inflate methods produce the view tree and hand it to bind. bind looks up each child
 * in a fixed order and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing ID, so a partly matching layout never yields a
 * binding.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowTimelineView2Binding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as CircleImageView, so the layout's ivAvatar view must be that class or bind fails on
   * its cast.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private RowTimelineView2Binding(@NonNull CardView rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivChat, @NonNull ImageView ivImage, @NonNull ImageView ivMore,
      @NonNull ImageView ivShare, @NonNull TextView tvCommentCount,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivChat = ivChat;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.tvCommentCount = tvCommentCount;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimelineView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimelineView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns this row's root, not the parent; a
    // non-null parent still lets the root's layout_ attributes take effect.
    View root = inflater.inflate(R.layout.row_timeline_view_2, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimelineView2Binding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, then breaks out on null. For example, if ivAvatar
    // through ivMore are found but ivShare is not, id equals R.id.ivShare at the break. The
    // message then names ivShare, and tvCommentCount through tvTime are never looked up.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivChat);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivMore);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivShare);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCommentCount);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The four ImageViews and four
      // TextViews share types, so a swap would still compile but bind the wrong views.
      return new RowTimelineView2Binding((CardView) rootView, ivAvatar, ivChat, ivImage, ivMore,
          ivShare, tvCommentCount, tvDescription, tvName, tvTime);
    }
    // Converts the failing int ID to its resource name for the message; this lookup itself throws
    // if the ID is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
