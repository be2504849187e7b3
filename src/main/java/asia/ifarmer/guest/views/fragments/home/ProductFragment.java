/*
 * Shows the details of one product, found by the id passed through newInstance. onCreateView binds
 * the layout, creates the ViewModel and attaches the product observer, then loadView shows the
 * progress dialog, sends the request and turns tvAdded into a see-price prompt that opens the host
 * activity's login dialog. When details arrive, processProductDetails fills the text views,
 * rebuilds the image pager and redraws one indicator dot per image. The fragment is registered
 * with EventBus only between onStart and onStop.
 */
package asia.ifarmer.guest.views.fragments.home;

import androidx.lifecycle.Observer;
import android.app.ProgressDialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentProductBinding;
import asia.ifarmer.retailer.model.product.ProductDetailsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.ProductViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.adapters.product.ProductImageAdapter;
import asia.ifarmer.retailer.views.events.ProductDetails;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductFragment extends Fragment {

    /**
     * Set only when a response arrives with no response message.
     */
    private ProductDetailsResponseDto.Data product;

    private ProductViewModel viewModel;

    /**
     * Replaced on every onCreateView, so views from an earlier creation are no longer updated.
     */
    FragmentProductBinding binding;

    private String productId;

    /**
     * Shown by loadView and dismissed by processProductDetails, including when the response is
     * null.
     */
    private ProgressDialog pd;

    /**
     * The same list instance is cleared and refilled on each response, and a new adapter is built
     * around it each time.
     */
    private List<String> images = new ArrayList<>();


    private ProductImageAdapter imageAdapter;

    /**
     * Holds one dot per pager page, inside llDots. onPageSelected indexes it by page position, so
     * its size must match the adapter count, which addingDots keeps true.
     */
    private ArrayList<ImageView> dots = new ArrayList<ImageView>();


    //    QuantityCalculation parameters:
    private String charSequence1 = "1", previousTotalPrice = "", currentTotalPrice = "";

    /**
     * The id is stored under the key "productId", and onCreateView reads it back from there. A
     * fragment created without arguments never requests a product.
     */
    public static ProductFragment newInstance(String productId) {
        ProductFragment productFragment = new ProductFragment();

        Bundle args = new Bundle();
        args.putString("productId", productId);
        productFragment.setArguments(args);

        return productFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductDetails(ProductDetails productDetails) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentProductBinding.inflate(inflater, container, false);
        pd = Constants.getProgressDialog(getContext());

        // Scoped to this fragment, so the ViewModel outlives configuration changes while the
        // fragment stays alive.
        viewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        viewModel.init();

        // This observer is tied to the fragment's view lifecycle and is registered before loadView
        // sends the request.
        viewModel.getProductLiveData().observe(getViewLifecycleOwner(), (Observer<ProductDetailsResponseDto>) this::processProductDetails);


        // The request is only sent when arguments exist, after the observer above is attached.
        if (getArguments() != null) {

            productId = getArguments().getString("productId");
            loadView();
        }


        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity instead of popping only this fragment.
                getActivity().finish();
            }
        });


        // The quantity controls stay hidden in this view.
        binding.etCount.setVisibility(View.GONE);
        binding.ibAdd.setVisibility(View.GONE);
        binding.ibSubtract.setVisibility(View.GONE);


        binding.btAddToOrderList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        binding.vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Resets every dot and then marks the selected one. For example, with 3 images,
                // selecting position 2 leaves dots 0 and 1 inactive and makes dot 2 active.
                for (int i = 0; i < imageAdapter.getCount(); i++) {
                    dots.get(i).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.in_active_dots));
                }
                dots.get(position).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.active_dots));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // tvAdded was set by loadView to the see-price text, so tapping it asks the user to log
        // in.
        binding.tvAdded.setOnClickListener(view -> openLoginDialog(view));

        return binding.getRoot();
    }

    /**
     * Static entry point that lets other code push a response through the same path as the
     * LiveData observer.
     */
    public static void onProductDetailsReceived(ProductFragment fragment, ProductDetailsResponseDto productDetailsResponseDto) {
        fragment.processProductDetails(productDetailsResponseDto);
    }

    private void processProductDetails(ProductDetailsResponseDto productDetailsResponseDto) {
        // Dismissed before the null check, so a failed or empty response does not leave the dialog
        // on screen.
        pd.dismiss();
        if (productDetailsResponseDto == null) {
            return;
        }
        // A null response message counts as success. Otherwise nothing is rendered, and svProduct
        // keeps its earlier visibility.
        if (productDetailsResponseDto.getResponseMsg() == null) {

            product = productDetailsResponseDto.getData();

            binding.tvProductType.setText(product.getAttributes().getProductCategory());
            binding.tvCompanyName.setText((product.getAttributes().getCompanyName() == null) ? "" : product.getAttributes().getCompanyName());
            binding.tvProductDetails.setText(Html.fromHtml(product.getAttributes().getDesc()));
            binding.tvDeliveryDetails.setText(Html.fromHtml((product.getAttributes().getDeliveryDetails() == null) ? "" : product.getAttributes().getDeliveryDetails()));
            // Only a locale string equal to "bn", ignoring case, selects the Bengali title. For
            // example, "bn_BD" or "en_US" shows the English title.
            binding.tvProductName.setText((getResources().getConfiguration().locale.toString()).equalsIgnoreCase("bn") ? product.getAttributes().getTitleBn() : product.getAttributes().getTitle());

            // Always uses the Bengali unit text, whatever the locale.
            binding.tvWeight.setText(getString(R.string.per) + " " + product.getAttributes().getUnitBn());
            // The strike-through price and its paint flag are applied only when the value is
            // non-null and non-empty.
            if (product.getAttributes().getStrikeThroughPrice() != null && !product.getAttributes().getStrikeThroughPrice().equalsIgnoreCase("")) {
                binding.tvPriceStrike.setText(product.getAttributes().getStrikeThroughPrice());
                binding.tvPriceStrike.setPaintFlags(binding.tvPriceStrike.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // A null price shows the price-not-fixed string. Otherwise the price is converted for
            // the locale by Constants and the taka sign is appended.
            binding.tvUnitPrice.setText((product.getAttributes().getPrice() == null) ? getString(R.string.price_not_fixed) : Constants.getConvertedLocaleString(product.getAttributes().getPrice() + "", getContext()) + "৳");


            images.clear();
            images.addAll(product.getAttributes().getImageUrls());
            imageAdapter = new ProductImageAdapter(getContext(), images);
            binding.vpImage.setAdapter(imageAdapter);
            // Must run after the new adapter is set, because addingDots sizes the dots from
            // imageAdapter.getCount().
            addingDots();

            binding.svProduct.setVisibility(View.VISIBLE);
        }
    }






    /**
     * Removes the old dots from llDots, then adds one inactive dot per page with 8-pixel side
     * margins and marks the first one active. For example, 3 images give 3 dots with dot 0 active;
     * 0 images leave llDots empty.
     */
    public void addingDots() {

        for (int i = 0; i < dots.size(); i++)
            binding.llDots.removeView(dots.get(i));


        dots.clear();
        for (int i = 0; i < imageAdapter.getCount(); i++) {
            dots.add(new ImageView(getContext()));
            dots.get(i).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.in_active_dots));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            binding.llDots.addView(dots.get(i), params);
        }
        if (dots.size() > 0)
            dots.get(0).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.active_dots));
    }

    /**
     * Casts the context to BaseActivity, so hosting this fragment in any other activity throws
     * ClassCastException on tap.
     */
    private void openLoginDialog(View view) {
        ((BaseActivity) (getContext())).showLogInDialog();
    }

    /**
     * The dialog is shown before the request so that the observer's dismiss always follows a show.
     * The price and order widgets are hidden, and tvAdded becomes the see-price prompt in the
     * accent colour.
     */
    private void loadView() {
        pd.show();
        viewModel.getProduct(productId);
        binding.btAddToOrderList.setVisibility(View.GONE);
        binding.tvQuantityIndicatorAndTotalPrice.setVisibility(View.GONE);
        binding.tvUnitPrice.setVisibility(View.GONE);
        binding.tvPriceStrike.setVisibility(View.GONE);
        binding.tvAdded.setText(getResources().getString(R.string.see_price));
        binding.tvAdded.setTextColor(getResources().getColor(R.color.accent));
        binding.tvAdded.setVisibility(View.VISIBLE);
    }

    // Override onStart() to register this fragment at the EventBus.
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    // Override onStop() to unregister this fragment at the EventBus.
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
