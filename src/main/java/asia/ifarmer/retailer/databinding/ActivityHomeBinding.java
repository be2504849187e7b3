/*
 * Binds the activity_home layout to twenty-four typed public fields under a LinearLayout root.
 * inflate builds the view tree and passes its root to bind. bind takes the root field from the
 * root view by a cast and resolves the other twenty-three children with
 * ViewBindings.findChildViewById in declaration order. The first absent child ends the lookups
 * with a NullPointerException naming its id, so a returned binding has every field non-null. The
 * field types mix platform, AndroidX, Material and third-party widgets, and each lookup casts to
 * exactly the declared type.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ramijemli.percentagechartview.PercentageChartView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The root given to bind; it is the same object as the public field root, once typed for getRoot
   * and once as a field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btGiveInfo;

  /**
   * Declared MaterialButton while btGiveInfo is a plain Button; the cast in bind requires the
   * layout element with this id to match.
   */
  @NonNull
  public final MaterialButton btInfo;

  @NonNull
  public final CardView cvCustomerList;

  @NonNull
  public final CardView cvLedgerBook;

  @NonNull
  public final CardView cvNewLedger;

  @NonNull
  public final CardView cvOcr;

  @NonNull
  public final CardView cvOrderHistory;

  @NonNull
  public final CardView cvOrderProduct;

  @NonNull
  public final CardView cvReport;

  @NonNull
  public final CardView cvTimeline;

  @NonNull
  public final FrameLayout fragmentHolder;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLarge;

  @NonNull
  public final ImageButton ivNotifications;

  /**
   * Typed with the CircleImageView library class; a plain ImageView under this id fails the cast
   * in bind.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageButton ivSettings;

  @NonNull
  public final ImageButton ivSync;

  @NonNull
  public final LinearLayout llCompleteProfile;

  @NonNull
  public final LinearLayout llInfoDataSync;

  @NonNull
  public final LinearLayout llInfoStatus;

  /**
   * Not found by id: bind assigns the root view itself, so root and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvName;

  /**
   * Kept as a plain View, so bind applies no cast and any view class under this id is accepted.
   */
  @NonNull
  public final View viewBg;

  /**
   * Bound from the id view_id and typed as a PercentageChartView from the chart library.
   */
  @NonNull
  public final PercentageChartView viewId;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btGiveInfo,
      @NonNull MaterialButton btInfo, @NonNull CardView cvCustomerList,
      @NonNull CardView cvLedgerBook, @NonNull CardView cvNewLedger, @NonNull CardView cvOcr,
      @NonNull CardView cvOrderHistory, @NonNull CardView cvOrderProduct,
      @NonNull CardView cvReport, @NonNull CardView cvTimeline, @NonNull FrameLayout fragmentHolder,
      @NonNull ImageView ivCover, @NonNull ImageView ivLarge,
      @NonNull ImageButton ivNotifications, @NonNull CircleImageView ivProfile,
      @NonNull ImageButton ivSettings, @NonNull ImageButton ivSync,
      @NonNull LinearLayout llCompleteProfile, @NonNull LinearLayout llInfoDataSync,
      @NonNull LinearLayout llInfoStatus, @NonNull LinearLayout root, @NonNull TextView tvName,
      @NonNull View viewBg, @NonNull PercentageChartView viewId) {
    this.rootView = rootView;
    this.btGiveInfo = btGiveInfo;
    this.btInfo = btInfo;
    this.cvCustomerList = cvCustomerList;
    this.cvLedgerBook = cvLedgerBook;
    this.cvNewLedger = cvNewLedger;
    this.cvOcr = cvOcr;
    this.cvOrderHistory = cvOrderHistory;
    this.cvOrderProduct = cvOrderProduct;
    this.cvReport = cvReport;
    this.cvTimeline = cvTimeline;
    this.fragmentHolder = fragmentHolder;
    this.ivCover = ivCover;
    this.ivLarge = ivLarge;
    this.ivNotifications = ivNotifications;
    this.ivProfile = ivProfile;
    this.ivSettings = ivSettings;
    this.ivSync = ivSync;
    this.llCompleteProfile = llCompleteProfile;
    this.llInfoDataSync = llInfoDataSync;
    this.llInfoStatus = llInfoStatus;
    this.root = root;
    this.tvName = tvName;
    this.viewBg = viewBg;
    this.viewId = viewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use parent only for layout params here; attaching is done by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is updated before every lookup, so a break leaves it on the failing view. For example, if
    // the ten lookups through cvTimeline succeed and fragmentHolder is missing, the message names
    // fragmentHolder and nothing after it is searched.
    missingId: {
      id = R.id.btGiveInfo;
      // findChildViewById searches the root's children, not the root itself; the cast throws
      // ClassCastException if a view with this id is not a Button.
      Button btGiveInfo = (Button) ViewBindings.findChildViewById(rootView, R.id.btGiveInfo);
      if (btGiveInfo == null) {
        break missingId;
      }

      id = R.id.btInfo;
      MaterialButton btInfo = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btInfo);
      if (btInfo == null) {
        break missingId;
      }

      id = R.id.cvCustomerList;
      CardView cvCustomerList = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvCustomerList);
      if (cvCustomerList == null) {
        break missingId;
      }

      id = R.id.cvLedgerBook;
      CardView cvLedgerBook = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvLedgerBook);
      if (cvLedgerBook == null) {
        break missingId;
      }

      id = R.id.cvNewLedger;
      CardView cvNewLedger = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvNewLedger);
      if (cvNewLedger == null) {
        break missingId;
      }

      id = R.id.cvOcr;
      CardView cvOcr = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvOcr);
      if (cvOcr == null) {
        break missingId;
      }

      id = R.id.cvOrderHistory;
      CardView cvOrderHistory = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvOrderHistory);
      if (cvOrderHistory == null) {
        break missingId;
      }

      id = R.id.cvOrderProduct;
      CardView cvOrderProduct = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvOrderProduct);
      if (cvOrderProduct == null) {
        break missingId;
      }

      id = R.id.cvReport;
      CardView cvReport = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvReport);
      if (cvReport == null) {
        break missingId;
      }

      id = R.id.cvTimeline;
      CardView cvTimeline = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvTimeline);
      if (cvTimeline == null) {
        break missingId;
      }

      id = R.id.fragmentHolder;
      FrameLayout fragmentHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragmentHolder);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLarge;
      ImageView ivLarge = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLarge);
      if (ivLarge == null) {
        break missingId;
      }

      id = R.id.ivNotifications;
      ImageButton ivNotifications = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.ivNotifications);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // A view found under ivProfile that is not a CircleImageView throws ClassCastException
      // rather than the missing-view error.
      CircleImageView ivProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.ivProfile);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageButton ivSettings = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.ivSettings);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivSync;
      ImageButton ivSync = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.ivSync);
      if (ivSync == null) {
        break missingId;
      }

      id = R.id.llCompleteProfile;
      LinearLayout llCompleteProfile = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llCompleteProfile);
      if (llCompleteProfile == null) {
        break missingId;
      }

      id = R.id.llInfoDataSync;
      LinearLayout llInfoDataSync = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llInfoDataSync);
      if (llInfoDataSync == null) {
        break missingId;
      }

      id = R.id.llInfoStatus;
      LinearLayout llInfoStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llInfoStatus);
      if (llInfoStatus == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast straight to LinearLayout, which succeeds
      // here because the cast on the return line uses the same type.
      LinearLayout root = (LinearLayout) rootView;

      // Lookups resume after root with tvName, viewBg and view_id, still stopping at the first
      // null.
      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // Only a null check applies; no cast, matching the View type of the field.
      View viewBg = ViewBindings.findChildViewById(rootView, R.id.viewBg);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_id;
      // The id view_id maps to the camel-case field viewId.
      PercentageChartView viewId = (PercentageChartView) ViewBindings.findChildViewById(rootView, R.id.view_id);
      if (viewId == null) {
        break missingId;
      }

      // rootView is passed both as the root and as the root field, so the two fields reference one
      // view.
      return new ActivityHomeBinding((LinearLayout) rootView, btGiveInfo, btInfo, cvCustomerList,
          cvLedgerBook, cvNewLedger, cvOcr, cvOrderHistory, cvOrderProduct, cvReport, cvTimeline,
          fragmentHolder, ivCover, ivLarge, ivNotifications, ivProfile, ivSettings, ivSync,
          llCompleteProfile, llInfoDataSync, llInfoStatus, root, tvName, viewBg, viewId);
    }
    // Reached only by a break; getResourceName gives the package:type/name form of the first
    // missing id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
