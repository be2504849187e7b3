/*
 * Shows the paged "self" timeline of community posts, together with the retailer's avatar header.
 * Every onResume resets paging, requests the retailer details and fetches page 1. The ViewModel's
 * LiveData responses then append each page to one list that this fragment and MyPostsAdapter
 * share. A scroll listener requests the next page once the last row is fully visible, but only
 * when no load is pending and the server reported more pages. After the final page, a placeholder
 * row with view type 1 is appended. Reaction and delete requests arrive as sticky EventBus events
 * while the fragment is started. A confirmed delete removes the row locally and asks the ViewModel
 * to delete the post on the server.
 */
package asia.ifarmer.retailer.views.fragments.home.community;

import androidx.lifecycle.Observer;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.databinding.FragmentAllTimelineBinding;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.community.DeleteSelfPost;
import asia.ifarmer.retailer.utils.eventbus.community.UpdateReactionSelf;
import asia.ifarmer.retailer.utils.eventbus.community.UpdateSelfPostUI;
import asia.ifarmer.retailer.viewModel.timeline.TimelineViewModel;
import asia.ifarmer.retailer.views.activities.timeline.AddPostActivity;
import asia.ifarmer.retailer.views.activities.timeline.AddQueryActivity;
import asia.ifarmer.retailer.views.adapters.community.MyPostsAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MyTimelineFragment extends Fragment  {

    FragmentAllTimelineBinding binding;
    private MyPostsAdapter adapter;
    private TimelineViewModel viewModel;
    /**
     * The adapter holds this same list object, so every mutation here must be followed by a notify
     * call. The list may end with one placeholder row whose view type is 1.
     */
    private List<TimelineContentListResponseDto.Community> list = new ArrayList<>();
    /**
     * Shown before a delete request and dismissed at the start of every response handler.
     */
    private ProgressDialog pd;
    /**
     * Stops the scroll listener from starting a second page request while one is pending. It is
     * set true before a request and false only after a successful content response.
     */
    private boolean loading = true;
    /**
     * 1-based page number, sent to the ViewModel as a string.
     */
    private int page = 1;
    private LinearLayoutManager layoutManager;
    /**
     * Copied from the response's next flag. When false, paging stops and the placeholder row is
     * appended.
     */
    private boolean canLoadNext;
    /**
     * Stays null until the details response arrives. Gson serialises a null retailer as the JSON
     * literal null, so an early tap on ask-query passes "null".
     */
    private RetailerDetailsResponseDto retailer;
    int pastVisibleItems;
    int totalItemCount;
    int visibleItemCount;

    private Uri uri;

    /**
     * The retailer is stored as Gson JSON under the "retailer" argument key.
     */
    public static MyTimelineFragment newInstance(RetailerDetailsResponseDto retailer) {
        MyTimelineFragment fragment = new MyTimelineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("retailer", new Gson().toJson(retailer));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment. init() runs before any LiveData is observed in onCreateView.
        viewModel = new ViewModelProvider(this).get(TimelineViewModel.class);
        viewModel.init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAllTimelineBinding.inflate(inflater, container, false);

        //Give a title for timeline
        binding.tvTitle.setText(getString(R.string.your_timeline));

        pd = Constants. getProgressDialog(getContext());
        // The adapter takes the list reference itself, not a copy made here, so later changes to
        // list are visible to it.
        adapter = new MyPostsAdapter(getContext(), list);
        binding.rvTimeline.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getContext());
        binding.rvTimeline.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) binding.rvTimeline.getItemAnimator()).setSupportsChangeAnimations(false);

        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view does not stack duplicate callbacks.
        viewModel.getContentListLiveData().observe(getViewLifecycleOwner(),
                (Observer<TimelineContentListResponseDto>) this::onContentListResponse
        );
        viewModel.deletePostLiveData().observe(getViewLifecycleOwner(), (Observer<ResponseBody>) this::onDeletePostResponse);
        viewModel.getRetailerLiveData().observe(getViewLifecycleOwner(), (Observer<RetailerDetailsResponseDto>) this::onRetailerDetailsResponse);

        binding.cvAddPost.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), AddPostActivity.class);
            intent.putExtra("retailer", new Gson().toJson(retailer));
            startActivity(intent);
        });

        binding.llAskQuery.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), AddQueryActivity.class);
            intent.putExtra("retailer", new Gson().toJson(retailer));
            startActivity(intent);
        });

        binding.rvTimeline.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change asks the adapter to hide its view.
                adapter.hideView();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: with 10 rows, loading false and canLoadNext true, scrolling until
                // position 9 is fully visible sets loading, increments page to 2 and requests it.
                // Further scroll events are then ignored until that response clears loading.
                if (!loading && canLoadNext && linearLayoutManager!=null){
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition()==list.size()-1){
                        loading = true;
                        page++;
                        loadData();
                    }
                }
            }
        });

        return binding.getRoot();
    }

    private void onContentListResponse(TimelineContentListResponseDto response) {
        // The dialog is dismissed even on a null or error response. Those responses return early
        // and leave loading, canLoadNext and the shimmer as they were.
        pd.dismiss();
        if (response == null) {
            return;
        }
        if (response.getResponseMsg() != null || response.getResponseCode()==500) {
            return;
        }

        loading = false;
        canLoadNext = response.getNext();
        // Pages are appended, never replaced; only onResume clears the list.
        list.addAll(response.getCommunity());
        binding.smCommunity.stopShimmer();
        binding.smCommunity.setVisibility(View.GONE);

            if (list.size() == 0) {
                binding.rvTimeline.setVisibility(View.GONE);
                binding.llNoOrder.setVisibility(View.VISIBLE);
            } else {
                binding.rvTimeline.setVisibility(View.VISIBLE);
                binding.llNoOrder.setVisibility(View.GONE);
                // The placeholder is added once per final page. Because canLoadNext is now false,
                // the scroll listener stops requesting pages.
                if (!canLoadNext) {
                    TimelineContentListResponseDto.Community progress = new TimelineContentListResponseDto.Community();
                    progress.setViewType(1);
                    list.add(progress);
                }
            }

        // A full refresh is used because a whole page, and possibly the placeholder, was added.
        adapter.notifyDataSetChanged();
    }

    private void onDeletePostResponse(ResponseBody response) {
        pd.dismiss();
        if (response == null) {
            return;
        }
        try {
            // The body can be read only once, so it is parsed here in a single step.
            JSONObject object = new JSONObject(response.string());
            // The row was already removed in confirmDelete, so this response only shows the
            // server's msg_bn text and updates the empty state.
            Toast.makeText(getContext(), object.getString("msg_bn"), Toast.LENGTH_SHORT).show();
            // After the final page the list ends with the extra row, so one row left means no posts.
            if (list.size() == 0 || (!canLoadNext && list.size() == 1)) {
                // Example: with [post, placeholder] and no next page, deleting the post leaves
                // size 1, so the empty view is shown.
                binding.rvTimeline.setVisibility(View.GONE);
                binding.llNoOrder.setVisibility(View.VISIBLE);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    private void onRetailerDetailsResponse(RetailerDetailsResponseDto response) {
        pd.dismiss();
        if (response == null) {
            return;
        }

        if (response.getResponseMsg() != null) {
            return;
        }

        // Kept for the add-post and ask-query intents, which serialise it again as JSON.
        retailer = response;

        // The avatar is cached to disk and cropped to a circle.
        Glide.with(this)
                .load(retailer.getData().getAttributes().getAvatarS3Url())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop())
                .into(binding.ivAvatar);

        binding.smHeader.stopShimmer();
        binding.smHeader.setVisibility(View.GONE);

        // The add-post card stays hidden until the details arrive, so it is never tapped with a
        // null retailer.
        binding.cvAddPost.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are delivered only between onStart and onStop. Because the subscriptions are
        // sticky, an event posted while the fragment was stopped is delivered on the next
        // register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReacted(UpdateReactionSelf event) {
        // Each handler removes its sticky event first, so it is not delivered again on the next
        // onStart.
        EventBus.getDefault().removeStickyEvent(event);
        // Only the post and reaction ids are forwarded; this fragment observes no result for the
        // reaction.
        viewModel.reactOnPost(event.getPostId(), event.getReactionId());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPostDeleted(DeleteSelfPost event) {
        EventBus.getDefault().removeStickyEvent(event);
        showDeleteDialog(event);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUIUpdate(UpdateSelfPostUI event) {
        // Only consumes the event; it changes no UI here.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Reuses a generic dialog layout. It hides the plain confirm button and subtitle, and shows
     * the Material button styled as a red outline on white.
     */
    private void showDeleteDialog(DeleteSelfPost event) {
        Dialog dialog = new Dialog(getContext());

        DialogCustomLayoutBinding dialogLayout = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogLayout.getRoot());

        dialogLayout.customDialogImg.setImageDrawable(getContext().getDrawable(R.drawable.ic_delete));
        dialogLayout.customDialogTitle.setText(getContext().getString(R.string.delete_post));
        dialogLayout.ivRemove.setOnClickListener(v -> dismissCancelDialog(dialog,v));
        dialogLayout.cancelButton.setText(getContext().getResources().getString(R.string.not_now));
        dialogLayout.confirmButtonMaterial.setText(getContext().getResources().getString(R.string.delete));

        dialogLayout.confirmButton.setVisibility(View.GONE);
        dialogLayout.customDialogSubTitle.setVisibility(View.GONE);

        dialogLayout.confirmButtonMaterial.setStrokeColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.red)));
        dialogLayout.confirmButtonMaterial.setStrokeWidth(4);
        dialogLayout.confirmButtonMaterial.setBackgroundTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.white)));
        dialogLayout.confirmButtonMaterial.setTextColor(getContext().getResources().getColor(R.color.red));
        dialogLayout.confirmButtonMaterial.setVisibility(View.VISIBLE);

        dialogLayout.cancelButton.setOnClickListener(v -> dismissNotNowDialog(dialog, v));
        dialogLayout.confirmButtonMaterial.setOnClickListener(v -> confirmDelete(dialog, event, v));

        //noinspection ConstantConditions
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private static void dismissNotNowDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissCancelDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * The dialog closes and the progress dialog appears; the progress dialog is dismissed in
     * onDeletePostResponse. The row is removed immediately, without waiting for the server result.
     */
    private void confirmDelete(Dialog dialog, DeleteSelfPost event, View view) {
        dialog.dismiss();
        pd.show();
        viewModel.deletePost(event.getId()+"");
        for (int i=0; i<list.size(); i++) {
            // Ids are compared as strings ignoring case. The loop breaks after the first match, so
            // only one row is removed and removing while iterating cannot skip an index.
            if ((list.get(i).getId()+"").equalsIgnoreCase(event.getId())) {
                list.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Static forwarder to the private delete confirmation on the given fragment.
     */
    public static void onConfirmDeleteClicked(MyTimelineFragment fragment, Dialog dialog, DeleteSelfPost event, View view) {
        fragment.confirmDelete(dialog, event, view);
    }

    @Override
    public void onResume() {
        // Every resume reloads from scratch, for example after returning from the add-post screen.
        // Resetting loading and canLoadNext to false keeps the scroll listener idle until page 1
        // arrives.
        super.onResume();
        //Show shimmer effect
        binding.smHeader.startShimmer();
        binding.smHeader.setVisibility(View.VISIBLE);
        binding.cvAddPost.setVisibility(View.GONE);
        viewModel.getRetailerDetails();

        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loading = false;
        canLoadNext = false;
        loadData();
    }

    @Override
    public void onPause() {
        // Stops the list shimmer so it does not keep running while the fragment is paused.
        binding.smCommunity.stopShimmer();
        binding.smCommunity.setVisibility(View.GONE);
        super.onPause();
    }

    private void loadData() {
        // Page 1 hides the list and the empty view behind the shimmer. Later pages keep the list
        // visible while the new rows load.
        if (page == 1) {
            //Show shimmer effect
            binding.smCommunity.startShimmer();
            binding.smCommunity.setVisibility(View.VISIBLE);
            binding.rvTimeline.setVisibility(View.GONE);
            binding.llNoOrder.setVisibility(View.GONE);
        } else {
            binding.rvTimeline.setVisibility(View.VISIBLE);
        }
        viewModel.getContentList(page+"", "self");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView creates the adapter, hence the null check.
        if (adapter!=null){
            adapter.hideView();
        }
    }

    // entry points of MyTimelineObserver
    static void onContentListResponse(MyTimelineFragment f, TimelineContentListResponseDto r) { f.onContentListResponse(r); }
    /**
     * Static forwarders to the private LiveData handlers, with the same early-return rules.
     */
    static void onDeletePostResponse(MyTimelineFragment f, ResponseBody r) { f.onDeletePostResponse(r); }
    static void onRetailerDetailsResponse(MyTimelineFragment f, RetailerDetailsResponseDto r) { f.onRetailerDetailsResponse(r); }
}
