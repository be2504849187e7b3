/*
 * Gives typed access to fifteen child views of the activity_profile_v2 layout, plus its root.
 * inflate creates the tree and hands the root to bind, which resolves each view by ID in a fixed
 * order and passes them all to the private constructor. Every field is final, so a binding always
 * refers to the single tree it was built from. Either entry point may be used, but bind needs a
 * LinearLayout root containing every listed ID or it throws before any binding exists.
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

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.ramijemli.percentagechartview.PercentageChartView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileV2Binding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ciBusinessInfo;

    @NonNull
    public final CircleImageView ciDeliveryAddress;

    @NonNull
    public final CircleImageView ciPersonalInfo;

    @NonNull
    public final CircleImageView ciRegInfo;

    @NonNull
    public final CardView cvBusinessInfo;

    @NonNull
    public final CardView cvDeliveryAddress;

    @NonNull
    public final CardView cvPersonalInfo;

    @NonNull
    public final CardView cvProgressIndicator;

    @NonNull
    public final CardView cvRegInfo;

    @NonNull
    public final CircleImageView ivEdit;

    @NonNull
    public final CircleImageView ivImage;

    @NonNull
    public final LinearLayout llCompleteProfile;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final PercentageChartView viewId;

    /**
     * The single-argument form produces a root with no parent and no parent layout parameters, so
     * the caller must place getRoot() into the screen itself.
     */
    @NonNull
    public static ActivityProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false, so the inflater never attaches. The parent only
        // supplies layout parameters, and attaching happens on the next line, before bind.
        View root = inflater.inflate(R.layout.activity_profile_v2, parent, false);
        // If attachToParent is true and parent is null, addView is called on null and throws. A
        // parent is therefore required in that case.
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
     * Private, so instances come only from bind, after every view has been checked for null.
     */
    private ActivityProfileV2Binding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView ciBusinessInfo, @NonNull CircleImageView ciDeliveryAddress,
            @NonNull CircleImageView ciPersonalInfo, @NonNull CircleImageView ciRegInfo,
            @NonNull CardView cvBusinessInfo, @NonNull CardView cvDeliveryAddress,
            @NonNull CardView cvPersonalInfo, @NonNull CardView cvProgressIndicator,
            @NonNull CardView cvRegInfo, @NonNull CircleImageView ivEdit,
            @NonNull CircleImageView ivImage, @NonNull LinearLayout llCompleteProfile,
            @NonNull MaterialToolbar toolbar, @NonNull TextView tvName,
            @NonNull PercentageChartView viewId) {
        this.rootView = rootView;
        this.ciBusinessInfo = ciBusinessInfo;
        this.ciDeliveryAddress = ciDeliveryAddress;
        this.ciPersonalInfo = ciPersonalInfo;
        this.ciRegInfo = ciRegInfo;
        this.cvBusinessInfo = cvBusinessInfo;
        this.cvDeliveryAddress = cvDeliveryAddress;
        this.cvPersonalInfo = cvPersonalInfo;
        this.cvProgressIndicator = cvProgressIndicator;
        this.cvRegInfo = cvRegInfo;
        this.ivEdit = ivEdit;
        this.ivImage = ivImage;
        this.llCompleteProfile = llCompleteProfile;
        this.toolbar = toolbar;
        this.tvName = tvName;
        this.viewId = viewId;
    }

    @NonNull
    public static ActivityProfileV2Binding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the throw below with id naming
        // that view. Falling through to the return means all fifteen lookups succeeded.
        missingId: {
            // Lookups run in the written order, so only the first missing view is reported. If
            // both toolbar and tvName are absent, the message names toolbar and tvName is never
            // looked up.
            id = R.id.ciBusinessInfo;
            // A view found under this ID but of another class fails this cast with
            // ClassCastException, not with the missing-view exception.
            CircleImageView ciBusinessInfo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ciBusinessInfo == null) {
                break missingId;
            }

            id = R.id.ciDeliveryAddress;
            CircleImageView ciDeliveryAddress = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ciDeliveryAddress == null) {
                break missingId;
            }

            id = R.id.ciPersonalInfo;
            CircleImageView ciPersonalInfo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ciPersonalInfo == null) {
                break missingId;
            }

            id = R.id.ciRegInfo;
            CircleImageView ciRegInfo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ciRegInfo == null) {
                break missingId;
            }

            id = R.id.cvBusinessInfo;
            CardView cvBusinessInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvBusinessInfo == null) {
                break missingId;
            }

            id = R.id.cvDeliveryAddress;
            CardView cvDeliveryAddress = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvDeliveryAddress == null) {
                break missingId;
            }

            id = R.id.cvPersonalInfo;
            CardView cvPersonalInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvPersonalInfo == null) {
                break missingId;
            }

            id = R.id.cvProgressIndicator;
            CardView cvProgressIndicator = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvProgressIndicator == null) {
                break missingId;
            }

            id = R.id.cvRegInfo;
            CardView cvRegInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvRegInfo == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            CircleImageView ivEdit = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ivImage;
            CircleImageView ivImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.llCompleteProfile;
            LinearLayout llCompleteProfile = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCompleteProfile == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The resource ID is view_id while the field is viewId, so a missing chart is reported
            // under the name view_id.
            id = R.id.view_id;
            PercentageChartView viewId = (PercentageChartView) ViewBindings.findChildViewById(rootView, id);
            if (viewId == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a non-LinearLayout root holding
            // every ID still fails here with ClassCastException.
            return new ActivityProfileV2Binding((LinearLayout) rootView, ciBusinessInfo, ciDeliveryAddress, ciPersonalInfo, ciRegInfo, cvBusinessInfo, cvDeliveryAddress, cvPersonalInfo, cvProgressIndicator, cvRegInfo, ivEdit, ivImage, llCompleteProfile, toolbar, tvName, viewId);
        }
        // The message carries the full resource name of the first missing ID rather than its bare
        // integer.
        throw new NullPointerException("Missing required view with ID: ".concat(
                                              rootView.getResources().getResourceName(id)));
    }
}
