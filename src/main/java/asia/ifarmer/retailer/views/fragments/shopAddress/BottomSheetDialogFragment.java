/*
 * Shows a bottom sheet listing coverage areas, loaded page by page or through a text search, and
 * saves the one the user confirms. onCreateView wires the list, search box, scroll pager and
 * confirm button, and starts the first load. The static callbacks take the fragment instance and
 * the view model's responses, append results to the shared list and refresh the adapter. A
 * confirmed save stores the area in shared preferences, hides the sheet, notifies the host
 * activity and posts the operational area id on EventBus. setupRatio sizes the sheet when the
 * dialog is shown, and the slide callback then moves the confirm button as the sheet drags.
 */
package asia.ifarmer.retailer.views.fragments.shopAddress;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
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
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.views.fragments.shopAddress.BottomSheetLayoutRunnable;
import asia.ifarmer.guest.views.fragments.shopAddress.BottomSheetShowListener;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentBottomSheetDialogBinding;
import asia.ifarmer.retailer.model.address.CoverageArea;
import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.coverageAreas.CoverageAreasViewModel;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.adapters.shopAddress.CoverageAreasAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.lifecycle.ViewModelProvider;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * These are static, so every instance shares them; the slide callback uses whatever the most
     * recent setupRatio call stored.
     */
    private static int collapsedMargin, buttonHeight, expandedHeight;
    public FragmentBottomSheetDialogBinding binding;
    /**
     * Scratch values for the scroll pager, refreshed on each downward scroll.
     */
    int pastVisibleItems, visibleItemCount, totalItemCount;
    private CoverageAreasAdapter adapter;
    private CoverageAreasViewModel viewModel;
    /**
     * The adapter holds this same list instance, so the callbacks change it in place and then call
     * notifyDataSetChanged.
     */
    private ArrayList<CoverageAreaNamesResponseDto.Datum> list = new ArrayList<>();
    private int page = 1;
    /**
     * Starts true, so scrolling cannot request another page before the first response arrives.
     */
    private boolean loading = true;
    /**
     * Copied from the server's next flag; the pager stops asking for pages once it is false.
     */
    private boolean canLoadNext;
    private LinearLayoutManager layoutManager;
    private CoverageArea address;
    private ViewGroup.MarginLayoutParams buttonLayoutParams;
    private View bottomSheet;
    private int peekHeight;

    /**
     * Handles a page of coverage areas; a null response message means success. When shared
     * preferences hold a coverage area, it becomes the selection if none was picked, the first
     * list item with a matching id is marked selected, and confirm is enabled even if no item
     * matched.
     */
    public static void onCoverageAreasLoaded(BottomSheetDialogFragment bottomSheetDialogFragment, CoverageAreaNamesResponseDto s) {
        if (s != null) {
            if (s.getResponseMsg() == null) {
                bottomSheetDialogFragment.list.addAll(s.getData());
                bottomSheetDialogFragment.loading = false;
                bottomSheetDialogFragment.canLoadNext = s.getNext();
                if (Constants.getSharedPreferences().getCoverageArea() != null) {
                    if (bottomSheetDialogFragment.address == null) {
                        bottomSheetDialogFragment.address = Constants.getSharedPreferences().getCoverageArea();
                    }
                    for (int i = 0; i < bottomSheetDialogFragment.list.size(); i++) {
                        if (bottomSheetDialogFragment.list.get(i).getId() == bottomSheetDialogFragment.address.getCoverageAreaId()){
                            bottomSheetDialogFragment.list.get(i).setSetSelected(true);
                            break;
                        }
                    }
                    bottomSheetDialogFragment.binding.btConfirm.setEnabled(true);
                }
                bottomSheetDialogFragment.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Finds the behavior through the parent's CoordinatorLayout params and sets the peek height to
     * a third of the view's measured height, e.g. 1800 px gives 600 px.
     */
    public static void applyBottomSheetState(int state, View view) {
        BottomSheetBehavior<?> bottomSheetBehavior = (BottomSheetBehavior<?>) ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
        int mapTopMargin = view.getMeasuredHeight() / 3;
        bottomSheetBehavior.setPeekHeight(mapTopMargin);
        bottomSheetBehavior.setState(state);
    }

    /**
     * The body is read once as JSON for operational_area_id. That id is written onto the chosen
     * address before the address is persisted. The sheet is then hidden, and the host must be a
     * HomeV2Activity. An IOException or JSONException is only printed, leaving the sheet open and
     * nothing saved.
     */
    public static void onCoverageAreaSaved(BottomSheetDialogFragment bottomSheetDialogFragment, ResponseBody responseBodyResponse) {
        if (responseBodyResponse != null) {
            try {
                JSONObject object = new JSONObject(responseBodyResponse.string());
                bottomSheetDialogFragment.address.setOperationalAreaId(object.getInt("operational_area_id"));
                Constants.getSharedPreferences().setCoverageArea(bottomSheetDialogFragment.address);
                bottomSheetDialogFragment.setBottomSheetState(BottomSheetBehavior.STATE_HIDDEN);
                ((HomeV2Activity) bottomSheetDialogFragment.getContext()).onLocationUpdated();
                EventBus.getDefault().post(object.getInt("operational_area_id"));
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the selected area id as a string; without a selection it does nothing, matching the
     * confirm button's own click listener.
     */
    public static void onConfirmClicked(BottomSheetDialogFragment bottomSheetDialogFragment, View view) {
        if (bottomSheetDialogFragment.address != null) {
            bottomSheetDialogFragment.viewModel.setCoverageArea(bottomSheetDialogFragment.address.getCoverageAreaId() + "");
        }
    }

    /**
     * Passing -1 makes setupRatio use two thirds of the window height as the peek height.
     */
    public static void onDialogShown(BottomSheetDialogFragment bottomSheetDialogFragment, DialogInterface dialogInterface) {
        BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
        bottomSheetDialogFragment.setupRatio(d, -1);
    }

    /**
     * Same as a page load, except that nothing is preselected and confirm is not enabled here.
     */
    public static void onCoverageAreasSearched(BottomSheetDialogFragment bottomSheetDialogFragment, CoverageAreaNamesResponseDto s) {
        if (s != null) {
            if (s.getResponseMsg() == null) {
                bottomSheetDialogFragment.list.addAll(s.getData());
                bottomSheetDialogFragment.loading = false;
                bottomSheetDialogFragment.canLoadNext = s.getNext();
                bottomSheetDialogFragment.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The sheet fills the window height, and with ratio -1 it peeks at height/1.5. For example,
     * 2400 px gives a peek of 1600 px. With a 150 px button, the button's top margin becomes 1450
     * px, which puts it on the peeked sheet's bottom edge. The list's bottom margin works out to
     * the button height, so the last row is not hidden under the button. If the button has not
     * been laid out, getHeight is 0, and the NaN from 0/0 casts to 0.
     */
    private void setupRatio(BottomSheetDialog dialog, int ratio) {
        bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return;
        }
        buttonLayoutParams = (ViewGroup.MarginLayoutParams) binding.btConfirm.getLayoutParams();
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        expandedHeight = getBottomSheetDialogDefaultHeight();
        layoutParams.height = expandedHeight;
        if (ratio == -1)
            peekHeight = (int) (expandedHeight / 1.5);
        else
            peekHeight = expandedHeight;
        bottomSheet.setLayoutParams(layoutParams);
        BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
        BottomSheetBehavior.from(bottomSheet).setPeekHeight(peekHeight);
        BottomSheetBehavior.from(bottomSheet).setHideable(true);
        buttonHeight = binding.btConfirm.getHeight();
        collapsedMargin = peekHeight - buttonHeight;
        buttonLayoutParams.topMargin = collapsedMargin;
        binding.btConfirm.setLayoutParams(buttonLayoutParams);
        ViewGroup.MarginLayoutParams listLayoutParams = (ViewGroup.MarginLayoutParams) binding.rvCoverageAreas.getLayoutParams();
        listLayoutParams.bottomMargin = (int) ((float) buttonHeight / buttonHeight * buttonHeight);
        binding.rvCoverageAreas.setLayoutParams(listLayoutParams);
    }

    /**
     * Returns empty creation extras, so the view model factory gets no default arguments or
     * saved-state extras.
     */
    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener(this, 1));
        BottomSheetBehavior<?> behavior = ((BottomSheetDialog) dialog).getBehavior();
        com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
                new com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                        // The sheet can be dragged away only once a coverage area is stored, so a
                        // first-time user cannot dismiss it without choosing.
                        if (Constants.getSharedPreferences().getCoverageArea() == null)
                            ((BottomSheetDialog) dialog).getBehavior().setHideable(false);
                        else
                            ((BottomSheetDialog) dialog).getBehavior().setHideable(true);
                        // Keep the confirm button at the visible bottom edge while the sheet slides
                        if (slideOffset > 0) {
                            // The slide offset runs from 0 (collapsed) to 1 (expanded). With
                            // height 2400, button 150 and collapsed margin 1450, an offset of 0.5
                            // gives 800 × 0.5 + 1450 = 1850, and an offset of 1 gives 2250. This
                            // relies on setupRatio having set buttonLayoutParams first.
                            buttonLayoutParams.topMargin = (int) ((expandedHeight - buttonHeight - collapsedMargin) * slideOffset + collapsedMargin);
                        } else {
                            // A negative offset means the sheet is moving below collapsed toward
                            // hidden, so the button keeps its collapsed position.
                            buttonLayoutParams.topMargin = collapsedMargin;
                        }
                        binding.btConfirm.setLayoutParams(buttonLayoutParams);
                    }

                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {

                    }
                };
        behavior.addBottomSheetCallback(bottomSheetCallback);
        return dialog;
    }

    private int getBottomSheetDialogDefaultHeight() {
        return getWindowHeight();
    }

    /**
     * Requires the fragment to be attached to an Activity; returns the default display's full
     * height in pixels.
     */
    private int getWindowHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) requireContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Needs a non-null view; the state change is posted to the view's message queue instead of
     * being run at once.
     */
    private void setBottomSheetState(int state) {
        View view = getView();
        view.post(new BottomSheetLayoutRunnable(view, state, 1));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment and initialised before onCreateView registers its observers.
        viewModel = new ViewModelProvider(this).get(CoverageAreasViewModel.class);
        viewModel.init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentBottomSheetDialogBinding.inflate(inflater, container, false);
        adapter = new CoverageAreasAdapter(getContext(), list);
        binding.rvCoverageAreas.setAdapter(adapter);
        binding.rvCoverageAreas.setLayoutManager(layoutManager = new LinearLayoutManager(getContext()));
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again on recreation.
        viewModel.getCoverageAreasLiveData().observe(getViewLifecycleOwner(), new BottomSheetDialogObserver(this, 0));
        viewModel.searchCoverageAreasLiveData().observe(getViewLifecycleOwner(), new BottomSheetDialogObserver(this, 1));
        viewModel.setCoverageAreaLiveData().observe(getViewLifecycleOwner(), new BottomSheetDialogObserver(this, 2));
        binding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        binding.rvCoverageAreas.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if (!loading) {
                        // Loads the next page when the visible items reach within three of the
                        // end. For example, 8 visible from position 10 of 20 gives 18 ≥ 17, so
                        // page 2 is requested. Setting loading blocks repeat requests until a
                        // response clears it.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount - 3 && canLoadNext) {
                            loading = true;
                            page++;
                            // Non-empty search text keeps paging through search results instead of
                            // the full list.
                            if (binding.etSearch.getText().toString().length() > 0)
                                viewModel.searchCoverageAreas(page, binding.etSearch.getText().toString());
                            else
                                viewModel.getCoverageAreas(page);
                        }
                    }
                }
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any edit restarts from page 1 with an empty list, using a plain load when the
                // box is empty and a search otherwise.
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                if (charSequence.toString().length() == 0)
                    viewModel.getCoverageAreas(page);
                else
                    viewModel.searchCoverageAreas(page, charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.btConfirm.setOnClickListener(view -> {
            if (address != null) {
                viewModel.setCoverageArea(address.getCoverageAreaId() + "");
            }
        });
        // Requests the first page each time the view is created.
        viewModel.getCoverageAreas(page);
        return binding.getRoot();
    }

    /**
     * A sticky event, removed on receipt so it is not delivered again at the next onStart
     * registration. It arrives on the main thread and needs a live binding to enable the button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDeliveryAddressSelected(CoverageArea address) {
        EventBus.getDefault().removeStickyEvent(address);
        this.address = address;
        binding.btConfirm.setEnabled(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets paging state so a recreated view starts over from page 1 with paging allowed.
        page = 1;
        binding.etSearch.setText("");
        canLoadNext = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so a sticky selection posted while stopped
        // is delivered on the next start.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

}
