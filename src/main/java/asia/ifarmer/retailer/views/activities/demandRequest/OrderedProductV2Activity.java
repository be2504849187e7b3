/*
 * Runs the checkout screen: it rebuilds the cart from the shared HomeFragment.selectedProduct map,
 * shows the totals, lets the user pick or add a delivery shop, apply a promo code and choose a
 * payment method, then submits the order. onCreate wires LiveData observers on ShopViewModel and
 * OrderViewModel first and click listeners after them, so every network result comes back through
 * an observer that dismisses the shared progress dialog. The hashMap field gathers the request
 * fields across the promo step and the order step, and getSelectedProductList recomputes the money
 * fields each time the cart or the coupon changes. EventBus subscribers, registered from onStart
 * to onStop, receive new-shop, default-shop and payment-completion events. For the "bkash" option
 * a payment is initiated first, and the order is created only when the OrderData event arrives.
 */
package asia.ifarmer.retailer.views.activities.demandRequest;

import androidx.lifecycle.Observer;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.model.bkasResponses.InitiateBkashResponseDto;
import asia.ifarmer.retailer.model.demandRequest.OrderResponseDto;
import asia.ifarmer.retailer.model.demandRequest.PromoResponseDto;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityOrderedProductV2Binding;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.databinding.DialogDeliveryAddressListBinding;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.User;
import asia.ifarmer.guest.model.address.ShopDetailsResponseDto;
import asia.ifarmer.guest.model.address.ShopListResponseDto;
import asia.ifarmer.retailer.model.payment.OrderData;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;
import asia.ifarmer.retailer.viewModel.ShopViewModel;
import asia.ifarmer.retailer.viewModel.demandRequest.OrderViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.activities.payment.BkashPaymentGatewayActivity;
import asia.ifarmer.retailer.views.activities.profileV2.UserInfoActivity;
import asia.ifarmer.retailer.views.adapters.ShopListAdapter;
import asia.ifarmer.retailer.views.fragments.home.HomeFragment;
import asia.ifarmer.retailer.views.fragments.home.orderHistory.OrderHistoryFragment;
import asia.ifarmer.retailer.views.fragments.shopAddress.DeliveryAddressBottomFragment;

