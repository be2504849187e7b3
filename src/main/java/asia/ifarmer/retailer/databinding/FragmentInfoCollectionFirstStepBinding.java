/*
 * Gives typed access to the views of the fragment_info_collection_first_step layout: a next
 * button, a toolbar and four text views under a LinearLayout root. inflate builds the tree and
 * always delegates to bind. bind resolves the six children in a fixed order and throws
 * NullPointerException naming the first one absent. All fields are final and assigned once in the
 * private constructor.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("ALL")
public final class FragmentInfoCollectionFirstStepBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvFatherName;

  @NonNull
  public final TextView tvMotherName;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind with every view found. The four TextView parameters
   * share a type, so their order must match the call in bind.
   */
  private FragmentInfoCollectionFirstStepBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btNext, @NonNull MaterialToolbar toolbar, @NonNull TextView tvDob,
      @NonNull TextView tvFatherName, @NonNull TextView tvMotherName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.toolbar = toolbar;
    this.tvDob = tvDob;
    this.tvFatherName = tvFatherName;
    this.tvMotherName = tvMotherName;
    this.tvName = tvName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoCollectionFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoCollectionFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching out of the inflater. parent, if given, only supplies layout params,
    // and attaching happens below when requested.
    View root = inflater.inflate(R.layout.fragment_info_collection_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoCollectionFirstStepBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block. Assigning id before each search means any break leaves id pointing at the
    // missing view.
    missingId: {
      id = R.id.btNext;
      MaterialButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The text views are checked in this order. If tvDob and tvName were both absent, only tvDob
      // would be reported, because it is checked first.
      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvFatherName;
      TextView tvFatherName = ViewBindings.findChildViewById(rootView, id);
      if (tvFatherName == null) {
        break missingId;
      }

      id = R.id.tvMotherName;
      TextView tvMotherName = ViewBindings.findChildViewById(rootView, id);
      if (tvMotherName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentInfoCollectionFirstStepBinding((LinearLayout) rootView, btNext, toolbar,
          tvDob, tvFatherName, tvMotherName, tvName);
    }
    // getResourceName gives the full package:type/entry name for the message. It can itself throw
    // if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
