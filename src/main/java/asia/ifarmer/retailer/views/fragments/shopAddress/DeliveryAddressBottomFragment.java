/*
 * Shows a bottom-sheet dialog for entering a shop's name, street address and delivery coverage
 * area, then creates or updates the shop through ShopViewModel. Each time the dialog shows, it
 * prefills the fields from the saved shop address unless isNew is set, moves the confirm button to
 * the bottom of the sheet container and requests a page of coverage areas. The coverage list pages
 * in on scroll and restarts on each search text change. Both coverage LiveData streams append into
 * one shared list behind the adapter, gated by the loading and canLoadNext flags. A chosen area
 * arrives as a sticky EventBus CoverageArea while the fragment is registered between onStart and
 * onStop, and a successful add or update hides the sheet and posts a result event.
 */
package asia.ifarmer.retailer.views.fragments.shopAddress;

import androidx.lifecycle.Observer;
import android.content.DialogInterface;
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

import asia.ifarmer.retailer.R;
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

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the focus listener for the search, shop name and shop address fields, so focusing any of
 * them expands the sheet.
 */
public class DeliveryAddressBottomFragment extends BottomSheetDialogFragment implements View.OnFocusChangeListener {

    /**
     * Set in onCreateView; it stays null until the view is inflated.
     */
    public FragmentDeliveryAddressBinding binding;

    /**
     * These static entry points forward a response to the given fragment's private handler; the
     * fragment's own observers call the handlers directly through method references.
     */
    static void onCoverageAreaNamesLoaded(DeliveryAddressBottomFragment fragment, CoverageAreaNamesResponseDto dto) {
        fragment.handleCoverageAreaNames(dto);
    }

    static void onCoverageAreaSearchResult(DeliveryAddressBottomFragment fragment, CoverageAreaNamesResponseDto dto) {
        fragment.handleCoverageAreaSearch(dto);
    }

    static void onShopAddedResult(DeliveryAddressBottomFragment fragment, ShopDetailsResponseDto dto) {
        fragment.handleShopAdded(dto);
    }

    static void onShopUpdatedResult(DeliveryAddressBottomFragment fragment, ShopDetailsResponseDto dto) {
        fragment.handleShopUpdated(dto);
    }

