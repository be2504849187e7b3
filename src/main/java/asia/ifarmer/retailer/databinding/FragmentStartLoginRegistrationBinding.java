/*
 * Holds references to the start screen's login and register buttons under a frame root. inflate
 * builds the layout and passes its root to bind. bind requires both buttons and throws naming the
 * first one it could not find.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class FragmentStartLoginRegistrationBinding {
    /**
     * Private and exposed by getRoot; bind casts the root to FrameLayout, so the layout's outer
     * view must be one.
     */
    private final FrameLayout rootView;
    public final MaterialButton btLogin;
    public final MaterialButton btRegister;

    private FragmentStartLoginRegistrationBinding(FrameLayout rootView,
            MaterialButton btLogin, MaterialButton btRegister) {
        this.rootView = rootView;
        this.btLogin = btLogin;
        this.btRegister = btRegister;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentStartLoginRegistrationBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    public static FragmentStartLoginRegistrationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_start_login_registration, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStartLoginRegistrationBinding bind(View rootView) {
        int id;
        missingId: {
            // The login button is checked first, so if both buttons are missing the error names
            // btLogin.
            id = R.id.btLogin;
            MaterialButton btLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btLogin == null) {
                break missingId;
            }

            id = R.id.btRegister;
            MaterialButton btRegister = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btRegister == null) {
                break missingId;
            }

            return new FragmentStartLoginRegistrationBinding((FrameLayout) rootView, btLogin,
                    btRegister);
        }
        // Converts the id of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
