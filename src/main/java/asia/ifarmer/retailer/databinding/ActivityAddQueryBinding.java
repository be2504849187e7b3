/*
 * Binds the activity_add_query layout: inflate builds the tree and bind looks up seven required
 * views by id, passing them to the private constructor so callers get typed public fields and the
 * root through getRoot. Besides the post field, avatar, name and toolbar it holds a RecyclerView
 * (rvImage) and a take-picture TextView. A missing id makes bind throw a NullPointerException
 * naming it rather than returning a binding.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddQueryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btAddPost;

  public final EditText etPost;

  public final CircleImageView ivAvatar;

  /**
   * bind only finds this RecyclerView; no adapter or layout manager is attached here.
   */
  public final RecyclerView rvImage;

  public final MaterialToolbar toolbar;

  public final TextView tvName;

  public final TextView tvTakePicture;

  private ActivityAddQueryBinding(LinearLayout rootView, MaterialButton btAddPost,
      EditText etPost, CircleImageView ivAvatar, RecyclerView rvImage,
      MaterialToolbar toolbar, TextView tvName, TextView tvTakePicture) {
    this.rootView = rootView;
    this.btAddPost = btAddPost;
    this.etPost = etPost;
    this.ivAvatar = ivAvatar;
    this.rvImage = rvImage;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvTakePicture = tvTakePicture;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddQueryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddQueryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent sets only layout parameters; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_add_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddQueryBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btAddPost;
      MaterialButton btAddPost = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btAddPost == null) {
        // Lookups follow field order, so with both btAddPost and tvName absent the exception names
        // btAddPost only.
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

      id = R.id.rvImage;
      RecyclerView rvImage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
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

      id = R.id.tvTakePicture;
      TextView tvTakePicture = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTakePicture == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; another root type throws ClassCastException
      // here.
      return new ActivityAddQueryBinding((LinearLayout) rootView, btAddPost, etPost, ivAvatar,
          rvImage, toolbar, tvName, tvTakePicture);
    }
    // If only tvTakePicture is missing, id still holds R.id.tvTakePicture and the message ends in
    // "<package>:id/tvTakePicture".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
