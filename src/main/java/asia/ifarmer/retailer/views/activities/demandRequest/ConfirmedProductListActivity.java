/*
 * Shows one order, named by the "orderId" intent extra, and lets the retailer pay, cancel, reorder
 * or request a replacement. On each resume it shows the progress dialog and asks
 * OrderedProductViewModel for the order. The order observer fills in the totals, date, payment
 * method, address and status timeline, and picks which action buttons are visible from the order's
 * status and payment flags. Button taps call the view models, and separate LiveData observers
 * handle the results: reorder validation fills HomeFragment's shared product maps, cancellation
 * shows a confirmation, and bKash initiation opens the payment gateway. The responseDto and
 * products fields are set only by the order observers, so the handlers that read them need an
 * order loaded first.
 */
package asia.ifarmer.retailer.views.activities.demandRequest;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityConfirmedProductListBinding;
import asia.ifarmer.retailer.databinding.DialogConfirmationLayoutBinding;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.databinding.DialogLayoutReasonBinding;
import asia.ifarmer.retailer.model.bkasResponses.InitiateBkashResponseDto;
import asia.ifarmer.retailer.model.demandRequest.OrderResponseDto;
import asia.ifarmer.retailer.model.demandRequest.ValidReorderResponseDto;
import asia.ifarmer.retailer.model.product.ProductDetailsResponseDto;
import asia.ifarmer.retailer.model.product.ProductModel;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.ReOrderedProducts;
import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;
import asia.ifarmer.retailer.viewModel.demandRequest.OrderViewModel;
import asia.ifarmer.retailer.viewModel.demandRequest.OrderedProductViewModel;
import asia.ifarmer.retailer.views.activities.ActivityColors;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.payment.BkashPaymentGatewayActivity;
import asia.ifarmer.retailer.views.activities.replacedOrders.ReplacementDetailsActivity;
import asia.ifarmer.retailer.views.activities.replacedOrders.ReplacementRequestActivity;
import asia.ifarmer.retailer.views.adapters.ConfirmedProductListAdapter;
import asia.ifarmer.retailer.views.adapters.orderHistory.OrderStatusAdapter;
import asia.ifarmer.retailer.views.fragments.home.HomeFragment;

import org.greenrobot.eventbus.EventBus;

