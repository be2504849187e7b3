/*
 * Hosts a bKash checkout page in a WebView and turns its redirects into payment outcomes. onCreate
 * reads the order data, the invoice details and the initiate response from the launching intent as
 * JSON or plain strings, loads the checkout URL and attaches CheckoutWebViewClient, which reads
 * the "status" query parameter of each URL the page navigates to. A "success" status starts the
 * execute call on OrderViewModel. Its LiveData result either posts the updated OrderData on the
 * EventBus or, for an invoice, starts a post call whose result closes the screen. Failure or
 * cancel statuses, and confirming the cancel dialog, close the screen with a toast.
 */
package asia.ifarmer.retailer.views.activities.payment;

import androidx.lifecycle.Observer;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityBkashPaymentGatewayBinding;
import asia.ifarmer.retailer.model.bkasResponses.ExecuteBkashResponseDto;
import asia.ifarmer.retailer.model.bkasResponses.InitiateBkashResponseDto;
import asia.ifarmer.retailer.model.bkasResponses.PostBkashResponseDto;
import asia.ifarmer.retailer.model.payment.OrderData;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.demandRequest.OrderViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import androidx.appcompat.app.AlertDialog;

import org.greenrobot.eventbus.EventBus;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;

public class BkashPaymentGatewayActivity extends BaseActivity {

    /**
     * Shown while the execute call runs and, for invoice payments, kept showing through the post
     * call, because only handleBkashPostResponse dismisses it on that path.
     */
    ProgressDialog progressDialog;

    private ActivityBkashPaymentGatewayBinding binding;
    private OrderViewModel orderViewModel;
    /**
     * Set only when the "order_data" extra exists. It is checked before invoiceNo, so it wins if
     * both are present.
     */
    private OrderData orderData;
    private String invoiceNo;
    private String orderId;
    /**
     * Supplies the checkout URL and the payment id and merchant invoice number for the execute
     * call. It is used without a null check, so the "init_bkash" extra must be present.
     */
    private InitiateBkashResponseDto initiateBkashResponseDto;

    public class CheckoutWebViewClient extends WebViewClient {

        private CheckoutWebViewClient() {}

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // show the progress indicator, honouring its show delay
            binding.pbProgress.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            binding.pbProgress.hide();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Allowing unregistered parameters lets "status" be read without registering it first.
            // For example, a URL ending in "?status=cancel" yields "cancel".
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
            sanitizer.setAllowUnregisteredParamaters(true);
            sanitizer.parseUrl(url);
            String status = sanitizer.getValue("status");
            // Returning false lets the WebView load the URL itself.
            if(status == null){
                return false;

            }else{

                // Returning true keeps the WebView from loading the callback page. The outcome
                // arrives later through handleBkashExecuteResponse.
                if(status.equals("success")) {
                    progressDialog.show();
                    orderViewModel.executeBkashPayment(
                            initiateBkashResponseDto.getData().getPaymentId(),
                            initiateBkashResponseDto.getData().getMerchantInvoiceNumber()
                    );
                    return true;
                }else if(status.equals("failure") || status.equals("cancel")){
                    Toast.makeText(BkashPaymentGatewayActivity.this, getString(R.string.payment_cancelled), Toast.LENGTH_SHORT).show();
                    finish();
                    return true;
                }else{
                    // Any other status value falls back to the default handling.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history. The cancel confirmation appears only on the first
        // page.
        if(binding.bkashWebView.canGoBack()){
            binding.bkashWebView.goBack();
        }else{
            popupPaymentCancelAlert();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBkashPaymentGatewayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        progressDialog = Constants.getProgressDialog(this);

        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        orderViewModel.init();

        if(getIntent().getStringExtra("order_data") != null){
            orderData = new Gson().fromJson(getIntent().getStringExtra("order_data"), OrderData.class);
        }

        if(getIntent().getStringExtra("invoice_no") != null){
            invoiceNo = getIntent().getStringExtra("invoice_no");
            // orderId is read only together with invoice_no and may still be null.
            orderId = getIntent().getStringExtra("order_id");
        }

        initiateBkashResponseDto = new Gson().fromJson(getIntent().getStringExtra("init_bkash"), InitiateBkashResponseDto.class);

        binding.bkashWebView.getSettings().setJavaScriptEnabled(true);
        binding.bkashWebView.setClickable(true);
        binding.bkashWebView.getSettings().setDomStorageEnabled(true);
        // Together with clearCache, this makes the checkout page come from the network rather than
        // a stored copy.
        binding.bkashWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.bkashWebView.clearCache(true);
        binding.bkashWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.bkashWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.bkashWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                binding.pbProgress.setProgressCompat(progress, true);
                // The bar hides from 98 onward, so it can disappear before progress reports 100.
                // onPageFinished hides it as well.
                if(progress >= 98) binding.pbProgress.hide();
            }
        });
        binding.bkashWebView.loadUrl(Uri.parse(initiateBkashResponseDto.getData().getBkashUrl()).toString());
        binding.bkashWebView.setWebViewClient(new CheckoutWebViewClient());

