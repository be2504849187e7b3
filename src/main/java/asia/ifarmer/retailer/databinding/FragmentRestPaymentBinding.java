/*
 * Holds references to the views of a payment screen laid out in a linear root: an included app bar
 * wrapped in its own binding, an add-to-sell-list button and a phone number input. inflate builds
 * the layout and passes its root to bind. bind checks each required view in order and throws
 * naming the first one it cannot find.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRestPaymentBinding {
    private final LinearLayout rootView;
    /**
     * Binding of the included app bar layout, created in bind from the view found under the
     * include's id.
     */
    public final AppBarBinding appBar;
    public final MaterialButton btAddToSellList;
    public final TextInputLayout etPhoneNumber;

    private FragmentRestPaymentBinding(LinearLayout rootView, AppBarBinding appBar,
            MaterialButton btAddToSellList, TextInputLayout etPhoneNumber) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btAddToSellList = btAddToSellList;
        this.etPhoneNumber = etPhoneNumber;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRestPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRestPaymentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_rest_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRestPaymentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.appBar;
            // The include is first found as a plain View and then wrapped by AppBarBinding.bind,
            // so its inner views are reached through appBar rather than through fields here.
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // Wrapping happens right after the null check and before the remaining lookups.
            AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

            id = R.id.btAddToSellList;
            MaterialButton btAddToSellList = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btAddToSellList == null) {
                break missingId;
            }

            id = R.id.etPhoneNumber;
            TextInputLayout etPhoneNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            // Receives the nested binding rather than the raw included view.
            return new FragmentRestPaymentBinding((LinearLayout) rootView, binding_appBar,
                    btAddToSellList, etPhoneNumber);
        }
        // The message uses the id left by the failed lookup; for example, if only etPhoneNumber is
        // missing, the two earlier lookups pass and the error names etPhoneNumber.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
