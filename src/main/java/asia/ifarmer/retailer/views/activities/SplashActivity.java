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

import androidx.appcompat.widget.k4_2;
import androidx.emoji2.text.v_2;

import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.model.address.CoverageArea;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.LocaleHelper;
import asia.ifarmer.retailer.views.activities.home.HomeActivity;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;

import com.google.android.gms.internal.firebase_auth_api.h9_2;
import com.google.android.gms.internal.mlkit_vision_common.a5_2;
import com.google.android.gms.internal.mlkit_vision_common.g0_2;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.internal.l_2;

import com.google.firebase.FirebaseApp;

import java.util.regex.Pattern;

import l6.e_2;
import l6.i_2;
import l6.n_2;
import l6.p_2;
import l6.q_2;
import l6.r_2;
import l6.s;

import la.g_2;

import u7.j_2;

/**
 * Launch flow: onResume fetches remote config, reads the force-update flag and asks the update
 * service for update info. Unless a forced update starts, it then handles any dynamic link. It
 * opens the logged-in or guest home after a one-second delay.
 */
public class SplashActivity extends BaseActivity {

    private la.c_2 mFirebaseRemoteConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // NO_LIMITS lets the splash layout extend behind the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_splash);

        // Due statuses of stored transactions are refreshed for the saved profile's id on every
        // creation; skipped when no profile is saved.
        if (Constants.getSharedPreferences().getProfile() != null)
            DbClient.getInstance(this).getAppDatabase().getTransactionDao().checkAndUpdateDueStatus(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());

