/*
 * Shows the notification screen with its toolbar titled from R.string.notification and the
 * toolbar's navigation icon wired to onBackPressed, so the up arrow and the system back button
 * take the same path.
 */
package asia.ifarmer.retailer.views.activities.home;

import android.os.Bundle;
import android.view.View;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityNotificationBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;

public class NotificationActivity extends BaseActivity {

    /**
     * Inflated in onCreate and null before then; its appBar include holds the toolbar that is
     * configured below.
     */
    private ActivityNotificationBinding activity_notification;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity_notification = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(activity_notification.getRoot());
        activity_notification.appBar.toolbar.setTitle(R.string.notification);
        activity_notification.appBar.toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
    }
}
