/*
 * Runs a filter screen that loads category and price-range options through ProductListViewModel
 * and shows the categories as a checkbox list with a leading "all" row. Price ranges appear as
 * radio buttons built at run time. The adapter calls back into refreshList when a row is toggled,
 * and that keeps the "all" row and the individual rows consistent. Apply posts the chosen
 * categories and price range as a sticky EventBus event, opens the results screen and finishes.
 * Reset clears every checkbox, every radio button and the stored range.
 */
package asia.ifarmer.guest.views.activities.filters;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.core.content.ContextCompat;

import asia.ifarmer.guest.model.demandRequest.filterProducts.FilterGetParamsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.guest.utils.eventbus.product.SortAndFilterParams;
import asia.ifarmer.guest.viewModel.demandRequest.ProductListViewModel;
import asia.ifarmer.guest.views.activities.SortedAndFilteredProductsActivity;
import asia.ifarmer.guest.views.adapters.filterOptions.FilterOptionsAdapter;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentSortAndFilterBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class SortAndFilterActivity extends BaseActivity {

    /**
     * Backing list handed to the adapter by reference, so it is cleared and refilled in place and
     * then the adapter is notified; replacing the object would leave the adapter showing the old
     * list. Once data has loaded, index 0 is always the synthetic "all" row.
     */
    private List<FilterGetParamsResponseDto.Category> filterOptionsCategory;
    /**
     * Last price range whose radio button was checked; null until one is checked and again after
     * reset.
     */
    private FilterGetParamsResponseDto.PriceRange priceRange;
    private ProgressDialog pd;
    private FragmentSortAndFilterBinding binding;
    private FilterOptionsAdapter filterOptionsAdapter;
    private ProductListViewModel viewModel;
    private MixpanelAPI mixpanelAPI;

    /**
     * Tracks a "Product_Filter" event with the comma-joined category titles and the price label,
     * which may be null when no range was picked. A JSONException only prints its stack trace, so
     * the apply flow continues either way.
     */
    private void sendToMixpanel(String filterOptins, String priceOption){
        JSONObject filterOption = new JSONObject();
        try {
            filterOption.put("Product filter options", filterOptins);
            filterOption.put("Product price option", priceOption);
            mixpanelAPI.track("Product_Filter", filterOption);
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentSortAndFilterBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // init() is called before any LiveData is observed or requested below.
        viewModel = new ViewModelProvider(this).get(ProductListViewModel.class);
        viewModel.init();
        // The dialog is shown just before the request and dismissed by the observer on every
        // emission, including failed ones.
        pd = Constants.getProgressDialog(SortAndFilterActivity.this);
        filterOptionsCategory = new ArrayList<>();
        filterOptionsAdapter = new FilterOptionsAdapter(SortAndFilterActivity.this, (ArrayList<FilterGetParamsResponseDto.Category>) filterOptionsCategory, this);
        mixpanelAPI = MixpanelAPI.getInstance(SortAndFilterActivity.this, Constants.getSharedPreferences().getMixpanelToken());
        binding.rvCheckbox.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCheckbox.setAdapter(filterOptionsAdapter);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        viewModel.getFilterOptionsLiveData().observe(this, new Observer<FilterGetParamsResponseDto>() {
            @Override
            public void onChanged(FilterGetParamsResponseDto filterGetParamsResponseDto) {
                pd.dismiss();
                // Only a non-null response with code 0 and no message counts as success; any other
                // response just closes the dialog and leaves the lists empty.
                if (filterGetParamsResponseDto != null && filterGetParamsResponseDto.getResponseCode() == 0 && filterGetParamsResponseDto.getResponseMsg() == null) {
                    // A synthetic unselected "all" entry is inserted at index 0 of the server
                    // list, so each server category sits one position later in the adapter, for
                    // example server category 2 is row 3.
                    FilterGetParamsResponseDto.Category category = new FilterGetParamsResponseDto.Category();
                    category.setSelected(false);
                    category.setTitleBn(getString(R.string.all));
                    filterGetParamsResponseDto.getCategories().add(0, category);
                    filterOptionsCategory.clear();
                    filterOptionsCategory.addAll(filterGetParamsResponseDto.getCategories());
                    filterOptionsAdapter.notifyDataSetChanged();

                    // One LayoutParams instance is shared by every radio button, giving each 20px
                    // margins above and below.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                    layoutParams.setMargins(0,20,0,20);

                    // Buttons are appended to rgPriceRange in response order, so radio child i
                    // corresponds to price range i.
                    for (int i = 0; i < filterGetParamsResponseDto.getPriceRanges().size(); i++)
                    {
                        RadioButton priceRange = new RadioButton(SortAndFilterActivity.this);
                        priceRange.setPadding(20,0,0,0);

                        priceRange.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(
                                SortAndFilterActivity.this,
                                R.color.accent))
                        );

                        priceRange.setText(filterGetParamsResponseDto.getPriceRanges().get(i).getDisplayRange());
                        priceRange.setLayoutParams(layoutParams);

                        binding.rgPriceRange.addView(priceRange);

                        // Effectively final copy of the loop index, needed so the listener can
                        // capture it.
                        int finalI = i;
                        priceRange.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Runs on both checking and unchecking; only checking stores
                                // the range.
                                if (isChecked)
                                    SortAndFilterActivity.this.priceRange = filterGetParamsResponseDto.getPriceRanges().get(finalI);
                            }
                        });
                    }
                }
            }
        });

        // The observer was registered above before the request starts, so the response reaches it
        // and dismisses this dialog.
        pd.show();
        viewModel.getFilterOptions();

        binding.btApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.dblClck())
                    return;

                ArrayList<FilterGetParamsResponseDto.Category> selectedCategory = new ArrayList<>();
                List<String> selectedTitles = new ArrayList<>();

                // Index 0 is the "all" entry, so only real categories are collected
                for (int i = 1; i < filterOptionsCategory.size(); i++)
                {
                    if (filterOptionsCategory.get(i).isSelected()) {
                        selectedCategory.add(filterOptionsCategory.get(i));
                        selectedTitles.add(filterOptionsCategory.get(i).getTitleBn());
                    }
                }

                // At least one real category is required, while the price range is optional.
                // Checking "all" selects every row through refreshList, so it still yields a
                // non-empty selection here.
                if (selectedCategory.size() != 0)
                {
                    sendToMixpanel(TextUtils.join(",", selectedTitles), priceRange != null ? priceRange.getDisplayRange() : null);

                    SortAndFilterParams params = new SortAndFilterParams(selectedCategory, priceRange);
                    // Sticky, so the results activity still receives the parameters when it
                    // registers after it starts.
                    EventBus.getDefault().postSticky(params);
                    startActivity(new Intent(SortAndFilterActivity.this, SortedAndFilteredProductsActivity.class));
                    // Finishing means pressing back on the results screen skips this screen.
                    finish();
                }else{
                    Constants.toast(getString(R.string.select_categories));
                }

            }
        });

        binding.btReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts at 0 so the "all" row is cleared too.
                for (int i = 0; i < filterOptionsCategory.size(); i++) {
                    filterOptionsCategory.get(i).setSelected(false);
                }

                filterOptionsAdapter.notifyDataSetChanged();

                // Unchecking fires each button's listener with isChecked false, and those
                // listeners leave priceRange untouched, which is why it is cleared explicitly
                // afterwards.
                for (int i=0; i<binding.rgPriceRange.getChildCount(); i++) {
                    ((RadioButton)binding.rgPriceRange.getChildAt(i)).setChecked(false);
                }

                priceRange = null;
            }
        });
    }

    /**
     * Called by the adapter with the toggled row position and its new checked state. Checking row
     * 0 ("all") selects every row and redraws the whole list. Any other change clears row 0 and
     * sets row pos. For example, unchecking row 3 after "all" leaves rows 1, 2, 4 and so on
     * selected and rows 0 and 3 cleared. Unchecking row 0 itself falls into the else branch and
     * clears only row 0. Notifications are skipped while the RecyclerView computes layout, because
     * notifying then throws an IllegalStateException. The model is still updated in that case. The
     * method expects the list to be loaded, since it indexes row 0.
     */
    public void refreshList(int pos, boolean bo) {
        /*Ekhon ekhane check korte hobe je shoool position e click korsi kina*/
        if(pos == 0 && bo) {
            for(int i = 0; i < filterOptionsCategory.size(); i++) {
                filterOptionsCategory.get(i).setSelected(true);
            }

            if (!binding.rvCheckbox.isComputingLayout())
                filterOptionsAdapter.notifyDataSetChanged();

        }else {
            filterOptionsCategory.get(0).setSelected(false);
            filterOptionsCategory.get(pos).setSelected(bo);

            if (!binding.rvCheckbox.isComputingLayout()) {
                filterOptionsAdapter.notifyItemChanged(0);
                filterOptionsAdapter.notifyItemChanged(pos);
            }
        }
    }
}
