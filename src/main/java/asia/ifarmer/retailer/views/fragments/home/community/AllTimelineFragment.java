/*
 * Shows the community feed of all posts as a paged vertical list, with a horizontal strip of
 * stories above it. Each onResume resets paging, asks the TimelineViewModel for retailer details
 * and page 1, and rebuilds the story strip from the StoryViewModel's local stories. LiveData
 * observers registered in onCreateView fill the list and header, and a scroll listener asks for
 * the next page once the last row is fully visible. EventBus events delivered between onStart and
 * onStop open the delete dialog, forward reactions, refresh stories and open the story preview. A
 * Mixpanel timed event starts in onResume and is tracked in onPause.
 */
package asia.ifarmer.retailer.views.fragments.home.community;

import androidx.lifecycle.Observer;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.databinding.FragmentAllTimelineBinding;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.stories.DeleteOwnStory;
import asia.ifarmer.retailer.db.tables.stories.RetailerAndHisStories;
import asia.ifarmer.retailer.db.tables.stories.UserStory;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineContentDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto.Community;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.community.DeletePost;
import asia.ifarmer.retailer.utils.eventbus.community.ImageDataModel;
import asia.ifarmer.retailer.utils.eventbus.community.UpdateAllPostUI;
import asia.ifarmer.retailer.utils.eventbus.community.UpdateReactionAll;
import asia.ifarmer.retailer.viewModel.timeline.StoryViewModel;
import asia.ifarmer.retailer.viewModel.timeline.TimelineViewModel;
import asia.ifarmer.retailer.views.activities.timeline.AddPostActivity;
import asia.ifarmer.retailer.views.activities.timeline.AddQueryActivity;
import asia.ifarmer.retailer.views.activities.timeline.StoryPreViewActivity;
import asia.ifarmer.retailer.views.adapters.community.AllPostsAdapter;
import asia.ifarmer.retailer.views.adapters.community.StoryViewRVAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AllTimelineFragment extends Fragment {

    FragmentAllTimelineBinding binding;
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager storyLayoutManager;
    private TimelineViewModel viewModel;

    /**
     * AllPostsAdapter is built over this same list instance, so every change here needs a matching
     * notify call. Once the last page has arrived, a footer item with view type 1 sits at the end.
     */
    private List<Community> list = new ArrayList<>();
    private AllPostsAdapter adapter;
    /**
     * Paging state: loading blocks a second request while one is pending, page is the next page
     * number to send, and canLoadNext copies the server's next flag.
     */
    private boolean loading = true;
    private int page = 1;
    private boolean canLoadNext;
    int pastVisibleItems;
    int visibleItemCount;
    int totalItemCount;
    /**
     * Static, so every instance of this fragment shares it. showStory always puts a view-type-0
     * header at index 0, and addMyStory keeps the user's own stories at index 1.
     */
    private static List<RetailerAndHisStories> storyResponseDtos = new ArrayList<>();
    private String myId;
    private StoryViewModel storyViewModel;
    private StoryViewRVAdapter storyViewRVAdapter;

    private RetailerDetailsResponseDto retailer;

    private Uri uri;

    private MixpanelAPI mixpanelAPI;

    public AllTimelineFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAllTimelineBinding.inflate(inflater, container, false);
        layoutManager = new LinearLayoutManager(getContext());
        storyLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        adapter = new AllPostsAdapter(getContext(), list);
        binding.rvTimeline.setAdapter(adapter);
        binding.rvTimeline.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) binding.rvTimeline.getItemAnimator()).setSupportsChangeAnimations(false);

        // The ViewModel is scoped to the fragment and outlives the view. The observers are tied to
        // the view lifecycle, so they detach on view destruction and are not stacked on the next
        // onCreateView.
        viewModel = new ViewModelProvider(this).get(TimelineViewModel.class);
        viewModel.init();

        viewModel.getContentListLiveData().observe(getViewLifecycleOwner(), (Observer<TimelineContentListResponseDto>) this::applyContentList);

        viewModel.deletePostLiveData().observe(getViewLifecycleOwner(), (Observer<ResponseBody>) this::showErrorMessage);
        viewModel.getRetailerLiveData().observe(getViewLifecycleOwner(), (Observer<RetailerDetailsResponseDto>) this::applyRetailerDetails);
        viewModel.getReactOnPost().observe(getViewLifecycleOwner(), (Observer<TimelineContentDetailsResponseDto>) AllTimelineFragment::checkContentDetails);

        //open and create post
        binding.cvAddPost.setOnClickListener(v -> {
            // onResume hides this card and applyRetailerDetails shows it only after retailer is
            // stored, so the JSON sent here comes from loaded details.
            startActivity(new Intent(getContext(), AddPostActivity.class).putExtra("retailer", new Gson().toJson(retailer)));
        });

        //ask or request query
        binding.llAskQuery.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), AddQueryActivity.class).putExtra("retailer", new Gson().toJson(retailer)));
        });

        binding.rvTimeline.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                adapter.hideView();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Needs three things: no request pending, a next page announced, and the last row
                // completely visible. For example, with 10 rows, row 9 fully on screen sends page
                // 2, and loading stays true until applyContentList clears it.
                if (!loading && canLoadNext) {
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == list.size() - 1) {
                        loading = true;
                        page++;
                        loadData();
                    }
                }
            }
        });

        // Page-1 reset. onResume repeats it and loads page 1 (loading here as well listed each post twice).
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loading = false;
        // onResume runs after this and sets canLoadNext back to false until the first response
        // supplies the real flag.
        canLoadNext = true;

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Placeholders shimmer while details and page 1 load. The add-post card stays hidden until
        // applyRetailerDetails succeeds.
        binding.smCommunity.startShimmer();
        binding.smHeader.startShimmer();
        binding.smHeader.setVisibility(View.VISIBLE);
        binding.cvAddPost.setVisibility(View.GONE);

        viewModel.getRetailerDetails();

        // Created once per fragment instance, using the token kept in shared preferences.
        if (mixpanelAPI == null){
            mixpanelAPI = MixpanelAPI.getInstance(getContext(), Constants.getSharedPreferences().getMixpanelToken());
        }

        // Starts the timer that the matching track call in sendToMixPanel, run from onPause, ends,
        // so the event carries the time spent on this screen.
        mixpanelAPI.timeEvent("Community_Home");

        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        loading = false;
        // With this false, scrolling cannot request a page before the page-1 response has set the
        // real next flag.
        canLoadNext = false;
        loadData();

        showStory();

    }

    private void applyContentList(TimelineContentListResponseDto response) {
        if (response == null) return;
        // A reply is accepted only when it has no responseMsg and its code is not 500. Any other
        // reply is ignored and leaves loading and the shimmer as they were.
        if (response.getResponseMsg() == null && !(response.getResponseCode() == 500)) {
            loading = false;
            canLoadNext = response.getNext();
            list.addAll(response.getCommunity());
            // Checks the accumulated list, so the empty view appears only when page 1 itself
            // returns no posts.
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
            // Once this footer is appended, canLoadNext is false, so the scroll listener never
            // loads again and the footer stays last.
            if (!canLoadNext) {
                // footer item shown once the last page has been loaded
                Community obj = new Community();
                obj.setViewType(1);
                list.add(obj);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the error body of a delete request, which OkHttp allows only once, and shows its
     * msg_bn field as a toast. An unreadable body or a missing field only prints the stack trace.
     */
    private void showErrorMessage(ResponseBody errorBody) {
        if (errorBody == null) return;
        try {
            JSONObject json = new JSONObject(errorBody.string());
            Toast.makeText(getContext(), json.getString("msg_bn"), Toast.LENGTH_SHORT).show();
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    private void applyRetailerDetails(RetailerDetailsResponseDto response) {
        if (response == null) return;
        // Only a reply without responseMsg is stored. It loads the avatar circle-cropped with full
        // disk caching and swaps the header shimmer for the add-post card.
        if (response.getResponseMsg() == null) {
            retailer = response;
            Glide.with(this)
                    .load(retailer.getData().getAttributes().getAvatarS3Url())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()).into(binding.ivAvatar);

            binding.smHeader.stopShimmer();
            binding.smHeader.setVisibility(View.GONE);
            binding.cvAddPost.setVisibility(View.VISIBLE);
        }
    }

    private static void checkContentDetails(TimelineContentDetailsResponseDto response) {
        if (response == null) return;
        response.getResponseMsg();
    }

    /**
     * Page 1 shows the list shimmer and hides the list and the empty view, while later pages keep
     * the list visible. The request goes out 300 ms later through a Handler on the calling
     * thread's looper and reads page when it runs, sending the feed filter "all".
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

        new Handler().postDelayed(() -> viewModel.getContentList(page + "", "all"), 300);

    }


    /**
     * Stores the retailer as Gson JSON under the "retailer" argument key.
     */
    public static AllTimelineFragment newInstance(RetailerDetailsResponseDto retailer) {
        AllTimelineFragment fragment = new AllTimelineFragment();
        Bundle args = new Bundle();
        args.putString("retailer", new Gson().toJson(retailer));
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Tracks Community_Home with the stored profile's name and id, ending the timer started in
     * onResume. A JSONException is only printed.
     */
    private void sendToMixPanel() {
        JSONObject props = new JSONObject();

        try {
            props.put("Retailer", Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());
            props.put("Retailer ID", Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());
            mixpanelAPI.track("Community_Home", props);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the delete confirmation from the shared dialog layout. The plain confirm button and
     * subtitle are hidden, and the material confirm button is styled as a red outline on white.
     * The close icon and the cancel button only dismiss. The local binding hides the fragment's
     * field inside this method.
     */
    private void showDeleteDialog(DeletePost post) {
        Dialog dialog = new Dialog(getContext());
        DialogCustomLayoutBinding binding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        binding.customDialogImg.setImageDrawable(getContext().getDrawable(R.drawable.ic_delete));
        binding.customDialogTitle.setText(getContext().getString(R.string.delete_post));
        binding.ivRemove.setOnClickListener(v -> dismissDialogNow(dialog,v));
        binding.cancelButton.setText(getContext().getResources().getString(R.string.not_now));
        binding.confirmButtonMaterial.setText(getContext().getResources().getString(R.string.delete));
        binding.confirmButton.setVisibility(View.GONE);
        binding.customDialogSubTitle.setVisibility(View.GONE);

        binding.confirmButtonMaterial.setStrokeColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.red)));
        binding.confirmButtonMaterial.setStrokeWidth(4);
        binding.confirmButtonMaterial.setBackgroundTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.white)));
        binding.confirmButtonMaterial.setTextColor(getContext().getResources().getColor(R.color.red));
        binding.confirmButtonMaterial.setVisibility(View.VISIBLE);

        binding.cancelButton.setOnClickListener(v -> dismissCancelDialogNow(dialog,v));
        binding.confirmButtonMaterial.setOnClickListener(v -> {
            deletePostAndRemove(dialog,post,v);
        });

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Removes the post from the list at once without waiting for the server. A failure comes back
     * through deletePostLiveData and appears only as a toast. Ids are compared as strings,
     * ignoring case, and only the first match is removed. If nothing matches, only the server call
     * is made.
     */
    private void deletePostAndRemove(Dialog dialog, DeletePost post, View v) {
        dialog.dismiss();

        viewModel.deletePost(post.getId() + "");

        for (int i = 0; i < list.size(); i++) {
            if ((list.get(i).getId() + "").equalsIgnoreCase(post.getId())) {
                list.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    public static void confirmDeletePost(AllTimelineFragment fragment, Dialog dialog, DeletePost post, View v) {
        fragment.deletePostAndRemove(dialog, post, v);
    }

    private static void dismissDialogNow(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private static void dismissCancelDialogNow(Dialog dialog, View v) {
        dialog.dismiss();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Gives ViewModelProvider(this) empty creation extras instead of the fragment's defaults.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onPause() {
        // Shimmers stop before the fragment pauses, and the Mixpanel event is sent afterwards.
        binding.smCommunity.stopShimmer();
        binding.smCommunity.setVisibility(View.GONE);
        binding.smHeader.stopShimmer();
        super.onPause();

        sendToMixPanel();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started. Sticky events posted while stopped arrive on the next
        // register, which is why the sticky handlers below remove their event before acting on it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPostDeleted(DeletePost post) {
        // Removing the sticky event first means the dialog is shown once and not again when the
        // fragment re-registers.
        EventBus.getDefault().removeStickyEvent(post);

        showDeleteDialog(post);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUIUpdate(UpdateAllPostUI ui) {
        // Consumes the sticky event and does nothing else, so it is not delivered again on
        // re-registration.
        EventBus.getDefault().removeStickyEvent(ui);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // CommunityFragment's pager calls this as the page gains or loses focus. adapter is null
        // until onCreateView has run.
        if (adapter != null) adapter.hideView();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReacted(UpdateReactionAll reaction) {
        EventBus.getDefault().removeStickyEvent(reaction);
        // The server's reply arrives through getReactOnPost, which only checks it for null.
        viewModel.reactOnPost(reaction.getPostId(), reaction.getReactionId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void othersStory(RetailerAndHisStories stories) {
        // Not sticky, so only stories posted while the fragment is started trigger the rebuild.
        showStory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addMyStory(UserStory story) {
        String retailerServerId = Constants.getSharedPreferences().getProfile().getData().getId();
        List<RetailerAndHisStories> storyList = DbClient.getInstance(getContext()).getAppDatabase().getStoriesDao().getMyStories(retailerServerId);
        if (storyList != null && storyList.size() > 0) {
            // If index 1 already holds this user's stories, the matching retailer server id
            // replaces that entry. Otherwise the new entry is inserted after the header, shifting
            // the others right. Only the first row of getMyStories is used.
            if (storyResponseDtos.size() > 1 && storyResponseDtos.get(1).getRetailer().getRetailerServerId() == story.getRetailerId()) {
                storyResponseDtos.remove(1);
            }
            storyResponseDtos.add(1, storyList.get(0));
            storyViewRVAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the id of the stored profile's data once per fragment creation. The StoryViewModel
        // is initialised here, before showStory reads local stories in onResume.
        myId = Constants.getSharedPreferences().getProfile().getData().getId();
        storyViewModel = new ViewModelProvider(this).get(StoryViewModel.class);
        storyViewModel.init(getContext());

    }

    /**
     * Rebuilds the strip from scratch: it clears the shared list, attaches a new adapter over it,
     * adds the view-type-0 header, then appends the local stories. It runs on every resume and
     * after story events.
     */
    public void showStory() {
        storyResponseDtos.clear();

        storyViewRVAdapter = new StoryViewRVAdapter(getContext(), storyResponseDtos);
        binding.rvStoryView.setAdapter(storyViewRVAdapter);
        binding.rvStoryView.setLayoutManager(storyLayoutManager);

        RetailerAndHisStories retailerAndHisStories = new RetailerAndHisStories();
        retailerAndHisStories.setViewType(0);
        storyResponseDtos.add(retailerAndHisStories);

        storyResponseDtos.addAll(storyViewModel.getLocalStories());

        storyViewRVAdapter.notifyDataSetChanged();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onImageSelected(ImageDataModel model) {
        EventBus.getDefault().removeStickyEvent(model);

        // Skips the preview when the fragment has no context. Otherwise it opens
        // StoryPreViewActivity with the chosen image's path under "file_path".
        if (getContext() != null) {
            Intent intent = new Intent(getContext(), StoryPreViewActivity.class);
            intent.putExtra("file_path", model.getImageFile().getPath());
            getContext().startActivity(intent);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void deleteStory(DeleteOwnStory deleteOwnStory) {
        EventBus.getDefault().removeStickyEvent(deleteOwnStory);
        showStory();
    }

    // entry points of AllTimelineObserver
    static void handleContentList(AllTimelineFragment f, TimelineContentListResponseDto r) { f.applyContentList(r); }
    static void handleErrorResponse(AllTimelineFragment f, ResponseBody r) { f.showErrorMessage(r); }
    static void handleRetailerDetails(AllTimelineFragment f, RetailerDetailsResponseDto r) { f.applyRetailerDetails(r); }
}
