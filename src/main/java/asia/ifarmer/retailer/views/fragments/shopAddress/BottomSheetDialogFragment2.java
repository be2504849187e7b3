/*
 * Shows coverage areas in a bottom sheet, page by page, lets the user search them, marks the saved
 * or newly picked area, and submits that pick to learn its operational area. onCreateView wires
 * the adapter to a shared list, observes the view model's three LiveData streams, adds scroll
 * paging and a search watcher, moves the confirm button into the dialog once it shows, and asks
 * for the first page. Each page response is appended to the list, and the loading, canLoadNext and
 * page fields decide when the next page is requested. A sticky CoverageArea event, received
 * between onStart and onStop, sets the pick. Confirm sends its id, and showLocation stores the
 * result and hides the sheet.
 */
package asia.ifarmer.retailer.views.fragments.shopAddress;

import androidx.lifecycle.Observer;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentBottomSheetDialogBinding;
import asia.ifarmer.retailer.model.address.CoverageArea;
import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.coverageAreas.CoverageAreasViewModel;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.adapters.shopAddress.CoverageAreasAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BottomSheetDialogFragment2 extends BottomSheetDialogFragment {

    public FragmentBottomSheetDialogBinding binding;
    /**
     * Shared with the adapter by reference: both result handlers append to it, and a change in the
     * search text clears it.
     */
    private ArrayList<CoverageAreaNamesResponseDto.Datum> list = new ArrayList<>();
    private CoverageAreasAdapter adapter;
    private CoverageAreasViewModel viewModel;
    private ProgressDialog pd;
    private LinearLayoutManager layoutManager;
    /**
     * Starts true so scrolling requests nothing before the first page arrives; only a successful
     * response sets it back to false.
     */
    private boolean loading = true;
    int pastVisibleItems, visibleItemCount, totalItemCount;
    private int page = 1;
    /**
     * Taken from each successful response's getNext; it stays false until the first page arrives,
     * so paging waits for it.
     */
    private boolean canLoadNext;
    /**
     * The area that confirm submits: the sticky event's area, or else the saved area filled in by
     * a result handler.
     */
    private CoverageArea address;
    /**
     * Set only in the show listener, so it is null until the dialog has shown.
     */
    private View bottomSheetInternal;


    /**
     * Returns empty extras in place of the fragment's defaults, so the view model factory gets
     * none of them.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs before onCreateView observes the view model's LiveData.
        viewModel = new ViewModelProvider(this).get(CoverageAreasViewModel.class);
        viewModel.init();
        // Dismissed by showCoverageAreas and showLocation.
        pd = Constants.getProgressDialog(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBottomSheetDialogBinding.inflate(inflater, container, false);

        adapter = new CoverageAreasAdapter(getContext(), list);
        binding.rvCoverageAreas.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getContext());
        binding.rvCoverageAreas.setLayoutManager(layoutManager);

        //Fetching locations for the first time data
        viewModel.getCoverageAreasLiveData().observe(getViewLifecycleOwner(), (Observer<CoverageAreaNamesResponseDto>) this::showCoverageAreas);
        //search Response
        viewModel.searchCoverageAreasLiveData().observe(getViewLifecycleOwner(), (Observer<CoverageAreaNamesResponseDto>) this::showSearchResults);
        //location response for delivery address
        viewModel.setCoverageAreaLiveData().observe(getViewLifecycleOwner(), (Observer<ResponseBody>) this::showLocation);

        // Focusing the search field expands the sheet fully; before the dialog has shown,
        // bottomSheetInternal is null and nothing happens.
        binding.etSearch.setOnFocusChangeListener((view, b) -> {
            if (b) {
                if (bottomSheetInternal != null)
                    BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        binding.rvCoverageAreas.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    // Fires when the last visible row is within three of the end. With 20 items,
                    // the first visible at 10 and 7 shown, 7 + 10 >= 17 holds, so page 2 is
                    // requested. Setting loading first blocks repeats until a response clears it.
                    if (!loading && (visibleItemCount + pastVisibleItems >= totalItemCount - 3)) {
                        if (canLoadNext) {
                            loading = true;
                            page++;
                            // The next page follows the current query if one is typed; otherwise
                            // it follows the full list.
                            if (binding.etSearch.getText().toString().length() > 0) {
                                viewModel.searchCoverageAreas(page, binding.etSearch.getText().toString());
                            } else {
                                viewModel.getCoverageAreas(page);
                            }
                        }
                    }
                }
            }
        });

        // The search text is not restored into a re-created view, where its watcher would ask for
        // page 1 a second time, after the request at the end of onCreateView.
        binding.etSearch.setSaveEnabled(false);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // New text restarts paging, so the results replace the list rather than extend it.
                page = 1;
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

        binding.btConfirm.setOnClickListener(v -> setCoverageAreaFromClick(v));
        // Once shown, confirm is lifted out of its layout and added as the last child of the
        // dialog's container frame, pinned to the bottom, so it stays above the scrolling list.
        // The cast means the host must be HomeV2Activity.
        getDialog().setOnShowListener(dialog -> {

            BottomSheetDialog d = (BottomSheetDialog) dialog;
            bottomSheetInternal = d.findViewById(R.id.design_bottom_sheet);

            CoordinatorLayout coordinator = d.findViewById(R.id.coordinator);
            FrameLayout containerLayout = d.findViewById(R.id.container);

            ViewGroup parent = (ViewGroup) binding.btConfirm.getParent();
            parent.removeView(binding.btConfirm);

            FrameLayout.LayoutParams buttonLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // The button is as tall as the activity's toolbar, with 50 px side margins.
            buttonLayoutParams.height = (((HomeV2Activity) getContext()).binding.toolbar.getHeight());
            buttonLayoutParams.leftMargin = 50;
            buttonLayoutParams.rightMargin = 50;
            buttonLayoutParams.gravity = Gravity.BOTTOM;
            binding.btConfirm.setLayoutParams(buttonLayoutParams);
            containerLayout.addView(binding.btConfirm, containerLayout.getChildCount());
            // Peeks at 100 px less than the list's measured height.
            BottomSheetBehavior.from(bottomSheetInternal)
                    .setPeekHeight(binding.rvCoverageAreas.getMeasuredHeight() - 100);
            // If the field holds text, clearing it runs the watcher, which resets to page 1 and
            // reloads the full list.
            binding.etSearch.getText().clear();

            // Posted so it runs after the moved button is attached; measuring it and relaying out
            // the coordinator fits the button into the new layout.
            binding.btConfirm.post(() -> {
                binding.btConfirm.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                coordinator.requestLayout();
            });
        });
        viewModel.getCoverageAreas(page);
        return binding.getRoot();
    }

    /**
     * Lets code in the same package deliver a response straight to the private handler.
     */
    static void onCoverageAreasLoaded(BottomSheetDialogFragment2 fragment, CoverageAreaNamesResponseDto dto) {
        fragment.showCoverageAreas(dto);
    }

    static void onSearchResultsLoaded(BottomSheetDialogFragment2 fragment, CoverageAreaNamesResponseDto dto) {
        fragment.showSearchResults(dto);
    }

    static void onLocationResponse(BottomSheetDialogFragment2 fragment, ResponseBody dto) {
        fragment.showLocation(dto);
    }

    private void showCoverageAreas(CoverageAreaNamesResponseDto coverageAreaNamesResponseDto) {
        // Dismissed before the null check, so a null response still ends the progress dialog.
        pd.dismiss();
        if (coverageAreaNamesResponseDto == null)
            return;
        // A null message counts as success. Otherwise the list stays unchanged and loading stays
        // true, so scrolling stops paging.
        if (coverageAreaNamesResponseDto.getResponseMsg() == null) {
            list.addAll(coverageAreaNamesResponseDto.getData());
            loading = false;
            canLoadNext = coverageAreaNamesResponseDto.getNext();

            // Marks the saved area, or the area picked since the sheet opened, in the list and
            // enables confirm, since a saved area can be resubmitted.
            if (Constants.getSharedPreferences().getCoverageArea() != null) {
                // Filled from preferences only when nothing is picked, so a pick made in this
                // sheet survives later pages.
                if (address == null)
                    address = Constants.getSharedPreferences().getCoverageArea();
                // Marks only the first row whose id matches, then refreshes that row.
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getId() == address.getCoverageAreaId()) {
                        list.get(j).setSetSelected(true);
                        adapter.notifyItemChanged(j);
                        break;
                    }
                }

                binding.btConfirm.setEnabled(true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sticky, so an area posted before onStart still arrives. Removing it keeps it from being
     * delivered again at the next registration. The list rows are not re-marked here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDeliveryAddressSelected(CoverageArea coverageArea) {
        EventBus.getDefault().removeStickyEvent(coverageArea);
        address = coverageArea;
        binding.btConfirm.setEnabled(true);
    }

    /**
     * Follows showCoverageAreas, except that it leaves the progress dialog alone and relies on
     * notifyDataSetChanged alone to redraw the marked row.
     */
    private void showSearchResults(CoverageAreaNamesResponseDto coverageAreaNamesResponseDto) {
        if (coverageAreaNamesResponseDto == null)
            return;
        if (coverageAreaNamesResponseDto.getResponseMsg() == null) {
            list.addAll(coverageAreaNamesResponseDto.getData());
            loading = false;
            canLoadNext = coverageAreaNamesResponseDto.getNext();

            if (Constants.getSharedPreferences().getCoverageArea() != null) {
                if (address == null)
                    address = Constants.getSharedPreferences().getCoverageArea();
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

    }

    /**
     * Reads the body once as JSON. It needs a coverage_area object with name_bn and a top-level
     * integer operational_area_id. On an IO or JSON error it only prints the trace, so nothing is
     * saved and the sheet stays open.
     */
    private void showLocation(ResponseBody responseBody) {
        pd.dismiss();
        if (responseBody == null)
            return;
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            JSONObject jobj = jsonObject.getJSONObject("coverage_area");
            // address is non-null here, because confirm only submits when a pick exists.
            address.setLocation(jobj.getString("name_bn"));
            address.setOperationalAreaId(jsonObject.getInt("operational_area_id"));
            Constants.getSharedPreferences().setCoverageArea(address);

            ((HomeV2Activity) getContext()).onLocationUpdated();
            // Posts the operational area id as an Integer event for any subscriber.
            EventBus.getDefault().post(address.getOperationalAreaId());
            // The behavior accepts STATE_HIDDEN only while hideable, so this must come first.
            BottomSheetBehavior.from(bottomSheetInternal).setHideable(true);
            BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_HIDDEN);
            binding.etSearch.getText().clear();
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The id is sent as a decimal string.
     */
    private void setCoverageAreaFromClick(View v) {
        if (address != null)
            viewModel.setCoverageArea(address.getCoverageAreaId() + "");
    }

    /**
     * Resets paging and the pick so a re-created view starts again from page 1 and the saved area.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        address = null;
        page = 1;
        binding.etSearch.setText("");
        // Unlike the field's initial false, this lets paging continue once a re-created view's
        // first page loads, until a response sets it again.
        canLoadNext = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits the sticky pick to while the sheet
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
