/*
 * Binds the activity_add_post layout: inflate builds the tree and bind resolves ten required views
 * by id beneath the root, in the order of the fields, before passing them to the private
 * constructor. The result exposes them as public final fields, among them a ViewPager (vpImage)
 * and a CircleImageView (ivAvatar), plus the root through getRoot. If any lookup comes back null,
 * bind stops and throws a NullPointerException naming that id instead of returning a partial
 * binding.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddPostBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the passed view to LinearLayout.
   */
  private final LinearLayout rootView;

  public final MaterialButton btAddPost;

  public final MaterialCardView cvYoutubeThumbHolder;

  public final EditText etPost;

  /**
   * Comes from the de.hdodenhof CircleImageView library, so the cast in bind requires the layout
   * to declare that class for ivAvatar, not a plain ImageView.
   */
  public final CircleImageView ivAvatar;

  public final ImageView ivYoutubeThumb;

  public final LinearLayout llDots;

  public final LinearLayout llTakePicture;

  public final MaterialToolbar toolbar;

  public final TextView tvName;

  public final ViewPager vpImage;

  private ActivityAddPostBinding(LinearLayout rootView, MaterialButton btAddPost,
      MaterialCardView cvYoutubeThumbHolder, EditText etPost,
      CircleImageView ivAvatar, ImageView ivYoutubeThumb,
      LinearLayout llDots, LinearLayout llTakePicture,
      MaterialToolbar toolbar, TextView tvName, ViewPager vpImage) {
    this.rootView = rootView;
    this.btAddPost = btAddPost;
    this.cvYoutubeThumbHolder = cvYoutubeThumbHolder;
    this.etPost = etPost;
    this.ivAvatar = ivAvatar;
    this.ivYoutubeThumb = ivYoutubeThumb;
    this.llDots = llDots;
    this.llTakePicture = llTakePicture;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.vpImage = vpImage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddPostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddPostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still supplies layout parameters,
    // and the manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddPostBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btAddPost;
      MaterialButton btAddPost = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btAddPost == null) {
        // Each later lookup is skipped once one comes back null, so if btAddPost and etPost were
        // both missing only btAddPost would be named.
        break missingId;
      }

      id = R.id.cvYoutubeThumbHolder;
      MaterialCardView cvYoutubeThumbHolder = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvYoutubeThumbHolder == null) {
        break missingId;
      }

      id = R.id.etPost;
      EditText etPost = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivYoutubeThumb;
      ImageView ivYoutubeThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivYoutubeThumb == null) {
        break missingId;
      }

      id = R.id.llDots;
      LinearLayout llDots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.llTakePicture;
      LinearLayout llTakePicture = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTakePicture == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vpImage;
      // A view with this id that is not a ViewPager throws ClassCastException here rather than the
      // missing-view message.
      ViewPager vpImage = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      return new ActivityAddPostBinding((LinearLayout) rootView, btAddPost, cvYoutubeThumbHolder,
          etPost, ivAvatar, ivYoutubeThumb, llDots, llTakePicture, toolbar, tvName, vpImage);
    }
    // getResourceName gives the package:type/entry form, e.g. "<package>:id/vpImage" when only
    // vpImage is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
