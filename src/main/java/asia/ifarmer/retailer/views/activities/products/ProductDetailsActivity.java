/*
 * Shows one product's details and lets the user set a quantity and add it to the shared order map
 * `HomeFragment.selectedProduct`. `onCreate` wires the views, observes the view model's product
 * live data, shows a progress dialog and then requests the product by the `product_id` extra. The
 * reply lands in `processProductDetails`, which fills the screen, loads the image pager and builds
 * the dot indicators. The quantity field, the +/- buttons and the add button all edit one
 * `SelectedProduct` in `sp`, recomputing its total price as unit price times quantity. Every
 * handler returns early while `sp` is still null.
 */
package asia.ifarmer.retailer.views.activities.products;

import androidx.lifecycle.Observer;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityProductDetailsBinding;
import asia.ifarmer.retailer.model.product.ProductDetailsResponseDto;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.model.product.SimilarProductResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;
import asia.ifarmer.retailer.viewModel.ProductViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.adapters.product.ProductAdapter;
import asia.ifarmer.retailer.views.adapters.product.ProductImageAdapter;
import asia.ifarmer.retailer.views.fragments.home.HomeFragment;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached with a `product_id` extra; an optional `add` extra makes the product be added to the
 * order map as soon as its details arrive.
 */
public class ProductDetailsActivity extends BaseActivity {

