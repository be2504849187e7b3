/*
 * Gives typed access to the three views of the activity_privacy_policy layout: a back button, a
 * toolbar and a WebView. inflate creates the tree and passes it to bind. bind checks the ids in
 * order and either builds the instance or throws, naming the first missing id.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityPrivacyPolicyBinding {

  private final LinearLayout rootView;

  public final MaterialButton btBack;

  public final MaterialToolbar toolbar;

  /**
   * Typed as WebView, so the view with this id in the layout must be a WebView or a subclass of
   * it, or bind's cast fails.
   */
  public final WebView wvPrivacyPolicy;

  private ActivityPrivacyPolicyBinding(LinearLayout rootView, MaterialButton btBack,
      MaterialToolbar toolbar, WebView wvPrivacyPolicy) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.toolbar = toolbar;
    this.wvPrivacyPolicy = wvPrivacyPolicy;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching separately keeps the inflater's result as
    // the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a break, id holds the lookup that failed. If toolbar is absent, wvPrivacyPolicy is never
    // searched for.
    missingId: {
      id = R.id.btBack;
      MaterialButton btBack = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wvPrivacyPolicy;
      WebView wvPrivacyPolicy = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvPrivacyPolicy == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, btBack, toolbar,
          wvPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
