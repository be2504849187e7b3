/*
 * Wraps the activity_product_list layout by collecting its eight required child views into one
 * object. The inflate overloads create the tree and pass it to bind. bind looks each child up by
 * id, casts it and constructs the instance only when all of them are present. Callers then use
 * getRoot for display and the public fields for the search box, the two lists, the cart button and
 * the text views.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Instances exist only through bind, so each field refers to a view that was actually found in the
 * tree.
 */
public final class ActivityProductListBinding {
    /**
     * Returned by getRoot; bind casts the root to LinearLayout, so any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btOrderList;

    /**
     * Declared as AutoCompleteTextView, so the view with this id must be one, or the cast in bind
     * fails.
     */
    @NonNull
    public final AutoCompleteTextView etSearch;

    @NonNull
    public final ImageButton ibCart;

    /**
     * This list and rvProducts are separate RecyclerViews, each looked up by its own id; neither
     * is configured here.
     */
    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvCartItem;

    @NonNull
    public final TextView tvSort;

    private ActivityProductListBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btOrderList, @NonNull AutoCompleteTextView etSearch,
            @NonNull ImageButton ibCart, @NonNull RecyclerView rvItems,
            @NonNull RecyclerView rvProducts, @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvCartItem, @NonNull TextView tvSort) {
        this.rootView = rootView;
        this.btOrderList = btOrderList;
        this.etSearch = etSearch;
        this.ibCart = ibCart;
        this.rvItems = rvItems;
        this.rvProducts = rvProducts;
        this.toolbar = toolbar;
        this.tvCartItem = tvCartItem;
        this.tvSort = tvSort;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left unattached and gets no container layout params.
     */
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. parent only shapes the root's layout params, and
     * a true attachToParent adds the root afterwards, which requires a non-null parent.
     */
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a LinearLayout holding these eight ids below it.
     */
    @NonNull
    public static ActivityProductListBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its id.
        int id;
        // id is set before each lookup, so after a break it identifies the failed view. For
        // example, if both ibCart and tvSort are absent, the message names ibCart, the earlier one
        // in field-name order.
        missingId: {
            id = R.id.btOrderList;
            MaterialButton btOrderList = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btOrderList == null) {
                break missingId;
            }

            id = R.id.etSearch;
            AutoCompleteTextView etSearch = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ibCart;
            ImageButton ibCart = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ibCart == null) {
                break missingId;
            }

            id = R.id.rvItems;
            RecyclerView rvItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }

            id = R.id.rvProducts;
            RecyclerView rvProducts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvProducts == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCartItem;
            TextView tvCartItem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCartItem == null) {
                break missingId;
            }

            id = R.id.tvSort;
            TextView tvSort = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded.
            return new ActivityProductListBinding((LinearLayout) rootView, btOrderList, etSearch,
                    ibCart, rvItems, rvProducts, toolbar, tvCartItem, tvSort);
        }
        // Turns the stored id into its full resource name, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
