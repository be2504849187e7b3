/*
 * Binds the activity_customer_profile layout, whose root is a LinearLayout holding an app bar, a
 * button, images, a circular profile picture, text fields and a background view. inflate builds
 * the tree and hands its root to bind. bind finds each child by id in field order and builds an
 * instance only when none is missing. The root is exposed twice, through getRoot and through the
 * root field, and both refer to one object. A missing child makes bind throw a
 * NullPointerException naming the first absent id.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCustomerProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of AppBarBinding.bind on the view under R.id.appBar rather than the view
   * itself.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final MaterialButton btRequest;

  @NonNull
  public final ImageView ivLarge;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Bound from R.id.profile_image; the field name differs from that id, so a search by either name
   * finds only one of the two.
   */
  @NonNull
  public final CircleImageView profileImage;

  /**
   * The same object as rootView. bind assigns it from a cast of the root rather than a lookup, so
   * it can never cause a missing-id failure.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBoughtTillNow;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPhnNum;

  @NonNull
  public final TextView tvTotalCash;

  @NonNull
  public final TextView tvTotalDue;

  /**
   * Kept as a plain View with no cast, so any view class under R.id.viewBg is accepted.
   */
  @NonNull
  public final View viewBg;

  private ActivityCustomerProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull MaterialButton btRequest, @NonNull ImageView ivLarge,
      @NonNull ImageView ivMail, @NonNull ImageView ivPhone, @NonNull CircleImageView profileImage,
      @NonNull LinearLayout root, @NonNull TextView tvAddress, @NonNull TextView tvBoughtTillNow,
      @NonNull TextView tvDelay, @NonNull TextView tvDuration, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvPhnNum, @NonNull TextView tvTotalCash,
      @NonNull TextView tvTotalDue, @NonNull View viewBg) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btRequest = btRequest;
    this.ivLarge = ivLarge;
    this.ivMail = ivMail;
    this.ivPhone = ivPhone;
    this.profileImage = profileImage;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvBoughtTillNow = tvBoughtTillNow;
    this.tvDelay = tvDelay;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPhnNum = tvPhnNum;
    this.tvTotalCash = tvTotalCash;
    this.tvTotalDue = tvTotalDue;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent only for layout params. addView below attaches when asked, and with a
    // null parent and a true flag it throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_customer_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Called before the later lookups, so a failure inside AppBarBinding.bind surfaces before
      // btRequest or any other child is checked.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.btRequest;
      MaterialButton btRequest = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btRequest == null) {
        break missingId;
      }

      id = R.id.ivLarge;
      ImageView ivLarge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLarge == null) {
        break missingId;
      }

      id = R.id.ivMail;
      ImageView ivMail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMail == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      // The cast to CircleImageView means a plain ImageView under this id throws a
      // ClassCastException instead of being reported as missing.
      id = R.id.profile_image;
      CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // Taken from rootView with no lookup or null check. If rootView is not a LinearLayout, this
      // cast throws a ClassCastException before the remaining eleven lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBoughtTillNow;
      TextView tvBoughtTillNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoughtTillNow == null) {
        break missingId;
      }

      id = R.id.tvDelay;
      TextView tvDelay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPhnNum;
      TextView tvPhnNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhnNum == null) {
        break missingId;
      }

      id = R.id.tvTotalCash;
      TextView tvTotalCash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCash == null) {
        break missingId;
      }

      id = R.id.tvTotalDue;
      TextView tvTotalDue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDue == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is handed over twice, once as rootView and once already cast as root, which is
      // why getRoot() and the root field return the same LinearLayout.
      return new ActivityCustomerProfileBinding((LinearLayout) rootView, binding_appBar, btRequest,
          ivLarge, ivMail, ivPhone, profileImage, root, tvAddress, tvBoughtTillNow, tvDelay,
          tvDuration, tvName, tvNote, tvPhnNum, tvTotalCash, tvTotalDue, viewBg);
    }
    // id still holds the first failed lookup. For example, if every view through tvName is present
    // but tvNote is absent, the message names R.id.tvNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
