/*
 * Lets the user pick the app language from a single-choice dialog and stores the choice in shared
 * preferences only when OK is pressed, then offers to restart the app. The picked code lives in
 * selectedItem between the list click and the OK click. A restart schedules SplashActivity through
 * AlarmManager shortly ahead, then ends the process.
 */
package asia.ifarmer.retailer.views.activities.home;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivitySettingsBinding;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.SplashActivity;

public class SettingsActivity extends BaseActivity {

    private ActivitySettingsBinding activitySettingsBinding;
    /**
     * Language code picked in the dialog: reset to the stored language each time the dialog opens,
     * changed by list clicks, and written to preferences only on OK.
     */
    String selectedItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySettingsBinding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(activitySettingsBinding.getRoot());
        activitySettingsBinding.cvLang.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // langList and langs are parallel arrays: row i shows langList[i] and
                        // stores langs[i], so their order must match.
                        CharSequence[] langList = {"বাংলা", "English"};
                        final CharSequence[] langs = {"bn", "en"};
                        // Any stored language other than "en" preselects row 0 (bn); for example a
                        // stored "en" gives checked = 1, the English row.
                        int checked = 0;
                        if (Constants.getSharedPreferences().getLang().equals("en")) {
                            checked = 1;
                        }

                        // Without this reset, a row clicked and then cancelled would carry over
                        // and be saved by a later OK with no new click.
                        selectedItem = Constants.getSharedPreferences().getLang();

                        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(SettingsActivity.this).setTitle(getString(R.string.language));
                        // Cancel does nothing, so the stored language stays unchanged.
                        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        });
                        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface anInterface, int i) {
                                // If no row was clicked, this writes back the language read when
                                // the dialog opened.
                                Constants.getSharedPreferences().setLang(selectedItem);
                                showRestartAppDialog();
                            }
                        });

                        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // i is the clicked row of langList, mapped to its code through the
                                // parallel langs array.
                                selectedItem = langs[i].toString();
                            }
                        };
                        // Single-choice list of languages with the current one checked
                        builder.setSingleChoiceItems(langList, checked, clickListener);
                        builder.show();
                    }
                }
        );

        activitySettingsBinding.btBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                }
        );
    }

    private void showRestartAppDialog() {
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(SettingsActivity.this).setTitle(getString(R.string.restart));
        builder.setMessage(getString(R.string.restart_app));
        // Later leaves the process running, and the language saved before this dialog stays
        // stored.
        builder.setNegativeButton(getString(R.string.later), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface anInterface, int i) {
                // Schedule a relaunch of the app shortly after the process exits
                Intent mStartActivity = new Intent(SettingsActivity.this, SplashActivity.class);
                // Fixed request code; with FLAG_CANCEL_CURRENT an existing PendingIntent for the
                // same code and intent is cancelled and replaced rather than reused.
                int mPendingIntentId = 123456;
                PendingIntent mPendingIntent = PendingIntent.getActivity(SettingsActivity.this, mPendingIntentId, mStartActivity,
                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                // RTC fires at wall-clock time now plus 100 ms without waking the device; the
                // alarm has to be set before System.exit, which ends the process immediately.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                // Ends the whole process, not just this activity, so every screen of the app is
                // torn down before the alarm relaunches SplashActivity.
                System.exit(0);
            }
        });
        builder.show();
    }
}
