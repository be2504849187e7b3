/*
 * Binds fragment_all_timeline and exposes nine views: a CardView, a CircleImageView, two
 * LinearLayouts, two RecyclerViews, two shimmer layouts and a TextView. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves all nine ids in declaration order
 * and constructs the holder only once every one has been found. The instance then holds only these
 * final references and its root.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAllTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAddPost;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llAskQuery;

  @NonNull
  public final LinearLayout llNoOrder;

  /**
   * rvStoryView and rvTimeline have the same type but distinct ids, so each is found separately
   * and mixing them up is caught only by the id, not the type.
   */
  @NonNull
  public final RecyclerView rvStoryView;

  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final ShimmerFrameLayout smCommunity;

  /**
   * Like the two RecyclerViews, smCommunity and smHeader are two shimmer layouts told apart only
   * by id.
   */
  @NonNull
  public final ShimmerFrameLayout smHeader;

  @NonNull
  public final TextView tvTitle;

  private FragmentAllTimelineBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAddPost,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llAskQuery,
      @NonNull LinearLayout llNoOrder, @NonNull RecyclerView rvStoryView,
      @NonNull RecyclerView rvTimeline, @NonNull ShimmerFrameLayout smCommunity,
      @NonNull ShimmerFrameLayout smHeader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvAddPost = cvAddPost;
    this.ivAvatar = ivAvatar;
    this.llAskQuery = llAskQuery;
    this.llNoOrder = llNoOrder;
    this.rvStoryView = rvStoryView;
    this.rvTimeline = rvTimeline;
    this.smCommunity = smCommunity;
    this.smHeader = smHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned unattached, and placing it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled on the next lines rather than by the inflater, because an attaching
    // inflate would return parent and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_all_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order, each storing its id first. The first null ends the block,
    // so when several views are missing, the reported one is the earliest in this sequence.
    missingId: {
      id = R.id.cvAddPost;
      CardView cvAddPost = ViewBindings.findChildViewById(rootView, id);
      if (cvAddPost == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The generic lookup result is cast to CircleImageView on assignment. If the view under this
      // id is of another class, a ClassCastException is thrown here, not the missing-view error.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llAskQuery;
      LinearLayout llAskQuery = ViewBindings.findChildViewById(rootView, id);
      if (llAskQuery == null) {
        break missingId;
      }

      id = R.id.llNoOrder;
      LinearLayout llNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (llNoOrder == null) {
        break missingId;
      }

      id = R.id.rvStoryView;
      RecyclerView rvStoryView = ViewBindings.findChildViewById(rootView, id);
      if (rvStoryView == null) {
        break missingId;
      }

      id = R.id.rvTimeline;
      RecyclerView rvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.smCommunity;
      ShimmerFrameLayout smCommunity = ViewBindings.findChildViewById(rootView, id);
      if (smCommunity == null) {
        break missingId;
      }

      id = R.id.smHeader;
      ShimmerFrameLayout smHeader = ViewBindings.findChildViewById(rootView, id);
      if (smHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine views were found, so the new instance never holds a null
      // field.
      return new FragmentAllTimelineBinding((LinearLayout) rootView, cvAddPost, ivAvatar,
          llAskQuery, llNoOrder, rvStoryView, rvTimeline, smCommunity, smHeader, tvTitle);
    }
    // getResourceName converts the stored id into its package:type/name form, which is then
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
