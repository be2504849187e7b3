/*
 * Holds the views of the personal-information screen: ivNidBack, ivNidFront, a MaterialToolbar and
 * four TextViews. inflate builds activity_view_only_personal_info and passes its root to bind.
 * bind finds all seven views by id and either returns a binding holding them or throws at the
 * first one that is absent.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.ifarmer.retailer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityViewOnlyPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNidBack;

  @NonNull
  public final ImageView ivNidFront;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvFatherName;

  @NonNull
  public final TextView tvMotherName;

  @NonNull
  public final TextView tvNid;

  /**
   * Reached only from bind once all seven lookups have succeeded, so each public field is non-null
   * for the life of the object.
   */
  private ActivityViewOnlyPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNidBack, @NonNull ImageView ivNidFront,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDob, @NonNull TextView tvFatherName,
      @NonNull TextView tvMotherName, @NonNull TextView tvNid) {
    this.rootView = rootView;
    this.ivNidBack = ivNidBack;
    this.ivNidFront = ivNidFront;
    this.toolbar = toolbar;
    this.tvDob = tvDob;
    this.tvFatherName = tvFatherName;
    this.tvMotherName = tvMotherName;
    this.tvNid = tvNid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewOnlyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater size the root for that parent while
   * the returned view stays the layout's own root. A null parent with attachToParent true makes
   * addView throw a NullPointerException.
   */
  @NonNull
  public static ActivityViewOnlyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_only_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, starting with ivNidBack, and id is overwritten before each one.
   * For example, if both image views are absent, the message names only ivNidBack, because the
   * search stops at the first null.
   */
  @NonNull
  public static ActivityViewOnlyPersonalInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivNidBack;
      ImageView ivNidBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNidBack == null) {
        break missingId;
      }

      id = R.id.ivNidFront;
      ImageView ivNidFront = ViewBindings.findChildViewById(rootView, id);
      if (ivNidFront == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      id = R.id.tvNid;
      TextView tvNid = ViewBindings.findChildViewById(rootView, id);
      if (tvNid == null) {
        break missingId;
      }

      // Fails with ClassCastException rather than the missing-view message when the root is not a
      // LinearLayout.
      return new ActivityViewOnlyPersonalInfoBinding((LinearLayout) rootView, ivNidBack, ivNidFront,
          toolbar, tvDob, tvFatherName, tvMotherName, tvNid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
