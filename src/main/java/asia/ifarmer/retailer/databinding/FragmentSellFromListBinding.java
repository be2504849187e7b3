/*
 * Holds references to a sell-from-list screen's phone number input and product list under a linear
 * root. inflate builds the layout and hands its root to bind. bind requires both views and throws
 * naming whichever one it finds missing first.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSellFromListBinding {
    private final LinearLayout rootView;
    public final TextInputLayout etPhoneNumber;
    public final RecyclerView rvProductList;

    /**
     * Reached only from bind, after both lookups have returned non-null.
     */
    private FragmentSellFromListBinding(LinearLayout rootView,
            TextInputLayout etPhoneNumber, RecyclerView rvProductList) {
        this.rootView = rootView;
        this.etPhoneNumber = etPhoneNumber;
        this.rvProductList = rvProductList;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSellFromListBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static FragmentSellFromListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sell_from_list, parent, false);
        // The parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSellFromListBinding bind(View rootView) {
        int id;
        missingId: {
            // The phone field is checked first, so when both views are missing the message names
            // etPhoneNumber.
            id = R.id.etPhoneNumber;
            TextInputLayout etPhoneNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            id = R.id.rvProductList;
            RecyclerView rvProductList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvProductList == null) {
                break missingId;
            }

            return new FragmentSellFromListBinding((LinearLayout) rootView, etPhoneNumber,
                    rvProductList);
        }
        // id still holds the failed lookup's id here, because it is assigned before each search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
