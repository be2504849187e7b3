/*
 * A bottom-sheet dialog where the user enters a shop name and address, picks a coverage area from
 * a paged, searchable list, and submits the new shop. Coverage areas arrive from
 * CoverageAreasViewModel through two LiveData streams, and both append to one shared list that the
 * adapter shows. The page, loading and canLoadNext fields gate the scroll-driven paging. The
 * chosen area comes back as a sticky EventBus CoverageArea event, which switches the sheet from
 * the list back to the form. Confirm checks the name, the address and the area before calling
 * ShopViewModel.addShop, and a successful reply hides the sheet and posts "newShopAdded".
 */
package asia.ifarmer.retailer.views.fragments.shopAddress;

import androidx.lifecycle.Observer;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentDeliveryAddressBinding;
import asia.ifarmer.retailer.model.address.CoverageArea;
import asia.ifarmer.guest.model.address.ShopDetailsResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.ShopViewModel;
import asia.ifarmer.retailer.viewModel.coverageAreas.CoverageAreasViewModel;
import asia.ifarmer.retailer.views.activities.DeliveryAddressActivity;
import asia.ifarmer.retailer.views.adapters.shopAddress.CoverageAreasAdapter;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddDeliveryAddressFromProfileBottomFragment extends BottomSheetDialogFragment implements View.OnFocusChangeListener {

    /**
     * Created only in the dialog's show listener, wrapping the shared list, so code that touches
     * it relies on the dialog having been shown first.
     */
    private CoverageAreasAdapter adapter;
    private CoverageAreasViewModel viewModel;

    private LinearLayoutManager layoutManager;
    /**
     * Backs the adapter: both response handlers append to it, and a change of search text clears
     * it before the new first page is requested.
     */
    private ArrayList<CoverageAreaNamesResponseDto.Datum> list = new ArrayList<>();
    /**
     * True while a page request is outstanding, and the scroll listener does nothing while it is
     * set. It starts true so that no scroll-triggered load happens before the first page arrives.
     */
    private boolean loading = true;

    /**
     * One-based number of the page last requested; it is incremented by scrolling and reset to 1
     * whenever the search text changes.
     */
    private int page = 1;
    public FragmentDeliveryAddressBinding binding;

    /**
     * Material's internal design_bottom_sheet view, captured on show. It stays null until then,
     * which onFocusChange checks before using it.
     */
    private View bottomSheetInternal;
    /**
     * Area chosen through the EventBus subscriber; confirm refuses to submit while it is null.
     */
    private CoverageArea address;
    private ProgressDialog progressDialog;

    /**
     * Elapsed-realtime timestamp of the last accepted confirm tap, used for a one-second debounce.
     */
    private long mLastClickTime = 0;

    /**
     * Scratch values recomputed on every scroll callback.
     */
    int visibleItemCount, totalItemCount, pastVisibleItems;

    /**
     * Copied from each page response's next flag; while it is false, scrolling requests nothing
     * further.
     */
    private boolean canLoadNext;

    private boolean isNew;
    private ShopViewModel shopViewModel;

    /**
     * Registering in onStart and unregistering in onStop means area selections are received only
     * while the fragment is started; pending sticky events are delivered at registration.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    /**
     * View models obtained through this fragment get empty creation extras instead of the
     * fragment's defaults.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this fragment and initialised here, before any request is
        // made in the show listener.
        viewModel = new ViewModelProvider(this).get(CoverageAreasViewModel.class);
        shopViewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        viewModel.init();

        shopViewModel.init();
        // One progress dialog is shared by the whole sheet, and every response handler dismisses
        // it.
        progressDialog = Constants.getProgressDialog(getContext());
    }




    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDeliveryAddressBinding.inflate(inflater, container, false);

        // Turning off horizontal scrolling makes the address wrap onto up to ten lines instead of
        // scrolling sideways.
        binding.etShopAddress.setHorizontallyScrolling(false);
        binding.etShopAddress.setMaxLines(10);

        // Work that needs the dialog's internal Material views waits until the dialog is shown,
        // because those views exist only then.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
                bottomSheetInternal = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);


                CoordinatorLayout coordinator = (CoordinatorLayout) dialog.findViewById(com.google.android.material.R.id.coordinator);
                FrameLayout containerLayout = (FrameLayout) dialog.findViewById(com.google.android.material.R.id.container);

                // Move the confirm button out of the scrolling content so it stays pinned to the bottom
                ((ViewGroup)binding.btConfirm.getParent()).removeView(binding.btConfirm);

                FrameLayout.LayoutParams params = new FrameLayout
                        .LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // Requires the host to be DeliveryAddressActivity, since the context is cast to it
                // to size the button to that activity's toolbar height.
                params.height = ((DeliveryAddressActivity) getContext()).binding.toolbar.getHeight();
                params.leftMargin = 50;//adjust margin according to your need
                params.rightMargin = 50;//adjust margin according to your need
                params.gravity = Gravity.BOTTOM;
                binding.btConfirm.setLayoutParams(params);

                // Added as the container's last child, so with bottom gravity it is drawn over the
                // sheet content at the bottom edge.
                containerLayout.addView(binding.btConfirm, containerLayout.getChildCount());

                // The collapsed sheet shows the llCo section's measured height minus 100 pixels.
                BottomSheetBehavior.from(bottomSheetInternal).setPeekHeight(binding.llCo.getMeasuredHeight() - 100);


                        // Both form fields are cleared each time the sheet is shown.
                        binding.etShopAddress.setText("");
                        binding.etShopName.setText("");


                // Posted so it runs after the current layout pass; the moved button is re-measured
                // and the coordinator is laid out again to take account of it.
                binding.btConfirm.post(new Runnable() {
                    @Override
                    public void run() {
                        containerLayout.getLayoutParams();
                        binding.btConfirm.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        coordinator.requestLayout();
                    }
                });


                adapter = new CoverageAreasAdapter(getContext(), list, true);
                binding.rvCoverageAreas.setAdapter(adapter);
                layoutManager = new LinearLayoutManager(getContext());

                binding.rvCoverageAreas.setLayoutManager(layoutManager);
                binding.etSearch.getText().clear();
                // Requests the current page of the unfiltered list, whose response goes to
                // handleFirstAreas.
                viewModel.getCoverageAreas(page);
            }
        });




        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {

                if ((keyCode == KeyEvent.KEYCODE_BACK)) {

                    // Back closes the area list first, returning to the address form
                    if (event.getAction() != KeyEvent.ACTION_DOWN
                            && binding.llRecyclerHolder.getVisibility() == View.VISIBLE) {
                        binding.llRecyclerHolder.setVisibility(View.GONE);
                        binding.llAddressHolder.setVisibility(View.VISIBLE);
                        return true;
                    } else {
                        // Down events, and Back while the form is showing, return false so the
                        // dialog handles the key normally.
                        return false;
                    }


                } else {
                    return false;
                }
            }
        });


        // Get screen height in pixels
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;

        // Let the root take up nearly the whole screen height
        binding.llRoot.setMinimumHeight(height - 100);

        // Each stream feeds its own handler and is tied to the view's lifecycle, so updates stop
        // when the view is destroyed.
        viewModel.getCoverageAreasLiveData().observe(getViewLifecycleOwner(), (Observer<CoverageAreaNamesResponseDto>) this::handleFirstAreas);
        viewModel.searchCoverageAreasLiveData().observe(getViewLifecycleOwner(), (Observer<CoverageAreaNamesResponseDto>) this::handleSearchedAreas);

        shopViewModel.addShopLiveData().observe(getViewLifecycleOwner(), (Observer<ShopDetailsResponseDto>) this::handleShopAdded);

        // Load the next page when the list is scrolled close to its end
        binding.rvCoverageAreas.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // For example, with 8 children visible, the first visible at position 10 and 20
                // items in total, 18 >= 17 triggers the next page if the server reported one.
                if (!loading) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    if ((visibleItemCount + pastVisibleItems) >= (totalItemCount - 3) && canLoadNext) {
                        // Set before the request so further scroll events cannot ask for the same
                        // page again; the response handlers clear it.
                        loading = true;
                        page++;
                        // A non-empty search text pages through the search results, and an empty
                        // one pages through the full list.
                        if (binding.etSearch.getText().toString().length() > 0) {
                            viewModel.searchCoverageAreas(page, binding.etSearch.getText().toString());
                        } else {
                            viewModel.getCoverageAreas(page);
                        }
                    }
                }
            }
        });

        binding.etSearch.setOnFocusChangeListener(this);
        binding.etShopName.setOnFocusChangeListener(this);
        binding.etShopAddress.setOnFocusChangeListener(this);

        // Restart paging from the first page whenever the search text changes
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke discards the loaded items and starts again from page 1, so
                // results from the new query are appended to an empty list.
                page = 1;
                loading = true;
                list.clear();
                adapter.notifyDataSetChanged();
                if (s.toString().length() != 0) {
                    viewModel.searchCoverageAreas(page, s.toString());
                } else {
                    viewModel.getCoverageAreas(page);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Validate the form and submit the new shop
        binding.btConfirm.setOnClickListener(v -> {
            // A tap at 5000 ms followed by one at 5600 ms gives 600 < 1000, so the second tap is
            // ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The checks run in the order name, address, area; the first that fails shows a toast,
            // shakes its card and stops the submission.
            if (TextUtils.isEmpty(binding.etShopName.getText())) {
                Toast.makeText(getContext(), getString(R.string.give_shop_name), Toast.LENGTH_SHORT).show();
                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .playOn(binding.mcvShopName);
                return;
            }




            if (binding.etShopAddress.getText().toString().trim().isEmpty()) {
                Toast.makeText(getContext(), getString(R.string.give_shop_address), Toast.LENGTH_SHORT).show();
                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .playOn(binding.mcvShopAddress);
                return;
            }

            if (address == null) {
                Toast.makeText(getContext(), getString(R.string.select_delivery_area), Toast.LENGTH_SHORT).show();
                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .playOn(binding.mcvArea);
                return;
            }
            // Dismissed by handleShopAdded when the add-shop response arrives.
            progressDialog.show();
            HashMap<String, String> shopDetails = new HashMap<>();
            shopDetails.put("name",binding.etShopName.getText().toString());
            shopDetails.put("address",binding.etShopAddress.getText().toString());
            // The numeric area id is sent as a string through concatenation, since all values in
            // the map are strings.
            shopDetails.put("coverage_area_id", "" + address.getCoverageAreaId());
            shopViewModel.addShop(shopDetails);

        });

        // The area list opens only once the name and the address both hold more than whitespace;
        // the sheet is then expanded to show the list.
        binding.tvAddress.setOnClickListener(v -> {
            if (binding.etShopName.getText().toString().trim().equals("")) {
                Toast.makeText(getContext(), R.string.give_shop_name, Toast.LENGTH_SHORT).show();
                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .playOn(binding.mcvShopName);
            } else if (binding.etShopAddress.getText().toString().trim().equals("")) {
                Toast.makeText(getContext(), R.string.give_shop_address, Toast.LENGTH_SHORT).show();
                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .playOn(binding.mcvShopAddress);
            } else {
                binding.llAddressHolder.setVisibility(View.GONE);
                binding.llRecyclerHolder.setVisibility(View.VISIBLE);
                BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_EXPANDED);
            }

        });

        return binding.getRoot();
    }


    /**
     * Being sticky, a selection posted before registration is still delivered. Removing it at once
     * stops it from being delivered again on the next onStart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDeliveryAddressSelected(CoverageArea deliveryAddress) {
        EventBus.getDefault().removeStickyEvent(deliveryAddress);
        address = deliveryAddress;
        binding.llAddressHolder.setVisibility(View.VISIBLE);
        binding.llRecyclerHolder.setVisibility(View.GONE);
        // The selected area's location text replaces the label that opens the list.
        binding.tvAddress.setText(address.getLocation());
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Focusing any of the three text fields expands the sheet, unless it has not been shown
        // yet.
        if (hasFocus) {
            if (bottomSheetInternal != null) {
                BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    /**
     * Static forwarders that take the fragment explicitly and run the same handlers as the
     * LiveData observers.
     */
    static void onFirstAreasLoaded(AddDeliveryAddressFromProfileBottomFragment fragment, CoverageAreaNamesResponseDto dto) {
        fragment.handleFirstAreas(dto);
    }

    static void onAreasSearched(AddDeliveryAddressFromProfileBottomFragment fragment, CoverageAreaNamesResponseDto dto) {
        fragment.handleSearchedAreas(dto);
    }

    static void onShopAdded(AddDeliveryAddressFromProfileBottomFragment fragment, ShopDetailsResponseDto dto) {
        fragment.handleShopAdded(dto);
    }

    private void handleFirstAreas(CoverageAreaNamesResponseDto coverageAreaNamesResponseDto) {
        progressDialog.dismiss();
        // A null response only dismisses the progress dialog. A response with a message is treated
        // as an error: nothing is appended and loading stays true, so scroll paging stays paused
        // until the search text changes.
        if (coverageAreaNamesResponseDto == null) {
            return;
        }
        if (coverageAreaNamesResponseDto.getResponseMsg() == null) {
            list.addAll(coverageAreaNamesResponseDto.getData());
            loading = false;
            canLoadNext = coverageAreaNamesResponseDto.getNext();
            adapter.notifyDataSetChanged();
        }
    }

    private void handleSearchedAreas(CoverageAreaNamesResponseDto coverageAreaNamesResponseDto) {
        progressDialog.dismiss();
        if (coverageAreaNamesResponseDto == null) {
            return;
        }
        if (coverageAreaNamesResponseDto.getResponseMsg() == null) {
            // Unlike handleFirstAreas, missing data is tolerated here: loading is still cleared,
            // but canLoadNext keeps its previous value.
            if (coverageAreaNamesResponseDto.getData() != null) {
                list.addAll(coverageAreaNamesResponseDto.getData());

                canLoadNext = coverageAreaNamesResponseDto.getNext();
                adapter.notifyDataSetChanged();
            }
            loading = false;
        }
    }

    private void handleShopAdded(ShopDetailsResponseDto shopDetailsResponseDto) {
        progressDialog.dismiss();
        if (shopDetailsResponseDto == null) {
            return;
        }
        // Only a reply without a message hides the sheet and posts the "newShopAdded" string event
        // for other subscribers; after an error the form stays open.
        if (shopDetailsResponseDto.getResponseMsg() == null) {
            BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_HIDDEN);
            EventBus.getDefault().post("newShopAdded");
        }
    }



}
