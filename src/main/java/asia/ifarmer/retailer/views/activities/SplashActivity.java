/*
 * Decides which screen follows the splash. Each time it resumes, it fetches Remote Config, saves
 * the Mixpanel token and asks Play for update info. A forced update starts the Play update flow;
 * any other outcome, failures included, moves on to reading a Firebase Dynamic Link from the
 * intent. A link's "id" query parameter goes as the timelineId extra to HomeV2Activity for a
 * logged-in user, or to GuestUserHomeActivity otherwise. With no link, openApp picks the same two
 * screens without that extra. Both routes wait one second, refresh the saved coverage area from
 * the shop address for logged-in users, and finish the splash.
 */
package asia.ifarmer.retailer.views.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;


import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.model.address.CoverageArea;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.LocaleHelper;
import asia.ifarmer.retailer.views.activities.home.HomeActivity;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class SplashActivity extends BaseActivity {

    /**
     * Assigned in startChecking, and read again in openApp's guest branch for the Mixpanel token.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window lay out past the screen edges, so the splash can draw behind the system
        // bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_splash);

        // The due-status update runs only when a profile is saved, since the id is read through
        // that profile's data and attributes.
        if (Constants.getSharedPreferences().getProfile() != null)
            DbClient.getInstance(this).getAppDatabase().getTransactionDao().checkAndUpdateDueStatus(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());

        TextView tvVersion = findViewById(R.id.tvVersion);
        tvVersion.setText("4.0.0");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleFirebaseDynamicLinks();
    }

    private void handleFirebaseDynamicLinks() {
        FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
        // getDynamicLink reads the link from the activity's current intent.
        Task<PendingDynamicLinkData> linkTask = dynamicLinks.getDynamicLink(getIntent());
        OnSuccessListener<PendingDynamicLinkData> successListener = new OnSuccessListener<PendingDynamicLinkData>() {
            @Override
            public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                // A null result means the intent carries no dynamic link, so the ordinary launch
                // in openApp follows.
                if (pendingDynamicLinkData != null) {
                    // Get deep link from result (may be null if no link is found)
                    Uri deepLink = pendingDynamicLinkData.getLink();
                    // For a link whose query is ?id=42, timelineId is "42"; a link without an id
                    // parameter passes a null extra.
                    String timelineId = deepLink.getQueryParameter("id");

                    // open the home screen with the linked timeline id
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A repeated check (see onResume) opens no second screen.
                            if (isFinishing()) return;
                            if (Constants.getSharedPreferences().isLoggedIn()) {
                                if (Constants.getSharedPreferences().getProfile() != null && Constants.getSharedPreferences().getShopAddress() != null) {
                                    try {
                                        // The coverage area is rebuilt from the saved shop
                                        // address's name, coverage id and operational id. Any
                                        // exception is swallowed, so the user still reaches home.
                                        CoverageArea coverageArea = new CoverageArea(Constants.getSharedPreferences().getShopAddress().getCoverageAreaName(), Constants.getSharedPreferences().getShopAddress().getCoverageAreaId(), Constants.getSharedPreferences().getShopAddress().getOperationalAreaId());
                                        Constants.getSharedPreferences().setCoverageArea(coverageArea);
                                    } catch (Exception e) {}
                                }
                                startActivity(new Intent(SplashActivity.this, HomeV2Activity.class).putExtra("timelineId", timelineId));
                            } else {
                                startActivity(new Intent(SplashActivity.this, GuestUserHomeActivity.class).putExtra("timelineId", timelineId));
                            }
                            // Finishing after starting the next screen keeps the splash off the
                            // back stack.
                            finish();
                        }
                    }, 1000);
                } else {
                    openApp();
                }
            }
        };
        // listeners run on the main thread and are bound to this activity's lifecycle
        linkTask.addOnSuccessListener(this, successListener);
        OnFailureListener failureListener = new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // A failed link lookup is treated like no link.
                openApp();
            }
        };
        linkTask.addOnFailureListener(this, failureListener);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running from onResume repeats the whole check each time the splash comes back to the
        // foreground; only the first check to finish opens a screen.
        startChecking();
    }

    /**
     * Starts the chain of config fetch, then update info, then link handling. Each step starts the
     * next from a task listener, so this method returns before any of them completes.
     */
    private void startChecking() {

        //Remote Config
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // An empty builder keeps the library's default settings.
        final FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(settings);

        // fetchAndActivate fetches the values and, on success, makes them active, all in one task.
        Task<Boolean> fetchTask = mFirebaseRemoteConfig.fetchAndActivate();
        // Registered with this activity, so the listener is dropped when the activity stops.
        fetchTask.addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // A failed fetch completes too; the failure listener below handles it alone.
                if (!task.isSuccessful()) return;

                // read "is_force_update" as a boolean: the active value first, then the default;
                // a value that is not a boolean reads as false
                boolean forceUpdate = mFirebaseRemoteConfig.getBoolean("is_force_update");

                // The token is saved here, before any update check, so screens opened later, such
                // as RegistrationActivity, can build their Mixpanel instance from it.
                Constants.getSharedPreferences().setMixpanelToken(mFirebaseRemoteConfig.getString("mixpanel_token"));
                asia.ifarmer.retailer.utils.Constants.getSharedPreferences().setMixpanelToken(mFirebaseRemoteConfig.getString("mixpanel_token"));

                // Creates instance of the manager.
                final AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(SplashActivity.this);
                appUpdateManager.registerListener(new InstallStateUpdatedListener() {
                    @Override
                    public void onStateUpdate(InstallState state) {
                    }
                });

                // request the update info for this package
                Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
                final boolean isForceUpdate = forceUpdate;

                OnSuccessListener<AppUpdateInfo> successListener = new OnSuccessListener<AppUpdateInfo>() {
                    @Override
                    public void onSuccess(AppUpdateInfo appUpdateInfo) {

                        // 2: an update is available
                        if (appUpdateInfo.updateAvailability() == 2 && isForceUpdate) {
                            try {
                                // The result of the update flow comes back under request code 100
                                // to onActivityResult.
                                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, SplashActivity.this, 100);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }

                        } else {
                            // proceed
                            handleFirebaseDynamicLinks();
                        }
                    }
                };
                // register the listeners with the update info task
                appUpdateInfoTask.addOnSuccessListener(successListener);
                // If the update info can't be fetched, link handling still runs, so the app opens
                // without Play.
                OnFailureListener failureListener = new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        handleFirebaseDynamicLinks();
                    }
                };
                appUpdateInfoTask.addOnFailureListener(failureListener);

            }
        });

        // When the config fetch fails, link handling starts from here instead.
        fetchTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                handleFirebaseDynamicLinks();
            }
        });

    }

    /**
     * Shared end point for launches with no dynamic link. After a one-second delay it opens
     * HomeV2Activity for a logged-in user or GuestUserHomeActivity otherwise, with no timelineId.
     */
    private void openApp() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A repeated check (see onResume) opens no second screen.
                if (isFinishing()) return;
                // For a logged-in user with both a profile and a shop address, the coverage area
                // is refreshed before home opens, the same way as in the link path.
                if (Constants.getSharedPreferences().isLoggedIn()) {
                    if (Constants.getSharedPreferences().getProfile() != null && Constants.getSharedPreferences().getShopAddress() != null) {
                        try {
                            CoverageArea coverageArea = new CoverageArea(Constants.getSharedPreferences().getShopAddress().getCoverageAreaName(), Constants.getSharedPreferences().getShopAddress().getCoverageAreaId(), Constants.getSharedPreferences().getShopAddress().getOperationalAreaId());
                            Constants.getSharedPreferences().setCoverageArea(coverageArea);
                        } catch (Exception e) {
                        }
                    }
                    startActivity(new Intent(SplashActivity.this, HomeV2Activity.class));
                } else {
                    //Remote Config
                    asia.ifarmer.retailer.utils.Constants.getSharedPreferences().setMixpanelToken(mFirebaseRemoteConfig.getString("mixpanel_token"));
                    // Just before this, the guest branch saves the Mixpanel token from Remote
                    // Config again.
                    startActivity(new Intent(SplashActivity.this, GuestUserHomeActivity.class));
                }

                // Runs on both branches, so the splash closes whichever screen was opened.
                finish();
            }
        }, 1000);
    }

    private void showAppUpdateDialog() {

        Dialog dialog = new Dialog(this);
        DialogCustomLayoutBinding binding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        binding.customDialogImg.setVisibility(View.GONE);
        binding.customDialogTitle.setText(getString(R.string.app_update));
        binding.customDialogSubTitle.setText(getString(R.string.all_update_details));

        binding.confirmButton.setText(getText(R.string.update));
        binding.cancelButton.setText(getText(R.string.cancel));

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                String appPackageName = getPackageName();
                try {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (Constants.getSharedPreferences().isLoggedIn())
                                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                            else
                                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            finish();
                        }
                    }, 1000);

                } catch (ActivityNotFoundException exception) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        window.setLayout(ViewGroup.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }

    private void setDefaultLanguage() {

        LocaleHelper.setLocale(this, "bn");
    }

}