        // observer
        orderViewModel.getBkashPostLiveData().observe(this, (Observer<PostBkashResponseDto>) this::handleBkashPostResponse);
        orderViewModel.getBkashExecuteLiveData().observe(this, (Observer<ExecuteBkashResponseDto>) this::handleBkashExecuteResponse);

        // click listener
        binding.toolbar.setNavigationOnClickListener(v -> popupPaymentCancelAlert());

    }

    /**
     * Handles the server's answer to the invoice post. It dismisses the dialog in every case. A
     * null response leaves the screen open. No message means success and closes the screen. With a
     * message, only code 403 closes the screen, and any other code just leaves it open.
     */
    private void handleBkashPostResponse(PostBkashResponseDto postBkashResponseDto) {
        progressDialog.dismiss();
        if (postBkashResponseDto == null) {

        } else {
            if (postBkashResponseDto.getResponseMsg() == null) {
                Toast.makeText(this, getString(R.string.payment_successful), Toast.LENGTH_SHORT).show();
                finish();
            }else{
                if (postBkashResponseDto.getResponseCode() == 403) {
                    Toast.makeText(this, postBkashResponseDto.getResponseMsgBn(), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }
    }

    /**
     * A null result only dismisses the dialog and stays on the page. A result with no message is a
     * success and is routed by which intent extras were given.
     */
    private void handleBkashExecuteResponse(ExecuteBkashResponseDto executeBkashResponseDto) {
        if (executeBkashResponseDto == null) {
            progressDialog.dismiss();
        } else {
            if (executeBkashResponseDto.getResponseMsg() == null) {
                // order payment: hand the payment details back through the event bus
                if(orderData != null){
                    progressDialog.dismiss();
                    orderData.setMerchantInvoiceNumber(executeBkashResponseDto.getData().getMerchantInvoiceNumber());
                    orderData.setPaymentId(executeBkashResponseDto.getData().getPaymentId());
                    Toast.makeText(this, getString(R.string.payment_successful), Toast.LENGTH_SHORT).show();
                    finish();
                    // finish() only schedules the close, so the OrderData is still posted from
                    // this call with the payment id and invoice number filled in.
                    EventBus.getDefault().post(orderData);
                }else if(invoiceNo != null){
                    // invoice payment: post it to the server
                    orderViewModel.postBkashPayment(orderId, executeBkashResponseDto.getData().getPaymentId(), invoiceNo);
                }
            }else{
                // Error codes other than 403 dismiss the dialog, show the message and keep the screen open.
                if (executeBkashResponseDto.getResponseCode() == 403) {
                    progressDialog.dismiss();
                    Toast.makeText(this, executeBkashResponseDto.getResponseMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(this, executeBkashResponseDto.getResponseMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * The dialog is not cancelable, so the user must pick an answer. "Yes" calls the superclass
     * back handling directly, skipping this class's onBackPressed, which would otherwise open the
     * dialog again. "No" only closes the dialog.
     */
    private void popupPaymentCancelAlert() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        // dialog content is set on the builder's parameters
        alert.setMessage(getString(R.string.cancel_payment_details));
        alert.setCancelable(false);
        alert.setIcon(R.drawable.ic_bkash);
        alert.setTitle(getString(R.string.bkash_payment));

        alert.setPositiveButton(this.getString(R.string.yes), (dialog, which) -> {
            Toast.makeText(this, getString(R.string.payment_cancelled), Toast.LENGTH_SHORT).show();
            super.onBackPressed();
        });
        alert.setNegativeButton(this.getString(R.string.no), (dialog, which) -> dialog.cancel());
        alert.create().show();
    }
}
