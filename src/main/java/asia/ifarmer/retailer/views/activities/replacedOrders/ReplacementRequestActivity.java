/*
 * Lets the user build a replacement request for one order. It reads the order and its product JSON
 * from the intent, lists the products, and shows replacement reasons fetched through
 * ReplacedOrderViewModel. Photos come from camera or gallery, and a pager with dot indicators
 * shows them. Reason and product choices arrive through the public addReasons and
 * addReplacedProducts callbacks, and submit sends them to the view model with the photos as
 * Base64. Clicks and LiveData results reach the private handlers through
 * ReplacementRequestClickListener, ReplacementDataObserver and the static forwarding methods.
 */
package asia.ifarmer.retailer.views.activities.replacedOrders;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityReplacementRequestBinding;
import asia.ifarmer.retailer.model.demandRequest.OrderResponseDto;
import asia.ifarmer.retailer.model.replacedOrder.ReplaceOrderResponseDto;
import asia.ifarmer.retailer.model.replacedOrder.ReplacementReasonResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;
import asia.ifarmer.retailer.viewModel.ReplacedOrderViewModel;
import asia.ifarmer.retailer.views.activities.ImageActivity;
import asia.ifarmer.retailer.views.activities.customer.PopupMenuDispatcher;
import asia.ifarmer.retailer.views.adapters.TrImagePagerAdapter;
import asia.ifarmer.retailer.views.adapters.orderHistory.ReplaceOrderAdapter;
import asia.ifarmer.retailer.views.adapters.replacedOrder.ReplacementReasonRVAdapter;
import asia.ifarmer.retailer.views.events.ImageGetListener;
import asia.ifarmer.retailer.views.fragments.home.orderHistory.OrderHistoryFragment;

