/*
 * Lets the user pick product categories and a price range, then hands the choice to
 * SortedAndFilteredProductsActivity. onCreate shows a progress dialog and requests filter options
 * from ProductListViewModel; the observer puts an added "all" category in front of the list shared
 * with FilterOptionsAdapter and adds one radio button per price range. refreshList keeps the "all"
 * row at index 0 consistent with the other rows when one is toggled. Apply logs the choice to
 * Mixpanel, posts it as a sticky SortAndFilterParams event, starts the result screen and finishes;
 * Reset clears both choices.
 */
package asia.ifarmer.retailer.views.activities.filters;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentSortAndFilterBinding;
import asia.ifarmer.retailer.model.demandRequest.filterProducts.FilterGetParamsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.product.SortAndFilterParams;
import asia.ifarmer.retailer.viewModel.demandRequest.ProductListViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.products.SortedAndFilteredProductsActivity;
import asia.ifarmer.retailer.views.adapters.filterOptions.FilterOptionsAdapter;

import org.greenrobot.eventbus.EventBus;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.app.ActivityCompat;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class SortAndFilterActivity extends BaseActivity {

    private FragmentSortAndFilterBinding binding;
    private ProductListViewModel viewModel;
    private FilterOptionsAdapter filterOptionsAdapter;
    /**
     * The same list object is passed to filterOptionsAdapter and is refilled in place, never
     * replaced; once options load, index 0 holds the added "all" entry.
     */
    private List<FilterGetParamsResponseDto.Category> filterOptionsCategory;
    private ProgressDialog pd;
    /**
     * Null until a radio button is checked and set back to null by Reset; Apply passes it on even
     * when null, and sendToMixPanel then leaves out the price property.
     */
    private FilterGetParamsResponseDto.PriceRange priceRange;

    /**
     * Joins titleBn of every category in the list, checked or not and including the "all" entry,
     * with ", " between them; for example titles A, B, C give "A, B, C".
     */
    private String getCSV() {
        ArrayList<String> csvArray = new ArrayList<>();
        for (FilterGetParamsResponseDto.Category cat : filterOptionsCategory) {
            csvArray.add(cat.getTitleBn());
        }
        StringBuilder sb = new StringBuilder();
        // Checking hasNext after each append puts the separator only between items, never after
        // the last.
        for (Iterator<String> iter = csvArray.iterator(); iter.hasNext();) {
            sb.append(iter.next());
            if (iter.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.toString();
    }

    /**
     * Because track comes after the puts in the same try, a JSONException from put prints the
     * trace and no Product_Filter event is sent.
     */
    private void sendToMixPanel() {
        JSONObject props = new JSONObject();
        try {
            if (priceRange != null) {
                props.put("Product price option",
                        priceRange.getDisplayRange());
            }
            props.put("Product filter options", getCSV());
            mixpanelAPI.track("Product_Filter",
                    props);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Assigned in onCreate with the token from shared preferences; sendToMixPanel relies on that
     * having happened first.
     */
    private MixpanelAPI mixpanelAPI;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentSortAndFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mixpanelAPI = MixpanelAPI.getInstance(this, Constants.getSharedPreferences()
                .getMixpanelToken());
        viewModel = new ViewModelProvider(this).get(ProductListViewModel.class);
        viewModel.init();
        pd = Constants.getProgressDialog(this);
        filterOptionsCategory = new ArrayList<>();
        filterOptionsAdapter = new FilterOptionsAdapter(this,
                (ArrayList<FilterGetParamsResponseDto.Category>) filterOptionsCategory, this);
        binding.rvCheckbox.setLayoutManager(new LinearLayoutManager(SortAndFilterActivity.this));
        binding.rvCheckbox.setAdapter(filterOptionsAdapter);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        viewModel.getFilterOptionsLiveData().observe(this
                , new Observer<FilterGetParamsResponseDto>() {
                    @Override
                    public void onChanged(FilterGetParamsResponseDto responseDto) {
                        // Dismissed before the response is checked, so a null or failed response
                        // also hides the progress dialog.
                        pd.dismiss();
                        // Success needs a non-null response, code 0 and no message; otherwise the
                        // list stays empty and no price buttons are added.
                        if (responseDto != null && responseDto.getResponseCode() == 0
                                && responseDto.getResponseMsg() == null) {
                            FilterGetParamsResponseDto.Category cat
                                    = new FilterGetParamsResponseDto.Category();
                            cat.setSelected(false);
                            cat.setTitleBn(getString(R.string.all));
                            // The "all" entry is inserted into the response's own list, so after
                            // the copy below it sits at index 0, which Apply skips and refreshList
                            // treats as the select-all row.
                            responseDto.getCategories().add(0, cat);
                            // Clearing and refilling keeps the adapter's list object and keeps a
                            // repeated update from stacking entries in the list.
                            filterOptionsCategory.clear();
                            filterOptionsCategory.addAll(responseDto.getCategories());
                            filterOptionsAdapter.notifyDataSetChanged();

                            LinearLayout.LayoutParams radioParam
                                    = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                                    , LinearLayout.LayoutParams.WRAP_CONTENT);
                            // Margins are in pixels, 20 above and 20 below each button, and this
                            // one LayoutParams object is shared by every radio button.
                            radioParam.setMargins(0, 20, 0,
                                    20);

                            for (int i = 0; i < responseDto.getPriceRanges().size(); i++) {
                                RadioButton radioButton = new RadioButton(SortAndFilterActivity.this);
                                radioButton.setPadding(20, 0, 0, 0);
                                radioButton.setButtonTintList(ColorStateList.valueOf(ActivityCompat.getColor(SortAndFilterActivity.this, R.color.accent)));
                                radioButton.setText(responseDto.getPriceRanges().get(i).getDisplayRange());
                                radioButton.setLayoutParams(radioParam);
                                binding.rgPriceRange.addView(radioButton);
                                // Copied into a final local so each listener reads the range at
                                // its own button's position from responseDto when it fires.
                                final int index = i;
                                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        // Only the newly checked button picks the price range
                                        if (isChecked) {
                                            priceRange = responseDto.getPriceRanges().get(index);
                                        }
                                    }
                                });

                            }

                        }
                    }
                });

        // The dialog is shown before the request so it stays up until the observer dismisses it.
        pd.show();
        viewModel.getFilterOptions();

        binding.btApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Constants.dblClck() returns true the click ends here, and nothing is
                // logged, posted or started.
                if (Constants.dblClck()) {
                    return;
                }

                ArrayList<FilterGetParamsResponseDto.Category> selectedCategory
                        = new ArrayList<>();

                // Starts at 1 to skip the "all" entry; when "all" is checked, refreshList has
                // already checked every real category, so all of them are collected here.
                for (int i = 1; i < filterOptionsCategory.size(); i++) {
                    if (filterOptionsCategory.get(i).isSelected()) {
                        selectedCategory.add(filterOptionsCategory.get(i));
                    }
                }

                // At least one real category is required; a price range alone is not enough, and
                // the range may still be null.
                if (selectedCategory.size() == 0) {
                    Constants.toast(getString(R.string.select_categories));
                    return;
                }

                sendToMixPanel();
                SortAndFilterParams sortAndFilterObject
                        = new SortAndFilterParams(selectedCategory, priceRange);

                // Posted sticky because SortedAndFilteredProductsActivity does not exist yet; a
                // sticky event is delivered when that activity registers later.
                EventBus.getDefault().postSticky(sortAndFilterObject);
                startActivity(new Intent(SortAndFilterActivity.this
                        , SortedAndFilteredProductsActivity.class));
                finish();
            }
        });

        binding.btReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every row, "all" included, in the shared list before the adapter redraws.
                for (int i = 0; i < filterOptionsCategory.size(); i++) {
                    filterOptionsCategory.get(i).setSelected(false);
                }
                filterOptionsAdapter.notifyDataSetChanged();

                for (int i = 0; i < binding.rgPriceRange.getChildCount(); i++) {
                    RadioButton radioButton = (RadioButton) binding.rgPriceRange.getChildAt(i);
                    radioButton.setChecked(false);
                }
                // The radio listeners assign only on check, so unchecking the buttons above leaves
                // the old range; it has to be cleared here.
                priceRange = null;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Applies a toggle of the row at position to the shared list. Checking row 0 checks every row;
     * any other change, including unchecking row 0, first clears row 0 and then sets the toggled
     * row, so unchecking row 0 leaves the other rows as they are. Example: with all, A and B
     * checked, unchecking B (position 2) leaves all off, A on and B off.
     */
    public void refreshList(int position, boolean isChecked) {
        if (position == 0 && isChecked) {
            for (int i = 0; i < filterOptionsCategory.size(); i++) {
                filterOptionsCategory.get(i).setSelected(true);
            }
            // Notifying while RecyclerView computes layout throws IllegalStateException, so the
            // notify is skipped then, and this call does not redraw the rows.
            if (!binding.rvCheckbox.isComputingLayout())
                filterOptionsAdapter.notifyDataSetChanged();
        } else {
            filterOptionsCategory.get(0).setSelected(false);
            filterOptionsCategory.get(position).setSelected(isChecked);
            if (!binding.rvCheckbox.isComputingLayout()) {
                // In this branch only row 0 and the toggled row can change, so just those two are
                // refreshed.
                filterOptionsAdapter.notifyItemChanged(0);
                filterOptionsAdapter.notifyItemChanged(position);
            }
        }
    }
}
