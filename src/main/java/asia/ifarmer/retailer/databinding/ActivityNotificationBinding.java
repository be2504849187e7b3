/*
 * Wraps the activity_notification layout, a LinearLayout root holding an included app bar and a
 * RecyclerView for the notification list. bind resolves the app bar and delegates its inner views
 * to AppBarBinding.bind. It then finds the RecyclerView, or throws naming the first id it could
 * not find.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included app bar, so its inner views are reached through this field.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final RecyclerView rvNotification;

  /**
   * Private, so a binding exists only once bind has found both the app bar and the list.
   */
  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull RecyclerView rvNotification) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvNotification = rvNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is bound. Attaching, if
    // requested, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up as a plain View, because its inner structure is checked by AppBarBinding.bind
      // instead.
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Any failure inside AppBarBinding.bind propagates from here, before rvNotification is
      // looked up.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.rvNotification;
      RecyclerView rvNotification = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((LinearLayout) rootView, binding_appBar, rvNotification);
    }
    // After a break, id still holds the failed lookup. Example: a present app bar but no list
    // reports R.id.rvNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
