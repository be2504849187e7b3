/*
 * Gives typed access to the six views of the activity_registration layout: two buttons, a
 * CustomViewPager, the toolbar and two text views. inflate builds the view tree and passes its
 * root to bind, which looks up each view by ID in a fixed order and throws a NullPointerException
 * naming the first one that is missing. Only a fully resolved set reaches the private constructor,
 * so every public field is non-null once a binding exists. The root is held only for getRoot.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.views.custom.CustomViewPager;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityRegistrationBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btPrevious;

    @NonNull
    public final MaterialButton btSubmit;

    @NonNull
    public final CustomViewPager pager;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvCounter;

    @NonNull
    public final TextView tvNext;

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation, so the following addView is the only attach step and
        // bind always receives the layout root.
        View root = inflater.inflate(R.layout.activity_registration, parent, false);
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
     * Only bind calls this, and only after all six lookups have returned views.
     */
    private ActivityRegistrationBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btPrevious, @NonNull MaterialButton btSubmit,
            @NonNull CustomViewPager pager, @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvCounter, @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.btPrevious = btPrevious;
        this.btSubmit = btSubmit;
        this.pager = pager;
        this.toolbar = toolbar;
        this.tvCounter = tvCounter;
        this.tvNext = tvNext;
    }

    @NonNull
    public static ActivityRegistrationBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Any null lookup leaves this block early with id set to that view's ID. If btSubmit is
        // missing, the block exits at the second check and the later four views are not searched.
        missingId: {
            id = R.id.btPrevious;
            AppCompatButton btPrevious = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btPrevious == null) {
                break missingId;
            }

            id = R.id.btSubmit;
            MaterialButton btSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.pager;
            // The view under R.id.pager must be a CustomViewPager here; a plain ViewPager with
            // that ID would fail this cast. Each binding searches only its own tree, so the same
            // ID name can hold a different type in another layout.
            CustomViewPager pager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCounter;
            TextView tvCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCounter == null) {
                break missingId;
            }

            id = R.id.tvNext;
            TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            // Arguments follow the constructor's order: buttons, pager, toolbar, then the two text
            // views. Swapping two of the TextView arguments would still compile.
            return new ActivityRegistrationBinding((LinearLayout) rootView, btPrevious, btSubmit, pager, toolbar, tvCounter, tvNext);
        }
        // Thrown only after a break, with the failing ID's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                                              rootView.getResources().getResourceName(id)));
    }
}
