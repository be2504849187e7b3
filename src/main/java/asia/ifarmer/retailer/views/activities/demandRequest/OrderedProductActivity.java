/*
 * Shows the basket of selected products at checkout, works out subtotal, discount, coupon and
 * payable total, and sends them either as a new order or as the completion of an existing one.
 * Products come as a JSON map in the "data" extra or, when that is absent, from the order fetched
 * by the "orderId" extra. Both paths end in getSelectedProductList, which rebuilds the lists and
 * totals, and then loadData. Coupon checks go through OrderViewModel.applyPromo and come back to
 * handlePromoResponse, which stores the discount and recalculates. EventBus events, received only
 * between onStart and onStop, edit the shared HomeFragment.selectedProduct map and trigger the
 * same recalculation and a fresh promo check.
 */
package asia.ifarmer.retailer.views.activities.demandRequest;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityOrderedProductBinding;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.User;
import asia.ifarmer.retailer.model.demandRequest.CompleteOrderResponseDto;
import asia.ifarmer.retailer.model.demandRequest.OrderResponseDto;
import asia.ifarmer.retailer.model.demandRequest.PromoResponseDto;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.product.ProductClickedToDeselect;
import asia.ifarmer.retailer.utils.eventbus.product.ProductClickedToSelect;
import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;
import asia.ifarmer.retailer.viewModel.demandRequest.OrderViewModel;
import asia.ifarmer.retailer.viewModel.demandRequest.OrderedProductViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.profileV2.UserInfoActivity;
import asia.ifarmer.retailer.views.adapters.orderHistory.OrderedProductAdapter;
import asia.ifarmer.retailer.views.fragments.home.HomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public class OrderedProductActivity extends BaseActivity {
    /**
     * Full SelectedProduct entries copied out of the map; the adapter is built on this same list
     * object, so clearing and refilling it changes what the adapter shows.
     */
    private ArrayList<SelectedProduct> productModels = new ArrayList<>();
    /**
     * Reduced copies holding only quantity, id and total price; this list is what gets serialised
     * into "product_json".
     */
    private ArrayList<SelectedProduct> orderedProduct = new ArrayList<>();
    private ActivityOrderedProductBinding binding;
    private OrderedProductViewModel viewModel;
    private OrderedProductAdapter orderedProductAdapter;
    /**
     * Keyed by product id. The event handlers replace it with HomeFragment.selectedProduct, so
     * from then on edits here also change that shared map.
     */
    private HashMap<String, SelectedProduct> selectedProductHashMap;
    private ArrayList<ProductListResponseDto.Datum> products = new ArrayList<>();
    /**
     * totalPrice and primaryPrice both sum the item totals, but totalPrice is reset to 0 once an
     * unpriced product is met. That 0 marks the order as a request in loadData, in the
     * confirmation dialogs and in the submit handler, while primaryPrice keeps the partial sum for
     * display and promo checks.
     */
    private double totalPrice = 0;
    private double primaryPrice = 0;
    /**
     * Added to the payable total and shown in tvDeliveryFee, which is written once in onCreate.
     */
    private double deliveryFee = 0;
    private double discount = 0;
    /**
     * Promo discount from the last accepted promo reply; getSelectedProductList subtracts it but
     * never resets it.
     */
    private double coupon = 0;
    private String promoCode, deliveryOption, deliveryAddress;
    /**
     * Request body for createOrder and completeOrder. It lives as long as the activity, so promo
     * keys put here by handlePromoResponse stay until a coupon is removed or rejected.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * isAwaitingCompletion comes from the "isAwaitingComplete" extra and selects completeOrder.
     * The other two flags are checked only on the createOrder path.
     */
    private boolean isAwaitingCompletion, isDeliveryOptionChecked = false, isAddressGiven;
    private OrderViewModel orderViewModel;
    private ProgressDialog pd;


    /**
     * Static forwarders that let callers holding the activity reach the private click handlers;
     * each passes the view through unchanged.
     */
    static void showPlaceCoupon(OrderedProductActivity activity, View view) {
        activity.showPlaceCoupon(view);
    }

    static void applyCoupon(OrderedProductActivity activity, View view) {
        activity.applyCoupon(view);
    }

    static void selectCashOnDeliveryOption(OrderedProductActivity activity, View view) {
        activity.selectCashOnDeliveryOption(view);
    }

    static void selectDueOption(OrderedProductActivity activity, View view) {
        activity.selectDueOption(view);
    }

    static void selectBkashOption(OrderedProductActivity activity, View view) {
        activity.selectBkashOption(view);
    }

    /**
     * A blank or whitespace-only field gets a toast and no request. Otherwise the untrimmed text
     * becomes promoCode and is checked against primaryPrice. The reply arrives in
     * handlePromoResponse, which dismisses the progress dialog shown here.
     */
    private void applyCoupon(View view) {
        if (binding.etCoupon.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Please add coupon", Toast.LENGTH_SHORT).show();
        } else {
            pd.show();
            promoCode = binding.etCoupon.getText().toString();
            orderViewModel.applyPromo(primaryPrice, binding.etCoupon.getText().toString());
        }

    }

    /**
     * Rebuilds everything from selectedProductHashMap. Trace: two priced items with totals "100"
     * and "50", discount amounts 10 and null, coupon 20, deliveryFee 0 give totalPrice =
     * primaryPrice = 150, discount 10 and payable 150 - 10 - 20 + 0 = 120.
     */
    private void getSelectedProductList() {
        if (productModels != null) {
            // Clearing first keeps repeated calls, after events or promo replies, from counting
            // products twice; coupon is left as the last promo reply set it.
            productModels.clear();
            orderedProduct.clear();
            totalPrice = 0;
            discount = 0;
            primaryPrice = 0;
        }

        // HashMap iteration order is unspecified, so product order in the list and in
        // "product_json" can differ between calls.
        for (String key : selectedProductHashMap.keySet()) {
            productModels.add(selectedProductHashMap.get(key));
        }
        for (SelectedProduct selectedProduct : productModels) {
            orderedProduct.add(new SelectedProduct(selectedProduct.getQuantity(), selectedProduct.getId(), selectedProduct.getTotalPrice()));
            // A null price sends control to the else branch, which ends the loop.
            if (selectedProduct.getProduct().getAttributes().getPrice() != null) {
                // Item totals are strings; a non-numeric one makes parseDouble throw
                // NumberFormatException.
                totalPrice = totalPrice + Double.parseDouble(selectedProduct.getTotalPrice());
                primaryPrice = primaryPrice + Double.parseDouble(selectedProduct.getTotalPrice());
                if (selectedProduct.getProduct().getAttributes().getDiscountAmount() != null) {
                    discount = discount + selectedProduct.getProduct().getAttributes().getDiscountAmount();
                }
                binding.llTotalPrice.setVisibility(View.VISIBLE);
                binding.cvCOD.setVisibility(View.VISIBLE);
                binding.cvBaki.setVisibility(View.VISIBLE);
                binding.cvTotal.setVisibility(View.VISIBLE);

                // These labels are rewritten on every priced item, so the values from the last
                // pass are the ones left on screen.
                binding.tvDiscount.setText("(-) " + Constants.convertEnToBn(discount + "") + " " + getString(R.string.bdt));
                binding.tvCoupon.setText("(-) " + Constants.convertEnToBn(coupon + "") + " " + getString(R.string.bdt));
                Log.e("TAG", "onCreate:" + totalPrice);
                Log.e("TAG", "discount:" + discount);
                Log.e("TAG", "coupon:" + coupon);
                Log.e("TAG", "deliveryFee:" + deliveryFee);
                binding.tvSubTotalPrice.setText("" + Constants.getConvertedLocaleString(primaryPrice + "", this) + " " + getString(R.string.bdt));
                // Same formula as the "total_payable" field built in the submit handler, so screen
                // and request agree.
                double total = totalPrice - discount - coupon + deliveryFee;
                binding.tvTotalPayable.setText("" + Constants.getConvertedLocaleString(total + "", this) + " " + getString(R.string.bdt));
            } else {
                // a product without a price turns the order into a request, so no total is shown
                Log.e("TAG", "onCreate: yes");
                binding.llTotalPrice.setVisibility(View.GONE);
                binding.llTotalPrice.setVisibility(View.VISIBLE);
                binding.cvCOD.setVisibility(View.VISIBLE);
                binding.cvBaki.setVisibility(View.VISIBLE);
                binding.cvTotal.setVisibility(View.VISIBLE);

                Log.e("TAG", "onCreate:" + totalPrice);
                Log.e("TAG", "primary:" + primaryPrice);
                binding.tvSubTotalPrice.setText("" + Constants.getConvertedLocaleString(primaryPrice + "", this) + " " + getString(R.string.bdt));
                // Zero here is what later selects the request wording and skips the price fields
                // in the request.
                totalPrice = 0;
                // Products after the unpriced one are neither summed nor added to orderedProduct;
                // for example, with an unpriced second of three products, orderedProduct holds two
                // entries.
                break;

            }

        }

        // An empty basket hides the price and payment cards and closes the screen; this also
        // happens when a deselect event removes the last product.
        if (selectedProductHashMap.isEmpty()) {
            binding.llTotalPrice.setVisibility(View.GONE);
            binding.cvCOD.setVisibility(View.GONE);
            binding.cvBaki.setVisibility(View.GONE);
            binding.cvTotal.setVisibility(View.GONE);
            finish();
        }
    }

    public static void handlePromoResponse(OrderedProductActivity activity, PromoResponseDto dto) {
        activity.handlePromoResponse(dto);
    }

    /**
     * Success is signalled by a null responseMsg. The progress dialog is dismissed first so it
     * clears on every reply, even a null one. Of the error replies, only code 403 changes
     * anything; the others leave coupon and the UI as they were.
     */
    private void handlePromoResponse(PromoResponseDto dto) {
        pd.dismiss();
        if (dto == null) return;
        if (dto.getResponseMsg() == null) {
            // intValue drops the fraction, so a promo discount of 12.75 is stored as 12.0.
            coupon = dto.getData().getPromoDiscount().intValue();
            promoCode = binding.etCoupon.getText().toString();
            Log.e("TAG", "onCreate: " + dto.getResponseCode());
            binding.llPlaceCoupon.setVisibility(View.GONE);
            binding.tvErrorCoupon.setVisibility(View.GONE);
            binding.tvPlacedCoupon.setVisibility(View.VISIBLE);
            binding.tvPlacedCoupon.setText(promoCode);
            binding.tvPlaceCoupon.setVisibility(View.GONE);
            binding.llCoupon.setVisibility(View.VISIBLE);
            // Stored as the double's text, for example "12.0", next to the code itself; the submit
            // handler sends both with the order.
            hashMap.put("promo_discount", coupon + "");
            hashMap.put("promo", binding.etCoupon.getText().toString());
            binding.tvCoupon.setText("(-) " + Constants.convertEnToBn(coupon + "") + " " + getString(R.string.bdt));
            // Recalculates so the payable total includes the new coupon.
            getSelectedProductList();
        } else {
            if (dto.getResponseCode() == 403) {
                binding.llPlaceCoupon.setVisibility(View.GONE);
                binding.tvPlacedCoupon.setVisibility(View.GONE);
                binding.tvPlaceCoupon.setVisibility(View.GONE);
                binding.llCoupon.setVisibility(View.GONE);
                binding.tvErrorCoupon.setVisibility(View.VISIBLE);
                // The rejected code is copied into the error label before the field is cleared.
                binding.tvErrorCoupon.setText(binding.etCoupon.getText().toString());
                binding.etCoupon.getText().clear();
                // Rejection drops any coupon accepted before, both the value and its request keys,
                // and then recalculates without it.
                coupon = 0;
                promoCode = null;
                if (hashMap.containsKey("promo_discount")) {
                    hashMap.remove("promo_discount");
                    hashMap.remove("promo");
                }
                getSelectedProductList();
                showCouponErrorDialog(dto.getResponseMsgBn());
            }
        }
    }

    private void showPlaceCoupon(View view) {
        binding.llPlaceCoupon.setVisibility(View.VISIBLE);
        binding.tvPlaceCoupon.setVisibility(View.GONE);
    }

    /**
     * The three payment handlers are mutually exclusive: each highlights its own row and
     * checkmark, clears the other two and sets the value sent as "payment_method".
     */
    private void selectCashOnDeliveryOption(View view) {
        binding.llCOD.setBackground(getResources().getDrawable(R.drawable.rounded_corner_lime_4));
        binding.tvCOD.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cod, 0, R.drawable.ic_checked_circle_lime, 0);
        binding.tvBaki.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baki, 0, 0, 0);
        binding.tvBkash.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bkash, 0, 0, 0);
        binding.llBaki.setBackground(null);
        binding.llBkash.setBackground(null);
        isDeliveryOptionChecked = true;
        deliveryOption = "cash_on_delivery";
    }

    private void selectDueOption(View view) {
        binding.llBaki.setBackground(getResources().getDrawable(R.drawable.rounded_corner_lime_4));
        binding.llCOD.setBackground(null);
        binding.llBkash.setBackground(null);
        binding.tvCOD.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cod, 0, 0, 0);
        binding.tvBaki.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baki, 0, R.drawable.ic_checked_circle_lime, 0);
        binding.tvBkash.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bkash, 0, 0, 0);
        isDeliveryOptionChecked = true;
        deliveryOption = "due";
    }

    private void selectBkashOption(View view) {
        binding.llBkash.setBackground(getResources().getDrawable(R.drawable.rounded_corner_lime_4));
        binding.llBaki.setBackground(null);
        binding.llCOD.setBackground(null);
        binding.tvCOD.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cod, 0, 0, 0);
        binding.tvBaki.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baki, 0, 0, 0);
        binding.tvBkash.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bkash, 0, R.drawable.ic_checked_circle_lime, 0);
        isDeliveryOptionChecked = true;
        deliveryOption = "bkash";
    }

    /**
     * The adapter wraps productModels itself, so later rebuilds reach it through
     * notifyDataSetChanged in the event handlers. The button reads "request" when totalPrice is 0,
     * meaning an unpriced product was found, and "confirm" otherwise.
     */
    private void loadData() {

        orderedProductAdapter = new OrderedProductAdapter(productModels, this);

        if (totalPrice == 0) {
            binding.btRequestOrder.setText(getString(R.string.request_order));

        } else {
            binding.btRequestOrder.setText(getString(R.string.confirm_order));
        }
    }

    /**
     * Text is a string resource id. With isRemoved false, OK opens OrderListActivity and closes
     * this screen; with true it only closes. Every caller here passes false.
     */
    private void showConfirmationDialog(int drawable, int Text, boolean isRemoved) {

        final Dialog dialog = new Dialog(this);
        DialogCustomLayoutBinding binding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.customDialogImg.setImageDrawable(getDrawable(drawable));
        binding.customDialogTitle.setVisibility(View.GONE);
        binding.customDialogSubTitle.setText(Text);
        binding.cancelButton.setVisibility(View.GONE);
        binding.cancelButton.setBackgroundColor(Color.TRANSPARENT);
        binding.cancelButton.setText(R.string.not_now);
        binding.confirmButton.setVisibility(View.GONE);
        binding.confirmButtonMaterial.setVisibility(View.VISIBLE);
        binding.confirmButtonMaterial.setText(R.string.ok);

        binding.confirmButtonMaterial.setOnClickListener(v -> {
            dialog.dismiss();
            if (!isRemoved)
                startActivity(new Intent(OrderedProductActivity.this, OrderListActivity.class));
            finish();
        });

        // Cancelling through back or an outside tap closes the screen when no products are left,
        // and opens the order list when not removed.
        dialog.setOnCancelListener(dialog1 -> {
            dialog1.dismiss();
            if (productModels.size() == 0) finish();
            if (!isRemoved) {
                startActivity(new Intent(OrderedProductActivity.this, OrderListActivity.class));
                finish();
            }
        });
        // Width is set after the content view so the dialog spans the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Shows the server's message as the title. Both buttons only dismiss, and the cancel button is
     * hidden.
     */
    private void showCouponErrorDialog(String message) {
        Log.e("TAG", "showCouponErrorDialog: " + message);
        final Dialog dialog = new Dialog(this);
        DialogCustomLayoutBinding binding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.customDialogImg.setImageDrawable(getDrawable(R.drawable.ic_voucher));
        binding.customDialogTitle.setText(message);
        binding.customDialogSubTitle.setVisibility(View.GONE);
        binding.cancelButton.setVisibility(View.GONE);
        binding.cancelButton.setBackgroundColor(Color.TRANSPARENT);
        binding.cancelButton.setText(R.string.not_now);
        binding.confirmButton.setVisibility(View.GONE);
        binding.confirmButtonMaterial.setVisibility(View.VISIBLE);
        binding.confirmButtonMaterial.setText(R.string.try_again);
        binding.confirmButtonMaterial.setOnClickListener(v -> dialog.dismiss());
        binding.cancelButton.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnCancelListener(dialog1 -> dialog1.dismiss());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * "Yes" opens UserInfoActivity with request code 20, which onActivityResult matches; "not now"
     * only dismisses, so the order stays unsent.
     */
    private void showLocationDialog() {

        final Dialog dialog = new Dialog(this);
        DialogCustomLayoutBinding binding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.customDialogImg.setImageDrawable(getDrawable(R.drawable.ic_location));
        binding.customDialogTitle.setVisibility(View.GONE);
        binding.customDialogSubTitle.setText("পণ্য ডেলিভারির জন্য কোনো ঠিকানা দেয়া হয় নি। ঠিকানা দিন।");
        binding.cancelButton.setBackgroundColor(Color.TRANSPARENT);
        binding.cancelButton.setText(R.string.not_now);
        binding.confirmButton.setVisibility(View.GONE);
        binding.confirmButtonMaterial.setVisibility(View.VISIBLE);
        binding.confirmButtonMaterial.setText(R.string.yes);

        binding.confirmButtonMaterial.setOnClickListener(v -> {
            dialog.dismiss();
            startActivityForResult(new Intent(OrderedProductActivity.this, UserInfoActivity.class), 20);
        });

        binding.cancelButton.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.setOnCancelListener(dialog1 -> dialog1.dismiss());
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 20 is handled. The returned "address" is
        // written onto the local user row found by the stored profile's phone, saved through
        // insert, and kept for the request. The order is not sent here; the user taps the button
        // again.
        if (resultCode == RESULT_OK && requestCode == 20) {
            User user = DbClient.getInstance(this).getAppDatabase().getUserDao().getUserByPhone(Constants.getSharedPreferences().getProfile().getData().getAttributes().getPhone());
            user.setAddress(data.getStringExtra("address"));
            DbClient.getInstance(this).getAppDatabase().getUserDao().insert(user);
            deliveryAddress = data.getStringExtra("address");
            isAddressGiven = true;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Observers are registered before getOrder is called, so the fetched order's reply is caught.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderedProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        pd = Constants.getProgressDialog(this);
        isAwaitingCompletion = getIntent().getBooleanExtra("isAwaitingComplete", false);
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        orderViewModel.init();
        viewModel = new ViewModelProvider(this).get(OrderedProductViewModel.class);
        viewModel.init();

        // The cast fixes the target type, so the method reference binds to the one-argument
        // instance method and not to the static overload.
        orderViewModel.getAppliedPromo().observe(this, (Observer<PromoResponseDto>) this::handlePromoResponse);

        orderViewModel.getCompleteLd().observe(this, new Observer<CompleteOrderResponseDto>() {
            @Override
            public void onChanged(CompleteOrderResponseDto value) {
                // Reply to completeOrder: on success the response is posted on EventBus for other
                // subscribers and the confirmation dialog follows.
                if (value == null) return;

                if (value.getResponseMsg() == null) {
                    pd.dismiss();
                    EventBus.getDefault().post(value);
                    showConfirmationDialog(R.drawable.ic_order, (totalPrice == 0) ? R.string.order_request_confirmed : R.string.order_confirmed, false);
                }
            }
        });

        orderViewModel.getOrderListLiveData().observe(this, new Observer<OrderResponseDto>() {
            @Override
            public void onChanged(OrderResponseDto value) {
                // Reply to createOrder: on success the shared home basket is emptied before
                // confirming.
                if (value == null) return;
                if (value.getResponseMsg() == null) {
                    pd.dismiss();
                    HomeFragment.selectedProduct.clear();
                    showConfirmationDialog(R.drawable.ic_order, (totalPrice == 0) ? R.string.order_request_confirmed : R.string.order_confirmed, false);
                }
            }
        });

        // Gson returns null for a missing "data" extra, and that null selects the
        // fetch-by-order-id path below.
        selectedProductHashMap = new Gson().fromJson(getIntent().getStringExtra("data"), new TypeToken<HashMap<String, SelectedProduct>>() {
        }.getType());
        String orderId = getIntent().getStringExtra("orderId");
        // The fetched order is shown as its products, as a new basket is, and is completed with its own address and payment method.
        viewModel.getOrderListLiveData().observe(this, (Observer<OrderResponseDto>) value -> {
            if (value == null || value.getResponseMsg() != null) return;
            // Each entry in the stored product JSON is paired by id with its full product so that
            // price attributes are available; entries with no matching product are dropped.
            OrderResponseDto.Attributes order = value.getData().getAttributes();
            selectedProductHashMap = new HashMap<>();
            for (SelectedProduct item : new Gson().<ArrayList<SelectedProduct>>fromJson(order.getProductJson(), new TypeToken<ArrayList<SelectedProduct>>() {
            }.getType()))
                for (ProductListResponseDto.Datum product : order.getProducts().getData())
                    if (product.getId().equals(item.getId())) selectedProductHashMap.put(item.getId(), new SelectedProduct(item.getQuantity(), item.getId(), item.getTotalPrice(), product));
            // Address and payment method come from the fetched order; the flags that guard
            // createOrder are not set here, which the completion path does not need.
            deliveryAddress = order.getDeliveryAddress();
            deliveryOption = order.getPaymentMethod();
            getSelectedProductList();
            loadData();
        });
        if (selectedProductHashMap == null) {
            Log.e("order id", orderId + " asdf");
            // A missing or non-numeric orderId makes parseInt throw.
            viewModel.getOrder(Integer.parseInt(orderId));
        } else {
            getSelectedProductList();
            loadData();
        }

        binding.btRequestOrder.setOnClickListener(v -> {
            // The products, address and payment method always go; totals are only filled in when
            // the order is priced. total_payable uses the same formula as the on-screen total.
            hashMap.put("product_json", new Gson().toJson(orderedProduct));
            hashMap.put("delivery_address", deliveryAddress);
            hashMap.put("payment_method", deliveryOption);
            // Example with subtotal 150, discount 10, coupon 20 and fee 0: "total_payable" is
            // "120.0", while "delivery_charge" is always sent as "0".
            if (totalPrice != 0) {
                hashMap.put("primary_total", primaryPrice + "");
                hashMap.put("total_price", primaryPrice + "");
                hashMap.put("discount", discount + "");
                hashMap.put("delivery_charge", "" + 0);
                hashMap.put("total_payable", ((totalPrice - discount - coupon) + deliveryFee) + "");
            }

            Log.e("TAG", "onClick: " + hashMap);

            // Completion sends at once, without the payment-option or address checks.
            if (isAwaitingCompletion) {
                pd.show();
                orderViewModel.completeOrder(orderId, hashMap);

            } else {
                // A new order needs a payment option first and then an address; a missing address
                // opens the address dialog and nothing is sent.
                if (!isDeliveryOptionChecked) {
                    Toast.makeText(this, getString(R.string.check_delivery_options), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!isAddressGiven) {
                    showLocationDialog();
                } else {
                    pd.show();
                    orderViewModel.createOrder(hashMap);
                }
            }

        });

        // Only resets the input row; the coupon value and promo keys are cleared in the
        // tvPlacedCoupon handler.
        binding.ibRemoveCoupon.setOnClickListener(v -> {
            binding.tvPlaceCoupon.setVisibility(View.VISIBLE);
            binding.llPlaceCoupon.setVisibility(View.GONE);
            binding.etCoupon.getText().clear();
        });
        binding.tvDeliveryFee.setText("(+) " + Constants.convertEnToBn(deliveryFee + "") + " " + getString(R.string.bdt));
        binding.tvDiscount.setText("(-) " + Constants.convertEnToBn(discount + "") + " " + getString(R.string.bdt));
        binding.tvCoupon.setText("(-) " + Constants.convertEnToBn("0") + " " + getString(R.string.bdt));

        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        binding.tvPlaceCoupon.setOnClickListener(this::showPlaceCoupon);

        binding.ibPlaceCoupon.setOnClickListener(this::applyCoupon);
        // a tap on the right-hand drawable removes the applied coupon
        binding.tvPlacedCoupon.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // A touch counts when its X lies in the right-hand padding area, which includes
                // the compound drawable.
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
                    Log.e("TAG", "onTouch: hahah");
                }
            }
            // Returning true consumes every touch on this label, so its own click handling does
            // not run.
            return true;
        });

        // The same right-edge gesture on the error label reopens input and resets coupon and
        // promoCode; the 403 path has already recalculated.
        binding.tvErrorCoupon.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getRawX() >= (binding.tvErrorCoupon.getRight() - binding.tvErrorCoupon.getTotalPaddingRight())) {
                    binding.llPlaceCoupon.setVisibility(View.VISIBLE);
                    binding.tvErrorCoupon.setVisibility(View.GONE);
                    Log.e("TAG", "onTouch: hahah");
                    coupon = 0;
                    promoCode = null;
                }
            }
            return true;
        });

        binding.cvCOD.setOnClickListener(this::selectCashOnDeliveryOption);
        binding.cvBaki.setOnClickListener(this::selectDueOption);
        binding.cvBkash.setOnClickListener(this::selectBkashOption);
    }


    /**
     * Sticky, so a SelectedProduct posted before onStart registers is still delivered; removing it
     * stops it being delivered again on the next onStart. The product replaces any entry with the
     * same id, and the coupon is checked again because primaryPrice has changed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onProductCalculated(SelectedProduct selectedProduct) {
        EventBus.getDefault().removeStickyEvent(selectedProduct);
        selectedProductHashMap = HomeFragment.selectedProduct;
        selectedProductHashMap.put(selectedProduct.getId(), selectedProduct);
        getSelectedProductList();
        orderedProductAdapter.notifyDataSetChanged();
        if (promoCode != null) {
            orderViewModel.applyPromo(primaryPrice, promoCode);
        }
    }

    /**
     * Removes the product from the shared map and posts the updated map for other subscribers. If
     * the map is now empty, getSelectedProductList closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductDeSelected(ProductClickedToDeselect productClickedToDeselect) {

        selectedProductHashMap = HomeFragment.selectedProduct;
        selectedProductHashMap.remove(productClickedToDeselect.getProduct().getId());
        EventBus.getDefault().post(selectedProductHashMap);
        Log.e("TAG", "onProductDeSelected: " + productClickedToDeselect.getProduct().getId());
        getSelectedProductList();
        orderedProductAdapter.notifyDataSetChanged();
        if (promoCode != null) {
            orderViewModel.applyPromo(primaryPrice, promoCode);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductSelected(ProductClickedToSelect productClickedToSelect) {

        SelectedProduct selectedProduct = null;
        if (HomeFragment.selectedProduct.containsKey(productClickedToSelect.getProduct().getId())) {
            selectedProduct = HomeFragment.selectedProduct.get(productClickedToSelect.getProduct().getId());
        }


    }

    /**
     * Events reach this activity only between onStart and onStop, when it is registered; sticky
     * events waiting at registration arrive at once.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
