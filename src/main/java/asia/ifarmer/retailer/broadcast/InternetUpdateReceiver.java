/*
 * Turns every broadcast it receives into a new CheckInternetConnection event posted on the default
 * EventBus, ignoring the intent and context entirely.
 */
package asia.ifarmer.retailer.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import asia.ifarmer.retailer.views.events.CheckInternetConnection;

import org.greenrobot.eventbus.EventBus;

public class InternetUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new CheckInternetConnection());
    }
}
