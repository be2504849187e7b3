/*
 * Holds the parts of one notification action: a title, a pending intent, an empty extras bundle, a
 * fixed drawable icon, and flags that allow generated replies and mark the action as showing a UI.
 */
package app.support;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import asia.ifarmer.retailer.R;

public final class NotificationAction {
    public final PendingIntent actionIntent;
    public final boolean allowGeneratedReplies;
    public final Bundle extras;
    public IconCompat icon;
    public int iconResId;
    public boolean showsUserInterface;
    public final CharSequence title;

    public NotificationAction(String name, PendingIntent pendingIntent) {
        // The icon never depends on the arguments, so every action gets the same drawable.
        IconCompat icon = IconCompat.createWithResource(null, "", R.drawable.common_full_open_on_phone);
        showsUserInterface = true;
        this.icon = icon;
        // iconResId is set only for a resource icon. Otherwise it stays 0.
        if (icon.getType() == IconCompat.TYPE_RESOURCE) {
            this.iconResId = icon.getResId();
        }
        this.title = name;
        this.actionIntent = pendingIntent;
        this.extras = new Bundle();
        this.allowGeneratedReplies = true;
        this.showsUserInterface = true;
    }
}
