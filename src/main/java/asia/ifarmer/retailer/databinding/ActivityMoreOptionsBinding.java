/*
 * Wraps the activity_more_options layout, a LinearLayout root that holds an included app bar and a
 * fragment holder. bind resolves the app bar by id and delegates its inner views to
 * AppBarBinding.bind. It then finds fragmentHolder, or throws with the resource name of the first
 * id it could not find.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMoreOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included app bar. It is found under R.id.appBar_, not the R.id.appBar
   * that other bindings use.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final FrameLayout fragmentHolder;

  /**
   * Private, so instances come only from bind after both parts exist.
   */
  private ActivityMoreOptionsBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull FrameLayout fragmentHolder) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentHolder = fragmentHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so bind receives the layout root. Attaching, if requested, is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id carries a trailing underscore. A layout whose include uses the id appBar would fail
      // here with a missing-view exception.
      id = R.id.appBar_;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // AppBarBinding.bind can throw for its own missing views, which ends this bind before
      // fragmentHolder is looked up.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.fragmentHolder;
      FrameLayout fragmentHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      return new ActivityMoreOptionsBinding((LinearLayout) rootView, binding_appBar, fragmentHolder);
    }
    // id still holds whichever of the two lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