import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class ConfirmedProductListActivity extends BaseActivity {
  private ActivityConfirmedProductListBinding binding;
  /**
   * Kept as the raw extra string; getOrder and getValidateReorder take it through
   * Integer.parseInt, while cancelOrder gets the string itself.
   */
  private String orderId;
  private OrderedProductViewModel viewModel;
  private OrderViewModel orderViewModel;
  private ProgressDialog progressDialog;
  private ArrayList<ProductModel> productModels = new ArrayList<>();
  private OrderStatusAdapter orderStatusAdapter;
  /**
   * One list reused for the timeline adapter; it is cleared and refilled on each order or cancel
   * response.
   */
  private List<OrderResponseDto.StatusBn> orderStatus = new ArrayList<>();
  /**
   * paidTimeMillis is the payment time plus the replacement window, and currentTime is when that
   * was checked; their difference sets the replacement timer.
   */
  private long paidTimeMillis, currentTime;
  /**
   * Passed on to ReplacementRequestActivity as "paid_date"; it is null when the paid order has no
   * paid date.
   */
  private String paidDate;
  /**
   * Latest successful order response, from either loading or cancelling; the bKash button and
   * observer read invoice number, amount and id from it.
   */
  private OrderResponseDto responseDto;
  /**
   * Attributes of the loaded order, read later by reordering, replacement requests and the
   * analytics event.
   */
  private OrderResponseDto.Attributes products;
  private MixpanelAPI mixpanelAPI;
  private SelectedProduct sp;
  /**
   * Both observers are kept in fields so the static handlers below can call them directly; those
   * handlers must run only after onCreate has assigned these fields.
   */
  private Observer<ValidReorderResponseDto> validReorderObserver;
  private Observer<InitiateBkashResponseDto> initiateBkashObserver;
  /**
   * At most one timer runs; it is cancelled before a new one starts and in onDestroy.
   */
  private CountDownTimer replacementTimer;

  /**
   * Goes through the bKash button's own click listener, so the missing-invoice check still
   * applies.
   */
  static void handleFirstButtonClick(ConfirmedProductListActivity activity, View view) {
    activity.binding.btBkashPayment.callOnClick();
  }

  static void handleSecondButtonClick(ConfirmedProductListActivity activity, View view) {
    // Same request as the reorder button; the result arrives in validReorderObserver, and a null
    // or non-numeric orderId makes parseInt throw NumberFormatException.
    activity.viewModel.getValidateReorder(Integer.parseInt(activity.orderId));
  }

  static void handleThirdButtonClick(ConfirmedProductListActivity activity, View view) {
    activity.showCancelReasonDialog();
  }

  static void handleValidReorderResponse(ConfirmedProductListActivity activity, ValidReorderResponseDto dto) {
    activity.validReorderObserver.onChanged(dto);
  }

  static void handleInitiateBkashResponse(ConfirmedProductListActivity activity, InitiateBkashResponseDto dto) {
    activity.initiateBkashObserver.onChanged(dto);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityConfirmedProductListBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // One progress dialog serves every request; each response observer dismisses it.
    progressDialog = Constants.getProgressDialog(this);

    orderId = getIntent().getStringExtra("orderId");

    // The token comes from shared preferences; sendToMixPanel uses this instance when an order is
    // cancelled.
    mixpanelAPI = MixpanelAPI.getInstance(this, Constants.getSharedPreferences().getMixpanelToken());

    binding.tvOrderId.setText(getString(R.string.order_id) + " #" + Constants.getConvertedLocaleString(orderId, this));

    // Both view models are initialised before their LiveData are observed below.
    orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
    orderViewModel.init();

    binding.rvOrderStatus.setLayoutManager(new LinearLayoutManager(ConfirmedProductListActivity.this));
    viewModel = new ViewModelProvider(this).get(OrderedProductViewModel.class);
    viewModel.init();

    viewModel.getOrderListLiveData().observe(this, new Observer<OrderResponseDto>() {
      @Override
      public void onChanged(@Nullable OrderResponseDto orderResponseDto) {
        progressDialog.dismiss();
        // The dialog is dismissed first, so a null response leaves no spinner behind but changes
        // nothing else.
        if (orderResponseDto == null) return;
        // A non-null responseMsg marks a failed request; the screen then keeps whatever it already
        // showed.
        if (orderResponseDto.getResponseMsg() == null) {
          responseDto = orderResponseDto;
          binding.rvProductList.setLayoutManager(new LinearLayoutManager(ConfirmedProductListActivity.this));
          // A new adapter is set on every load, because onResume reloads the order each time the
          // screen returns.
          binding.rvProductList.setAdapter(new ConfirmedProductListAdapter(ConfirmedProductListActivity.this, orderResponseDto.getData().getAttributes()));

          // Each amount becomes a string by concatenation, has its digits localized and gets the
          // currency suffix; charges are marked (+) and reductions (-).
          binding.tvSubTotalPrice.setText("(+)" + Constants.getConvertedLocaleString(orderResponseDto.getData().getAttributes().getTotalPrice() + "", ConfirmedProductListActivity.this) + " " + getString(R.string.bdt));
          binding.tvTotalPayable.setText(Constants.getConvertedLocaleString(orderResponseDto.getData().getAttributes().getTotalPayable() + "", ConfirmedProductListActivity.this) + " " + getString(R.string.bdt));
          binding.tvDeliveryFee.setText("(+)" + Constants.getConvertedLocaleString(orderResponseDto.getData().getAttributes().getDeliveryCharge() + "", ConfirmedProductListActivity.this) + " " + getString(R.string.bdt));
          binding.tvDiscount.setText("(-)" + Constants.getConvertedLocaleString(orderResponseDto.getData().getAttributes().getDiscount() + "", ConfirmedProductListActivity.this) + " " + getString(R.string.bdt));
          binding.tvCoupon.setText("(-)" + Constants.getConvertedLocaleString(orderResponseDto.getData().getAttributes().getPromoDiscount() + "", ConfirmedProductListActivity.this) + " " + getString(R.string.bdt));

          // The server date arrives as dd-MM-yyyy and is shown as dd MMM, yyyy using the "bn"
          // locale.
          binding.tvDate.setText(Constants.getConvertedDate("bn", "dd-MM-yyyy", orderResponseDto.getData().getAttributes().getDate(), "dd MMM, yyyy"));
          // A payment method other than these three leaves the label as it was.
          if (orderResponseDto.getData().getAttributes().getPaymentMethod().equalsIgnoreCase("cash_on_delivery")) {
            binding.tvPaymentMethod.setText(getString(R.string.cod));
          } else if (orderResponseDto.getData().getAttributes().getPaymentMethod().equalsIgnoreCase("due")) {
            binding.tvPaymentMethod.setText(getString(R.string.baki));
          } else if (orderResponseDto.getData().getAttributes().getPaymentMethod().equalsIgnoreCase("bkash")) {
            binding.tvPaymentMethod.setText(getString(R.string.bkash_payment));
          }

          if (orderResponseDto.getData().getAttributes().getBkashPaymentEligible()) {
            binding.btBkashPayment.setVisibility(View.VISIBLE);
          } else binding.btBkashPayment.setVisibility(View.GONE);

          products = orderResponseDto.getData().getAttributes();

          // When a replacement order already exists, only reorder stays available, whatever the
          // status; bKash visibility was already set above.
          if (orderResponseDto.getData().getAttributes().getHasReplacementOrder()) {
            binding.btCancelOrder.setVisibility(View.GONE);
            binding.btReorder.setVisibility(View.VISIBLE);
            binding.btRequest.setVisibility(View.GONE);

          } else {
            // A freshly placed order can be cancelled unless it was already paid through bKash.
            if (orderResponseDto.getData().getAttributes().getStatus().equalsIgnoreCase("order_placed")) {
              if (orderResponseDto.getData().getAttributes().getPaidViaBkash()) {
                binding.btCancelOrder.setVisibility(View.GONE);
              } else binding.btCancelOrder.setVisibility(View.VISIBLE);

            } else if (orderResponseDto.getData().getAttributes().getStatus().equalsIgnoreCase("cancelled")
                || orderResponseDto.getData().getAttributes().getStatus().equalsIgnoreCase("ready_to_shift")
                || orderResponseDto.getData().getAttributes().getStatus().equalsIgnoreCase("in_transit")
                || orderResponseDto.getData().getAttributes().getStatus().equalsIgnoreCase("delivery_completed")
            ) {
              // Orders that are cancelled, or already shipping or delivered, cannot be cancelled.
              binding.btCancelOrder.setVisibility(View.GONE);
            } else if (orderResponseDto.getData().getAttributes().getStatus().equalsIgnoreCase("paid")) {
              // A paid order cannot be cancelled; whether it can still get a replacement depends
              // on how long ago it was paid.
              binding.btCancelOrder.setVisibility(View.GONE);
              if (orderResponseDto.getData().getAttributes().getPaidDate() != null) {
                paidDate = orderResponseDto.getData().getAttributes().getPaidDate();
                try {
                  // The paid date must carry milliseconds and a numeric zone offset; a value that
                  // fails to parse is logged, and the request and reorder buttons stay as they
                  // were.
                  SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
                  Date date = formatter.parse(paidDate);
                  // replacement requests are allowed for 6 hours after payment
                  paidTimeMillis = date.getTime() + 21600000;
                  currentTime = Calendar.getInstance().getTime().getTime();
                  // Example: paid at 10:00, so the window ends at 16:00. Checked at 12:00, the
                  // request button shows and a timer for the remaining 14,400,000 ms is started.
                  // Checked at 17:00, reorder shows instead.
                  if (paidTimeMillis > currentTime) {
                    binding.btRequest.setVisibility(View.VISIBLE);
                    binding.btReorder.setVisibility(View.GONE);
                    getButtonVisible();
                  } else {
                    binding.btRequest.setVisibility(View.GONE);
                    binding.btReorder.setVisibility(View.VISIBLE);
                  }
                } catch (ParseException e) {
                  e.printStackTrace();
                }
              } else {
                // With no paid date the request button shows without a timer, and a null paid_date
                // is passed on.
                paidDate = null;
                binding.btRequest.setVisibility(View.VISIBLE);
              }

            } else {
              // Any other status keeps the order cancellable.
              binding.btCancelOrder.setVisibility(View.VISIBLE);
            }
          }

          // The contact line is filled only when a delivery address exists.
          if (orderResponseDto.getData().getAttributes().getDeliveryAddress() != null) {
            SpannableString spanString = new SpannableString(getString(R.string.address) + ": " + orderResponseDto.getData().getAttributes().getDeliveryAddress());
            spanString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvDeliveryAddress.setText(spanString);

            SpannableString spanString1 = new SpannableString(getString(R.string.phone_number) + ": " + orderResponseDto.getData().getAttributes().getContactNo());
            // The range covers the phone label and its colon.
            spanString1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, getString(R.string.phone_number).length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString1.setSpan(new StyleSpan(Typeface.BOLD), 0, getString(R.string.phone_number).length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvDeliveryContact.setText(spanString1);
          }


          // Clearing first stops timeline entries from doubling up when the order is reloaded; the
          // adapter also gets the current status string.
          orderStatus.clear();
          orderStatus.addAll(orderResponseDto.getData().getAttributes().getStatusBn());
          orderStatusAdapter = new OrderStatusAdapter(ConfirmedProductListActivity.this, orderStatus, orderResponseDto.getData().getAttributes().getStatus());
          binding.rvOrderStatus.setAdapter(orderStatusAdapter);
          orderStatusAdapter.notifyDataSetChanged();
        }
      }
    });

    // Handles reorder validation: the response lists which of the order's products can be ordered
    // again, with current prices and quantities.
    viewModel.getValidateOrderLiveData().observe(this, validReorderObserver = new Observer<ValidReorderResponseDto>() {
      @Override
      public void onChanged(@Nullable ValidReorderResponseDto validReorderResponseDto) {
        if (validReorderResponseDto == null) return;

        if (validReorderResponseDto.getResponseMsg() == null) {
          // This 403 check runs only when responseMsg is null, and shows the Bengali message from
          // the response.
          if (validReorderResponseDto.getResponseCode() == 403) {
            Toast.makeText(ConfirmedProductListActivity.this, validReorderResponseDto.getResponseMsgBn(), Toast.LENGTH_SHORT).show();
          } else if (validReorderResponseDto.getData() == null || validReorderResponseDto.getData().size() <= 0) {
            Toast.makeText(ConfirmedProductListActivity.this, validReorderResponseDto.getMsg(), Toast.LENGTH_SHORT).show();
          } else {
            // finish only schedules the close, so the cart building below still runs.
            finish();

            // Also closes a ReplacementDetailsActivity that is still open, reached through its
            // static instance.
            if (ReplacementDetailsActivity.getInstance() != null) {
              ReplacementDetailsActivity.getInstance().finish();
            }

            // The order's lines are parsed from productJson; index i is assumed to match index i
            // of products.getProducts().getData(), and fewer product entries make get(i) throw.
            ArrayList<SelectedProduct> selectedProducts = new Gson().fromJson(products.getProductJson(), new TypeToken<ArrayList<SelectedProduct>>() {
            }.getType());
            for (int i = 0; i < selectedProducts.size(); i++) {
              // Round-tripping through Gson turns the order's product object into
              // ProductDetailsResponseDto.Data, giving each line its own copy.
              ProductDetailsResponseDto.Data p = new Gson().fromJson(new Gson().toJson(products.getProducts().getData().get(i)), ProductDetailsResponseDto.Data.class);
              selectedProducts.get(i).setProduct2(p);
              // The old unit price is the line total divided by quantity, for example "250.0" over
              // 5 gives 50.0; a zero quantity would give infinity.
              selectedProducts.get(i).getProduct2().getAttributes().setPrice(Double.parseDouble(selectedProducts.get(i).getTotalPrice()) / selectedProducts.get(i).getQuantity());
              // Product ids are matched as strings, ignoring case. A match takes the validated
              // unit price, and goes into HomeFragment.selectedProduct with the validated quantity
              // and total unless that key is already present, so an existing cart entry is kept.
              for (int j = 0; j < validReorderResponseDto.getData().size(); j++) {
                if (selectedProducts.get(i).getId().equalsIgnoreCase(validReorderResponseDto.getData().get(j).getProductId() + "")) {
                  selectedProducts.get(i).getProduct2().getAttributes().setPrice(validReorderResponseDto.getData().get(j).getUnitPrice());
                  if (!HomeFragment.selectedProduct.containsKey(selectedProducts.get(i).getId() + "")) {
                    HomeFragment.selectedProduct.put(
                        selectedProducts.get(i).getId() + "", new SelectedProduct(
                            (validReorderResponseDto.getData().get(j).getQuantity().intValue()),
                            validReorderResponseDto.getData().get(j).getProductId() + "",
                            validReorderResponseDto.getData().get(j).getProductTotal() + "",
                            selectedProducts.get(i).getProduct2())
                    );
                  }
                }
              }
            }

            // Second pass: each line is rebuilt from the order data at its old price, and any line
            // whose id is still not in selectedProduct goes into unAvailableProduct with its old
            // quantity and total. Example: order A, B, C, with validation returning A and C, puts
            // B in unAvailableProduct.
            for (int i = 0; i < selectedProducts.size(); i++) {
              ProductDetailsResponseDto.Data p = new Gson().fromJson(new Gson().toJson(products.getProducts().getData().get(i)), ProductDetailsResponseDto.Data.class);
              selectedProducts.get(i).setProduct2(p);
              selectedProducts.get(i).getProduct2().getAttributes().setPrice(Double.parseDouble(selectedProducts.get(i).getTotalPrice()) / selectedProducts.get(i).getQuantity());
              if (!HomeFragment.selectedProduct.containsKey(selectedProducts.get(i).getId() + "")) {
                HomeFragment.unAvailableProduct.put(
                    selectedProducts.get(i).getId() + "", new SelectedProduct(
                        selectedProducts.get(i).getQuantity(),
                        selectedProducts.get(i).getId() + "",
                        selectedProducts.get(i).getTotalPrice() + "",
                        selectedProducts.get(i).getProduct2())
                );
              }
            }
            // Posted sticky so a subscriber that registers later, after this screen closes, still
            // gets it.
            EventBus.getDefault().postSticky(new ReOrderedProducts());
          }
        }
      }
    });

    // On a successful cancel it logs the analytics event, refreshes the timeline, hides the
    // cancel, bKash and request buttons, and shows the confirmation; the reorder button is left as
    // it was.
    viewModel.cancelOrderLiveData().observe(this, new Observer<OrderResponseDto>() {
      @Override
      public void onChanged(@Nullable OrderResponseDto orderResponseDto) {
        progressDialog.dismiss();
        if (orderResponseDto == null) return;
        if (orderResponseDto.getResponseMsg() == null) {
          // sendToMixPanel reads products, so it relies on the order load having set it before any
          // cancel.
          sendToMixPanel();
          responseDto = orderResponseDto;
          orderStatus.clear();
          orderStatus.addAll(orderResponseDto.getData().getAttributes().getStatusBn());
          orderStatusAdapter = new OrderStatusAdapter(ConfirmedProductListActivity.this, orderStatus, orderResponseDto.getData().getAttributes().getStatus());
          binding.rvOrderStatus.setAdapter(orderStatusAdapter);
          orderStatusAdapter.notifyDataSetChanged();

          binding.btCancelOrder.setVisibility(View.GONE);
          binding.btBkashPayment.setVisibility(View.GONE);
          binding.btRequest.setVisibility(View.GONE);
          showConfirmDialog();
        }
      }
    });

    // Success opens the gateway with the serialized response, plus invoice number and order id
    // taken from responseDto. A 403 error shows its message and closes this screen; other errors
    // only dismiss the dialog.
    orderViewModel.getBkashInitiateLiveData().observe(this, initiateBkashObserver = new Observer<InitiateBkashResponseDto>() {
      @Override
      public void onChanged(InitiateBkashResponseDto initiateBkashResponseDto) {
        progressDialog.dismiss();
        if (initiateBkashResponseDto == null) return;
        if (initiateBkashResponseDto.getResponseMsg() == null) {
          startActivity(new Intent(ConfirmedProductListActivity.this, BkashPaymentGatewayActivity.class)
              .putExtra("init_bkash", new Gson().toJson(initiateBkashResponseDto))
              .putExtra("invoice_no", responseDto.getData().getAttributes().getInvoiceNo())
              .putExtra("order_id", responseDto.getData().getAttributes().getId() + ""));
        } else {
          if (initiateBkashResponseDto.getResponseCode() == 403) {
            Toast.makeText(ConfirmedProductListActivity.this, initiateBkashResponseDto.getResponseMsg(), Toast.LENGTH_SHORT).show();
            finish();
          }
        }
      }
    });

    binding.btBkashPayment.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Without an invoice number no payment request is made; a toast explains why.
        if (responseDto.getData().getAttributes().getInvoiceNo() == null) {
          Toast.makeText(ConfirmedProductListActivity.this, getString(R.string.invoice_not_found), Toast.LENGTH_SHORT).show();
        } else {

          progressDialog.show();
          // The amount is sent as the string form of the total payable.
          orderViewModel.initiateBkashPayment(responseDto.getData().getAttributes().getTotalPayable() + "", responseDto.getData().getAttributes().getInvoiceNo());
        }
      }
    });

    binding.btReorder.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        viewModel.getValidateReorder(Integer.parseInt(orderId));
      }
    });
    binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    binding.btBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    binding.btCancelOrder.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The reason dialog is the cancel path wired here; the chosen reason goes to cancelOrder.
        showCancelReasonDialog();
      }
    });
    binding.btRequest.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The order attributes are serialized for the next screen; paid_date may be null, as set
        // by the order observer.
        startActivity(new Intent(ConfirmedProductListActivity.this, ReplacementRequestActivity.class)
            .putExtra("products", new Gson().toJson(products))
            .putExtra("orderId", orderId)
            .putExtra("paid_date", paidDate));

      }
    });
  }

  /**
   * Reloads the order on every resume, so coming back from payment or replacement screens shows
   * the current status and buttons.
   */
  @Override
  public void onResume() {
    super.onResume();
    progressDialog.show();
    viewModel.getOrder(Integer.parseInt(orderId));
  }

  /**
   * Starts a countdown for the time left in the replacement window; when it ends the request
   * button is swapped for reorder. It is called only when paidTimeMillis is later than
   * currentTime, so the difference is positive.
   */
  private void getButtonVisible() {
    if (replacementTimer != null) replacementTimer.cancel();
    // Cancelling any earlier timer first keeps repeated reloads from leaving several timers
    // running; only onFinish does anything.
    replacementTimer = new CountDownTimer(Math.abs(paidTimeMillis - currentTime), 1 /* Tick duration */) {
      @Override
      public void onTick(long millisUntilFinished) {
      }

      @Override
      public void onFinish() {
        binding.btRequest.setVisibility(View.GONE);
        binding.btReorder.setVisibility(View.VISIBLE);
      }
    }.start();
  }


  /**
   * Asks for a cancellation reason. cancelButton carries the cancel label and does the cancelling,
   * while confirmButtonMaterial is labelled back and only closes the dialog. Cancelling starts
   * disabled and greyed out.
   */
  private void showCancelReasonDialog() {
    final Dialog dialogReason = new Dialog(this);
    DialogLayoutReasonBinding dialogLayoutReasonBinding = DialogLayoutReasonBinding.inflate(getLayoutInflater());
    dialogReason.setContentView(dialogLayoutReasonBinding.getRoot());
    dialogLayoutReasonBinding.tvReason.setText(getResources().getString(R.string.reason_for_cancelation));
    dialogLayoutReasonBinding.cancelButton.setText(getResources().getString(R.string.order_cancel));
    dialogLayoutReasonBinding.confirmButtonMaterial.setText(getResources().getString(R.string.back));
    dialogLayoutReasonBinding.confirmButtonMaterial.setBackgroundTintList(ColorStateList.valueOf(ActivityColors.getSecondaryButtonTint(this)));
    dialogLayoutReasonBinding.cancelButton.setTextColor(ActivityColors.getInactiveTextColor(this));
    dialogLayoutReasonBinding.confirmButtonMaterial.setVisibility(View.VISIBLE);
    dialogLayoutReasonBinding.cancelButton.setEnabled(false);

    // the cancel button is only enabled once a reason has been typed
    dialogLayoutReasonBinding.etComment.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // Any non-empty text enables cancelling, spaces included; clearing the field disables it
        // again.
        if (charSequence.length() > 0) {
          dialogLayoutReasonBinding.cancelButton.setTextColor(ActivityColors.getActiveTextColor(ConfirmedProductListActivity.this));
          dialogLayoutReasonBinding.cancelButton.setEnabled(true);
        } else {
          dialogLayoutReasonBinding.cancelButton.setTextColor(ActivityColors.getInactiveTextColor(ConfirmedProductListActivity.this));
          dialogLayoutReasonBinding.cancelButton.setEnabled(false);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });
    dialogLayoutReasonBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialogReason.dismiss();
        progressDialog.show();
        // Order id and typed reason are sent; the result arrives in the cancelOrderLiveData
        // observer.
        viewModel.cancelOrder(orderId, dialogLayoutReasonBinding.etComment.getText().toString());
      }
    });
    dialogLayoutReasonBinding.confirmButtonMaterial.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialogReason.dismiss();
      }
    });

    Window window = dialogReason.getWindow();
    // A transparent window background leaves only the layout's own shape visible; the dialog fills
    // the screen width.
    dialogReason.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    dialogReason.show();
  }

  /**
   * Confirms cancellation without asking for a reason. The red-outlined button cancels, while "not
   * now" and the remove icon only close the dialog.
   */
  private void showCancelOrderDialog() {
    final Dialog dialog = new Dialog(ConfirmedProductListActivity.this);
    DialogCustomLayoutBinding dialogCustomLayoutBinding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
    dialog.setContentView(dialogCustomLayoutBinding.getRoot());

    dialogCustomLayoutBinding.confirmButton.setVisibility(View.GONE);
    dialogCustomLayoutBinding.customDialogSubTitle.setVisibility(View.GONE);

    dialogCustomLayoutBinding.customDialogImg.setImageDrawable(getDrawable(R.drawable.ic_delete));
    dialogCustomLayoutBinding.customDialogTitle.setText(getResources().getString(R.string.cancel_order_title));

    dialogCustomLayoutBinding.cancelButton.setText(getResources().getString(R.string.not_now));
    dialogCustomLayoutBinding.confirmButtonMaterial.setText(getResources().getString(R.string.cancel2));
    dialogCustomLayoutBinding.confirmButtonMaterial.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.red)));
    dialogCustomLayoutBinding.confirmButtonMaterial.setStrokeWidth(4);
    dialogCustomLayoutBinding.confirmButtonMaterial.setBackgroundTintList(ColorStateList.valueOf(ActivityColors.getDialogButtonBackground(this)));
    dialogCustomLayoutBinding.confirmButtonMaterial.setTextColor(ActivityColors.getActiveTextColor(this));
    dialogCustomLayoutBinding.confirmButtonMaterial.setVisibility(View.VISIBLE);

    dialogCustomLayoutBinding.ivRemove.setVisibility(View.VISIBLE);

    dialogCustomLayoutBinding.ivRemove.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
      }
    });
    dialogCustomLayoutBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
      }
    });
    dialogCustomLayoutBinding.confirmButtonMaterial.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
        progressDialog.show();
        // This overload sends only the order id, with no reason.
        viewModel.cancelOrder(orderId);
      }
    });

    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    dialog.show();
  }

  /**
   * Shown after a successful cancel; its only button closes the dialog and this screen. The order
   * id in the title is converted to Bengali digits.
   */
  private void showConfirmDialog() {
    final Dialog dialog = new Dialog(ConfirmedProductListActivity.this);
    DialogConfirmationLayoutBinding dialogConfirmationLayoutBinding = DialogConfirmationLayoutBinding.inflate(getLayoutInflater());
    dialog.setContentView(dialogConfirmationLayoutBinding.getRoot());
    dialogConfirmationLayoutBinding.customDialogImg.setImageDrawable(getDrawable(R.drawable.ic_cancelled));
    dialogConfirmationLayoutBinding.customDialogTitle.setText(getResources().getString(R.string.your_order) + " #" + Constants.convertEnToBn(orderId) + " " + getResources().getString(R.string.has_been_cancelled));
    dialogConfirmationLayoutBinding.confirmButtonMaterial.setText(getResources().getString(R.string.return_to_history_page));
    dialogConfirmationLayoutBinding.confirmButtonMaterial.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
    dialogConfirmationLayoutBinding.confirmButtonMaterial.setStrokeWidth(1);
    dialogConfirmationLayoutBinding.confirmButtonMaterial.setBackgroundTintList(ColorStateList.valueOf(ActivityColors.getDialogButtonBackground(this)));
    dialogConfirmationLayoutBinding.confirmButtonMaterial.setTextColor(ActivityColors.getDialogButtonTextColor(ConfirmedProductListActivity.this));
    dialogConfirmationLayoutBinding.confirmButtonMaterial.setTextSize((float) 18);
    dialogConfirmationLayoutBinding.confirmButtonMaterial.setVisibility(View.VISIBLE);
    dialogConfirmationLayoutBinding.confirmButtonMaterial.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
        finish();
      }
    });

    Window window = dialog.getWindow();
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    dialog.show();
  }

  /**
   * Builds the cancel event: each product field is a comma-separated list over the order's lines,
   * and the retailer's name and id come from the stored profile. A JSONException is only logged,
   * so no event is sent.
   */
  private void sendToMixPanel() {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("Product Name", getCSV("name"));
      jsonObject.put("Product Type", getCSV("type"));
      jsonObject.put("Product Quantity", getCSV("quantity"));
      jsonObject.put("Product Total Price", getCSV("product_total_price"));
      jsonObject.put("Total Price",  products.getTotalPrice());
      jsonObject.put("Retailer", Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());
      jsonObject.put("Retailer ID", Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());

      mixpanelAPI.track("Product_Order_Cancel", jsonObject);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }


  /**
   * Returns one attribute of every order line joined by ", ", picked by type: name, type, quantity
   * or product_total_price. Example: quantities 2 and 5 give "2, 5". An unknown type stops at the
   * first line and returns an empty string.
   */
  private String getCSV(String type) {
    List<String> strings = new ArrayList<>();
    ArrayList<SelectedProduct> selectedProducts = new Gson().fromJson(products.getProductJson(), new TypeToken<ArrayList<SelectedProduct>>() {
    }.getType());

    try {
      // Product data is attached by index. If productJson has fewer entries, get(i) throws; the
      // catch logs it and the method returns an empty string.
      for (int i = 0; i < products.getProducts().getData().size(); i++) {
        selectedProducts.get(i).setProduct(products.getProducts().getData().get(i));
      }
      for (SelectedProduct product : selectedProducts) {
        String data = "";
        if (type.equalsIgnoreCase("name")) {
          data = product.getProduct().getAttributes().getTitleBn();
        } else if (type.equalsIgnoreCase("type")) {
          data = product.getProduct().getAttributes().getProductCategory();
        } else if (type.equalsIgnoreCase("quantity")) {
          data = product.getQuantity() + "";
        } else if (type.equalsIgnoreCase("product_total_price")) {
          data = product.getTotalPrice();
        } else break;

        strings.add(data);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Joins with a separator only between items, so there is no trailing comma.
    StringBuilder csv = new StringBuilder();
    Iterator<String> iter = strings.iterator();
    if (iter.hasNext())
      csv.append(iter.next());

    while (iter.hasNext()) {
      csv.append(", ");
      csv.append(iter.next());
    }

    return csv.toString();
  }

  @Override
  public void onDestroy() {
    // Stops the replacement timer so onFinish cannot change views after the activity is destroyed.
    if (replacementTimer != null) replacementTimer.cancel();
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }
}
