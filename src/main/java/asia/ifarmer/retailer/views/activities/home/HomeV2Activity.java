/*
 * Runs the retailer's main screen: a pager of fragments switched by a bottom navigation bar, a
 * toolbar that swaps between location row, title and back arrow, a locked side drawer, and several
 * dialogs. Pages are created when first needed and appended to the shared `fragments` list, and
 * every page switch looks up the fragment's index in that list, so a page's position depends on
 * the order pages were opened. The navigation view's tag ("home", "timeline", "query", "product",
 * "search" or empty) records which detail page is open and decides what the menu button and back
 * press do. Other screens drive it through EventBus events, which are received only between
 * onStart and onStop, and through view-model LiveData observed in onCreate for retailer details,
 * reactions, coverage area, shop-area checks and token upload. onResume starts background pull or
 * sync jobs when online and may show a one-time update summary.
 */
package asia.ifarmer.retailer.views.activities.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.common.model.UpdateSummaryDto;
import asia.ifarmer.common.viewModel.UpdateSummaryViewModel;
import asia.ifarmer.common.views.adapters.UpdateSummaryPagerAdapter;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityHomeV2Binding;
import asia.ifarmer.retailer.databinding.DialogUpdateSummaryBinding;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.User;
import asia.ifarmer.retailer.model.address.CoverageArea;
import asia.ifarmer.retailer.model.checkShopUpdate.CheckShopUpdateResponseDto;
import asia.ifarmer.guest.model.fcm.FcmTokenUpdateResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.AvailableReactionsResponseDto;
import asia.ifarmer.retailer.model.timelineView.CommunityQueriesResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.retailer.services.dataSync.DataPullJobService;
import asia.ifarmer.retailer.services.dataSync.DataSyncJobService;
import asia.ifarmer.retailer.services.notification.PushNotificationService;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.ReOrderedProducts;
import asia.ifarmer.retailer.utils.eventbus.community.QueryDetails;
import asia.ifarmer.retailer.utils.eventbus.community.TimelineDetails;
import asia.ifarmer.retailer.viewModel.RetailerDetailsViewModel;
import asia.ifarmer.retailer.viewModel.checkShopUpdate.CheckShopUpdateViewModel;
import asia.ifarmer.retailer.viewModel.timeline.StoryViewModel;
import asia.ifarmer.retailer.views.activities.ActivityColors;
import asia.ifarmer.retailer.views.activities.ImageActivity;
import asia.ifarmer.retailer.views.activities.MainActivity;
import asia.ifarmer.retailer.views.activities.PrivacyPolicyActivity;
import asia.ifarmer.retailer.views.activities.notification.NotificationListActivity;
import asia.ifarmer.retailer.views.activities.profileV2.ProfileV2Activity;
import asia.ifarmer.retailer.views.activities.report.ReportActivity;
import asia.ifarmer.retailer.views.adapters.HomePagerAdapter;
import asia.ifarmer.retailer.views.events.CheckCartItem;
import asia.ifarmer.retailer.views.events.CheckSyncDone;
import asia.ifarmer.retailer.views.events.ProductDetails;
import asia.ifarmer.retailer.views.fragments.home.CartFragment;
import asia.ifarmer.retailer.views.fragments.home.HomeFragment;
import asia.ifarmer.retailer.views.fragments.home.ProductFragment;
import asia.ifarmer.retailer.views.fragments.home.SearchProductFragment;
import asia.ifarmer.retailer.views.fragments.home.community.CommunityFragment;
import asia.ifarmer.retailer.views.fragments.home.community.MediaOptionBottomSheet;
import asia.ifarmer.retailer.views.fragments.home.community.QueryDetailsFragment;
import asia.ifarmer.retailer.views.fragments.home.community.TimelineDetailsFragment;
import asia.ifarmer.retailer.views.fragments.home.orderHistory.OrderHistoryFragment;
import asia.ifarmer.retailer.views.fragments.home.transaction.TransactionFragment;
import asia.ifarmer.retailer.views.fragments.shopAddress.BottomSheetDialogFragment2;

import com.google.android.material.badge.BadgeDrawable;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import androidx.lifecycle.ViewModelProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AlertDialog;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.google.android.material.navigation.NavigationBarView;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.ActionBarDrawerToggle;

public class HomeV2Activity extends ImageActivity {
    private ActionBarDrawerToggle actionBarDrawerToggle;
    /**
     * Public, so code outside this activity can reach the inflated views.
     */
    public ActivityHomeV2Binding binding;
    private BottomSheetDialogFragment2 bottomSheetDialogFragment;
    private CartFragment cartFragment;
    private CheckShopUpdateViewModel checkShopUpdateViewModel;
    private CommunityFragment communityFragment;
    /**
     * Counts Home selections in the navigation listener; on the second one it clears the detail
     * tag and the "from" extra and resets to 0.
     */
    private int count;
    private CoverageArea coverageArea;
    private View header;
    private HomeFragment homeFragment;
    /**
     * Set to the newest instance in onCreate and cleared in onDestroy only if it still points at
     * the instance being destroyed, so an older instance finishing does not wipe a newer one's
     * reference.
     */
    public static HomeV2Activity homeV2Activity;
    private HomePagerAdapter homePagerAdapter;
    private FirebaseAuth mAuth;
    private DatabaseReference mDatabase;
    private MediaOptionBottomSheet mediaOptionBottomSheet;
    private MixpanelAPI mixpanelAPI;
    private OrderHistoryFragment orderHistoryFragment;
    /**
     * Value of the "pin" intent extra, handed to HomeFragment when it is created.
     */
    private String pin;
    private ProductFragment productFragment;
    private QueryDetailsFragment queryDetailsFragment;
    /**
     * Filled only by a retailer-details response without a message; community pages created before
     * that response arrives get null here.
     */
    private RetailerDetailsResponseDto retailer;
    private RetailerDetailsViewModel retailerDetailsViewModel;
    private SearchProductFragment searchProductFragment;
    private StoryViewModel storyViewModel;
    private TransactionFragment transactionFragment;
    private User user;
    /**
     * Holds the tag of the last ProductDetails event handled by onBackToCart.
     */
    private String from = "";
    /**
     * Backing list of HomePagerAdapter, so list index equals pager position. After onCreate it
     * holds search at 0 and home at 1; opening Transaction and then Cart appends them at 2 and 3,
     * while opening Cart first would put Cart at 2. Removing an entry shifts the ones after it,
     * which is why pages are always located with indexOf rather than stored positions.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Background task that downloads the video at videoUrl and replaces that field with the local
     * file path, or "" when the download fails.
     */
    public class ProgressBack extends AsyncTask<String, String, String> {
        ProgressDialog PD;
        String videoUrl;

