/*
 * Holds references to a settings screen under a linear root: an included app bar held as its own
 * binding, a back button and a language card. inflate builds the layout and passes its root to
 * bind. bind checks the three required views in order and throws naming the first one that is
 * missing.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class FragmentSettingsBinding {
    private final LinearLayout rootView;
    /**
     * Nested binding for the included app bar, built in bind from the view found under that
     * include's id.
     */
    public final AppBarBinding appBar;
    public final MaterialButton btBack;
    public final CardView cvLang;

    private FragmentSettingsBinding(LinearLayout rootView, AppBarBinding appBar,
            MaterialButton btBack, CardView cvLang) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btBack = btBack;
        this.cvLang = cvLang;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent and no container layout parameters.
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSettingsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.appBar;
            // The include is looked up as a plain View and is wrapped by AppBarBinding.bind only
            // after the null check.
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

            id = R.id.btBack;
            MaterialButton btBack = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btBack == null) {
                break missingId;
            }

            id = R.id.cvLang;
            // The card is checked last, so the error names cvLang only when the app bar and back
            // button were both found.
            CardView cvLang = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvLang == null) {
                break missingId;
            }

            return new FragmentSettingsBinding((LinearLayout) rootView, binding_appBar, btBack,
                    cvLang);
        }
        // id still holds the id of the failed lookup, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
