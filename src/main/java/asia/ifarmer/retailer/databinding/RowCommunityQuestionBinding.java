/*
 * Binds an inflated row_community_question layout, whose root must be a CardView, to 15 named
 * child views held in final fields. Both inflate overloads end in bind, which looks up each id in
 * declaration order. The first id that is absent is reported by resource name in a
 * NullPointerException. Otherwise the private constructor stores every reference, and nothing
 * changes afterwards.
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

import asia.ifarmer.common.customViews.ExpandableTextView;
import asia.ifarmer.retailer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for row_community_question.xml.
 */
public final class RowCommunityQuestionBinding {
  /**
   * The CardView that bind received and getRoot returns; all fields below refer to views found
   * beneath it.
   */
  private final CardView rootView;

  public final FrameLayout flImage;

  public final CircleImageView ivAvatar;

  public final ImageView ivImage;

  public final ImageView ivImage1;

  public final ImageView ivMore;

  public final LinearLayout llAnswer;

  public final LinearLayout llWantToKnow;

  public final TextView tvAnswerCount;

  public final TextView tvAnswerSeekerCount;

  public final TextView tvAsk;

  /**
   * The view with id tvDescription must be an ExpandableTextView or a subclass, or the implicit
   * cast of the lookup result in bind fails.
   */
  public final ExpandableTextView tvDescription;

  public final TextView tvImageCount;

  public final TextView tvName;

  public final TextView tvTime;

  /**
   * Typed as plain View, so any view class carrying the viewVertical id is accepted and no
   * narrower type is checked.
   */
  public final View viewVertical;

  /**
   * Private, so only bind creates instances, and it does so only after all 15 lookups have
   * returned non-null views.
   */
  private RowCommunityQuestionBinding(@NonNull CardView rootView, @NonNull FrameLayout flImage,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivImage, @NonNull ImageView ivImage1,
      @NonNull ImageView ivMore, @NonNull LinearLayout llAnswer,
      @NonNull LinearLayout llWantToKnow, @NonNull TextView tvAnswerCount,
      @NonNull TextView tvAnswerSeekerCount, @NonNull TextView tvAsk,
      @NonNull ExpandableTextView tvDescription, @NonNull TextView tvImageCount,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull View viewVertical) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.ivMore = ivMore;
    this.llAnswer = llAnswer;
    this.llWantToKnow = llWantToKnow;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAnswerSeekerCount = tvAnswerSeekerCount;
    this.tvAsk = tvAsk;
    this.tvDescription = tvDescription;
    this.tvImageCount = tvImageCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewVertical = viewVertical;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommunityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams and the row is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommunityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for LayoutParams. Attaching is left false so the inflater
    // returns the CardView itself instead of the parent, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.row_community_question, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, before bind
    // is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommunityQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view that was absent. Only the first
    // absent id in lookup order is reported, because the break ends the search.
    missingId: {
      id = R.id.flImage;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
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

      id = R.id.llAnswer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.llWantToKnow;
      LinearLayout llWantToKnow = ViewBindings.findChildViewById(rootView, id);
      if (llWantToKnow == null) {
        break missingId;
      }

      id = R.id.tvAnswerCount;
      TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tvAnswerSeekerCount;
      TextView tvAnswerSeekerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSeekerCount == null) {
        break missingId;
      }

      id = R.id.tvAsk;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewVertical;
      View viewVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another type fails here
      // with ClassCastException instead of a missing-id message.
      return new RowCommunityQuestionBinding((CardView) rootView, flImage, ivAvatar, ivImage,
          ivImage1, ivMore, llAnswer, llWantToKnow, tvAnswerCount, tvAnswerSeekerCount, tvAsk,
          tvDescription, tvImageCount, tvName, tvTime, viewVertical);
    }
    // Turns the numeric id into its full resource name for the message; this runs only when a
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that handle a layout lacking a required view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