    private ActivityProductDetailsBinding binding;
    private ProgressDialog pd;
    private ProductViewModel viewModel;
    private boolean removePressed;
    private String productId;
    private ProductDetailsResponseDto.Data product;
    /**
     * Same list object passed to `imageAdapter`, so adding URLs here and notifying the adapter
     * fills the pager.
     */
    private List<String> images = new ArrayList<>();
    private ProductImageAdapter imageAdapter;
    /**
     * One indicator view per pager page; `addingDots` rebuilds it and `onPageSelected` indexes it
     * by page position.
     */
    private ArrayList<ImageView> dots = new ArrayList<>();
    /**
     * Order entry being edited. It is taken from the order map in `onCreate`, or created in
     * `processProductDetails`; until then it is null.
     */
    private SelectedProduct sp;
    /**
     * Last quantity text after Bengali digits are converted back to English digits, ready for
     * `Integer.parseInt`.
     */
    private String charSequence1 = "1";
    private SimilarProductResponseDto similarProducts;
    private ArrayList<ProductListResponseDto.Datum> dto = new ArrayList<>();
    private ProductAdapter adapter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Removes the old dot views from the layout before rebuilding. Otherwise a second call would
     * leave stale dots beside the new ones. It then adds one inactive dot per adapter page and
     * marks the first one active, matching the pager's initial page.
     */
    public void addingDots() {
        for (int i = 0; i < dots.size(); i++) {
            binding.llDots.removeView(dots.get(i));
        }
        dots.clear();
        for (int i = 0; i < imageAdapter.getCount(); i++) {
            dots.add(new ImageView(ProductDetailsActivity.this));
            dots.get(i).setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.in_active_dots));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(8, 0, 8, 0);
            binding.llDots.addView(dots.get(i), layoutParams);
        }
        if (dots.size() > 0) {
            dots.get(0).setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dots));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The adapter is attached with the still-empty `images` list; pages appear only after
        // `processProductDetails` adds URLs and notifies it.
        imageAdapter = new ProductImageAdapter(this, images);
        binding.vpImage.setAdapter(imageAdapter);
        pd = Constants.getProgressDialog(this);
        productId = getIntent().getStringExtra("product_id");
        viewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        viewModel.init();

        // The order map is keyed by product id. If this product is already in it, the stored entry
        // and its product are reused, the add button is swapped for the "added" label, and the
        // stored quantity is shown in locale digits.
        if (HomeFragment.selectedProduct.containsKey(productId)) {
            binding.btAddToOrderList.setVisibility(View.GONE);
            binding.tvAdded.setVisibility(View.VISIBLE);
            sp = HomeFragment.selectedProduct.get(productId);
            product = sp.getProduct2();
            Log.e("TAG", "onCreate: " + HomeFragment.selectedProduct.get(productId).getQuantity());
            binding.etCount.setText("" + Constants.getConvertedLocaleString("" + HomeFragment.selectedProduct.get(productId).getQuantity(), this));
        } else {
            binding.btAddToOrderList.setVisibility(View.VISIBLE);
            binding.tvAdded.setVisibility(View.GONE);
        }

        // Registered before `getProduct` is called below, so the reply is not missed;
        // `processProductDetails` also dismisses the dialog shown next.
        viewModel.getProductLiveData().observe(ProductDetailsActivity.this, (Observer<ProductDetailsResponseDto>) dto -> {
            processProductDetails(dto);
        });

        pd.show();
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                // Show the count in Bengali digits and reject a leading zero
                String s = text.toString();
                // Only ASCII digits trigger the rewrite. `setText` calls this listener again, but
                // by then the text holds only Bengali digits, so the second pass skips this branch
                // and the rewriting stops.
                if (s.contains("0") || s.contains("1") || s.contains("2") || s.contains("3") || s.contains("4")
                        || s.contains("5") || s.contains("6") || s.contains("7") || s.contains("8") || s.contains("9")) {
                    s = Constants.convertEnToBn(s);
                    binding.etCount.setText(s);
                }

                // A leading zero is checked in Bengali digits because the text was just converted.
                // For example, "০৫" shows a toast and is reset to "১".
                if (s.startsWith(Constants.convertEnToBn("0"))) {
                    Toast.makeText(ProductDetailsActivity.this, getString(R.string.cannot_zero), Toast.LENGTH_SHORT).show();
                    binding.etCount.setText(Constants.convertEnToBn("1"));
                }
                // Recomputes quantity and total from the field's current text after any rewrite
                // above.
                doTheCalculation();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until details or a stored entry have set `sp`.
                if (sp == null) return;
                sp.setQuantity(sp.getQuantity() + 1);
                binding.etCount.setText(Constants.getConvertedLocaleString("" + sp.getQuantity(), ProductDetailsActivity.this));
                binding.etCount.setSelection(binding.etCount.getText().toString().length());
                binding.tvUnitPrice.setText(product.getAttributes().getPrice() == null ? getString(R.string.price_not_fixed) : Constants.getConvertedLocaleString("" + product.getAttributes().getPrice(), ProductDetailsActivity.this) + " " + getString(R.string.bdt));
                binding.ibSubtract.setImageResource(R.drawable.ic_subtract_green);
                // Total is kept as a string. For example, price 50 with quantity 3 gives "150.0",
                // or the "price not fixed" text when there is no price.
                sp.setTotalPrice(product.getAttributes().getPrice() == null ? getString(R.string.price_not_fixed) : "" + Double.parseDouble(product.getAttributes().getPrice() + "") * sp.getQuantity());
            }
        });

        binding.ibSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sp == null) return;
                // Quantity never drops below 1; at 1 a press does nothing.
                if (sp.getQuantity() > 1) {
                    sp.setQuantity(sp.getQuantity() - 1);
                    binding.etCount.setText(Constants.getConvertedLocaleString("" + sp.getQuantity(), ProductDetailsActivity.this));
                    binding.etCount.setSelection(binding.etCount.getText().toString().length());
                    binding.tvUnitPrice.setText(product.getAttributes().getPrice() == null ? getString(R.string.price_not_fixed) : Constants.getConvertedLocaleString("" + product.getAttributes().getPrice(), ProductDetailsActivity.this) + " " + getString(R.string.bdt));
                    sp.setTotalPrice(product.getAttributes().getPrice() == null ? getString(R.string.price_not_fixed) : "" + Double.parseDouble(product.getAttributes().getPrice() + "") * sp.getQuantity());
                }
            }
        });

        binding.btAddToOrderList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sp == null) return;
                binding.btAddToOrderList.setVisibility(View.GONE);
                binding.tvAdded.setVisibility(View.VISIBLE);
                // Stored under `product.getId()`, so the order map now holds this entry for other
                // screens.
                HomeFragment.selectedProduct.put(product.getId(), sp);

                // An empty count field means quantity 1, with the total recomputed for it before
                // the activity closes.
                if (binding.etCount.getText().toString().length() < 1) {
                    binding.etCount.setText(Constants.convertEnToBn("1"));
                    sp.setQuantity(Integer.parseInt("1"));
                    binding.tvUnitPrice.setText(product.getAttributes().getPrice() == null ? getString(R.string.price_not_fixed) : Constants.getConvertedLocaleString("" + product.getAttributes().getPrice(), ProductDetailsActivity.this) + " " + getString(R.string.bdt));
                    sp.setTotalPrice(product.getAttributes().getPrice() == null ? getString(R.string.price_not_fixed) : "" + Double.parseDouble(product.getAttributes().getPrice() + "") * sp.getQuantity());

                }

                finish();
            }
        });


        binding.vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("TAG", "onPageScrolled: " + position);

            }

            @Override
            public void onPageSelected(int position) {
                // Resets every dot to inactive, then highlights only the selected page's dot, so
                // exactly one dot is active.
                for (int i = 0; i < imageAdapter.getCount(); i++) {
                    dots.get(i).setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.in_active_dots));
                }

                dots.get(position).setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dots));

                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts the request whose result reaches `processProductDetails` through the observer
        // above.
        viewModel.getProduct(productId);
    }

    /**
     * Static entry point that lets code holding the activity deliver a details response to the
     * same handler the observer uses.
     */
    public static void handleProductDetails(ProductDetailsActivity activity, ProductDetailsResponseDto dto) {
        activity.processProductDetails(dto);
    }

    /**
     * The dialog is dismissed first, so it closes even when the reply is null or carries an error
     * message. In both of those cases the screen is left unfilled.
     */
    private void processProductDetails(ProductDetailsResponseDto dto) {
        pd.dismiss();
        if (dto == null) {
            return;
        }
        if (dto.getResponseMsg() != null) {
            return;
        }

        product = dto.getData();


        // For a product not yet in the order map, a fresh entry is made with quantity 1 and the
        // price as text, or the "price not fixed" string when the price is null.
        if (!HomeFragment.selectedProduct.containsKey("" + product.getAttributes().getId())) {
            sp = new SelectedProduct(1, "" + product.getAttributes().getId(), product.getAttributes().getPrice() != null ? product.getAttributes().getPrice() + "" : getString(R.string.price_not_fixed), product);
            // With the `add` extra, the new entry is put in the map under the attribute id. It is
            // then read back under `productId`, so both ids must match for `sp` to be found.
            if (getIntent().getStringExtra("add") != null) {

                HomeFragment.selectedProduct.put("" + product.getAttributes().getId(), sp);
                binding.btAddToOrderList.setVisibility(View.GONE);
                binding.tvAdded.setVisibility(View.VISIBLE);
                sp = HomeFragment.selectedProduct.get(productId);
                product = sp.getProduct2();
                Log.e("TAG", "onCreate: " + HomeFragment.selectedProduct.get(productId).getQuantity());
                binding.etCount.setText("" + Constants.getConvertedLocaleString("" + HomeFragment.selectedProduct.get(productId).getQuantity(), this));
            }
            binding.etCount.setText("" + Constants.getConvertedLocaleString("" + sp.getQuantity(), this));
        }

        binding.tvProductType.setText(product.getAttributes().getProductCategory());
        binding.tvCompanyName.setText(product.getAttributes().getCompanyName() != null ? product.getAttributes().getCompanyName() : "");
        binding.tvProductDetails.setText(Html.fromHtml(product.getAttributes().getDesc()));
        binding.tvDeliveryDetails.setText(product.getAttributes().getDeliveryDetails());
        // The Bengali title is used only when the locale string is exactly "bn", ignoring case;
        // any other locale gets the default title.
        binding.tvProductName.setText(getResources().getConfiguration().locale.toString().equalsIgnoreCase("bn") ? product.getAttributes().getTitleBn() : product.getAttributes().getTitle());
        binding.tvWeight.setText(getString(R.string.per) + " " + product.getAttributes().getUnitBn());
        binding.tvPriceStrike.setText(product.getAttributes().getStrikeThroughPrice());
        binding.tvPriceStrike.setPaintFlags(binding.tvPriceStrike.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvUnitPrice.setText(product.getAttributes().getPrice() == null ? getString(R.string.price_not_fixed) : Constants.getConvertedLocaleString("" + product.getAttributes().getPrice(), this) + "৳");
        // URLs are appended, then the adapter is notified and the dots are rebuilt, so the dot
        // count follows the page count.
        images.addAll(product.getAttributes().getImageUrls());
        imageAdapter.notifyDataSetChanged();
        addingDots();

    }

    /**
     * Turns the field's text into the quantity of `sp`: empty text gives 1, otherwise Bengali
     * digits are converted back and parsed. For example, "১২" becomes "12" and quantity 12.
     */
    private void doTheCalculation() {
        if (sp == null) return;
        if (binding.etCount.getText().toString().length() < 1) {
            sp.setQuantity(Integer.parseInt("1"));
        } else {
            charSequence1 = Constants.convertBnToEn(binding.etCount.getText().toString());
            // Keeps the cursor at the end, since the listener rewrites the text while the user
            // types.
            binding.etCount.setSelection(binding.etCount.getText().toString().length());
            sp.setQuantity(Integer.parseInt(charSequence1.toString()));
        }

        binding.tvUnitPrice.setText(product.getAttributes().getPrice() == null ? getString(R.string.price_not_fixed) : Constants.getConvertedLocaleString("" + product.getAttributes().getPrice(), this) + " " + getString(R.string.bdt));
        binding.ibSubtract.setImageResource(R.drawable.ic_subtract_green);
        sp.setTotalPrice(product.getAttributes().getPrice() == null ? getString(R.string.price_not_fixed) : "" + Double.parseDouble(product.getAttributes().getPrice() + "") * sp.getQuantity());
        // The total price line and the "product updated" label are shown only for products already
        // in the order map; otherwise only `sp` is updated.
        if (HomeFragment.selectedProduct.containsKey(productId)) {

            binding.tvQuantityIndicatorAndTotalPrice.setTextColor(Color.parseColor(getString(R.color.black)));
            binding.tvQuantityIndicatorAndTotalPrice.setText(Html.fromHtml(getString(R.string.total_price) + ": <b>" + Constants.convertEnToBn(sp.getTotalPrice()) + " " + getString(R.string.bdt) + "</b>"));
            binding.tvAdded.setText(getString(R.string.product_updated));
            binding.tvAdded.setTextColor(Color.parseColor(getString(R.color.accent)));

        }
    }


}
