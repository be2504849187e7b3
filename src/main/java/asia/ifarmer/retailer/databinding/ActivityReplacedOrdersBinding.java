/*
 * Gives typed access to the thirteen child views of the activity_replaced_orders layout: three
 * buttons, a card, two recycler lists, the toolbar and six text views. inflate builds the view
 * tree and passes its root to bind. bind resolves each view by ID in declaration order, stops at
 * the first that is missing and throws with that ID's resource name. Only when every lookup
 * succeeds does the private constructor store the views and the root LinearLayout in final fields.
 * The class sets no adapters, text or click handlers.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityReplacedOrdersBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btBack;

    @NonNull
    public final MaterialButton btCancelOrder;

    @NonNull
    public final MaterialButton btRequest;

    @NonNull
    public final CardView cvPreviousOrder;

    @NonNull
    public final RecyclerView rvOrderStatus;

    @NonNull
    public final RecyclerView rvProductList;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDeliveryAddress;

    @NonNull
    public final TextView tvDeliveryContact;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvReplacementReason;

    /**
     * No parent is given, so the root is created detached and without container layout parameters.
     * The caller must add getRoot() to the screen itself.
     */
    @NonNull
    public static ActivityReplacedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReplacedOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never done by the inflater here. The parent argument only informs the
        // root's layout parameters, so the root returned is the layout's own top view.
        View root = inflater.inflate(R.layout.activity_replaced_orders, parent, false);
        // Requires a non-null parent; with a null parent and true, this call throws before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so every instance comes from bind with all fourteen references non-null.
     */
    private ActivityReplacedOrdersBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btBack, @NonNull MaterialButton btCancelOrder,
            @NonNull MaterialButton btRequest, @NonNull CardView cvPreviousOrder,
            @NonNull RecyclerView rvOrderStatus, @NonNull RecyclerView rvProductList,
            @NonNull MaterialToolbar toolbar, @NonNull TextView tvDate,
            @NonNull TextView tvDeliveryAddress, @NonNull TextView tvDeliveryContact,
            @NonNull TextView tvOrderId, @NonNull TextView tvOrderStatus,
            @NonNull TextView tvReplacementReason) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.btCancelOrder = btCancelOrder;
        this.btRequest = btRequest;
        this.cvPreviousOrder = cvPreviousOrder;
        this.rvOrderStatus = rvOrderStatus;
        this.rvProductList = rvProductList;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvDeliveryAddress = tvDeliveryAddress;
        this.tvDeliveryContact = tvDeliveryContact;
        this.tvOrderId = tvOrderId;
        this.tvOrderStatus = tvOrderStatus;
        this.tvReplacementReason = tvReplacementReason;
    }

    @NonNull
    public static ActivityReplacedOrdersBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // The labeled block turns each null lookup into a jump to the throw below. Because id is
        // reassigned before each lookup, it always names the view that failed.
        missingId: {
            // The order of lookups fixes which view is reported. If btBack and tvDate are both
            // absent, btBack is named and the rest are skipped.
            id = R.id.btBack;
            MaterialButton btBack = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btBack == null) {
                break missingId;
            }

            id = R.id.btCancelOrder;
            MaterialButton btCancelOrder = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btCancelOrder == null) {
                break missingId;
            }

            id = R.id.btRequest;
            MaterialButton btRequest = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btRequest == null) {
                break missingId;
            }

            id = R.id.cvPreviousOrder;
            CardView cvPreviousOrder = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvPreviousOrder == null) {
                break missingId;
            }

            // Two RecyclerViews are resolved by different IDs. Exchanging rvOrderStatus and
            // rvProductList in the constructor call would compile but bind each list to the
            // other's field.
            id = R.id.rvOrderStatus;
            RecyclerView rvOrderStatus = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvOrderStatus == null) {
                break missingId;
            }

            id = R.id.rvProductList;
            RecyclerView rvProductList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvProductList == null) {
                break missingId;
            }

            // The ID name toolbar appears in several layouts; the lookup is confined to this
            // root's tree, so it finds only this layout's toolbar.
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDeliveryAddress;
            TextView tvDeliveryAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryAddress == null) {
                break missingId;
            }

            id = R.id.tvDeliveryContact;
            TextView tvDeliveryContact = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryContact == null) {
                break missingId;
            }

            id = R.id.tvOrderId;
            TextView tvOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tvOrderStatus;
            TextView tvOrderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tvReplacementReason;
            TextView tvReplacementReason = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReplacementReason == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails this cast even when all
            // thirteen children were found.
            return new ActivityReplacedOrdersBinding((LinearLayout) rootView, btBack, btCancelOrder, btRequest, cvPreviousOrder, rvOrderStatus, rvProductList, toolbar, tvDate, tvDeliveryAddress, tvDeliveryContact, tvOrderId, tvOrderStatus, tvReplacementReason);
        }
        // Runs only after a break; getResourceName turns the failing numeric ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                                              rootView.getResources().getResourceName(id)));
    }
}
