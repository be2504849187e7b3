/*
 * Serves as the retailer's home screen: it fetches the retailer's details, shows profile
 * completeness and the avatar, and routes taps to the other screens. onCreate builds the view, a
 * shared progress dialog, the view-model observers, Firebase anonymous sign-in and FCM token
 * upload, and all click handlers. Each details response is written to shared preferences and the
 * local User row, then drawn. Pending local profile edits go out through updateProfile, whose
 * reply triggers a details re-fetch 500 ms later. onResume re-fetches details and starts data pull
 * or sync jobs when online. onStart and onStop pair the connectivity receiver with EventBus
 * registration, so CheckSyncDone events refresh the sync icon and the unsynced-data banner.
 */
package asia.ifarmer.retailer.views.activities.home;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.broadcast.InternetUpdateReceiver;
import asia.ifarmer.retailer.databinding.ActivityHomeBinding;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.databinding.DialogDatasyncWarningBinding;
import asia.ifarmer.retailer.databinding.DialogNewTransactionBinding;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.User;
import asia.ifarmer.retailer.model.db.UserStatistics;
import asia.ifarmer.guest.model.fcm.FcmTokenUpdateResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.NidVerificationResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.services.dataSync.DataPullJobService;
import asia.ifarmer.retailer.services.dataSync.DataSyncJobService;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.RetailerDetailsViewModel;
import asia.ifarmer.retailer.views.activities.AddNidActivity;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.camera.Camera2Activity;
import asia.ifarmer.retailer.views.activities.customer.CustomerListActivity;
import asia.ifarmer.retailer.views.activities.demandRequest.OrderListActivity;
import asia.ifarmer.retailer.views.activities.demandRequest.ProductListActivity;
import asia.ifarmer.retailer.views.activities.notification.NotificationListActivity;
import asia.ifarmer.retailer.views.activities.profileV2.InfoCollectionSecondStepActivity;
import asia.ifarmer.retailer.views.activities.report.ReportActivity;
import asia.ifarmer.retailer.views.activities.timeline.TimelinesActivity;
import asia.ifarmer.retailer.views.activities.transaction.AllTransactionListV2Activity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionCameraActivity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionTypeInfoActivity;
import asia.ifarmer.retailer.views.events.CheckSyncDone;

import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import androidx.lifecycle.ViewModelProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ramijemli.percentagechartview.PercentageChartView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.HashMap;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import okhttp3.RequestBody;
import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.greenrobot.eventbus.ThreadMode;

import com.google.android.material.transition.MaterialContainerTransform;

public class HomeActivity extends BaseActivity {
    private ActivityHomeBinding activityHomeBinding; //Binding
    /* Private attributes */
    private RetailerDetailsViewModel retailerDetailsViewModel;
    /**
     * Last value delivered by the details live data, set before any checks, so it can hold null or
     * an error response. onResume redraws the avatar only when this is non-null and has no
     * response message.
     */
    private RetailerDetailsResponseDto retailer;
    /**
     * Shared spinner: shown at the end of onCreate and by updateProfile, and dismissed by the
     * details and profile-update observers. It keeps whichever message was set last.
     */
    private ProgressDialog pd;
    /**
     * Local database row for the cached profile's phone. It is null when no profile is cached or
     * no row matches, and the give-info tap then goes straight to AddNidActivity. It is reloaded
     * after every successful details response.
     */
    private User user;
    /**
     * Root reference of the Firebase realtime database; updateUserStats writes one child under it,
     * keyed by the retailer id.
     */
    private com.google.firebase.database.DatabaseReference mDatabase;
    private FirebaseAuth mAuth;
    /**
     * Pin passed by the launching intent, possibly null. It is copied onto the local user only
     * when that row has no pin yet.
     */
    private String pin;
    /**
     * Built in onCreate, registered in onStart and unregistered in onStop, so it only receives
     * broadcasts while the activity is started.
     */
    InternetUpdateReceiver receiver;
    IntentFilter intentFilter;
    /**
     * The platform's connectivity-change broadcast action, the only action added to intentFilter.
     */
    static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* Full screen */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        /* inflate layout */
        activityHomeBinding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(activityHomeBinding.getRoot());

