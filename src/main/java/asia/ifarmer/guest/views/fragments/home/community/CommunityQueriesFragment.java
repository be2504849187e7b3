/*
 * Shows community queries as a paged list, using the paging fields, shimmer, delete dialog and
 * sticky EventBus wiring of the all-timeline tab, but fed by the view model's query live data. A
 * response that carries a message still ends the shimmer and rolls back a pending next-page
 * request. A confirmed delete shows a progress dialog that stays up until the delete reply
 * arrives. The query observer is kept in a field, so onQueriesLoaded can push a response down the
 * same path.
 */
package asia.ifarmer.guest.views.fragments.home.community;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.model.timelineView.CommunityQueriesResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.community.DeletePost;
import asia.ifarmer.guest.viewModel.timeline.TimelineViewModel;
import asia.ifarmer.guest.views.adapters.community.QueryContentsRVAdapter;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.databinding.FragmentQueriesBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class CommunityQueriesFragment extends Fragment {

    FragmentQueriesBinding binding;
    private Uri uri;
    /**
     * The adapter is given this list itself, so each change below is followed by a notify call.
     */
    private List<CommunityQueriesResponseDto.QueryContent> list = new ArrayList<>();
    int pastVisibleItems, visibleItemCount, totalItemCount;

    /**
     * True while a page request is out. The reset in onCreateView clears it before page 1, so only
     * a next-page request is sent with it raised.
     */
    private boolean loading = true;
    private int page = 1;

    private LinearLayoutManager layoutManager;
    private MixpanelAPI mixpanelAPI;

    /**
     * Created in onCreateView; confirmDelete shows it, and the delete-reply observer dismisses it.
     */
    private ProgressDialog pd;

    private QueryContentsRVAdapter adapter;

    private TimelineViewModel viewModel;
    private boolean canLoadNext;

    /**
     * Stored so onQueriesLoaded can call the observer directly; it is null until onCreateView has
     * run.
     */
    private Observer<CommunityQueriesResponseDto> queriesObserver;

    public CommunityQueriesFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentQueriesBinding.inflate(inflater, container, false);
        // Inflate the layout for this fragment

        layoutManager = new LinearLayoutManager(getContext());

        binding.smHeader.setVisibility(View.GONE);
        binding.cvAddPost.setVisibility(View.VISIBLE);
        pd = Constants.getProgressDialog(getContext());

        adapter = new QueryContentsRVAdapter(getContext(), list);
        binding.rvTimeline.setAdapter(adapter);
        binding.rvTimeline.setLayoutManager(layoutManager);

        // The filter button is hidden here, as is the search button further down.
        binding.btQueryFilter.setVisibility(View.GONE);

        viewModel = new ViewModelProvider(CommunityQueriesFragment.this).get(TimelineViewModel.class);
        viewModel.init();

        viewModel.getCommunityQueriesLiveData().observe(getViewLifecycleOwner(), queriesObserver = new Observer<CommunityQueriesResponseDto>() {
            @Override
            public void onChanged(CommunityQueriesResponseDto response) {

                if (response == null) return;

                // A response that carries a message leaves the list unchanged.
                if (response.getResponseMsg() == null) {
                    loading = false;

                    canLoadNext = response.getNext();
                    list.addAll(response.getQueryContents());
                    // The empty view shows only when all pages so far together brought no queries.
                    if (list.size() == 0) {
                        binding.rvTimeline.setVisibility(View.GONE);
                        binding.llNoOrder.setVisibility(View.VISIBLE);
                    } else {
                        binding.rvTimeline.setVisibility(View.VISIBLE);
                        binding.llNoOrder.setVisibility(View.GONE);
                    }
                    binding.smCommunity.stopShimmer();
                    binding.smCommunity.setVisibility(View.GONE);

                    // After the last page, a QueryContent with view type 1 and no data is appended
                    // as the final row.
                    if (!canLoadNext) {
                        CommunityQueriesResponseDto.QueryContent community = new CommunityQueriesResponseDto.QueryContent();
                        community.setViewType(1);

                        list.add(community);
                    }

                    adapter.notifyDataSetChanged();
                } else {
                    // A refused page ends the shimmer; a refused next page is stepped back so it
                    // can be requested again.
                    binding.smCommunity.stopShimmer();
                    binding.smCommunity.setVisibility(View.GONE);
                    // Example: page 3 is refused while loading is true, so page drops back to 2
                    // and loading clears, and the next scroll to the end requests page 3 again. A
                    // refused page 1 arrives with loading already false, so page stays 1.
                    if (loading) {
                        page--;
                        loading = false;
                    }
                }
            }
        });

        // The progress dialog that a confirmed delete shows closes when the delete's reply comes.
        viewModel.deletePostLiveData().observe(getViewLifecycleOwner(), response -> pd.dismiss());

        binding.cvAddPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getContext()).showLogInDialog();
            }
        });

        binding.btQuerySearch.setVisibility(View.GONE);
        binding.rvTimeline.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();


                // Example: with 20 rows loaded, row 19 becoming fully visible raises loading and
                // increments page before loadData. Raising loading first keeps later scroll
                // callbacks from sending the same page twice.
                if (!loading && canLoadNext && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == list.size() - 1) {
                    loading = true;
                    page++;
                    loadData();

                }
            }
        });


        // The list and paging state are reset before the first request, so nothing is left from an
        // earlier view and the request is not blocked.
        list.clear();
        adapter.notifyDataSetChanged();

        page = 1;
        loading = false;
        canLoadNext = true;
        loadData();

        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Created once, with the stored token; timeEvent starts the timer that the track call in
        // onPause closes with the elapsed time.
        if (mixpanelAPI == null)
            mixpanelAPI = MixpanelAPI.getInstance(getContext(), Constants.getSharedPreferences().getMixpanelToken());
        mixpanelAPI.timeEvent("Guest_Community_Status");
    }

    @Override
    public void onPause() {
        binding.smCommunity.stopShimmer();
        binding.smCommunity.setVisibility(View.GONE);

        super.onPause();
        mixpanelAPI.track("Guest_Community_Status");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart delivers a sticky DeletePost posted while the fragment was
        // stopped; onStop unregisters to pair with it.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Removing the sticky event first keeps the dialog from reopening on the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPostDeleted(DeletePost deletePost) {
        // This method will be called when this event will be posted
        EventBus.getDefault().removeStickyEvent(deletePost);

        showDeleteDialog(deletePost);
    }

    /**
     * Uses the same red-outlined delete styling as the timeline tab: the close icon and the cancel
     * button only dismiss, and the material button runs confirmDelete.
     */
    private void showDeleteDialog(@NonNull DeletePost deletePost) {

        final Dialog dialog = new Dialog(getContext());
        final DialogCustomLayoutBinding customDialogBinding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(customDialogBinding.getRoot());
        customDialogBinding.customDialogImg.setImageDrawable(getContext().getDrawable(R.drawable.ic_delete));
        customDialogBinding.customDialogTitle.setText(getContext().getString(R.string.delete_post));

        customDialogBinding.ivRemove.setOnClickListener(v -> dismissDialog(dialog));

        customDialogBinding.cancelButton.setText(getContext().getResources().getString(R.string.not_now));
        customDialogBinding.confirmButtonMaterial.setText(getContext().getResources().getString(R.string.delete));
        customDialogBinding.confirmButton.setVisibility(View.GONE);
        customDialogBinding.customDialogSubTitle.setVisibility(View.GONE);
        customDialogBinding.confirmButtonMaterial.setStrokeColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.red)));
        customDialogBinding.confirmButtonMaterial.setStrokeWidth(4);
        customDialogBinding.confirmButtonMaterial.setBackgroundTintList(ColorStateList.valueOf(
                getContext().getResources().getColor(R.color.white)
        ));
        customDialogBinding.confirmButtonMaterial.setTextColor(getContext().getResources().getColor(R.color.red));
        customDialogBinding.confirmButtonMaterial.setVisibility(View.VISIBLE);


        customDialogBinding.cancelButton.setOnClickListener(v -> dismissDialog(dialog));
        customDialogBinding.confirmButtonMaterial.setOnClickListener(view -> {
                    confirmDelete(dialog, deletePost, view);
                }
        );

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Closes the prompt, shows the progress dialog and sends the delete. It then removes the first
     * row whose id matches as a case-insensitive string, without waiting for the reply.
     */
    private void confirmDelete(Dialog dialog, DeletePost deletePost, View view) {
        dialog.dismiss();

        pd.show();

        viewModel.deletePost(deletePost.getId() + "");

        for (int i = 0; i < list.size(); i++) {
            if ((list.get(i).getId() + "").equalsIgnoreCase(deletePost.getId())) {
                list.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Runs a response through the stored observer as though the live data had emitted it; it may
     * be called only after onCreateView has set the field.
     */
    public static void onQueriesLoaded(CommunityQueriesFragment fragment, CommunityQueriesResponseDto response) {
        fragment.queriesObserver.onChanged(response);
    }

    private static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }


    /**
     * For page 1, the list and empty view are hidden behind the shimmer; later pages keep the
     * loaded rows visible. The page and the fixed "all" filter are passed as strings.
     */
    private void loadData() {

        if (page == 1) {

            binding.smCommunity.startShimmer();
            binding.smCommunity.setVisibility(View.VISIBLE);
            binding.rvTimeline.setVisibility(View.GONE);
            binding.llNoOrder.setVisibility(View.GONE);

        } else {
            binding.rvTimeline.setVisibility(View.VISIBLE);
        }

        viewModel.getCommunityQueries(page + "", "all");

    }

    public static CommunityQueriesFragment newInstance() {
        return new CommunityQueriesFragment();
    }

    // Entry points for DialogClickListener and ArgsClickListener.
    static void dismissDeleteDialog(Dialog dialog, View view) {
        dismissDialog(dialog);
    }

    /**
     * The view argument is not used; both dismiss forwarders only close the dialog.
     */
    static void dismissDeleteDialogOnCancel(Dialog dialog, View view) {
        dismissDialog(dialog);
    }

    /**
     * Runs the same path as the dialog's delete button: progress dialog, delete request and local
     * removal.
     */
    static void onConfirmDelete(CommunityQueriesFragment fragment, Dialog dialog, DeletePost deletePost, View view) {
        fragment.confirmDelete(dialog, deletePost, view);
    }
}