        TextView tvVersion = findViewById(R.id.tvVersion);
        // The shown version is a fixed string, not read from the installed package.
        tvVersion.setText("4.0.0");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new launch intent while the splash is on top runs link handling again.
        handleFirebaseDynamicLinks();
    }

    private void handleFirebaseDynamicLinks() {
        j9.a_2 dynamicLinks;
        synchronized (j9.a_2.class) {
            dynamicLinks = j9.a_2.b(FirebaseApp.d());
        }
        s linkTask = dynamicLinks.a(getIntent());
        e_2<j9.b_2> successListener = new e_2<j9.b_2>() {
            @Override
            public void onSuccess(j9.b_2 pendingDynamicLinkData) {
                // A null result means the launch carried no dynamic link, so the normal start path
                // is taken.
                if (pendingDynamicLinkData != null) {
                    // Get deep link from result (may be null if no link is found)
                    Uri deepLink = null;
                    k9.a_2 linkData = pendingDynamicLinkData.a;
                    if (linkData != null) {
                        String link = linkData.q;
                        if (link != null) {
                            deepLink = Uri.parse(link);
                        }
                    }
                    // The link's "id" query parameter is handed to the home screen as timelineId;
                    // it is null when the link has no id.
                    String timelineId = deepLink.getQueryParameter("id");

                    // open the home screen with the linked timeline id
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (Constants.getSharedPreferences().isLoggedIn()) {
                                // The coverage area is rebuilt from the saved shop address. Any
                                // exception is ignored and the home screen opens anyway.
                                if (Constants.getSharedPreferences().getProfile() != null && Constants.getSharedPreferences().getShopAddress() != null) {
                                    try {
                                        CoverageArea coverageArea = new CoverageArea(Constants.getSharedPreferences().getShopAddress().getCoverageAreaName(), Constants.getSharedPreferences().getShopAddress().getCoverageAreaId(), Constants.getSharedPreferences().getShopAddress().getOperationalAreaId());
                                        Constants.getSharedPreferences().setCoverageArea(coverageArea);
                                    } catch (Exception e) {}
                                }
                                startActivity(new Intent(SplashActivity.this, HomeV2Activity.class).putExtra("timelineId", timelineId));
                            } else {
                                startActivity(new Intent(SplashActivity.this, GuestUserHomeActivity.class).putExtra("timelineId", timelineId));
                            }
                            // Finishing removes the splash so Back from home does not return to
                            // it.
                            finish();
                        }
                    }, 1000);
                } else {
                    openApp();
                }
            }
        };
        // listeners run on the main thread and are bound to this activity's lifecycle
        q_2 executor = i_2.a;
        n_2 successRegistration = new n_2(executor, successListener);
        linkTask.b.b(successRegistration);
        r_2.j(this).k(successRegistration);
        linkTask.s();
        l6.d_2 failureListener = new l6.d_2() {
            @Override
            public void onFailure(Exception e) {
                openApp();
            }
        };
        n_2 failureRegistration = new n_2(executor, failureListener);
        linkTask.b.b(failureRegistration);
        r_2.j(this).k(failureRegistration);
        linkTask.s();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running from onResume repeats the whole check each time the splash comes back to the
        // foreground.
        startChecking();
    }

    private void startChecking() {

        //Remote Config
        mFirebaseRemoteConfig = ((g_2) FirebaseApp.d().b(g_2.class)).b("firebase");
        final v_2 settings = new v_2(new v_2());
        // apply the settings on the remote config's executor
        a5_2.c(mFirebaseRemoteConfig.b, new la.a_2(mFirebaseRemoteConfig, 0, settings));

        s fetchTask = mFirebaseRemoteConfig.a();
        fetchTask.l(this, new l6.c_2() {
            @Override
            public void onComplete(l6.g_2 task) {

                ma.f_2 firebaseRemoteConfig = mFirebaseRemoteConfig.f;

                // read "is_force_update" as a boolean: the active value first, then the default
                ma.a_2 activeConfigs = firebaseRemoteConfig.c;
                String activeValue = ma.f_2.e(activeConfigs, "is_force_update");
                Pattern falsePattern = ma.f_2.f;
                Pattern truePattern = ma.f_2.e;
                boolean forceUpdate;
                lookup:
                {
                    // An active value matching neither pattern falls through to the default. A
                    // missing or unparseable default yields false, so a forced update happens only
                    // when a value explicitly matches the true pattern.
                    if (activeValue != null) {
                        if (truePattern.matcher(activeValue).matches()) {
                            firebaseRemoteConfig.b(ma.f_2.c(activeConfigs), "is_force_update");
                            forceUpdate = true;
                            break lookup;
                        }
                        if (falsePattern.matcher(activeValue).matches()) {
                            firebaseRemoteConfig.b(ma.f_2.c(activeConfigs), "is_force_update");
                            forceUpdate = false;
                            break lookup;
                        }
                    }
                    String defaultValue = ma.f_2.e(firebaseRemoteConfig.d, "is_force_update");
                    if (defaultValue != null) {
                        if (truePattern.matcher(defaultValue).matches()) {
                            forceUpdate = true;
                        } else {
                            if (!falsePattern.matcher(defaultValue).matches()) {
                                ma.f_2.f("is_force_update", "Boolean");
                            }
                            forceUpdate = false;
                        }
                    } else {
                        ma.f_2.f("is_force_update", "Boolean");
                        forceUpdate = false;
                    }
                }

                // The same token is written to both the retailer and the guest preferences so both
                // modules have it.
                Constants.getSharedPreferences().setMixpanelToken(mFirebaseRemoteConfig.c());
                asia.ifarmer.guest.utils.Constants.getSharedPreferences().setMixpanelToken(mFirebaseRemoteConfig.c());

                // Creates instance of the manager.
                Context context = SplashActivity.this;
                k4_2 updateComponent;
                // The update component is built once per process under the class lock and reused
                // after that.
                synchronized (u7.c_2.class) {
                    if (u7.c_2.a == null) {
                        ka.c_2 componentBuilder = new ka.c_2((g0_2) null);
                        Context applicationContext = context.getApplicationContext();
                        // The application context is preferred so the cached component does not
                        // hold on to this activity.
                        z8.a_2 contextModule = new z8.a_2(applicationContext != null ? applicationContext : context);
                        componentBuilder.q = contextModule;
                        u7.c_2.a = new k4_2(contextModule);
                    }
                    updateComponent = u7.c_2.a;
                }
                final u7.f_2 appUpdateManager = (u7.f_2) ((l_2) updateComponent.J).a();
                appUpdateManager.a(new x7.a_2<InstallState>() {
                    @Override
                    public void onStateUpdate(InstallState state) {
                    }
                });

                // request the update info for this package
                String packageName = appUpdateManager.c.getPackageName();
                h9_2 logger = u7.l_2.e;
                u7.l_2 updateService = appUpdateManager.a;
                com.google.android.play.core.internal.f_2 serviceConnection = updateService.a;
                n.a_2 appUpdateInfoTask;
                // With no service connection the lookup is not attempted. The task is completed at
                // once with an InstallException carrying code -9.
                if (serviceConnection == null) {
                    logger.f("onError(%d)", -9);
                    InstallException error = new InstallException(-9);
                    appUpdateInfoTask = new n.a_2(4);
                    appUpdateInfoTask.j(error);
                } else {
                    logger.h("requestUpdateInfo(%s)", packageName);
                    b8.f_2 taskSource = new b8.f_2();
                    serviceConnection.b(new j_2(updateService, taskSource, packageName, taskSource, 0), taskSource);
                    appUpdateInfoTask = taskSource.a;
                }
                final boolean isForceUpdate = forceUpdate;

                b8.b_2<u7.a_2> successListener = new b8.b_2<u7.a_2>() {
                    @Override
                    public void onSuccess(u7.a_2 appUpdateInfo) {

                        // 2: an update is available
                        if (appUpdateInfo.a == 2 && isForceUpdate) {
                            // The update flow starts only when an update is available and the flag
                            // is true. This branch does not continue to link handling.
                            try {
                                appUpdateManager.b(appUpdateInfo, SplashActivity.this);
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
                b8.g_2 executor = b8.c_2.a;
                ((p_2) appUpdateInfoTask.c).a(new b8.d_2(executor, successListener));
                appUpdateInfoTask.l();
                b8.a_2 failureListener = new b8.a_2() {
                    @Override
                    public void onFailure(Exception e) {
                        // A failed update lookup still continues to link handling so the app
                        // opens.
                        handleFirebaseDynamicLinks();
                    }
                };
                ((p_2) appUpdateInfoTask.c).a(new b8.d_2(executor, failureListener));
                appUpdateInfoTask.l();

            }
        });

        // Link handling is also started when the config fetch fails.
        fetchTask.m(new l6.d_2() {
            @Override
            public void onFailure(Exception e) {
                handleFirebaseDynamicLinks();
            }
        });

    }

    private void openApp() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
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
                    asia.ifarmer.guest.utils.Constants.getSharedPreferences().setMixpanelToken(mFirebaseRemoteConfig.c());
                    startActivity(new Intent(SplashActivity.this, GuestUserHomeActivity.class));
                }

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
