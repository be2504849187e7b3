/*
 * Runs the guest user's home screen. Its pager cannot be swiped, and the page shown is switched by
 * the bottom navigation, the toolbar buttons, the back key and EventBus events posted by other
 * screens. Pages are created when first needed and appended to the fragments list, and each switch
 * finds its page with indexOf, so list positions follow the order of first use. The bottom bar's
 * tag records the detail mode ("timeline", "query", "product", "search"), and the back key and
 * menu button check it for the two community detail modes. On creation it also asks for a service
 * area when none is set and may show a one-time update summary dialog.
 */
package asia.ifarmer.guest.views.activities;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.common.model.UpdateSummaryDto;
import asia.ifarmer.common.viewModel.UpdateSummaryViewModel;
import asia.ifarmer.common.views.adapters.UpdateSummaryPagerAdapter;
import asia.ifarmer.guest.model.address.CoverageArea;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.guest.utils.eventbus.community.QueryDetails;
import asia.ifarmer.guest.utils.eventbus.community.TimelineDetails;
import asia.ifarmer.guest.views.adapters.HomePagerAdapter;
import asia.ifarmer.guest.views.events.CheckCartItem;
import asia.ifarmer.guest.views.events.CheckSyncDone;
import asia.ifarmer.retailer.views.events.ProductDetails;
import asia.ifarmer.guest.views.fragments.home.CartFragment;
import asia.ifarmer.guest.views.fragments.home.HomeFragment;
import asia.ifarmer.guest.views.fragments.home.ProductFragment;
import asia.ifarmer.guest.views.fragments.home.SearchProductFragment;
import asia.ifarmer.guest.views.fragments.home.community.CommunityFragment;
import asia.ifarmer.guest.views.fragments.home.community.QueryDetailsFragment;
import asia.ifarmer.guest.views.fragments.home.community.TimelineDetailsFragment;
import asia.ifarmer.guest.views.fragments.home.orderHistory.OrderHistoryFragment;
import asia.ifarmer.guest.views.fragments.home.transaction.TransactionFragment;
import asia.ifarmer.guest.views.fragments.shopAddress.BottomSheetDialogFragment2;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityGuestUserHomeBinding;
import asia.ifarmer.retailer.databinding.DialogUpdateSummaryBinding;
import asia.ifarmer.retailer.views.activities.ActivityColors;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.MainActivity;
import asia.ifarmer.retailer.views.activities.PrivacyPolicyActivity;

import org.greenrobot.eventbus.Subscribe;

