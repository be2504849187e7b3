/*
 * Wraps the activity_product layout so callers reach its views without doing their own lookups.
 * Either inflate overload builds the view tree from that layout and passes it to bind. bind finds
 * each required child by id, casts it to its widget type and hands all of them to the private
 * constructor. The result exposes the root LinearLayout through getRoot and each child as a public
 * final field. bind can also be called directly on a tree inflated elsewhere, and it throws if any
 * required child is absent.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds one reference per required view of the layout. Instances come only from bind, so every
 * field is set and non-null once an object exists.
 */
public final class ActivityProductBinding {
    /**
     * Root of the tree, returned by getRoot. bind casts the root view to LinearLayout, so a layout
     * with a different root type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btAddToOrderList;

    @NonNull
    public final EditText etCount;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final ImageView ivSubtract;

    /**
     * Nothing here sets an adapter or layout manager on this RecyclerView, so the caller has to
     * configure it.
     */
    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final ScrollView svProduct;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductType;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvUnitPrice;

    @NonNull
    public final TextView tvWeight;

    /**
     * Private, so the only path to an instance is bind, which has already checked each argument
     * for null.
     */
    private ActivityProductBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btAddToOrderList, @NonNull EditText etCount,
            @NonNull ImageView ivAdd, @NonNull ImageView ivProduct, @NonNull ImageView ivSubtract,
            @NonNull RecyclerView rvProducts, @NonNull ScrollView svProduct,
            @NonNull MaterialToolbar toolbar, @NonNull TextView tvCompanyName,
            @NonNull TextView tvProductName, @NonNull TextView tvProductType,
            @NonNull TextView tvTotalPrice, @NonNull TextView tvUnitPrice,
            @NonNull TextView tvWeight) {
        this.rootView = rootView;
        this.btAddToOrderList = btAddToOrderList;
        this.etCount = etCount;
        this.ivAdd = ivAdd;
        this.ivProduct = ivProduct;
        this.ivSubtract = ivSubtract;
        this.rvProducts = rvProducts;
        this.svProduct = svProduct;
        this.toolbar = toolbar;
        this.tvCompanyName = tvCompanyName;
        this.tvProductName = tvProductName;
        this.tvProductType = tvProductType;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUnitPrice = tvUnitPrice;
        this.tvWeight = tvWeight;
    }

    /**
     * Pass this view to setContentView or to a container to show the layout; the fields point into
     * this same tree.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater with attach set to false, so it is used only to build
     * the root's layout params. Attaching is then done separately with addView.
     */
    @NonNull
    public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_product, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child still throws even though the root may
        // already be inside the parent.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a LinearLayout and that contains all of these ids below
     * it.
     */
    @NonNull
    public static ActivityProductBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its id.
        int id;
        // Lookups run in field-name order and stop at the first null. For example, if both etCount
        // and tvWeight are absent, the exception names etCount and tvWeight is never searched.
        missingId: {
            id = R.id.btAddToOrderList;
            // A view with this id but of another class makes the cast throw ClassCastException
            // instead of reaching the null check.
            MaterialButton btAddToOrderList = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btAddToOrderList == null) {
                break missingId;
            }

            id = R.id.etCount;
            EditText etCount = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCount == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivProduct;
            ImageView ivProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.ivSubtract;
            ImageView ivSubtract = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSubtract == null) {
                break missingId;
            }

            id = R.id.rvProducts;
            RecyclerView rvProducts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvProducts == null) {
                break missingId;
            }

            id = R.id.svProduct;
            ScrollView svProduct = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (svProduct == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCompanyName;
            TextView tvCompanyName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvProductType;
            TextView tvProductType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProductType == null) {
                break missingId;
            }

            id = R.id.tvTotalPrice;
            TextView tvTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tvUnitPrice;
            TextView tvUnitPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnitPrice == null) {
                break missingId;
            }

            id = R.id.tvWeight;
            TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned a view.
            return new ActivityProductBinding((LinearLayout) rootView, btAddToOrderList, etCount,
                    ivAdd, ivProduct, ivSubtract, rvProducts, svProduct, toolbar, tvCompanyName,
                    tvProductName, tvProductType, tvTotalPrice, tvUnitPrice, tvWeight);
        }
        // getResourceName turns the numeric id into its full resource name, with package, type and
        // entry, so the message names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException whose message is the fixed prefix
        // followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