        public String getVideoUrl() {
            return this.videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void onPostExecute(Boolean result) {
        }

        @Override
        public void onPreExecute() {
        }

        /**
         * Private, so only code inside this activity can create the task.
         */
        private ProgressBack() {
        }

        /**
         * Ignores params and reads the URL from videoUrl, so setVideoUrl must be called before the
         * task runs; the task result itself is always null and the outcome is read from videoUrl.
         */
        @Override
        public String doInBackground(String... params) {
            setVideoUrl(HomeV2Activity.this.downloadFile(getVideoUrl()));
            return null;
        }
    }

    /**
     * Click handler for the floating home button: clears the detail tag and "from" extra, shows
     * the home page, then selects the Home item, which also runs the navigation listener's Home
     * branch.
     */
    void handleHomeClick(View view) {
        this.binding.navigation.setTag("");
        removeFrom();
        this.binding.homePager.setCurrentItem(this.fragments.indexOf(this.homeFragment), false);
        this.binding.navigation.setSelectedItemId(R.id.navHome);
    }

    /**
     * Saves the available reactions only when the response carries no message, a null message
     * being how these responses mark success; a null or failed response leaves any stored
     * reactions unchanged.
     */
    private static void storeReactions(AvailableReactionsResponseDto availableReactionsResponseDto) {
        if (availableReactionsResponseDto == null) {
            return;
        }
        if (availableReactionsResponseDto.getResponseMsg() == null) {
            Constants.getSharedPreferences().setReactions(availableReactionsResponseDto);
        }
    }

