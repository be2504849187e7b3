/*
 * Shows a bottom sheet where the user enters a shop name and street address, picks a delivery
 * coverage area from a paged, searchable list, and then adds a new shop or updates the saved one.
 * onCreate gets two fragment-scoped view models. onCreateView observes four LiveData streams, each
 * through a DeliveryAddressBottomObserver given this fragment and its own index; the
 * package-private load and handle methods take the matching response types. The list field is
 * shared with the adapter and filled in place, page by page. The chosen area arrives over EventBus
 * while the fragment is registered, between onStart and onStop.
 */
package asia.ifarmer.guest.views.fragments.shopAddress;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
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
import asia.ifarmer.retailer.views.activities.demandRequest.OrderedProductV2Activity;
import asia.ifarmer.retailer.views.adapters.shopAddress.CoverageAreasAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.lifecycle.ViewModelProvider;
import com.karumi.dexter.R;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Implements the focus listener so that focusing any of the three text fields expands the sheet.
 */
public class DeliveryAddressBottomFragment extends BottomSheetDialogFragment implements View.OnFocusChangeListener {
    private CoverageAreasAdapter adapter;
    public FragmentDeliveryAddressBinding binding;
    /**
     * The same instance is handed to the adapter, so it is only ever appended to or cleared, never
     * replaced; otherwise the adapter would stop seeing updates.
     */
    private ArrayList<CoverageAreaNamesResponseDto.Datum> list = new ArrayList<>();
    private CoverageAreasViewModel viewModel;
    private ShopViewModel shopViewModel;
    private LinearLayoutManager layoutManager;
    /**
     * loading starts true, so scroll paging stays off until the first page arrives; canLoadNext
     * mirrors the last response's next flag.
     */
    private boolean loading = true, canLoadNext;
    /**
     * Scratch values rewritten on each scroll event; they only feed the near-end check in
     * onScrolled.
     */
    int pastVisibleItems, visibleItemCount, totalItemCount;
    /**
     * Page numbers start at 1, rise by one per scroll-triggered load, and return to 1 whenever the
     * search text changes.
     */
    private int page = 1;

    /**
     * Stays null until the dialog's show listener finds the sheet view, which is why onFocusChange
     * checks it.
     */
    private View bottomSheetInternal;
    /**
     * The chosen coverage area; while it is null, confirm refuses to submit and shakes the area
     * card.
     */
    private CoverageArea address;

    /**
     * True submits through addShop; false updates the shop saved in preferences and prefills the
     * form from it.
     */
    private boolean isNew;

