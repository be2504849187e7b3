/*
 * Gives typed access to the pager, tab strip and toolbar of the activity_reactors layout. inflate
 * builds the tree and bind resolves the three views by ID, throwing on the first one that is
 * missing, then stores them with the root LinearLayout in final fields. The class only finds
 * views; it sets no adapters or listeners and does not connect the tabs to the pager.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityReactorsBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public static ActivityReactorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReactorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the next line so the root returned here is the one bind inspects. A
        // null parent is allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_reactors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ActivityReactorsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
            @NonNull TabLayout tabs, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityReactorsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Checks run pager, tabs, toolbar in that order. With both tabs and toolbar absent, the
        // block breaks at tabs and the message names tabs.
        missingId: {
            id = R.id.pager;
            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null views. The root must be a
            // LinearLayout or this cast throws.
            return new ActivityReactorsBinding((LinearLayout) rootView, pager, tabs, toolbar);
        }
        // id names the lookup that failed, converted to a resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                                              rootView.getResources().getResourceName(id)));
    }
}
