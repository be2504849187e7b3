/*
 * Shows a draggable sheet that lists coverage areas from CoverageAreasViewModel and lets the user
 * pick and confirm one. Rows arrive a page at a time, either the full list or a search by the
 * typed text. The list, page, loading and canLoadNext fields are shared by the scroll listener,
 * the text watcher and the two list observers. A pick arrives as a sticky CoverageArea event while
 * registered between onStart and onStop. Confirming sends its id; the reply's operational_area_id
 * is saved with the area, the sheet is hidden, and the host activity and EventBus are told.
 */
package asia.ifarmer.guest.views.fragments.shopAddress;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.FragmentBottomSheetDialogBinding;
import asia.ifarmer.retailer.model.address.CoverageArea;
import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.coverageAreas.CoverageAreasViewModel;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.adapters.shopAddress.CoverageAreasAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import com.karumi.dexter.R;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.Observer;
import okhttp3.ResponseBody;


/**
 * Extends the Material bottom sheet fragment and adds a confirm button whose top margin follows
 * the sheet as it slides.
 */
@SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
public class BottomSheetDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    private CoverageAreasViewModel viewModel;

    // The adapter holds this same list, so observers change it in place and then notify the
    // adapter.
    private ArrayList<CoverageAreaNamesResponseDto.Datum> list = new ArrayList<>();
    private CoverageAreasAdapter adapter;
    private LinearLayoutManager layoutManager;
    // True while a page request is pending; the scroll listener sends no other request until an
    // observer clears it.
    private boolean loading = true;
    private int page = 1;
    int visibleItemCount, totalItemCount, pastVisibleItems;
    private boolean canLoadNext;
    // The area the confirm button submits: the sticky event's pick, or else the area saved in
    // shared preferences once the first page arrives.
    private CoverageArea address;

    private View bottomSheet;
    private int peekHeight;
    private ViewGroup.MarginLayoutParams buttonLayoutParams;

    public FragmentBottomSheetDialogBinding binding;

    // Static, so these values are shared by every instance; setupRatio writes them and onSlide
    // reads them.
    private static int collapsedMargin;
    private static int expandedHeight;

    private static int buttonHeight;

    void setupRatio(BottomSheetDialog bottomSheetDialog, int width) {
        // Sizes the sheet to the window and pins the confirm button just above the peek line

        bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

        if (bottomSheet == null) return;

        buttonLayoutParams = (ViewGroup.MarginLayoutParams) binding.btConfirm.getLayoutParams();

        // Starts collapsed; the window-height sizing that follows makes the expanded height the
        // whole window.
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        int windowHeight = getBottomSheetDialogDefaultHeight();

        layoutParams.height = windowHeight;

        expandedHeight = windowHeight;


        // Only onShow calls this, always with -1, so peek is two thirds of the window: 1800 px
        // gives a peek of 1200 px.
        if (width == -1) {
            peekHeight = (int) (windowHeight / 1.5);
        } else {
            peekHeight = windowHeight;
        }

        bottomSheet.setLayoutParams(layoutParams);
        BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
        BottomSheetBehavior.from(bottomSheet).setPeekHeight(peekHeight);
        BottomSheetBehavior.from(bottomSheet).setHideable(true);

        // Read at show time; if the button is not laid out yet this is 0, and the margin then
        // equals the peek height.
        buttonHeight = binding.btConfirm.getHeight();

        // Puts the button's bottom edge on the peek line: a peek of 1200 with a 120 px button
        // gives a top margin of 1080.
        collapsedMargin = peekHeight - buttonHeight;

        buttonLayoutParams.topMargin = collapsedMargin;

        binding.btConfirm.setLayoutParams(buttonLayoutParams);

        ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) binding.rvCoverageAreas.getLayoutParams();
        // The ratio is 1 for any nonzero height; for a zero height the cast gives 0. So the list's
        // bottom margin ends up equal to the button height.
        float rvMaxHeightRatio = buttonHeight / (float) buttonHeight;
        layoutParams2.bottomMargin = (int) (rvMaxHeightRatio  * buttonHeight);

        binding.rvCoverageAreas.setLayoutParams(layoutParams2);
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // The provider in onCreate gets no creation extras, such as saved state or fragment
        // arguments, for building the view model.
        return CreationExtras.Empty.INSTANCE;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Sizing waits for onShow because the sheet container view is looked up inside the shown
        // dialog.
        dialog.setOnShowListener(dialogInterface -> setupRatio((BottomSheetDialog) dialogInterface, -1));

        BottomSheetBehavior<?> behavior = ((BottomSheetDialog) dialog).getBehavior();
        BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Until a coverage area is saved, the sheet cannot be dragged away, so the user
                // must confirm one first.
                if (Constants.getSharedPreferences().getCoverageArea() == null) {
                    ((BottomSheetDialog) dialog).getBehavior().setHideable(false);
                } else {
                    ((BottomSheetDialog) dialog).getBehavior().setHideable(true);
                }

                if (slideOffset > 0) {
                    // slideOffset runs from 0 collapsed to 1 expanded, so the margin moves from
                    // collapsedMargin to expandedHeight minus buttonHeight. With 1800, 120 and
                    // 1080, an offset of 0.5 gives 1380 and 1.0 gives 1680.
                    buttonLayoutParams.topMargin = (int) ((expandedHeight - buttonHeight - collapsedMargin) * slideOffset + collapsedMargin);
                } else {
                    // Negative offsets mean the sheet is moving below collapsed toward hidden, and
                    // the button keeps its collapsed place.
                    buttonLayoutParams.topMargin = collapsedMargin;
                }

                binding.btConfirm.setLayoutParams(buttonLayoutParams);
            }
        };

        behavior.addBottomSheetCallback(mBottomSheetCallback);


        return dialog;
    }

    /**
     * BOTTOM Sheet Dialog heights
     */
    private int getBottomSheetDialogDefaultHeight() {
        return getWindowHeight();
        
    }

    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) requireContext()).
                getWindowManager().getDefaultDisplay().
                getMetrics(displayMetrics);
        // Full height of the default display in pixels, used as both the sheet height and the
        // expanded height.
        return displayMetrics.heightPixels;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before onCreateView, which registers observers on its live
        // data.
        viewModel = new ViewModelProvider(this).get(CoverageAreasViewModel.class);
        viewModel.init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentBottomSheetDialogBinding.inflate(inflater, container, false);

        adapter = new CoverageAreasAdapter(getContext(), list);
        binding.rvCoverageAreas.setAdapter(adapter);

        layoutManager=new LinearLayoutManager(getContext());
        binding.rvCoverageAreas.setLayoutManager(layoutManager);

        viewModel.getCoverageAreasLiveData().observe(getViewLifecycleOwner(), (Observer<CoverageAreaNamesResponseDto>) coverageArea -> {

            if (coverageArea == null) {
                return;
            }

            // Rows are added only when the response message is null.
            if (coverageArea.getResponseMsg() == null) {
                list.addAll(coverageArea.getData());

                loading = false;
                // canLoadNext tells the scroll listener whether another page exists.
                canLoadNext = coverageArea.getNext();

                if (Constants.getSharedPreferences().getCoverageArea() != null) {
                    // A pick from the sticky event wins; the saved area fills in only when nothing
                    // has been picked.
                    if (address == null) {
                        address = Constants.getSharedPreferences().getCoverageArea();
                    }
                    // Marks the first row whose id matches the chosen area, then stops.
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).getId() == address.getCoverageAreaId()) {
                            list.get(j).setSetSelected(true);
                            break;
                        }
                    }
                    binding.btConfirm.setEnabled(true);
                }
                adapter.notifyDataSetChanged();
            }
        });


        viewModel.searchCoverageAreasLiveData().observe(getViewLifecycleOwner(), (Observer<CoverageAreaNamesResponseDto>) coverageArea -> {

            if (coverageArea == null) {
                return;
            }

            if (coverageArea.getResponseMsg() == null) {
                // Search pages append without marking the saved area or enabling the button.
                list.addAll(coverageArea.getData());

                loading = false;
                canLoadNext = coverageArea.getNext();

                adapter.notifyDataSetChanged();
            }
        });

        viewModel.setCoverageAreaLiveData().observe(getViewLifecycleOwner(), (Observer<ResponseBody>) responseBody -> {

            if (responseBody == null) {
                return;
            }

            try {
                // string() reads the body once. A read or JSON error is only printed, and nothing
                // is saved or hidden.
                JSONObject jsonObject = new JSONObject(responseBody.string());
                address.setOperationalAreaId(jsonObject.getInt("operational_area_id"));
                Constants.getSharedPreferences().setCoverageArea(address);
                setBottomSheetState(BottomSheetBehavior.STATE_HIDDEN);

                ((HomeV2Activity) getContext()).onLocationUpdated();

                // Posts the operational area id as an Integer for any EventBus subscriber.
                EventBus.getDefault().post(jsonObject.getInt("operational_area_id"));

            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        });

        // Focusing the search field expands the sheet so the results have room.
        binding.etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        binding.rvCoverageAreas.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    if (!loading) {
                        // Fetches when the last visible row is within three of the end. With 20
                        // rows, 8 visible and the first visible at 10, 18 >= 17 loads the next
                        // page.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount-3) {

                            if (canLoadNext) {

                                loading = true;
                                page++;

                                // Any non-empty query, spaces included, keeps paging the search,
                                // as the text watcher does for page 1.
                                if (binding.etSearch.getText().toString().length() > 0) {
                                    viewModel.searchCoverageAreas(page, binding.etSearch.getText().toString());
                                } else {
                                    viewModel.getCoverageAreas(page);
                                }
                            }
                        }
                    }
                }
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every edit restarts paging: page 1, empty list, then either the full list or a
                // search.
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();

                if (s.toString().length() == 0) {
                    viewModel.getCoverageAreas(page);
                } else {
                    viewModel.searchCoverageAreas(page, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btConfirm.setOnClickListener(v -> {
            // With no area picked or saved yet, the button does nothing.
            if (address != null) {
                viewModel.setCoverageArea("" + address.getCoverageAreaId());
            }
        });

        // First page of the unfiltered list, requested when the view is created.
        viewModel.getCoverageAreas(page);

        return binding.getRoot();
    }

    // Sticky, so a pick posted before registration is still delivered in onStart; on the main
    // thread because it touches the button.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDeliveryAddressSelected(CoverageArea address) {
        // Removing the sticky event means the same pick is not delivered again at the next
        // registration.
        EventBus.getDefault().removeStickyEvent(address);
        this.address = address;
        binding.btConfirm.setEnabled(true);
    }

    private void setBottomSheetState(int state){
        View bottomNavigationView = getView();
        // Posted so the sheet runs after layout, when the measured height is known and the parent
        // has its CoordinatorLayout params.
        bottomNavigationView.post(() -> {

            CoordinatorLayout.LayoutParams layoutParams =
                    (CoordinatorLayout.LayoutParams) ((View) bottomNavigationView.getParent()).getLayoutParams();
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) layoutParams.getBehavior();

            // Peek becomes a third of the content height, for example 600 px for 1800 px, before
            // the new state is applied.
            bottomSheetBehavior.setPeekHeight(bottomNavigationView.getMeasuredHeight()/3);
            bottomSheetBehavior.setState(state);

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets paging state so a new view starts from page 1 with paging allowed.
        page = 1;
        binding.etSearch.setText("");
        canLoadNext = true;
    }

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

    // Entry points for BottomSheetDialogObserver: each hands the value to the observer that
    // onCreateView registers on the same live data (the view model's repository holds it as
    // MutableLiveData).
    static void onCoverageAreasLoaded(BottomSheetDialogFragment fragment, CoverageAreaNamesResponseDto dto) {
        ((MutableLiveData<CoverageAreaNamesResponseDto>) fragment.viewModel.getCoverageAreasLiveData()).setValue(dto);
    }

    // The page goes to the search observer, which appends its rows to the current list.
    static void addCoverageAreaPage(BottomSheetDialogFragment fragment, CoverageAreaNamesResponseDto dto) {
        ((MutableLiveData<CoverageAreaNamesResponseDto>) fragment.viewModel.searchCoverageAreasLiveData()).setValue(dto);
    }

    // LiveData.setValue must run on the main thread; the observer then parses the body and saves
    // the area.
    static void onCoverageAreaSet(BottomSheetDialogFragment fragment, ResponseBody responseBody) {
        ((MutableLiveData<ResponseBody>) fragment.viewModel.setCoverageAreaLiveData()).setValue(responseBody);
    }
}
