/*
 * Bottom sheet for editing an existing shop's name, address and coverage area. When shown, it pins
 * the confirm button to the sheet's bottom edge, fills the fields from the given shop and requests
 * page 1 of coverage areas. A scroll listener and a search field then load more pages into one
 * shared list. The form and the area list swap visibility, and a chosen area arrives as a sticky
 * CoverageArea event while the fragment is started. Confirm sends the edited values to the shop
 * view model; a successful update hides the sheet and posts "updateShop".
 */
package asia.ifarmer.guest.views.fragments.shopAddress;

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
import androidx.lifecycle.viewmodel.CreationExtras;
import com.karumi.dexter.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ShopEditFromProfileBottomFragment extends BottomSheetDialogFragment implements View.OnFocusChangeListener {

    /**
     * Supplies the initial field values, the fallback coverage area id and the id passed to
     * updateShop.
     */
    private final ShopListResponseDto.Datum shop;

    public ShopEditFromProfileBottomFragment(ShopListResponseDto.Datum shop) {
        this.shop = shop;
    }

    /**
     * Stays null until a CoverageArea event arrives. While it is null, confirm falls back to the
     * shop's own area id, and the loaded-list handler marks that area as selected.
     */
    private CoverageArea address;
    private ShopViewModel shopViewModel;
    /**
     * Set only when the dialog shows. The focus, click and update handlers reach the sheet through
     * it, so they depend on onShow having run first.
     */
    private View bottomSheetInternal;

    /**
     * Gives view model creation no extras from this fragment, such as its arguments.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    private CoverageAreasViewModel viewModel;
    /**
     * Backing list of the adapter. Both result handlers append to it and the search watcher clears
     * it, so it holds every page loaded since the last query change.
     */
    private ArrayList<CoverageAreaNamesResponseDto.Datum> list = new ArrayList<>();
    private CoverageAreasAdapter adapter;
    /**
     * Starts true so scrolling requests nothing before the first page arrives. It is set true when
     * a page is requested and false when a successful response is appended.
     */
    private boolean loading = true;
    /**
     * Copied from the response's next flag; while it is false, scrolling requests no more pages.
     */
    private boolean canLoadNext;
    int visibleItemCount, totalItemCount, pastVisibleItems;
    /**
     * Last requested page, counted from 1. It is reset to 1 on every search text change and
     * incremented before each scroll-triggered request.
     */
    private int page = 1;
    private LinearLayoutManager layoutManager;
    public FragmentDeliveryAddressBinding binding;

    private boolean isNew;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this fragment and initialised here, before onCreateView
        // attaches observers to their LiveData.
        viewModel = new ViewModelProvider(this).get(CoverageAreasViewModel.class);
        shopViewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        viewModel.init();
        shopViewModel.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDeliveryAddressBinding.inflate(inflater, container, false);

        // Lets the address wrap onto up to ten lines instead of scrolling sideways.
        binding.etShopAddress.setHorizontallyScrolling(false);
        binding.etShopAddress.setMaxLines(10);

        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

                bottomSheetInternal = d.findViewById(R.id.design_bottom_sheet);

                CoordinatorLayout coordinatorLayout = d.findViewById(R.id.coordinator);
                FrameLayout bottomSheet = d.findViewById(R.id.container);

                // Move the confirm button out of the scrolling content so it stays pinned to the bottom of the sheet
                ((ViewGroup) binding.btConfirm.getParent()).removeView(binding.btConfirm);
                // The button height is taken from the toolbar of DeliveryAddressActivity, so any
                // other host throws ClassCastException. The side margins are 50 pixels each.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = ((DeliveryAddressActivity) getContext()).binding.toolbar.getHeight();
                params.leftMargin = 50;
                params.rightMargin = 50;
                params.gravity = Gravity.BOTTOM;

                binding.btConfirm.setLayoutParams(params);

                // Added as the container's last child so it draws above the sheet content, and
                // BOTTOM gravity keeps it at the lower edge.
                bottomSheet.addView(binding.btConfirm, bottomSheet.getChildCount());

                BottomSheetBehavior b = BottomSheetBehavior.from(bottomSheetInternal);
                // Example: if llCo measures 900 px, the collapsed sheet shows 800 px.
                b.setPeekHeight(binding.llCo.getMeasuredHeight() - 100);

                binding.etShopAddress.setText(shop.getAttributes().getAddress());
                binding.etShopName.setText(shop.getAttributes().getName());
                binding.tvAddress.setText(shop.getAttributes().getCoverageAreaName());

                // Posted so the measure runs after the button is attached. requestLayout then
                // makes the coordinator place the sheet with the button included.
                binding.btConfirm.post(new Runnable() {
                    @Override
                    public void run() {
                        bottomSheet.getLayoutParams();
                        binding.btConfirm.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        coordinatorLayout.requestLayout();
                    }
                });

                // Adapter and layoutManager stay null until the dialog shows, and the search
                // watcher and scroll listener both expect them to exist.
                adapter = new CoverageAreasAdapter(getContext(), list, true);

                binding.rvCoverageAreas.setAdapter(adapter);

                layoutManager = new LinearLayoutManager(getContext());
                binding.rvCoverageAreas.setLayoutManager(layoutManager);
                // Requests page 1. Because loading is still true from its initial value, scrolling
                // cannot send a second request before this one returns.
                viewModel.getCoverageAreas(page);
            }
        });

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the release of Back is handled, so one press gives one action. While the
                // area list is visible, Back returns to the form; returning false otherwise lets
                // the dialog handle the key as usual.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_DOWN) {
                    if (binding.llRecyclerHolder.getVisibility() == View.VISIBLE) {
                        binding.llRecyclerHolder.setVisibility(View.GONE);
                        binding.llAddressHolder.setVisibility(View.VISIBLE);
                        return true;
                    }
                }
                return false;

            }
        });


        // The minimum root height is the screen height minus 100 px; for example, a 2000 px screen
        // gives 1900 px.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        binding.llRoot.setMinimumHeight(height - 100);

        // Kind 0 also marks the shop's current area as selected; kind 1 only appends search
        // results.
        viewModel.getCoverageAreasLiveData().observe(getViewLifecycleOwner(), new ShopEditObserver(this,0));

        viewModel.searchCoverageAreasLiveData().observe(getViewLifecycleOwner(), new ShopEditObserver(this,1));

        shopViewModel.updateShopLiveData().observe(getViewLifecycleOwner(), new Observer<ShopDetailsResponseDto>() {
            @Override
            public void onChanged(ShopDetailsResponseDto shopDetailsResponseDto) {
                // A response with a null message counts as success. A non-null message leaves the
                // sheet open and shows nothing.
                if (shopDetailsResponseDto == null) {
                    return;
                }
                if (shopDetailsResponseDto.getResponseMsg() == null) {
                    BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_HIDDEN);
                    // Posting this plain string tells String subscribers that the shop changed.
                    EventBus.getDefault().post("updateShop");
                }


            }
        });

        binding.rvCoverageAreas.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Skipped while a request is outstanding, so fast scrolling cannot request the
                // same page twice.
                if (!loading) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    // Loads early when within three items of the end. Example: 5 visible items
                    // starting at position 12 of 20 gives 17 >= 17, so the next page is requested
                    // if canLoadNext is true.
                    if (visibleItemCount + pastVisibleItems >= totalItemCount - 3) {
                        if (canLoadNext) {
                            loading = true;
                            page++;
                            // Non-blank search text sends the next page to the search endpoint,
                            // matching the query that filled the list; the text is sent untrimmed.
                            if (binding.etSearch.getText().toString().trim().length() > 0)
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
                // Every text change restarts from page 1 with an empty list and blocks scroll
                // loading until the new first page arrives. Blank text falls back to the
                // unfiltered list.
                page = 1;
                loading = true;
                list.clear();
                adapter.notifyDataSetChanged();
                if (s.toString().trim().length() != 0) {
                    viewModel.searchCoverageAreas(page, s.toString());
                } else {
                    viewModel.getCoverageAreas(page);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is checked before the address, so only the first empty field gets the
                // toast and shake.
                if (binding.etShopName.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getContext(), getString(asia.ifarmer.retailer.R.string.give_shop_name), Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake).duration(700).playOn(binding.mcvShopName);
                } else if (binding.etShopAddress.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getContext(), getString(asia.ifarmer.retailer.R.string.give_shop_address), Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake).duration(700).playOn(binding.mcvShopAddress);
                } else {
                    HashMap<String, String> queries = new HashMap<>();
                    queries.put("name", binding.etShopName.getText().toString());
                    queries.put("address", binding.etShopAddress.getText().toString());
                    // Uses the area chosen through the event if there is one, otherwise the shop's
                    // existing id, so editing only the name keeps the current area. shop.getId()
                    // must be a decimal string or parseInt throws NumberFormatException.
                    queries.put("coverage_area_id", address == null ? shop.getAttributes().getCoverageAreaId() + "" : address.getCoverageAreaId() + "");
                    shopViewModel.updateShop(queries, Integer.parseInt(shop.getId()));
                }
            }
        });
        binding.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the same name and address checks as confirm before showing the list in
                // place of the form and expanding the sheet.
                if (binding.etShopName.getText().toString().trim().equals("")) {
                    Toast.makeText(getContext(), asia.ifarmer.retailer.R.string.give_shop_name, Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake).duration(700).playOn(binding.mcvShopName);
                } else if (binding.etShopAddress.getText().toString().trim().equals("")) {
                    Toast.makeText(getContext(), asia.ifarmer.retailer.R.string.give_shop_address, Toast.LENGTH_SHORT).show();
                    YoYo.with(Techniques.Shake).duration(700).playOn(binding.mcvShopAddress);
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
     * Because the event is sticky, an area posted before registration in onStart is still
     * delivered. Removing it stops it from reaching this fragment again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDeliveryAddressSelected(CoverageArea address) {
        EventBus.getDefault().removeStickyEvent(address);
        this.address = address;
        binding.llAddressHolder.setVisibility(View.VISIBLE);
        binding.llRecyclerHolder.setVisibility(View.GONE);
        binding.tvAddress.setText(address.getLocation());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            BottomSheetBehavior.from(bottomSheetInternal).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from start to stop, so only sticky events posted while the fragment
        // is stopped still reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Appends only on success, meaning a null message. A null or failed response leaves loading
     * true, so scrolling sends no more requests until the search text changes.
     */
    public static void onCoverageAreasSearched(ShopEditFromProfileBottomFragment fragment, CoverageAreaNamesResponseDto response) {
        if (response == null) return;
        if (response.getResponseMsg() == null) {
            fragment.list.addAll(response.getData());
            fragment.loading = false;
            fragment.canLoadNext = response.getNext();
            fragment.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends like the search handler, then marks the shop's current area as selected and shows
     * its getNameBn value.
     */
    public static void onShopCoverageAreasLoaded(ShopEditFromProfileBottomFragment fragment, CoverageAreaNamesResponseDto response) {
        if (response == null) return;
        if (response.getResponseMsg() == null) {
            fragment.list.addAll(response.getData());
            fragment.loading = false;
            fragment.canLoadNext = response.getNext();

            // Mark the shop's current coverage area as selected, while no other area is picked
            for (int i = 0; i < fragment.list.size(); i++) {
                // Every page rescans the whole list and break stops at the first match, so the
                // same item is marked again on later pages. Once an area has been chosen, nothing
                // is marked.
                if (fragment.address == null && fragment.list.get(i).getId() == fragment.shop.getAttributes().getCoverageAreaId()) {
                    fragment.list.get(i).setSetSelected(true);
                    fragment.binding.tvAddress.setText(fragment.list.get(i).getNameBn());
                    break;
                }
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
