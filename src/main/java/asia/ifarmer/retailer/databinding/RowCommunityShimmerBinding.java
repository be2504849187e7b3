/*
 * Binds an inflated row_community_shimmer layout, whose root must be a CardView, to 19 named child
 * views held in final fields. It follows the same inflate-then-bind path as the post row, but it
 * looks up llLike instead of the reaction views and types tvDescription as a plain TextView rather
 * than ExpandableTextView. bind checks each id in declaration order and throws a
 * NullPointerException naming the first one that is absent. Otherwise the private constructor
 * stores the references, and the instance never changes afterwards.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import asia.ifarmer.retailer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for row_community_shimmer.xml.
 */
public final class RowCommunityShimmerBinding {
  /**
   * The CardView handed to bind, exposed through getRoot; every public field refers to a view
   * beneath it.
   */
  private final CardView rootView;

  public final FrameLayout flImage;

  public final FrameLayout flYoutubeThumb;

  public final CircleImageView ivAvatar;

  public final ImageView ivImage;

  public final ImageView ivImage1;

  public final ImageView ivMore;

  public final ImageView ivYoutubeThumb;

  public final LinearLayout llComment;

  public final LinearLayout llCommentCount;

  public final LinearLayout llImage;

  public final LinearLayout llLike;

  public final LinearLayout llShare;

  public final TextView tvCommentCount;

  public final TextView tvDate;

  /**
   * Plain TextView, so any TextView subclass with this id passes the implicit cast in bind,
   * including an ExpandableTextView.
   */
  public final TextView tvDescription;

  public final TextView tvImageCount;

  public final TextView tvName;

  public final TextView tvShareCount;

  public final TextView tvTime;

  /**
   * Private, so construction happens only in bind, after every lookup has produced a non-null
   * view.
   */
  private RowCommunityShimmerBinding(@NonNull CardView rootView, @NonNull FrameLayout flImage,
      @NonNull FrameLayout flYoutubeThumb, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivImage, @NonNull ImageView ivImage1, @NonNull ImageView ivMore,
      @NonNull ImageView ivYoutubeThumb, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llCommentCount, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llShare, @NonNull TextView tvCommentCount,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvImageCount,
      @NonNull TextView tvName, @NonNull TextView tvShareCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.flYoutubeThumb = flYoutubeThumb;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.ivMore = ivMore;
    this.ivYoutubeThumb = ivYoutubeThumb;
    this.llComment = llComment;
    this.llCommentCount = llCommentCount;
    this.llImage = llImage;
    this.llLike = llLike;
    this.llShare = llShare;
    this.tvCommentCount = tvCommentCount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvImageCount = tvImageCount;
    this.tvName = tvName;
    this.tvShareCount = tvShareCount;
    this.tvTime = tvTime;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommunityShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no LayoutParams are built from the root's layout_ attributes
    // and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommunityShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the CardView root and not the
    // parent. The addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.row_community_shimmer, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommunityShimmerBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on failure it still holds the id that was not found.
    int id;
    // Labeled block whose breaks skip the return and fall through to the error path; all 19
    // lookups must succeed to reach the constructor.
    missingId: {
      // Lookups run in declaration order, and the search ends at the first miss. If llLike and
      // tvTime were both absent, only llLike would be named.
      id = R.id.flImage;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.flYoutubeThumb;
      FrameLayout flYoutubeThumb = ViewBindings.findChildViewById(rootView, id);
      if (flYoutubeThumb == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivYoutubeThumb;
      ImageView ivYoutubeThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutubeThumb == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llCommentCount;
      LinearLayout llCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (llCommentCount == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShareCount;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The CardView cast runs only after every lookup has succeeded, so a root of the wrong type
      // fails here with ClassCastException.
      return new RowCommunityShimmerBinding((CardView) rootView, flImage, flYoutubeThumb, ivAvatar,
          ivImage, ivImage1, ivMore, ivYoutubeThumb, llComment, llCommentCount, llImage, llLike,
          llShare, tvCommentCount, tvDate, tvDescription, tvImageCount, tvName, tvShareCount,
          tvTime);
    }
    // Reached only when a lookup failed; the numeric id is turned into its full resource name so
    // the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, not a layout-specific exception, so handlers
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
