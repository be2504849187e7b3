/*
 * Shows a paged list of community questions that can be switched between everyone's questions and
 * the retailer's own, with a retailer header, post deletion and visit timing. Each request goes
 * through a fragment-scoped TimelineViewModel, and the results come back through LiveData to the
 * handlers that onCreateView observes. The fields page, loading and canLoadNext are shared by the
 * scroll listener, loadData, the filter toggle and the result handler. loading blocks a second
 * request while one is in flight, and canLoadNext stops paging after the last page. onResume
 * resets that state and requests page 1 each time the screen returns, and EventBus delivers delete
 * and want-to-know events between onStart and onStop.
 */
package asia.ifarmer.retailer.views.fragments.home.community;

import androidx.lifecycle.Observer;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.databinding.FragmentQueriesBinding;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.AddCommunityQueryResponseDto;
import asia.ifarmer.retailer.model.timelineView.CommunityQueriesResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.DeleteQueryPost;
import asia.ifarmer.retailer.utils.eventbus.community.WantToKnow;
import asia.ifarmer.retailer.viewModel.timeline.TimelineViewModel;
import asia.ifarmer.retailer.views.activities.timeline.AddQueryActivity;
import asia.ifarmer.retailer.views.activities.timeline.SearchQueryActivity;
import asia.ifarmer.retailer.views.adapters.community.QueryContentsRVAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class CommunityQueriesFragment extends Fragment {

    private FragmentQueriesBinding binding;

    private List<CommunityQueriesResponseDto.QueryContent> list;
    private QueryContentsRVAdapter adapter;
    private LinearLayoutManager layoutManager;
    int totalItemCount;
    int visibleItemCount;
    int pastVisibleItems;
    /**
     * loading is set when a page is requested and cleared when a response is applied; canLoadNext
     * holds the server's next flag from the latest successful page.
     */
    private boolean loading = true, canLoadNext;
    /**
     * One-based page index sent with each request; it is reset to 1 whenever the list is cleared.
     */
    private int page;
    private ProgressDialog pd;
    private Uri uri;
    /**
     * Filter sent by loadData, either "all" or "self"; toggleQueryFilter flips it, so later pages
     * keep the chosen filter.
     */
    private String status;
    private RetailerDetailsResponseDto retailer;
    private MixpanelAPI mixpanelAPI;

    private String currentStatus = "all";
    private TimelineViewModel viewModel;

    public static boolean isQueryPosted = false;

    public CommunityQueriesFragment() {
        // Required empty public constructor
        list = new ArrayList<>();
        page = 1;
        status = "all";
    }

    public static CommunityQueriesFragment newInstance() {
        return new CommunityQueriesFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the ViewModel and its LiveData outlive view recreation;
        // retailer details are requested here and again in onResume.
        viewModel = new ViewModelProvider(this).get(TimelineViewModel.class);
        viewModel.init();
        viewModel.getRetailerDetails();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQueriesBinding.inflate(inflater, container, false);

        layoutManager = new LinearLayoutManager(getContext());

        pd = Constants.getProgressDialog(getContext());

        adapter = new QueryContentsRVAdapter(getContext(), list);

        binding.rvTimeline.setAdapter(adapter);
        binding.rvTimeline.setLayoutManager(layoutManager);

        // Observers are bound to the view lifecycle, so the old set is removed when the view is
        // destroyed and a recreated view does not handle each result twice.
        viewModel.getRetailerLiveData().observe(getViewLifecycleOwner(), (Observer<RetailerDetailsResponseDto>) this::applyRetailerDetails);

        viewModel.deleteQueryLiveData().observe(getViewLifecycleOwner(), (Observer<ResponseBody>) this::confirmDeleteAction);

        viewModel.getCommunityQueriesLiveData().observe(getViewLifecycleOwner(), (Observer<CommunityQueriesResponseDto>) this::applyCommunityQueries);

        viewModel.addToQueryLiveData().observe(getViewLifecycleOwner(), (Observer<AddCommunityQueryResponseDto>) this::readAddQueryResponse);

        binding.btQueryFilter.setOnClickListener(this::toggleQueryFilter);

        binding.cvAddPost.setOnClickListener(view -> {
            // retailer is serialized with Gson; the card is made visible only in
            // applyRetailerDetails, after retailer has been assigned.
            startActivity(new Intent(getContext(), AddQueryActivity.class)
                    .putExtra("retailer", new Gson().toJson(retailer)));
        });

        binding.btQuerySearch.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), SearchQueryActivity.class));
        });

        binding.rvTimeline.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Fires when the last fully visible row is the list's last item; for example, with
                // 10 items a last visible index of 9 requests page 2. loading blocks a repeat
                // while that request is out.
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

        // Fresh view: drop old items. onResume requests page 1 (requesting it here as well listed each query twice).
        list.clear();
        adapter.notifyDataSetChanged();

        // Paging starts fresh: nothing is in flight, and a further page is assumed until the first
        // response says otherwise.
        page = 1;
        loading = false;
        canLoadNext = true;

        return binding.getRoot();
    }

    private void applyRetailerDetails(RetailerDetailsResponseDto responseDto) {
        if (responseDto == null) return;

        // A null responseMsg is the success case; otherwise the header shimmer keeps running and
        // the add-post card stays hidden.
        if (responseDto.getResponseMsg() == null) {
            retailer = responseDto;
            // The avatar is drawn circle-cropped by Glide, and DiskCacheStrategy.ALL caches both
            // the original and the resized image on disk.
            com.bumptech.glide.Glide.with(this)
                    .load(retailer.getData().getAttributes().getAvatarS3Url())
                    .apply(new com.bumptech.glide.request.RequestOptions()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).circleCrop())
                    .into(binding.ivAvatar);

            binding.smHeader.stopShimmer();
            binding.smHeader.setVisibility(View.GONE);
            binding.cvAddPost.setVisibility(View.VISIBLE);
        }
    }

    private void confirmDeleteAction(ResponseBody responseBody) {
        // The progress dialog shown in deleteQuery is dismissed before the null check, so it
        // closes even when no body arrives.
        pd.dismiss();

        if (responseBody == null) return;

        try {
            // OkHttp's ResponseBody.string() reads and closes the body, so it can be read only
            // once. The server's msg_bn text is shown as a toast, and a read or parse failure only
            // prints the stack trace.
            JSONObject object = new JSONObject(responseBody.string());
            Toast.makeText(getContext(), object.getString("msg_bn"), Toast.LENGTH_SHORT).show();
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    private void readAddQueryResponse(AddCommunityQueryResponseDto responseDto) {
        if (responseDto == null) return;

        responseDto.getResponseMsg();
    }

    /**
     * Sticky, so a delete request posted while this fragment was stopped is delivered when onStart
     * registers it; it runs on the main thread because it builds a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPostDeleted(DeleteQueryPost deletePost) {
        // Consume the sticky event so it is not delivered again
        EventBus.getDefault().removeStickyEvent(deletePost);
        showDeleteDialog(deletePost);
    }

    private void showDeleteDialog(DeleteQueryPost deleteQueryPost) {
        // Reuses the custom dialog layout: the plain confirm button and the subtitle are hidden,
        // and the material confirm button is restyled as a red-outlined button on white.
        Dialog dialog = new Dialog(getContext());

        DialogCustomLayoutBinding dialogBinding = DialogCustomLayoutBinding.inflate(getLayoutInflater());

        dialog.setContentView(dialogBinding.getRoot());

        dialogBinding.customDialogImg.setImageDrawable(getContext().getDrawable(R.drawable.ic_delete));
        dialogBinding.customDialogTitle.setText(getContext().getString(R.string.delete_post));
        dialogBinding.cancelButton.setText(getContext().getResources().getString(R.string.not_now));
        dialogBinding.confirmButtonMaterial.setText(getContext().getResources().getString(R.string.delete));
        dialogBinding.confirmButton.setVisibility(View.GONE);
        dialogBinding.customDialogSubTitle.setVisibility(View.GONE);
        dialogBinding.confirmButtonMaterial.setStrokeColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.red)));
        dialogBinding.confirmButtonMaterial.setStrokeWidth(4);
        dialogBinding.confirmButtonMaterial.setBackgroundTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.white)));
        dialogBinding.confirmButtonMaterial.setTextColor(getContext().getResources().getColor(R.color.red));
        dialogBinding.confirmButtonMaterial.setVisibility(View.VISIBLE);


        dialogBinding.ivRemove.setOnClickListener(view -> dialog.dismiss());

        dialogBinding.cancelButton.setOnClickListener(view -> dialog.dismiss());

        // Only this button performs the delete; the close icon and the cancel button just dismiss
        // the dialog.
        dialogBinding.confirmButtonMaterial.setOnClickListener(view -> deleteQuery(dialog, deleteQueryPost));

        // Set after setContentView, so the dialog spans the screen width and wraps its height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }

    private void deleteQuery(Dialog dialog, DeleteQueryPost deleteQueryPost) {
        dialog.dismiss();

        pd.show();

        // The result arrives through deleteQueryLiveData at confirmDeleteAction, which hides pd.
        viewModel.deleteQuery("" + deleteQueryPost.getId());

        // Remove the deleted post from the list right away
        for (int i = 0; i < list.size(); i++) {
            // Ids are compared as strings, ignoring case. Only the first match is removed, and
            // notifyItemRemoved updates just that row instead of rebinding the whole list.
            if ((list.get(i).getId() + "").equalsIgnoreCase(deleteQueryPost.getId())) {
                list.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    // the confirm button's action in showDeleteDialog
    public static void confirmDeleteQuery(CommunityQueriesFragment fragment, Dialog dialog, DeleteQueryPost deleteQueryPost, View view) {
        fragment.deleteQuery(dialog, deleteQueryPost);
    }

    private void loadData() {
        // Page 1 replaces the list with a full-screen shimmer; later pages keep the current rows
        // visible while the next page loads.
        if (page == 1) {
            binding.smCommunity.startShimmer();
            binding.smCommunity.setVisibility(View.VISIBLE);
            binding.rvTimeline.setVisibility(View.GONE);
            binding.llNoOrder.setVisibility(View.GONE);
        } else {
            binding.rvTimeline.setVisibility(View.VISIBLE);
        }

        // The page is sent as a string with the current status filter; the response comes back to
        // applyCommunityQueries.
        viewModel.getCommunityQueries(page + "", status);
    }

    /**
     * Success means a null message and a code other than 500. Any other response leaves the list
     * unchanged.
     */
    private void applyCommunityQueries(CommunityQueriesResponseDto responseDto) {
        if (responseDto == null) return;

        if (responseDto.getResponseMsg() == null && responseDto.getResponseCode() != 500) {

            loading = false;
            canLoadNext = responseDto.getNext();

            // Each successful page is appended, so the list holds every page loaded since the last
            // reset.
            list.addAll(responseDto.getQueryContents());

            // Checked before the footer is added, so an empty first page shows the empty view
            // instead of a list that holds only the footer.
            if (list.size() == 0) {
                binding.rvTimeline.setVisibility(View.GONE);
                binding.llNoOrder.setVisibility(View.VISIBLE);
            } else {
                binding.rvTimeline.setVisibility(View.VISIBLE);
                binding.llNoOrder.setVisibility(View.GONE);
            }

            binding.smCommunity.stopShimmer();
            binding.smCommunity.setVisibility(View.GONE);

            // Append a footer item once the last page is reached
            if (!canLoadNext) {
                // A row with view type 1 marks the end of the list; since canLoadNext is now
                // false, the scroll listener never requests past it.
                CommunityQueriesResponseDto.QueryContent content = new CommunityQueriesResponseDto.QueryContent();
                content.setViewType(1);
                list.add(content);
            }

            adapter.notifyDataSetChanged();
        } else {
            // A refused page ends the shimmer; a refused next page is stepped back so it can be
            // requested again.
            binding.smCommunity.stopShimmer();
            binding.smCommunity.setVisibility(View.GONE);
            // Example: if page 3 is refused while loading is still true, page goes back to 2, and
            // the next scroll to the bottom asks for page 3 again; page 1 is never stepped back.
            if (loading && page > 1) {
                page--;
                loading = false;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onQueryWantedToKnow(WantToKnow wantToKnow) {
        // Consumed first so it is not redelivered on the next registration; the server's reply
        // comes back to readAddQueryResponse.
        EventBus.getDefault().removeStickyEvent(wantToKnow);

        viewModel.addToQuery(wantToKnow.getId());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each return to the screen clears the list, reloads from page 1 and restarts both
        // shimmers; the add-post card stays hidden until fresh retailer details arrive.
        list.clear();
        adapter.notifyDataSetChanged();

        page = 1;
        loading = false;
        canLoadNext = true;
        isQueryPosted = false;

        binding.smCommunity.startShimmer();
        binding.smHeader.startShimmer();

        binding.smHeader.setVisibility(View.VISIBLE);
        binding.cvAddPost.setVisibility(View.GONE);

        viewModel.getRetailerDetails();

        // The Mixpanel instance is created once per fragment. timeEvent starts a timer that the
        // track call with the same event name in onPause closes, which records the time spent on
        // this screen.
        if (mixpanelAPI == null)
            mixpanelAPI = MixpanelAPI.getInstance(getContext(), Constants.getSharedPreferences().getMixpanelToken());
        mixpanelAPI.timeEvent("Community_Q/A");

        loadData();
    }

    @Override
    public void onPause() {
        // Shimmers are stopped while the screen is not shown; onResume restarts them.
        binding.smCommunity.stopShimmer();
        binding.smCommunity.setVisibility(View.GONE);
        binding.smHeader.stopShimmer();
        super.onPause();

        sendToMixPanel();
    }

    /**
     * Relies on mixpanelAPI having been set in onResume, which runs before every onPause; the name
     * and id come from the stored profile.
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
            mixpanelAPI.track("Community_Q/A", props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration spans onStart to onStop, so events are handled only while the fragment is
        // started; sticky events posted in the meantime arrive on the next registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    // entry points of CommunityQueriesObserver
    static void showRetailerDetails(CommunityQueriesFragment f, RetailerDetailsResponseDto r) { f.applyRetailerDetails(r); }
    static void showQueryError(CommunityQueriesFragment f, ResponseBody r) { f.confirmDeleteAction(r); }
    static void showCommunityQueries(CommunityQueriesFragment f, CommunityQueriesResponseDto r) { f.applyCommunityQueries(r); }

    /**
     * Resets paging like onResume, but sets loading true and canLoadNext false, so scrolling
     * cannot request more until the first page for the new filter arrives.
     */
    private void toggleQueryFilter(View view) {
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loading = true;
        canLoadNext = false;

        binding.smCommunity.startShimmer();
        binding.smCommunity.setVisibility(View.VISIBLE);
        binding.rvTimeline.setVisibility(View.GONE);
        binding.llNoOrder.setVisibility(View.GONE);

        // Toggle between all queries and the retailer's own queries
        if (status.equalsIgnoreCase("all")) {
            viewModel.getCommunityQueries(page + "", "self");
            binding.btQueryFilter.setBackgroundTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.accent)));
            binding.btQueryFilter.setTextColor(getContext().getResources().getColor(R.color.white));
            binding.btQueryFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.close3, 0);
            // Tinting a compound drawable needs API 23; on older devices the icon keeps its own
            // colors.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.btQueryFilter.setCompoundDrawableTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.white)));
            }
            status = "self";
        } else {
            viewModel.getCommunityQueries(page + "", "all");
            binding.btQueryFilter.setBackgroundTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.white)));
            binding.btQueryFilter.setTextColor(getContext().getResources().getColor(R.color.black));
            binding.btQueryFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_add_24, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.btQueryFilter.setCompoundDrawableTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.black)));
            }
            status = "all";
        }
    }

    // entry points of CommunityQueriesClickListener
    static void toggleQueryFilter(CommunityQueriesFragment f, View v) { f.toggleQueryFilter(v); }
    static void openSearchQuery(CommunityQueriesFragment f, View v) { f.startActivity(new Intent(f.getContext(), SearchQueryActivity.class)); }
}