import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class OrderedProductV2Activity extends BaseActivity {

    public ActivityOrderedProductV2Binding binding;
    /**
     * Snapshot of the cart values, cleared and refilled from HomeFragment.selectedProduct on each
     * call to getSelectedProductList, so entries removed from the shared map drop out on the next
     * rebuild.
     */
    private ArrayList<SelectedProduct> productModels = new ArrayList<>();
    private ProgressDialog pd;
    /**
     * totalPrice and primaryPrice both hold the sum of product totals, coupon comes from the promo
     * response, and deliveryFee is never reassigned here, so it adds 0. Payable is (totalPrice -
     * coupon) + deliveryFee; for items of 120 and 80 with a coupon of 50 that is 150.0.
     */
    private double totalPrice = 0.0, primaryPrice = 0.0, deliveryFee = 0.0, discount = 0.0, coupon = 0.0;
    private String promoCode;
    private String deliveryAddress;
    /**
     * Holds one of "cash_on_delivery", "due" or "bkash", as set by the payment card listeners; it
     * becomes payment_method and decides whether the order button initiates a payment or creates
     * the order directly.
     */
    private String deliveryOption = "cash_on_delivery";
    private boolean isAddressGiven, isAwaitingCompletion;
    /**
     * Request fields for createOrder. The promo observer adds "promo_discount" and "promo", the
     * coupon-clearing paths remove them, and onBkashOrder clears and refills the whole map.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    private ShopViewModel shopViewModel;
    private OrderViewModel orderViewModel;
    private Dialog shopAddressDialog;
    private List<ShopListResponseDto.Datum> shops = new ArrayList<>();
    private ShopListAdapter shopListAdapter;
    LinearLayoutManager layoutManager;
    /**
     * Paging state for the shop list dialog. loading blocks duplicate page requests until the shop
     * list observer resets it, canLoadNext mirrors the response's next flag, and page starts at 1
     * and grows as the list scrolls.
     */
    int pastVisibleItems, visibleItemCount, totalItemCount;
    boolean loading = true, canLoadNext;
    private int page = 1;
    private boolean isDeliveryOptionChecked = true;
    private OrderData orderData;
    private MixpanelAPI mixpanelAPI;
    /**
     * Set by explicit requests (tapping the default address, or a new shop being added) so that
     * the next shop list response opens the dialog even when a shop is already saved; the observer
     * resets it after use.
     */
    private boolean shouldShowShopList = false;
    private DeliveryAddressBottomFragment bottomFragment;
    /**
     * The observers are stored in fields so the static handle* methods can push a DTO through the
     * same logic the LiveData would run.
     */
    private Observer<ShopListResponseDto> shopListObserver;
    private Observer<ShopDetailsResponseDto> shopDetailsObserver;
    private Observer<PromoResponseDto> promoObserver;

    /**
     * Closes the shop list dialog first, then runs tvNewShop's listener, which shows the bottom
     * sheet in new-address mode.
     */
    static void handleNewShopClick(OrderedProductV2Activity activity, View view) {
        activity.shopAddressDialog.dismiss();
        openNewShopSheet(activity, view);
    }

    /**
     * Runs llDefaultAddress's listener, which sets shouldShowShopList and requests the current
     * page of shops.
     */
    static void reloadShops(OrderedProductV2Activity activity, View view) {
        activity.binding.llDefaultAddress.callOnClick();
    }

    /**
     * Runs ivEdit's listener, which opens the address sheet in edit mode (setIsNewAddress(false)).
     */
    static void openAddressSheet(OrderedProductV2Activity activity, View view) {
        activity.binding.ivEdit.callOnClick();
    }

    /**
     * Runs tvPlaceCoupon's listener, which reveals the coupon input row and hides the prompt.
     */
    static void showCouponInput(OrderedProductV2Activity activity, View view) {
        activity.binding.tvPlaceCoupon.callOnClick();
    }

    /**
     * Goes straight to applyCouponClick, so the empty-input check still applies.
     */
    static void applyCoupon(OrderedProductV2Activity activity, View view) {
        activity.applyCouponClick();
    }

    /**
     * Selects the cash on delivery card through its click listener, which also sets
     * deliveryOption.
     */
    static void selectCashOnDeliveryOption(OrderedProductV2Activity activity, View view) {
        activity.binding.cvCOD.callOnClick();
    }

    /**
     * Selects the "due" payment card through its click listener.
     */
    static void selectDueOption(OrderedProductV2Activity activity, View view) {
        activity.binding.cvBaki.callOnClick();
    }

    /**
     * Selects the "bkash" payment card through its click listener.
     */
    static void selectBkashOption(OrderedProductV2Activity activity, View view) {
        activity.binding.cvBkash.callOnClick();
    }

    /**
     * Opens HomeV2Activity and finishes this screen, through tvGoToHome's listener.
     */
    static void goToHome(OrderedProductV2Activity activity, View view) {
        activity.binding.tvGoToHome.callOnClick();
    }

    /**
     * Opens the bottom sheet in new-address mode, through tvNewShop's listener.
     */
    static void openNewShopSheet(OrderedProductV2Activity activity, View view) {
        activity.binding.tvNewShop.callOnClick();
    }

    /**
     * Requires onCreate to have run, because shopListObserver is assigned there and is null before
     * it.
     */
    static void handleShopList(OrderedProductV2Activity activity, ShopListResponseDto dto) {
        activity.shopListObserver.onChanged(dto);
    }

    /**
     * Requires onCreate to have run, because shopDetailsObserver is assigned there.
     */
    static void handleShopDetails(OrderedProductV2Activity activity, ShopDetailsResponseDto dto) {
        activity.shopDetailsObserver.onChanged(dto);
    }

    /**
     * Requires onCreate to have run, because promoObserver is assigned there.
     */
    static void handlePromoResponse(OrderedProductV2Activity activity, PromoResponseDto dto) {
        activity.promoObserver.onChanged(dto);
    }
    /**
     * Saved shop cached by checkDefaultAddress from shared preferences.
     */
    User.Attributes__1 defaultShop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding, progress dialog, bottom sheet, dialog and adapter are created before
        // getSelectedProductList and the observers, because those write to the views and show
        // these objects.
        binding = ActivityOrderedProductV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pd = Constants.getProgressDialog(this);
        bottomFragment = new DeliveryAddressBottomFragment();
        shopAddressDialog = new Dialog(this);
        mixpanelAPI = MixpanelAPI.getInstance(this, Constants.getSharedPreferences().getMixpanelToken());
        // The adapter holds the same shops list instance that the observer mutates in place before
        // notifyDataSetChanged, so shops must not be reassigned.
        shopListAdapter = new ShopListAdapter(this, shops, false);


        // When the shared cart is empty this calls finish(), but the rest of onCreate still runs.
        getSelectedProductList();


        // Shows the saved shop only when its operational area matches the current coverage area;
        // otherwise checkDefaultAddress at the end of onCreate requests the shop list.
        // getCoverageArea() must not return null here.
        if (Constants.getSharedPreferences().getShopAddress() != null
                && Constants.getSharedPreferences().getShopAddress().getOperationalAreaId() == Constants.getSharedPreferences().getCoverageArea().getOperationalAreaId()) {
            User.Attributes__1 shop = Constants.getSharedPreferences().getShopAddress();
            binding.tvShopName.setVisibility(View.VISIBLE);
            binding.tvShopName.setText(shop.getName());
            binding.tvShopAddress.setText(shop.getFullAddress());
        }

        // Both view models are initialised before their LiveData is observed below.
        shopViewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        shopViewModel.init();
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        orderViewModel.init();

        // Handles each shop list page. A null response or one with a message only hides the
        // progress dialog.
        shopViewModel.getShopListLiveData().observe(this, shopListObserver = (Observer<ShopListResponseDto>) dto -> {
            // Each observer dismisses the shared progress dialog first, so the spinner is hidden
            // even for null or failed responses.
            pd.dismiss();
            if (dto == null)
                return;

            // A null response message is treated as success throughout this class.
            if (dto.getResponseMsg() == null) {

                // Clearing loading lets the scroll listener request the next page again.
                loading = false;
                // The first page replaces the list. Later pages are appended to what is already
                // loaded.
                canLoadNext = dto.getNext();
                if (page == 1)
                    shops.clear();
                shops.addAll(dto.getShops().getData());


                // With no shops at all, the user is sent straight to the new-address sheet.
                if (shops.size() == 0) {
                    bottomFragment.setCancelable(true);
                    bottomFragment.setIsNewAddress(true);
                    bottomFragment.show(getSupportFragmentManager(), "open_bottom_sheet");

                } else {
                    // When shops exist but none is saved, the list opens so the user must choose
                    // one; otherwise it opens only on an explicit request.
                    if (shops.size() > 0 && Constants.getSharedPreferences().getShopAddress() == null) {
                        shopAddressListDialog();
                    } else if (shouldShowShopList) {
                        shouldShowShopList = false;
                        shopAddressListDialog();
                    }
                }

                shopListAdapter.notifyDataSetChanged();
            }
        });


        // Receives the result of setDefaultShop. On success it closes the shop list and saves the
        // shop through upDateDefaultShop.
        shopViewModel.setDefaultLiveData().observe(this, shopDetailsObserver = (Observer<ShopDetailsResponseDto>) dto -> {
            pd.dismiss();
            if (dto == null)
                return;

            if (dto.getResponseMsg() == null) {
                shopAddressDialog.dismiss();
                upDateDefaultShop(dto);
            }
        });

        // Promo result. It counts as success only when the message is null and the code is not
        // 500.
        orderViewModel.getAppliedPromo().observe(this, promoObserver = (Observer<PromoResponseDto>) dto -> {
            pd.dismiss();
            if (dto == null)
                return;

            if (dto.getResponseMsg() == null && dto.getResponseCode() != 500) {
                // intValue drops the fraction, so a promo discount of 12.75 is stored in coupon as
                // 12.0.
                coupon = dto.getData().getPromoDiscount().intValue();
                promoCode = binding.etCoupon.getText().toString();
                binding.llPlaceCoupon.setVisibility(View.GONE);
                binding.tvErrorCoupon.setVisibility(View.GONE);
                binding.tvPlacedCoupon.setVisibility(View.VISIBLE);
                binding.tvPlacedCoupon.setText(promoCode);
                binding.tvPlaceCoupon.setVisibility(View.GONE);
                binding.llCoupon.setVisibility(View.VISIBLE);
                // String concatenation of the double sends values such as "12.0".
                hashMap.put("promo_discount", "" + coupon);
                hashMap.put("promo", binding.etCoupon.getText().toString());

                binding.tvCoupon.setText("(-) " + Constants.convertEnToBn("" + coupon) + " " + getString(R.string.bdt));
                // Recomputes the totals so the payable amount now subtracts the coupon.
                getSelectedProductList();
            } else {
                // A 403 means the code was rejected. The code is shown in the error view, the
                // input and promo state are cleared, the totals are recomputed, and the server's
                // message appears in a dialog. Any other failure only shows a toast and leaves the
                // coupon state as it was.
                if (dto.getResponseCode() == 403) {
                    binding.llPlaceCoupon.setVisibility(View.GONE);
                    binding.tvPlacedCoupon.setVisibility(View.GONE);
                    binding.tvPlaceCoupon.setVisibility(View.GONE);
                    binding.llCoupon.setVisibility(View.GONE);
                    binding.tvErrorCoupon.setVisibility(View.VISIBLE);
                    binding.tvErrorCoupon.setText(binding.etCoupon.getText().toString());
                    binding.etCoupon.getText().clear();
                    coupon = 0;
                    promoCode = null;
                    if (hashMap.containsKey("promo_discount")) {
                        hashMap.remove("promo_discount");
                        hashMap.remove("promo");
                    }
                    getSelectedProductList();
                    showCouponErrorDialog(dto.getResponseMsgBn());
                } else
                    Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        });

        // Order creation result. The 403 and 404 checks below run whether or not the response
        // message is null.
        orderViewModel.getOrderListLiveData().observe(this, (Observer<OrderResponseDto>) dto -> {
            pd.dismiss();
            if (dto == null)
                return;

            if (dto.getResponseMsg() == null) {
                if (dto.getResponseCode() == 500)
                    Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                else {
                    // sendToMixPanel reads productModels and totalPrice, which clearing the shared
                    // map on the next line does not change.
                    sendToMixPanel();
                    HomeFragment.selectedProduct.clear();
                    // A cart whose product totals sum to 0 shows the request-confirmed text
                    // instead of order-confirmed.
                    showConfirmationDialog(R.drawable.ic_order, totalPrice == 0 ? R.string.order_request_confirmed : R.string.order_confirmed, false);
                }
            }
            // 403 (area mismatch) and 404 (price mismatch) show non-cancelable alerts, and their
            // button empties the cart and closes the screen.
            if (dto.getResponseCode() == 403) {
                androidx.appcompat.app.AlertDialog.Builder builder1 = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder1.setTitle(R.string.area_mismatch);
                builder1.setMessage(R.string.area_mismatch_details);
                builder1.setPositiveButton(android.R.string.yes, (dialog, i) -> {
                    HomeFragment.selectedProduct.clear();
                    finish();
                }).setCancelable(false).setIcon(R.drawable.ic_baseline_report_problem_24).show();
            } else if (dto.getResponseCode() == 404) {
                androidx.appcompat.app.AlertDialog.Builder builder1 = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder1.setTitle(R.string.price_mismatch);
                builder1.setMessage(R.string.price_mismatch_details);
                builder1.setCancelable(false);
                builder1.setPositiveButton(android.R.string.yes, (dialog, i) -> {
                            HomeFragment.selectedProduct.clear();
                            finish();
                        }
                ).setIcon(R.drawable.ic_baseline_report_problem_24).show().setOnDismissListener(dialogInterface -> {

                });
            }
        });

        // Payment initiation result. Success requires a null message and code 0, and it launches
        // the gateway activity with the order data and the initiation response as JSON extras;
        // only a 403 failure is reported to the user.
        orderViewModel.getBkashInitiateLiveData().observe(this, (Observer<InitiateBkashResponseDto>) dto -> {
            pd.dismiss();
            if (dto == null)
                return;

            if (dto.getResponseMsg() == null && dto.getResponseCode() == 0) {
                startActivity(new Intent(this, BkashPaymentGatewayActivity.class).putExtra("order_data", new Gson().toJson(orderData)).putExtra("init_bkash", new Gson().toJson(dto)));
            } else {
                if (dto.getResponseCode() == 403) {
                    Toast.makeText(this, dto.getResponseMsgBn(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Submits the order. The saved shop address is required because its id becomes shop_id.
        binding.btRequestOrder.setOnClickListener(view -> {
            if (Constants.getSharedPreferences().getShopAddress() == null) {
                Toast.makeText(this, getString(R.string.give_shop_address), Toast.LENGTH_SHORT).show();
                return;
            }
            // Copies only quantity, id and total price of each product into product_json, leaving
            // out the nested product details.
            ArrayList<SelectedProduct> requestProducts = new ArrayList<>();


            for (SelectedProduct selectedProduct : productModels) {
                requestProducts.add(new SelectedProduct(selectedProduct.getQuantity(), selectedProduct.getId(), selectedProduct.getTotalPrice()));
            }

            hashMap.put("primary_total", "" + primaryPrice);
            hashMap.put("total_price", "" + primaryPrice);
            hashMap.put("product_json", new Gson().toJson(requestProducts));
            hashMap.put("discount", "" + discount);
            hashMap.put("shop_id", "" + Constants.getSharedPreferences().getShopAddress().getId());
            hashMap.put("delivery_charge", "" + 0);
            // Uses the same payable formula that getSelectedProductList displays.
            hashMap.put("total_payable", "" + ((totalPrice - coupon) + deliveryFee));
            hashMap.put("payment_method", deliveryOption);
            Log.e("TAG", "onClick: " + hashMap);

            // Kept in a field so the payment initiation observer can forward it to the gateway
            // activity.
            orderData = new OrderData(hashMap);

            pd.show();
            // For "bkash" the order is not created here; createOrder is called later from
            // onBkashOrder once the payment result event arrives.
            if (deliveryOption.equalsIgnoreCase("bkash"))
                orderViewModel.initiateBkashPayment(orderData.getTotalPayable(), Integer.parseInt(orderData.getShopId()));
            else
                orderViewModel.createOrder(hashMap);
        });

        // Only hides and empties the input row; an already applied coupon and its promo keys in
        // hashMap stay in place.
        binding.ibRemoveCoupon.setOnClickListener(view -> {
            binding.tvPlaceCoupon.setVisibility(View.VISIBLE);
            binding.llPlaceCoupon.setVisibility(View.GONE);
            binding.etCoupon.getText().clear();
        });

        binding.toolbar.setNavigationOnClickListener(view -> finish());

        binding.tvPlaceCoupon.setOnClickListener(view -> {
            binding.llPlaceCoupon.setVisibility(View.VISIBLE);
            binding.tvPlaceCoupon.setVisibility(View.GONE);
        });

        binding.ibPlaceCoupon.setOnClickListener(view -> applyCouponClick());

        // Only an ACTION_UP whose raw X lies at or beyond the view's right edge minus its right
        // padding clears the applied coupon and recomputes the totals. Returning true for every
        // event means the view consumes all touches.
        binding.tvPlacedCoupon.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getRawX() >= (binding.tvPlacedCoupon.getRight() - binding.tvPlacedCoupon.getTotalPaddingRight())) {
                    binding.llPlaceCoupon.setVisibility(View.VISIBLE);
                    binding.tvPlacedCoupon.setVisibility(View.GONE);
                    binding.etCoupon.getText().clear();
                    coupon = 0;
                    promoCode = null;
                    if (hashMap.containsKey("promo_discount")) {
                        hashMap.remove("promo_discount");
                        hashMap.remove("promo");
                    }
                    getSelectedProductList();
                    return true;
                }
            }
            return true;
        });

        // Clears only coupon and promoCode and reopens the input. The 403 branch has already
        // removed the promo keys and recomputed the totals.
        binding.tvErrorCoupon.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getRawX() >= (binding.tvErrorCoupon.getRight() - binding.tvErrorCoupon.getTotalPaddingRight())) {
                    binding.llPlaceCoupon.setVisibility(View.VISIBLE);
                    binding.tvErrorCoupon.setVisibility(View.GONE);
                    coupon = 0;
                    promoCode = null;
                    return true;
                }
            }
            return true;
        });

        // Each payment card highlights itself, resets the other two cards' icons and backgrounds,
        // and sets deliveryOption; the last card tapped wins.
        binding.cvCOD.setOnClickListener(view -> {
            binding.llCOD.setBackground(getResources().getDrawable(R.drawable.rounded_corner_lime_4));
            binding.tvCOD.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cod, 0, R.drawable.ic_checked_circle_lime, 0);
            binding.tvBaki.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baki, 0, 0, 0);
            binding.tvBkash.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bkash, 0, 0, 0);
            binding.llBaki.setBackground(null);
            binding.llBkash.setBackground(null);
            isDeliveryOptionChecked = true;
            deliveryOption = "cash_on_delivery";
        });

        // Selects the "due" payment method.
        binding.cvBaki.setOnClickListener(view -> {
            binding.llBaki.setBackground(getResources().getDrawable(R.drawable.rounded_corner_lime_4));
            binding.llCOD.setBackground(null);
            binding.llBkash.setBackground(null);
            binding.tvCOD.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cod, 0, 0, 0);
            binding.tvBaki.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baki, 0, R.drawable.ic_checked_circle_lime, 0);
            binding.tvBkash.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bkash, 0, 0, 0);
            isDeliveryOptionChecked = true;
            deliveryOption = "due";
        });

        // Selects the "bkash" method, which routes the order button through payment initiation.
        binding.cvBkash.setOnClickListener(view -> {
            binding.llBkash.setBackground(getResources().getDrawable(R.drawable.rounded_corner_lime_4));
            binding.llBaki.setBackground(null);
            binding.llCOD.setBackground(null);
            binding.tvCOD.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cod, 0, 0, 0);
            binding.tvBaki.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baki, 0, 0, 0);
            binding.tvBkash.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bkash, 0, R.drawable.ic_checked_circle_lime, 0);
            isDeliveryOptionChecked = true;
            deliveryOption = "bkash";
        });

        binding.tvGoToHome.setOnClickListener(view -> {
            startActivity(new Intent(this, HomeV2Activity.class));
            finish();
        });

        binding.tvNewShop.setOnClickListener(view -> {
            bottomFragment.setCancelable(true);
            bottomFragment.setIsNewAddress(true);
            bottomFragment.show(getSupportFragmentManager(), "open_bottom_sheet");
        });

        // Requests the current page value, so once scrolling has moved page past 1 the response is
        // appended rather than replacing the list.
        binding.llDefaultAddress.setOnClickListener(view -> {
            shouldShowShopList = true;
            shopViewModel.getShops(page);
        });

        // Edit mode: the sheet is told this is not a new address.
        binding.ivEdit.setOnClickListener(view -> {
            bottomFragment.setCancelable(true);
            bottomFragment.setIsNewAddress(false);
            bottomFragment.show(getSupportFragmentManager(), "open_bottom_sheet");
        });
        // Runs after the observers are attached, so a shop list request made here is handled by
        // them.
        checkDefaultAddress();
    }

    /**
     * Three cases: a saved shop in another operational area triggers a shop list fetch, and the
     * observer then decides what to show; a saved shop in the current area is displayed; no saved
     * shop opens the new-address sheet.
     */
    private void checkDefaultAddress() {
        if (Constants.getSharedPreferences().getShopAddress() != null) {
            defaultShop = Constants.getSharedPreferences().getShopAddress();
            int operationalId = Constants.getSharedPreferences().getCoverageArea().getOperationalAreaId();
            int shopOperationalId = defaultShop.getOperationalAreaId();

            if (shopOperationalId != operationalId) {
                shopViewModel.getShops(page);
            } else {
                binding.tvShopName.setVisibility(View.VISIBLE);
                binding.tvShopAddress.setVisibility(View.VISIBLE);
                binding.tvShopName.setText(defaultShop.getName());
                binding.tvShopAddress.setText(defaultShop.getFullAddress());
            }
        } else {
            bottomFragment.setCancelable(true);
            bottomFragment.setIsNewAddress(true);
            bottomFragment.show(getSupportFragmentManager(), "open_bottom_sheet");
        }
    }

    /**
     * Joins one field of every cart product with ", "; quantities 2 and 5 give "2, 5". An
     * unrecognised query breaks at the first product and returns "", and so does an empty cart.
     */
    private String getCSV(String query) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (SelectedProduct selectedProduct : productModels) {

            if (query.equalsIgnoreCase("name")) {
                arrayList.add(selectedProduct.getProduct2().getAttributes().getTitleBn());
            } else if (query.equalsIgnoreCase("type")) {
                arrayList.add(selectedProduct.getProduct2().getAttributes().getProductCategory());
            } else if (query.equalsIgnoreCase("quantity")) {
                arrayList.add(selectedProduct.getQuantity() + "");
            } else if (query.equalsIgnoreCase("product_total_price")) {
                arrayList.add(selectedProduct.getTotalPrice());
            } else {
                break;
            }
        }
        StringBuilder stringJoiner = new StringBuilder();

        Iterator<String> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            stringJoiner.append(iterator.next());
            if (iterator.hasNext())
                stringJoiner.append(", ");
        }

        return stringJoiner.toString();
    }

    private void getSelectedProductList() {

        if (productModels != null) {
            productModels.clear();
            totalPrice = 0.0;
            discount = 0.0;
            primaryPrice = 0.0;
        }

        // Order follows the shared map's key iteration order.
        for (String s : HomeFragment.selectedProduct.keySet()) {
            productModels.add(HomeFragment.selectedProduct.get(s));
        }

        for (SelectedProduct product : productModels) {
            // Product totals are strings parsed as doubles; a non-numeric value throws
            // NumberFormatException.
            totalPrice = totalPrice + Double.parseDouble(product.getTotalPrice());
            primaryPrice = primaryPrice + Double.parseDouble(product.getTotalPrice());

            // Discount is amount times quantity, so 5 off with quantity 3 adds 15. It is displayed
            // but not subtracted from totalPrice.
            if (product.getProduct2().getAttributes().getDiscountAmount() != null)
                discount = discount + (product.getProduct2().getAttributes().getDiscountAmount() * product.getQuantity());
        }

        binding.tvDeliveryFee.setText("(+) " + Constants.convertEnToBn(deliveryFee + "") + " " + getString(R.string.bdt));
        binding.tvDiscount.setText("(-) " + Constants.convertEnToBn(discount + "") + " " + getString(R.string.bdt));
        binding.tvCoupon.setText("(-) " + Constants.convertEnToBn(coupon + "") + " " + getString(R.string.bdt));
        binding.tvSubTotalPrice.setText(Constants.getConvertedLocaleString("" + (primaryPrice), this) + " " + getString(R.string.bdt));
        binding.tvTotalPayable.setText(Constants.getConvertedLocaleString("" + ((totalPrice - coupon) + deliveryFee), this) + " " + getString(R.string.bdt));

        // An empty cart hides the price and payment views and closes the screen.
        if (HomeFragment.selectedProduct.isEmpty()) {
            binding.llTotalPrice.setVisibility(View.GONE);
            binding.cvCOD.setVisibility(View.GONE);
            binding.cvBaki.setVisibility(View.GONE);
            binding.cvTotal.setVisibility(View.GONE);
            finish();
        }
    }

    /**
     * Rejects blank or whitespace-only input. The untrimmed text is sent together with
     * primaryPrice, the subtotal before any coupon.
     */
    private void applyCouponClick() {
        if (binding.etCoupon.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Please add coupon", Toast.LENGTH_SHORT).show();
            return;
        }

        pd.show();
        promoCode = binding.etCoupon.getText().toString();
        orderViewModel.applyPromo(primaryPrice, binding.etCoupon.getText().toString());
    }

    /**
     * Non-cancelable variant of the address sheet; it keeps whichever new or edit mode was last
     * set on the fragment.
     */
    private void openBottomSheet() {
        bottomFragment.setCancelable(false);
        bottomFragment.show(getSupportFragmentManager(), "open_bottom_sheet");
    }

    /**
     * The "Cart" event is tracked after only the retailer fields are put; the product, price and
     * payment fields are then put into the same object and tracked as "Product_order". A
     * JSONException is only printed.
     */
    private void sendToMixPanel() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("Retailer", Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());
            properties.put("Retailer ID", Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());

            mixpanelAPI.track("Cart", properties);

            properties.put("Product Name", getCSV("name"));
            properties.put("Product Type", getCSV("type"));
            properties.put("Product Quantity", getCSV("quantity"));
            properties.put("Product Total Price", getCSV("product_total_price"));
            properties.put("Total Price", totalPrice);
            properties.put("Payment", deliveryOption);

            mixpanelAPI.track("Product_order", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sticky, so a result posted while this activity is stopped is delivered when onStart
     * registers again. Removing it at once prevents a second delivery on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBkashOrder(OrderData orderData) {
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(orderData);

        // Rebuilds the request from the payment result, adding payment_id and
        // merchant_invoice_number to the usual fields.
        hashMap.clear();

        hashMap.put("primary_total", orderData.getPrimaryTotal());
        hashMap.put("total_price", orderData.getTotalPrice());
        hashMap.put("product_json", orderData.getProductJson());
        hashMap.put("discount", orderData.getDiscount());
        hashMap.put("shop_id", orderData.getShopId());
        hashMap.put("delivery_charge", orderData.getDeliveryCharge());
        hashMap.put("total_payable", orderData.getTotalPayable());
        hashMap.put("payment_method", orderData.getPaymentMethod());
        hashMap.put("payment_id", orderData.getPaymentId());
        hashMap.put("merchant_invoice_number", orderData.getMerchantInvoiceNumber());
        // The promo values come from the current coupon field and coupon input text, not from
        // orderData.
        if (orderData.getPromo() != null) {
            hashMap.put("promo_discount", "" + coupon);
            hashMap.put("promo", binding.etCoupon.getText().toString());
        }

        orderViewModel.createOrder(hashMap);
    }


    /**
     * Inflates a fresh layout into the same Dialog on each call and replaces the layoutManager
     * field that the scroll listener reads.
     */
    private void shopAddressListDialog() {
        DialogDeliveryAddressListBinding dialogLayoutBinding = DialogDeliveryAddressListBinding.inflate(getLayoutInflater());
        shopAddressDialog.setContentView(dialogLayoutBinding.getRoot());
        layoutManager = new LinearLayoutManager(OrderedProductV2Activity.this);
        dialogLayoutBinding.rvShops.setLayoutManager(layoutManager);
        dialogLayoutBinding.rvShops.setAdapter(shopListAdapter);

        dialogLayoutBinding.rvShops.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!loading) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    // Loads the next page when the visible range reaches within 3 items of the
                    // end: with 20 items, the first visible at 10 and 7 visible, 17 >= 17 fires a
                    // request.
                    if (visibleItemCount + pastVisibleItems >= totalItemCount - 3 && canLoadNext) {
                        loading = true;
                        page++;
                        shopViewModel.getShops(page);
                    }
                }
            }
        });
        dialogLayoutBinding.tvNewShop.setOnClickListener(view -> {
            shopAddressDialog.dismiss();
            bottomFragment.setCancelable(true);
            bottomFragment.setIsNewAddress(true);
            bottomFragment.show(getSupportFragmentManager(), "open_bottom_sheet");
        });
        // Full width and anchored to the bottom of the screen.
        Window window = shopAddressDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        shopAddressDialog.show();
    }

    /**
     * Each exit closes the screen. When isRemoved is false, a sticky OrderHistoryFragment instance
     * is posted for a subscriber elsewhere first; the order observer passes false.
     */
    private void showConfirmationDialog(int imageId, int bodyText, boolean isRemoved) {
        final Dialog dialog = new Dialog(this);
        DialogCustomLayoutBinding layoutBinding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(layoutBinding.getRoot());
        layoutBinding.customDialogImg.setImageDrawable(getDrawable(imageId));
        layoutBinding.customDialogTitle.setVisibility(View.GONE);
        layoutBinding.customDialogSubTitle.setText(bodyText);
        layoutBinding.cancelButton.setVisibility(View.GONE);
        layoutBinding.cancelButton.setBackgroundColor(Color.TRANSPARENT);
        layoutBinding.cancelButton.setText(R.string.not_now);
        layoutBinding.confirmButton.setVisibility(View.GONE);
        layoutBinding.confirmButtonMaterial.setVisibility(View.VISIBLE);
        layoutBinding.confirmButtonMaterial.setText(R.string.ok);
        layoutBinding.confirmButtonMaterial.setOnClickListener(view -> {
            dialog.dismiss();
            if (!isRemoved) {
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new OrderHistoryFragment());
            }
            finish();
        });
        layoutBinding.ivRemove.setOnClickListener(view -> {
            dialog.dismiss();
            if (!isRemoved) {
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new OrderHistoryFragment());
            }
            finish();
        });
        dialog.setOnCancelListener(dialogInterface -> {
            dialogInterface.dismiss();
            // Cancelling finishes when the product snapshot is empty, and also when isRemoved is
            // false, in which case the sticky event is posted first.
            if (productModels.size() == 0){
                finish();
            }
            if (!isRemoved) {
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new OrderHistoryFragment());
                finish();
            }
        });
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Shows the text passed in as the title; the try-again button, the close icon and cancel all
     * just dismiss.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showCouponErrorDialog(String bodyText) {
        final Dialog dialog = new Dialog(this);
        DialogCustomLayoutBinding layoutBinding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(layoutBinding.getRoot());
        layoutBinding.customDialogImg.setImageDrawable(getDrawable(R.drawable.ic_voucher));
        layoutBinding.customDialogTitle.setText(bodyText);
        layoutBinding.customDialogSubTitle.setVisibility(View.GONE);
        layoutBinding.cancelButton.setVisibility(View.GONE);
        layoutBinding.cancelButton.setBackgroundColor(Color.TRANSPARENT);
        layoutBinding.cancelButton.setText(R.string.not_now);
        layoutBinding.confirmButton.setVisibility(View.GONE);
        layoutBinding.confirmButtonMaterial.setVisibility(View.VISIBLE);
        layoutBinding.confirmButtonMaterial.setText(R.string.try_again);
        layoutBinding.confirmButtonMaterial.setOnClickListener(view -> {
            dialog.dismiss();
        });
        layoutBinding.cancelButton.setOnClickListener(view -> {
            dialog.dismiss();
        });
        layoutBinding.ivRemove.setOnClickListener(view -> dialog.dismiss());
        dialog.setOnCancelListener(dialogInterface -> dialogInterface.dismiss());
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Confirming opens UserInfoActivity with request code 20, whose result onActivityResult
     * handles.
     */
    private void showLocationDialog() {
        final Dialog dialog = new Dialog(this);
        DialogCustomLayoutBinding layoutBinding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(layoutBinding.getRoot());
        layoutBinding.customDialogImg.setImageDrawable(getDrawable(R.drawable.ic_location));
        layoutBinding.customDialogTitle.setVisibility(View.GONE);
        layoutBinding.customDialogSubTitle.setText("\u09aa\u09a3\u09cd\u09af \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf\u09b0 \u099c\u09a8\u09cd\u09af \u0995\u09cb\u09a8\u09cb \u09a0\u09bf\u0995\u09be\u09a8\u09be \u09a6\u09c7\u09df\u09be \u09b9\u09df \u09a8\u09bf\u0964 \u09a0\u09bf\u0995\u09be\u09a8\u09be \u09a6\u09bf\u09a8\u0964");
        layoutBinding.cancelButton.setBackgroundColor(Color.TRANSPARENT);
        layoutBinding.cancelButton.setText(R.string.not_now);
        layoutBinding.confirmButton.setVisibility(View.GONE);
        layoutBinding.confirmButtonMaterial.setVisibility(View.VISIBLE);
        layoutBinding.confirmButtonMaterial.setText(R.string.yes);
        layoutBinding.confirmButtonMaterial.setOnClickListener(view -> {
            dialog.dismiss();
            startActivityForResult(new Intent(this, UserInfoActivity.class), 20);
        });
        layoutBinding.ivRemove.setOnClickListener(view -> dialog.dismiss());
        layoutBinding.cancelButton.setOnClickListener(view -> dialog.dismiss());
        dialog.setOnCancelListener(dialogInterface -> dialogInterface.dismiss());

        dialog.show();
    }


    /**
     * Request code 20 with RESULT_OK stores the returned "address" extra on the local user row
     * found by the profile phone and shows it. data is read without a null check.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 20) {
            binding.ivEdit.setVisibility(View.GONE);
            binding.tvShopName.setVisibility(View.VISIBLE);
            User user = DbClient.getInstance(this).getAppDatabase().getUserDao().getUserByPhone(Constants.getSharedPreferences().getProfile().getData().getAttributes().getPhone());
            user.setAddress(data.getStringExtra("address"));
            DbClient.getInstance(this).getAppDatabase().getUserDao().insert(user);
            binding.tvShopName.setText(deliveryAddress = data.getStringExtra("address"));
            isAddressGiven = true;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Registering in onStart lets sticky events posted while another activity was in front, such
     * as the payment result, arrive on return.
     */
    @Override
    public void onStart() {
        super.onStart();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Receives any String event; only "newShopAdded" refreshes the shop list and forces the dialog
     * open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewShopAdded(String isAdded) {
        if (isAdded.equals("newShopAdded")) {
            shouldShowShopList = true;
            shopViewModel.getShops(page);
        }
    }

    /**
     * Sends the chosen shop id to the server; the result arrives through shopDetailsObserver.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefaultShopSelected(ShopListResponseDto.Attributes attributes) {
        shopViewModel.setDefaultShop(attributes.getId());
    }

    /**
     * Also an EventBus subscriber. It copies the server's shop fields into a new Attributes__1 and
     * saves it to preferences, which satisfies the shop check in the order button listener and
     * lets checkDefaultAddress show it next time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDateDefaultShop(ShopDetailsResponseDto shopDetailsResponseDto) {
        User.Attributes__1 attributes = new User.Attributes__1();

        attributes.setAddress(shopDetailsResponseDto.getData().getAttributes().getAddress());
        attributes.setIsDefault(shopDetailsResponseDto.getData().getAttributes().getIsDefault());
        attributes.setCoverageAreaId(shopDetailsResponseDto.getData().getAttributes().getCoverageAreaId());
        attributes.setCoverageAreaName(shopDetailsResponseDto.getData().getAttributes().getCoverageAreaName());
        attributes.setId(shopDetailsResponseDto.getData().getAttributes().getId());
        attributes.setOperationalAreaId(shopDetailsResponseDto.getData().getAttributes().getOperationalAreaId());
        attributes.setFullAddress(shopDetailsResponseDto.getData().getAttributes().getFullAddress());
        attributes.setName(shopDetailsResponseDto.getData().getAttributes().getName());

        Constants.getSharedPreferences().setShopAddress(attributes);
        binding.tvShopName.setVisibility(View.VISIBLE);
        binding.tvShopName.setText(shopDetailsResponseDto.getData().getAttributes().getName());
        binding.tvShopAddress.setText(shopDetailsResponseDto.getData().getAttributes().getFullAddress());
    }
}
