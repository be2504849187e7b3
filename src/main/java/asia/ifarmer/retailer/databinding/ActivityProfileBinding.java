/*
 * Gives typed access to the one child view of the activity_profile layout. inflate builds the view
 * tree and passes its root to bind, which finds the fragmentHolder frame by ID and wraps it
 * together with the root LinearLayout in an immutable object.
 */
package asia.ifarmer.retailer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.ifarmer.retailer.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityProfileBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentHolder;

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always deferred here, so bind runs on the root itself. Passing parent still
        // lets the inflater give the root the parent's layout parameters. When attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ActivityProfileBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentHolder) {
        this.rootView = rootView;
        this.fragmentHolder = fragmentHolder;
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.fragmentHolder;
            FrameLayout fragmentHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentHolder == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a tree whose root is another view type fails
            // here with ClassCastException.
            return new ActivityProfileBinding((LinearLayout) rootView, fragmentHolder);
        }
        // Reached only through the break, so id still holds the ID whose lookup returned null, and
        // getResourceName turns it into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(
                                              rootView.getResources().getResourceName(id)));
    }
}
