// Stand-in for androidx.viewbinding (the viewbinding artifact is not served): the binding type.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
