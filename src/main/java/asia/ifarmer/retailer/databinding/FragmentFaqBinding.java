/*
 * Gives typed access to the views of the fragment_faq layout: an included app bar, a back button,
 * and three title and three subtitle text views under a LinearLayout root. inflate creates the
 * tree and passes it to bind. bind resolves each view in a fixed order and throws on the first one
 * absent. The resulting holder is immutable, and callers fill the text views through its public
 * fields.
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
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("ALL")
public final class FragmentFaqBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final MaterialButton btBack;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvSubTitle3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Private, so only bind constructs instances, after every view has been found. Six same-typed
   * TextView parameters make argument order easy to get wrong without a compile error.
   */
  private FragmentFaqBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull MaterialButton btBack, @NonNull TextView tvSubTitle1, @NonNull TextView tvSubTitle2,
      @NonNull TextView tvSubTitle3, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btBack = btBack;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvSubTitle3 = tvSubTitle3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the block below, so the root is added to parent at most once.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets a break report exactly which view was missing.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is an included layout. Its root view is passed to AppBarBinding.bind, which
      // yields a nested binding, and any exception from that call propagates out of this method.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.btBack;
      MaterialButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      // Subtitles are looked up before titles. If tvSubTitle2 and tvTitle1 were both absent, the
      // message would name tvSubTitle2.
      id = R.id.tvSubTitle1;
      TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle3;
      TextView tvSubTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // ClassCastException here means the layout root is not a LinearLayout.
      return new FragmentFaqBinding((LinearLayout) rootView, binding_appBar, btBack, tvSubTitle1,
          tvSubTitle2, tvSubTitle3, tvTitle1, tvTitle2, tvTitle3);
    }
    // Turns the numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
