/*
 * Holds references to a PIN-setting screen under a linear root: a done button, two PIN inputs and
 * a material toolbar. inflate builds the layout and passes its root to bind. bind looks up the
 * four views in order and either returns a complete instance or throws naming the first missing
 * one. Each field is set once and never changes.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSetPinBinding {
    private final LinearLayout rootView;
    public final MaterialButton btDone;
    public final TextInputLayout etConfirmPin;
    public final TextInputLayout etPin;
    public final MaterialToolbar toolbar;

    /**
     * Only bind calls this, so every argument is non-null.
     */
    private FragmentSetPinBinding(LinearLayout rootView, MaterialButton btDone,
            TextInputLayout etConfirmPin, TextInputLayout etPin, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btDone = btDone;
        this.etConfirmPin = etConfirmPin;
        this.etPin = etPin;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSetPinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSetPinBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching the root; the explicit addView below does that
        // when requested and requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_set_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSetPinBinding bind(View rootView) {
        int id;
        // Breaking out of this block skips the constructor and leads to the exception below.
        missingId: {
            id = R.id.btDone;
            MaterialButton btDone = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btDone == null) {
                break missingId;
            }

            id = R.id.etConfirmPin;
            TextInputLayout etConfirmPin = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPin == null) {
                break missingId;
            }

            id = R.id.etPin;
            TextInputLayout etPin = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (etPin == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar must be a MaterialToolbar; another toolbar class with this id fails the
            // cast rather than the null check.
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a different outer view type throws
            // ClassCastException here.
            return new FragmentSetPinBinding((LinearLayout) rootView, btDone, etConfirmPin, etPin,
                    toolbar);
        }
        // Example: if the layout had no etPin, id is R.id.etPin when the break happens, and the
        // message carries that id's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