import com.google.android.material.navigation.NavigationView;
import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationBarView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.material.badge.BadgeDrawable;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class GuestUserHomeActivity extends BaseActivity {

	/**
	 * Static handle to the running instance, set in onCreate and cleared in onDestroy only while
	 * it still points at this instance.
	 */
	public static GuestUserHomeActivity guestUserHomeActivity;
	public ActivityGuestUserHomeBinding binding;
	private HomePagerAdapter homePagerAdapter;
	/**
	 * Backing list for HomePagerAdapter; a page's position is its index here, so removing an entry
	 * shifts every later page down by one.
	 */
	private List<Fragment> fragments = new ArrayList<>();
	private ActionBarDrawerToggle actionBarDrawerToggle;
	private MixpanelAPI mixpanelAPI;
	private String from = "";
	private TransactionFragment transactionFragment;
	private HomeFragment homeFragment;
	private ProductFragment productFragment;
	private CartFragment cartFragment;
	private CommunityFragment communityFragment;
	private OrderHistoryFragment orderHistoryFragment;
	private BottomSheetDialogFragment2 bottomSheetDialogFragment;
	private SearchProductFragment searchProductFragment;
	private QueryDetailsFragment queryDetailsFragment;
	/**
	 * Counts Home tab selections; on the second one the "from" extra and bar tag are cleared and
	 * the counter goes back to zero.
	 */
	private int count;
	private View header;
	private String pin;
	/**
	 * Service area read by onLocationUpdated; null means none has been picked yet.
	 */
	public static CoverageArea operationalArea;
	/**
	 * Copy of operationalArea taken when a location is applied, used for the location text and the
	 * Mixpanel property.
	 */
	private CoverageArea coverageArea;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityGuestUserHomeBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		mixpanelAPI = MixpanelAPI.getInstance(this, Constants.getSharedPreferences().getMixpanelToken());
		// Starts Mixpanel's timer for the Guest_user event.
		mixpanelAPI.timeEvent("Guest_user");
		guestUserHomeActivity = this;

		binding.homePager.setSaveEnabled(false);
		header = binding.nvView.getHeaderView(0);
		View cvSignOut = header.findViewById(R.id.cvSignOut);
		cvSignOut.setOnClickListener(v -> {
			binding.drawerLayout.closeDrawers();
			showLogoutDialog();
		});

		binding.llLocation.setVisibility(View.GONE);

		// Locked closed so the drawer cannot be swiped open; onOptionsItemSelected opens it
		// explicitly.
		binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		binding.drawerLayout.addDrawerListener(actionBarDrawerToggle);

		setupDrawerContent(binding.nvView);

		homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
		homePagerAdapter.notifyDataSetChanged();
		bottomSheetDialogFragment = new BottomSheetDialogFragment2();
		searchProductFragment = SearchProductFragment.newInstance();
		queryDetailsFragment = new QueryDetailsFragment();

		// Starting order is search at 0 and home at 1; productFragment is created above but joins
		// the list only when a product is opened.
		fragments.add(searchProductFragment);
		homeFragment = new HomeFragment();
		productFragment = new ProductFragment();
		fragments.add(homeFragment);

		binding.tvTitle.setVisibility(View.GONE);

		binding.llLocation.setVisibility(View.VISIBLE);

		binding.homePager.setAdapter(homePagerAdapter);
		// The limit is taken from the list size at this moment, two, and is not updated as more
		// pages are appended later.
		binding.homePager.setOffscreenPageLimit(fragments.size());
		// Swiping is off, so pages change only through setCurrentItem calls in this class.
		binding.homePager.setUserInputEnabled(false);
		binding.homePager.setCurrentItem(fragments.indexOf(homeFragment), false);

		binding.navigation.setSelectedItemId(R.id.navHome);
		binding.navigation.setTag("home");

		binding.ibMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// On a timeline or query detail page, where the icon is swapped to ic_back, this
				// button returns to the community page; otherwise it opens MoreOptionsActivity.
				if (binding.navigation.getTag().toString().equalsIgnoreCase("timeline") || binding.navigation.getTag().toString().equalsIgnoreCase("query")) {
					removeFrom();
					binding.tvTitle.setText(getString(R.string.community));
					binding.navigation.setTag("");
					binding.tvTitle.setVisibility(View.VISIBLE);
					binding.ibMenu.setImageDrawable(getResources().getDrawable(R.drawable.hamburger));

					binding.llLocation.setVisibility(View.GONE);
					if (communityFragment == null) {
						communityFragment = CommunityFragment.newInstance();
						fragments.add(communityFragment);
					}
					binding.homePager.setCurrentItem(fragments.indexOf(communityFragment), false);
				} else {
					startActivity(new Intent(GuestUserHomeActivity.this, MoreOptionsActivity.class));
				}
			}
		});
		binding.cvFab.setOnClickListener(v -> {
			onHomeClick(v);
		});
		// setSelectedItemId elsewhere in this class runs this listener just like a tap, so callers
		// that want a detail page set the pager position and title after selecting the tab.
		binding.navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
			@Override
			public boolean onNavigationItemSelected(@NonNull MenuItem item) {
				// Every tab change posts a sticky CheckCartItem, then resets the title, location
				// bar and menu icon before the branch for the chosen tab sets its own.
				EventBus.getDefault().postSticky(new CheckCartItem());
				binding.tvTitle.setVisibility(View.GONE);
				binding.llLocation.setVisibility(View.GONE);
				binding.ibMenu.setImageDrawable(getResources().getDrawable(R.drawable.hamburger));
				// Example: the first Home selection makes count 1 and keeps the "from" extra; the
				// second makes it 2, clears the extra and tag, and resets count to 0.
				if (item.getItemId() == R.id.navHome) {
					count++;
					binding.tvTitle.setVisibility(View.GONE);
					binding.llLocation.setVisibility(View.VISIBLE);
					if (count == 2) {
						removeFrom();
						count = 0;
					}
					binding.homePager.setCurrentItem(fragments.indexOf(homeFragment), false);
				} else if (item.getItemId() == R.id.navCommunity) {
					removeFrom();
					binding.tvTitle.setText(getString(R.string.community));
					binding.tvTitle.setVisibility(View.VISIBLE);
					binding.llLocation.setVisibility(View.GONE);
					// Each tab creates its fragment on first use and appends it, so indexOf
					// returns a valid position from then on.
					if (communityFragment == null) {
						communityFragment = CommunityFragment.newInstance();
						fragments.add(communityFragment);
					}
					binding.homePager.setCurrentItem(fragments.indexOf(communityFragment), false);

				} else if (item.getItemId() == R.id.navTransaction) {
					removeFrom();
					binding.tvTitle.setText(getString(R.string.transaction));
					binding.tvTitle.setVisibility(View.VISIBLE);
					binding.llLocation.setVisibility(View.GONE);
					if (transactionFragment == null) {
						transactionFragment = new TransactionFragment();
						fragments.add(transactionFragment);
					}
					binding.homePager.setCurrentItem(fragments.indexOf(transactionFragment), false);
				} else if (item.getItemId() == R.id.navOrderHistory) {
					removeFrom();
					binding.tvTitle.setText(getString(R.string.order_history));
					binding.tvTitle.setVisibility(View.VISIBLE);
					binding.llLocation.setVisibility(View.GONE);
					if (orderHistoryFragment == null) {
						orderHistoryFragment = new OrderHistoryFragment();
						fragments.add(orderHistoryFragment);
					}
					binding.homePager.setCurrentItem(fragments.indexOf(orderHistoryFragment), false);

				} else if (item.getItemId() == R.id.navCart) {
					removeFrom();
					binding.tvTitle.setText(getString(R.string.cart));
					binding.tvTitle.setVisibility(View.VISIBLE);
					binding.llLocation.setVisibility(View.GONE);
					if (cartFragment == null) {
						cartFragment = new CartFragment();
						fragments.add(cartFragment);
					}
					binding.homePager.setCurrentItem(fragments.indexOf(cartFragment), false);

				} else {
					// Unknown items are still reported as handled, without changing the page.
					return true;
				}
				return true;
			}
		});

		binding.llLocation.setOnClickListener(view -> {
			onBottomSheetClick(view);
		});

		onLocationUpdated();

		// show the update summary once for this version
		if (asia.ifarmer.retailer.utils.Constants.getSharedPreferences().getVersionCode() < 47) {
			// The stored version code becomes 47 as soon as any result arrives, even null or an
			// error, so once a result has come back the request is not made again on later
			// launches.
			UpdateSummaryViewModel updateSummaryViewModel = new ViewModelProvider(GuestUserHomeActivity.this).get(UpdateSummaryViewModel.class);
			updateSummaryViewModel.init();
			updateSummaryViewModel.getCoverageAreasLiveData().observe(GuestUserHomeActivity.this, new Observer<UpdateSummaryDto>() {
				@Override
				public void onChanged(UpdateSummaryDto updateSummaryDto) {
					asia.ifarmer.retailer.utils.Constants.getSharedPreferences().setVersionCode(47);
					if (updateSummaryDto != null) {
						if (!updateSummaryDto.getError()) {
							showUpdateSummary(updateSummaryDto);
						}
					}
				}
			});
			updateSummaryViewModel.getUpdateSummary("kri_shop", 47);
		}
	}

	private ActionBarDrawerToggle setupDrawerToggle() {
		// Builds a drawer toggle bound to the toolbar, passing 0 for both accessibility
		// description strings.
		return new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar, 0, 0);
	}

	/**
	 * Asks before leaving: Yes finishes every activity in this task's affinity, and No only closes
	 * the dialog.
	 */
	private void showExitDialog() {
		MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(this)
				.setTitle(getString(R.string.exit_text))
				;

		alertDialog.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		alertDialog.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finishAffinity();
			}
		});
		alertDialog.show();
	}

	/**
	 * Logout clears every key in the shared preferences, finishes this task's activities and
	 * starts MainActivity afresh.
	 */
	void showLogoutDialog() {
		MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(this)
				.setTitle(getString(R.string.log_out))
				.setMessage(getString(R.string.log_out_message));

		alertDialog.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		alertDialog.setPositiveButton(getString(R.string.log_out), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				SharedPreferences.Editor editor = Constants.getSharedPreferences().getSp().edit();
				editor.clear();
				editor.apply();
				finishAffinity();
				startActivity(new Intent(GuestUserHomeActivity.this, MainActivity.class));
			}
		});
		alertDialog.show();
	}

	/**
	 * Reads the static HomeFragment.selectedProduct list and shows its size as a badge on the
	 * fifth bottom item (index 4), so the cart must stay at that position; an empty list removes
	 * the badge.
	 */
	public void changeCartItemCount() {
		if (HomeFragment.selectedProduct.size() > 0) {
			// Show the number of selected products as a badge on the cart item
			NavigationBarView menu = binding.navigation;
			int iconToBeChanged = menu.getMenu().getItem(4).getItemId();
			BadgeDrawable drawable = menu.getOrCreateBadge(iconToBeChanged);
			int productCount = Math.max(0, HomeFragment.selectedProduct.size());
			drawable.setNumber(productCount);
			drawable.setBackgroundColor(ActivityColors.getBadgeColor(this));

		}else{
			NavigationBarView menu = binding.navigation;
			int iconToBeChanged = menu.getMenu().getItem(4).getItemId();
			// Remove the badge; a later count creates a new badge for this item.
			menu.removeBadge(iconToBeChanged);
		}
	}

	/**
	 * Only the business card and privacy items open a screen; any item, handled or not, is then
	 * unchecked, used as the title and the drawer is closed.
	 */
	public void selectDrawerItem(MenuItem menuItem) {

		Intent intent;

		switch (menuItem.getItemId()) {

			case R.id.nav_business_card:
				intent = new Intent(this, MoreOptionsActivity.class);
				intent.putExtra("inflate", "business_card");
				startActivity(intent);
				break;
			case R.id.nav_privacy:
				intent = new Intent(this, PrivacyPolicyActivity.class);
				startActivity(intent);
				break;
		}

		// Clear the selection highlight
		menuItem.setChecked(false);
		// Set action bar title
		setTitle(menuItem.getTitle());
		// Close the navigation drawer
		binding.drawerLayout.closeDrawers();
	}

	/**
	 * Keeps one query details page in the list: the previous one is removed before a new one for
	 * this query id is appended at the end.
	 */
	private void goToQueryDetailsFragment(QueryDetails queryDetails) {
		fragments.remove(queryDetailsFragment);
		queryDetailsFragment = QueryDetailsFragment.newInstance(queryDetails.getQueryContent().getId() + "");
		fragments.add(queryDetailsFragment);
		binding.homePager.setCurrentItem(fragments.indexOf(queryDetailsFragment), false);
		binding.tvTitle.setText(getString(R.string.community));
		binding.tvTitle.setVisibility(View.VISIBLE);
		binding.llLocation.setVisibility(View.GONE);
		binding.ibMenu.setImageDrawable(getResources().getDrawable(R.drawable.ic_back));

		// Set last because the community tab selection made before this call clears the tag
		// through removeFrom.
		binding.navigation.setTag("query");
	}

	private void goToTimelineDetailsFragment(TimelineDetails timelineDetails) {
		// Selecting the tab first runs the navigation listener, which clears the tag and makes
		// sure the community page exists; the pager position and tag set below then replace what
		// it chose.
		binding.navigation.setSelectedItemId(R.id.navCommunity);
		// Drops earlier timeline detail pages so that the new one is the page shown.
		for (int i = 0; i < fragments.size(); i++) {
			if (fragments.get(i) instanceof TimelineDetailsFragment)
				fragments.remove(i);
		}
		TimelineDetailsFragment timelineDetailsFragment = TimelineDetailsFragment.newInstance((timelineDetails.getCommunity().getId() + ""));
		fragments.add(timelineDetailsFragment);
		homePagerAdapter.notifyDataSetChanged();
		binding.homePager.setCurrentItem(fragments.indexOf(timelineDetailsFragment), false);
		binding.tvTitle.setText(getString(R.string.community));
		binding.tvTitle.setVisibility(View.VISIBLE);
		binding.llLocation.setVisibility(View.GONE);
		binding.ibMenu.setImageDrawable(getResources().getDrawable(R.drawable.ic_back));

		// The tag comes from the event; only "timeline" and "query" make the back key and menu
		// button return to the community page.
		binding.navigation.setTag(timelineDetails.getTag());
	}

	/**
	 * Clears the tag and "from" extra and shows the home page, then selects the Home tab, which
	 * runs the listener and advances count.
	 */
	void onHomeClick(View view) {

		binding.navigation.setTag("");
		removeFrom();

		binding.homePager.setCurrentItem(fragments.indexOf(homeFragment), false);
		binding.navigation.setSelectedItemId(R.id.navHome);

	}

	/**
	 * Opened from the location bar as cancelable; onLocationUpdated shows the same fragment as
	 * non-cancelable while no area is set.
	 */
	void onBottomSheetClick(View view) {
		bottomSheetDialogFragment.setCancelable(true);
		bottomSheetDialogFragment.show(getSupportFragmentManager(), "open_bottom_sheet");
	}

	/**
	 * Leaves the detail modes: clears the bar tag and drops the "from" extra, so a later back
	 * press no longer finishes the activity through the "from" branch.
	 */
	private void removeFrom() {

		binding.navigation.setTag("");
		if (getIntent().getStringExtra("from") != null) {
			getIntent().removeExtra("from");
		}
	}

	/**
	 * Sends a Guest_Location event whose Location property is the applied area; coverageArea must
	 * already be set, as onLocationUpdated does just before calling this.
	 */
	private void sendToMixPAnel() {
		JSONObject props = new JSONObject();
		try {
			props.put("Location", coverageArea.getLocation());
			mixpanelAPI.track("Guest_Location", props);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void setupDrawerContent(NavigationView navigationView) {
		navigationView.setNavigationItemSelectedListener(
				new NavigationView.OnNavigationItemSelectedListener() {
					@Override
					public boolean onNavigationItemSelected(MenuItem menuItem) {
						selectDrawerItem(menuItem);
						// Returning false leaves the tapped drawer item unhighlighted.
						return false;
					}
				});
	}

	private void showUpdateSummary(UpdateSummaryDto updateSummaryDto) {
		DialogUpdateSummaryBinding dialogUpdateSummaryBinding = DialogUpdateSummaryBinding.inflate(getLayoutInflater());

		// Previous and Next appear only when there is more than one image.
		if (updateSummaryDto.getData().getImages().size() > 1) {
			dialogUpdateSummaryBinding.btNext.setVisibility(View.VISIBLE);
			dialogUpdateSummaryBinding.btPrevious.setVisibility(View.VISIBLE);
		} else {
			dialogUpdateSummaryBinding.btNext.setVisibility(View.GONE);
			dialogUpdateSummaryBinding.btPrevious.setVisibility(View.GONE);
		}
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		AlertDialog dialog = dialogBuilder.setView(dialogUpdateSummaryBinding.getRoot())
				.create();

		// Once shown, the pager height is set to the dialog's decor width so the image area is
		// square; the width is only known after the window is laid out.
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				int width = dialog.getWindow().getDecorView().getWidth();
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				layoutParams.height = width;
				dialogUpdateSummaryBinding.vp.setLayoutParams(layoutParams);
			}
		});
		// Transparent window background leaves only the inflated layout visible; being
		// non-cancelable, the dialog closes only through fabClose.
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setCancelable(false);
		dialog.show();

		UpdateSummaryPagerAdapter updateSummaryPagerAdapter = new UpdateSummaryPagerAdapter(this, updateSummaryDto.getData().getImages());
		dialogUpdateSummaryBinding.vp.setAdapter(updateSummaryPagerAdapter);
		// A new pager starts at item 0, so Previous begins disabled.
		if (dialogUpdateSummaryBinding.vp.getCurrentItem() == 0) {
			dialogUpdateSummaryBinding.btPrevious.setEnabled(false);
		}
		dialogUpdateSummaryBinding.btNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Bounds guard: with 3 images, Next moves 0 to 1 to 2 and then does nothing.
				if (dialogUpdateSummaryBinding.vp.getCurrentItem() != updateSummaryDto.getData().getImages().size() - 1) {
					dialogUpdateSummaryBinding.vp.setCurrentItem(dialogUpdateSummaryBinding.vp.getCurrentItem() + 1);
				}
			}
		});
		dialogUpdateSummaryBinding.btPrevious.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (dialogUpdateSummaryBinding.vp.getCurrentItem() != 0) {
					dialogUpdateSummaryBinding.vp.setCurrentItem(dialogUpdateSummaryBinding.vp.getCurrentItem() - 1);
				}
			}
		});
		dialogUpdateSummaryBinding.fabClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		dialogUpdateSummaryBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				// Example with 3 images: page 0 disables Previous, page 1 enables both, page 2
				// disables Next.
				if (i > 0) {
					dialogUpdateSummaryBinding.btPrevious.setEnabled(true);
				} else {
					dialogUpdateSummaryBinding.btPrevious.setEnabled(false);
				}
				if (i < updateSummaryDto.getData().getImages().size() - 1) {
					dialogUpdateSummaryBinding.btNext.setEnabled(true);
				} else {
					dialogUpdateSummaryBinding.btNext.setEnabled(false);
				}
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
	}

	public boolean isInternetAvailable() {
		return asia.ifarmer.retailer.utils.Constants.checkConnection(this);
	}

	@Override
	public void onBackPressed() {
		if (searchProductFragment != null) {
			// Hides the search keyboard before any navigation.
			searchProductFragment.hideKeyboard();
		}
		// Priority order: a timeline or query detail page returns to the community page; a "from"
		// launch extra finishes the activity; any other non-home page returns to home; on home the
		// exit dialog is shown.
		if (binding.navigation.getTag().toString().equalsIgnoreCase("timeline") ||
				binding.navigation.getTag().toString().equalsIgnoreCase("query")) {
			removeFrom();
			binding.tvTitle.setText(getString(R.string.community));
			binding.navigation.setTag("");
			binding.tvTitle.setVisibility(View.VISIBLE);
			binding.ibMenu.setImageDrawable(getResources().getDrawable(R.drawable.hamburger));
			binding.llLocation.setVisibility(View.GONE);
			if (communityFragment == null){
				communityFragment = CommunityFragment.newInstance();
				fragments.add(communityFragment);
			}
			binding.homePager.setCurrentItem(fragments.indexOf(communityFragment), false);
		}else if (getIntent().getStringExtra("from") != null) {
			getIntent().removeExtra("from");
			finish();
		} else if (fragments.indexOf(homeFragment) != binding.homePager.getCurrentItem()) {
			binding.tvTitle.setVisibility(View.GONE);
			binding.llLocation.setVisibility(View.VISIBLE);
			binding.homePager.setCurrentItem(fragments.indexOf(homeFragment), false);
			// Checking the menu item directly moves the highlight without running the selection
			// listener, so count is not advanced.
			binding.navigation.getMenu().findItem(R.id.navHome).setChecked(true);
		} else {
			showExitDialog();
		}
	}

	/**
	 * Opens a product page for a ProductDetails event; the sticky event is removed so it is not
	 * delivered again on the next register, and the Home tab is selected before the pager moves,
	 * because the listener would otherwise switch back to home and show the location bar.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onBackToCart(ProductDetails productDetails) {
		from = productDetails.getTag();
		EventBus.getDefault().removeStickyEvent(productDetails);
		binding.navigation.setTag("product");
		binding.navigation.setSelectedItemId(R.id.navHome);
		// The previous product page is replaced, so at most one is in the list; the first removal
		// finds nothing because productFragment starts outside the list.
		fragments.remove(productFragment);
		productFragment = ProductFragment.newInstance(productDetails.getId());
		fragments.add(productFragment);
		binding.homePager.setCurrentItem(fragments.indexOf(productFragment), false);
		binding.tvTitle.setText(getString(R.string.product_details));
		binding.tvTitle.setVisibility(View.VISIBLE);
		binding.llLocation.setVisibility(View.GONE);
	}

	/**
	 * A ProductFragment instance posted as an event signals a cart change: the badge is refreshed
	 * and the cart page shown.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCartUpdated(ProductFragment productFragment) {
		changeCartItemCount();
		binding.tvTitle.setVisibility(View.VISIBLE);
		binding.llLocation.setVisibility(View.GONE);
		if (cartFragment == null) {
			cartFragment = new CartFragment();
			fragments.add(cartFragment);
		}
		binding.homePager.setCurrentItem(fragments.indexOf(cartFragment), false);
		// Selecting the cart tab also runs the listener, which sets the cart title.
		binding.navigation.setSelectedItemId(R.id.navCart);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	public void onDestroy() {
		// Avoids clearing the handle when a newer instance has already replaced this one.
		if (guestUserHomeActivity == this) {
			guestUserHomeActivity = null;
		}
		super.onDestroy();
	}

	/**
	 * With no area chosen, the location picker is shown and cannot be dismissed; once an area
	 * exists it is shown in the location bar, tracked in Mixpanel and pushed to the search page.
	 */
	public void onLocationUpdated() {
		if (operationalArea == null) {
			binding.llLocation.setVisibility(View.GONE);
			bottomSheetDialogFragment.setCancelable(false);
			bottomSheetDialogFragment.show(getSupportFragmentManager(), "open_bottom_sheet");
		} else {
			coverageArea = operationalArea;
			bottomSheetDialogFragment.setCancelable(true);
			binding.tvTitle.setVisibility(View.GONE);
			binding.llLocation.setVisibility(View.VISIBLE);
			binding.tvLocation.setText(coverageArea.getLocation());
			sendToMixPAnel();
			if (searchProductFragment != null) {
				searchProductFragment.updateSearchUi();
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			binding.drawerLayout.openDrawer(GravityCompat.START);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onOrderHistoryStarted(OrderHistoryFragment orderHistoryFragment) {
		EventBus.getDefault().removeStickyEvent(orderHistoryFragment);
		binding.navigation.setSelectedItemId(R.id.navOrderHistory);
		binding.homePager.setCurrentItem(fragments.indexOf(this.orderHistoryFragment), false);
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onProductSelected(String id) {
		EventBus.getDefault().removeStickyEvent(id);
		binding.navigation.setTag("product");
		binding.navigation.setSelectedItemId(R.id.navHome);
		fragments.remove(productFragment);
		productFragment = ProductFragment.newInstance(id);
		fragments.add(productFragment);
		binding.homePager.setCurrentItem(fragments.indexOf(productFragment), false);
		binding.tvTitle.setText(getString(R.string.product_details));
		binding.tvTitle.setVisibility(View.VISIBLE);
		binding.llLocation.setVisibility(View.GONE);
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onQueryDetailsStarted(QueryDetails queryDetails) {
		EventBus.getDefault().removeStickyEvent(queryDetails);
		// Tab selection runs before goToQueryDetailsFragment so that the "query" tag it sets is
		// not cleared.
		binding.navigation.setSelectedItemId(R.id.navCommunity);
		goToQueryDetailsFragment(queryDetails);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSearchStarted(HomeFragment homeFragment) {
		EventBus.getDefault().removeStickyEvent(homeFragment);
		fragments.remove(searchProductFragment);
		searchProductFragment = SearchProductFragment.newInstance();
		fragments.add(searchProductFragment);
		binding.navigation.setTag("search");
		binding.navigation.setSelectedItemId(R.id.navHome);
		binding.homePager.setCurrentItem(fragments.indexOf(searchProductFragment), false);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registered in onStart and unregistered in onStop, so events are handled only while
		// visible; sticky events posted while stopped arrive on the next register.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onSyncUpdate(CheckSyncDone checkSyncDone) {
		EventBus.getDefault().removeStickyEvent(checkSyncDone);
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onTimelineDetailsStarted(TimelineDetails timelineDetails) {
		EventBus.getDefault().removeStickyEvent(timelineDetails);
		goToTimelineDetailsFragment(timelineDetails);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onTimelineStarted(TimelineDetailsFragment timelineDetailsFragment) {
		EventBus.getDefault().removeStickyEvent(timelineDetailsFragment);
		removeFrom();
		binding.tvTitle.setText(getString(R.string.community));
		binding.tvTitle.setVisibility(View.VISIBLE);
		binding.llLocation.setVisibility(View.GONE);
		if (communityFragment == null){
			communityFragment = CommunityFragment.newInstance();
			fragments.add(communityFragment);
		}
		binding.homePager.setCurrentItem(fragments.indexOf(communityFragment), false);
	}


}
