/*
 * Shows a paged feed of posts of the "ifarmer" content type, reloads it from page 1 on every
 * resume and forwards reactions to the server. Requests go through a fragment-scoped
 * TimelineViewModel and come back through its content-list LiveData to applyContentList. That
 * method appends each page and sets the paging flags that the scroll listener reads. loading keeps
 * one page request in flight at a time, and canLoadNext stops paging after the last page. EventBus
 * delivers reaction and UI-update events only between onStart and onStop, and Mixpanel times each
 * visit from onResume to onPause.
 */
package asia.ifarmer.retailer.views.fragments.home.community;

import androidx.lifecycle.Observer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentAllTimelineBinding;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.community.UpdateIfarmerPostUI;
import asia.ifarmer.retailer.utils.eventbus.community.UpdateReactionIfarmer;
import asia.ifarmer.retailer.viewModel.timeline.TimelineViewModel;
import asia.ifarmer.retailer.views.adapters.community.IFarmerPostsAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class IFarmerTimelineFragment extends Fragment {

    FragmentAllTimelineBinding binding;
    private List<TimelineContentListResponseDto.Community> list;
    private IFarmerPostsAdapter adapter;
    private LinearLayoutManager layoutManager;

    int totalItemCount;
    int visibleItemCount;
    int pastVisibleItems;
    /**
     * loading is set when a page is requested and cleared when a page is applied; canLoadNext
     * holds the server's next flag.
     */
    private boolean loading = true, canLoadNext;
    private int page;
    private Uri uri;

    private TimelineViewModel viewModel;

    private MixpanelAPI mixpanelAPI;

    public IFarmerTimelineFragment() {
        // Required empty public constructor
        list = new ArrayList<>();
        page = 1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TimelineViewModel.class);
        viewModel.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAllTimelineBinding.inflate(inflater, container, false);

        // The title is set, and the add-post card and header shimmer are hidden, for this feed.
        binding.tvTitle.setText(getString(R.string.iFarmer_info_center));

        binding.cvAddPost.setVisibility(View.GONE);

        binding.smHeader.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(getContext());

        adapter = new IFarmerPostsAdapter(getContext(), list);

        // After the adapter and layout manager are attached, change animations are turned off, so
        // rows updated in place redraw without the default crossfade.
        binding.rvTimeline.setAdapter(adapter);
        binding.rvTimeline.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) binding.rvTimeline.getItemAnimator()).setSupportsChangeAnimations(false);

        // Bound to the view lifecycle, so a recreated view does not handle each page twice.
        viewModel.getContentListLiveData().observe(getViewLifecycleOwner(), (Observer<TimelineContentListResponseDto>) this::applyContentList);

        binding.rvTimeline.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                adapter.hideView();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Fires when the last fully visible row is the list's last item; for example, 20
                // rows with a last visible index of 19 request page 2, and loading blocks a repeat
                // until that page is applied.
                if (!loading && canLoadNext && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition()
                        == list.size() - 1) {
                    //bottom of list!
                    loading = true;
                    // Increment page index to load the next one
                    page++;
                    loadData();
                }
            }
        });

        list.clear();
        adapter.notifyDataSetChanged();

        // Paging state is reset here; onResume, which follows, resets it again before the first
        // request.
        page = 1;
        loading = false;
        canLoadNext = true;

        // onResume loads page 1 (loading here as well listed each post twice)

        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (adapter != null) {
            adapter.hideView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mixpanelAPI == null)
            mixpanelAPI = MixpanelAPI.getInstance(getContext(), Constants.getSharedPreferences().getMixpanelToken());
        // timeEvent starts the timer that the track call with the same name in onPause stops.
        mixpanelAPI.timeEvent("Community_iFhub");

        list.clear();
        adapter.notifyDataSetChanged();

        page = 1;
        loading = false;
        // canLoadNext starts false, so no scroll can request page 2 before the response for page 1
        // sets it.
        canLoadNext = false;

        loadData();
    }

    private void applyContentList(TimelineContentListResponseDto contentListResponseDto) {
        if (contentListResponseDto == null) return;

        // Only a null message with a code other than 500 is applied; any other response changes
        // nothing here.
        if (contentListResponseDto.getResponseMsg() == null && contentListResponseDto.getResponseCode() != 500) {
            list.addAll(contentListResponseDto.getCommunity());
            loading = false;
            canLoadNext = contentListResponseDto.getNext();

            // Checked before the footer is added; an empty first page hides the list and the title
            // and shows the empty view.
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

            // Append a footer item once the last page is reached
            if (!canLoadNext) {
                // View type 1 marks the end row; with canLoadNext false, no further page is
                // requested.
                TimelineContentListResponseDto.Community community = new TimelineContentListResponseDto.Community();
                community.setViewType(1);
                list.add(community);
            }

            adapter.notifyDataSetChanged();
        }
    }

    private void loadData() {
        if (page == 1) {
            binding.smCommunity.startShimmer();
            binding.smCommunity.setVisibility(View.VISIBLE);
            binding.rvTimeline.setVisibility(View.GONE);
            binding.llNoOrder.setVisibility(View.GONE);
        } else {
            binding.rvTimeline.setVisibility(View.VISIBLE);
        }

        // The "ifarmer" type selects this feed's posts; the reply arrives at applyContentList.
        viewModel.getContentList(page + "", "ifarmer");
    }

    @Override
    public void onPause() {
        binding.smCommunity.stopShimmer();
        binding.smCommunity.setVisibility(View.GONE);
        super.onPause();
        sendToMixPanel();
    }

    /**
     * Uses the instance set in onResume, which precedes each onPause.
     */
    private void sendToMixPanel() {
        JSONObject props = new JSONObject();
        try {
            props.put("Retailer", Constants
                    .getSharedPreferences().getProfile().getData().getAttributes()
                    .getName());
            props.put("Retailer ID", Constants
                    .getSharedPreferences().getProfile().getData().getAttributes()
                    .getId());
            mixpanelAPI.track("Community_iFhub", props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sticky events posted while the fragment was stopped are delivered here on registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUIUpdate(UpdateIfarmerPostUI updateIfarmerPostUI) {
        // Consume the sticky event so it is not delivered again
        EventBus.getDefault().removeStickyEvent(updateIfarmerPostUI);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReacted(UpdateReactionIfarmer reactionIfarmer) {
        // Consumed before the request, so the reaction is not sent again the next time the
        // fragment registers.
        EventBus.getDefault().removeStickyEvent(reactionIfarmer);

        viewModel.reactOnPost(reactionIfarmer.getPostId(), reactionIfarmer.getReactionId());
    }
}
