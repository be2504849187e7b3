/*
 * Gives typed access to the views of the fragment_data_sync layout. inflate builds the view tree
 * and hands it to bind. bind looks up the app bar include and the back button by id, then packs
 * them with the LinearLayout root into an immutable holder. Callers read the public fields and
 * place getRoot() on screen.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("ALL")
public final class FragmentDataSyncBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final MaterialButton btBack;

  private FragmentDataSyncBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull MaterialButton btBack) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btBack = btBack;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout params, and the view is attached by
    // hand below. This means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_data_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataSyncBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break out of this labelled block therefore
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included app bar's root is wrapped by AppBarBinding.bind, so appBar is a nested
      // binding rather than a raw View.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.btBack;
      MaterialButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      return new FragmentDataSyncBinding((LinearLayout) rootView, binding_appBar, btBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
