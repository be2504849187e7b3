/*
 * A bottom-sheet dialog that collects a shop name, a street address and a delivery coverage area,
 * then submits them to create a shop. The sheet shows either the address form or a paged,
 * searchable list of coverage areas: tapping the area field swaps to the list, and a sticky
 * EventBus CoverageArea event swaps back. Coverage-area pages, search results and the add-shop
 * result arrive through LiveData observers, and the handle methods append pages to the list that
 * backs the adapter. The loading, canLoadNext and page fields keep scroll-driven paging in step
 * with those responses. A successful submit hides the sheet and posts a "newShopAdded" string
 * event.
 */
package asia.ifarmer.guest.views.fragments.shopAddress;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.FragmentDeliveryAddressBinding;
import asia.ifarmer.retailer.model.address.CoverageArea;
import asia.ifarmer.guest.model.address.ShopDetailsResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.ShopViewModel;
import asia.ifarmer.retailer.viewModel.coverageAreas.CoverageAreasViewModel;
import asia.ifarmer.retailer.views.activities.DeliveryAddressActivity;
import asia.ifarmer.retailer.views.adapters.shopAddress.CoverageAreasAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.lifecycle.ViewModelProvider;
import com.karumi.dexter.R;

import androidx.appcompat.app.AppCompatDialog;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AddDeliveryAddressFromProfileBottomFragment extends BottomSheetDialogFragment implements View.OnFocusChangeListener {
    /**
     * Backing list for the adapter. Both coverage handlers append to it, and every search-text
     * change clears it, so it holds only the pages of the current query.
     */
    private ArrayList<CoverageAreaNamesResponseDto.Datum> list = new ArrayList<>();
    public FragmentDeliveryAddressBinding binding;
    /**
     * loading starts true, so the scroll listener requests nothing before the first page arrives.
     * canLoadNext copies the response's next flag.
     */
    private boolean loading = true, canLoadNext;
    /**
     * Page numbers start at 1. The scroll listener increments the page, and each search-text
     * change resets it.
     */
    private int page = 1;
    private ProgressDialog pd;
    private CoverageAreasViewModel viewModel;
    private ShopViewModel shopViewModel;
    private CoverageAreasAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Scratch values written by the scroll listener on each scroll event.
     */
    int visibleItemCount, totalItemCount, pastVisibleItems;
    private boolean isNew;
    /**
     * Stays null until a selection event arrives, and the confirm button refuses to submit while
     * it is null.
     */
    private CoverageArea address;
    /**
     * Assigned in onShow, so it is null until the dialog has been shown.
     */
    private View bottomSheetInternal;

    public AddDeliveryAddressFromProfileBottomFragment() {
    }

    /**
     * Supplies empty creation extras instead of the fragment's defaults, so the ViewModel factory
     * gets none of them, such as the arguments bundle.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ViewModels are scoped to this fragment, and init() runs before onCreateView reads
        // their LiveData.
        viewModel = new ViewModelProvider(this).get(CoverageAreasViewModel.class);
        shopViewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        viewModel.init();
        shopViewModel.init();
        // One progress dialog is shared by the three handlers, and each handler dismisses it
        // first, even on a null response.
        pd = Constants.getProgressDialog(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDeliveryAddressBinding.inflate(inflater, container, false);
        binding.etShopAddress.setHorizontallyScrolling(false);
        binding.etShopAddress.setMaxLines(10);
        // Work that needs the dialog's own internal views waits for onShow, after the sheet's
        // views exist.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                AppCompatDialog dialog = (BottomSheetDialog) dialogInterface;
                FrameLayout containerLayout;
                CoordinatorLayout coordinatorLayout;
                // bottomSheetInternal is the bottomSheet part itself
                bottomSheetInternal = dialog.findViewById(R.id.design_bottom_sheet);
                // getting coordinatorLayout object from activeDialog
                coordinatorLayout = (CoordinatorLayout) dialog.findViewById(R.id.coordinator);
                containerLayout = (FrameLayout) dialog.findViewById(R.id.container);
                // Moves the confirm button out of the fragment layout into the dialog's container
                // as its last child, pinned to the bottom with 50 px side margins.
                ViewGroup parent = (ViewGroup) binding.btConfirm.getParent();
                parent.removeView(binding.btConfirm);
                FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The button height copies the host's toolbar height, which requires the host to
                // be DeliveryAddressActivity, or the cast throws ClassCastException.
                frameParams.height = ((DeliveryAddressActivity) getContext()).binding.toolbar.getHeight();
                frameParams.leftMargin = 50;
                frameParams.rightMargin = 50;
                frameParams.gravity = Gravity.BOTTOM;
                binding.btConfirm.setLayoutParams(frameParams);
                containerLayout.addView(binding.
                        btConfirm, containerLayout.getChildCount());

                // initializing bottomSheetBehavior by passing bottomSheetInternal
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetInternal);
                // Peek height is the measured height of llCo less 100 px.
                behavior.setPeekHeight(binding.llCo.getMeasuredHeight() - 100);
                // Both fields are cleared each time the dialog is shown.
                binding.etShopAddress.setText("");
                binding.etShopName.setText("");
                // Runs after the next layout pass, re-measures the moved button and asks the
                // coordinator to lay out again.
                binding.btConfirm.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams params = containerLayout.getLayoutParams();
                        binding.btConfirm.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        coordinatorLayout.requestLayout();
                    }
                });
                // The adapter wraps the shared list, and the first page request is made here, once
                // the dialog shows.
                adapter = new CoverageAreasAdapter(getContext(),list, true);
                binding.rvCoverageAreas.setAdapter(adapter);
                layoutManager = new LinearLayoutManager(getContext());
                binding.rvCoverageAreas.setLayoutManager(layoutManager);
                viewModel.getCoverageAreas(page);
            }
        });
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                // Only the key-up of back is consumed, and only while the list is showing. Any
                // other case returns false, so the dialog's own back handling runs.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back from the area list returns to the address form
                    if (event.getAction() != KeyEvent.ACTION_DOWN && binding.llRecyclerHolder.getVisibility() == View.VISIBLE) {
                        binding.llRecyclerHolder.setVisibility(View.GONE);
                        binding.llAddressHolder.setVisibility(View.VISIBLE);
                        return true;
                    }
                }
                return false;
            }
        });

        // Sets the root's minimum height to the screen height less 100 px, for example 1900 on a
        // 2000 px display.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        binding.llRoot.setMinimumHeight(height - 100);
        // One observer class is registered three times, told apart by its second argument. The
        // observers are tied to the view lifecycle.
        viewModel.getCoverageAreasLiveData().observe(getViewLifecycleOwner(), new AddDeliveryAddressObserver(this, 0));
        viewModel.searchCoverageAreasLiveData().observe(getViewLifecycleOwner(), new AddDeliveryAddressObserver(this, 1));
        shopViewModel.addShopLiveData().observe(getViewLifecycleOwner(), new AddDeliveryAddressObserver(this, 2));
        binding.rvCoverageAreas.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page once the last visible row is within three of the end: 20
                // items, 8 visible and first visible 9 gives 17 >= 17. loading is set true before
                // the request, so further scroll events don't repeat it until a handler clears it.
                if (!loading) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    if ((visibleItemCount + pastVisibleItems) >= (totalItemCount - 3)) {
                        if (canLoadNext) {
                            loading = true;
                            page++;
                            // A non-empty search box continues the search query, and an empty one
                            // continues the plain list.
                            if (binding.etSearch.getText().toString().length() > 0)
                                viewModel.searchCoverageAreas(page, binding.etSearch.getText().toString());
                            else
                                viewModel.getCoverageAreas(page);
                        }
                    }
                }
            }
        });

        // Focusing any of these three fields expands the sheet through onFocusChange.
        binding.etSearch.setOnFocusChangeListener(this);
        binding.etShopName.setOnFocusChangeListener(this);
        binding.etShopAddress.setOnFocusChangeListener(this);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke restarts from page 1 with an empty list, and the response
                // appends to it.
                page = 1;
                loading = true;
                list.clear();
                adapter.notifyDataSetChanged();
                // Clearing the search text falls back to the unfiltered list.
                if (s.toString().length() != 0)
                    viewModel.searchCoverageAreas(page, s.toString());
                else viewModel.getCoverageAreas(page);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Checks run in order: name, then address, then area. The first failure shows a
                // toast and shakes the matching card for 700 ms.
                if (binding.etShopName.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getContext(), getString(asia.ifarmer.retailer.R.string.give_shop_name), Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake)
                            .duration(700)
                            .playOn(binding.mcvShopName);
                } else if (binding.etShopAddress.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getContext(), getString(asia.ifarmer.retailer.R.string.give_shop_address), Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake)
                            .duration(700)
                            .playOn(binding.mcvShopAddress);
                } else if (address == null) {
                    Toast.makeText(getContext(), getString(asia.ifarmer.retailer.R.string.select_delivery_area), Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake)
                            .duration(700)
                            .playOn(binding.mcvArea);
                } else {
                    // Field values are sent untrimmed, and the result comes back through the
                    // add-shop observer.
                    pd.show();
                    HashMap<String,String> map = new HashMap<>();
                    map.put("name", binding.etShopName.getText().toString());
                    map.put("address", binding.etShopAddress.getText().toString());
                    // Appending the empty string turns the area id into its decimal string.
                    map.put("coverage_area_id", address.getCoverageAreaId()+"");
                    shopViewModel.addShop(map);
                }
            }
        });

        binding.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The area list opens only after the name and address are filled, and it opens
                // with the sheet fully expanded.
                if (binding.etShopName.getText().toString().trim().equals("")) {
                    Toast.makeText(getContext(), asia.ifarmer.retailer.R.string.give_shop_name, Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake)
                            .duration(700)
                            .playOn(binding.mcvShopName);
                } else if (binding.etShopAddress.getText().toString().trim().equals("")) {
                    Toast.makeText(getContext(), asia.ifarmer.retailer.R.string.give_shop_address, Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake)
                            .duration(700)
                            .playOn(binding.mcvShopAddress);
                } else {
                    binding.llAddressHolder.setVisibility(View.GONE);
                    binding.llRecyclerHolder.setVisibility(View.VISIBLE);
                    BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Sticky delivery means a selection posted before onStart registers is still received.
     * Removing the sticky event consumes it, so a later registration does not apply it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDeliveryAddressSelected(CoverageArea address) {
        EventBus.getDefault().removeStickyEvent(address);
        this.address = address;
        binding.llAddressHolder.setVisibility(View.VISIBLE);
        binding.llRecyclerHolder.setVisibility(View.GONE);
        binding.tvAddress.setText(address.getLocation());
    }

    /**
     * Read by the confirm click listener. Starting at 0 lets the first click pass the one-second
     * check.
     */
    private long mLastClickTime = 0;

    /**
     * A null response only dismisses the progress dialog. A non-null responseMsg skips the append
     * and leaves loading true, so scroll paging stays off.
     */
    void handleCoverageAreasLoaded(CoverageAreaNamesResponseDto coverageAreaNamesResponseDto) {
        pd.dismiss();
        if (coverageAreaNamesResponseDto == null)
            return;

        if (coverageAreaNamesResponseDto.getResponseMsg() == null) {
            list.addAll(coverageAreaNamesResponseDto.getData());
            loading = false;
            canLoadNext = coverageAreaNamesResponseDto.getNext();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike the plain list handler, this one tolerates null data, and it clears loading whenever
     * responseMsg is null, so paging resumes even on an empty result.
     */
    void handleCoverageAreasSearched(CoverageAreaNamesResponseDto coverageAreaNamesResponseDto) {
        pd.dismiss();
        if (coverageAreaNamesResponseDto == null)
            return;
        if (coverageAreaNamesResponseDto.getResponseMsg() == null) {
            if (coverageAreaNamesResponseDto.getData() != null) {
                list.addAll(coverageAreaNamesResponseDto.getData());
                canLoadNext = coverageAreaNamesResponseDto.getNext();
                adapter.notifyDataSetChanged();
            }
            loading = false;
        }
    }

    /**
     * On success it hides the sheet through its behavior rather than dismissing the fragment, then
     * posts the string event for other subscribers.
     */
    void handleShopAdded(ShopDetailsResponseDto shopDetailsResponseDto) {
        pd.dismiss();
        if (shopDetailsResponseDto == null)
            return;
        if (shopDetailsResponseDto.getResponseMsg() == null) {
            BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_HIDDEN);
            EventBus.getDefault().post("newShopAdded");
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Expands only on gaining focus, and skips it before onShow has set bottomSheetInternal.
        if (hasFocus) {
            if (bottomSheetInternal != null)
                BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers only between onStart and onStop, and registering delivers any pending sticky
        // selection.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
