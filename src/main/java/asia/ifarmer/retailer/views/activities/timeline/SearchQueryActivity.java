/*
 * Searches community queries as the user types and shows them in a paged list, opening a tapped
 * query's details in a fragment over the search screen. Typing three or more non-blank characters
 * resets to page 1 and asks TimelineViewModel for results. The observed LiveData feeds
 * dispatchQueriesLoaded, which fills the list that the adapter shares. Scrolling to the last row
 * requests the next page while loading is false and canLoadNext is true. A sticky QueryDetails
 * event, delivered only between onStart and onStop, swaps the list area for the details fragment,
 * and back or resume reloads page 1 for the current text.
 */
package asia.ifarmer.retailer.views.activities.timeline;

import androidx.lifecycle.Observer;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivitySearchQueryBinding;
import asia.ifarmer.retailer.model.timelineView.CommunityQueriesResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.community.QueryDetails;
import asia.ifarmer.retailer.viewModel.timeline.TimelineViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.adapters.community.QueryContentsRVAdapter;
import asia.ifarmer.retailer.views.fragments.home.community.QueryDetailsFragment;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchQueryActivity extends BaseActivity {
    private ActivitySearchQueryBinding binding;
    private QueryContentsRVAdapter adapter;
    /**
     * The same instance is handed to the adapter in onCreate, so every change here must be
     * followed by a notify call for the RecyclerView to redraw.
     */
    private List<CommunityQueriesResponseDto.QueryContent> list = new ArrayList<>();
    private ProgressDialog pd;
    /**
     * Starts true so scrolling cannot request page 2 before a first response arrives; it is
     * cleared when a page is applied and set again while a next page is pending.
     */
    private boolean loading = true;
    private boolean canLoadNext;
    private LinearLayoutManager layoutManager;
    private TextWatcher textWatcher;
    /**
     * Last query sent, kept untrimmed; paging, back and resume reuse it rather than re-reading the
     * field.
     */
    private String q = "";
    private TimelineViewModel viewModel;
    int pastVisibleItems, visibleItemCount, totalItemCount;
    private int page = 1;

    @Override
    public void onBackPressed() {
        // The superclass call pops the details fragment off the back stack first; the list area is
        // then shown again and, if the field holds text, results restart from page 1 with loading
        // cleared so paging works at once.
        super.onBackPressed();
        binding.llHolder.setVisibility(View.VISIBLE);
        binding.flRoot.setVisibility(View.GONE);
        if (binding.autoCompleteTextView.getText().toString().trim().length() != 0) {
            list.clear();
            adapter.notifyDataSetChanged();

            page = 1;
            loading = false;
            canLoadNext = true;
            viewModel.searchQueries(page + "", q);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onQueryDetailsStarted(QueryDetails details) {
        // Removing the sticky event keeps it from being delivered again the next time onStart
        // registers this activity.
        EventBus.getDefault().removeStickyEvent(details);
        binding.flRoot.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.autoCompleteTextView.getWindowToken(), 0);
        QueryDetailsFragment queryDetailsFragment = QueryDetailsFragment.newInstance("" + details.getQueryContent().getId());
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        //set custom animations for fragment transactions
        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_right);
        //add .addToBackStack to stack fragment transaction below
        ft.replace(R.id.flRoot, queryDetailsFragment, QueryDetailsFragment.class.getName()).addToBackStack("back").setReorderingAllowed(true);
        ft.commit();
        // The search list is hidden once the transaction is queued; onBackPressed makes it visible
        // again.
        binding.llHolder.setVisibility(View.GONE);

    }

    private void dispatchNavigationClick(View view) {
        onBackPressed();
    }

    private void dispatchQueriesLoaded(CommunityQueriesResponseDto dto) {
        pd.dismiss();
        if (dto == null)
            return;
        // Only a response with no message and a code other than 500 is applied; otherwise neither
        // the list nor the paging flags change.
        if (dto.getResponseMsg() == null && dto.getResponseCode() != 500) {
            loading = false;
            canLoadNext = dto.getNext();

            // A reported total of 10 or less replaces the current rows, e.g. a total of 7 shows
            // exactly those 7; larger totals append each page, so page 2 of 25 follows page 1.
            if (dto.getTotalContents() < 11) {
                list.clear();
            }
            list.addAll(dto.getQueryContents());
            // Empty results swap the list for the no-post view.
            if (list.size() == 0) {
                binding.llNoPost.setVisibility(View.VISIBLE);
                binding.rvQueries.setVisibility(View.GONE);
            } else {
                binding.llNoPost.setVisibility(View.GONE);
                binding.rvQueries.setVisibility(View.VISIBLE);
            }

            // last page reached: append an item of view type 1 after the results
            if (!canLoadNext) {
                // The footer row is a blank QueryContent; with canLoadNext now false, the scroll
                // listener requests nothing beyond it.
                CommunityQueriesResponseDto.QueryContent queryContent = new CommunityQueriesResponseDto.QueryContent();
                queryContent.setViewType(1);
                list.add(queryContent);
            }
            // Logs the whole list, footer included, as JSON on every applied response.
            Log.e("TAG", "onTextChanged: " + new Gson().toJson(list));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchQueryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.autoCompleteTextView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.autoCompleteTextView, InputMethodManager.SHOW_IMPLICIT);

        viewModel = new ViewModelProvider(this).get(TimelineViewModel.class);
        // init runs before the LiveData is observed further down in onCreate.
        viewModel.init();

        layoutManager = new LinearLayoutManager(this);

        pd = Constants.getProgressDialog(this);
        adapter = new QueryContentsRVAdapter(this, list);
        binding.rvQueries.setAdapter(adapter);
        binding.rvQueries.setLayoutManager(layoutManager);

        binding.toolbar.toolbar.setTitle(getResources().getString(R.string.query));
        binding.toolbar.toolbar.setNavigationOnClickListener(this::dispatchNavigationClick);

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke resets to page 1 and empties the list, even when the text is too
                // short to search, so short text shows no rows.
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                // The trimmed length must exceed 2: "ab" or " ab " sends nothing, while "abc"
                // sends page 1 with q set to "abc".
                if (s.toString().trim().length() > 2) {
                    q = s.toString();
                    viewModel.searchQueries(page + "", q);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.autoCompleteTextView.addTextChangedListener(textWatcher);
        viewModel.getSearchQueriesLiveData().observe(this, (Observer<CommunityQueriesResponseDto>) this::dispatchQueriesLoaded);
        binding.rvQueries.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                if (!loading) {
                    if (canLoadNext) {
                        // Fires when the last row is fully visible. With 10 rows, a last visible
                        // index of 9 sets loading, bumps page to 2 and fetches it. The check runs
                        // only on scroll state changes, not on every scrolled pixel.
                        if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == list.size() - 1) {
                            loading = true;
                            page++;
                            viewModel.searchQueries(page + "", q);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets paging to page 1 whenever the field holds text and searches again using q.
        if (binding.autoCompleteTextView.getText().toString().trim().length() != 0) {
            list.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            loading = false;
            canLoadNext = true;
            viewModel.searchQueries(page + "", q);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here delivers any sticky QueryDetails posted while the activity was stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
