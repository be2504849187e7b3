/*
 * Binds the two children of the fragment_reactors layout, a RecyclerView and a TextView, under a
 * LinearLayout root. inflate builds the tree, and bind resolves both ids before it constructs the
 * binding, throwing if either child is absent.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentReactorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReactors;

  @NonNull
  public final TextView tvTotal;

  private FragmentReactorsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReactors, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.rvReactors = rvReactors;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReactorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReactorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reactors, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReactorsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // rvReactors is checked first, so if both children are missing the message names rvReactors.
    // If only tvTotal is missing, the message ends in id/tvTotal.
    missingId: {
      id = R.id.rvReactors;
      RecyclerView rvReactors = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReactors == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentReactorsBinding((LinearLayout) rootView, rvReactors, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
