/*
 * Wraps the activity_product_v2 layout, collecting its eighteen required children into one object
 * of typed fields. Both inflate overloads build the tree from the layout resource and call bind on
 * its root. bind resolves the children one by one in field-name order, casting each and stopping
 * at the first absent id, which it reports by resource name. When all are present it calls the
 * private constructor, and callers use getRoot to display the tree and the fields to fill in the
 * pager, list and text views.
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
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * An instance is built only after all of its views were found, so no field of a returned object is
 * null.
 */
public final class ActivityProductV2Binding {
    /**
     * The root passed to bind, cast to LinearLayout; a tree with a different root type fails with
     * ClassCastException before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btAddToOrderList;

    @NonNull
    public final EditText etCount;

    /**
     * An ImageView field, so the view carrying this id has to be an ImageView or a subclass of it
     * for bind's cast to succeed.
     */
    @NonNull
    public final ImageView ibAdd;

    @NonNull
    public final ImageView ibSubtract;

    /**
     * A LinearLayout inside the root, distinct from rootView; nothing here fills it.
     */
    @NonNull
    public final LinearLayout llDots;

    /**
     * The RecyclerView arrives without an adapter or layout manager; setting those up is left to
     * the caller.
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
    public final TextView tvDeliveryDetails;

    @NonNull
    public final TextView tvProductDetails;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductType;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvTotalPriceLabel;

    @NonNull
    public final TextView tvUnitPrice;

    @NonNull
    public final TextView tvWeight;

    /**
     * The ViewPager has no adapter set here, so the caller must supply one.
     */
    @NonNull
    public final ViewPager vpImage;

    /**
     * Reachable only through bind, which guarantees that no argument is null.
     */
    private ActivityProductV2Binding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btAddToOrderList, @NonNull EditText etCount,
            @NonNull ImageView ibAdd, @NonNull ImageView ibSubtract,
            @NonNull LinearLayout llDots, @NonNull RecyclerView rvProducts,
            @NonNull ScrollView svProduct, @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvCompanyName, @NonNull TextView tvDeliveryDetails,
            @NonNull TextView tvProductDetails, @NonNull TextView tvProductName,
            @NonNull TextView tvProductType, @NonNull TextView tvTotalPrice,
            @NonNull TextView tvTotalPriceLabel, @NonNull TextView tvUnitPrice,
            @NonNull TextView tvWeight, @NonNull ViewPager vpImage) {
        this.rootView = rootView;
        this.btAddToOrderList = btAddToOrderList;
        this.etCount = etCount;
        this.ibAdd = ibAdd;
        this.ibSubtract = ibSubtract;
        this.llDots = llDots;
        this.rvProducts = rvProducts;
        this.svProduct = svProduct;
        this.toolbar = toolbar;
        this.tvCompanyName = tvCompanyName;
        this.tvDeliveryDetails = tvDeliveryDetails;
        this.tvProductDetails = tvProductDetails;
        this.tvProductName = tvProductName;
        this.tvProductType = tvProductType;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPriceLabel = tvTotalPriceLabel;
        this.tvUnitPrice = tvUnitPrice;
        this.tvWeight = tvWeight;
        this.vpImage = vpImage;
    }

    /**
     * Hand this to setContentView or a container; it is the same tree the fields were taken from.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated with no parent, so it is not attached and has no container layout
     * params.
     */
    @NonNull
    public static ActivityProductV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given the parent but told not to attach, so the parent only informs layout
     * params. A true attachToParent then calls addView, which throws if parent is null.
     */
    @NonNull
    public static ActivityProductV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_product_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child can throw while the root already sits
        // inside the parent.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a LinearLayout containing all eighteen ids below it, whether
     * or not it came from inflate.
     */
    @NonNull
    public static ActivityProductV2Binding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its id.
        int id;
        // Each assignment to id comes before its lookup, so a break leaves id on the failed view.
        // If both tvTotalPriceLabel and vpImage are absent, only tvTotalPriceLabel is reported,
        // because it is looked up first.
        missingId: {
            id = R.id.btAddToOrderList;
            // A view with this id of a type other than MaterialButton makes the cast throw
            // ClassCastException, skipping the missing-view path.
            MaterialButton btAddToOrderList = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btAddToOrderList == null) {
                break missingId;
            }

            id = R.id.etCount;
            EditText etCount = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCount == null) {
                break missingId;
            }

            id = R.id.ibAdd;
            ImageView ibAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ibAdd == null) {
                break missingId;
            }

            id = R.id.ibSubtract;
            ImageView ibSubtract = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ibSubtract == null) {
                break missingId;
            }

            id = R.id.llDots;
            LinearLayout llDots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDots == null) {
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

            id = R.id.tvDeliveryDetails;
            TextView tvDeliveryDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryDetails == null) {
                break missingId;
            }

            id = R.id.tvProductDetails;
            TextView tvProductDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProductDetails == null) {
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

            id = R.id.tvTotalPriceLabel;
            TextView tvTotalPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPriceLabel == null) {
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

            id = R.id.vpImage;
            ViewPager vpImage = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpImage == null) {
                break missingId;
            }

            // Only reached when all eighteen lookups found a view.
            return new ActivityProductV2Binding((LinearLayout) rootView, btAddToOrderList, etCount,
                    ibAdd, ibSubtract, llDots, rvProducts, svProduct, toolbar, tvCompanyName,
                    tvDeliveryDetails, tvProductDetails, tvProductName, tvProductType,
                    tvTotalPrice, tvTotalPriceLabel, tvUnitPrice, tvWeight, vpImage);
        }
        // The id held at the break is turned into its full resource name, with package, type and
        // entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends binding with a NullPointerException that names it after a fixed
        // prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
