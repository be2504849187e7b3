/*
 * Shows one product's details and lets the user set an order quantity and put the product into the
 * shared cart map HomeFragment.selectedProduct, keyed by product id string. onCreateView reads the
 * productId argument, connects the ViewModel's LiveData to showProductDetails and calls loadView.
 * loadView either fills the screen from a cart entry already in the map or asks the ViewModel to
 * fetch the product. Quantity changes from the text field and the plus and minus buttons recompute
 * the entry's total price, and adding to the cart logs a Mixpanel event and posts this fragment on
 * EventBus. The fragment is registered on EventBus only between onStart and onStop.
 */
package asia.ifarmer.retailer.views.fragments.home;

import androidx.lifecycle.Observer;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentProductBinding;
import asia.ifarmer.retailer.model.product.ProductDetailsResponseDto;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.model.product.SimilarProductResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;
import asia.ifarmer.retailer.viewModel.ProductViewModel;
import asia.ifarmer.retailer.views.adapters.product.ProductAdapter;
import asia.ifarmer.retailer.views.adapters.product.ProductImageAdapter;
import asia.ifarmer.retailer.views.events.ProductDetails;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.content.ContextCompat;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras;

public class ProductFragment extends Fragment {
    /**
     * Key into HomeFragment.selectedProduct and argument to viewModel.getProduct; it is set from
     * the arguments before loadView runs.
     */
    private String productId;
    FragmentProductBinding binding;
    private ProgressDialog pd;
    private ProductViewModel viewModel;
    private List<String> images = new ArrayList<>();
    /**
     * Product data, taken either from the fetched response or from the cached entry's
     * getProduct2().
     */
    private ProductDetailsResponseDto.Data product;
    /**
     * Cart entry being edited; it stays null until loadView finds a cached entry or
     * showProductDetails builds one, which is why the text watcher checks it before calculating.
     */
    private SelectedProduct sp;
    private ProductAdapter adapter;
    /**
     * One indicator per image page, in pager order, so index i always matches pager position i in
     * onPageSelected.
     */
    private ArrayList<ImageView> dots = new ArrayList<ImageView>();
    private boolean removePressed;
    private boolean isUpdated;
    private SimilarProductResponseDto similarProducts;
    private ArrayList<ProductListResponseDto.Datum> dto = new ArrayList<>();
    private ProductImageAdapter imageAdapter;


