/*
 * Gives typed access to nine child views of the activity_replacement_request layout: a confirm
 * button, a text field, two linear layouts, two recycler lists, the toolbar, a text view and an
 * image pager. inflate builds the tree and hands its root to bind. bind finds each view by ID in
 * the written order and throws on the first one missing. Only a complete set reaches the private
 * constructor, so every field of a binding is non-null and fixed to one view tree.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityReplacementRequestBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btConfirm;

    @NonNull
    public final EditText etOthers;

    @NonNull
    public final LinearLayout llDots;

    @NonNull
    public final LinearLayout llTakePicture;

    @NonNull
    public final RecyclerView rvReasons;

    @NonNull
    public final RecyclerView rvReplacement;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final ViewPager vpImage;

    /**
     * Creates the root with no container, so it carries no parent layout parameters until the
     * caller places it.
     */
    @NonNull
    public static ActivityReplacementRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReplacementRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; the next line does, so bind always receives the layout's root
        // view.
        View root = inflater.inflate(R.layout.activity_replacement_request, parent, false);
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
     * Private, so a binding can only come from bind after all nine views were found.
     */
    private ActivityReplacementRequestBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btConfirm, @NonNull EditText etOthers,
            @NonNull LinearLayout llDots, @NonNull LinearLayout llTakePicture,
            @NonNull RecyclerView rvReasons, @NonNull RecyclerView rvReplacement,
            @NonNull MaterialToolbar toolbar, @NonNull TextView tvOrderId,
            @NonNull ViewPager vpImage) {
        this.rootView = rootView;
        this.btConfirm = btConfirm;
        this.etOthers = etOthers;
        this.llDots = llDots;
        this.llTakePicture = llTakePicture;
        this.rvReasons = rvReasons;
        this.rvReplacement = rvReplacement;
        this.toolbar = toolbar;
        this.tvOrderId = tvOrderId;
        this.vpImage = vpImage;
    }

    @NonNull
    public static ActivityReplacementRequestBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // A null from any lookup breaks out of this block with id naming that view. Reaching the
        // return means none of the nine lookups failed.
        missingId: {
            id = R.id.btConfirm;
            MaterialButton btConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            // The view with this ID must be an EditText or a subclass; any other class fails the
            // cast with ClassCastException instead of the missing-view error.
            id = R.id.etOthers;
            EditText etOthers = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etOthers == null) {
                break missingId;
            }

            // llDots and llTakePicture are both LinearLayouts found under separate IDs, so their
            // order in the constructor call decides which field gets which view.
            id = R.id.llDots;
            LinearLayout llDots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDots == null) {
                break missingId;
            }

            id = R.id.llTakePicture;
            LinearLayout llTakePicture = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTakePicture == null) {
                break missingId;
            }

            id = R.id.rvReasons;
            RecyclerView rvReasons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvReasons == null) {
                break missingId;
            }

            id = R.id.rvReplacement;
            RecyclerView rvReplacement = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvReplacement == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvOrderId;
            TextView tvOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }

            // Checked last. If vpImage and btConfirm are both missing, btConfirm is reported
            // because it is looked up first.
            id = R.id.vpImage;
            ViewPager vpImage = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpImage == null) {
                break missingId;
            }

            // The root is cast only after every child lookup succeeded, so a non-LinearLayout root
            // fails here rather than at the throw below.
            return new ActivityReplacementRequestBinding((LinearLayout) rootView, btConfirm, etOthers, llDots, llTakePicture, rvReasons, rvReplacement, toolbar, tvOrderId, vpImage);
        }
        // Reached only by a break; the message gives the resource name of the first missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(
                                              rootView.getResources().getResourceName(id)));
    }
}
