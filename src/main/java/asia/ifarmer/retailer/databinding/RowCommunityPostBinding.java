/*
 * Wraps an inflated row_community_post layout, whose root must be a CardView, and holds direct
 * references to its 27 named child views so callers skip repeated lookups. Both inflate overloads
 * end in bind. bind looks up every required id in a fixed order, stops at the first one that is
 * absent, and throws a NullPointerException naming that id's resource. When all ids are present,
 * the private constructor stores the root and each view in a final field, and the instance keeps
 * no other state and never changes after that.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import asia.ifarmer.common.customViews.ExpandableTextView;
import asia.ifarmer.retailer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for row_community_post.xml.
 */
public final class RowCommunityPostBinding {
  /**
   * Root of the row, kept private and reached only through getRoot; bind fills it by casting the
   * view it was given to CardView.
   */
  private final CardView rootView;

  public final FrameLayout flImage;

  public final FrameLayout flYoutubeThumb;

  public final CircleImageView ivAvatar;

  public final ImageView ivImage;

  public final ImageView ivImage1;

  public final ImageView ivMore;

  public final ImageView ivReaction;

  public final ImageView ivYoutubeThumb;

  public final LinearLayout llCardBtmHolder;

  public final LinearLayout llComment;

  public final LinearLayout llCommentCount;

  public final LinearLayout llImage;

  public final LinearLayout llReact;

  public final LinearLayout llReactHolder;

  public final LinearLayout llReactPopup;

  public final LinearLayout llShare;

  public final RecyclerView rvReactionHolder;

  public final RecyclerView rvReactions;

  public final TextView tvCommentCount;

  public final TextView tvDate;

  /**
   * Typed as ExpandableTextView, so the view carrying id tvDescription must be that class or a
   * subclass for the implicit cast of the lookup result in bind to succeed.
   */
  public final ExpandableTextView tvDescription;

  public final TextView tvImageCount;

  public final TextView tvName;

  public final TextView tvReact;

  public final TextView tvReactionCount;

  public final TextView tvShareCount;

  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup; the
   * constructor copies references without checking them again.
   */
  private RowCommunityPostBinding(@NonNull CardView rootView, @NonNull FrameLayout flImage,
      @NonNull FrameLayout flYoutubeThumb, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivImage, @NonNull ImageView ivImage1, @NonNull ImageView ivMore,
      @NonNull ImageView ivReaction, @NonNull ImageView ivYoutubeThumb,
      @NonNull LinearLayout llCardBtmHolder, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llCommentCount, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llReact, @NonNull LinearLayout llReactHolder,
      @NonNull LinearLayout llReactPopup, @NonNull LinearLayout llShare,
      @NonNull RecyclerView rvReactionHolder, @NonNull RecyclerView rvReactions,
      @NonNull TextView tvCommentCount, @NonNull TextView tvDate,
      @NonNull ExpandableTextView tvDescription, @NonNull TextView tvImageCount,
      @NonNull TextView tvName, @NonNull TextView tvReact, @NonNull TextView tvReactionCount,
      @NonNull TextView tvShareCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.flYoutubeThumb = flYoutubeThumb;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.ivMore = ivMore;
    this.ivReaction = ivReaction;
    this.ivYoutubeThumb = ivYoutubeThumb;
    this.llCardBtmHolder = llCardBtmHolder;
    this.llComment = llComment;
    this.llCommentCount = llCommentCount;
    this.llImage = llImage;
    this.llReact = llReact;
    this.llReactHolder = llReactHolder;
    this.llReactPopup = llReactPopup;
    this.llShare = llShare;
    this.rvReactionHolder = rvReactionHolder;
    this.rvReactions = rvReactions;
    this.tvCommentCount = tvCommentCount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvImageCount = tvImageCount;
    this.tvName = tvName;
    this.tvReact = tvReact;
    this.tvReactionCount = tvReactionCount;
    this.tvShareCount = tvShareCount;
    this.tvTime = tvTime;
  }

  /**
   * Returns the exact CardView that bind received; every public field refers to a view found
   * beneath this root.
   */
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_ attributes produce no LayoutParams and the
   * row stays detached; use the three-argument form when the parent is known.
   */
  @NonNull
  public static RowCommunityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommunityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build LayoutParams from the root's layout_
    // attributes, but attachment is always false here. If the inflater attached, it would return
    // the parent rather than the CardView, so attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.row_community_post, parent, false);
    // If attachToParent is true and parent is null, parent.addView dereferences null and throws
    // NullPointerException, so that combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing the exception is thrown after the row
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child beneath rootView. Even when all ids are found, the call fails
   * with ClassCastException unless rootView is a CardView.
   */
  @NonNull
  public static RowCommunityPostBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break out of the block it still
    // names the view that was absent.
    int id;
    // Labeled block: each break jumps past the return to the error path below, so only a run in
    // which all 27 lookups succeed reaches the constructor call.
    missingId: {
      // Lookups run in declaration order. If both flImage and tvTime were absent, only flImage
      // would be reported, because the first break ends the search.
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

      id = R.id.ivReaction;
      ImageView ivReaction = ViewBindings.findChildViewById(rootView, id);
      if (ivReaction == null) {
        break missingId;
      }

      id = R.id.ivYoutubeThumb;
      ImageView ivYoutubeThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutubeThumb == null) {
        break missingId;
      }

      id = R.id.llCardBtmHolder;
      LinearLayout llCardBtmHolder = ViewBindings.findChildViewById(rootView, id);
      if (llCardBtmHolder == null) {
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

      id = R.id.llReact;
      LinearLayout llReact = ViewBindings.findChildViewById(rootView, id);
      if (llReact == null) {
        break missingId;
      }

      id = R.id.llReactHolder;
      LinearLayout llReactHolder = ViewBindings.findChildViewById(rootView, id);
      if (llReactHolder == null) {
        break missingId;
      }

      id = R.id.llReactPopup;
      LinearLayout llReactPopup = ViewBindings.findChildViewById(rootView, id);
      if (llReactPopup == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rvReactionHolder;
      RecyclerView rvReactionHolder = ViewBindings.findChildViewById(rootView, id);
      if (rvReactionHolder == null) {
        break missingId;
      }

      id = R.id.rvReactions;
      RecyclerView rvReactions = ViewBindings.findChildViewById(rootView, id);
      if (rvReactions == null) {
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
      ExpandableTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvReact;
      TextView tvReact = ViewBindings.findChildViewById(rootView, id);
      if (tvReact == null) {
        break missingId;
      }

      id = R.id.tvReactionCount;
      TextView tvReactionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionCount == null) {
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

      // The CardView cast happens here, after every lookup, so a root of another type with all ids
      // present is reported as ClassCastException rather than as a missing id.
      return new RowCommunityPostBinding((CardView) rootView, flImage, flYoutubeThumb, ivAvatar,
          ivImage, ivImage1, ivMore, ivReaction, ivYoutubeThumb, llCardBtmHolder, llComment,
          llCommentCount, llImage, llReact, llReactHolder, llReactPopup, llShare, rvReactionHolder,
          rvReactions, tvCommentCount, tvDate, tvDescription, tvImageCount, tvName, tvReact,
          tvReactionCount, tvShareCount, tvTime);
    }
    // Reached only on the failure path; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException although nothing was dereferenced, so code
    // that wants to catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