    /**
     * Gives view-model factories an empty set of creation extras instead of the fragment's
     * defaults.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Pages whose response carries any message are dropped, and loading then stays true, so
     * scrolling asks for no more pages until a later query succeeds.
     */
    void loadCoverageAreas(CoverageAreaNamesResponseDto data) {
        if (data == null) return;
        if (data.getResponseMsg() == null) {
            list.addAll(data.getData());
            loading = false;
            canLoadNext = data.getNext();
            Constants.getSharedPreferences().getCoverageArea();
            // The adapter exists only after the dialog has shown, so a page that arrives earlier
            // is still kept in the list.
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends search results the same way; for page 1 the text watcher has already cleared the
     * list.
     */
    void loadSearchCoverageAreas(CoverageAreaNamesResponseDto data) {
        if (data == null) return;
        if (data.getResponseMsg() == null) {
            list.addAll(data.getData());
            loading = false;
            canLoadNext = data.getNext();
            adapter.notifyDataSetChanged();
        }
    }

    void handleShopAdded(ShopDetailsResponseDto data) {
        if (data == null) return;
        if (data.getResponseMsg() == null) {
            // The sheet is made hideable first, because the behavior does not accept the hidden
            // state otherwise.
            BottomSheetBehavior.from(bottomSheetInternal).setHideable(true);
            BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_HIDDEN);
            // Posts a plain string event; subscribers elsewhere must match on that string.
            EventBus.getDefault().post("newShopAdded");
        }
    }

    void handleShopUpdated(ShopDetailsResponseDto data) {
        if (data == null) return;
        if (data.getResponseMsg() == null) {
            BottomSheetBehavior.from(bottomSheetInternal).setHideable(true);
            BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_HIDDEN);
            // Unlike the add path, posts the response object itself as the event.
            EventBus.getDefault().post(data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are created and initialised here, before onCreateView observes their
        // LiveData.
        viewModel = new ViewModelProvider(this).get(CoverageAreasViewModel.class);
        shopViewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        viewModel.init();
        shopViewModel.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentDeliveryAddressBinding.inflate(inflater, container, false);

        // Lets the address field wrap onto up to 10 lines instead of scrolling sideways.
        binding.etShopAddress.setHorizontallyScrolling(false);
        binding.etShopAddress.setMaxLines(10);

        // Runs once the dialog is on screen, because the sheet view, coordinator and container can
        // only be found then.
        getDialog().setOnShowListener(dialog -> {

            bottomSheetInternal = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            // Prefills only when editing a saved shop; a new shop or no saved shop gets empty
            // fields and no area.
            if (Constants.getSharedPreferences().getShopAddress() != null && !isNew){
                address = new CoverageArea(Constants.getSharedPreferences().getShopAddress().getCoverageAreaName(), Constants.getSharedPreferences().getShopAddress().getCoverageAreaId(), Constants.getSharedPreferences().getShopAddress().getOperationalAreaId());
                binding.etShopName.setText(Constants.getSharedPreferences().getShopAddress().getName());
                binding.etShopAddress.setText(Constants.getSharedPreferences().getShopAddress().getAddress());
                binding.tvAddress.setText(Constants.getSharedPreferences().getShopAddress().getCoverageAreaName());
            }else {
                address = null;
                binding.etShopName.setText("");
                binding.etShopAddress.setText("");
            }

            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ((BottomSheetDialog)dialog).findViewById(R.id.coordinator);
            FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog)dialog).findViewById(R.id.container);
            // Move the confirm button into the dialog container so it stays pinned to the bottom
            ViewGroup viewGroup = (ViewGroup)binding.btConfirm.getParent();
            viewGroup.removeView(binding.btConfirm);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            OrderedProductV2Activity mainActivity;
            mainActivity = (OrderedProductV2Activity) getActivity();
            // The cast means the host activity must be OrderedProductV2Activity; the button takes
            // the height its toolbar has at show time.
            params.height = mainActivity.binding.toolbar.getHeight();
            params.leftMargin = 50;
            params.rightMargin = 50;
            params.gravity = Gravity.BOTTOM;

            binding.btConfirm.setLayoutParams(params);
            // Added as the last child so it is drawn above the sheet content.
            frameLayout.addView(binding.btConfirm, frameLayout.getChildCount());

            // The sheet peeks at the form layout's measured height less 100 px.
            BottomSheetBehavior.from(bottomSheetInternal).setPeekHeight(binding.llCo.getMeasuredHeight() - 100);

            // Posted so the button is measured and the coordinator laid out again after the
            // current layout pass, once the reparented button is attached.
            binding.btConfirm.post(() -> {
                frameLayout.getLayoutParams();
                binding.btConfirm.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                coordinatorLayout.requestLayout();
            });

            // Built here rather than earlier, so the first page below is requested only after the
            // adapter exists.
            adapter = new CoverageAreasAdapter(getContext(), list, isNew);
            binding.rvCoverageAreas.setAdapter(adapter);
            layoutManager = new LinearLayoutManager(getContext());
            binding.rvCoverageAreas.setLayoutManager(layoutManager);

            viewModel.getCoverageAreas(page);
        });
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Keeps the root at least the screen height less 100 px; a 2000 px screen gives 1900 px.
        int height = displayMetrics.heightPixels;
        binding.llRoot.setMinimumHeight(height - 100);

        viewModel.getCoverageAreasLiveData().observe(getViewLifecycleOwner(), new DeliveryAddressBottomObserver(this, 0));

        viewModel.searchCoverageAreasLiveData().observe(getViewLifecycleOwner(), new DeliveryAddressBottomObserver(this, 1));

        shopViewModel.addShopLiveData().observe(getViewLifecycleOwner(), new DeliveryAddressBottomObserver(this, 2));

        shopViewModel.updateShopLiveData().observe(getViewLifecycleOwner(), new DeliveryAddressBottomObserver(this, 3));

        binding.rvCoverageAreas.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if(!loading) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    // With 20 items, first visible position 14 and 4 visible, 14 + 4 = 18 ≥ 20 − 3
                    // = 17, so the next page loads if the server reported one.
                    if ((visibleItemCount + pastVisibleItems) >= (totalItemCount - 3) && canLoadNext) {
                        // Set before the request, so later scroll events cannot ask for the same
                        // page twice.
                        loading = true;
                        page++;
                        // Later pages follow the current mode: search while the box holds
                        // any text, otherwise the full list.
                        if (binding.etSearch.getText().toString().length() > 0)
                            viewModel.searchCoverageAreas(page, binding.etSearch.getText().toString());
                        else viewModel.getCoverageAreas(page);
                    }
                }
            }
        });

        binding.etSearch.setOnFocusChangeListener(this);
        binding.etShopName.setOnFocusChangeListener(this);
        binding.etShopAddress.setOnFocusChangeListener(this);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit restarts from page 1 with an empty list; clearing the box reloads the
                // full list.
                page = 1;
                loading = true;
                list.clear();
                adapter.notifyDataSetChanged();
                if (s.toString().length() != 0) viewModel.searchCoverageAreas(page, s.toString());
                else viewModel.getCoverageAreas(page);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, name, address, area, and only the first failure is
                // reported.
                if (binding.etShopName.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getContext(), getString(asia.ifarmer.retailer.R.string.give_shop_name), Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake).duration(700).playOn(binding.mcvShopName);
                } else if (binding.etShopAddress.getText().toString().trim().isEmpty()){
                    Toast.makeText(getContext(), getString(asia.ifarmer.retailer.R.string.give_shop_address), Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake).duration(700).playOn(binding.mcvShopAddress);
                } else if (address != null){
                    HashMap<String, String> params = new HashMap<>();
                    params.put("name", binding.etShopName.getText().toString());
                    params.put("address", binding.etShopAddress.getText().toString());
                    // The area id is sent as a string, like the other form values.
                    params.put("coverage_area_id", address.getCoverageAreaId() + "");
                    if (isNew) shopViewModel.addShop(params);
                    else shopViewModel.updateShop(params, Constants.getSharedPreferences().getShopAddress().getId());
                } else {
                    Toast.makeText(getContext(), getString(asia.ifarmer.retailer.R.string.select_delivery_area), Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake).duration(700).playOn(binding.mcvArea);
                }
            }
        });

        binding.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the area list needs a name and an address first, so the form cannot be
                // left half empty.
                if (binding.etShopName.getText().toString().trim().equals("")){
                    Toast.makeText(getContext(), asia.ifarmer.retailer.R.string.give_shop_name, Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake).duration(700).playOn(binding.mcvShopName);
                } else if (binding.etShopAddress.getText().toString().trim().equals("")){
                    Toast.makeText(getContext(), asia.ifarmer.retailer.R.string.give_shop_address, Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake).duration(700).playOn(binding.mcvShopAddress);
                } else {
                    binding.llAddressHolder.setVisibility(View.GONE);
                    binding.llRecyclerHolder.setVisibility(View.VISIBLE);
                    // Swaps the form for the list and expands the sheet so the list has full
                    // height.
                    BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Being sticky, an area posted before registration is still delivered when onStart registers;
     * it is handled on the main thread, since it touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDeliveryAddressSelected(CoverageArea coverageArea) {
        address = coverageArea;
        // Brings back the form and hides the list, undoing the swap made when tvAddress was
        // tapped.
        binding.llAddressHolder.setVisibility(View.VISIBLE);
        binding.llRecyclerHolder.setVisibility(View.GONE);
        binding.tvAddress.setText(coverageArea.getLocation());
    }

    /**
     * Read when the sheet is shown and on confirm, so it must be called before the dialog is
     * shown.
     */
    public void setIsNewAddress(boolean is){
        isNew = is;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && bottomSheetInternal != null) BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregistering in onStop, so events reach the sheet only
        // while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
