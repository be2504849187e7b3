/*
 * Holds direct references to the story screen's views: a FrameLayout root plus nine views found by
 * id under it, among them a CustomViewPager and a library CircleImageView. Both inflate overloads
 * funnel into bind, which resolves each view in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. The fields are final and set once in the private
 * constructor, so a binding always points at the one tree it was bound to and callers reach views
 * without repeated lookups.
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
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.views.custom.CustomViewPager;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentStoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final CircleImageView ivProPic;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * v1 and v2 are stored as plain View, so bind casts neither and accepts any view type with those
   * ids.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final CustomViewPager vpStories;

  private FragmentStoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivOptions, @NonNull CircleImageView ivProPic,
      @NonNull LinearLayout llProgress, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull View v1, @NonNull View v2, @NonNull CustomViewPager vpStories) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOptions = ivOptions;
    this.ivProPic = ivProPic;
    this.llProgress = llProgress;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.v1 = v1;
    this.v2 = v2;
    this.vpStories = vpStories;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to
    // parent without attaching, and the manual addView below attaches it exactly once. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block, skipping the remaining lookups and the
    // constructor. Example: if ivClose and ivOptions are found but ivProPic is not, id equals
    // R.id.ivProPic when control reaches the throw, and the later six lookups never run.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivOptions;
      ImageView ivOptions = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivOptions);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.ivProPic;
      // A view with this id that is not a CircleImageView fails here with ClassCastException
      // rather than the missing-view error.
      CircleImageView ivProPic = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.ivProPic);
      if (ivProPic == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llProgress);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, R.id.v1);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, R.id.v2);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.vpStories;
      CustomViewPager vpStories = (CustomViewPager) ViewBindings.findChildViewById(rootView, R.id.vpStories);
      if (vpStories == null) {
        break missingId;
      }

      // The FrameLayout cast means bind accepts only a tree whose root is a FrameLayout; any other
      // root throws ClassCastException here, after all children were found.
      return new FragmentStoryBinding((FrameLayout) rootView, ivClose, ivOptions, ivProPic,
          llProgress, tvDate, tvName, v1, v2, vpStories);
    }
    // getResourceName turns the numeric id into a "package:type/entry" string, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
