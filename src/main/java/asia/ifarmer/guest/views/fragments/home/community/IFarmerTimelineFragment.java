/*
 * Pages through community posts requested with source "ifarmer" from a fragment-scoped
 * TimelineViewModel. Each page comes back through the view model's content LiveData, whose
 * observer appends it to the list the adapter shares, sets the empty state and adds a footer once
 * no next page exists. A scroll listener asks for the next page when the last row is fully
 * visible, guarded by the loading and canLoadNext flags. reload resets paging to page 1; it runs
 * when the view is created and on a sticky UpdateIfarmerPostUI event while started.
 */
package asia.ifarmer.guest.views.fragments.home.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.guest.utils.eventbus.community.UpdateIfarmerPostUI;
import asia.ifarmer.guest.viewModel.timeline.TimelineViewModel;
import asia.ifarmer.guest.views.adapters.community.IFarmerPostsAdapter;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentAllTimelineBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The guest's second community tab: the publisher's own posts (source "ifarmer"), page by page.
 */
public class IFarmerTimelineFragment extends Fragment {

    private FragmentAllTimelineBinding binding;
    private IFarmerPostsAdapter adapter;
    private TimelineViewModel viewModel;
    private final List<TimelineContentListResponseDto.Community> list = new ArrayList<>();
    /**
     * Set when the scroll listener requests a page and cleared when a page is applied, so repeated
     * scroll callbacks during one request ask only once.
     */
    private boolean loading;
    private boolean canLoadNext;
    private int page = 1;
    /**
     * The content LiveData value already held when the view is built; LiveData replays it to the
     * new observer, and the identity check keeps that old page from being appended again.
     */
    private Object staleResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TimelineViewModel.class);
        viewModel.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAllTimelineBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(getString(R.string.iFarmer_info_center));
        binding.cvAddPost.setVisibility(View.GONE);
        binding.smHeader.setVisibility(View.GONE);

        adapter = new IFarmerPostsAdapter(getContext(), list);
        binding.rvTimeline.setAdapter(adapter);
        binding.rvTimeline.setLayoutManager(new LinearLayoutManager(getContext()));

        staleResponse = viewModel.getContentListLiveData().getValue();
        viewModel.getContentListLiveData().observe(getViewLifecycleOwner(), (Observer<TimelineContentListResponseDto>) this::onContentList);

        binding.rvTimeline.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires once the last list position is fully on screen: with 10 rows it fires when
                // position 9 is completely visible, and page goes from 1 to 2.
                if (!loading && canLoadNext && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == list.size() - 1) {
                    loading = true;
                    page++;
                    loadData();
                }
            }
        });

        reload();
        return binding.getRoot();
    }

    /**
     * Lets code holding a fragment reference push a response through the same filtering and list
     * update as the observer.
     */
    public static void handleContentList(IFarmerTimelineFragment fragment, TimelineContentListResponseDto response) {
        fragment.onContentList(response);
    }

    private void onContentList(TimelineContentListResponseDto response) {
        // Null, the replayed stale value and a response carrying a message are all skipped; none
        // of them change the flags or the list.
        if (response == null || response == staleResponse || response.getResponseMsg() != null) return;
        loading = false;
        canLoadNext = response.getNext();
        list.addAll(response.getCommunity());
        // The size test runs before any footer is added, so a first page with no posts shows the
        // empty layout rather than a lone footer row.
        if (list.size() == 0) {
            binding.rvTimeline.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.GONE);
            binding.llNoOrder.setVisibility(View.VISIBLE);
        } else {
            binding.rvTimeline.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.llNoOrder.setVisibility(View.GONE);
        }
        binding.smCommunity.stopShimmer();
        binding.smCommunity.setVisibility(View.GONE);
        // A footer row (view type 1) marks the last page.
        if (!canLoadNext) {
            TimelineContentListResponseDto.Community footer = new TimelineContentListResponseDto.Community();
            footer.setViewType(1);
            list.add(footer);
        }
        adapter.notifyDataSetChanged();
    }

    private void reload() {
        // The list is cleared and the adapter told before the new request, so rows from an earlier
        // load never mix with the fresh page 1.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loading = false;
        canLoadNext = true;
        loadData();
    }

    private void loadData() {
        // Page 1 hides the list and empty layout behind the shimmer; later pages keep the list
        // visible with the rows already loaded.
        if (page == 1) {
            binding.smCommunity.startShimmer();
            binding.smCommunity.setVisibility(View.VISIBLE);
            binding.rvTimeline.setVisibility(View.GONE);
            binding.llNoOrder.setVisibility(View.GONE);
        } else {
            binding.rvTimeline.setVisibility(View.VISIBLE);
        }
        // The page travels as a decimal string, e.g. "2"; the answer arrives through the LiveData
        // observer, not as a return value.
        viewModel.getContentList(page + "", "ifarmer");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart means a sticky event posted while the fragment was stopped is
        // delivered on the next start.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUIUpdate(UpdateIfarmerPostUI updateIfarmerPostUI) {
        // Removing the sticky event keeps it from being delivered again at the next onStart, which
        // would trigger another reload.
        EventBus.getDefault().removeStickyEvent(updateIfarmerPostUI);
        reload();
    }
}
