/*
 * Shows one product passed in as JSON, lets the retailer set an order quantity and posts the
 * chosen product back over EventBus. onCreate fills the views from the SelectedProduct in sp,
 * builds the image pager with one dot per image and requests similar products, which an observer
 * puts into the list as one row. Quantity edits pass through a TextWatcher into doTheCalculation,
 * keeping sp's quantity and total in step with the field. Between onStart and onStop, subscribers
 * react to product taps and cart changes by updating HomeFragment.selectedProduct, sp and the
 * adapter.
 */
package asia.ifarmer.retailer.views.activities.demandRequest;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityProductV2Binding;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.model.product.SimilarProductResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.product.ProductClickedToDeselect;
import asia.ifarmer.retailer.utils.eventbus.product.ProductClickedToSelect;
import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;
import asia.ifarmer.retailer.utils.eventbus.product.SimilarProductClickedToDeSelect;
import asia.ifarmer.retailer.utils.eventbus.product.SimilarProductClickedToSelect;
import asia.ifarmer.retailer.viewModel.ProductViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.adapters.product.ProductAdapter;
import asia.ifarmer.retailer.views.adapters.product.ProductImageAdapter;
import asia.ifarmer.retailer.views.fragments.home.HomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ProductActivity extends BaseActivity {

    private ActivityProductV2Binding binding;
    private ProductListResponseDto.Datum product;
    private ProductAdapter adapter;
    private ProductViewModel viewModel;
    private ProgressDialog pd;
    /**
     * The product and quantity being edited; its quantity and total price are rewritten on edits
     * and it is posted whole when the product is added.
     */
    private SelectedProduct sp;
    private SimilarProductResponseDto similarProducts;
    /**
     * Items of the similar-products list; in this class it only ever holds the single row built by
     * showSimilarProduct.
     */
    private ArrayList<ProductListResponseDto.Datum> dto = new ArrayList<>();
    private List<String> images = new ArrayList<>();
    private ProductImageAdapter imageAdapter;
    /**
     * One indicator per pager image, kept so they can be removed and redrawn.
     */
    private ArrayList<ImageView> dots = new ArrayList<>();
    private boolean removePressed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        imageAdapter = new ProductImageAdapter(this, images);
        binding.vpImage.setAdapter(imageAdapter);

        pd = Constants.getProgressDialog(this);

        // The intent must carry the selected product as JSON under "data"; sp and product are read
        // by nearly every view update below.
        sp = new com.google.gson.Gson().fromJson(getIntent().getStringExtra("data"), SelectedProduct.class);
        product = sp.getProduct();

        // The subtract icon turns green only when there is a quantity above 1 to subtract from.
        if (sp.getQuantity() > 1) {
            binding.ibSubtract.setImageResource(R.drawable.ic_subtract_green);
        }

        binding.tvProductType.setText(product.getAttributes().getProductCategory());
        binding.tvCompanyName.setText(product.getAttributes().getCompanyName() != null ?
                product.getAttributes().getCompanyName() : "");


        binding.tvProductDetails.setText(Html.fromHtml(product.getAttributes().getDesc()));
        binding.tvDeliveryDetails.setText(product.getAttributes().getDeliveryDetails());
        // The Bangla title is chosen only when the locale's string form is exactly bn in any case;
        // a locale with a country, such as bn_BD, gets the default title.
        binding.tvProductName.setText(getResources().getConfiguration().locale.toString().equalsIgnoreCase("bn") ? product.getAttributes().getTitleBn() : product.getAttributes().getTitle());
        binding.tvWeight.setText(getString(R.string.per) + " " + product.getAttributes().getUnitBn());
        // A null price shows the price-not-fixed text instead of an amount; the total below is
        // left blank and its label hidden in that case.
        binding.tvUnitPrice.setText(product.getAttributes().getPrice() == null ? getString(R.string.price_not_fixed) : Constants.getConvertedLocaleString(product.getAttributes().getPrice() + "", this) + " " + getString(R.string.bdt));
        binding.etCount.setText("" + Constants.getConvertedLocaleString(sp.getQuantity() + "", this));
        binding.tvTotalPrice.setText(product.getAttributes().getPrice() != null ? (Constants.getConvertedLocaleString(sp.getTotalPrice(), this) + " " + getString(R.string.bdt)) : "");
        binding.tvTotalPriceLabel.setVisibility(product.getAttributes().getPrice() == null ? View.GONE:View.VISIBLE);


        adapter = new ProductAdapter(dto, this);
        GridLayoutManager manager = new GridLayoutManager(ProductActivity.this, 1);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if (i == 2 && dto.get(i).getViewType() == 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        binding.rvProducts.setAdapter(adapter);
        binding.rvProducts.setLayoutManager(manager);

        viewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        viewModel.init();
        viewModel.getSimilarProductLiveData().observe(this, new Observer<SimilarProductResponseDto>() {
            @Override
            public void onChanged(SimilarProductResponseDto similarProductResponseDto) {
                // The progress dialog is dismissed on every delivery, even a null one or an error.
                pd.dismiss();
                if (similarProductResponseDto == null) return;
                if (similarProductResponseDto.getResponseMsg() == null) {

                    similarProducts = similarProductResponseDto;

                    // On success the list is rebuilt to hold just the new similar-products row, so
                    // repeated responses replace it rather than add to it.
                    dto.clear();
                    showSimilarProduct();
                    adapter.notifyDataSetChanged();
                }

            }
        });

        binding.etCount.setTag("noCalculate");
        // Puts the cursor after the prefilled quantity.
        binding.etCount.setSelection(binding.etCount.getText().toString().length());

        binding.etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String temp = s.toString();

                // Show the typed quantity with Bangla digits
                if (temp.contains("0") || temp.contains("1") || temp.contains("2") || temp.contains("3") || temp.contains("4") ||
                        temp.contains("5") || temp.contains("6") || temp.contains("7") || temp.contains("8") || temp.contains("9")) {

                    // setText re-enters this watcher with the converted text, so the zero check
                    // and the calculation also run in that nested call.
                    temp = Constants.convertEnToBn(temp);
                    binding.etCount.setText(temp);
                }

                // A leading zero is replaced by 1: typing 0 into an empty field shows a toast and
                // the field becomes 1 in Bangla digits, which again re-enters the watcher.
                if (temp.startsWith(Constants.convertEnToBn("0"))) {
                    Toast.makeText(ProductActivity.this, "Product quantity cannot be zero", Toast.LENGTH_SHORT).show();
                    binding.etCount.setText(Constants.convertEnToBn("1"));
                }

                // Runs after each text change, including the ones made above, so sp's quantity and
                // total follow the field.
                doTheCalculation();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btAddToOrderList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty field is reset to 1 before posting so a blank quantity is not sent; the
                // setText also reruns the calculation through the watcher.
                if (binding.etCount.getText().toString().length() < 1) {
                    binding.etCount.setText(Constants.convertEnToBn("1"));
                    sp.setQuantity(Integer.parseInt("1"));
                }

                // Posted sticky so a subscriber that registers after this screen closes still
                // receives the product and its quantity.
                EventBus.getDefault().postSticky(sp);

                finish();
            }
        });

        binding.ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        binding.ibSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decrementing only from above 1 keeps the quantity at least 1; the new text
                // reruns the watcher, which recomputes the total.
                if (sp.getQuantity() > 1) {
                    sp.setQuantity(sp.getQuantity() - 1);
                    binding.etCount.setText("" + Constants.getConvertedLocaleString(sp.getQuantity() + "", ProductActivity.this));
                }
                if (sp.getQuantity() == 1) {
                    binding.ibSubtract.setImageResource(R.drawable.ic_subtract_grey);
                }
            }
        });

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.e("TAG", "onPageScrolled: " + i);
            }

            @Override
            public void onPageSelected(int i) {
                // All dots are reset to inactive before the selected one is highlighted; this
                // relies on addingDots having made one dot per page.
                for (int j = 0; j < imageAdapter.getCount(); j++) {
                    dots.get(j).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.in_active_dots));
                }
                dots.get(i).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dots));

                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Images are added and the adapter notified before addingDots, which counts dots from
        // imageAdapter.getCount().
        images.addAll(product.getAttributes().getImageUrls());
        imageAdapter.notifyDataSetChanged();
        addingDots();

        // The response arrives through the similar-products observer above.
        viewModel.getSimilarProduct(product.getId());
    }

    /**
     * Last quantity text converted to English digits, parsed by doTheCalculation.
     */
    private String charSequence1 = "1";

    /**
     * Reads the quantity field back into sp and recomputes the total: an empty field counts as 1
     * without changing the text, otherwise Bangla digits are turned into English and parsed. The
     * total is price times quantity as a double string, so price 25 and quantity 3 give 75.0; with
     * no price, the total becomes the price-not-fixed text and the view stays blank.
     */
    private void doTheCalculation() {

        if (binding.etCount.getText().toString().length() < 1) {
            sp.setQuantity(Integer.parseInt("1"));
        } else {
            charSequence1 = Constants.convertBnToEn(binding.etCount.getText().toString());
            // Keeps the cursor at the end after the watcher's own setText calls.
            binding.etCount.setSelection(binding.etCount.getText().toString().length());
            sp.setQuantity(Integer.parseInt(charSequence1.toString()));
        }
        sp.setTotalPrice(product.getAttributes().getPrice() == null ? getString(R.string.price_not_fixed) : "" + Double.parseDouble(product.getAttributes().getPrice() + "") * sp.getQuantity());
        binding.tvTotalPrice.setText(product.getAttributes().getPrice() != null ? (Constants.getConvertedLocaleString(sp.getTotalPrice() + "", this) + " " + getString(R.string.bdt)) : "");
    }

    /**
     * Wraps the similar-products response in a single list item of view type 1, the type the span
     * lookup checks; does nothing before a response has arrived.
     */
    private void showSimilarProduct() {

        if (similarProducts == null) return;
        ProductListResponseDto.Datum modifiedProduct = new ProductListResponseDto.Datum();
        modifiedProduct.setSimilarProducts(similarProducts);
        modifiedProduct.setViewType(1);
        dto.add(modifiedProduct);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductSelected(ProductClickedToSelect productClickedToSelect) {

        // sp is replaced only when the tapped product's id is a key of
        // HomeFragment.selectedProduct, so a stored entry brings back its saved quantity.
        if (HomeFragment.selectedProduct.containsKey(productClickedToSelect.getProduct().getId())) {
            sp = HomeFragment.selectedProduct.get(productClickedToSelect.getProduct().getId());
        }

        product = sp.getProduct();

        if (sp.getQuantity() > 1) {
            binding.ibSubtract.setImageResource(R.drawable.ic_subtract_green);
        } else {
            binding.ibSubtract.setImageResource(R.drawable.ic_subtract_grey);
        }
        binding.tvProductType.setText(product.getAttributes().getProductCategory());
        binding.tvCompanyName.setText(product.getAttributes().getCompanyName() != null ?
                product.getAttributes().getCompanyName() : "");
        binding.tvProductName.setText(getResources().getConfiguration().locale.toString().equalsIgnoreCase("bn") ?
                product.getAttributes().getTitleBn() :
                product.getAttributes().getTitle());
        binding.tvWeight.setText(getString(R.string.per) + " " + product.getAttributes().getUnitBn());
        binding.tvUnitPrice.setText(product.getAttributes().getPrice() == null ? getString(R.string.price_not_fixed) : Constants.getConvertedLocaleString(product.getAttributes().getPrice() + "", this) + " " + getString(R.string.bdt));
        binding.etCount.setText("" + Constants.getConvertedLocaleString(sp.getQuantity() + "", this));
        binding.tvTotalPrice.setText(product.getAttributes().getPrice() != null ? Constants.getConvertedLocaleString(sp.getTotalPrice() + "", this) + getString(R.string.bdt) : "");
        binding.tvTotalPriceLabel.setVisibility(product.getAttributes().getPrice() == null ? View.GONE : View.VISIBLE);
        binding.tvProductDetails.setText(Html.fromHtml(product.getAttributes().getDesc()));
        binding.tvDeliveryDetails.setText(product.getAttributes().getDeliveryDetails());

        // The pager is moved to its first page without animation before its images are swapped,
        // and the dots are rebuilt for the new count.
        binding.vpImage.setCurrentItem(0, false);
        images.clear();
        images.addAll(product.getAttributes().getImageUrls());
        imageAdapter.notifyDataSetChanged();
        addingDots();

        binding.svProduct.setSmoothScrollingEnabled(true);
        // Scrolls back to the top so the newly shown product is in view.
        binding.svProduct.smoothScrollTo(0, binding.svProduct.getTop());

        // Similar products are requested again for the new product; the observer replaces the row.
        viewModel.getSimilarProduct(product.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductDeSelected(ProductClickedToDeselect productClickedToDeselect) {
        // Drops the product from the shared selection map by id and redraws the list.
        HomeFragment.selectedProduct.remove(productClickedToDeselect.getProduct().getId());
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimilarProductSelected(SimilarProductClickedToSelect similarProductClickedToSelect) {
        // Redraws the list so it reflects the current selection.
        adapter.notifyDataSetChanged();
        if (HomeFragment.selectedProduct.containsKey(similarProductClickedToSelect.getProduct().getId())) {
            SelectedProduct sp = HomeFragment.selectedProduct.get(similarProductClickedToSelect.getProduct().getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimilarProductDeSelected(SimilarProductClickedToDeSelect similarProductClickedToDeSelect) {
        // Besides removing the entry, every similar product with that id is marked unselected;
        // similarProducts must already be loaded, as the loop reads it.
        HomeFragment.selectedProduct.remove(similarProductClickedToDeSelect.getProduct().getId());
        for (int i = 0; i < similarProducts.getSimilarProducts().getData().size(); i++) {
            if (similarProducts.getSimilarProducts().getData().get(i).getId().equals(similarProductClickedToDeSelect.getProduct().getId())) {
                similarProducts.getSimilarProducts().getData().get(i).setSelected(false);
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onProductDeletedFromCart(HashMap<String, SelectedProduct> map) {
        // Removed first so the same map is not delivered again on the next onStart.
        EventBus.getDefault().removeStickyEvent(map);
        // The received map replaces the shared selection as a whole.
        HomeFragment.selectedProduct = map;
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the dot row for the current image count: old dots are removed from llDots first so
     * repeated calls do not stack them, each new dot gets 8 px side margins, and the first dot
     * starts active; with no images no dot is shown.
     */
    public void addingDots() {

        for (int i = 0; i < dots.size(); i++) {
            binding.llDots.removeView(dots.get(i));
        }
        dots.clear();
        for (int i = 0; i < imageAdapter.getCount(); i++) {
            dots.add(new ImageView(this));
            dots.get(i).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.in_active_dots));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            binding.llDots.addView(dots.get(i), params);
        }
        if (dots.size() > 0)
            dots.get(0).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dots));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribers run only between onStart and onStop; sticky events posted meanwhile are
        // delivered on registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
