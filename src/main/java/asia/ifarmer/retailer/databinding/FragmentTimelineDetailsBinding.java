/*
 * Binds the timeline details layout: a LinearLayout root with 28 views found by id under it. They
 * include edit texts, three recycler views, a ViewPager, a WebView, a NestedScrollView and a
 * third-party YouTubePlayerView. Both inflate overloads end in bind, which resolves each view
 * alphabetically by id, the same order as the fields and constructor parameters, stopping at the
 * first one it cannot find and throwing with that id's resource name. The private constructor runs
 * only when all 28 are found, so every public field of a returned binding is non-null and fixed to
 * that one tree.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentTimelineDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the declared return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so pointing at a different tree
   * needs a new bind call.
   */
  @NonNull
  public final MaterialButton btComment;

  @NonNull
  public final LinearLayout crTimelineDetails;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivReaction;

  @NonNull
  public final LinearLayout llCardBtmHolder;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentCount;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final LinearLayout llReact;

  @NonNull
  public final LinearLayout llReactHolder;

  @NonNull
  public final LinearLayout llReactPopup;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final NestedScrollView nsvTimeline;

  /**
   * bind sets no adapter or layout manager on the three recycler views; it only finds and stores
   * them.
   */
  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvReactionHolder;

  @NonNull
  public final RecyclerView rvReactions;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoPostFound;

  @NonNull
  public final TextView tvReact;

  @NonNull
  public final TextView tvReactionCount;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final ViewPager vpImage;

  @NonNull
  public final WebView wbText;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private; bind is the only caller and supplies the 28 views in alphabetical id order, matching
   * the fields. Two same-typed parameters, such as the LinearLayouts, can be swapped without a
   * compile error, so argument order here and in bind must stay aligned.
   */
  private FragmentTimelineDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btComment, @NonNull LinearLayout crTimelineDetails,
      @NonNull EditText etComment, @NonNull EditText etDescription,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivMore, @NonNull ImageView ivReaction,
      @NonNull LinearLayout llCardBtmHolder, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llCommentCount, @NonNull LinearLayout llDots,
      @NonNull LinearLayout llReact, @NonNull LinearLayout llReactHolder,
      @NonNull LinearLayout llReactPopup, @NonNull LinearLayout llShare,
      @NonNull NestedScrollView nsvTimeline, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvReactionHolder, @NonNull RecyclerView rvReactions,
      @NonNull TextView tvCommentCount, @NonNull TextView tvName, @NonNull TextView tvNoPostFound,
      @NonNull TextView tvReact, @NonNull TextView tvReactionCount, @NonNull TextView tvShareCount,
      @NonNull ViewPager vpImage, @NonNull WebView wbText,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.btComment = btComment;
    this.crTimelineDetails = crTimelineDetails;
    this.etComment = etComment;
    this.etDescription = etDescription;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.ivReaction = ivReaction;
    this.llCardBtmHolder = llCardBtmHolder;
    this.llComment = llComment;
    this.llCommentCount = llCommentCount;
    this.llDots = llDots;
    this.llReact = llReact;
    this.llReactHolder = llReactHolder;
    this.llReactPopup = llReactPopup;
    this.llShare = llShare;
    this.nsvTimeline = nsvTimeline;
    this.rvComment = rvComment;
    this.rvReactionHolder = rvReactionHolder;
    this.rvReactions = rvReactions;
    this.tvCommentCount = tvCommentCount;
    this.tvName = tvName;
    this.tvNoPostFound = tvNoPostFound;
    this.tvReact = tvReact;
    this.tvReactionCount = tvReactionCount;
    this.tvShareCount = tvShareCount;
    this.vpImage = vpImage;
    this.wbText = wbText;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at bind time; every view in the fields lives under it.
    return rootView;
  }

  @NonNull
  public static FragmentTimelineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout attributes are not applied as
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below is the only attach, so the root
    // is never added twice; attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_timeline_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed check breaks to the throw below, so later lookups are skipped and a partly
    // filled binding is never built.
    missingId: {
      id = R.id.btComment;
      // The typed casts make a wrong-type view with a matching id fail with ClassCastException
      // instead of the missing-view error.
      MaterialButton btComment = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btComment);
      if (btComment == null) {
        break missingId;
      }

      id = R.id.crTimelineDetails;
      LinearLayout crTimelineDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.crTimelineDetails);
      if (crTimelineDetails == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = (EditText) ViewBindings.findChildViewById(rootView, R.id.etComment);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = (EditText) ViewBindings.findChildViewById(rootView, R.id.etDescription);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // CircleImageView comes from a library; a plain ImageView with this id would pass the null
      // check but fail this cast.
      CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivMore);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivReaction;
      ImageView ivReaction = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivReaction);
      if (ivReaction == null) {
        break missingId;
      }

      id = R.id.llCardBtmHolder;
      LinearLayout llCardBtmHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCardBtmHolder);
      if (llCardBtmHolder == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llComment);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llCommentCount;
      LinearLayout llCommentCount = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCommentCount);
      if (llCommentCount == null) {
        break missingId;
      }

      id = R.id.llDots;
      LinearLayout llDots = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llDots);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.llReact;
      LinearLayout llReact = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llReact);
      if (llReact == null) {
        break missingId;
      }

      id = R.id.llReactHolder;
      LinearLayout llReactHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llReactHolder);
      if (llReactHolder == null) {
        break missingId;
      }

      id = R.id.llReactPopup;
      LinearLayout llReactPopup = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llReactPopup);
      if (llReactPopup == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llShare);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.nsvTimeline;
      // Example: if only nsvTimeline is missing, the 15 lookups before it succeed, id is set to
      // R.id.nsvTimeline, the check breaks, and the 12 lookups after it never run.
      NestedScrollView nsvTimeline = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nsvTimeline);
      if (nsvTimeline == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvComment);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rvReactionHolder;
      RecyclerView rvReactionHolder = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvReactionHolder);
      if (rvReactionHolder == null) {
        break missingId;
      }

      id = R.id.rvReactions;
      RecyclerView rvReactions = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvReactions);
      if (rvReactions == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCommentCount);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoPostFound;
      TextView tvNoPostFound = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNoPostFound);
      if (tvNoPostFound == null) {
        break missingId;
      }

      id = R.id.tvReact;
      TextView tvReact = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReact);
      if (tvReact == null) {
        break missingId;
      }

      id = R.id.tvReactionCount;
      TextView tvReactionCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReactionCount);
      if (tvReactionCount == null) {
        break missingId;
      }

      id = R.id.tvShareCount;
      TextView tvShareCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvShareCount);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.vpImage;
      ViewPager vpImage = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.vpImage);
      if (vpImage == null) {
        break missingId;
      }

      id = R.id.wbText;
      // bind treats the WebView like any other view: it finds and stores it, and loads no content.
      WebView wbText = (WebView) ViewBindings.findChildViewById(rootView, R.id.wbText);
      if (wbText == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means none of the 28 checks broke out.
      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, R.id.youtubePlayerView);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // All 28 lookups succeeded; the root cast still fails with ClassCastException if the tree's
      // root is not a LinearLayout.
      return new FragmentTimelineDetailsBinding((LinearLayout) rootView, btComment,
          crTimelineDetails, etComment, etDescription, ivAvatar, ivMore, ivReaction, llCardBtmHolder,
          llComment, llCommentCount, llDots, llReact, llReactHolder, llReactPopup, llShare,
          nsvTimeline, rvComment, rvReactionHolder, rvReactions, tvCommentCount, tvName,
          tvNoPostFound, tvReact, tvReactionCount, tvShareCount, vpImage, wbText,
          youtubePlayerView);
    }
    // id holds the last value assigned before the break, which is the missing view's id;
    // getResourceName turns it into a "package:id/name" string, so the message ends in the view's
    // name, such as id/nsvTimeline, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