    /**
     * A null response is ignored. A non-null response message is treated as a failure and changes
     * nothing, so loading stays true and the scroll listener will not ask for another page.
     */
    private void handleCoverageAreaNames(CoverageAreaNamesResponseDto dto) {
        if (dto == null) return;
        if (dto.getResponseMsg() == null) {
            list.addAll(dto.getData());
            loading = false;
            canLoadNext = dto.getNext();

            Constants.getSharedPreferences().getCoverageArea();

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends into the same list as the unfiltered load; the text watcher clears that list before
     * the first search page, so results from the two streams are not mixed.
     */
    private void handleCoverageAreaSearch(CoverageAreaNamesResponseDto dto) {
        if (dto == null) return;
        if (dto.getResponseMsg() == null) {
            list.addAll(dto.getData());
            loading = false;
            canLoadNext = dto.getNext();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * On success the sheet is hidden and the plain string "newShopAdded" is posted, so subscribers
     * for String events learn a shop was created.
     */
    private void handleShopAdded(ShopDetailsResponseDto dto) {
        if (dto == null) return;
        if (dto.getResponseMsg() == null) {

            // The behavior does not accept STATE_HIDDEN unless hideable is on, so this has to be
            // set before the state change.
            BottomSheetBehavior.from(bottomSheetInternal).setHideable(true);
            BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_HIDDEN);

            EventBus.getDefault().post( "newShopAdded" );
        }
    }

    /**
     * Unlike the add path, this posts the response object itself, so subscribers receive the
     * updated shop details.
     */
    private void handleShopUpdated(ShopDetailsResponseDto dto) {
        if (dto == null) return;
        if (dto.getResponseMsg() == null) {

            BottomSheetBehavior.from(bottomSheetInternal).setHideable(true);
            BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_HIDDEN);

            EventBus.getDefault().post( dto );
        }
    }

    /**
     * One list owned by this fragment and handed to every adapter instance; responses append to it
     * and a search change clears it.
     */
    private ArrayList<CoverageAreaNamesResponseDto.Datum> list = new ArrayList<>();
    private CoverageAreasViewModel viewModel;
    private ShopViewModel shopViewModel;
    private CoverageAreasAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Starts true so the scroll listener does nothing until the first page has arrived.
     */
    private boolean loading = true;
    /**
     * Copied from the response's next flag; when false, scrolling to the end requests nothing
     * more.
     */
    private boolean canLoadNext;
    /**
     * Scratch values the scroll listener refreshes from the layout manager on each scroll event.
     */
    int pastVisibleItems, visibleItemCount, totalItemCount;
    /**
     * One-based page number, incremented for each scroll fetch and reset to 1 whenever the search
     * text changes.
     */
    private int page = 1;
    /**
     * Set through setIsNewAddress. It chooses between addShop and updateShop, skips the prefill
     * and is passed to the adapter.
     */
    private boolean isNew;

    /**
     * ViewModels here are created with empty creation extras, so the provider passes no extra
     * entries to their factories.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * The sheet view found in onShow. It is null before the dialog first shows; onFocusChange
     * checks for that, the other users do not.
     */
    private View bottomSheetInternal;

    /**
     * Both ViewModels are scoped to this fragment and initialised once per fragment creation,
     * before any observer is attached in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        binding.etShopAddress.setMaxLines( 10 );

        // This setup runs on every show of the dialog, so prefilling, button placement, adapter
        // creation and the coverage request all repeat.
        getDialog().setOnShowListener(
                new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(final DialogInterface dialog) {
                        BottomSheetDialog d = (BottomSheetDialog) dialog;
                        bottomSheetInternal = d.findViewById(R.id.design_bottom_sheet);

                        // Edit mode with a saved shop copies its area, name and address into the
                        // form; otherwise the form starts empty.
                        if(Constants.getSharedPreferences().getShopAddress() != null && !isNew){
                            address = new CoverageArea(
                                    Constants.getSharedPreferences().getShopAddress().getCoverageAreaName(),
                                    Constants.getSharedPreferences().getShopAddress().getCoverageAreaId(),
                                    Constants.getSharedPreferences().getShopAddress().getOperationalAreaId()
                            );

                            binding.etShopName.setText( Constants.getSharedPreferences().getShopAddress().getName() );
                            binding.etShopAddress.setText( Constants.getSharedPreferences().getShopAddress().getAddress() );
                            binding.tvAddress.setText( Constants.getSharedPreferences().getShopAddress().getCoverageAreaName() );
                        }else{
                            // With no area selected, the confirm button refuses to submit until
                            // one is picked.
                            address = null;

                            binding.etShopName.setText("");
                            binding.etShopAddress.setText("");
                        }

                        CoordinatorLayout coordinatorLayout = d.findViewById(R.id.coordinator);
                        FrameLayout bottomSheet = d.findViewById(R.id.container);

                        // detach the confirm button from its layout
                        ViewGroup btContainer = (ViewGroup) binding.btConfirm.getParent();
                        // A view can have only one parent, so it must be removed here or the
                        // addView into the sheet container below would throw.
                        btContainer.removeView(binding.btConfirm);

                        // now we can set the layout params
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The button takes the height of the host activity's toolbar; the cast
                        // requires the host to be OrderedProductV2Activity.
                        params.height = ((OrderedProductV2Activity) getActivity()).binding.toolbar.getHeight();
                        params.leftMargin = 50;
                        params.rightMargin = 50;
                        params.gravity = Gravity.BOTTOM;

                        // place the button at the bottom of the sheet
                        binding.btConfirm.setLayoutParams(params);

                        // and now you can add it to the container
                        bottomSheet.addView(binding.btConfirm, bottomSheet.getChildCount());

                        // Collapsed sheet shows llCo's measured height less 100 px, for example
                        // 900 px when llCo measures 1000.
                        BottomSheetBehavior.from( bottomSheetInternal ).setPeekHeight(binding.llCo.getMeasuredHeight() - 100);


                        // Posted so it runs after the current layout pass: the moved button is
                        // measured and the coordinator laid out again so the button appears at the
                        // bottom.
                        binding.btConfirm.post(new Runnable() {
                            @Override
                            public void run() {
                                bottomSheet.getLayoutParams();

                                binding.btConfirm.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                                coordinatorLayout.requestLayout();
                            }
                        });

                        binding.etSearch.getText().clear();
                        // A fresh adapter over the shared list each time the dialog shows, told
                        // whether this is a new shop.
                        adapter = new CoverageAreasAdapter(getContext(), list, isNew);
                        binding.rvCoverageAreas.setAdapter(adapter);
                        layoutManager = new LinearLayoutManager( getContext() );
                        binding.rvCoverageAreas.setLayoutManager( layoutManager );
                        // Requests whatever page number is current; the response appends through
                        // handleCoverageAreaNames.
                        viewModel.getCoverageAreas( page );
                    }
                }
        );

        // Screen height in pixels; on a 2000 px screen the root's minimum height becomes 1900 px.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;

        // root is kept 100px shorter than the screen
        binding.llRoot.setMinimumHeight(height - 100);

        // Observers use the view lifecycle owner, so they stop delivering once this view is
        // destroyed.
        viewModel.getCoverageAreasLiveData().observe(getViewLifecycleOwner(), (Observer<CoverageAreaNamesResponseDto>) this::handleCoverageAreaNames);
        viewModel.searchCoverageAreasLiveData().observe(getViewLifecycleOwner(), (Observer<CoverageAreaNamesResponseDto>) this::handleCoverageAreaSearch);
        shopViewModel.addShopLiveData().observe(getViewLifecycleOwner(), (Observer<ShopDetailsResponseDto>) this::handleShopAdded);
        shopViewModel.updateShopLiveData().observe(getViewLifecycleOwner(), (Observer<ShopDetailsResponseDto>) this::handleShopUpdated);

        // Loads the next page near the end: with 20 items loaded, 6 visible and the first visible
        // at position 12, 6 + 12 = 18 is at least 20 - 3 = 17, so the next page is requested if
        // canLoadNext.
        binding.rvCoverageAreas.addOnScrollListener( new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!loading) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if ((visibleItemCount + pastVisibleItems) >= (totalItemCount - 3 )) {
                        if (canLoadNext) {
                            loading = true;
                            page++;

                            // A non-empty search box makes paging continue the search query rather
                            // than the unfiltered list.
                            if( binding.etSearch.getText().toString().length() > 0){
                                viewModel.searchCoverageAreas(page, binding.etSearch.getText().toString());
                            }else{
                                viewModel.getCoverageAreas( page );
                            }
                        }
                    }
                }
            }
        } );

        // Any of these fields gaining focus expands the sheet, so the keyboard does not cover a
        // half-open sheet.
        binding.etSearch.setOnFocusChangeListener(this);
        binding.etShopName.setOnFocusChangeListener(this);
        binding.etShopAddress.setOnFocusChangeListener(this);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke restarts at page 1 and empties the list. Setting loading blocks
                // scroll paging until the new first page arrives.
                page = 1;
                loading = true;
                list.clear();
                adapter.notifyDataSetChanged();

                if( s.toString().length() != 0 ){
                    viewModel.searchCoverageAreas(page, s.toString());
                }else{
                    viewModel.getCoverageAreas( page );
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Checks run in order: shop name, street address, then coverage area. Each failure shows a
        // toast and shakes the matching card for 700 ms.
        binding.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.etShopName.getText().toString().trim().isEmpty()){
                    Toast.makeText(getContext(), getString(R.string.give_shop_name), Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake).duration(700).playOn(binding.mcvShopName);
                }else if (binding.etShopAddress.getText().toString().trim().isEmpty()){
                    Toast.makeText(getContext(), getString(R.string.give_shop_address), Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake).duration(700).playOn(binding.mcvShopAddress);
                }else if( address != null){
                    HashMap<String, String> shop = new HashMap<>();
                    shop.put("name", binding.etShopName.getText().toString());
                    shop.put("address", binding.etShopAddress.getText().toString());
                    // The numeric area id is turned into a string by concatenation because the
                    // payload map holds only strings.
                    shop.put("coverage_area_id",( address.getCoverageAreaId() + "" ) );
                    if( isNew ) shopViewModel.addShop( shop );
                    else shopViewModel.updateShop( shop, Constants.getSharedPreferences().getShopAddress().getId() );
                }else{
                    Toast.makeText(getContext(), getString(R.string.select_delivery_area), Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake).duration(700).playOn(binding.mcvArea);
                }
            }
        });


        // The area picker opens only after name and address are filled in; it swaps the address
        // holder for the list and expands the sheet.
        binding.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( binding.etShopName.getText().toString().trim().equals("") ){
                    Toast.makeText(getContext(), R.string.give_shop_name, Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake).duration(700).playOn(binding.mcvShopName);
                }else if( binding.etShopAddress.getText().toString().trim().equals("") ){
                    Toast.makeText(getContext(), R.string.give_shop_address, Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake).duration(700).playOn(binding.mcvShopAddress);
                } else{
                    binding.llAddressHolder.setVisibility(View.GONE);
                    binding.llRecyclerHolder.setVisibility(View.VISIBLE);
                    BottomSheetBehavior.from( bottomSheetInternal ).setState( BottomSheetBehavior.STATE_EXPANDED );
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Selected coverage area, from the saved shop or from onDeliveryAddressSelected; null means
     * none chosen yet.
     */
    private CoverageArea address;

    /**
     * Sticky, so an area posted before registration is still delivered when onStart registers;
     * removing it stops the same area being redelivered on the next registration. Delivery is on
     * the main thread because views are updated.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDeliveryAddressSelected(CoverageArea address) {
        EventBus.getDefault().removeStickyEvent(address);
        this.address = address;

        binding.llAddressHolder.setVisibility(View.VISIBLE);
        binding.llRecyclerHolder.setVisibility(View.GONE);
        binding.tvAddress.setText( address.getLocation() );
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Reacts only to gaining focus; the null check covers focus that arrives before the dialog
        // has shown.
        if( b && bottomSheetInternal != null )
            BottomSheetBehavior.from( bottomSheetInternal ).setState( BottomSheetBehavior.STATE_EXPANDED );
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here pairs with the unregister in onStop, so events reach this fragment only
        // while it is started.
        EventBus.getDefault().register( this );
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Must be called before the dialog shows, since onShow reads the flag; true means a new shop
     * will be created.
     */
    public void setIsNewAddress(boolean isNew) {
        this.isNew = isNew;
    }
}
