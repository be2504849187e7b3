/*
 * Static helpers that hand screens colour ints to apply at run time. Most read an app colour
 * resource through ContextCompat, and two parse a fixed hex string and ignore the context. One
 * more helper makes a PopupMenu draw its item icons.
 */
package asia.ifarmer.retailer.views.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.widget.PopupMenu;

import androidx.core.content.ContextCompat;

import asia.ifarmer.retailer.R;

/**
 * Colours the screens set on buttons, badges and payment labels at run time.
 */
public final class ActivityColors {

    /**
     * The constructor is private, so nothing can be instantiated; every member is called
     * statically.
     */
    private ActivityColors() {
    }

    public static int getDefaultColor(Context context) {
        return ContextCompat.getColor(context, R.color.black);
    }

    /**
     * This reads the same resource as getActiveTextColor, so changing R.color.red changes badges
     * and active text together.
     */
    public static int getBadgeColor(Context context) {
        return ContextCompat.getColor(context, R.color.red);
    }

    public static int getSecondaryButtonTint(Context context) {
        return ContextCompat.getColor(context, R.color.accent);
    }

    public static int getActiveTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.red);
    }

    public static int getInactiveTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.gray);
    }

    public static int getDialogButtonBackground(Context context) {
        return ContextCompat.getColor(context, R.color.white);
    }

    public static int getDialogButtonTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.black);
    }

    /**
     * The context is unused here because the value comes from a fixed hex string parsed on each
     * call, so resource overrides for other configurations do not affect it.
     */
    public static int bkashColor(Context context) {
        return Color.parseColor("#E2136E");
    }

    /**
     * This works the same way as the method above: a fixed hex string is parsed on each call and
     * the context is ignored.
     */
    public static int bkashBackgroundColor(Context context) {
        return Color.parseColor("#FDE7F0");
    }

    public static int codColor(Context context) {
        return ContextCompat.getColor(context, R.color.accent);
    }

    /** Shows the icons of the menu items, which a PopupMenu hides by default. */
    public static void forcePopupIcons(PopupMenu popupMenu) {
        // PopupMenu.setForceShowIcon exists only from API 29 (Q). On older devices the call is
        // skipped and the menu keeps its icons hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true);
        }
    }
}
