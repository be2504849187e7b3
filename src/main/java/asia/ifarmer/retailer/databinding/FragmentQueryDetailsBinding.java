/*
 * Holds typed references to the nineteen child views of the fragment_query_details layout, whose
 * root is a LinearLayout, so callers can reach them without doing their own lookups. Either
 * inflate overload builds the view tree and passes its root to bind. bind resolves every child id
 * in turn and only then calls the private constructor. bind can also be called directly on a tree
 * inflated elsewhere. All fields are final and set once, so a binding always refers to the same
 * view instances. A child absent from the tree makes bind throw rather than leave a field null.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentQueryDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the tree; every public field is a descendant that bind found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btComment;

  @NonNull
  public final LinearLayout crTimelineDetails;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final FrameLayout flImage;

  /**
   * Typed as CircleImageView, so the layout must declare that class for this id, or the cast in
   * bind fails.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvAnswerSeekerCount;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoPostFound;

  @NonNull
  public final WebView wbText;

  /**
   * Private, so instances come only from bind; the references are stored unchecked because bind
   * has already rejected any null.
   */
  private FragmentQueryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btComment, @NonNull LinearLayout crTimelineDetails,
      @NonNull EditText etComment, @NonNull EditText etDescription, @NonNull FrameLayout flImage,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivImage, @NonNull ImageView ivImage1,
      @NonNull ImageView ivMore, @NonNull LinearLayout llImage, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvImage, @NonNull TextView tvAnswerCount,
      @NonNull TextView tvAnswerSeekerCount, @NonNull TextView tvAsk,
      @NonNull TextView tvImageCount, @NonNull TextView tvName, @NonNull TextView tvNoPostFound,
      @NonNull WebView wbText) {
    this.rootView = rootView;
    this.btComment = btComment;
    this.crTimelineDetails = crTimelineDetails;
    this.etComment = etComment;
    this.etDescription = etDescription;
    this.flImage = flImage;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.ivMore = ivMore;
    this.llImage = llImage;
    this.rvComment = rvComment;
    this.rvImage = rvImage;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAnswerSeekerCount = tvAnswerSeekerCount;
    this.tvAsk = tvAsk;
    this.tvImageCount = tvImageCount;
    this.tvName = tvName;
    this.tvNoPostFound = tvNoPostFound;
    this.wbText = wbText;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater does not turn the root's layout_ attributes into
   * LayoutParams.
   */
  @NonNull
  public static FragmentQueryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; parent is still passed so that the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.fragment_query_details, parent, false);
    // parent must be non-null whenever attachToParent is true. The view is added before bind runs,
    // so if bind throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in alphabetical order of id name, and rootView itself must be a
   * LinearLayout. For example, if both tvName and wbText were absent, the error would name tvName,
   * the first one reached, and wbText would never be checked.
   */
  @NonNull
  public static FragmentQueryDetailsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each null lookup breaks out with id still set to that view's id; the success path returns
    // from inside, so the code after this block runs only on failure.
    missingId: {
      id = R.id.btComment;
      // A view that exists under this id but belongs to another class fails this cast with
      // ClassCastException, not with the missing-view error.
      MaterialButton btComment = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btComment == null) {
        break missingId;
      }

      id = R.id.crTimelineDetails;
      LinearLayout crTimelineDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (crTimelineDetails == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.flImage;
      FrameLayout flImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tvAnswerCount;
      TextView tvAnswerCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tvAnswerSeekerCount;
      TextView tvAnswerSeekerCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSeekerCount == null) {
        break missingId;
      }

      id = R.id.tvAsk;
      TextView tvAsk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      TextView tvImageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoPostFound;
      TextView tvNoPostFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoPostFound == null) {
        break missingId;
      }

      id = R.id.wbText;
      WebView wbText = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wbText == null) {
        break missingId;
      }

      // This cast succeeds only if the layout root is a LinearLayout; any other root throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentQueryDetailsBinding((LinearLayout) rootView, btComment, crTimelineDetails,
          etComment, etDescription, flImage, ivAvatar, ivImage, ivImage1, ivMore, llImage,
          rvComment, rvImage, tvAnswerCount, tvAnswerSeekerCount, tvAsk, tvImageCount, tvName,
          tvNoPostFound, wbText);
    }
    // getResourceName turns the numeric id into its package:type/entry name (for wbText, ending in
    // id/wbText), so the message names the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
