/*
 * Binds the fragment_business_card layout into one immutable object with typed references to its
 * app bar binding, download button, card container and eight text views. Both inflate overloads
 * create the tree detached, optionally add it to a parent, and then call bind. bind performs
 * eleven lookups in declaration order and throws a NullPointerException naming the first missing
 * ID. getRoot returns the top LinearLayout for placement.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBusinessCardBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot and set from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view found under R.id.appBar via AppBarBinding.bind rather than storing that view
   * directly.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button btDownload;

  /**
   * The cast in bind throws ClassCastException if the layout declares a non-CardView type under
   * R.id.cvBusinessCard.
   */
  @NonNull
  public final CardView cvBusinessCard;

  @NonNull
  public final TextView tvAddress;

  /**
   * tvBcAddress and tvBcContactNo are distinct views from tvAddress and tvContactNo, each bound to
   * its own ID. Setting one pair leaves the other untouched.
   */
  @NonNull
  public final TextView tvBcAddress;

  @NonNull
  public final TextView tvBcContactNo;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvContactNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvStoreName;

  private FragmentBusinessCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull Button btDownload, @NonNull CardView cvBusinessCard,
      @NonNull TextView tvAddress, @NonNull TextView tvBcAddress, @NonNull TextView tvBcContactNo,
      @NonNull TextView tvBusinessName, @NonNull TextView tvContactNo, @NonNull TextView tvName,
      @NonNull TextView tvOwnerName, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btDownload = btDownload;
    this.cvBusinessCard = cvBusinessCard;
    this.tvAddress = tvAddress;
    this.tvBcAddress = tvBcAddress;
    this.tvBcContactNo = tvBcContactNo;
    this.tvBusinessName = tvBusinessName;
    this.tvContactNo = tvContactNo;
    this.tvName = tvName;
    this.tvOwnerName = tvOwnerName;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no parent-derived layout params and is not
    // yet in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs only layout params; attaching happens below, so attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessCardBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the break leaves it pointing at the first absent view.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Reached only when the app bar view exists. Any exception from AppBarBinding.bind
      // propagates, because nothing here catches it.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.btDownload;
      Button btDownload = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.cvBusinessCard;
      CardView cvBusinessCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBusinessCard == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBcAddress;
      TextView tvBcAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBcAddress == null) {
        break missingId;
      }

      id = R.id.tvBcContactNo;
      TextView tvBcContactNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBcContactNo == null) {
        break missingId;
      }

      id = R.id.tvBusinessName;
      TextView tvBusinessName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tvContactNo;
      TextView tvContactNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactNo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type fails this cast after all children were
      // found.
      return new FragmentBusinessCardBinding((LinearLayout) rootView, binding_appBar, btDownload,
          cvBusinessCard, tvAddress, tvBcAddress, tvBcContactNo, tvBusinessName, tvContactNo,
          tvName, tvOwnerName, tvStoreName);
    }
    // Example: if tvOwnerName is the only absent view, nine lookups succeed first, the break
    // leaves id at R.id.tvOwnerName, and the message ends with …:id/tvOwnerName. tvStoreName is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
