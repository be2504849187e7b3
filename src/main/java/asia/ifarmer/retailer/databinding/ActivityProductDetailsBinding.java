/*
 * Wraps the activity_product_details layout by turning its view tree into one object with a typed
 * field per required child. The inflate overloads create the tree from the layout resource and
 * always finish by calling bind. bind resolves each child by id in a fixed order, casts it, and
 * builds the instance through the private constructor only when every child was found. Callers
 * show the layout through getRoot and work with the children, such as the image pager and the dot
 * container, through the public fields.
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
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Every instance is complete, because bind returns one only after all eighteen child views were
 * found and cast.
 */
public final class ActivityProductDetailsBinding {
    /**
     * Kept private and exposed only through getRoot; bind's cast means the layout's root has to be
     * a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btAddToOrderList;

    @NonNull
    public final EditText etCount;

    /**
     * Typed as ImageView, so the view with this id must be an ImageView or a subclass of it, or
     * the cast in bind fails.
     */
    @NonNull
    public final ImageView ibAdd;

    @NonNull
    public final ImageView ibSubtract;

    /**
     * A LinearLayout nested inside the root, separate from rootView; nothing here adds children to
     * it.
     */
    @NonNull
    public final LinearLayout llDots;

    @NonNull
    public final ScrollView svProduct;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvAdded;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvDeliveryDetails;

    @NonNull
    public final TextView tvPriceStrike;

    @NonNull
    public final TextView tvProductDetails;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductType;

    @NonNull
    public final TextView tvQuantityIndicatorAndTotalPrice;

    @NonNull
    public final TextView tvUnitPrice;

    @NonNull
    public final TextView tvWeight;

    /**
     * No adapter is attached to this ViewPager here, so the caller must supply one before it shows
     * pages.
     */
    @NonNull
    public final ViewPager vpImage;

    private ActivityProductDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btAddToOrderList, @NonNull EditText etCount,
            @NonNull ImageView ibAdd, @NonNull ImageView ibSubtract,
            @NonNull LinearLayout llDots, @NonNull ScrollView svProduct,
            @NonNull MaterialToolbar toolbar, @NonNull TextView tvAdded,
            @NonNull TextView tvCompanyName, @NonNull TextView tvDeliveryDetails,
            @NonNull TextView tvPriceStrike, @NonNull TextView tvProductDetails,
            @NonNull TextView tvProductName, @NonNull TextView tvProductType,
            @NonNull TextView tvQuantityIndicatorAndTotalPrice, @NonNull TextView tvUnitPrice,
            @NonNull TextView tvWeight, @NonNull ViewPager vpImage) {
        this.rootView = rootView;
        this.btAddToOrderList = btAddToOrderList;
        this.etCount = etCount;
        this.ibAdd = ibAdd;
        this.ibSubtract = ibSubtract;
        this.llDots = llDots;
        this.svProduct = svProduct;
        this.toolbar = toolbar;
        this.tvAdded = tvAdded;
        this.tvCompanyName = tvCompanyName;
        this.tvDeliveryDetails = tvDeliveryDetails;
        this.tvPriceStrike = tvPriceStrike;
        this.tvProductDetails = tvProductDetails;
        this.tvProductName = tvProductName;
        this.tvProductType = tvProductType;
        this.tvQuantityIndicatorAndTotalPrice = tvQuantityIndicatorAndTotalPrice;
        this.tvUnitPrice = tvUnitPrice;
        this.tvWeight = tvWeight;
        this.vpImage = vpImage;
    }

    /**
     * Returns the same LinearLayout that bind received, so adding it to a window or container
     * shows the views these fields refer to.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is neither attached nor given layout params from a
     * container.
     */
    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attaching. The parent only supplies layout params, and
     * attaching happens below through addView so that bind still receives the layout's own root.
     */
    @NonNull
    public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_product_details, parent, false);
        // When attachToParent is true, parent cannot be null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child is reported here, after the root may already have been added to the
        // parent.
        return bind(root);
    }

    /**
     * Works on a tree from any source, as long as its root is a LinearLayout and it holds every
     * required id below that root.
     */
    @NonNull
    public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its id.
        int id;
        // A break jumps past the return to the error path. Lookups follow field-name order, so if
        // llDots and vpImage are both absent the message names llDots.
        missingId: {
            id = R.id.btAddToOrderList;
            // If a view with this id exists but is not a MaterialButton, the cast throws
            // ClassCastException and no missing-view message is built.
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

            id = R.id.tvAdded;
            TextView tvAdded = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAdded == null) {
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

            id = R.id.tvPriceStrike;
            TextView tvPriceStrike = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPriceStrike == null) {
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

            id = R.id.tvQuantityIndicatorAndTotalPrice;
            TextView tvQuantityIndicatorAndTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvQuantityIndicatorAndTotalPrice == null) {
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

            // Runs only when none of the eighteen lookups was null.
            return new ActivityProductDetailsBinding((LinearLayout) rootView, btAddToOrderList,
                    etCount, ibAdd, ibSubtract, llDots, svProduct, toolbar, tvAdded, tvCompanyName,
                    tvDeliveryDetails, tvPriceStrike, tvProductDetails, tvProductName, tvProductType,
                    tvQuantityIndicatorAndTotalPrice, tvUnitPrice, tvWeight, vpImage);
        }
        // Converts the id held at the moment of the break into its resource name, so the message
        // shows a readable name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException, with the name appended to a fixed
        // prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
