/*
 * Binds the fragment_more_options layout: a ScrollView root and twenty-three children, among them
 * an app bar layout, a toolbar, a floating action button, three image views, two image buttons, a
 * progress indicator, ten LinearLayout rows and four text views. inflate builds the view tree and
 * gives its root to bind. bind looks up every child by id in a fixed order and passes all of them
 * to the private constructor. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming that id, so later views are never searched.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import asia.ifarmer.retailer.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMoreOptionsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ScrollView, the declared root type of this layout.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * An AppBarLayout view bound directly, not a nested binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageButton ibCoverEdit;

  @NonNull
  public final ImageView ivCover;

  /**
   * ivEdit and ivImage use the CircleImageView widget from the de.hdodenhof library; the lookup
   * must find that class or the assignment in bind fails.
   */
  @NonNull
  public final CircleImageView ivEdit;

  @NonNull
  public final CircleImageView ivImage;

  /**
   * Declared as ImageButton, like ibCoverEdit, so the layout must use that class under this id.
   */
  @NonNull
  public final ImageButton ivSettings;

  @NonNull
  public final LinearLayout llAppIntro;

  @NonNull
  public final LinearLayout llBusinessCard;

  @NonNull
  public final LinearLayout llDataSink;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llMoreOptions;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearProgressIndicator pbProfileCompleteness;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfile;

  /**
   * Bound from R.id.tv_version, the one id here whose name differs from its field.
   */
  @NonNull
  public final TextView tvVersion;

  /**
   * Called only from bind once all twenty-three lookups are non-null; it stores each reference
   * without further checks.
   */
  private FragmentMoreOptionsBinding(@NonNull ScrollView rootView, @NonNull AppBarLayout appBar,
      @NonNull FloatingActionButton fab, @NonNull ImageButton ibCoverEdit,
      @NonNull ImageView ivCover, @NonNull CircleImageView ivEdit, @NonNull CircleImageView ivImage,
      @NonNull ImageButton ivSettings, @NonNull LinearLayout llAppIntro,
      @NonNull LinearLayout llBusinessCard, @NonNull LinearLayout llDataSink,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llMoreOptions, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llProfile, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llSettings, @NonNull LinearProgressIndicator pbProfileCompleteness,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvLogOut, @NonNull TextView tvName,
      @NonNull TextView tvProfile, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fab = fab;
    this.ibCoverEdit = ibCoverEdit;
    this.ivCover = ivCover;
    this.ivEdit = ivEdit;
    this.ivImage = ivImage;
    this.ivSettings = ivSettings;
    this.llAppIntro = llAppIntro;
    this.llBusinessCard = llBusinessCard;
    this.llDataSink = llDataSink;
    this.llHome = llHome;
    this.llLogout = llLogout;
    this.llMoreOptions = llMoreOptions;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llProfile = llProfile;
    this.llReport = llReport;
    this.llSettings = llSettings;
    this.pbProfileCompleteness = pbProfileCompleteness;
    this.toolbar = toolbar;
    this.tvLogOut = tvLogOut;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters and is left
   * detached for the caller to add.
   */
  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false and attaching is a separate addView, so attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs up to twenty-three lookups, each a descendant search of the root, and stops at the first
   * null.
   */
  @NonNull
  public static FragmentMoreOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // break moves control past the return to the throw, with id still naming the lookup that
    // failed; if llLogout is missing, the block ends with id equal to R.id.llLogout and no later
    // view is searched.
    missingId: {
      id = R.id.appBar;
      // Wrong-class views fail here with ClassCastException, since findChildViewById returns the
      // type the local variable declares.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ibCoverEdit;
      ImageButton ibCoverEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibCoverEdit == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      CircleImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivImage;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageButton ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.llAppIntro;
      LinearLayout llAppIntro = ViewBindings.findChildViewById(rootView, id);
      if (llAppIntro == null) {
        break missingId;
      }

      id = R.id.llBusinessCard;
      LinearLayout llBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessCard == null) {
        break missingId;
      }

      id = R.id.llDataSink;
      LinearLayout llDataSink = ViewBindings.findChildViewById(rootView, id);
      if (llDataSink == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llMoreOptions;
      LinearLayout llMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (llMoreOptions == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llSettings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.pbProfileCompleteness;
      // pbProfileCompleteness must be a LinearProgressIndicator; the layout cannot swap in another
      // progress class without breaking this lookup.
      LinearProgressIndicator pbProfileCompleteness = ViewBindings.findChildViewById(rootView, id);
      if (pbProfileCompleteness == null) {
        break missingId;
      }

      // toolbar is looked up separately from appBar; its position inside or outside the app bar
      // does not matter because the search covers all descendants.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLogOut;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // The message for a missing version view names tv_version, not tvVersion, because it is
      // built from this resource id.
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a ScrollView; a different root type fails on this cast after every lookup
      // succeeded.
      return new FragmentMoreOptionsBinding((ScrollView) rootView, appBar, fab, ibCoverEdit,
          ivCover, ivEdit, ivImage, ivSettings, llAppIntro, llBusinessCard, llDataSink, llHome,
          llLogout, llMoreOptions, llPrivacyPolicy, llProfile, llReport, llSettings,
          pbProfileCompleteness, toolbar, tvLogOut, tvName, tvProfile, tvVersion);
    }
    // getResourceName maps the int id to its package:type/entry name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching a binding failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
