/*
 * Shows a bottom sheet that edits an existing shop's name, address and coverage area. When the
 * dialog shows, it fills the fields from the shop given to the constructor, pins the confirm
 * button to the sheet's bottom and requests a page of coverage areas. ShopEditObserver feeds
 * loaded and searched pages back through the static entry points into the shared list, while
 * scrolling near the end and typing in the search box request more. A sticky CoverageArea EventBus
 * event, received between onStart and onStop, sets the chosen area. Confirm sends an update map to
 * ShopViewModel, and a message-less update response hides the sheet and posts "updateShop".
 */
package asia.ifarmer.retailer.views.fragments.shopAddress;

import android.content.DialogInterface;
import android.os.Bundle;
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
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentDeliveryAddressBinding;
import asia.ifarmer.retailer.model.address.CoverageArea;
import asia.ifarmer.guest.model.address.ShopDetailsResponseDto;
import asia.ifarmer.guest.model.address.ShopListResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;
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

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ShopEditFromProfileBottomFragment extends BottomSheetDialogFragment implements View.OnFocusChangeListener{
    private CoverageAreasAdapter adapter;
    private CoverageAreasViewModel viewModel;
    private ShopViewModel shopViewModel;
    /**
     * Holds the last page's getNext() value, and the scroll listener asks for another page only
     * while it is true.
     */
    private boolean canLoadNext;
    private boolean isNew;
    private ArrayList<CoverageAreaNamesResponseDto.Datum>list = new ArrayList<>();

    public FragmentDeliveryAddressBinding binding;
    private LinearLayoutManager layoutManager;
    private View bottomSheetInternal;
    /**
     * Scratch values written by the scroll listener on each scroll.
     */
    int pastVisibleItems, visibleItemCount, totalItemCount;
    /**
     * Starts true, so scrolling requests nothing until the first page arrives. Each successful
     * load or search sets it false, and it goes back to true before every new request, which keeps
     * requests from piling up.
     */
    private boolean loading = true;
    /**
     * The page of the current listing or search, counted from 1; every change to the search text
     * resets it to 1.
     */
    private int page = 1;
    /**
     * Holds the area chosen through the EventBus event. While it is null, confirm sends the shop's
     * own area id, and loaded pages mark the shop's area as selected.
     */
    private CoverageArea address;
    private final ShopListResponseDto.Datum shop;

    public ShopEditFromProfileBottomFragment(ShopListResponseDto.Datum shop){
        this.shop=shop;
    }

    /**
     * Entry point used by ShopEditObserver branch 1 for search results.
     */
    public static void onCoverageAreasSearched(ShopEditFromProfileBottomFragment fragment, CoverageAreaNamesResponseDto responseDto) {
        fragment.applyCoverageAreasSearched(responseDto);
    }

    /**
     * Entry point used by ShopEditObserver branch 0 for plain area pages.
     */
    public static void onCoverageAreasLoaded(ShopEditFromProfileBottomFragment fragment, CoverageAreaNamesResponseDto responseDto) {
        fragment.applyCoverageAreasLoaded(responseDto);
    }

    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Gives view model factories no creation extras in place of the fragment's default ones.
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this fragment and initialised here, before onCreateView
        // observes their live data.
        viewModel = new ViewModelProvider(this).get(CoverageAreasViewModel.class);
        shopViewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        viewModel.init();
        shopViewModel.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDeliveryAddressBinding.inflate(inflater, container, false);
        binding.etShopAddress.setHorizontallyScrolling(false);
        binding.etShopAddress.setMaxLines(10);

        // The sheet container and coordinator are looked up when the dialog shows.
        // bottomSheetInternal is assigned only here, and the key, focus, click and update handlers
        // that use it depend on this having run.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                AppCompatDialog d = (BottomSheetDialog) dialog;
                bottomSheetInternal = d.findViewById(R.id.design_bottom_sheet);

                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) d.findViewById(R.id.coordinator);
                final FrameLayout flBottomSheet = (FrameLayout) d.findViewById(R.id.container);

                // Move the confirm button out of the scrolling content and pin it to the bottom of the sheet
                ((ViewGroup) binding.btConfirm.getParent()).removeView(binding.btConfirm);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                // The button height is copied from the host activity's toolbar, so the host must
                // be a DeliveryAddressActivity or this cast throws ClassCastException.
                params.height = ((DeliveryAddressActivity)getContext()).binding.toolbar.getHeight();

                // These margins are raw pixels, not dp.
                params.leftMargin = 50;
                params.rightMargin = 50;
                params.gravity = Gravity.BOTTOM;

                binding.btConfirm.setLayoutParams(params);
                // Adding the button as the last child draws it above the scrolling sheet content.
                flBottomSheet.addView(binding.btConfirm, flBottomSheet.getChildCount());
                // Peek height is llCo's measured height less 100 pixels; for example, 900 gives
                // 800.
                BottomSheetBehavior.from(bottomSheetInternal).setPeekHeight(binding.llCo.getMeasuredHeight()-100);

                // The fields are refilled from the shop every time the dialog shows.
                binding.etShopAddress.setText(shop.getAttributes().getAddress());
                binding.etShopName.setText(shop.getAttributes().getName());
                binding.tvAddress.setText(shop.getAttributes().getCoverageAreaName());

                // After the current layout pass, this measures the button and asks the coordinator
                // to lay out again so the sheet takes the pinned button into account.
                binding.btConfirm.post(new Runnable() {
                    @Override
                    public void run() {
                        flBottomSheet.getLayoutParams();

                        binding.btConfirm.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                        coordinatorLayout.requestLayout();
                    }
                });
                // The adapter and layout manager are created only here, so the list and scroll
                // handlers have no adapter until the first show.
                adapter = new CoverageAreasAdapter(getContext(), list, true);
                binding.rvCoverageAreas.setAdapter(adapter);
                layoutManager = new LinearLayoutManager(getContext());
                binding.rvCoverageAreas.setLayoutManager(layoutManager);
                binding.etSearch.getText().clear();
                // Requests the current page, which is 1 on the first show.
                viewModel.getCoverageAreas(page);

            }
        });

        // Back key handling: on key-up while the area list is visible, it switches back to the
        // address form and consumes the key. Key-down, and key-up on the form, return false, which
        // leaves back to the dialog's normal handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        if (binding.llRecyclerHolder.getVisibility() == View.VISIBLE){
                            binding.llRecyclerHolder.setVisibility(View.GONE);
                            binding.llAddressHolder.setVisibility(View.VISIBLE);
                            return true;
                        }
                    }
                    else {
                        return false;
                    }
                }
                return false;
            }
        });

        // Sets the root's minimum height to the display height less 100 pixels; for example, a
        // 2000-pixel display gives 1900.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        binding.llRoot.setMinimumHeight(height-100);

        // Both observers are bound to the view lifecycle. Branch 0 feeds applyCoverageAreasLoaded
        // and branch 1 feeds applyCoverageAreasSearched.
        viewModel.getCoverageAreasLiveData().observe(getViewLifecycleOwner(), new ShopEditObserver(this,0));
        viewModel.searchCoverageAreasLiveData().observe(getViewLifecycleOwner(), new ShopEditObserver(this,1));
        shopViewModel.updateShopLiveData().observe(getViewLifecycleOwner(), new Observer<ShopDetailsResponseDto>() {
            @Override
            public void onChanged(ShopDetailsResponseDto shopDetailsResponseDto) {
                // A null response, or one carrying a message, leaves the sheet open. Only a
                // message-less response hides it and posts the "updateShop" string to EventBus
                // subscribers.
                if (shopDetailsResponseDto==null) return;
                if (shopDetailsResponseDto.getResponseMsg() == null){
                    BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_HIDDEN);
                    EventBus.getDefault().post("updateShop");
                }

            }
        });

        // Pagination example: with 10 children visible, the first visible item at 38 and 50 items
        // in total, 10 + 38 = 48 is at least 47, so the next page is requested if canLoadNext is
        // true. Setting loading first blocks a second request until a response arrives. Non-blank
        // search text picks the search call, and otherwise the plain listing is used.
        binding.rvCoverageAreas.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!loading) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if (visibleItemCount + pastVisibleItems >= totalItemCount - 3) {
                        if (canLoadNext) {
                            loading = true;
                            page++;
                            if (binding.etSearch.getText().toString().trim().length() > 0) viewModel.searchCoverageAreas(page, binding.etSearch.getText().toString());
                            else viewModel.getCoverageAreas(page);
                        }
                    }
                }
            }
        });

        // Focus on any of these three fields expands the sheet through onFocusChange.
        binding.etSearch.setOnFocusChangeListener(this);
        binding.etShopName.setOnFocusChangeListener(this);
        binding.etShopAddress.setOnFocusChangeListener(this);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change restarts at page 1 with an empty list. Blank or
                // whitespace-only text switches back to the plain listing.
                page = 1;
                loading = true;
                list.clear();
                adapter.notifyDataSetChanged();
                if (s.toString().trim().length() != 0) viewModel.searchCoverageAreas(page, s.toString());
                else viewModel.getCoverageAreas(page);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The name is checked before the address, and whitespace-only text counts as
                // empty. The first empty field gets a toast and a 700 ms shake, and nothing is
                // sent.
                if (binding.etShopName.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getContext(), getString(R.string.give_shop_name), Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake)
                            .duration(700)
                            .playOn(binding.mcvShopName);
                }
                else if (binding.etShopAddress.getText().toString().trim().isEmpty()){
                    Toast.makeText(getContext(), getString(R.string.give_shop_address), Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake)
                            .duration(700)
                            .playOn(binding.mcvShopAddress);
                }
                else{
                    // Sends the untrimmed text. The area id comes from the chosen area if there is
                    // one, otherwise from the shop. Integer.parseInt throws NumberFormatException
                    // if the shop id is not numeric.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("name", binding.etShopName.getText().toString());
                    map.put("address", binding.etShopAddress.getText().toString());
                    if (address==null) map.put("coverage_area_id",shop.getAttributes().getCoverageAreaId()+"");
                    else map.put("coverage_area_id",address.getCoverageAreaId()+"");
                    shopViewModel.updateShop(map,Integer.parseInt(shop.getId()));
                }
            }
        });

        binding.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Runs the same checks as confirm before swapping the form for the area list and
                // expanding the sheet.
                if (binding.etShopName.getText().toString().trim().equals("")){
                    Toast.makeText(getContext(), R.string.give_shop_name, Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake)
                            .duration(700)
                            .playOn(binding.mcvShopName);
                }
                else if (binding.etShopAddress.getText().toString().trim().equals("")){
                    Toast.makeText(getContext(), R.string.give_shop_address, Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake)
                            .duration(700)
                            .playOn(binding.mcvShopAddress);
                }
                else{
                    binding.llAddressHolder.setVisibility(View.GONE);
                    binding.llRecyclerHolder.setVisibility(View.VISIBLE);
                    BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Appends the page, then, while no area has been picked, marks the first area in the whole
     * accumulated list whose id equals the shop's area and shows its name. Later pages rescan
     * earlier entries as well.
     */
    private void applyCoverageAreasLoaded(CoverageAreaNamesResponseDto responseDto) {
        // A null response, or one with a message, leaves the list untouched and loading still
        // true, so scrolling requests no more pages.
        if (responseDto == null) return;
        if (responseDto.getResponseMsg() == null) {
            list.addAll(responseDto.getData());
            loading = false;
            canLoadNext = responseDto.getNext();
            for (int i=0; i<list.size(); i++){
                if (address==null && list.get(i).getId()==shop.getAttributes().getCoverageAreaId()){
                    list.get(i).setSetSelected(true);
                    binding.tvAddress.setText(list.get(i).getNameBn());
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends a search page and updates paging state the same way as a plain load, but does not
     * mark the shop's area.
     */
    private void applyCoverageAreasSearched(CoverageAreaNamesResponseDto responseDto) {
        if (responseDto == null) return;
        if (responseDto.getResponseMsg() == null) {
            list.addAll(responseDto.getData());
            loading = false;
            canLoadNext = responseDto.getNext();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Because the subscription is sticky, a CoverageArea posted before onStart registers this
     * fragment is still delivered. Removing it afterwards keeps a later registration from
     * receiving it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDeliveryAddressSelected(CoverageArea address){
        EventBus.getDefault().removeStickyEvent(address);
        this.address=address;
        // Returns to the address form and shows the picked area's location in place of the list.
        binding.llAddressHolder.setVisibility(View.VISIBLE);
        binding.llRecyclerHolder.setVisibility(View.GONE);
        binding.tvAddress.setText(address.getLocation());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus matters; losing focus leaves the sheet as it is.
        if (hasFocus) BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events posted while the
        // fragment is stopped are missed, apart from sticky ones.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
