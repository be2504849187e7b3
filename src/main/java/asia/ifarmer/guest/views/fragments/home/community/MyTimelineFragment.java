/*
 * Shows the user's own posts, requested as page 1 with source "self" from a fragment-scoped
 * TimelineViewModel, and handles deleting one. Two MyTimelineObserver instances watch the content
 * and delete LiveData; the static helpers take the fragment explicitly and are visible within the
 * package. A sticky DeleteSelfPost event opens a confirmation dialog, and confirming asks the view
 * model to delete and drops the row at once. A sticky UpdateSelfPostUI event clears the list and
 * requests page 1 again.
 */
package asia.ifarmer.guest.views.fragments.home.community;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.ifarmer.guest.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.guest.utils.eventbus.community.UpdateSelfPostUI;
import asia.ifarmer.guest.viewModel.timeline.TimelineViewModel;
import asia.ifarmer.guest.views.adapters.community.MyPostsAdapter;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.databinding.FragmentAllTimelineBinding;
import asia.ifarmer.retailer.utils.eventbus.community.DeleteSelfPost;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * The guest's fourth community tab: the user's own posts (source "self"). Adding a post asks the
 * guest to sign in.
 */
public class MyTimelineFragment extends Fragment {

    private FragmentAllTimelineBinding binding;
    private MyPostsAdapter adapter;
    private TimelineViewModel viewModel;
    private final List<TimelineContentListResponseDto.Community> list = new ArrayList<>();
    /**
     * The content LiveData value already present when this view is built; LiveData replays it to
     * the new observer, and the identity check in handleContentList skips it.
     */
    private Object staleResponse;

    public static MyTimelineFragment newInstance() {
        return new MyTimelineFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TimelineViewModel.class);
        viewModel.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAllTimelineBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(getString(R.string.your_timeline));
        binding.smHeader.setVisibility(View.GONE);

        adapter = new MyPostsAdapter(getContext(), list);
        binding.rvTimeline.setAdapter(adapter);
        binding.rvTimeline.setLayoutManager(new LinearLayoutManager(getContext()));

        staleResponse = viewModel.getContentListLiveData().getValue();
        // Both observers are tied to the view lifecycle, so they stop with the destroyed view and
        // a new view attaches fresh ones.
        viewModel.getContentListLiveData().observe(getViewLifecycleOwner(), new MyTimelineObserver(this, 0));
        viewModel.deletePostLiveData().observe(getViewLifecycleOwner(), new MyTimelineObserver(this, 1));

        // getContext() is cast to BaseActivity, so hosting this fragment in any other activity
        // makes this click throw ClassCastException.
        binding.cvAddPost.setOnClickListener(v -> ((BaseActivity) getContext()).showLogInDialog());

        loadData();
        return binding.getRoot();
    }

    static void handleContentList(MyTimelineFragment fragment, TimelineContentListResponseDto response) {
        // Null, the replayed stale value and a response carrying a message are skipped. Only
        // loadData clears the list, so each accepted response is appended to what is already
        // there.
        if (response == null || response == fragment.staleResponse || response.getResponseMsg() != null) return;
        fragment.list.addAll(response.getCommunity());
        fragment.binding.smCommunity.stopShimmer();
        fragment.binding.smCommunity.setVisibility(View.GONE);
        if (fragment.list.size() == 0) {
            fragment.binding.rvTimeline.setVisibility(View.GONE);
            fragment.binding.llNoOrder.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.rvTimeline.setVisibility(View.VISIBLE);
            fragment.binding.llNoOrder.setVisibility(View.GONE);
        }
        fragment.adapter.notifyDataSetChanged();
    }

    /**
     * response.string() consumes the body, so it cannot be read again afterwards; its "msg_bn"
     * field is shown as a short toast, and a body that is not JSON or lacks that key only prints a
     * stack trace.
     */
    static void showErrorResponse(MyTimelineFragment fragment, ResponseBody response) {
        if (response == null) return;
        try {
            JSONObject object = new JSONObject(response.string());
            Toast.makeText(fragment.getContext(), object.getString("msg_bn"), Toast.LENGTH_SHORT).show();
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    static void dismissDialogOnCancel(Dialog dialog, View view) {
        dialog.dismiss();
    }

    static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The post is removed from the list before the server answers; ids are compared as strings.
     */
    static void confirmDeletePost(MyTimelineFragment fragment, Dialog dialog, DeleteSelfPost event, View view) {
        dialog.dismiss();
        fragment.viewModel.deletePost(event.getId());
        // Example: a post with id 42 becomes "42" and matches an event id "42". Only the first
        // match is removed, and the break ends the loop before the removal shifts later indices;
        // with no match the list stays as it is.
        for (int i = 0; i < fragment.list.size(); i++) {
            if ((fragment.list.get(i).getId() + "").equalsIgnoreCase(event.getId())) {
                fragment.list.remove(i);
                // notifyItemRemoved(i) lets the adapter update just that row instead of rebinding
                // the whole list.
                fragment.adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    private void loadData() {
        // Clearing first keeps a reload from duplicating rows, because handleContentList only
        // appends.
        list.clear();
        adapter.notifyDataSetChanged();
        binding.smCommunity.startShimmer();
        binding.smCommunity.setVisibility(View.VISIBLE);
        binding.rvTimeline.setVisibility(View.GONE);
        binding.llNoOrder.setVisibility(View.GONE);
        viewModel.getContentList("1", "self");
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPostDeleted(DeleteSelfPost event) {
        // Removing the sticky event keeps it from being delivered again at the next onStart, which
        // would reopen the same dialog.
        EventBus.getDefault().removeStickyEvent(event);
        Dialog dialog = new Dialog(getContext());
        DialogCustomLayoutBinding dialogLayout = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogLayout.getRoot());
        dialogLayout.customDialogTitle.setText(getString(R.string.delete_post));
        dialogLayout.customDialogSubTitle.setVisibility(View.GONE);
        // The layout's plain confirm button is hidden and the material one is labelled and shown
        // in its place.
        dialogLayout.confirmButton.setVisibility(View.GONE);
        dialogLayout.cancelButton.setText(getString(R.string.not_now));
        dialogLayout.confirmButtonMaterial.setText(getString(R.string.delete));
        dialogLayout.confirmButtonMaterial.setVisibility(View.VISIBLE);
        dialogLayout.ivRemove.setOnClickListener(new DialogClickListener(dialog, 5));
        dialogLayout.cancelButton.setOnClickListener(new DialogClickListener(dialog, 4));
        // The lambda captures this event, so confirming deletes the post whose id it carries.
        dialogLayout.confirmButtonMaterial.setOnClickListener(v -> confirmDeletePost(this, dialog, event, v));
        dialog.show();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUIUpdate(UpdateSelfPostUI event) {
        // There is no paging here, so the refresh is always a single request for page 1.
        EventBus.getDefault().removeStickyEvent(event);
        loadData();
    }
}
