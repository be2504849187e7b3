/*
 * Gives typed access to the views of the fragment_info_collection layout: a confirm button, a
 * toolbar and one text view under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind resolves the three children in order and throws on the first one absent. The holder
 * is immutable once built.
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
public final class FragmentInfoCollectionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvNid;

  private FragmentInfoCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btConfirm, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvNid) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.toolbar = toolbar;
    this.tvNid = tvNid;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. The optional attach happens below, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break tells the message which view was missing.
    missingId: {
      id = R.id.btConfirm;
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNid;
      TextView tvNid = ViewBindings.findChildViewById(rootView, id);
      if (tvNid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentInfoCollectionBinding((LinearLayout) rootView, btConfirm, toolbar, tvNid);
    }
    // Converts the failing id to its package:type/entry name. For example, if tvNid were absent,
    // the message would end with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
