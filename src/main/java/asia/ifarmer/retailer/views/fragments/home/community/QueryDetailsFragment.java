/*
 * Shows one community query with its author, description, images and comments, and lets the reader
 * add or delete comments and edit or delete the query. onCreateView wires both adapters, shows a
 * progress dialog, observes four TimelineViewModel LiveData streams and requests the details by
 * the "queryId" argument. Each stream's handler dismisses that dialog and updates the shared
 * images and comments lists behind the two RecyclerViews. Comment-delete requests arrive over
 * EventBus while the fragment is started, and confirmation dialogs call the view model. A Mixpanel
 * timer started in onResume is closed by tracking the same event in onPause.
 */
package asia.ifarmer.retailer.views.fragments.home.community;

import androidx.lifecycle.Observer;
import static asia.ifarmer.retailer.utils.Constants.convertEnToBn;
import static asia.ifarmer.retailer.utils.Constants.getProgressDialog;
import static asia.ifarmer.retailer.utils.Constants.getSharedPreferences;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.databinding.FragmentQueryDetailsBinding;
import asia.ifarmer.retailer.model.timelineView.AddCommunityQueryResponseDto;
import asia.ifarmer.retailer.utils.eventbus.community.DeleteQueryComment;
import asia.ifarmer.retailer.viewModel.timeline.TimelineViewModel;
import asia.ifarmer.retailer.views.activities.timeline.AddQueryActivity;
import asia.ifarmer.retailer.views.adapters.community.QueryCommentsRvAdapter;
import asia.ifarmer.retailer.views.adapters.community.QueryImageAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryDetailsFragment extends Fragment {
    private FragmentQueryDetailsBinding binding;
    private TimelineViewModel viewModel;
    /**
     * Backing list for QueryImageAdapter; it is cleared and refilled in place and never
     * reassigned, and the adapter is notified after each refill.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Backing list for QueryCommentsRvAdapter, changed in place by the details handler, the
     * comment-added handler and the local delete in confirmCommentDeleteBody.
     */
    private List<AddCommunityQueryResponseDto.Comment> comments = new ArrayList<>();
    private ArrayList<ImageView> dots = new ArrayList<>();
    private QueryImageAdapter imageAdapter;
    private QueryCommentsRvAdapter commentsAdapter;
    private ProgressDialog pd;
    private Uri uri;
    private String id;
    /**
     * The last successfully loaded query. The edit menu, query delete, comment submit and image
     * list handlers all read it, so they assume the details have already loaded.
     */
    private AddCommunityQueryResponseDto addCommunityQueryResponseDto;
    /**
     * Created lazily in onResume, which runs before onPause uses it.
     */
    private MixpanelAPI mixpanelAPI;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment QueryDetailsFragment.
     */
    public static QueryDetailsFragment newInstance(String id) {
        QueryDetailsFragment fragment = new QueryDetailsFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read in onCreateView.
        bundle.putString("queryId", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // timeEvent starts a timer for "Community_Status", so the later track call with that name
        // in onPause reports the elapsed time as the event duration.
        if (mixpanelAPI == null) mixpanelAPI = MixpanelAPI.getInstance(getContext(), getSharedPreferences().getMixpanelToken());
        mixpanelAPI.timeEvent("Community_Status");
    }

    private void sendToMixpanel() {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put("Status type", "Query");
            // Counts the comments as they stand when the fragment pauses, including any added or
            // removed locally.
            eventProperties.put("Number of comment/share", comments.size());
            eventProperties.put("Retailer", getSharedPreferences().getProfile().getData().getAttributes().getName());
            eventProperties.put("Retailer ID", getSharedPreferences().getProfile().getData().getAttributes().getId());
            mixpanelAPI.track("Community_Status", eventProperties);
        } catch (JSONException ex) {
            // A failed put skips the track call, so no event is sent for this pause.
            ex.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop, because the fragment
     * registers and unregisters there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentDeleted(DeleteQueryComment deleteComment) {
        showCommentDeleteDialog(deleteComment);
    }

    /**
     * Reuses the shared custom dialog layout. The plain confirmButton and the subtitle are hidden,
     * and the Material button is restyled as a red-outlined delete action on white. The close icon
     * and cancel only dismiss; only the confirm button runs confirmCommentDeleteBody with the
     * event's comment.
     */
    private void showCommentDeleteDialog(DeleteQueryComment deleteComment) {
        Dialog dialog = new Dialog(getContext());
        DialogCustomLayoutBinding dialogBinding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.customDialogImg.setImageDrawable(getContext().getDrawable(R.drawable.ic_delete));
        dialogBinding.customDialogTitle.setText(getContext().getString(R.string.delete_comment));
        dialogBinding.ivRemove.setOnClickListener(v -> dismissCommentDeleteDialog(dialog, v));
        dialogBinding.cancelButton.setText(getResources().getString(R.string.not_now));
        dialogBinding.confirmButtonMaterial.setText(getResources().getString(R.string.delete));
        dialogBinding.confirmButton.setVisibility(View.GONE);
        dialogBinding.customDialogSubTitle.setVisibility(View.GONE);
        dialogBinding.confirmButtonMaterial.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        // Material stroke width is given in pixels.
        dialogBinding.confirmButtonMaterial.setStrokeWidth(4);
        dialogBinding.confirmButtonMaterial.setBackgroundTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.white)));
        dialogBinding.confirmButtonMaterial.setTextColor(getContext().getResources().getColor(R.color.red));
        dialogBinding.confirmButtonMaterial.setVisibility(View.VISIBLE);
        dialogBinding.cancelButton.setOnClickListener(v -> dismissCommentDialog(dialog, v));
        dialogBinding.confirmButtonMaterial.setOnClickListener(v -> confirmCommentDeleteBody(dialog, deleteComment, v));
        // Full width, height fitted to the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Same dialog setup as the comment version, but titled for the post and confirming into
     * confirmDeleteQueryBody.
     */
    private void showDeleteDialog() {
        Dialog dialog = new Dialog(getContext());
        DialogCustomLayoutBinding dialogBinding = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.customDialogImg.setImageDrawable(getContext().getDrawable(R.drawable.ic_delete));
        dialogBinding.customDialogTitle.setText(getContext().getString(R.string.delete_post));
        dialogBinding.ivRemove.setOnClickListener(v -> dismissDeleteDialog(dialog, v));
        dialogBinding.cancelButton.setText(getResources().getString(R.string.not_now));
        dialogBinding.confirmButtonMaterial.setText(getResources().getString(R.string.delete));
        dialogBinding.confirmButton.setVisibility(View.GONE);
        dialogBinding.customDialogSubTitle.setVisibility(View.GONE);
        dialogBinding.confirmButtonMaterial.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        dialogBinding.confirmButtonMaterial.setStrokeWidth(4);
        dialogBinding.confirmButtonMaterial.setBackgroundTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.white)));
        dialogBinding.confirmButtonMaterial.setTextColor(getContext().getResources().getColor(R.color.red));
        dialogBinding.confirmButtonMaterial.setVisibility(View.VISIBLE);
        dialogBinding.cancelButton.setOnClickListener(v -> dismissDeleteCancelDialog(dialog, v));
        dialogBinding.confirmButtonMaterial.setOnClickListener(v -> confirmDeleteQueryBody(dialog, v));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so the same instance outlives destroyed and recreated views
        // while the fragment lives.
        viewModel = new ViewModelProvider(this).get(TimelineViewModel.class);
        viewModel.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentQueryDetailsBinding.inflate(getLayoutInflater(), container, false);

        // Full vertical list of all images, revealed by showImageListBody in place of the
        // two-thumbnail preview.
        imageAdapter = new QueryImageAdapter(getContext(), images, false);
        binding.rvImage.setAdapter(imageAdapter);
        binding.rvImage.setLayoutManager(new LinearLayoutManager(getContext()));

        commentsAdapter = new QueryCommentsRvAdapter(getContext(), comments);
        binding.rvComment.setAdapter(commentsAdapter);
        // With no animator, the notifyItemRemoved call in confirmCommentDeleteBody drops the row
        // without animation.
        binding.rvComment.setItemAnimator(null);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(getContext()));

        // Dismissed by whichever LiveData handler fires first, and again in onDestroyView.
        pd = getProgressDialog(getContext());
        pd.show();

        // All four observers are tied to the view lifecycle.
        viewModel.getQueryDetailsLiveData().observe(getViewLifecycleOwner(), (Observer<AddCommunityQueryResponseDto>) responseDto -> bindQueryDetailsBody(responseDto));
        viewModel.addQueryCommentLiveData().observe(getViewLifecycleOwner(), (Observer<AddCommunityQueryResponseDto>) responseDto -> bindCommentsAddedBody(responseDto));
        viewModel.deleteQueryCommentLiveData().observe(getViewLifecycleOwner(), (Observer<ResponseBody>) response -> showDeleteCommentErrorBody(response));
        viewModel.deleteQueryLiveData().observe(getViewLifecycleOwner(), (Observer<ResponseBody>) response -> showDeleteQueryResultBody(response));

        binding.ivMore.setOnClickListener(v -> {
            showPostMenuBody(v);
        });
        // Enables the send button only when the trimmed text is non-empty, so input made only of
        // spaces leaves it disabled.
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().trim().isEmpty()) {
                    binding.btComment.setEnabled(true);
                } else {
                    binding.btComment.setEnabled(false);
                }
            }
        });
        binding.btComment.setOnClickListener(v -> {
            submitCommentBody(v);
        });

        binding.flImage.setOnClickListener(v -> {
            showImageListBody(v);
        });
        // Delegating to flImage's listener makes a tap on the main thumbnail expand the list too;
        // performClick runs the listener even when flImage is GONE, as it is for a single image.
        binding.ivImage.setOnClickListener(v -> {
            performImageClickBody(v);
        });

        // Without arguments no details request is sent, so the stored query stays null.
        if (getArguments() != null) {
            id = getArguments().getString("queryId");

            viewModel.getQueryDetails(id);
        }
        return binding.getRoot();
    }

    /**
     * Handles the reply to addQueryComment. A null response only dismisses the dialog. A null
     * response message means success: the input is cleared and the whole comment list is replaced
     * by the server's list instead of appended to. Any message hides the content and shows the
     * not-found text.
     */
    private void bindCommentsAddedBody(AddCommunityQueryResponseDto addCommunityQueryResponseDto) {
        pd.dismiss();
        if (addCommunityQueryResponseDto == null) {
            return;
        }

        if (addCommunityQueryResponseDto.getResponseMsg() == null) {

            binding.etComment.getText().clear();
            comments.clear();
            comments.addAll(addCommunityQueryResponseDto.getComments());
            commentsAdapter.notifyDataSetChanged();

            if (comments.size() > 0) {
                // For example, 3 comments show convertEnToBn("3") followed by the comments string;
                // zero comments clear the text.
                binding.tvAnswerCount.setText(
                        (convertEnToBn(comments.size() + "") + getContext().getResources().getString(R.string.comments)));
            } else {
                binding.tvAnswerCount.setText("");
            }

            binding.tvNoPostFound.setVisibility(View.GONE);
            binding.crTimelineDetails.setVisibility(View.VISIBLE);

        } else {
            binding.crTimelineDetails.setVisibility(View.GONE);
            binding.tvNoPostFound.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Handles the details load with the same rule: a null response message means the query was
     * found. The query is stored for the menu, comment and image handlers, then the header,
     * images, menu visibility and comments are bound. Otherwise the content is hidden and the
     * not-found text shown.
     */
    private void bindQueryDetailsBody(AddCommunityQueryResponseDto addCommunityQueryResponseDto) {
        pd.dismiss();
        if (addCommunityQueryResponseDto == null) {
            return;
        }

        if (addCommunityQueryResponseDto.getResponseMsg() == null) {

            this.addCommunityQueryResponseDto = addCommunityQueryResponseDto;
            // When the description is null, a newline plus the link, or nothing, is rendered
            // instead. Html.fromHtml parses either, and LinkMovementMethod below makes links in it
            // tappable.
            binding.etDescription.setText(Html.fromHtml(null != addCommunityQueryResponseDto.getDescription()
                    ? addCommunityQueryResponseDto.getDescription()
                    : "\n" + (addCommunityQueryResponseDto.getLink() != null ? addCommunityQueryResponseDto.getLink() : "")));
            binding.etDescription.setMovementMethod(LinkMovementMethod.getInstance());
            binding.etDescription.setLinkTextColor(getContext().getResources().getColor(R.color.link_color));
            // The avatar loads only when a URL exists. It is circle-cropped, and
            // DiskCacheStrategy.ALL caches both the source and the transformed image on disk.
            if (null != addCommunityQueryResponseDto.getPostedBy().getAvatarS3Url()) {
                Glide.with(getContext()).load(addCommunityQueryResponseDto.getPostedBy().getAvatarS3Url())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()).into(binding.ivAvatar);
            }
            binding.tvName.setText(addCommunityQueryResponseDto.getPostedBy().getName());
            // The tag count line appears only when the count is positive.
            if (addCommunityQueryResponseDto.getTagCount() > 0) {
                binding.tvAnswerSeekerCount.setVisibility(View.VISIBLE);
                binding.tvAnswerSeekerCount.setText(convertEnToBn(addCommunityQueryResponseDto.getTagCount() + "") + " " + getContext().getResources().getString(R.string.interested_number));
            } else {
                binding.tvAnswerSeekerCount.setVisibility(View.GONE);
            }

            images.clear();
            images.addAll(addCommunityQueryResponseDto.getImages());
            imageAdapter.notifyDataSetChanged();

            // With no images the preview row is hidden. One image fills only ivImage, and two put
            // the second in ivImage1. With more than two, ivImage1 also gets the background_2
            // overlay and a label with the total, e.g. 5 images give convertEnToBn("5") followed
            // by "+".
            if (addCommunityQueryResponseDto.getImages().size() > 0) {
                binding.llImage.setVisibility(View.VISIBLE);
                Glide.with(this).load(addCommunityQueryResponseDto.getImages().get(0)).into(binding.ivImage);
                if (addCommunityQueryResponseDto.getImages().size() == 2) {
                    binding.flImage.setVisibility(View.VISIBLE);
                    Glide.with(this).load(addCommunityQueryResponseDto.getImages().get(1)).into(binding.ivImage1);
                } else if (addCommunityQueryResponseDto.getImages().size() > 2) {
                    binding.flImage.setVisibility(View.VISIBLE);
                    // View.setForeground exists only from API 23, so older devices show the second
                    // image without the overlay.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.ivImage1.setForeground(getContext().getResources().getDrawable(
                                R.drawable.background_2));
                    }
                    Glide.with(this).load(addCommunityQueryResponseDto.getImages().get(1)).into(binding.ivImage1);
                    binding.tvImageCount.setText(convertEnToBn(addCommunityQueryResponseDto.getImages().size() + "") + "+");
                } else {
                    binding.flImage.setVisibility(View.GONE);
                }
            } else {
                binding.llImage.setVisibility(View.GONE);
            }

            // The more menu appears only when the server marks the query editable.
            if (addCommunityQueryResponseDto.getEditable()) {
                binding.ivMore.setVisibility(View.VISIBLE);
            } else {
                binding.ivMore.setVisibility(View.GONE);
            }

            comments.clear();
            comments.addAll(addCommunityQueryResponseDto.getComments());
            if (comments.size() > 0) {
                commentsAdapter.notifyDataSetChanged();
                // Uses the answer_count string here, while the add and delete paths use the
                // comments string.
                binding.tvAnswerCount.setText(
                        convertEnToBn(comments.size() + "") + getContext().getResources().getString(R.string.answer_count));
            } else {
                binding.tvAnswerCount.setText("");
            }

            binding.tvNoPostFound.setVisibility(View.GONE);
            binding.crTimelineDetails.setVisibility(View.VISIBLE);

        } else {
            binding.crTimelineDetails.setVisibility(View.GONE);
            binding.tvNoPostFound.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reply to a comment delete. The body is read once and its "msg_bn" field is toasted. The
     * local list was already trimmed in confirmCommentDeleteBody, so nothing here changes it. An
     * unreadable body or a missing field is only logged.
     */
    private void showDeleteCommentErrorBody(ResponseBody response) {
        pd.dismiss();
        if (response == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject(response.string());
            Toast.makeText(getContext(), object.getString("msg_bn"), Toast.LENGTH_SHORT).show();
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reply to a query delete, parsed the same way. The event is posted only after the toast, so a
     * body that fails to parse posts nothing.
     */
    private void showDeleteQueryResultBody(ResponseBody response) {
        pd.dismiss();
        if (response == null) {
            return;
        }
        try {
            // ResponseBody.string() consumes the body, so it can be read only once.
            JSONObject object = new JSONObject(response.string());
            Toast.makeText(getContext(), object.getString("msg_bn"), Toast.LENGTH_SHORT).show();
            // notify subscribers that the query was deleted
            EventBus.getDefault().post(new TimelineDetailsFragment());
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    private void showPostMenuBody(View view) {
        // Edit opens AddQueryActivity with the loaded query serialized to JSON under "content".
        // Delete opens the confirmation dialog. Any other item returns false, marking the click as
        // not handled.
        PopupMenu popup = new PopupMenu(getContext(), view);
        popup.inflate(R.menu.content_menu);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_edit:
                        startActivity(new Intent(getContext(), AddQueryActivity.class).putExtra(
                                "content", new Gson().toJson(addCommunityQueryResponseDto)));
                        return true;
                    case R.id.menu_delete:
                        showDeleteDialog();
                        return true;
                    default:
                        return false;
                }
            }
        });

        popup.show();
    }

    private void submitCommentBody(View view) {
        // Repeats the text watcher's emptiness check. The input is cleared before the request, and
        // the numeric query id is turned into a string for the view model.
        if (!binding.etComment.getText().toString().trim().isEmpty()) {
            String comment = binding.etComment.getText().toString().trim();
            binding.etComment.setText("");
            viewModel.addQueryComment(addCommunityQueryResponseDto.getId() + "", comment);
        }
    }

    private void showImageListBody(View view) {
        // Acts only when the loaded query has images: it shows the full list and hides the preview
        // row.
        if (addCommunityQueryResponseDto.getImages().size() > 0) {
            binding.rvImage.setVisibility(View.VISIBLE);
            binding.llImage.setVisibility(View.GONE);
        }
    }

    private void performImageClickBody(View view) {
        binding.flImage.performClick();
    }

    private static void dismissCommentDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private static void dismissCommentDeleteDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Sends the delete and updates the list at once, without waiting for the reply. The first
     * comment whose id, as a string, equals the event id ignoring case is removed; for example, id
     * 42 matches "42". If none match, the list is unchanged, but the count text is still
     * recalculated.
     */
    private void confirmCommentDeleteBody(Dialog dialog, DeleteQueryComment deleteComment,
                                          View v) {
        dialog.dismiss();

        viewModel.deleteQueryComment(deleteComment.getId());

        for (int i = 0; i < comments.size(); i++) {
            if ((comments.get(i).getId() + "").equalsIgnoreCase(deleteComment.getId())) {
                comments.remove(i);
                commentsAdapter.notifyItemRemoved(i);
                break;
            }
        }

        if (comments.size() > 0) {
            binding.tvAnswerCount.setText(
                    (convertEnToBn(comments.size() + "") + getContext().getResources().getString(R.string.comments)));
        } else {
            binding.tvAnswerCount.setText("");
        }
    }

    /**
     * Public static route into the private confirm logic for callers outside this class.
     */
    public static void confirmCommentDelete(QueryDetailsFragment fragment, Dialog dialog, DeleteQueryComment deleteComment, View v) {
        fragment.confirmCommentDeleteBody(dialog, deleteComment, v);
    }

    /**
     * Asks the view model to delete the loaded query; the result arrives through
     * showDeleteQueryResultBody.
     */
    private void confirmDeleteQueryBody(Dialog dialog, View v) {
        dialog.dismiss();
        viewModel.deleteQuery(addCommunityQueryResponseDto.getId() + "");
    }

    public static void confirmDeleteQuery(QueryDetailsFragment fragment, Dialog dialog, View v) {
        fragment.confirmDeleteQueryBody(dialog, v);
    }

    private static void dismissDeleteDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private static void dismissDeleteCancelDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the progress dialog from outliving the view.
        pd.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records the event each time the screen leaves the foreground, paired with the timer
        // restarted in onResume.
        sendToMixpanel();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering an already registered subscriber throws in EventBus, so this must stay
        // balanced with the unregister call in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // entry points of QueryDetailsObserver
    static void onQueryDetailsLoaded(QueryDetailsFragment f, AddCommunityQueryResponseDto r) { f.bindQueryDetailsBody(r); }
    /**
     * Each of these forwards straight to the private handler that the view-lifecycle observers in
     * onCreateView also call.
     */
    static void onCommentAdded(QueryDetailsFragment f, AddCommunityQueryResponseDto r) { f.bindCommentsAddedBody(r); }
    static void onDeleteCommentResponse(QueryDetailsFragment f, ResponseBody r) { f.showDeleteCommentErrorBody(r); }
    static void onDeleteQueryResponse(QueryDetailsFragment f, ResponseBody r) { f.showDeleteQueryResultBody(r); }

    // entry points of QueryDetailsClickListener
    static void showPostMenu(QueryDetailsFragment f, View v) { f.showPostMenuBody(v); }
    /**
     * Each click entry point forwards straight to the same private handler the listeners set in
     * onCreateView use.
     */
    static void submitComment(QueryDetailsFragment f, View v) { f.submitCommentBody(v); }
    static void showImageList(QueryDetailsFragment f, View v) { f.showImageListBody(v); }
    static void performImageClick(QueryDetailsFragment f, View v) { f.performImageClickBody(v); }
}
