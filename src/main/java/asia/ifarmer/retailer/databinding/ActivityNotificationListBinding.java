/*
 * Binds the views of the activity_notification_list layout to typed fields. Either inflate method
 * builds the view tree and passes it to bind, which finds an app bar, a LinearLayout, a
 * RecyclerView and a ShimmerFrameLayout by id, and wraps the app bar in its own AppBarBinding. An
 * instance exists only once all four views are found, so every public field is non-null and fixed
 * for the instance's life. A missing view ends in a NullPointerException that names it.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityNotificationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final LinearLayout llNoNotification;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShimmerFrameLayout smNotification;

  private ActivityNotificationListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull LinearLayout llNoNotification,
      @NonNull RecyclerView rvList, @NonNull ShimmerFrameLayout smNotification) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.llNoNotification = llNoNotification;
    this.rvList = rvList;
    this.smNotification = smNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done by hand below, so passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    missingId: {
      id = R.id.appBar;
      // If the app bar is absent, the nested if is skipped and control falls off the end of the
      // labelled block with id still R.id.appBar. It then reaches the throw just as a break would.
      View appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
      if (appBar != null) {
        AppBarBinding binding_appBar = AppBarBinding.bind(appBar);
        id = R.id.llNoNotification;
        LinearLayout llNoNotification = ViewBindings.findChildViewById(rootView, R.id.llNoNotification);
        if (llNoNotification == null) {
          break missingId;
        }

        id = R.id.rvList;
        RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rvList);
        if (rvList == null) {
          break missingId;
        }

        id = R.id.smNotification;
        ShimmerFrameLayout smNotification = ViewBindings.findChildViewById(rootView, R.id.smNotification);
        if (smNotification == null) {
          break missingId;
        }

        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here, after every lookup has succeeded.
        return new ActivityNotificationListBinding((LinearLayout) rootView, binding_appBar,
            llNoNotification, rvList, smNotification);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
