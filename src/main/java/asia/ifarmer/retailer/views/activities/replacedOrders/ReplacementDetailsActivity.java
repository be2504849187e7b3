/*
 * Shows one replacement order. onCreate wires the product and status lists, shows a progress
 * dialog and requests details for the id in the launching intent. The view model's LiveData hands
 * each response to showReplacementDetails, which fills both lists, the header texts and the bolded
 * address and phone labels. The previous-order card opens the confirmed product list for the
 * linked order, but only after details have arrived. A static field keeps the latest created
 * screen for getInstance.
 */
package asia.ifarmer.retailer.views.activities.replacedOrders;

import androidx.lifecycle.Observer;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityReplacedOrdersBinding;
import asia.ifarmer.retailer.model.demandRequest.OrderResponseDto;
import asia.ifarmer.retailer.model.replacedOrder.ReplacementOrderDetailsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.ReplacedOrderViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.demandRequest.ConfirmedProductListActivity;
import asia.ifarmer.retailer.views.adapters.orderHistory.OrderStatusAdapter;
import asia.ifarmer.retailer.views.adapters.replacedOrder.ReplacedProductsRVAdapter;

import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ReplacementDetailsActivity extends BaseActivity {

    private ActivityReplacedOrdersBinding binding;
    private ReplacedOrderViewModel viewModel;
    private ReplacedProductsRVAdapter adapter;
    private OrderStatusAdapter orderStatusAdapter;
    private List<OrderResponseDto.StatusBn> orderStatus =  new ArrayList<>();
    private List<ReplacementOrderDetailsResponseDto.ShowProduct> replacedProducts =  new ArrayList<>();
    private ProgressDialog progressDialog;

    private static ReplacementDetailsActivity instance;
    /**
     * Stays null until a response without a message arrives; openProducts relies on this to ignore
     * early clicks.
     */
    private ReplacementOrderDetailsResponseDto detailsResponseDto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReplacedOrdersBinding.inflate(getLayoutInflater());
        // Set before anything else, so getInstance already returns this screen while the rest of
        // onCreate runs.
        instance = this;
        progressDialog = Constants.getProgressDialog(this);

        setContentView(binding.getRoot());
        adapter = new ReplacedProductsRVAdapter(this,replacedProducts);
        binding.rvProductList.setAdapter(adapter);
        binding.rvProductList.setLayoutManager(new LinearLayoutManager(this));

        orderStatusAdapter = new OrderStatusAdapter(this,orderStatus);
        binding.rvOrderStatus.setAdapter(orderStatusAdapter);
        binding.rvOrderStatus.setLayoutManager(new LinearLayoutManager(this));

        binding.toolbar.setNavigationOnClickListener(new ReplacementDetailsClickListener(this, 0));

        // The provider is scoped to this activity, so it returns the same view model across
        // configuration changes; init is still called on each onCreate.
        viewModel = new ViewModelProvider(this).get(ReplacedOrderViewModel.class);
        viewModel.init();
        // Observing with this activity as owner delivers updates only while the screen is started
        // and drops the observer when it is destroyed.
        viewModel.getReplaceOrderDetailsLiveData().observe(this, (Observer<ReplacementOrderDetailsResponseDto>) result -> {
            ReplacementDetailsActivity.this.showReplacementDetails(result);
        });

        binding.cvPreviousOrder.setOnClickListener(new ReplacementDetailsClickListener(this, 1));

        // Shown before the request; it is dismissed in showReplacementDetails on any emission,
        // including a null one.
        progressDialog.show();
        // A missing "replacedId" extra falls back to 0, and that id is still requested.
        viewModel.getReplaceOrderDetails(getIntent().getIntExtra("replacedId",0));
    }

    private void showReplacementDetails(ReplacementOrderDetailsResponseDto result) {

        // Dismissed first, so the dialog closes even when the result is null or carries an error
        // message.
        progressDialog.dismiss();
        if(result==null)
            return;

        // A non-null response message is treated as a failure: the screen keeps whatever it showed
        // before.
        if(result.getResponseMsg()==null){
            detailsResponseDto =result;
            // Both lists are cleared before refilling, so a repeated emission replaces entries
            // instead of appending duplicates.
            replacedProducts.clear();
            orderStatus.clear();
            replacedProducts.addAll(detailsResponseDto.getData().getAttributes().getShowProducts());
            adapter.notifyDataSetChanged();

            // Round-trip through JSON to convert the status list into OrderResponseDto.StatusBn items
            Gson gsonBuilder = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // otherwise lose, so Gson builds StatusBn objects rather than maps.
            List<OrderResponseDto.StatusBn> statusBn = gsonBuilder.fromJson(gsonBuilder.toJson(result.getData().getAttributes().getStatusBn()),
                    new com.google.gson.reflect.TypeToken<ArrayList<OrderResponseDto.StatusBn>>() {}.getType());

            orderStatus = statusBn;
            binding.rvOrderStatus.setAdapter(new OrderStatusAdapter(this,orderStatus));
            orderStatusAdapter.notifyDataSetChanged();
            // The numeric id is turned into a string by concatenation with "" before the locale
            // conversion.
            binding.tvOrderId.setText(getString(R.string.replacement_id)+" #"+Constants.getConvertedLocaleString(""+result.getData().getAttributes().getId(),this));
            binding.tvDate.setText(Constants.getConvertedLocaleString(Constants.getConvertedDate("bn","dd-MM-yyyy",result.getData().getAttributes().getDate(),"dd MMM, yyyy")+"",this));
            binding.tvReplacementReason.setText(result.getData().getAttributes().getReplacementReason());

            // A null delivery address shows as the label followed by nothing; this plain text
            // stays when the address is null.
            binding.tvDeliveryAddress.setText(getString(R.string.address)+": "+(result.getData().getAttributes().getDeliveryAddress()==null?"":result.getData().getAttributes().getDeliveryAddress()));
            binding.tvDeliveryContact.setText(getString(R.string.phone_number)+": "+result.getData().getAttributes().getContactNo());

            // With an address present, both plain texts set above are replaced by spanned versions
            // with a bold black label.
            if(result.getData().getAttributes().getDeliveryAddress()!=null){
                SpannableString customerInfo = new SpannableString(getString(R.string.address)+": "+result.getData().getAttributes().getDeliveryAddress());
                // The span covers the localized label and its colon.
                int addressLabelEnd = getString(R.string.address).length()+1;
                // For a label "Address" of length 7 the end is 8, so indices 0 to 7 cover
                // "Address:" and the following space stays unstyled; EXCLUSIVE_EXCLUSIVE keeps
                // text inserted at either edge outside the span.
                customerInfo.setSpan(new ForegroundColorSpan(Color.BLACK), 0, addressLabelEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customerInfo.setSpan(new StyleSpan(Typeface.BOLD), 0, addressLabelEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvDeliveryAddress.setText(customerInfo);

                SpannableString customerInfo2 = new SpannableString(getString(R.string.phone_number)+": "+result.getData().getAttributes().getContactNo());
                // The span covers the localized label and its colon.
                int phoneLabelEnd = getString(R.string.phone_number).length()+1;
                customerInfo2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, phoneLabelEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                customerInfo2.setSpan(new StyleSpan(Typeface.BOLD), 0, phoneLabelEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvDeliveryContact.setText(customerInfo2);
            }

        }
    }

    /**
     * These public static methods give outside helper classes a way to reach the private methods
     * of a given screen.
     */
    public static void onDetailsResponse(ReplacementDetailsActivity activity, ReplacementOrderDetailsResponseDto dto) {
        activity.showReplacementDetails(dto);
    }

    public static void onNavigationClicked(ReplacementDetailsActivity activity, View view) {
        activity.finishScreen(view);
    }

    public static void onPreviousOrderClicked(ReplacementDetailsActivity activity, View view) {
        activity.openProducts(view);
    }

    /**
     * Returns the screen most recently created, because onCreate overwrites it each time, or
     * null once that screen is destroyed.
     */
    public static ReplacementDetailsActivity getInstance() {
        return instance;
    }

    @Override
    public void onDestroy() {
        // Cleared only if it still points here, so destroying an older screen never wipes the
        // reference to a newer one.
        if (instance == this)
            instance = null;
        super.onDestroy();
    }
    private void finishScreen(View view){
        finish();

    }
    private void openProducts(View view){
        // Ignores clicks until a successful response has been stored.
        if(detailsResponseDto==null)
            return;
        // The order id is sent as a String built by concatenation, so the receiving screen must
        // read "orderId" as a string extra.
        startActivity(new Intent(this, ConfirmedProductListActivity.class)
                .putExtra("orderId",""+detailsResponseDto.getData().getAttributes().getOrder().getId()));

    }

}
