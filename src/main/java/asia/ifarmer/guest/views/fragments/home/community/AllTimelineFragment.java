/*
 * Shows the community timeline as a paged list, and confirms in a dialog any delete request that
 * arrives on the event bus. onCreateView wires the adapter to the shared list and observes the
 * view model's content and delete live data, then requests page 1. Each content response is
 * appended to the list, and scrolling until the last row is fully visible requests the next page.
 * The loading, page and canLoadNext fields are the shared paging state: loading blocks a second
 * request while one is out, and canLoadNext stops paging once the server reports no next page.
 * Sticky EventBus events, received between onStart and onStop, either open the delete dialog or
 * reload from page 1.
 */
package asia.ifarmer.guest.views.fragments.home.community;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.community.DeletePost;
import asia.ifarmer.guest.utils.eventbus.community.UpdateAllPostUI;
import asia.ifarmer.guest.viewModel.timeline.TimelineViewModel;
import asia.ifarmer.guest.views.adapters.community.AllPostsAdapter;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.databinding.FragmentAllTimelineBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class AllTimelineFragment extends Fragment {

    FragmentAllTimelineBinding binding;
    private Uri uri;
    /**
     * The adapter is given this list itself, so every add, remove or clear here must be followed
     * by a notify call on the adapter to keep the rows in step with it.
     */
    private List<TimelineContentListResponseDto.Community> list = new ArrayList<>();
    int pastVisibleItems, visibleItemCount, totalItemCount;

    /**
     * True while a page request is out. onCreateView and onUIUpdate clear it just before loading
     * page 1, and a successful response clears it again.
     */
    private boolean loading = true;
    /**
     * One-based page number, sent as a string; loadData treats page 1 as a rebuild and shows the
     * shimmer instead of the list.
     */
    private int page = 1;

    private LinearLayoutManager layoutManager;
    private MixpanelAPI mixpanelAPI;

    private AllPostsAdapter adapter;

    private TimelineViewModel viewModel;
    /**
     * Copied from each response's next flag. Once it is false, the scroll listener stops
     * requesting pages and an end row is appended.
     */
    private boolean canLoadNext;

    public AllTimelineFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAllTimelineBinding.inflate(inflater, container, false);
        // Inflate the layout for this fragment

        layoutManager = new LinearLayoutManager(getContext());

        binding.smHeader.setVisibility(View.GONE);
        binding.cvAddPost.setVisibility(View.VISIBLE);

        adapter = new AllPostsAdapter(getContext(), list);
        binding.rvTimeline.setAdapter(adapter);
        binding.rvTimeline.setLayoutManager(layoutManager);

        // The provider is keyed on this fragment, so the view model is scoped to the fragment
        // rather than to its activity; init runs before any live data is read.
        viewModel = new ViewModelProvider(AllTimelineFragment.this).get(TimelineViewModel.class);
        viewModel.init();

        viewModel.getContentListLiveData().observe(getViewLifecycleOwner(), new Observer<TimelineContentListResponseDto>() {
            @Override
            public void onChanged(TimelineContentListResponseDto response) {

                if (response == null) return;

                // Only a response without a message updates the list, the paging flags and the
                // shimmer.
                if (response.getResponseMsg() == null) {
                    loading = false;

                    canLoadNext = response.getNext();
                    list.addAll(response.getCommunity());
                    // This check runs after appending, so the empty view shows only when all pages
                    // received so far together held no posts.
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

                    // On the last page, a Community with view type 1 and no other fields set is
                    // appended after the real posts as the final row.
                    if (!canLoadNext) {
                        TimelineContentListResponseDto.Community community = new TimelineContentListResponseDto.Community();
                        community.setViewType(1);

                        list.add(community);
                    }

                    // A full refresh is used because a page and the end row may have been added in
                    // the same pass.
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Each reply body that the view model posts for a delete is shown as a toast through
        // showErrorResponse.
        viewModel.deletePostLiveData().observe(getViewLifecycleOwner(), new Observer<ResponseBody>() {
            @Override
            public void onChanged(ResponseBody response) {
                showErrorResponse(response);
            }
        });


        // Tapping the add-post card only opens the host's log-in dialog; the host must be a
        // BaseActivity or the cast throws.
        binding.cvAddPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getContext()).showLogInDialog();
            }
        });

        binding.rvTimeline.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();


                // Example: page 1 returns 10 posts, so position 9 is the last row. When row 9
                // becomes fully visible, no request is out and more pages exist, loading is raised
                // and page 2 is requested. Raising loading first keeps later scroll callbacks from
                // requesting the same page again.
                if (!loading && canLoadNext && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == list.size() - 1) {
                    loading = true;
                    page++;
                    loadData();

                }
            }
        });


        // Starts from an empty list at page 1. Loading is cleared so that nothing blocks the
        // request, and canLoadNext is set so paging can begin once the first reply arrives.
        list.clear();
        adapter.notifyDataSetChanged();

        page = 1;
        loading = false;
        canLoadNext = true;
        loadData();

        return binding.getRoot();
    }


    /**
     * Parses the body as a JSON object and toasts its msg_bn string; an unreadable body or a
     * missing key only prints the stack trace. An OkHttp ResponseBody can be read only once, so
     * this call consumes it.
     */
    private void showErrorResponse(ResponseBody response) {
        if (response == null) return;
        try {
            JSONObject errorObj = new JSONObject(response.string());
            Toast.makeText(getContext(), errorObj.getString("msg_bn"), Toast.LENGTH_SHORT).show();
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Mixpanel instance is made once, with the stored token. timeEvent starts a timer that
        // the track call in onPause closes, so the event records how long the screen stayed
        // resumed.
        if (mixpanelAPI == null)
            mixpanelAPI = MixpanelAPI.getInstance(getContext(), Constants.getSharedPreferences().getMixpanelToken());
        mixpanelAPI.timeEvent("Guest_Community_Home");
    }

    @Override
    public void onPause() {
        // The loading placeholder is hidden on pause; a later page-1 load shows it again.
        binding.smCommunity.stopShimmer();
        binding.smCommunity.setVisibility(View.GONE);

        super.onPause();
        mixpanelAPI.track("Guest_Community_Home");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart delivers any sticky DeletePost or UpdateAllPostUI event posted
        // while the fragment was stopped; unregistering in onStop pairs with this.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();

    }

    /**
     * The sticky event is removed before the dialog opens, so the next registration in onStart
     * does not deliver it again and reopen the dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPostDeleted(DeletePost deletePost) {
        // This method will be called when this event will be posted
        EventBus.getDefault().removeStickyEvent(deletePost);

        showDeleteDialog(deletePost);
    }


    /**
     * Rebuilds the timeline from page 1, using the same reset steps as onCreateView; removing the
     * sticky copy keeps a later onStart from reloading once more.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUIUpdate(UpdateAllPostUI updateTimelineUI) {
        // This method will be called when this event will be posted
        EventBus.getDefault().removeStickyEvent(updateTimelineUI);

        list.clear();
        adapter.notifyDataSetChanged();

        page = 1;
        loading = false;
        canLoadNext = true;
        loadData();
    }


    /**
     * Builds the delete prompt from the shared custom dialog layout. The plain confirm button and
     * the subtitle are hidden, and the material button is styled as a red-outlined delete button.
     * The close icon and the cancel button both only dismiss; only the material button deletes.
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
     * Sends the delete and removes the post from the list at once, without waiting for the reply.
     * Ids are compared as strings, ignoring case, and only the first match is removed. For
     * example, a row whose getId() is 42 becomes "42" and matches a DeletePost id of "42".
     */
    private void confirmDelete(Dialog dialog, DeletePost deletePost, View view) {
        dialog.dismiss();

        viewModel.deletePost(deletePost.getId() + "");

        for (int i = 0; i < list.size(); i++) {
            if ((list.get(i).getId() + "").equalsIgnoreCase(deletePost.getId())) {
                list.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    private static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }


    /**
     * For page 1, the list and empty view are hidden behind the shimmer until the reply arrives.
     * Later pages keep the list visible, so the rows already loaded stay on screen during the
     * fetch. The page number and the fixed "all" filter are passed to the view model as strings.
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
        viewModel.getContentList(page + "", "all");

    }

    public static AllTimelineFragment newInstance() {
        return new AllTimelineFragment();
    }

    // Entry points for AllTimelineObserver, DialogClickListener and ArgsClickListener.
    static void onContentListLoaded(AllTimelineFragment fragment, TimelineContentListResponseDto response) {
        // The list handler is the observer that onCreateView registers on this live data.
        fragment.viewModel.getContentListLiveData().setValue(response);
    }

    /**
     * Routes a delete reply to the same toast that the delete observer shows.
     */
    static void onDeletePostResponse(AllTimelineFragment fragment, ResponseBody response) {
        fragment.showErrorResponse(response);
    }

    /**
     * The view argument is not used; both dismiss forwarders only close the dialog.
     */
    static void dismissDeleteDialog(Dialog dialog, View view) {
        dismissDialog(dialog);
    }

    static void dismissDeleteDialogOnCancel(Dialog dialog, View view) {
        dismissDialog(dialog);
    }

    /**
     * Runs the same path as the dialog's delete button, including the removal from the local list.
     */
    static void onConfirmDelete(AllTimelineFragment fragment, Dialog dialog, DeletePost deletePost, View view) {
        fragment.confirmDelete(dialog, deletePost, view);
    }
}
