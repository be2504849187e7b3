/*
 * Shows one community query to a guest. newInstance stores the query id in the arguments.
 * onCreateView wires the adapters and listeners, shows a progress dialog and asks the
 * TimelineViewModel for the query. onQueryLoaded fills the header, image preview, comment list and
 * counts when the LiveData emits. The images and comments lists are handed to their adapters at
 * construction and are cleared and refilled in place rather than replaced. onResume starts a
 * Mixpanel timer, and onPause sends the timed event with the comment count.
 */
package asia.ifarmer.guest.views.fragments.home.community;

import androidx.lifecycle.Observer;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.ifarmer.guest.model.timelineView.AddCommunityQueryResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.guest.viewModel.timeline.TimelineViewModel;
import asia.ifarmer.guest.views.adapters.community.QueryCommentsRvAdapter;
import asia.ifarmer.guest.views.adapters.community.QueryImageAdapter;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentQueryDetailsBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class QueryDetailsFragment extends Fragment {


    private FragmentQueryDetailsBinding binding;
    private TimelineViewModel viewModel;
    /**
     * Handed to imageAdapter at construction; onQueryLoaded refills it in place and then notifies
     * the adapter.
     */
    private List<String> images = new ArrayList<>();
    private QueryImageAdapter imageAdapter;
    private ArrayList<ImageView> dots = new ArrayList<>();
    /**
     * Set only when a response arrives without a message; onShowImagesClick reads its image list.
     */
    private AddCommunityQueryResponseDto addCommunityQueryResponseDto;
    private QueryCommentsRvAdapter commentsAdapter;
    /**
     * Handed to commentsAdapter like images; its size also feeds the answer count and the Mixpanel
     * property.
     */
    private List<AddCommunityQueryResponseDto.Comment> comments = new ArrayList<>();
    private MixpanelAPI mixpanelAPI;
    private String id;
    private Uri uri;

    private ProgressDialog progressDialog;

    /**
     * Static entry point that forwards to the private instance handler, for callers that hold only
     * a fragment reference.
     */
    public static void onQueryLoaded(QueryDetailsFragment fragment, AddCommunityQueryResponseDto queryResponseDto) {
        fragment.onQueryLoaded(queryResponseDto);
    }

    private void onQueryLoaded(AddCommunityQueryResponseDto queryResponseDto) {
        // Dismisses the progress dialog first, so it closes on every emission, including null.
        progressDialog.dismiss();
        // A null value stops here and leaves the screen as it was.
        if (queryResponseDto == null) {
            return;
        }

        // A null response message marks success; any message switches to the not-found view in the
        // else branch.
        if (queryResponseDto.getResponseMsg() == null) {
            this.addCommunityQueryResponseDto = queryResponseDto;
            // With no description, shows a newline followed by the link, or by nothing;
            // Html.fromHtml turns markup into spans, and LinkMovementMethod makes links in them
            // clickable.
            binding.etDescription.setText(Html.fromHtml(queryResponseDto.getDescription() != null ? queryResponseDto.getDescription() : "\n" + (queryResponseDto.getLink() != null ? queryResponseDto.getLink() : "")));
            binding.etDescription.setMovementMethod(LinkMovementMethod.getInstance());
            binding.etDescription.setLinkTextColor(getContext().getResources().getColor(R.color.link_color));
            // getPostedBy() is dereferenced without a check, so a successful response must include
            // the poster.
            if (queryResponseDto.getPostedBy().getAvatarS3Url() != null) {
                Glide.with(getContext())
                        .load(queryResponseDto.getPostedBy().getAvatarS3Url())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()).into(binding.ivAvatar);
            }
            binding.tvName.setText(queryResponseDto.getPostedBy().getName());


            // For a positive tagCount, the count string passes through Constants.convertEnToBn and
            // is followed by a space and the interested_number string; zero or less hides the
            // label.
            if (queryResponseDto.getTagCount() > 0) {
                binding.tvAnswerSeekerCount.setVisibility(View.VISIBLE);
                binding.tvAnswerSeekerCount.setText(Constants.convertEnToBn(queryResponseDto.getTagCount() + "") + " " + getContext().getResources().getString(R.string.interested_number));
            } else {
                binding.tvAnswerSeekerCount.setVisibility(View.GONE);
            }
            // Refills the list behind rvImage; the preview below is separate and reads straight
            // from the response.
            images.clear();
            images.addAll(queryResponseDto.getImages());
            imageAdapter.notifyDataSetChanged();

            // Preview by image count: 0 hides it; 1 shows only ivImage; 2 adds ivImage1; 3 or more
            // also sets a foreground on ivImage1 and shows the total, so 5 images give the
            // converted "5" followed by "+".
            if (queryResponseDto.getImages().size() > 0) {
                binding.llImage.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(queryResponseDto.getImages().get(0))
                        .into(binding.ivImage);
                if (queryResponseDto.getImages().size() == 2) {
                    binding.flImage.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(queryResponseDto.getImages().get(1))
                            .into(binding.ivImage1);
                } else if (queryResponseDto.getImages().size() > 2) {
                    binding.flImage.setVisibility(View.VISIBLE);
                    // ImageView.setForeground needs API 23 (M); older devices skip the overlay but
                    // still get the count text.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.ivImage1.setForeground(getContext().getResources().getDrawable(R.drawable.background_2));
                    }
                    Glide.with(this)
                            .load(queryResponseDto.getImages().get(1))
                            .into(binding.ivImage1);
                    binding.tvImageCount.setText(Constants.convertEnToBn(queryResponseDto.getImages().size() + "") + "+");
                } else {
                    binding.flImage.setVisibility(View.GONE);
                }
            } else {
                binding.llImage.setVisibility(View.GONE);
            }

            comments.clear();
            comments.addAll(queryResponseDto.getComments());
            if (comments.size() > 0) {
                commentsAdapter.notifyDataSetChanged();
                // The converted count is followed directly by the comments string with no space,
                // unlike the interest label; with no comments the label is blanked.
                binding.tvAnswerCount.setText(Constants.convertEnToBn(comments.size() + "") + getContext().getResources().getString(R.string.comments));
            } else {
                binding.tvAnswerCount.setText("");
            }
            // Success shows the content container and hides the not-found text; the else branch
            // does the reverse.
            binding.crTimelineDetails.setVisibility(View.VISIBLE);
            binding.tvNoPostFound.setVisibility(View.GONE);
        } else {
            binding.tvNoPostFound.setVisibility(View.VISIBLE);
            binding.crTimelineDetails.setVisibility(View.GONE);
        }

    }


    /**
     * Comment taps end here; the fragment must be hosted by a BaseActivity or the cast throws
     * ClassCastException.
     */
    private void onLoginClick(View view) {

        ((BaseActivity) getContext()).showLogInDialog();
    }

    /**
     * Swaps the compact preview for the full image list; nothing happens when the loaded query has
     * no images.
     */
    private void onShowImagesClick(View view) {
        if (addCommunityQueryResponseDto.getImages().size() > 0) {
            binding.rvImage.setVisibility(View.VISIBLE);
            binding.llImage.setVisibility(View.GONE);
        }
    }

    /**
     * Re-dispatches the tap as a click on the frame, so tapping the first image also ends in
     * onShowImagesClick.
     */
    private void onImageFrameClick(View view) {
        binding.flImage.performClick();
    }

    /**
     * The id travels in the arguments Bundle under "queryId" and is read back in onCreateView.
     */
    public static QueryDetailsFragment newInstance(String id) {
        QueryDetailsFragment fragment = new QueryDetailsFragment();
        Bundle args = new Bundle();
        args.putString("queryId", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends the event timed since onResume; the comment count is whatever the last load left in
     * the list, 0 before any load.
     */
    private void sendToMixpanel() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("Status type", "Query");
            properties.put("Number of comment/share", comments.size());
            mixpanelAPI.track("Guest_Community_Status", properties);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the ViewModel to this fragment rather than its activity.
        viewModel = new ViewModelProvider(this).get(TimelineViewModel.class);
        viewModel.init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentQueryDetailsBinding.inflate(getLayoutInflater(), container, false);

        // The adapters must exist before any emission reaches onQueryLoaded, which notifies them.
        imageAdapter = new QueryImageAdapter(getContext(), images, false);
        binding.rvImage.setAdapter(imageAdapter);
        binding.rvImage.setLayoutManager(new LinearLayoutManager(getContext()));

        commentsAdapter = new QueryCommentsRvAdapter(getContext(), comments);
        binding.rvComment.setAdapter(commentsAdapter);
        binding.rvComment.setItemAnimator(null);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(getContext()));

        progressDialog = Constants.getProgressDialog(getContext());
        // Shown before the request starts. onQueryLoaded dismisses it, or onDestroyView if the
        // view goes first.
        progressDialog.show();

        // Tied to the view lifecycle, so delivery stops when the view is destroyed and a recreated
        // view observes again.
        viewModel.getQueryDetailsLiveData().observe(getViewLifecycleOwner(), (Observer<AddCommunityQueryResponseDto>) this::onQueryLoaded);
        binding.ivMore.setVisibility(View.GONE);

        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text keeps the button disabled; its state before the first edit
                // comes from the layout.
                if (s.toString().trim().isEmpty()) {
                    binding.btComment.setEnabled(false);
                } else {
                    binding.btComment.setEnabled(true);
                }
            }
        });

        // Guests must log in before commenting
        binding.btComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoginClick(v);
            }
        });

        binding.flImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShowImagesClick(v);
            }
        });
        binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImageFrameClick(v);
            }
        });

        // The request starts only after the observer is registered; with no arguments no request
        // is made and the progress dialog stays up until the view is destroyed.
        if (getArguments() != null) {
            id = getArguments().getString("queryId");
            viewModel.getQueryDetails(id);
        }

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        progressDialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends after super.onPause, closing the timer that onResume started.
        sendToMixpanel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Created on the first resume with the token from shared preferences, then reused on later
        // resumes.
        if (mixpanelAPI == null) {
            mixpanelAPI = MixpanelAPI.getInstance(getContext(),
                    Constants.getSharedPreferences().getMixpanelToken());
        }
        mixpanelAPI.timeEvent("Guest_Community_Status");
    }

}
