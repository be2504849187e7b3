/*
 * Gives direct access to the banner row's views: a FrameLayout root with a banner image, a
 * circular profile picture, the LinearLayout holding the profile, and two texts. Inflating and
 * binding share one path, since both inflate overloads end in bind. bind checks the five children
 * in a fixed order and stops at the first one missing, so only that view is reported even if
 * several are absent.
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

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBnrImage;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout llProfileHolder;

  @NonNull
  public final TextView tvInstitute;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private RowBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBnrImage,
      @NonNull CircleImageView ivProfile, @NonNull LinearLayout llProfileHolder,
      @NonNull TextView tvInstitute, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBnrImage = ivBnrImage;
    this.ivProfile = ivProfile;
    this.llProfileHolder = llProfileHolder;
    this.tvInstitute = tvInstitute;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the same path serves both attach modes; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.row_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching; a null result breaks out of the labeled
    // block to the throw, skipping the constructor.
    missingId: {
      id = R.id.ivBnrImage;
      ImageView ivBnrImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBnrImage == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // The cast assumes the view with this ID is a CircleImageView in the layout; a different
      // widget type would throw ClassCastException here.
      CircleImageView ivProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llProfileHolder;
      LinearLayout llProfileHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProfileHolder == null) {
        break missingId;
      }

      id = R.id.tvInstitute;
      TextView tvInstitute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstitute == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RowBannerBinding((FrameLayout) rootView, ivBnrImage, ivProfile, llProfileHolder,
          tvInstitute, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
