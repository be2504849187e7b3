/*
 * Holds references to a sort and filter screen under a linear root: apply and reset buttons, a
 * price range radio group, a checkbox list and an appcompat toolbar. inflate builds the layout and
 * hands its root to bind. bind looks up the five views in a fixed order and either returns a
 * filled instance or throws naming the first missing view. The fields are final and set once.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class FragmentSortAndFilterBinding {
    /**
     * Private and exposed by getRoot; its LinearLayout type matches the cast in bind.
     */
    private final LinearLayout rootView;
    public final MaterialButton btApply;
    public final MaterialButton btReset;
    public final RadioGroup rgPriceRange;
    public final RecyclerView rvCheckbox;
    public final Toolbar toolbar;

    private FragmentSortAndFilterBinding(LinearLayout rootView, MaterialButton btApply,
            MaterialButton btReset, RadioGroup rgPriceRange, RecyclerView rvCheckbox,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.btApply = btApply;
        this.btReset = btReset;
        this.rgPriceRange = rgPriceRange;
        this.rvCheckbox = rvCheckbox;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSortAndFilterBinding inflate(LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller places the root itself.
        return inflate(inflater, null, false);
    }

    public static FragmentSortAndFilterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching; the addView below attaches on request and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sort_and_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSortAndFilterBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding that view's id,
        // skipping the constructor.
        missingId: {
            id = R.id.btApply;
            MaterialButton btApply = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btApply == null) {
                break missingId;
            }

            id = R.id.btReset;
            MaterialButton btReset = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btReset == null) {
                break missingId;
            }

            id = R.id.rgPriceRange;
            RadioGroup rgPriceRange = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (rgPriceRange == null) {
                break missingId;
            }

            id = R.id.rvCheckbox;
            RecyclerView rvCheckbox = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCheckbox == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // This is the appcompat Toolbar, so a view with this id must be that class or a
            // subclass, or the cast fails.
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Only reached when all five lookups have returned non-null.
            return new FragmentSortAndFilterBinding((LinearLayout) rootView, btApply, btReset,
                    rgPriceRange, rvCheckbox, toolbar);
        }
        // Example: if rgPriceRange were absent, the two button lookups succeed and the message
        // names rgPriceRange.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
