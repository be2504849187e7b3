/*
 * Wraps the row_customer_list_2 layout, whose root is a CardView, exposing a circular profile
 * image and two text views as final fields. Inflating goes through inflate, which creates the view
 * tree and passes its root to bind. bind resolves profile_image, tvName and tvPhnNum in that order
 * and stops at the first one that is absent, throwing with that ID's resource name. Nothing is
 * cached between calls, so each bind call performs fresh lookups.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowCustomerList2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhnNum;

  private RowCustomerList2Binding(@NonNull CardView rootView, @NonNull CircleImageView profileImage,
      @NonNull TextView tvName, @NonNull TextView tvPhnNum) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.tvName = tvName;
    this.tvPhnNum = tvPhnNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCustomerList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomerList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the view is attached below when asked, so bind
    // always receives the row's own root.
    View root = inflater.inflate(R.layout.row_customer_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCustomerList2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.profile_image;
      CircleImageView profileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.profile_image);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhnNum;
      TextView tvPhnNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPhnNum);
      if (tvPhnNum == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new RowCustomerList2Binding((CardView) rootView, profileImage, tvName, tvPhnNum);
    }
    // id holds the first failed lookup; for example, a missing tvName puts its resource name in
    // the message while tvPhnNum stays unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