    /**
     * The body is parsed only to check that it is JSON; the label text comes from the coverage
     * area in shared preferences, so a non-JSON body throws JSONException and leaves the label as
     * it was. Reading the body with string() consumes it.
     */
    void handleCoverageArea(ResponseBody response) {
        if (response == null) {
            return;
        }
        try {
            new JSONObject(response.string());
            this.coverageArea = Constants.getSharedPreferences().getCoverageArea();
            if (this.coverageArea != null) {
                this.binding.tvLocation.setText(this.coverageArea.getLocation());
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Location-row click handler; here the sheet can be dismissed, unlike in onLocationUpdated
     * when no coverage area is stored.
     */
    void handleBottomSheetClick(View view) {
        this.bottomSheetDialogFragment.setCancelable(true);
        this.bottomSheetDialogFragment.show(getSupportFragmentManager(), "open_bottom_sheet");
    }

    /**
     * Applies a retailer-details response: keeps it in retailer, stores the first default shop's
     * address and shows its coverage area name, then either requests that coverage area by id or,
     * with no default shop, falls back to onLocationUpdated, which forces the location sheet when
     * nothing is stored. Finally the avatar and name fill the drawer header. A response with a
     * message changes nothing.
     */
    void handleRetailerDetails(RetailerDetailsResponseDto retailerDetailsResponseDto) {
        if (retailerDetailsResponseDto == null) {
            return;
        }
        if (retailerDetailsResponseDto.getResponseMsg() == null) {
            this.retailer = retailerDetailsResponseDto;
            if (retailerDetailsResponseDto.getData().getAttributes().getDefaultShop() != null) {
                Constants.getSharedPreferences().setShopAddress(retailerDetailsResponseDto.getData().getAttributes().getDefaultShop().getData().get(0).getAttributes());
                if (retailerDetailsResponseDto.getData().getAttributes().getDefaultShop().getData().get(0).getAttributes().getCoverageAreaName() != null) {
                    this.binding.tvLocation.setText(retailerDetailsResponseDto.getData().getAttributes().getDefaultShop().getData().get(0).getAttributes().getCoverageAreaName());
                }
            }
            if (retailerDetailsResponseDto.getData().getAttributes().getDefaultShop() != null) {
                this.retailerDetailsViewModel.getCoverageArea(retailerDetailsResponseDto.getData().getAttributes().getDefaultShop().getData().get(0).getAttributes().getCoverageAreaId());
            } else {
                onLocationUpdated();
            }
            Glide.with(this).load(retailerDetailsResponseDto.getData().getAttributes().getAvatarS3Url()).into((CircleImageView) this.header.findViewById(R.id.ivProfile));
            ((TextView) this.header.findViewById(R.id.tvName)).setText(retailerDetailsResponseDto.getData().getAttributes().getName());
        }
    }

    /**
     * Closes the drawer first so the logout dialog is not shown over an open drawer.
     */
    void handleLogoutClick(View view) {
        this.binding.drawerLayout.closeDrawers();
        showLogoutDialog();
    }

    /**
     * Builds a toggle bound to the drawer and toolbar, using the same string for the open and
     * close descriptions.
     */
    private ActionBarDrawerToggle setupDrawerToggle() {
        return new ActionBarDrawerToggle(this, this.binding.drawerLayout, this.binding.toolbar, R.string.abc_action_bar_up_description, R.string.abc_action_bar_up_description);
    }

    /**
     * Yes finishes every activity in the task through finishAffinity; No only dismisses the
     * dialog.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.exit_text));
        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                HomeV2Activity.this.finishAffinity();
            }
        });
        builder.show();
    }

    /**
     * Confirms logout before any stored state is cleared.
     */
    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.log_out));
        builder.setMessage(getString(R.string.log_out_message));
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.setPositiveButton(getString(R.string.log_out), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Resetting both offline pull flags makes onResume pull customers and transactions
                // again after the next login instead of only syncing them. The profile is deleted
                // and set to null, the messaging token is deleted, the whole task is finished and
                // the login flow restarts in MainActivity.
                HomeV2Activity.this.mixpanelAPI.track("Logout");
                Constants.getSharedPreferences().setIsLogin(false);
                Constants.getSharedPreferences().setOfflineTransactionPullIsDone(false);
                Constants.getSharedPreferences().setOfflineDataPullIsDone(false);
                Constants.getSharedPreferences().deleteProfile();
                Constants.getSharedPreferences().setProfile(null);
                FirebaseMessaging.getInstance().deleteToken();
                HomeV2Activity.this.finishAffinity();
                HomeV2Activity.this.startActivity(new Intent(HomeV2Activity.this, MainActivity.class));
            }
        });
        builder.show();
    }

    /**
     * Shows a badge on the fifth navigation item while HomeFragment.selectedProduct holds any
     * product; no number is set on the badge, so it does not show the product count.
     */
    public void changeCartItemCount() {
        if (HomeFragment.selectedProduct.size() > 0) {
            NavigationBarView navigation = this.binding.navigation;
            BadgeDrawable badge = navigation.getOrCreateBadge(navigation.getMenu().getItem(4).getItemId());
            badge.setBackgroundColor(ActivityColors.getBadgeColor(this));
            return;
        }
        // Remove the cart badge from the fifth navigation item
        NavigationBarView navigation = this.binding.navigation;
        int itemId = navigation.getMenu().getItem(4).getItemId();
        navigation.removeBadge(itemId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Startup order matters: views are bound first, then view models and fragments are
        // created, observers and listeners are attached, and the network requests (reactions,
        // details, shop check, token) are made once their observers exist.
        super.onCreate(savedInstanceState);
        this.binding = ActivityHomeV2Binding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // The analytics instance is keyed by the token held in shared preferences.
        this.mixpanelAPI = MixpanelAPI.getInstance(this, Constants.getSharedPreferences().getMixpanelToken());
        homeV2Activity = this;
        // Deleted and old stories are removed before fresh stories are fetched, in this call
        // order.
        this.storyViewModel = new ViewModelProvider(this).get(StoryViewModel.class);
        this.storyViewModel.init(this);
        this.storyViewModel.deletedStories();
        this.storyViewModel.deleteOldStories();
        this.storyViewModel.getStories();
        // The pager does not save or restore its own state, so after recreation its pages come
        // from the fragments list rebuilt below.
        this.binding.homePager.setSaveEnabled(false);
        // Header index 0 of the drawer holds the sign-out card, avatar and name used later.
        this.header = this.binding.nvView.getHeaderView(0);
        this.header.findViewById(R.id.cvSignOut).setOnClickListener(this::handleLogoutClick);
        // The drawer cannot be opened by swiping; onOptionsItemSelected still opens it in code.
        this.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        this.binding.drawerLayout.addDrawerListener(this.actionBarDrawerToggle);
        setupDrawerContent(this.binding.nvView);
        // Address pulling is started on every creation of this screen.
        DataPullJobService.startAddressPulling(this);
        this.pin = getIntent().getStringExtra("pin");
        this.retailerDetailsViewModel = new ViewModelProvider(this).get(RetailerDetailsViewModel.class);
        this.retailerDetailsViewModel.init();
        // The adapter receives the live list, so fragments appended later are visible to it; the
        // list is still empty at this point.
        this.homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), getLifecycle(), this.fragments);
        this.homePagerAdapter.notifyDataSetChanged();
        this.bottomSheetDialogFragment = new BottomSheetDialogFragment2();
        this.mediaOptionBottomSheet = MediaOptionBottomSheet.newInstance();
        this.searchProductFragment = SearchProductFragment.newInstance();
        this.queryDetailsFragment = new QueryDetailsFragment();
        // Search goes in at index 0 and home at index 1. The product and query-details fragments
        // created here are not added until their events arrive.
        this.fragments.add(this.searchProductFragment);
        this.homeFragment = HomeFragment.newInstance(this.pin);
        this.productFragment = new ProductFragment();
        this.fragments.add(this.homeFragment);
        this.binding.tvTitle.setVisibility(View.GONE);
        this.binding.llLocation.setVisibility(View.VISIBLE);
        this.binding.homePager.setAdapter(this.homePagerAdapter);
        // The limit equals the list size at this moment, 2; pages appended later do not raise it.
        this.binding.homePager.setOffscreenPageLimit(this.fragments.size());
        // Swiping is disabled, so pages change only through setCurrentItem calls in this class.
        this.binding.homePager.setUserInputEnabled(false);
        // The navigation listener is not attached yet, so selecting Home here does not run it and
        // count stays 0.
        this.binding.homePager.setCurrentItem(this.fragments.indexOf(this.homeFragment), false);
        this.binding.navigation.setSelectedItemId(R.id.navHome);
        this.binding.navigation.setTag("home");
        this.mDatabase = FirebaseDatabase.getInstance().getReference();
        this.mAuth = FirebaseAuth.getInstance();
        // Anonymous sign-in to the realtime database; user stats are written only if sign-in
        // succeeds and a profile is stored.
        this.mAuth.signInAnonymously().addOnCompleteListener(this, new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                if (task.isSuccessful() && Constants.getSharedPreferences().getProfile() != null) {
                    HomeV2Activity.this.homeFragment.updateUserStats(HomeV2Activity.this.mDatabase);
                }
            }
        });
        // The local user row is found by the stored profile's phone number; the profile is re-sent
        // only when online and that row's update status is 1 or 2.
        if (Constants.getSharedPreferences().getProfile() != null) {
            this.user = DbClient.getInstance(this).getAppDatabase().getUserDao().getUserByPhone(Constants.getSharedPreferences().getProfile().getData().getAttributes().getPhone());
            if (Constants.checkConnection(this) && this.user != null && (this.user.getUpdateStatus() == 2 || this.user.getUpdateStatus() == 1)) {
                this.homeFragment.updateProfile();
            }
        }
        this.checkShopUpdateViewModel = new ViewModelProvider(this).get(CheckShopUpdateViewModel.class);
        this.checkShopUpdateViewModel.init();
        // Acts only on a response with code 0, no message, the popup flag set and default shop
        // data present. The stored shop address takes the server's operational area id, and the
        // coverage area object loaded from preferences takes the shop's coverage area id,
        // operational area id and name.
        this.checkShopUpdateViewModel.getLiveData().observe(this, new Observer<CheckShopUpdateResponseDto>() {
            @Override
            public void onChanged(CheckShopUpdateResponseDto checkShopUpdateResponseDto) {
                if (checkShopUpdateResponseDto != null && checkShopUpdateResponseDto.getResponseCode() == 0 && checkShopUpdateResponseDto.getResponseMsg() == null && checkShopUpdateResponseDto.getPopup() && checkShopUpdateResponseDto.getDefaultShop() != null && checkShopUpdateResponseDto.getDefaultShop().getData() != null) {
                    User.Attributes__1 shopAddress = Constants.getSharedPreferences().getShopAddress();
                    shopAddress.setOperationalAreaId(checkShopUpdateResponseDto.getDefaultShop().getData().getAttributes().getOperationalAreaId());
                    Constants.getSharedPreferences().setShopAddress(shopAddress);
                    CoverageArea coverageArea = Constants.getSharedPreferences().getCoverageArea();
                    coverageArea.setCoverageAreaId(shopAddress.getCoverageAreaId());
                    coverageArea.setOperationalAreaId(shopAddress.getOperationalAreaId());
                    coverageArea.setLocation(shopAddress.getCoverageAreaName());
                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeV2Activity.this);
                    builder.setTitle(R.string.shop_area_changed);
                    builder.setMessage(R.string.shop_area_changed_details);
                    builder.getContext();
                    // The Yes button dismisses the dialog, and dismissal starts a fresh
                    // HomeV2Activity and clears the task, so the screens reload with the new area.
                    builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).setIcon(R.drawable.ic_baseline_report_problem_24).show().setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            HomeV2Activity.this.startActivity(new Intent(HomeV2Activity.this, HomeV2Activity.class));
                            HomeV2Activity.this.finishAffinity();
                        }
                    });
                }
            }
        });
        // The check runs only when a shop address is stored, sending its operational area id.
        if (Constants.getSharedPreferences().getShopAddress() != null) {
            this.checkShopUpdateViewModel.checkUpdate(Constants.getSharedPreferences().getShopAddress().getOperationalAreaId());
        }
        // Menu button: hides the keyboard, then outside a timeline or query page opens
        // MoreOptionsActivity; on those pages it works like the back press and returns to the
        // community page with the default toolbar.
        this.binding.ibMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) HomeV2Activity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (!HomeV2Activity.this.binding.navigation.getTag().toString().equalsIgnoreCase("timeline") && !HomeV2Activity.this.binding.navigation.getTag().toString().equalsIgnoreCase("query")) {
                    HomeV2Activity.this.startActivity(new Intent(HomeV2Activity.this, MoreOptionsActivity.class));
                    return;
                }
                HomeV2Activity.this.removeFrom();
                HomeV2Activity.this.binding.tvTitle.setText(HomeV2Activity.this.getString(R.string.community));
                HomeV2Activity.this.binding.navigation.setTag("");
                HomeV2Activity.this.binding.tvTitle.setVisibility(View.VISIBLE);
                HomeV2Activity.this.binding.llLocation.setVisibility(View.GONE);
                HomeV2Activity.this.binding.ibMenu.setImageDrawable(HomeV2Activity.this.getResources().getDrawable(R.drawable.hamburger));
                if (Constants.checkConnection(HomeV2Activity.this)) {
                    HomeV2Activity.this.binding.ivSync.setVisibility(View.VISIBLE);
                }
                HomeV2Activity.this.binding.ibNotifications.setVisibility(View.VISIBLE);
                // The community page is created once, with whatever retailer details are loaded by
                // then, and reused afterwards.
                if (HomeV2Activity.this.communityFragment == null) {
                    HomeV2Activity.this.communityFragment = CommunityFragment.newInstance(HomeV2Activity.this.retailer);
                    HomeV2Activity.this.fragments.add(HomeV2Activity.this.communityFragment);
                }
                HomeV2Activity.this.binding.homePager.setCurrentItem(HomeV2Activity.this.fragments.indexOf(HomeV2Activity.this.communityFragment), false);
            }
        });
        this.binding.cvFab.setOnClickListener(this::handleHomeClick);
        this.binding.ibNotifications.setOnClickListener(this::handleNotificationClick);
        // Sync button: after confirmation, the pull service is started before the sync service.
        this.binding.ivSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(HomeV2Activity.this).setTitle(HomeV2Activity.this.getString(R.string.data_sync)).setMessage(HomeV2Activity.this.getString(R.string.data_sync_details)).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Constants.startPullService(HomeV2Activity.this);
                        Constants.startSyncService(HomeV2Activity.this);
                    }
                }).setNegativeButton(R.string.no, null).setIcon(R.mipmap.ic_launcher).show();
            }
        });
        // Each selection first posts CheckCartItem and resets the toolbar to title, hamburger,
        // notifications and, when online, sync; the branch for the item then sets the title and
        // page, creating the fragment on first use.
        this.binding.navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                EventBus.getDefault().post(new CheckCartItem());
                HomeV2Activity.this.binding.tvTitle.setVisibility(View.VISIBLE);
                HomeV2Activity.this.binding.llLocation.setVisibility(View.GONE);
                HomeV2Activity.this.binding.ibMenu.setImageDrawable(HomeV2Activity.this.getResources().getDrawable(R.drawable.hamburger));
                if (Constants.checkConnection(HomeV2Activity.this)) {
                    HomeV2Activity.this.binding.ivSync.setVisibility(View.VISIBLE);
                }
                HomeV2Activity.this.binding.ibNotifications.setVisibility(View.VISIBLE);
                if (menuItem.getItemId() == R.id.navHome) {
                    // Example: the first Home selection makes count 1 and just shows home; the
                    // second makes it 2, clears the tag and "from" extra and resets count to 0.
                    HomeV2Activity.this.count = HomeV2Activity.this.count + 1;
                    HomeV2Activity.this.binding.tvTitle.setVisibility(View.GONE);
                    HomeV2Activity.this.binding.llLocation.setVisibility(View.VISIBLE);
                    if (HomeV2Activity.this.count == 2) {
                        HomeV2Activity.this.removeFrom();
                        HomeV2Activity.this.count = 0;
                    }
                    HomeV2Activity.this.binding.homePager.setCurrentItem(HomeV2Activity.this.fragments.indexOf(HomeV2Activity.this.homeFragment), false);
                } else if (menuItem.getItemId() == R.id.navCommunity) {
                    HomeV2Activity.this.removeFrom();
                    HomeV2Activity.this.binding.tvTitle.setText(HomeV2Activity.this.getString(R.string.community));
                    HomeV2Activity.this.binding.tvTitle.setVisibility(View.VISIBLE);
                    HomeV2Activity.this.binding.llLocation.setVisibility(View.GONE);
                    if (HomeV2Activity.this.communityFragment == null) {
                        HomeV2Activity.this.communityFragment = CommunityFragment.newInstance(HomeV2Activity.this.retailer);
                        HomeV2Activity.this.fragments.add(HomeV2Activity.this.communityFragment);
                    }
                    HomeV2Activity.this.binding.homePager.setCurrentItem(HomeV2Activity.this.fragments.indexOf(HomeV2Activity.this.communityFragment), false);
                } else if (menuItem.getItemId() == R.id.navTransaction) {
                    HomeV2Activity.this.removeFrom();
                    HomeV2Activity.this.binding.tvTitle.setText(HomeV2Activity.this.getString(R.string.transaction));
                    HomeV2Activity.this.binding.tvTitle.setVisibility(View.VISIBLE);
                    HomeV2Activity.this.binding.llLocation.setVisibility(View.GONE);
                    if (HomeV2Activity.this.transactionFragment == null) {
                        HomeV2Activity.this.transactionFragment = new TransactionFragment();
                        HomeV2Activity.this.fragments.add(HomeV2Activity.this.transactionFragment);
                    }
                    HomeV2Activity.this.binding.homePager.setCurrentItem(HomeV2Activity.this.fragments.indexOf(HomeV2Activity.this.transactionFragment), false);
                } else if (menuItem.getItemId() == R.id.navOrderHistory) {
                    HomeV2Activity.this.removeFrom();
                    HomeV2Activity.this.binding.tvTitle.setText(HomeV2Activity.this.getString(R.string.order_history));
                    HomeV2Activity.this.binding.tvTitle.setVisibility(View.VISIBLE);
                    HomeV2Activity.this.binding.llLocation.setVisibility(View.GONE);
                    if (HomeV2Activity.this.orderHistoryFragment == null) {
                        HomeV2Activity.this.orderHistoryFragment = new OrderHistoryFragment();
                        HomeV2Activity.this.fragments.add(HomeV2Activity.this.orderHistoryFragment);
                    }
                    HomeV2Activity.this.binding.homePager.setCurrentItem(HomeV2Activity.this.fragments.indexOf(HomeV2Activity.this.orderHistoryFragment), false);
                } else if (menuItem.getItemId() != R.id.navCart) {
                    return true;
                } else {
                    HomeV2Activity.this.removeFrom();
                    HomeV2Activity.this.mixpanelAPI.track("Cart");
                    HomeV2Activity.this.binding.tvTitle.setText(HomeV2Activity.this.getString(R.string.cart));
                    HomeV2Activity.this.binding.tvTitle.setVisibility(View.VISIBLE);
                    HomeV2Activity.this.binding.llLocation.setVisibility(View.GONE);
                    if (HomeV2Activity.this.cartFragment == null) {
                        HomeV2Activity.this.cartFragment = new CartFragment();
                        HomeV2Activity.this.fragments.add(HomeV2Activity.this.cartFragment);
                    }
                    HomeV2Activity.this.binding.homePager.setCurrentItem(HomeV2Activity.this.fragments.indexOf(HomeV2Activity.this.cartFragment), false);
                }
                return true;
            }
        });
        // Both observers run for each reactions value; when storeReactions skips a response that
        // has a message, openLinkedTimeline still finds no stored reactions and does nothing.
        this.retailerDetailsViewModel.getReactionsLiveData().observe(this, (Observer<AvailableReactionsResponseDto>) HomeV2Activity::storeReactions);
        // registered after storeReactions, so it runs once they are stored
        this.retailerDetailsViewModel.getReactionsLiveData().observe(this, (Observer<AvailableReactionsResponseDto>) r -> openLinkedTimeline());
        // The token-upload result is observed but not acted on.
        this.retailerDetailsViewModel.getUpdateFcmToken().observe(this, new Observer<FcmTokenUpdateResponseDto>() {
            @Override
            public void onChanged(FcmTokenUpdateResponseDto fcmTokenUpdateResponseDto) {
            }
        });
        // Fetch the messaging token and send it to the backend once it is available
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // The listener below runs on the main thread, so updateFcmToken does too. Failed fetches
        // are ignored.
        OnCompleteListener tokenListener = new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                if (!task.isSuccessful()) {
                    return;
                }
                // The token string is sent with the platform name "android".
                HomeV2Activity.this.retailerDetailsViewModel.updateFcmToken((String) task.getResult(), "android");
            }
        };
        Task<String> tokenTask = messaging.getToken();
        tokenTask.addOnCompleteListener(tokenListener);
        this.retailerDetailsViewModel.getCoverageAreaNameLiveData().observe(this, new HomeV2ChangeListener(this, 0));
        this.retailerDetailsViewModel.getLiveData().observe(this, new HomeV2ChangeListener(this, 1));
        // Covers starts where reactions were already stored earlier; otherwise the reactions
        // observer opens the post once they arrive.
        openLinkedTimeline();
        // A "queryId" extra opens that query's details at startup; the value is read with
        // Integer.parseInt, so a non-numeric extra throws NumberFormatException.
        if (getIntent().getStringExtra("queryId") != null) {
            CommunityQueriesResponseDto.QueryContent queryContent = new CommunityQueriesResponseDto.QueryContent();
            queryContent.setId(Integer.parseInt(getIntent().getStringExtra("queryId")));
            goToQueryDetailsFragment(new QueryDetails(queryContent));
        }
        this.binding.llLocation.setOnClickListener(this::handleBottomSheetClick);
        // The unread count comes from the static counter in PushNotificationService and is passed
        // through convertEnToBn before display; zero or less hides the badge.
        if (PushNotificationService.notificationCount > 0) {
            this.binding.tvCount.setVisibility(View.VISIBLE);
            this.binding.tvCount.setText(Constants.convertEnToBn("" + PushNotificationService.notificationCount));
        } else {
            this.binding.tvCount.setVisibility(View.GONE);
        }
        // Reactions are requested only when none are stored.
        if (Constants.getSharedPreferences().getReactions() == null) {
            this.retailerDetailsViewModel.getReactions();
        }
        // Requested last, after its observers are attached above.
        this.retailerDetailsViewModel.getDetails();
    }

    /**
     * Opens the activity for one of four drawer items, with the business-card item passing
     * "inflate" = "business_card" to MoreOptionsActivity. Any item, known or not, is then
     * unchecked, its title becomes the activity title and the drawer closes.
     */
    public void selectDrawerItem(MenuItem menuItem) {
        Intent intent;
        switch (menuItem.getItemId()) {
            case R.id.nav_business_card:
                intent = new Intent(this, MoreOptionsActivity.class).putExtra("inflate", "business_card");
                startActivity(intent);
                break;
            case R.id.nav_privacy:
                intent = new Intent(this, PrivacyPolicyActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_profile:
                intent = new Intent(this, ProfileV2Activity.class);
                startActivity(intent);
                break;
            case R.id.nav_report:
                intent = new Intent(this, ReportActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
        getSupportFragmentManager();
        menuItem.setChecked(false);
        setTitle(menuItem.getTitle());
        this.binding.drawerLayout.closeDrawers();
    }

    private void checkSyncDataAvailability() {
        if (Constants.getSharedPreferences().getProfile() != null) {
            String id = Constants.getSharedPreferences().getProfile().getData().getAttributes().getId();
            if (DbClient.getInstance(App.context).getAppDatabase().getCustomerDao().getUnSyncedCustomers(id).size() <= 0) {
                DbClient.getInstance(App.context).getAppDatabase().getTransactionDao().getUnsyncedTransation(id).size();
            }
        }
    }

    /**
     * Opens one connection only to read the content length, allocates a buffer of exactly that
     * size, then opens a second stream and fills the buffer with readFully, which throws
     * EOFException if fewer bytes arrive. Any IOException is logged and turns into an empty
     * result.
     */
    private String downloadFile(String videoUrl) {
        try {
            // The file is named by the current time down to the second in yyyyMMdd_HHmmss form, so
            // two downloads in the same second write the same file.
            String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String videoDir = getCacheDir() + "/GreenFieldStore/Video";
            URL url = new URL(videoUrl);
            int contentLength = ((URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection())).getContentLength();
            byte[] videoBytes = new byte[contentLength];
            try (DataInputStream dataInputStream = new DataInputStream(FirebasePerfUrlConnection.openStream(url))) {
                dataInputStream.readFully(videoBytes);
            }
            File file = new File(videoDir, fileName);
            // API 26 and above writes through Files.newOutputStream; older versions use
            // FileOutputStream.
            try (DataOutputStream dataOutputStream = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new DataOutputStream(Files.newOutputStream(file.toPath())) : new DataOutputStream(new FileOutputStream(file))) {
                dataOutputStream.write(videoBytes);
                dataOutputStream.flush();
            }
            return file.getPath();
        } catch (IOException e) {
            Log.e("Error....", e.toString());
            return "";
        }
    }

    /**
     * Removes the previous query-details page (a no-op when it was never added) and appends a
     * fresh one for the given id, so the list keeps at most one such page and it is always last.
     * The toolbar switches to back-arrow mode and the "query" tag makes the menu button and back
     * press return to the community page.
     */
    private void goToQueryDetailsFragment(QueryDetails queryDetails) {
        this.fragments.remove(this.queryDetailsFragment);
        this.queryDetailsFragment = QueryDetailsFragment.newInstance("" + queryDetails.getQueryContent().getId());
        this.fragments.add(this.queryDetailsFragment);
        this.binding.homePager.setCurrentItem(this.fragments.indexOf(this.queryDetailsFragment), false);
        this.binding.tvTitle.setText(getString(R.string.community));
        this.binding.tvTitle.setVisibility(View.VISIBLE);
        this.binding.llLocation.setVisibility(View.GONE);
        this.binding.ivSync.setVisibility(View.GONE);
        this.binding.ibMenu.setImageDrawable(getResources().getDrawable(R.drawable.ic_back));
        this.binding.ibNotifications.setVisibility(View.GONE);
        this.binding.navigation.setTag("query");
    }

    /**
     * Sticky subscribers remove their event first so it is not delivered again when the activity
     * re-registers in onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onQueryDetailsStarted(QueryDetails queryDetails) {
        EventBus.getDefault().removeStickyEvent(queryDetails);
        goToQueryDetailsFragment(queryDetails);
    }

    /**
     * The post's page reads the stored reaction kinds, so on a first start it opens when they
     * have arrived.
     */
    private void openLinkedTimeline() {
        if (getIntent().getStringExtra("timelineId") != null && Constants.getSharedPreferences().getReactions() != null) {
            TimelineContentListResponseDto.Community community = new TimelineContentListResponseDto.Community();
            // The id extra is read with Integer.parseInt, so a non-numeric value throws
            // NumberFormatException.
            community.setId(Integer.parseInt(getIntent().getStringExtra("timelineId")));
            goToTimelineDetailsFragment(new TimelineDetails(community, "timeline"));
        }
    }

    /**
     * Selecting Community first runs the navigation listener, which shows the community page and
     * clears the tag; the tag is set last, from the event, so that clearing does not undo it.
     */
    private void goToTimelineDetailsFragment(TimelineDetails timelineDetails) {
        this.binding.navigation.setSelectedItemId(R.id.navCommunity);
        // Each call removes the earlier details page before adding a new one, so the list holds at
        // most one TimelineDetailsFragment.
        for (int i = 0; i < this.fragments.size(); i++) {
            if (this.fragments.get(i) instanceof TimelineDetailsFragment) {
                this.fragments.remove(i);
            }
        }
        TimelineDetailsFragment newInstance = TimelineDetailsFragment.newInstance("" + timelineDetails.getCommunity().getId());
        this.fragments.add(newInstance);
        // Notifies the adapter after the list changed, before moving the pager to the new last
        // page.
        this.homePagerAdapter.notifyDataSetChanged();
        this.binding.homePager.setCurrentItem(this.fragments.indexOf(newInstance), false);
        this.binding.tvTitle.setText(getString(R.string.community));
        this.binding.tvTitle.setVisibility(View.VISIBLE);
        this.binding.llLocation.setVisibility(View.GONE);
        this.binding.ivSync.setVisibility(View.GONE);
        this.binding.ibMenu.setImageDrawable(getResources().getDrawable(R.drawable.ic_back));
        this.binding.ibNotifications.setVisibility(View.GONE);
        this.binding.navigation.setTag(timelineDetails.getTag());
    }

    /**
     * Opening the notification list hides the unread badge; the counter itself is not reset here.
     */
    void handleNotificationClick(View view) {
        startActivity(new Intent(this, NotificationListActivity.class));
        this.binding.tvCount.setVisibility(View.GONE);
    }

    private void openBottomSheet() {
        this.bottomSheetDialogFragment.show(getSupportFragmentManager(), "open_bottom_sheet");
    }

    /**
     * Clears the detail tag and drops the "from" extra, after which back press no longer finishes
     * this activity and instead returns to home.
     */
    private void removeFrom() {
        this.binding.navigation.setTag("");
        if (getIntent().getStringExtra("from") != null) {
            getIntent().removeExtra("from");
        }
    }

    /**
     * Returning false leaves the tapped drawer item unselected in the menu.
     */
    private void setupDrawerContent(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                HomeV2Activity.this.selectDrawerItem(menuItem);
                return false;
            }
        });
    }

    /**
     * Shows a non-cancelable dialog with the summary images in a pager; previous and next buttons
     * appear only for more than one image, and the close button is the only way to dismiss it.
     */
    private void showUpdateSummary(UpdateSummaryDto updateSummaryDto) {
        final DialogUpdateSummaryBinding dialogBinding = DialogUpdateSummaryBinding.inflate(getLayoutInflater());
        if (updateSummaryDto.getData().getImages().size() > 1) {
            dialogBinding.btNext.setVisibility(View.VISIBLE);
            dialogBinding.btPrevious.setVisibility(View.VISIBLE);
        } else {
            dialogBinding.btNext.setVisibility(View.GONE);
            dialogBinding.btPrevious.setVisibility(View.GONE);
        }
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The pager height is set to the dialog's width at show time, making it square.
                int width = dialog.getWindow().getDecorView().getWidth();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.height = width;
                dialogBinding.vp.setLayoutParams(layoutParams);
            }
        });
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.show();
        // The adapter is set after show, and Previous starts disabled because the pager opens on
        // item 0.
        dialogBinding.vp.setAdapter(new UpdateSummaryPagerAdapter(this, updateSummaryDto.getData().getImages()));
        if (dialogBinding.vp.getCurrentItem() == 0) {
            dialogBinding.btPrevious.setEnabled(false);
        }
        dialogBinding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example with 3 images: on item 2 Next does nothing, and onPageSelected(2) has
                // already disabled it.
                if (dialogBinding.vp.getCurrentItem() != updateSummaryDto.getData().getImages().size() - 1) {
                    dialogBinding.vp.setCurrentItem(dialogBinding.vp.getCurrentItem() + 1);
                }
            }
        });
        dialogBinding.btPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogBinding.vp.getCurrentItem() != 0) {
                    dialogBinding.vp.setCurrentItem(dialogBinding.vp.getCurrentItem() - 1);
                }
            }
        });
        dialogBinding.fabClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                                // Keeps the buttons in step with the page: Previous is enabled
                                // from item 1 on, Next up to the second-to-last item.
                                if (i > 0) {
                    dialogBinding.btPrevious.setEnabled(true);
                } else {
                    dialogBinding.btPrevious.setEnabled(false);
                }
                if (i < updateSummaryDto.getData().getImages().size() - 1) {
                    dialogBinding.btNext.setEnabled(true);
                } else {
                    dialogBinding.btNext.setEnabled(false);
                }
            }
        });
    }

    public boolean isInternetAvailable() {
        return Constants.checkConnection(this);
    }

    /**
     * Back press works in order: a timeline or query page returns to the community page; otherwise
     * a "from" extra finishes this activity; otherwise a page other than home returns to home;
     * only on the home page is the exit dialog shown.
     */
    @Override
    public void onBackPressed() {
        if (this.binding.navigation.getTag().toString().equalsIgnoreCase("timeline") || this.binding.navigation.getTag().toString().equalsIgnoreCase("query")) {
            removeFrom();
            this.binding.tvTitle.setText(getString(R.string.community));
            this.binding.navigation.setTag("");
            this.binding.tvTitle.setVisibility(View.VISIBLE);
            this.binding.llLocation.setVisibility(View.GONE);
            if (Constants.checkConnection(this)) {
                this.binding.ivSync.setVisibility(View.VISIBLE);
            }
            this.binding.ibNotifications.setVisibility(View.VISIBLE);
            this.binding.ibMenu.setImageDrawable(getResources().getDrawable(R.drawable.hamburger));
            if (this.communityFragment == null) {
                this.communityFragment = CommunityFragment.newInstance(this.retailer);
                this.fragments.add(this.communityFragment);
            }
            this.binding.homePager.setCurrentItem(this.fragments.indexOf(this.communityFragment), false);
        } else if (getIntent().getStringExtra("from") != null) {
            getIntent().removeExtra("from");
            finish();
        } else if (this.fragments.indexOf(this.homeFragment) != this.binding.homePager.getCurrentItem()) {
            this.binding.tvTitle.setVisibility(View.GONE);
            this.binding.llLocation.setVisibility(View.VISIBLE);
            this.binding.homePager.setCurrentItem(this.fragments.indexOf(this.homeFragment), false);
            this.binding.navigation.getMenu().findItem(R.id.navHome).setChecked(true);
        } else {
            showExitDialog();
        }
    }

    /**
     * EventBus matches by type, so any String posted to the default bus opens that product. The
     * tag is set and Home selected before the product page replaces the previous one at the end of
     * the list; the title lines come last so they override the toolbar state set by the Home
     * branch.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onProductSelected(String productId) {
        EventBus.getDefault().removeStickyEvent(productId);
        this.binding.navigation.setTag("product");
        this.binding.navigation.setSelectedItemId(R.id.navHome);
        this.fragments.remove(this.productFragment);
        this.productFragment = ProductFragment.newInstance(productId);
        this.fragments.add(this.productFragment);
        this.binding.homePager.setCurrentItem(this.fragments.indexOf(this.productFragment), false);
        this.binding.tvTitle.setText(getString(R.string.product_details));
        this.binding.tvTitle.setVisibility(View.VISIBLE);
        this.binding.llLocation.setVisibility(View.GONE);
    }

    /**
     * Same flow as onProductSelected, keyed by the event's id, and it also records the event's tag
     * in from.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackToCart(ProductDetails productDetails) {
        this.from = productDetails.getTag();
        EventBus.getDefault().removeStickyEvent(productDetails);
        this.binding.navigation.setTag("product");
        this.binding.navigation.setSelectedItemId(R.id.navHome);
        this.fragments.remove(this.productFragment);
        this.productFragment = ProductFragment.newInstance(productDetails.getId());
        this.fragments.add(this.productFragment);
        this.binding.homePager.setCurrentItem(this.fragments.indexOf(this.productFragment), false);
        this.binding.tvTitle.setText(getString(R.string.product_details));
        this.binding.tvTitle.setVisibility(View.VISIBLE);
        this.binding.llLocation.setVisibility(View.GONE);
    }

    /**
     * Refreshes the cart badge and shows the cart page, creating it on first use; selecting Cart
     * afterwards runs the listener's cart branch, which also logs the "Cart" event and sets the
     * title.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReorderedProductAdded(ReOrderedProducts reOrderedProducts) {
        EventBus.getDefault().removeStickyEvent(reOrderedProducts);
        changeCartItemCount();
        this.binding.tvTitle.setVisibility(View.VISIBLE);
        this.binding.llLocation.setVisibility(View.GONE);
        if (this.cartFragment == null) {
            this.cartFragment = new CartFragment();
            this.fragments.add(this.cartFragment);
        }
        this.binding.homePager.setCurrentItem(this.fragments.indexOf(this.cartFragment), false);
        this.binding.navigation.setSelectedItemId(R.id.navCart);
    }

    /**
     * Replaces the search page with a new instance so each search starts fresh. Removing it shifts
     * later pages down by one, which indexOf lookups absorb; the tag "search" is set before Home
     * is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchStarted(HomeFragment event) {
        EventBus.getDefault().removeStickyEvent(event);
        this.fragments.remove(this.searchProductFragment);
        this.searchProductFragment = SearchProductFragment.newInstance();
        this.fragments.add(this.searchProductFragment);
        this.binding.navigation.setTag("search");
        this.binding.navigation.setSelectedItemId(R.id.navHome);
        this.binding.homePager.setCurrentItem(this.fragments.indexOf(this.searchProductFragment), false);
    }

    /**
     * Triggered by a posted ProductFragment; like the reorder handler it refreshes the badge and
     * ends on the cart page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartUpdated(ProductFragment event) {
        changeCartItemCount();
        this.binding.tvTitle.setVisibility(View.VISIBLE);
        this.binding.llLocation.setVisibility(View.GONE);
        if (this.cartFragment == null) {
            this.cartFragment = new CartFragment();
            this.fragments.add(this.cartFragment);
        }
        this.binding.homePager.setCurrentItem(this.fragments.indexOf(this.cartFragment), false);
        this.binding.navigation.setSelectedItemId(R.id.navCart);
    }

    /**
     * Returns from a timeline post to the community page, clearing the detail tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimelineStarted(TimelineDetailsFragment timelineDetailsFragment) {
        EventBus.getDefault().removeStickyEvent(timelineDetailsFragment);
        removeFrom();
        this.binding.tvTitle.setText(getString(R.string.community));
        this.binding.tvTitle.setVisibility(View.VISIBLE);
        this.binding.llLocation.setVisibility(View.GONE);
        if (this.communityFragment == null) {
            this.communityFragment = CommunityFragment.newInstance(this.retailer);
            this.fragments.add(this.communityFragment);
        }
        this.binding.homePager.setCurrentItem(this.fragments.indexOf(this.communityFragment), false);
    }

    /**
     * Shows the sync button only while a connection is available.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSyncUpdate(CheckSyncDone checkSyncDone) {
        EventBus.getDefault().removeStickyEvent(checkSyncDone);
        if (Constants.checkConnection(this)) {
            this.binding.ivSync.setVisibility(View.VISIBLE);
        } else {
            this.binding.ivSync.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered also after the activity restarts, because the event is sticky until removed here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTimelineDetailsStarted(TimelineDetails timelineDetails) {
        EventBus.getDefault().removeStickyEvent(timelineDetails);
        goToTimelineDetailsFragment(timelineDetails);
    }

    /**
     * With no stored coverage area the location row is hidden and the location sheet is shown
     * without a way to dismiss it, so an area must be chosen; otherwise the sheet becomes
     * dismissable again and the row shows the stored location.
     */
    public void onLocationUpdated() {
        if (Constants.getSharedPreferences().getCoverageArea() == null) {
            this.binding.llLocation.setVisibility(View.GONE);
            this.bottomSheetDialogFragment.setCancelable(false);
            this.bottomSheetDialogFragment.show(getSupportFragmentManager(), "open_bottom_sheet");
            return;
        }
        this.coverageArea = Constants.getSharedPreferences().getCoverageArea();
        this.bottomSheetDialogFragment.setCancelable(true);
        this.binding.tvTitle.setVisibility(View.GONE);
        this.binding.llLocation.setVisibility(View.VISIBLE);
        if (this.coverageArea.getLocation() != null) {
            this.binding.tvLocation.setText(this.coverageArea.getLocation());
        }
    }

    /**
     * The home button opens the drawer in code, which works even though swiping is locked.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        this.binding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the camera only for request code 401 when the first result is granted.
        if (permissions.length > 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 401) {
            this.transactionFragment.getTof().openCamera();
        }
    }

    /**
     * When online, each offline flag decides its step: a completed pull starts customer and
     * transaction sync, an incomplete one starts that pull instead. The location label is
     * refreshed from preferences; offline only hides the sync button.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isInternetAvailable()) {
            this.binding.ivSync.setVisibility(View.VISIBLE);
            if (Constants.getSharedPreferences().getOfflineDataPullIsDone()) {
                DataSyncJobService.startSyncingCustomer(this);
                DataSyncJobService.startSyncingTransaction(this);
            } else {
                DataPullJobService.startCustomerPulling(this);
            }
            if (Constants.getSharedPreferences().getOfflineTransactionPullIsDone()) {
                DataSyncJobService.startSyncingCustomer(this);
                DataSyncJobService.startSyncingTransaction(this);
            } else {
                DataPullJobService.startTransactionPulling(this);
            }
            if (Constants.getSharedPreferences().getCoverageArea() != null && Constants.getSharedPreferences().getCoverageArea().getLocation() != null) {
                this.binding.tvLocation.setText(Constants.getSharedPreferences().getCoverageArea().getLocation());
            }
        } else {
            this.binding.ivSync.setVisibility(View.GONE);
        }
        // Refreshed on each resume so changes made on other screens reach the badge.
        changeCartItemCount();
        // While the stored version code is below 47 the update summary is requested; the first
        // result, success or not, stores 47, so later resumes skip this block, and the dialog is
        // shown only for a non-null result without an error.
        if (Constants.getSharedPreferences().getVersionCode() < 47) {
            UpdateSummaryViewModel updateSummaryViewModel = new ViewModelProvider(this).get(UpdateSummaryViewModel.class);
            updateSummaryViewModel.init();
            updateSummaryViewModel.getCoverageAreasLiveData().observe(this, new Observer<UpdateSummaryDto>() {
                @Override
                public void onChanged(UpdateSummaryDto updateSummaryDto) {
                    Constants.getSharedPreferences().setVersionCode(47);
                    if (updateSummaryDto != null && !updateSummaryDto.getError()) {
                        HomeV2Activity.this.showUpdateSummary(updateSummaryDto);
                    }
                }
            });
            updateSummaryViewModel.getUpdateSummary("kri_shop", 47);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means events arrive only while the activity
        // is visible; sticky events posted meanwhile arrive on the next start, others are missed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only when it still refers to this instance.
        if (homeV2Activity == this) {
            homeV2Activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Selecting the item runs the navigation listener, whose order-history branch creates and
     * shows the page; the next line then moves the pager to it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOrderHistoryStarted(OrderHistoryFragment event) {
        EventBus.getDefault().removeStickyEvent(event);
        this.binding.navigation.setSelectedItemId(R.id.navOrderHistory);
        this.binding.homePager.setCurrentItem(this.fragments.indexOf(this.orderHistoryFragment), false);
    }

    /**
     * Shows the single media sheet created in onCreate, reused on every call.
     */
    public void openMediaBottomSheet() {
        this.mediaOptionBottomSheet.show(getSupportFragmentManager(), "open_media");
    }
}