import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ReplacementRequestActivity extends ImageActivity {

    private ActivityReplacementRequestBinding binding;
    /**
     * The two lists stay index-aligned: entry i of imagesBase64 is the encoded bitmap for the path
     * at entry i of images. Every add and sort keeps them paired.
     */
    private ArrayList<String> images = new ArrayList<>(), imagesBase64 = new ArrayList<>();
    private OrderResponseDto.Attributes products;
    private ArrayList<SelectedProduct> productModels = new ArrayList<>();
    private ArrayList<ReplacementReasonResponseDto.Datum> reasons = new ArrayList<>();
    private ReplacementReasonRVAdapter reasonAdapter;
    private TrImagePagerAdapter imageAdapter;
    private ProgressDialog progressDialog;
    /**
     * One indicator view per pager page, also added as children of binding.llDots. Every rebuild
     * must remove them from the layout before the list is cleared.
     */
    private ArrayList<ImageView> dots = new ArrayList<>();
    private List<SelectedProduct> selectedProducts = new ArrayList<>();
    /**
     * reason holds the selected reason ids joined by commas, or null when none are selected.
     * paidDate is set only when the intent carries a "paid_date" extra.
     */
    private String reason, paidDate;
    private ReplacedOrderViewModel viewModel;
    private CountDownTimer countDownTimer;
    /**
     * Static, so it outlives this activity and is replaced on each onCreate. It is parsed
     * separately from productModels, so its items are distinct objects from the ones the adapter
     * edits.
     */
    public static ArrayList<SelectedProduct> replacedProduct = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReplacementRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = Constants.getProgressDialog(this);
        reasonAdapter = new ReplacementReasonRVAdapter(this, reasons);
        binding.rvReasons.setLayoutManager(new LinearLayoutManager(ReplacementRequestActivity.this));
        binding.rvReasons.setAdapter(reasonAdapter);
        imageAdapter = new TrImagePagerAdapter(this, images, true);
        binding.vpImage.setAdapter(imageAdapter);

        // This early visibility is provisional; getButtonVisibility later decides it from the
        // paid-date window.
        if (getIntent().getStringExtra("paid_date") != null){
            paidDate = getIntent().getStringExtra("paid_date");
            binding.btConfirm.setVisibility(View.VISIBLE);
        }else {
            binding.btConfirm.setVisibility(View.GONE);
        }

        viewModel = new ViewModelProvider(this).get(ReplacedOrderViewModel.class);
        viewModel.init();
        // Both observers are registered before getReplaceReason runs, so the first reasons result
        // is delivered to handleReasonsResult.
        viewModel.getReplaceOrderReasonLiveData().observe(this, new ReplacementDataObserver(this, 0));
        viewModel.createReplaceOrderLiveData().observe(this, new ReplacementDataObserver(this, 1));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvOrderId.setText(getString(R.string.order_id)+" #"+Constants.getConvertedLocaleString(getIntent().getStringExtra("orderId"), this));
        products = new Gson().fromJson(getIntent().getStringExtra("products"), OrderResponseDto.Attributes.class);
        // Gson builds the product list from the order's JSON string, and the loop below attaches
        // the matching product object by index. This requires the JSON list to have at least as
        // many entries as products.getProducts().getData().
        productModels = new Gson().fromJson(products.getProductJson(), new TypeToken<ArrayList<SelectedProduct>>() {}.getType());

        binding.llTakePicture.setOnClickListener(new ReplacementRequestClickListener(this, 0));

        for (int j=0; j<products.getProducts().getData().size(); j++){
            productModels.get(j).setProduct(products.getProducts().getData().get(j));
        }

        binding.rvReplacement.setLayoutManager(new LinearLayoutManager(ReplacementRequestActivity.this));
        binding.rvReplacement.setAdapter(new ReplaceOrderAdapter(this, productModels));

        replacedProduct = new Gson().fromJson(products.getProductJson(),new TypeToken<ArrayList<SelectedProduct>>() {}.getType());
        for (int j=0; j<products.getProducts().getData().size(); j++){
            replacedProduct.get(j).setProduct(products.getProducts().getData().get(j));
        }

        binding.vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.e("TAG", "onPageScrolled: "+i );
            }

            @Override
            public void onPageSelected(int position) {

                // Every dot is first reset to inactive, then only the selected page's dot is
                // marked active. This relies on dots having one entry per adapter page.
                for (int j = 0; j<imageAdapter.getCount(); j++){
                    dots.get(j).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.in_active_dots));
                }

                dots.get(position).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dots));
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {}
        });

        binding.btConfirm.setOnClickListener(new ReplacementRequestClickListener(this, 1));

        // Runs after the intent has set paidDate, because the visibility and countdown are
        // computed from it.
        getButtonVisibility();

        // The dialog is dismissed in handleReasonsResult whether or not the response carries data.
        progressDialog.show();
        viewModel.getReplaceReason();
    }

    /**
     * Parses paidDate as an ISO-style timestamp with a numeric zone offset and adds 21,600,000 ms.
     * If that moment is still ahead, the button is shown and a timer runs for the remaining span.
     * For example, a payment two hours ago leaves 14,400,000 ms. If parsing fails, only the stack
     * trace is printed, and the visibility set in onCreate stays in place.
     */
    private void getButtonVisibility(){
        if (paidDate != null){
            try {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
                Date date = df.parse(paidDate);

                // The confirm button stays available for six hours after the paid date
                long deliveryTime = date.getTime() + (6 * 60 * 60 * 1000);
                Date date1 = Calendar.getInstance().getTime();
                long currentTime = date1.getTime();

                if (deliveryTime > currentTime){
                    binding.btConfirm.setVisibility(View.VISIBLE);
                    long diffInMs = Math.abs(deliveryTime - currentTime);

                   // The timer's only visible effect is onFinish hiding the button; onTick just
                   // logs. The timer is kept in a field so onDestroy can cancel it.
                   countDownTimer = new CountDownTimer(diffInMs,1) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            Log.e("TAG", "onTick: "+millisUntilFinished / 1000);
                        }

                        @Override
                        public void onFinish() {
                            binding.btConfirm.setVisibility(View.GONE);
                        }
                    }.start();

                }else {
                    binding.btConfirm.setVisibility(View.GONE);
                }

            }catch (ParseException e){
                e.printStackTrace();
            }

        }else {
            binding.btConfirm.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the indicators from scratch: old dot views are detached, then one new inactive dot
     * per adapter page is added with 8 px side margins, and the first dot is marked active. It
     * expects at least one page, since dots.get(0) is read unconditionally.
     */
    public void addingDots(){
        for (int j = 0; j<dots.size(); j++){
            binding.llDots.removeView(dots.get(j));
        }
        dots.clear();

        for (int i = 0; i<imageAdapter.getCount(); i++){
            dots.add(new ImageView(this));
            dots.get(i).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.in_active_dots));

            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            layoutParams.setMargins(8,0,8,0);
            binding.llDots.addView(dots.get(i), layoutParams);
        }
        dots.get(0).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dots));
    }

    /**
     * The static forwarders below are the entry points used by the listener and observer classes;
     * each just calls the matching private handler.
     */
    public static void onSubmitClicked(ReplacementRequestActivity activity, View view) {
        activity.handleSubmitClick(view);
    }

    public static boolean onImagePickerItemClicked(ReplacementRequestActivity activity, MenuItem item) {
        return activity.handleImagePickerItem(item);
    }

    public static void onReplaceOrderResult(ReplacementRequestActivity activity, ReplaceOrderResponseDto responseDto) {
        activity.handleReplaceOrderResult(responseDto);
    }

    public static void onPickImageClicked(ReplacementRequestActivity activity, View view) {
        activity.handlePickImageClick(view);
    }

    public static void onReasonsResult(ReplacementRequestActivity activity, ReplacementReasonResponseDto responseDto) {
        activity.handleReasonsResult(responseDto);
    }

    /**
     * A null response, or one carrying a response message, leaves the current reason list as it
     * is. Otherwise the list is replaced in place so the adapter, which holds the same list
     * object, sees the new data.
     */
    private void handleReasonsResult(ReplacementReasonResponseDto responseDto){
        progressDialog.dismiss();
        if (responseDto == null) return;
        if (responseDto.getResponseMsg() != null) return;
        reasons.clear();
        reasons.addAll(responseDto.getData());
        reasonAdapter.notifyDataSetChanged();
    }

    /**
     * Only a response with data and no response message counts as success. Success sets the static
     * OrderHistoryFragment flag before finishing, so the history screen can react to the new
     * request.
     */
    private void handleReplaceOrderResult(ReplaceOrderResponseDto responseDto){
        progressDialog.dismiss();
        if (responseDto == null) return;
        if (responseDto.getResponseMsg() != null) return;
        Toast.makeText(this, getResources().getString(R.string.order_request_confirmed), Toast.LENGTH_SHORT).show();
        OrderHistoryFragment.isRequestPlaced = true;
        finish();
    }

    private void handlePickImageClick(View v){
        showImagePickerOptions(v, this.binding.vpImage);
    }

    /**
     * Builds the form fields for the request: the comma-joined reason ids, the selected products
     * as JSON, and the free-text description only while the other-reason field is visible. When
     * any photos exist, it also adds a JSON array of their Base64 strings. The dialog shown here
     * is dismissed in handleReplaceOrderResult.
     */
    private void handleSubmitClick(View v){
        if (isValid()){
            HashMap<String, String> map = new HashMap<>();
            map.put("replacement_reason", reason);
            map.put("requested_product_json", new Gson().toJson(selectedProducts));
            if (binding.etOthers.getVisibility() == View.VISIBLE){
                map.put("reason_desc", binding.etOthers.getText().toString().trim());
            }
            if (imagesBase64.size()>0) {
                map.put("product_images", new Gson().toJson(imagesBase64));
            }
            Log.e("TAG", "onCreate: "+new Gson().toJson(reason));
            progressDialog.show();
            viewModel.replaceOrder(products.getId(), map);
        }
    }

    /**
     * The camera option uses the current time in milliseconds as the image name; any other menu
     * item opens the gallery. Returning true marks the menu click as handled.
     */
    private boolean handleImagePickerItem(MenuItem item){
        if (item.getItemId() == R.id.fromCamera){
            getImageFromCamera(System.currentTimeMillis()+"", new ImageGetListener() {
                @Override
                public void failToGetImage(String s) {
                }

                @Override
                public void successfullyGetImage(File imageFile, Bitmap bitmap) {
                    // A non-null file adds its path and Base64 bitmap at the same index, and the
                    // dots are rebuilt. A null file hides the pager and dots. In both cases the
                    // lists are then re-sorted together and the adapter is refreshed.
                    if (imageFile != null) {
                        for (int j = 0; j<dots.size(); j++){
                            binding.llDots.removeView(dots.get(j));
                        }
                        dots.clear();
                        images.add(imageFile.getPath());
                        imagesBase64.add(Constants.getBase64FromPath(bitmap));
                        binding.vpImage.setVisibility(View.VISIBLE);
                        binding.llDots.setVisibility(View.VISIBLE);
                        addingDots();
                    }else{
                        binding.vpImage.setVisibility(View.GONE);
                        binding.llDots.setVisibility(View.GONE);
                    }
                    sortImagesInStep();
                    imageAdapter.notifyDataSetChanged();
                }

            });
        }else{
            getImageFromGallery(new ImageGetListener() {
                @Override
                public void failToGetImage(String s) {

                }

                @Override
                public void successfullyGetImage(File imageFile, Bitmap bitmap) {
                    if (imageFile != null) {
                        for (int j = 0; j<dots.size(); j++){
                            binding.llDots.removeView(dots.get(j));
                        }
                        dots.clear();
                        images.add(imageFile.getPath());
                        imagesBase64.add(Constants.getBase64FromPath(bitmap));
                        binding.vpImage.setVisibility(View.VISIBLE);
                        binding.llDots.setVisibility(View.VISIBLE);
                        addingDots();
                    }else{
                        binding.vpImage.setVisibility(View.GONE);
                        binding.llDots.setVisibility(View.GONE);
                    }
                    sortImagesInStep();
                    imageAdapter.notifyDataSetChanged();
                }

            });
        }
        return true;
    }

    /**
     * The loop stops at the first id equal to "4", ignoring case, and shows the other-reason
     * field; if no id matches, the field is hidden and its text cleared. The ids are then joined
     * by commas, so ["1","3"] becomes "1,3". An empty list sets reason to null, which isValid
     * rejects.
     */
    public void addReasons(List<String> model){
        Log.e("TAG", "addReasons: "+ new Gson().toJson(model));
        if (model.size() != 0) {
            for (int j = 0; j < model.size(); j++) {
                if (model.get(j).equalsIgnoreCase("4")) {
                    binding.etOthers.setVisibility(View.VISIBLE);
                    break;
                }else{
                    binding.etOthers.setVisibility(View.GONE);
                    binding.etOthers.getText().clear();
                }
            }
            StringBuilder builder = new StringBuilder();
            for (Iterator<String> iter = model.iterator(); iter.hasNext(); ) {
                builder.append(iter.next());
                if (!iter.hasNext()) {
                    break;
                }
                builder.append(",");
            }
            reason = builder.toString();
        }else {
            reason = null;
            binding.etOthers.setVisibility(View.GONE);
            binding.etOthers.getText().clear();
        }
        Log.e("TAG", "addReasons: "+reason);
    }

    /**
     * Checks run in order (other-reason text, then reason, then products), and only the first
     * failing check shows its toast.
     */
    private boolean isValid(){
        if (binding.etOthers.getVisibility() == View.VISIBLE && binding.etOthers.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.give_reason), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (reason == null){
            Toast.makeText(this, getResources().getString(R.string.select_reason), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (selectedProducts.size() == 0){
            Toast.makeText(this, getResources().getString(R.string.select_products), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops onFinish from touching the binding after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Sorts the paths in reverse order and moves each Base64 entry along with its path.
     */
    private void sortImagesInStep() {
        // Sorts a list of indexes rather than the paths themselves, so the same permutation can be
        // applied to both lists. For paths ["a","c","b"] the order becomes [1,2,0], giving images
        // ["c","b","a"] with their Base64 entries moved alongside.
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            order.add(i);
        }
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return Collections.<String>reverseOrder().compare(images.get(a), images.get(b));
            }
        });
        ArrayList<String> sortedImages = new ArrayList<>(), sortedBase64 = new ArrayList<>();
        for (int i : order) {
            sortedImages.add(images.get(i));
            sortedBase64.add(imagesBase64.get(i));
        }
        images.clear();
        images.addAll(sortedImages);
        imagesBase64.clear();
        imagesBase64.addAll(sortedBase64);
    }
    /**
     * Replaces the whole selection with the map's values. Their order follows HashMap iteration,
     * not the order in which products were picked.
     */
    public void addReplacedProducts(HashMap<String, SelectedProduct> hashMapSelectedProducts){
            selectedProducts.clear();
            for (Map.Entry<String, SelectedProduct> entry : hashMapSelectedProducts.entrySet()) {
                selectedProducts.add(entry.getValue());
            }
        Log.e("TAG", "onBindViewHolder: "+ new Gson().toJson(selectedProducts));
    }

    /**
     * With no paths left, this clears both image lists and the dots and hides the pager. Otherwise
     * it drops the Base64 entry and dot at pos, then rebuilds the dots, so pos must be a valid
     * index into both lists.
     */
    public void changeView(int pos){
        if (images.size() == 0){
            for (int j= 0; j<dots.size(); j++){
                binding.llDots.removeView(dots.get(j));
            }
            dots.clear();
            images.clear();
            imagesBase64.clear();
            binding.vpImage.setVisibility(View.GONE);
            binding.llDots.setVisibility(View.GONE);
        }else {
            imagesBase64.remove(pos);
            binding.llDots.removeView(dots.get(pos));
            addingDots();
        }
    }

    public void showImagePickerOptions(View view, View parentView) {
        PopupMenu dropDownMenu = new PopupMenu(this, view);
        MenuInflater menuInflater = dropDownMenu.getMenuInflater();
        menuInflater.inflate(R.menu.popupcam, dropDownMenu.getMenu());
        // Menu item clicks are handed to a PopupMenuDispatcher built with this activity and action
        // 1.
        dropDownMenu.setOnMenuItemClickListener(new PopupMenuDispatcher(this, 1));
        dropDownMenu.show();
    }
}
