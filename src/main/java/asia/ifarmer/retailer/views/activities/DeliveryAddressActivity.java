/*
 * Lists the retailer's shops page by page and lets the user add a shop, edit one or pick the
 * default. ShopViewModel does the network work. getShops(page) answers through getShopListLiveData
 * into handleShopListResult, and setDefaultShop answers through setDefaultLiveData into
 * handleShopDetailsResult, which ends in upDateDefaultShop. The loading, canLoadNext and page
 * fields gate the scroll listener so one page request is in flight at a time. EventBus events
 * received between onStart and onStop reload the list, change the default or open the edit sheet.
 */
package asia.ifarmer.retailer.views.activities;

import androidx.lifecycle.Observer;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.ActivityDeliveryAddressBinding;
import asia.ifarmer.retailer.db.tables.User;
import asia.ifarmer.retailer.model.address.CoverageArea;
import asia.ifarmer.guest.model.address.ShopDetailsResponseDto;
import asia.ifarmer.guest.model.address.ShopListResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.ShopViewModel;
import asia.ifarmer.retailer.views.adapters.ShopListAdapter;
import asia.ifarmer.retailer.views.fragments.shopAddress.AddDeliveryAddressFromProfileBottomFragment;
import asia.ifarmer.retailer.views.fragments.shopAddress.ShopEditFromProfileBottomFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class DeliveryAddressActivity extends BaseActivity {
    public ActivityDeliveryAddressBinding binding;
    private ShopViewModel shopViewModel;
    /**
     * Handed to the adapter at construction; this class changes it in place (append, clear, flag
     * change) and then calls notifyDataSetChanged.
     */
    private List<ShopListResponseDto.Datum> shops = new ArrayList<>();
    private ShopListAdapter shopListAdapter;
    private AddDeliveryAddressFromProfileBottomFragment bottomFragment;
    private ShopEditFromProfileBottomFragment editShopbottomFragment;
    LinearLayoutManager layoutManager;
    int totalItemCount;
    int visibleItemCount;
    int pastVisibleItems;
    /**
     * loading starts true so scroll events before the first page arrives request nothing, and only
     * a successful list response sets it to false; canLoadNext holds the response's next flag.
     */
    boolean loading = true, canLoadNext;
    /**
     * 1-based page number, incremented just before each next-page request and reset to 1 by
     * onNewShopAdded.
     */
    private int page = 1;
    private ProgressDialog pd;
    private MixpanelAPI mixpanelAPI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeliveryAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        pd = Constants.getProgressDialog(this);

        mixpanelAPI = MixpanelAPI.getInstance(this, Constants.getSharedPreferences().getMixpanelToken());
        // One instance is created here and shown again on every tap of the add button.
        bottomFragment = new AddDeliveryAddressFromProfileBottomFragment();

        shopViewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        // init runs before the LiveData getters below are observed and before the first getShops
        // call.
        shopViewModel.init();
        shopListAdapter = new ShopListAdapter(this, shops, true);

        layoutManager = new LinearLayoutManager(DeliveryAddressActivity.this);
        binding.rvShops.setLayoutManager(layoutManager);
        binding.rvShops.setAdapter(shopListAdapter);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        shopViewModel.getShopListLiveData().observe(this, (Observer<ShopListResponseDto>) shopListResponseDto ->
                handleShopListResult(shopListResponseDto));
        shopViewModel.setDefaultLiveData().observe(this, (Observer<ShopDetailsResponseDto>) shopDetailsResponseDto -> handleShopDetailsResult(shopDetailsResponseDto));
        binding.rvShops.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!loading) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    // Requests the next page once the last visible row is within three rows of the
                    // end: with 20 items, first visible position 10 and 7 rows on screen, 7 + 10 =
                    // 17 >= 20 - 3, so page 2 is fetched.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount - 3) {
                        if (canLoadNext) {
                            // Set before the request so further scroll callbacks do nothing until
                            // handleShopListResult clears it, which keeps the same page from being
                            // fetched twice.
                            loading = true;
                            page++;
                            shopViewModel.getShops(page);
                        }
                    }
                }
            }
        });
        binding.cvAddNewProduct.setOnClickListener(v -> showAddAddressSheet(v));
        // Either result handler dismisses this dialog.
        pd.show();
        shopViewModel.getShops(page);
    }

    /**
     * A null response only dismisses the dialog. A response carrying a message counts as a
     * failure: nothing is appended and loading stays true, so scrolling asks for no more pages
     * until onNewShopAdded resets paging.
     */
    private void handleShopListResult(ShopListResponseDto shopListResponseDto) {
        pd.dismiss();
        if (shopListResponseDto == null)
            return;

        if (shopListResponseDto.getResponseMsg() == null) {
            loading = false;
            canLoadNext = shopListResponseDto.getNext();
            if (shopListResponseDto.getShops().getData() != null)
                shops.addAll(shopListResponseDto.getShops().getData());
            shopListAdapter.notifyDataSetChanged();
            //set first shop as default shop if there is only one shop
            if (shops.size() == 1 && !shops.get(0).getAttributes().getDefault()) {
                // Runs only when the list holds exactly one shop after the append and it is not
                // yet default. The server reply comes back through handleShopDetailsResult, while
                // the local flag is set at once so the row updates without waiting.
                shopViewModel.setDefaultShop(shops.get(0).getAttributes().getId());
                shops.get(0).getAttributes().setIsDefault(true);
                shopListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Receives replies to setDefaultShop, whether they come from the single-shop rule above or
     * from onDefaultShopSelected; a null reply or one with a message leaves the stored preferences
     * untouched.
     */
    private void handleShopDetailsResult(ShopDetailsResponseDto shopDetailsResponseDto) {
        pd.dismiss();

        if (shopDetailsResponseDto == null)
            return;

        if (shopDetailsResponseDto.getResponseMsg() == null) {
            //set shop as default shop
            upDateDefaultShop(shopDetailsResponseDto);
        }
    }

    private void showAddAddressSheet(View view) {
        sendToMixpanel();
        bottomFragment.setCancelable(true);
        bottomFragment.show(getSupportFragmentManager(), "open_bottom_sheet");
    }

    /**
     * Takes the retailer name and ID from the cached profile in shared preferences; a
     * JSONException only prints a stack trace, and the event is not tracked.
     */
    private void sendToMixpanel() {
        JSONObject props = new JSONObject();
        RetailerDetailsResponseDto profileData = Constants.getSharedPreferences().getProfile();
        try {
            props.put("Retailer name", profileData.getData().getAttributes().getName());
            props.put("Retailer ID", profileData.getData().getAttributes().getId());
            mixpanelAPI.track("Profile_Delivery Address", props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Any String posted on the bus triggers this, and its value is ignored. Paging is reset, the
     * list is emptied and page 1 is requested, so the list is rebuilt from the start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewShopAdded(String shopName) {
        pd.show();
        page = 1;
        canLoadNext = true;
        loading = true;
        shops.clear();
        shopListAdapter.notifyDataSetChanged();
        shopViewModel.getShops(page);
    }

    /**
     * Shows the dialog; handleShopDetailsResult dismisses it when setDefaultLiveData reports back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefaultShopSelected(ShopListResponseDto.Attributes shop) {
        pd.show();
        shopViewModel.setDefaultShop(shop.getId());
    }

    /**
     * A new sheet is built for each event so that it carries the tapped shop's data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopEdit(ShopListResponseDto.Datum shop) {
        //set shop edit fragment
        editShopbottomFragment = new ShopEditFromProfileBottomFragment(shop);
        editShopbottomFragment.setCancelable(true);
        editShopbottomFragment.show(getSupportFragmentManager(), "edit_shop");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means the subscriber methods above run only
        // while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Copies the default shop's fields into a User.Attributes__1 for setShopAddress, then builds a
     * CoverageArea from the same coverage name, coverage ID and operational area ID for
     * setCoverageArea. Expects getData() and its attributes to be non-null.
     */
    public void upDateDefaultShop(ShopDetailsResponseDto shopDetailsResponseDto) {
        User.Attributes__1 shopAddress = new User.Attributes__1();
        shopAddress.setAddress(shopDetailsResponseDto.getData().getAttributes().getAddress());
        shopAddress.setIsDefault(shopDetailsResponseDto.getData().getAttributes().getIsDefault());
        shopAddress.setCoverageAreaId(shopDetailsResponseDto.getData().getAttributes().getCoverageAreaId());
        shopAddress.setCoverageAreaName(shopDetailsResponseDto.getData().getAttributes().getCoverageAreaName());
        shopAddress.setId(shopDetailsResponseDto.getData().getAttributes().getId());
        shopAddress.setOperationalAreaId(shopDetailsResponseDto.getData().getAttributes().getOperationalAreaId());
        shopAddress.setFullAddress(shopDetailsResponseDto.getData().getAttributes().getFullAddress());
        shopAddress.setName(shopDetailsResponseDto.getData().getAttributes().getName());
        Constants.getSharedPreferences().setShopAddress(shopAddress);

        CoverageArea coverageArea = new CoverageArea(shopDetailsResponseDto.getData().getAttributes().getCoverageAreaName(),
                shopDetailsResponseDto.getData().getAttributes().getCoverageAreaId(), shopDetailsResponseDto.getData().getAttributes().getOperationalAreaId());
        Constants.getSharedPreferences().setCoverageArea(coverageArea);

        // Posted sticky so subscribers that register later still receive the latest default shop.
        EventBus.getDefault().postSticky(shopDetailsResponseDto);
    }
}
