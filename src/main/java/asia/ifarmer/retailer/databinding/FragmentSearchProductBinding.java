/*
 * Holds references to the views of a product search screen laid out in a linear root: an app bar
 * layout, an autocomplete text field inside a card, a top holder, and two lists, one for
 * categories and one for products. inflate produces the layout and passes its root to bind. bind
 * checks the six required views in a fixed order. It returns a filled instance when all are
 * present and otherwise throws naming the first absent one.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentSearchProductBinding {
    /**
     * Private and exposed by getRoot; bind casts the root to LinearLayout, so the layout's outer
     * view must be one.
     */
    private final LinearLayout rootView;
    public final AppBarLayout abl;
    public final AutoCompleteTextView autoCompleteTextView;
    public final CardView cvSearch;
    public final LinearLayout llTopHolder;
    public final RecyclerView rvCategory;
    public final RecyclerView rvProductList;

    private FragmentSearchProductBinding(LinearLayout rootView, AppBarLayout abl,
            AutoCompleteTextView autoCompleteTextView, CardView cvSearch,
            LinearLayout llTopHolder, RecyclerView rvCategory,
            RecyclerView rvProductList) {
        this.rootView = rootView;
        this.abl = abl;
        this.autoCompleteTextView = autoCompleteTextView;
        this.cvSearch = cvSearch;
        this.llTopHolder = llTopHolder;
        this.rvCategory = rvCategory;
        this.rvProductList = rvProductList;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is built without container layout parameters and
     * stays detached.
     */
    public static FragmentSearchProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSearchProductBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_product, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchProductBinding bind(View rootView) {
        int id;
        // Each break leaves this block with id still set to the failed lookup, skipping the
        // constructor.
        missingId: {
            id = R.id.abl;
            AppBarLayout abl = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (abl == null) {
                break missingId;
            }

            id = R.id.autoCompleteTextView;
            // The cast requires the view with this id to be an AutoCompleteTextView; a different
            // widget type throws ClassCastException instead of the missing-view error.
            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteTextView == null) {
                break missingId;
            }

            id = R.id.cvSearch;
            CardView cvSearch = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvSearch == null) {
                break missingId;
            }

            id = R.id.llTopHolder;
            LinearLayout llTopHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTopHolder == null) {
                break missingId;
            }

            id = R.id.rvCategory;
            RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            // Example: if only rvProductList were missing, the five earlier lookups succeed and
            // the error names rvProductList.
            id = R.id.rvProductList;
            RecyclerView rvProductList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvProductList == null) {
                break missingId;
            }

            return new FragmentSearchProductBinding((LinearLayout) rootView, abl,
                    autoCompleteTextView, cvSearch, llTopHolder, rvCategory, rvProductList);
        }
        // Converts the stored id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