    /**
     * Rebuilds the page indicators; old views are removed from llDots before the list is cleared,
     * so calling this from both loadView and showProductDetails does not stack a second row of
     * dots.
     */
    public void addingDots() {
        for (int i = 0; i < dots.size(); i++) {
            binding.llDots.removeView(dots.get(i));
        }

        dots.clear();

        // One inactive dot per adapter page with 8px side margins; with no images no dots are
        // added.
        for (int i = 0; i < imageAdapter.getCount(); i++) {
            dots.add(new ImageView(getContext()));
            dots.get(i).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.in_active_dots));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            binding.llDots.addView(dots.get(i), params);
        }
        // The pager starts on page 0, so the first dot starts active; the size check covers a
        // product with no images.
        if (dots.size() > 0)
            dots.get(0).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.active_dots));
    }

    private MixpanelAPI mixpanelAPI;

    /**
     * Returns empty extras, so the default ViewModel factory used by ViewModelProvider(this) gets
     * no arguments bundle and ProductViewModel must be creatable without it.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Created once and reused; sendToMixPanel depends on this having run before the add button
        // is pressed.
        if (mixpanelAPI == null)
            mixpanelAPI = MixpanelAPI.getInstance(getContext(), Constants.getSharedPreferences().getMixpanelToken());
    }

    /**
     * Last Latin-digit form of the quantity field, starting at "1".
     */
    private String convertedCount = "1";

    /**
     * Runs on every quantity edit. The total is computed from the quantity already held in sp,
     * before the field is re-read, so it catches up on the next call; the watcher calls this from
     * both onTextChanged and afterTextChanged. Example with unit price 25 and the field going from
     * 2 to 3: the first call sets total "50.0" and quantity 3, and the second sets total "75.0".
     */
    private void doTheCalculation() {
        binding.ibSubtract.setImageResource(R.drawable.ic_subtract_green);
        sp.setTotalPrice(product.getAttributes().getPrice() == null ? getString(R.string.price_not_fixed) : "" + Double.parseDouble("" + product.getAttributes().getPrice()) * sp.getQuantity());
        // Only a product already in the cart shows a total; otherwise a gray hint asks for a
        // quantity.
        if (HomeFragment.selectedProduct.containsKey(productId)) {
            binding.tvQuantityIndicatorAndTotalPrice.setTextColor(Color.parseColor(getActivity().getString(R.color.black)));
            // currentTotalPrice is kept in Bengali digits so it can be compared as text with
            // previousTotalPrice.
            currentTotalPrice = Constants.convertEnToBn(sp.getTotalPrice());
            binding.tvQuantityIndicatorAndTotalPrice.setText(Html.fromHtml(getString(R.string.total_price) + ": <b>" + currentTotalPrice + " " + getString(R.string.bdt) + "</b>"));
        } else {
            binding.tvQuantityIndicatorAndTotalPrice.setTextColor(Color.parseColor(getActivity().getString(R.color.gray2)));
            binding.tvQuantityIndicatorAndTotalPrice.setText(getContext().getString(R.string.enter_quantity_for_order));

        }
        // An empty field counts as quantity 1 without rewriting the field.
        if (binding.etCount.getText().toString().length() < 1) {
            sp.setQuantity(Integer.parseInt("1"));
        } else {
            // The watcher turns the field into Bengali digits, so they are converted back to Latin
            // before Integer.parseInt.
            convertedCount = Constants.convertBnToEn(binding.etCount.getText().toString());

            // Keeps the cursor at the end of the field after its text is rewritten.
            binding.etCount.setSelection(binding.etCount.getText().toString().length());
            sp.setQuantity(Integer.parseInt(convertedCount.toString()));
        }
        // Shows "added" while the total equals the one restored in loadView and "updated" once it
        // differs; the check is a case-insensitive string comparison.
        if(previousTotalPrice.equalsIgnoreCase(currentTotalPrice)){
            binding.tvAdded.setText(getString(R.string.added_to_cart));
            binding.tvAdded.setTextColor(Color.parseColor(getContext().getString(R.color.text_color_grey)));
        }else{
            binding.tvAdded.setText(getString(R.string.product_updated));
            binding.tvAdded.setTextColor(Color.parseColor(getContext().getString(R.color.accent)));
        }
    }

    private String previousTotalPrice = "";
    private String currentTotalPrice = "";

    /**
     * LiveData callback for the fetched product. The dialog is dismissed first so that a null or
     * error response also clears it; a null response message means success, and any other case
     * leaves svProduct hidden.
     */
    private void showProductDetails(ProductDetailsResponseDto response) {
        pd.dismiss();
        if (response == null) return;

        if (response.getResponseMsg() == null) {

            product = response.getData();
            // A fresh entry with quantity 1 and the unit price as its total is built only when
            // this product is not in the cart yet, keyed by the attributes id as text.
            if (!HomeFragment.selectedProduct.containsKey(product.getAttributes().getId() + "")) {
                sp = new SelectedProduct(1,
                        product.getAttributes().getId() + "",
                        product.getAttributes().getPrice() == null ? getString(R.string.price_not_fixed) : product.getAttributes().getPrice() + "",
                        product);
                // With an "add" extra on the activity's intent the product goes straight into the
                // cart; it is then read back with productId, so productId must equal the
                // attributes id string.
                if (getActivity().getIntent().getStringExtra("add") != null) {
                    HomeFragment.selectedProduct.put(product.getAttributes().getId() + "", sp);
                    binding.btAddToOrderList.setVisibility(View.GONE);
                    binding.tvAdded.setVisibility(View.VISIBLE);
                    sp = HomeFragment.selectedProduct.get(productId);
                    product = sp.getProduct2();
                    binding.etCount.setText("" + Constants.getConvertedLocaleString(HomeFragment.selectedProduct.get(productId).getQuantity() + "", getContext()));
                }

                // Writing the quantity fires the text watcher, which now finds sp set and
                // recalculates.
                binding.etCount.setText("" + Constants.getConvertedLocaleString(sp.getQuantity() + "", getContext()));
            }
            binding.tvProductType.setText(product.getAttributes().getProductCategory());
            binding.tvCompanyName.setText(product.getAttributes().getCompanyName() != null ? product.getAttributes().getCompanyName() : "");
            binding.tvProductDetails.setText(Html.fromHtml(product.getAttributes().getDesc()));
            binding.tvDeliveryDetails.setText(Html.fromHtml(product.getAttributes().getDeliveryDetails() == null ? "" : product.getAttributes().getDeliveryDetails()));
            // The Bengali title is used only when the locale string is exactly "bn" (case
            // ignored); a locale such as "bn_BD" gets the English title.
            binding.tvProductName.setText(getResources().getConfiguration().locale.toString().equalsIgnoreCase("bn") ? product.getAttributes().getTitleBn() : product.getAttributes().getTitle());
            binding.tvWeight.setText(getString(R.string.per) + " " + product.getAttributes().getUnitBn());
            // The struck-through price appears only when it is non-empty; the flag is ORed in so
            // the view's other paint flags remain.
            if (product.getAttributes().getStrikeThroughPrice() != null && !product.getAttributes().getStrikeThroughPrice().equalsIgnoreCase("")) {
                binding.tvPriceStrike.setText(Constants.convertEnToBn(product.getAttributes().getStrikeThroughPrice()));
                binding.tvPriceStrike.setPaintFlags(binding.tvPriceStrike.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            binding.tvUnitPrice.setText((product.getAttributes().getPrice() == null ? getString(R.string.price_not_fixed) : Constants.getConvertedLocaleString(product.getAttributes().getPrice() + "", getContext()) + "৳"));
            // The same list is refilled, and a new adapter plus a fresh set of dots is built to
            // match it.
            images.clear();
            images.addAll(product.getAttributes().getImageUrls());
            imageAdapter = new ProductImageAdapter(getContext(), images);
            binding.vpImage.setAdapter(imageAdapter);
            addingDots();
            binding.svProduct.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the progress dialog and picks a path: a cart hit fills the screen locally and
     * dismisses the dialog here, while a miss requests the product and leaves the dialog to
     * showProductDetails. Button and label visibility reflect cart membership either way.
     */
    private void loadView() {
        pd.show();
        if (HomeFragment.selectedProduct.containsKey(productId)) {
            binding.svProduct.setVisibility(View.VISIBLE);
            binding.btAddToOrderList.setVisibility(View.GONE);
            binding.tvAdded.setVisibility(View.VISIBLE);
            sp = HomeFragment.selectedProduct.get(productId);
            product = sp.getProduct2();
            binding.etCount.setText("" + Constants.getConvertedLocaleString(HomeFragment.selectedProduct.get(productId).getQuantity() + "", getContext()));
            // Both totals start equal, so the label reads "added to cart" until the quantity
            // changes the total.
            previousTotalPrice = currentTotalPrice = Constants.convertEnToBn(sp.getTotalPrice());
            binding.tvProductType.setText(product.getAttributes().getProductCategory());
            binding.tvCompanyName.setText(product.getAttributes().getCompanyName() != null ? product.getAttributes().getCompanyName() : "");
            binding.tvProductDetails.setText(Html.fromHtml(product.getAttributes().getDesc()));
            binding.tvDeliveryDetails.setText(Html.fromHtml(product.getAttributes().getDeliveryDetails() == null ? "" : product.getAttributes().getDeliveryDetails()));
            binding.tvProductName.setText(getResources().getConfiguration().locale.toString().equalsIgnoreCase("bn") ? product.getAttributes().getTitleBn() : product.getAttributes().getTitle());
            binding.tvWeight.setText(getString(R.string.per) + " " + product.getAttributes().getUnitBn());
            if (product.getAttributes().getStrikeThroughPrice() != null && !product.getAttributes().getStrikeThroughPrice().equalsIgnoreCase("")) {
                binding.tvPriceStrike.setText(Constants.convertEnToBn(product.getAttributes().getStrikeThroughPrice()));
                binding.tvPriceStrike.setPaintFlags(binding.tvPriceStrike.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            binding.tvUnitPrice.setText((product.getAttributes().getPrice() == null ? getString(R.string.price_not_fixed) : Constants.getConvertedLocaleString(product.getAttributes().getPrice() + "", getContext()) + "৳"));
            images.clear();
            images.addAll(product.getAttributes().getImageUrls());
            imageAdapter = new ProductImageAdapter(getContext(), images);
            binding.vpImage.setAdapter(imageAdapter);
            addingDots();
            pd.dismiss();
        } else {
            viewModel.getProduct(productId);
            binding.btAddToOrderList.setVisibility(View.VISIBLE);
            binding.tvAdded.setVisibility(View.GONE);
        }
    }


    public ProductFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the id under the "productId" key that onCreateView reads; without arguments nothing
     * is loaded.
     */
    public static ProductFragment newInstance(String param1) {
        ProductFragment fragment = new ProductFragment();
        Bundle args = new Bundle();
        args.putString("productId", param1);

        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Builds the event from the cart entry and the stored retailer profile; a JSONException from
     * put is printed and the event is not sent.
     */
    private void sendToMixPanel() {
        JSONObject props = new JSONObject();
        try {
            props.put("Product Name", sp.getProduct2().getAttributes().getTitleBn());
            props.put("Product Type", sp.getProduct2().getAttributes().getProductCategory());
            props.put("Product Quantity", sp.getQuantity());
            props.put("Product Total Price", sp.getTotalPrice());
            props.put("Retailer", Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());
            props.put("Retailer ID", Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
            mixpanelAPI.track("Product_add", props);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The progress dialog and ViewModel are set up before loadView, which uses both.
        binding = FragmentProductBinding.inflate(inflater, container, false);

        pd = Constants.getProgressDialog(getContext());
        viewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        viewModel.init();

        // The observer is attached before loadView so the response to getProduct is delivered to
        // showProductDetails; it is bound to the view lifecycle.
        viewModel.getProductLiveData().observe(getViewLifecycleOwner(), (Observer<ProductDetailsResponseDto>) response -> showProductDetails(response));

        if (getArguments() != null) {
            productId = getArguments().getString("productId");
            loadView();
        }


        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation closes the hosting activity.
                getActivity().finish();
            }
        });

        binding.etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence avitable, int start, int before, int count) {
                // Any Latin digit causes the whole text to be converted and written back, which
                // re-enters this watcher; the rewrite stops once the text has no Latin digits.
                String string = avitable.toString();
                // show typed Latin digits as Bengali digits
                if (string.contains("0") || string.contains("1") ||
                        string.contains("2") || string.contains("3") ||
                        string.contains("4") || string.contains("5") ||
                        string.contains("6") || string.contains("7") ||
                        string.contains("8") || string.contains("9")) {
                    string = Constants.convertEnToBn(string);
                    binding.etCount.setText(string);
                }

                // A leading zero, as in "0" or "05", is rejected with a toast and the field is
                // reset to 1.
                if (string.startsWith(Constants.convertEnToBn("0"))) {
                    Toast.makeText(getContext(), getString(R.string.cannot_zero), Toast.LENGTH_SHORT).show();
                    binding.etCount.setText(Constants.convertEnToBn("1"));
                }
                // sp is null until the product is loaded, so early edits are only reformatted.
                if (sp != null) {
                    doTheCalculation();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (sp != null) {
                    doTheCalculation();
                }
            }
        });

        binding.ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments the entry and writes the field, which also fires the watcher; the
                // total here uses the new quantity, e.g. price 25 and quantity 2 to 3 gives
                // "75.0".
                sp.setQuantity(sp.getQuantity() + 1);
                binding.etCount.setText(Constants.getConvertedLocaleString(sp.getQuantity() + "", getContext()));
                binding.etCount.setSelection(binding.etCount.getText().toString().length());
                binding.ibSubtract.setImageResource(R.drawable.ic_subtract_green);
                sp.setTotalPrice(product.getAttributes().getPrice() == null ? getString(R.string.price_not_fixed) : "" + Double.parseDouble("" + product.getAttributes().getPrice()) * sp.getQuantity());

                if(previousTotalPrice.equalsIgnoreCase(currentTotalPrice)){
                    binding.tvAdded.setText(getString(R.string.added_to_cart));
                    binding.tvAdded.setTextColor(Color.parseColor(getContext().getString(R.color.text_color_grey)));
                }else{
                    binding.tvAdded.setText(getString(R.string.product_updated));
                    binding.tvAdded.setTextColor(Color.parseColor(getContext().getString(R.color.accent)));
                }
            }
        });

        binding.ibSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity never drops below 1 from this button.
                if (sp.getQuantity() > 1) {
                    sp.setQuantity(sp.getQuantity() - 1);
                    binding.etCount.setText(Constants.getConvertedLocaleString(sp.getQuantity() + "", getContext()));
                    binding.etCount.setSelection(binding.etCount.getText().toString().length());
                    sp.setTotalPrice(product.getAttributes().getPrice() == null ? getString(R.string.price_not_fixed) : "" + Double.parseDouble("" + product.getAttributes().getPrice()) * sp.getQuantity());
                    if(previousTotalPrice.equalsIgnoreCase(currentTotalPrice)){
                        binding.tvAdded.setText(getString(R.string.added_to_cart));
                        binding.tvAdded.setTextColor(Color.parseColor(getContext().getString(R.color.text_color_grey)));
                    }else{
                        binding.tvAdded.setText(getString(R.string.product_updated));
                        binding.tvAdded.setTextColor(Color.parseColor(getContext().getString(R.color.accent)));
                    }
                }
            }
        });


        binding.btAddToOrderList.setOnClickListener(v -> {
            binding.btAddToOrderList.setVisibility(View.GONE);
            binding.tvAdded.setVisibility(View.VISIBLE);
            // The entry is stored under product.getId(), while lookups elsewhere use productId and
            // the attributes id, so these must be the same string.
            HomeFragment.selectedProduct.put(product.getId(), sp);
            // An empty field is set to 1, and the quantity and total are reset to one unit.
            if (binding.etCount.getText().toString().length() < 1) {
                binding.etCount.setText(Constants.convertEnToBn("1"));
                sp.setQuantity(Integer.parseInt("1"));
                binding.tvUnitPrice.setText((product.getAttributes().getPrice() == null ? getString(R.string.price_not_fixed) : Constants.getConvertedLocaleString(product.getAttributes().getPrice() + "", getContext()) + " " + getString(R.string.bdt)));
                sp.setTotalPrice(product.getAttributes().getPrice() == null ? getString(R.string.price_not_fixed) : "" + Double.parseDouble("" + product.getAttributes().getPrice()) * sp.getQuantity());
            }
            sendToMixPanel();
            Constants.hideKeyboard(getContext());
            // The fragment itself is the event, so subscribers must listen for ProductFragment.
            EventBus.getDefault().post(ProductFragment.this);
        });

        binding.vpImage.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every dot is reset and then the selected one is marked active; this needs one
                // dot per adapter page.
                for (int i = 0; i < imageAdapter.getCount(); i++) {
                    dots.get(i).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.in_active_dots));
                }

                dots.get(position).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.active_dots));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductDetails(ProductDetails productDetails) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so posted events reach this fragment only between onStart
        // and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop so no event arrives while the fragment is stopping.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
