/*
 * Bottom sheet that lets the user pick a price range and a price sort direction, then hands both
 * to the host SortedProductActivity. onCreateView observes the filter options, requests them 400
 * ms later, and adds one radio button per returned range, pre-checking the range whose minimum
 * matches the activity's stored selection. Apply reads the checked buttons' tags into
 * SortAndFilterParams. Reset clears the buttons and the activity's stored range, then asks the
 * activity to reset its product list. The host must be a SortedProductActivity, because the
 * observer, Apply and Reset all cast getActivity() to it.
 */
package asia.ifarmer.retailer.views.fragments.filters;

import android.app.ProgressDialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentOnlyPriceRangeBinding;
import asia.ifarmer.retailer.model.demandRequest.filterProducts.FilterGetParamsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.product.SortAndFilterParams;
import asia.ifarmer.retailer.viewModel.demandRequest.ProductListViewModel;
import asia.ifarmer.retailer.views.activities.products.SortedProductActivity;
import asia.ifarmer.retailer.views.adapters.filterOptions.FilterOptionsAdapter;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.core.content.ContextCompat;

public class OnlyPriceRangeFragment extends BottomSheetDialogFragment {

    private FragmentOnlyPriceRangeBinding binding;
    private ProductListViewModel viewModel;
    private ProgressDialog pd;
    private List<FilterGetParamsResponseDto.Category> filterOptionsCategory;
    private FilterOptionsAdapter filterOptionsAdapter;
    private FilterGetParamsResponseDto.PriceRange priceRange;
    /**
     * Overwritten only when an order button is checked, and Reset does not clear it. An Apply with
     * no order button checked therefore sends the value stored by the previous Apply, or null on
     * the first one.
     */
    private String sortDirection = null;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies no creation extras, so view models built for this fragment get none of the
        // default extras, such as its arguments.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Scoped to this fragment; init runs here, before onCreateView observes the view model's
        // live data.
        viewModel = new ViewModelProvider(this).get(ProductListViewModel.class);
        viewModel.init();

        pd = Constants.getProgressDialog(getContext());

        filterOptionsCategory = new ArrayList<>();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOnlyPriceRangeBinding.inflate(inflater, container, false);

        viewModel.getFilterOptionsLiveData().observe(getViewLifecycleOwner(), new Observer<FilterGetParamsResponseDto>() {
            @Override
            public void onChanged(FilterGetParamsResponseDto filterGetParamsResponseDto) {

                // Runs before the null check, so the dialog is dismissed on every update,
                // including a null response.
                pd.dismiss();
                if (filterGetParamsResponseDto != null) {
                    // Success requires response code 0 together with a null message. Any other
                    // combination leaves the range group without buttons.
                    if (filterGetParamsResponseDto.getResponseCode() == 0 && filterGetParamsResponseDto.getResponseMsg() == null) {

                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        // setMargins takes pixels: 20 px above and below each button.
                        lp.setMargins(0, 20, 0, 20);

                        // Stays -1 when the activity holds no range, so no button is pre-checked
                        // unless some range's minimum equals -1.
                        int pMin = -1;
                        if (((SortedProductActivity) getActivity()).priceRange != null && ((SortedProductActivity) getActivity()).priceRange.getPriceRange() != null) {
                            pMin = ((SortedProductActivity) getActivity()).priceRange.getPriceRange().getMin();
                            // The stored direction is compared with the high-to-low button's tag.
                            // A missing or different direction checks low-to-high. The direction
                            // is only restored when a price range is also stored.
                            if (((SortedProductActivity) getActivity()).priceRange.getSortDirection() != null && ((SortedProductActivity) getActivity()).priceRange.getSortDirection().equals(binding.rbHighToLow.getTag().toString())) {
                                binding.rbHighToLow.setChecked(true);
                            } else {
                                binding.rbLowToHigh.setChecked(true);
                            }
                        }

                        for (int i = 0; i < filterGetParamsResponseDto.getPriceRanges().size(); i++) {
                            final RadioButton rb = new RadioButton(getContext());
                            rb.setPadding(20, 0, 0, 0);

                            rb.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.accent)));
                            rb.setText(filterGetParamsResponseDto.getPriceRanges().get(i).getDisplayRange());
                            rb.setLayoutParams(lp);

                            // Adding the button to the RadioGroup gives it a generated positive
                            // id. Apply later finds the button by that id through
                            // getCheckedRadioButtonId.
                            binding.rgPriceRange.addView(rb);

                            // The change listener is attached only after this block, so
                            // pre-checking does not fire it. The tag is set here by hand so that
                            // Apply can still read the range.
                            if (pMin == filterGetParamsResponseDto.getPriceRanges().get(i).getMin()) {
                                rb.setChecked(true);
                                priceRange = filterGetParamsResponseDto.getPriceRanges().get(i);
                                rb.setTag(priceRange);
                            }

                            final int finalI = i;
                            // Fires on checking and on unchecking alike, and tags the button with
                            // its own range either way. That tag is what Apply reads.
                            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                    priceRange = filterGetParamsResponseDto.getPriceRanges().get(finalI);
                                    rb.setTag(filterGetParamsResponseDto.getPriceRanges().get(finalI));
                                }
                            });
                        }


                    }
                }

            }
        });


        // The Handler is bound to the current looper. The result arrives through the observer
        // registered above, after a 400 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getFilterOptions();
            }
        }, 400);


        binding.btApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Returns early when Constants.dblClck() reports true.
                if (Constants.dblClck())
                    return;
                int selectedOrderId = binding.rgPriceOrder.getCheckedRadioButtonId();
                // The checked id is -1 when no button is checked, hence the > 0 test. The order
                // buttons' tags hold the direction string.
                if (selectedOrderId > 0)
                    sortDirection = ((RadioButton) binding.getRoot().findViewById(selectedOrderId)).getTag().toString();

                int selectedId = binding.rgPriceRange.getCheckedRadioButtonId();

                FilterGetParamsResponseDto.PriceRange priceRange = null;

                // This local shadows the field. The range comes only from the checked button's
                // tag, so it is null when nothing is checked.
                if (selectedId > 0) {
                    priceRange = (FilterGetParamsResponseDto.PriceRange) binding.getRoot().findViewById(selectedId).getTag();
                }


                SortAndFilterParams params = new SortAndFilterParams(priceRange, sortDirection);

                dismiss();

                ((SortedProductActivity) getActivity()).onPriceRangeSelected(params);
            }
        });

        binding.btReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing tags as well as checks means a later Apply reads a range only from a
                // button the user checks again.
                for (int i = 0; i < binding.rgPriceRange.getChildCount(); i++) {
                    ((RadioButton) binding.rgPriceRange.getChildAt(i)).setChecked(false);
                    ((RadioButton) binding.rgPriceRange.getChildAt(i)).setTag(null);
                }
                // Clearing the activity's stored range below also means that reopening the sheet
                // pre-checks nothing.
                binding.rbLowToHigh.setChecked(false);
                binding.rbHighToLow.setChecked(false);
                priceRange = null;

                ((SortedProductActivity) getActivity()).priceRange = null;
                ((SortedProductActivity) getActivity()).resetProductList();
            }
        });


        return binding.getRoot();

    }

}