        /* Progress dialog */
        this.pd = new ProgressDialog(this);
        this.pd.setMessage(getString(R.string.please_wait));

        /* Address pulling static */
        DataPullJobService.startAddressPulling(this);

        /* Connectivity change receiver */
        intentFilter= new IntentFilter();
        intentFilter.addAction(CONNECTIVITY_ACTION);
        receiver = new InternetUpdateReceiver();

        /* Get pin from intent */
        this.pin = getIntent().getStringExtra("pin");

        /* Init view model */
        retailerDetailsViewModel = new ViewModelProvider(this).get(RetailerDetailsViewModel.class);
        // Runs before any observer is attached or getDetails is called, since both onResume and
        // the observers below rely on the view model being ready.
        this.retailerDetailsViewModel.init();

        /* Firebase */
        this.mDatabase = com.google.firebase.database.FirebaseDatabase.getInstance().getReference();
        this.mAuth = FirebaseAuth.getInstance();
        // Passing the activity scopes the listener to its lifecycle. User statistics are written
        // only when sign-in succeeds and a profile is already cached, because updateUserStats
        // reads the id and phone from that profile.
        mAuth.signInAnonymously().addOnCompleteListener(this, new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                if (task.isSuccessful() && Constants.getSharedPreferences().getProfile() != null) {
                    updateUserStats();
                }
            }
        });



        /* Get user from db and update profile if an update is pending */
        if(Constants.getSharedPreferences().getProfile() != null) {
            this.user = DbClient.getInstance(this).getAppDatabase().getUserDao().getUserByPhone(Constants.getSharedPreferences().getProfile().getData().getAttributes().getPhone());
            if (Constants.checkConnection(this)) {
                // Only update status 1 or 2, together with a connection, sends the local edits.
                // Any other status, a missing row or being offline skips the upload.
                if (this.user != null && (this.user.getUpdateStatus() == 2 || this.user.getUpdateStatus() == 1)) {
                    updateProfile();
                }
            }
        }

        /* Show unsynced data warning */
        activityHomeBinding.llInfoDataSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog alertDialog = new AlertDialog.Builder(HomeActivity.this).create();
                DialogDatasyncWarningBinding binding = DialogDatasyncWarningBinding.inflate(getLayoutInflater());

                binding.ibExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                /* Set dialog content view */
                FrameLayout root = binding.getRoot();
                alertDialog.setView(root);
                alertDialog.show();
            }
        });

        /* Observe getting home details response */
        retailerDetailsViewModel.getLiveData().observe(HomeActivity.this, new Observer<RetailerDetailsResponseDto>() {
            @Override
            public void onChanged(RetailerDetailsResponseDto retailerDetailsResponseDto) {
                // Stored before the null check, so a null response also clears the stored
                // retailer.
                retailer = retailerDetailsResponseDto;
                /* Error handling */
                if (retailerDetailsResponseDto == null) {
                    pd.dismiss();
                    return;
                } else if (retailerDetailsResponseDto.getResponseMsg() != null) {
                    Toast.makeText(HomeActivity.this, retailerDetailsResponseDto.getResponseMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    /// save profile info to db
                    User saveUser = DbClient.getInstance(HomeActivity.this).getAppDatabase().getUserDao().getUserByPhone(retailerDetailsResponseDto.getData().getAttributes().getPhone());
                    Constants.getSharedPreferences().setProfile(retailerDetailsResponseDto);
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(
                            Constants.getSharedPreferences().getProfile().getData().getAttributes().getPhone());
                    // The pin is filled in only once. If the intent carried no pin, this stores
                    // null and the row stays without one.
                    if (saveUser != null && saveUser.getPin() == null) {
                        saveUser.setPin(pin);
                        DbClient.getInstance(HomeActivity.this).getAppDatabase().getUserDao().update(saveUser);
                    }

                    /** Donut chart **/
                    if (Integer.parseInt(retailerDetailsResponseDto.getData().getAttributes().getProfileCompleteness()) == 100) {
                        activityHomeBinding.llCompleteProfile.setVisibility(View.GONE);
                    } else {
                        activityHomeBinding.llCompleteProfile.setVisibility(View.VISIBLE);
                        PercentageChartView pcv = activityHomeBinding.viewId;
                        // For example, "65" becomes 65.0f and the chart animates to 65 percent.
                        float toProgress = (float) Integer.parseInt(retailerDetailsResponseDto.getData().getAttributes().getProfileCompleteness());

                        // Values outside 0 to 100, such as 120 or -5, throw instead of being
                        // drawn.
                        if (toProgress < 0 || toProgress > 100)
                            throw new IllegalArgumentException("Progress value must be positive and less or equal to 100.");

                        pcv.setProgress(toProgress, true);
                    }

                    // The listener is replaced on each successful response. It uses the
                    // completeness of the response that set it, but it reads the user field and
                    // the cached profile flags at the moment of the tap.
                    activityHomeBinding.btGiveInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (user == null) {
                                startActivity(new Intent(HomeActivity.this, AddNidActivity.class));
                                return;
                            }
                            // Completeness of 50 or less. A NID front path that does not start
                            // with "http" is a local file not yet uploaded. If that is not the
                            // case, or the NID is verified, a present front goes to
                            // InfoCollectionSecondStepActivity when business info is missing, and
                            // a null front goes to AddNidActivity. A local, unverified front goes
                            // to AddNidActivity. For example, completeness 40 with a front value
                            // starting "http" and no business info opens
                            // InfoCollectionSecondStepActivity.
                            if (Integer.parseInt(retailerDetailsResponseDto.getData().getAttributes().getProfileCompleteness()) <= 50) {
                                if (!(user.getNidFrontS3Url() != null && !user.getNidFrontS3Url().startsWith("http")) || Constants.getSharedPreferences().getProfile().getData().getAttributes().getNidVerified()) {
                                    if (user.getNidFrontS3Url() != null) {
                                        if (!Constants.getSharedPreferences().getProfile().getData().getAttributes().getBusinessInfoFlag()) {
                                            startActivity(new Intent(HomeActivity.this, InfoCollectionSecondStepActivity.class));
                                        }
                                    } else {
                                        startActivity(new Intent(HomeActivity.this, AddNidActivity.class));
                                    }
                                } else {
                                    startActivity(new Intent(HomeActivity.this, AddNidActivity.class));
                                }
                            } else {
                                // Completeness above 50. A local front opens AddNidActivity while
                                // unverified, or InfoCollectionSecondStepActivity once verified
                                // and without business info. An uploaded front needs only business
                                // info, and a null front opens AddNidActivity. When NID and
                                // business info are both done, the tap does nothing.
                                if (user.getNidFrontS3Url() != null && !user.getNidFrontS3Url().startsWith("http")) {
                                    if (!Constants.getSharedPreferences().getProfile().getData().getAttributes().getNidVerified()) {
                                        startActivity(new Intent(HomeActivity.this, AddNidActivity.class));
                                    } else if (!Constants.getSharedPreferences().getProfile().getData().getAttributes().getBusinessInfoFlag()) {
                                        startActivity(new Intent(HomeActivity.this, InfoCollectionSecondStepActivity.class));
                                    }
                                } else if (user.getNidFrontS3Url() != null) {
                                    if (!Constants.getSharedPreferences().getProfile().getData().getAttributes().getBusinessInfoFlag()) {
                                        startActivity(new Intent(HomeActivity.this, InfoCollectionSecondStepActivity.class));
                                    }
                                } else {
                                    startActivity(new Intent(HomeActivity.this, AddNidActivity.class));
                                }
                            }
                        }
                    });

                    /* Get images */
                    Glide.with(HomeActivity.this)
                            .load(retailerDetailsResponseDto.getData().getAttributes().getAvatarS3Url())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_avatar)
                                    .circleCrop()
                                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                            .into(activityHomeBinding.ivProfile);
                    Glide.with(HomeActivity.this)
                            .load(retailerDetailsResponseDto.getData().getAttributes().getAvatarS3Url())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_avatar)
                                    .circleCrop()
                                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                            .into(activityHomeBinding.ivLarge);

                    /* Set data */
                    activityHomeBinding.tvName.setText(retailerDetailsResponseDto.getData().getAttributes().getName());

                    /* Save data to shared pref */
                    Constants.getSharedPreferences().setProfile(retailerDetailsResponseDto);

                    /* Save user */
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(
                            Constants.getSharedPreferences().getProfile().getData().getAttributes().getPhone());
                    // Reloads the row so the give-info handler sees the latest local state after
                    // the save above.
                    HomeActivity.this.user = DbClient.getInstance(HomeActivity.this).getAppDatabase().getUserDao().getUserByPhone(Constants.getSharedPreferences().getProfile().getData().getAttributes().getPhone());
                }

                // Reached by both the success and the error-message branches. The null branch
                // dismisses earlier.
                pd.dismiss();
            }
        });

        /* Observe profile update response */
        retailerDetailsViewModel.getUpDatedRetailerLiveData().observe(HomeActivity.this, new Observer<RetailerDetailsResponseDto>() {
            @Override
            public void onChanged(RetailerDetailsResponseDto upDatedRetailerDto) {
                pd.dismiss();

                // Wait for 500ms and execute the runnable
                final Handler handler = new Handler();
                // The no-argument Handler binds to the looper of the current thread, the main
                // thread here, so getDetails runs on the main thread 500 ms later.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        retailerDetailsViewModel.getDetails();
                    }
                }, 500);
            }
        });

        /* Observe nid verification */
        retailerDetailsViewModel.getNidVerifyLiveData().observe(HomeActivity.this, new Observer<NidVerificationResponseDto>() {
            @Override
            public void onChanged(NidVerificationResponseDto nidVerificationResponseDto) {
                // Code 200 re-fetches details so the verified state shows. Any other code shows
                // the server message in a dialog that leads back to AddNidActivity.
                if(nidVerificationResponseDto.getResponseCode() == 200) {
                    retailerDetailsViewModel.getDetails();
                } else {
                    showNidVerificationErrorDialog(nidVerificationResponseDto);
                }
            }
        });

        /* Open large profile image  */
        activityHomeBinding.ivProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.this.showEndView(view, activityHomeBinding.ivLarge);
            }
        });

        activityHomeBinding.ivLarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The backdrop is hidden first, so it is already gone while the large image
                // shrinks back.
                HomeActivity.this.activityHomeBinding.viewBg.setVisibility(View.GONE);
                HomeActivity.this.showEndView(view, activityHomeBinding.ivProfile);
            }
        });

        // Tapping the backdrop behaves like tapping the large image: it collapses it back to the
        // small avatar.
        activityHomeBinding.viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.this.activityHomeBinding.viewBg.setVisibility(View.GONE);
                HomeActivity.this.showEndView(HomeActivity.this.activityHomeBinding.ivLarge, activityHomeBinding.ivProfile);
            }
        });

        /* Observe update firebase token response */
        retailerDetailsViewModel.getUpdateFcmToken().observe(this, new Observer<FcmTokenUpdateResponseDto>() {
            @Override
            public void onChanged(FcmTokenUpdateResponseDto fcmTokenUpdateResponseDto) {
            }
        });

        /* Get token for notification */
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        // A failed token fetch is dropped without a retry. A success sends the token to the server
        // with the platform label "android".
        OnCompleteListener<String> tokenListener = new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                // Get new FCM registration token
                String token = task.getResult();
                retailerDetailsViewModel.updateFcmToken(token, "android");
            }
        };
        /* Listen for the token on the main thread */
        Task<String> tokenTask = firebaseMessaging.getToken();
        tokenTask.addOnCompleteListener(tokenListener);


        /* responsible for start loader */
        pd.show();

        /* Start activity of notification */
        activityHomeBinding.ivNotifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, NotificationActivity.class));
            }
        });

        /* Manual data sync */
        activityHomeBinding.ivSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only "yes" starts the jobs, pull first and then sync. "No" just closes the
                // dialog.
                new AlertDialog.Builder(HomeActivity.this)
                        .setTitle(getString(R.string.data_sync))
                        .setMessage(getString(R.string.data_sync_details))
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Constants.startPullService(HomeActivity.this);
                                Constants.startSyncService(HomeActivity.this);
                            }
                        })
                        .setNegativeButton(R.string.no, null)
                        .setIcon(R.mipmap.ic_launcher)
                        .show();
            }
        });

        /* Menus */
        /* Settings */
        activityHomeBinding.ivSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, MoreOptionsActivity.class));
            }
        });

        /* Report */
        activityHomeBinding.cvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, ReportActivity.class));
            }
        });

        /* Timeline */
        activityHomeBinding.cvTimeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, TimelinesActivity.class));
            }
        });

        /* Customer list */
        activityHomeBinding.cvCustomerList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, CustomerListActivity.class));
            }
        });


        /* Ledger book */
        activityHomeBinding.cvLedgerBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, AllTransactionListV2Activity.class));

            }
        });

        /* new ledger */
        activityHomeBinding.cvNewLedger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a dialog that offers either a picture-based entry or the transaction type
                // info screen.
                showNewTransactionDialog();
            }
        });

        /* OCR */
        activityHomeBinding.cvOcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, Camera2Activity.class));
            }
        });


        /* Activity for  notification list */
        activityHomeBinding.ivNotifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, NotificationListActivity.class));
            }
        });

        // Both cards share one listener class and differ only by the index argument: 0 for order
        // product, 1 for order history.
        activityHomeBinding.cvOrderProduct.setOnClickListener(new HomeClickListener(HomeActivity.this, 0));
        activityHomeBinding.cvOrderHistory.setOnClickListener(new HomeClickListener(HomeActivity.this, 1));

    }



    /**
     * Morphs v1 into v2 over 500 ms along an arc, with a scrim behind. Used in both directions
     * between the small and large avatar.
     */
    private void showEndView(View v1, View v2) {


        MaterialContainerTransform transform = new MaterialContainerTransform();
        // The color resource is read as its text form and parsed into an int for the scrim.
        transform.setScrimColor(Color.parseColor(getString(R.color.semi_black)));
        transform.setPathMotion(new com.google.android.material.transition.MaterialArcMotion());
        transform.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        transform.setDuration(500);
        transform.addListener(new androidx.transition.TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                // When the transition ends, the backdrop copies the large image's visibility: it
                // is shown after expanding and hidden after collapsing.
                HomeActivity.this.activityHomeBinding.viewBg.setVisibility(activityHomeBinding.ivLarge.getVisibility());
            }
        });
        transform.setStartView(v1);
        transform.setEndView(v2);
        // Only v2 is targeted, so no other view in the root animates.
        transform.addTarget(v2);

        // This must come before the visibility changes below, so the transition captures the start
        // state and animates to the new one.
        TransitionManager.beginDelayedTransition(activityHomeBinding.root, transform);
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.VISIBLE);
    }


    private void updateProfile() {
        // Replaces the "please wait" text, and later uses of the spinner keep it.
        this.pd.setMessage(getString(R.string.profile_updating));
        this.pd.show();
        // Each entry becomes one multipart part. Text fields are added only when non-null and
        // non-empty, so the server receives only values that are set.
        HashMap<String, RequestBody> hashMap = new HashMap<>();
        if (this.user.getDivision() != null && !this.user.getDivision().equals(""))
            hashMap.put("division_id", RequestBody.create(MediaType.parse("text/plain"), "" + DbClient.getInstance(this).getAppDatabase().getAddressDao().getDivisionByName(this.user.getDivision()).getId()));

        if (this.user.getDistrict() != null && !this.user.getDistrict().equals(""))
            hashMap.put("district_id", RequestBody.create(MediaType.parse("text/plain"), "" + DbClient.getInstance(this).getAppDatabase().getAddressDao().getDistrictByName(this.user.getDistrict()).getId()));

        if (this.user.getUpazila() != null && !this.user.getUpazila().equals(""))
            hashMap.put("upazila_id", RequestBody.create(MediaType.parse("text/plain"), "" + DbClient.getInstance(this).getAppDatabase().getAddressDao().getUpazilaByName(this.user.getUpazila()).getId()));

        if (this.user.getUnion() != null && !this.user.getUnion().equals(""))
            hashMap.put("union_id", RequestBody.create(MediaType.parse("text/plain"), "" + DbClient.getInstance(this).getAppDatabase().getAddressDao().getUnionByName(this.user.getUnion()).getId()));


        if (this.user.getAdditionalContactNo() != null && !this.user.getAdditionalContactNo().equals(""))
            hashMap.put("additional_contact_no", RequestBody.create(MediaType.parse("text/plain"), this.user.getAdditionalContactNo()));

        if (this.user.getLicenseNo() != null && !this.user.getLicenseNo().equals(""))
            hashMap.put("license_no", RequestBody.create(MediaType.parse("text/plain"), this.user.getLicenseNo()));


        // Always sent, with no emptiness check, converted through string concatenation.
        hashMap.put("years_in_experience", RequestBody.create(MediaType.parse("text/plain"), "" + this.user.getYearsInExperience()));

        if (this.user.getAddress() != null && !this.user.getAddress().equals(""))
            hashMap.put("address", RequestBody.create(MediaType.parse("text/plain"), this.user.getAddress()));

        // Only a local path, one not starting with "http", is uploaded as a file. The key carries
        // the filename inside the part header, giving names like license<millis>.jpg.
        if (this.user.getLicenseS3Url() != null && !this.user.getLicenseS3Url().startsWith("http")) {
            File file = new File(this.user.getLicenseS3Url());
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            hashMap.put("license_image\"; filename=\"license" + System.currentTimeMillis() + ".jpg\"", requestBody);
        }

        // The profile update is sent before NID verification. Each reply arrives in its own
        // observer in onCreate.
        retailerDetailsViewModel.updateRetailerInfo(hashMap);

        // Verification is requested only when both NID sides are still local files.
        if (this.user.getNidFrontS3Url() != null && !this.user.getNidFrontS3Url().startsWith("http") && this.user.getNidBackS3Url() != null && !this.user.getNidBackS3Url().startsWith("http")) {
            retailerDetailsViewModel.verifyNid(this.user.getNidFrontS3Url(), this.user.getNidBackS3Url());
        }
    }

    /* On Back Pressed */
    @Override
    public void onBackPressed() {
        // A visible backdrop means the large avatar is open. Back then collapses it instead of
        // offering to exit.
        if(this.activityHomeBinding.viewBg.getVisibility() == View.VISIBLE) {
            this.activityHomeBinding.viewBg.setVisibility(View.GONE);
            showEndView(activityHomeBinding.ivLarge, activityHomeBinding.ivProfile);
        } else {
            showExitDialog();
        }
    }

    /* on resume */
    @Override
    public void onResume() {
        super.onResume();

        // Every resume re-fetches details, so edits made in screens opened from here show on
        // return.
        retailerDetailsViewModel.getDetails();

        // When online, the sync icon is shown. The banner is left as it is here and is refreshed
        // only offline or by onSyncUpdate.
        if (isInternetAvailable()) {
            this.activityHomeBinding.ivSync.setVisibility(View.VISIBLE);
            // The customer and transaction pull flags are checked separately. Each branch with a
            // finished pull starts both sync jobs, so when both pulls are done each sync start is
            // called twice.
            if (!Constants.getSharedPreferences().getOfflineDataPullIsDone()) {
                DataPullJobService.startCustomerPulling(this);
            } else {
                DataSyncJobService.startSyncingCustomer(this);
                DataSyncJobService.startSyncingTransaction(this);
            }
            if (!Constants.getSharedPreferences().getOfflineTransactionPullIsDone()) {
                DataPullJobService.startTransactionPulling(this);
                Log.e("data tra", "pull");
            } else {
                DataSyncJobService.startSyncingCustomer(this);
                DataSyncJobService.startSyncingTransaction(this);
                Log.e("data tra", "not pull");
            }
        } else {
            // When offline, the manual sync icon is hidden and the banner shows whether unsynced
            // rows remain.
            this.activityHomeBinding.ivSync.setVisibility(View.GONE);
            checkSyncDataAvailability();
        }


        // Redraws the small avatar from the stored response. On the first resume no response has
        // arrived yet, so this is skipped.
        if (this.retailer != null && this.retailer.getResponseMsg() == null) {
            Glide.with(this)
                    .load(this.retailer.getData().getAttributes().getAvatarS3Url())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_avatar)
                            .circleCrop()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                    .into(this.activityHomeBinding.ivProfile);
        }
    }


    /**
     * checking sync data available
     */
    private void checkSyncDataAvailability() {
        // Without a cached profile the banner is left untouched. Otherwise it is shown when the
        // current retailer has at least one unsynced customer or transaction, and hidden when both
        // lists are empty.
        if (Constants.getSharedPreferences().getProfile() != null) {
            String ownUserId = Constants.getSharedPreferences().getProfile().getData().getAttributes().getId();
            if (DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().getUnSyncedCustomers(ownUserId).size() > 0
                            || DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getUnsyncedTransation(ownUserId).size() > 0) {
                this.activityHomeBinding.llInfoDataSync.setVisibility(View.VISIBLE);
            } else {
                this.activityHomeBinding.llInfoDataSync.setVisibility(View.GONE);
            }
        }
    }



    /**
     * Open product list
     * @param view
     */
    public static void openProductList(HomeActivity homeActivity, View view) {
        // Static entry point that forwards to the private starter on the given activity.
        homeActivity.startProductList(view);
    }

    private void startProductList(View view) {
        startActivity(new Intent(this, ProductListActivity.class));
    }

    /**
     * Open order list
     * @param view
     */
    public static void openOrderList(HomeActivity homeActivity, View view) {
        // Static entry point that forwards to the private order-list starter on the given
        // activity.
        homeActivity.startOrderList(view);
    }

    private void startOrderList(View view) {
        startActivity(new Intent(this, OrderListActivity.class));
    }


    /**
     * Show exit dialog
     */
    private void showExitDialog() {
        // "No" only closes the dialog. "Yes" calls finishAffinity, which finishes this activity
        // and the ones below it in the task that share its affinity.
        com.google.android.material.dialog.MaterialAlertDialogBuilder dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.exit_text));
        dialog.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        dialog.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finishAffinity();
            }
        });
        dialog.show();
    }

    /**
     * Static entry point: closes the given dialog and opens the transaction camera from the given
     * activity.
     */
    public static void openTransactionCamera(HomeActivity homeActivity, Dialog dialog, View view) {
        homeActivity.dismissAndStartTransactionCamera(dialog, view);
    }

    private void dismissAndStartTransactionCamera(Dialog dialog, View view) {
        // The dialog is closed before the next screen starts, so it does not stay open behind it.
        dialog.dismiss();
        startActivity(new Intent(this, TransactionCameraActivity.class));
    }


    /**
     * Static entry point: closes the given dialog and opens the transaction type info screen.
     */
    public static void openTransactionTypeInfo(HomeActivity homeActivity, Dialog dialog, View view) {
        homeActivity.dismissAndStartTransactionTypeInfo(dialog, view);
    }

    private void dismissAndStartTransactionTypeInfo(Dialog dialog, View view) {
        dialog.dismiss();
        startActivity(new Intent(this, TransactionTypeInfoActivity.class));
    }

    /**
     * Show dialog for new transaction
     */
    private void showNewTransactionDialog() {
        Dialog dialog = new Dialog(this);
        DialogNewTransactionBinding dialogNewTransactionBinding = DialogNewTransactionBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogNewTransactionBinding.getRoot());
        // Each card gets the same dialog instance, so the handler can close it: index 0 for the
        // picture card, 1 for the type card.
        dialogNewTransactionBinding.cvPicture.setOnClickListener(new HomeDialogClickListener(this, dialog, 0));
        dialogNewTransactionBinding.cvType.setOnClickListener(new HomeDialogClickListener(this, dialog, 1));
        dialog.show();

        // Set after show so the full-width layout applies to the window that is now displayed.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Show dialog when nid verify failed
     */
    private void showNidVerificationErrorDialog(NidVerificationResponseDto nidVerificationResponseDto) {
        Dialog dialog = new Dialog(this);
        // Not cancelable, so the confirm button is the only way out, and it leads to
        // AddNidActivity.
        dialog.setCancelable(false);
        DialogCustomLayoutBinding dialogCustomLayoutBinding = DialogCustomLayoutBinding.inflate(getLayoutInflater());

        dialog.setContentView(dialogCustomLayoutBinding.getRoot());
        dialogCustomLayoutBinding.cancelButton.setVisibility(View.GONE);
        dialogCustomLayoutBinding.customDialogImg.setVisibility(View.GONE);
        dialogCustomLayoutBinding.customDialogSubTitle.setVisibility(View.VISIBLE);
        dialogCustomLayoutBinding.customDialogTitle.setVisibility(View.GONE);
        dialogCustomLayoutBinding.confirmButton.setVisibility(View.VISIBLE);
        // The subtitle carries the server's failure message, and the title and image stay hidden.
        dialogCustomLayoutBinding.customDialogSubTitle.setText(nidVerificationResponseDto.getResponseMsg());

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        dialogCustomLayoutBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startActivity(new Intent(HomeActivity.this, AddNidActivity.class));
            }
        });

        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Show dialog for profile updated
     */
    private void showProfileUpdateDialog(User user) {
        // A blocking dialog. Confirm routes by update status: 2 opens
        // InfoCollectionSecondStepActivity, 1 opens AddNidActivity, and any other value only
        // closes the dialog.
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        DialogCustomLayoutBinding dialogCustomLayoutBinding = DialogCustomLayoutBinding.inflate(getLayoutInflater());

        dialog.setContentView(dialogCustomLayoutBinding.getRoot());
        dialogCustomLayoutBinding.cancelButton.setVisibility(View.GONE);
        dialogCustomLayoutBinding.customDialogSubTitle.setVisibility(View.VISIBLE);
        dialogCustomLayoutBinding.customDialogTitle.setVisibility(View.GONE);
        dialogCustomLayoutBinding.confirmButton.setVisibility(View.VISIBLE);
        dialogCustomLayoutBinding.customDialogSubTitle.setText(getString(R.string.profile_updated_help));

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        dialogCustomLayoutBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (user.getUpdateStatus() == 2) {
                    startActivity(new Intent(HomeActivity.this, InfoCollectionSecondStepActivity.class));
                } else if (user.getUpdateStatus() == 1) {
                    startActivity(new Intent(HomeActivity.this, AddNidActivity.class));
                }
            }
        });

        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    /**
     * Writes a snapshot of the retailer's id, phone and local customer and transaction totals
     * under a child keyed by the retailer id, replacing any earlier value there. The id string is
     * parsed as an integer, so a non-numeric id throws.
     */
    private void updateUserStats() {

        UserStatistics userStats = new UserStatistics();
        userStats.setId(Integer.parseInt((Constants.getSharedPreferences().getProfile().getData().getAttributes().getId())));
        userStats.setPhoneNumber(Constants.getSharedPreferences().getProfile().getData().getAttributes().getPhone());
        userStats.setTotalCustomer(DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().getTotalCustomer(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
        userStats.setTotalTransaction(DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getTotalTransaction(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()));
        mDatabase.child(Constants.getSharedPreferences().getProfile().getData().getAttributes().getId()).setValue(userStats);
    }

    public boolean isInternetAvailable() {
       return Constants.checkConnection(HomeActivity.this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here pairs with unregistration in onStop. A sticky CheckSyncDone posted
        // while the activity was stopped is delivered as soon as this register call runs.
        registerReceiver(receiver, intentFilter);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistered before super, so no broadcast or event reaches the activity after it stops.
        unregisterReceiver(receiver);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Sticky and delivered on the main thread, so views can be changed here. The event is removed,
     * so it is not delivered again at the next onStart. The handler then refreshes the sync icon
     * from the current connectivity and re-checks for unsynced data.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSyncUpdate(CheckSyncDone event) {
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(event);
        this.activityHomeBinding.ivSync.setVisibility(Constants.checkConnection(HomeActivity.this) ? View.VISIBLE : View.GONE);
        checkSyncDataAvailability();
    }
}
