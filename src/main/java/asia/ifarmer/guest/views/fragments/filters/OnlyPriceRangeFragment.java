/*
 * Bottom sheet that lets the user pick a price range and a price sort order, then hands both to
 * the hosting SortedProductActivity. It asks ProductListViewModel for filter options 400 ms after
 * the view is created, and the LiveData observer registered just before builds one radio button
 * per returned price range, prechecking the one whose min matches the activity's stored
 * priceRange. Apply reads the checked buttons' tags into a SortAndFilterParams; Reset clears the
 * selection and the activity's stored range and asks it to reload. Every call back to the host is
 * a cast, so the host must be a SortedProductActivity.
 */
package asia.ifarmer.guest.views.fragments.filters;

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

import androidx.lifecycle.Observer;

import asia.ifarmer.guest.model.demandRequest.filterProducts.FilterGetParamsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.guest.utils.eventbus.product.SortAndFilterParams;
import asia.ifarmer.guest.viewModel.demandRequest.ProductListViewModel;
import asia.ifarmer.guest.views.activities.SortedProductActivity;
import asia.ifarmer.guest.views.adapters.filterOptions.FilterOptionsAdapter;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentOnlyPriceRangeBinding;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.core.app.ActivityCompat;

public class OnlyPriceRangeFragment extends BottomSheetDialogFragment {

    private FragmentOnlyPriceRangeBinding binding;
    private ProductListViewModel viewModel;
    private ProgressDialog pd;
    private List<FilterGetParamsResponseDto.Category> filterOptionsCategory;
    private FilterOptionsAdapter filterOptionsAdapter;
    private String sortDirection = null;
    /**
     * Tracks the range of the most recently changed button; Apply ignores it and reads the checked
     * button's tag instead.
     */
    private FilterGetParamsResponseDto.PriceRange priceRange;

    /**
     * Returns empty creation extras, so ProductListViewModel is built in onCreate without this
     * fragment's default extras.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(ProductListViewModel.class);
        viewModel.init();

        pd = Constants.getProgressDialog(getContext());
        filterOptionsCategory = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentOnlyPriceRangeBinding.inflate(inflater, container, false);

        viewModel.getFilterOptionsLiveData().observe(getViewLifecycleOwner(), new Observer<FilterGetParamsResponseDto>() {
            @Override
            public void onChanged(FilterGetParamsResponseDto response) {
                pd.dismiss();
                // Only a response with code 0 and no message builds buttons; any other response
                // just dismisses the progress dialog.
                if (response != null && response.getResponseCode() == 0 && response.getResponseMsg() == null) {

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 20, 0, 20);
                    // -1 stands for no stored range: when the activity holds none, no button is
                    // prechecked unless a range's min is also -1.
                    int tempMin = -1;
                    if (((SortedProductActivity)getActivity()).priceRange!=null && ((SortedProductActivity)getActivity()).priceRange.getPriceRange()!=null){

                        tempMin = ((SortedProductActivity)getActivity()).priceRange.getPriceRange().getMin();
                        // Order buttons are restored only when a stored range exists; a null or
                        // non-matching stored direction falls to low-to-high.
                        if (((SortedProductActivity)getActivity()).priceRange.getSortDirection()!=null && ((SortedProductActivity)getActivity()).priceRange.getSortDirection().equals(binding.rbHighToLow.getTag().toString())){
                            binding.rbHighToLow.setChecked(true);
                        }else {
                            binding.rbLowToHigh.setChecked(true);
                        }
                    }

                    // Buttons are created in response order with no explicit id, so the RadioGroup
                    // assigns one, which Apply later reads through getCheckedRadioButtonId.
                    for (int i = 0; i < response.getPriceRanges().size(); i++) {

                        RadioButton rb = new RadioButton(getContext());
                        rb.setPadding(20,0,0,0);
                        rb.setButtonTintList(ColorStateList.valueOf(ActivityCompat.getColor(getContext(), R.color.accent)));
                        rb.setText(response.getPriceRanges().get(i).getDisplayRange());
                        rb.setLayoutParams(layoutParams);
                        binding.rgPriceRange.addView(rb);

                        // The matching button gets its tag here because its checked-change
                        // listener is attached afterwards and does not fire for this initial
                        // check.
                        if(tempMin == response.getPriceRanges().get(i).getMin()){
                            rb.setChecked(true);
                            priceRange=response.getPriceRanges().get(i);
                            rb.setTag(priceRange);
                        }

                        int finalI = i;
                        rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                priceRange=response.getPriceRanges().get(finalI);
                                rb.setTag(response.getPriceRanges().get(finalI));
                            }
                        });
                    }

                }
            }
        });

        // The fetch runs 400 ms later on the current thread's looper, by which time the observer
        // above is registered.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getFilterOptions();
            }
        },400);

        binding.btApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Drops the click when Constants.dblClck() returns true.
                if(Constants.dblClck())
                    return;

                int selectedSortId = binding.rgPriceOrder.getCheckedRadioButtonId();
                // getCheckedRadioButtonId gives -1 when nothing is checked; sortDirection then
                // keeps its value from an earlier Apply, or null the first time.
                if(selectedSortId>0){
                    RadioButton rb = binding.getRoot().findViewById(selectedSortId);
                    sortDirection = rb.getTag().toString();
                }

                int selectedPriceId = binding.rgPriceRange.getCheckedRadioButtonId();
                // Shadows the priceRange field and stays null when no range button is checked.
                FilterGetParamsResponseDto.PriceRange priceRange = null;
                if(selectedPriceId>0){
                    RadioButton rb = binding.getRoot().findViewById(selectedPriceId);
                    priceRange = (FilterGetParamsResponseDto.PriceRange) rb.getTag();
                }

                SortAndFilterParams sortAndFilterParams = new SortAndFilterParams(priceRange, sortDirection);

                dismiss();
                ((SortedProductActivity)getActivity()).onPriceRangeSelected(sortAndFilterParams);
            }
        });

        binding.btReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking fires each button's listener, which sets its tag again, so
                // setTag(null) must come after setChecked(false).
                for (int i = 0; i < binding.rgPriceRange.getChildCount(); i++) {
                    RadioButton r = (RadioButton) binding.rgPriceRange.getChildAt(i);
                    r.setChecked(false);
                    r.setTag(null);
                }

                binding.rbLowToHigh.setChecked(false);
                binding.rbHighToLow.setChecked(false);

                // Cleared after the loop because the listener reassigns this field while the
                // buttons are being unchecked.
                priceRange=null;
                ((SortedProductActivity)getActivity()).priceRange=null;
                ((SortedProductActivity)getActivity()).resetProductList();
            }
        });

        return binding.getRoot();
    }

}
