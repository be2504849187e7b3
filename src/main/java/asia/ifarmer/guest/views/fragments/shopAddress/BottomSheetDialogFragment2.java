/*
 * Shows a bottom sheet of coverage areas that loads page by page, either the full list or the
 * results for the search text, and lets the user confirm one. The three view-model LiveData
 * streams are observed from onCreateView. Loaded or searched pages are appended to one list that
 * the adapter displays. A row selection arrives as a sticky EventBus CoverageArea while the
 * fragment is started; confirming stores it in the activity's static operationalArea, posts its
 * operational area id and hides the sheet, while handleAreaSet takes that id from a server JSON
 * body and saves the area to shared preferences first.
 */
package asia.ifarmer.guest.views.fragments.shopAddress;

import androidx.lifecycle.Observer;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.model.address.CoverageArea;
import asia.ifarmer.guest.model.retailerDetails.CoverageAreaNamesResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.guest.viewModel.coverageAreas.CoverageAreasViewModel;
import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.guest.views.adapters.shopAddress.CoverageAreasAdapter;
import asia.ifarmer.retailer.databinding.FragmentBottomSheetDialogBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.lifecycle.ViewModelProvider;
import com.karumi.dexter.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetDialogFragment2 extends BottomSheetDialogFragment {


    private ProgressDialog progressDialog;
    private View bottomSheetInternal;
    public FragmentBottomSheetDialogBinding binding;
    private CoverageAreasViewModel viewModel;
    private CoverageAreasAdapter adapter;
    /**
     * The adapter is given this same list, so clearing or appending here and then calling
     * notifyDataSetChanged is how the rows change; the field outlives a re-created view.
     */
    private final ArrayList<CoverageAreaNamesResponseDto.Datum> list = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Starts true so scrolling requests nothing until the first page has been handled; a
     * successful handler clears it and the scroll listener sets it again before each request.
     */
    private boolean loading = true;
    int visibleItemCount, totalItemCount, pastVisibleItems;
    /**
     * One-based page number, reset to 1 on every search text change and in onDestroyView.
     */
    private int page = 1;
    private CoverageArea address;
    /**
     * Copied from the last successful response's next flag; false stops scroll paging.
     */
    private boolean canLoadNext;

    /**
     * EventBus delivers this on the main thread after register in onStart, including a sticky area
     * posted earlier; binding already exists then because onStart follows onCreateView.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDeliveryAddressSelected(CoverageArea address) {
        // Consume the sticky event so it is not delivered again
        EventBus.getDefault().removeStickyEvent(address);
        this.address = address;
        binding.btConfirm.setEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same view model and its LiveData survive view
        // re-creation; init runs before any request below.
        viewModel = new ViewModelProvider(this).get(CoverageAreasViewModel.class);
        viewModel.init();
        progressDialog = Constants.getProgressDialog(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBottomSheetDialogBinding.inflate(inflater, container, false);
        adapter = new CoverageAreasAdapter(getContext(), list);
        binding.rvCoverageAreas.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getContext());
        binding.rvCoverageAreas.setLayoutManager(layoutManager);
        // Each stream gets its own observer, built with this fragment and a distinct index 0, 1 or
        // 2.
        viewModel.getCoverageAreasLiveData().observe(getViewLifecycleOwner(), new BottomSheetDialogFragment2Observer(this, 0));
        viewModel.searchCoverageAreasLiveData().observe(getViewLifecycleOwner(), new BottomSheetDialogFragment2Observer(this, 1));
        viewModel.setCoverageAreaLiveData().observe(getViewLifecycleOwner(), new BottomSheetDialogFragment2Observer(this, 2));
        binding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // bottomSheetInternal is only set in the show listener, so focus gained before the
                // dialog shows does not expand the sheet.
                if (hasFocus && bottomSheetInternal != null)
                    BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        // The search text is not restored into a re-created view, where its watcher would ask for
        // page 1 a second time, after the request at the end of onCreateView.
        binding.etSearch.setSaveEnabled(false);
        binding.rvCoverageAreas.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if (!loading) {
                        // Loads when the last visible row is within three of the end: 5 visible
                        // rows starting at position 12 of 20 gives 17 >= 17, so page 2 is
                        // requested.
                        if ((visibleItemCount + pastVisibleItems) >= (totalItemCount - 3)) {
                            if (canLoadNext) {
                                // Set before the request so further scroll events cannot ask for
                                // the same page twice.
                                loading = true;
                                page++;
                                // The next page follows whatever the list shows: search results
                                // while there is search text, otherwise the full list.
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
        }); binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit restarts from page 1 with an empty list, so stale rows from the
                // previous query never mix with new results.
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();

                if (s.toString().length() != 0)                                 {
                    viewModel.searchCoverageAreas(page, s.toString());
                } else {
                    viewModel.getCoverageAreas(page);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btConfirm.setOnClickListener(this::confirmSelectedArea);
        // The sheet's internal views exist only once the dialog is shown, so the layout changes
        // and bottomSheetInternal wait for this callback.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;

                // These ids are looked up through com.karumi.dexter.R; a null result here would
                // make the later casts and BottomSheetBehavior.from calls fail.
                bottomSheetInternal = d.findViewById(R.id.design_bottom_sheet);
                CoordinatorLayout coordinator = d.findViewById(R.id.coordinator);
                FrameLayout container = d.findViewById(R.id.container);
                // Move the confirm button out of the list layout and pin it to the bottom of the sheet
                ((ViewGroup) binding.btConfirm.getParent()).removeView(binding.btConfirm);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The button height matches the host activity's toolbar, so the host must be a
                // GuestUserHomeActivity or this cast throws; margins are in pixels.
                params.height=((GuestUserHomeActivity)getContext()).binding.toolbar.getHeight();
                params.leftMargin = 50;
                params.rightMargin = 50;
                params.gravity = Gravity.BOTTOM;
                binding.btConfirm.setLayoutParams(params);
                container.addView(binding.btConfirm, container.getChildCount());
                // The collapsed sheet shows the list's measured height minus 100 pixels.
                BottomSheetBehavior.from(bottomSheetInternal).setPeekHeight(binding.rvCoverageAreas.getMeasuredHeight()-100);
                // Posted so the button is measured and the coordinator laid out again after the
                // view move above has been applied.
                binding.btConfirm.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.btConfirm.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        coordinator.requestLayout();
                    }
                });
                // Clearing non-empty text fires the text watcher, which reloads page 1 of the full
                // list.
                binding.etSearch.getText().clear();
            }
        });
        // First request, page 1 with no search; its result is handled asynchronously through the
        // observers.
        viewModel.getCoverageAreas(page);
        return binding.getRoot();
    }

    void handleSearchedAreas(CoverageAreaNamesResponseDto dto) {
        if (dto == null)
            return;
        // A non-null message means nothing is appended and loading stays true, so scroll paging
        // stays blocked until a text change starts a new query.
        if (dto.getResponseMsg() == null) {
            list.addAll(dto.getData());
            loading = false;
            canLoadNext = dto.getNext();
            adapter.notifyDataSetChanged();
        }
    }

    void handleLoadedAreas(CoverageAreaNamesResponseDto dto) {
        if (dto == null)
            return;
        if (dto.getResponseMsg() == null) {
            list.addAll(dto.getData());
            loading = false;
            canLoadNext = dto.getNext();
            // Unless the user has selected another area, a loaded page sets address to the
            // activity's current area and marks the first row whose id matches it.
            CoverageArea coverageArea = GuestUserHomeActivity.operationalArea;
            // The reference comparison keeps an area the user picked, only replacing address when
            // it is unset or is still the activity's own object.
            if (coverageArea != null && (address == null || address == coverageArea)) {
                this.address = coverageArea;
                for (int i = 0; i < list.size(); i++) {
                    // Only the first row with id equal to the area's coverage id is marked; e.g.
                    // operational area with coverage id 7 marks the first row whose id is 7.
                    if (list.get(i).getId().intValue() == address.getCoverageAreaId()) {
                        list.get(i).setSetSelected(true);
                        break;
                    }
                }
                binding.btConfirm.setEnabled(true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    void handleAreaSet(ResponseBody response) {
        // Dismissed before the checks so the dialog closes on a null body or a parse failure too.
        progressDialog.dismiss();
        if (response == null)
            return;

        try {
            // The response body is read once here; a missing operational_area_id key lands in the
            // catch and leaves the sheet open.
            JSONObject responseJson = new JSONObject(response.string());
            address.setOperationalAreaId(responseJson.getInt("operational_area_id"));
            // Stored through the retailer model's CoverageArea built from the same location and
            // ids.
            Constants.getSharedPreferences().setCoverageArea(new asia.ifarmer.retailer.model.address.CoverageArea(address.getLocation(), address.getCoverageAreaId(), address.getOperationalAreaId()));
            EventBus.getDefault().post(address.getOperationalAreaId());
            BottomSheetBehavior.from(bottomSheetInternal).setHideable(true);
            BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_HIDDEN);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    private void confirmSelectedArea(View view) {
        // Nothing happens until a selection event or a loaded page has set address.
        if (address != null) {
            GuestUserHomeActivity.operationalArea = address;
            ((GuestUserHomeActivity) getContext()).onLocationUpdated();
            EventBus.getDefault().post(address.getOperationalAreaId());
            // The sheet must be made hideable before it can be moved to the hidden state.
            BottomSheetBehavior.from(bottomSheetInternal).setHideable(true);
            BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets paging and the search box so the next view starts again from page 1 with more
        // pages allowed.
        page = 1;
        binding.etSearch.setText("");
        canLoadNext = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is limited to the started period; a sticky area posted while stopped is
        // delivered on the next register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // The view model is created without any default creation extras, so no saved-state or
        // application arguments reach its factory.
        return CreationExtras.Empty.INSTANCE;
    }
}
