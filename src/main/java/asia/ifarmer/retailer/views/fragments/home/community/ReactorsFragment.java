/*
 * Lists the users who reacted to a timeline post, with their total count. newInstance serializes
 * the reactions into the fragment arguments. onCreateView parses them back, shows the count in
 * bold and hands the list to ReactorsRVAdapter in a vertical RecyclerView.
 */
package asia.ifarmer.retailer.views.fragments.home.community;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.ifarmer.retailer.databinding.FragmentReactorsBinding;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.adapters.community.ReactorsRVAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ReactorsFragment extends Fragment {
    private FragmentReactorsBinding binding;
    /**
     * Starts empty, so without arguments the adapter gets an empty list and the total text is
     * never set.
     */
    private ArrayList<TimelineContentListResponseDto.Reaction> reactions = new ArrayList<>();
    private ReactorsRVAdapter adapter;

    public ReactorsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ReactorsFragment.
     */
    public static ReactorsFragment newInstance(
            ArrayList<TimelineContentListResponseDto.Reaction> reactions) {
        ReactorsFragment fragment = new ReactorsFragment();

        Bundle args = new Bundle();
        // Stored as a Gson JSON string under "reactions", which onCreateView parses back into the
        // list.
        args.putString("reactions", new Gson().toJson(reactions));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentReactorsBinding.inflate(getLayoutInflater(), container, false);

        if (getArguments() != null) {
            // The TypeToken keeps the generic element type, so Gson builds Reaction objects rather
            // than generic maps.
            reactions = new Gson().fromJson(getArguments().getString("reactions"),
                    new TypeToken<ArrayList<TimelineContentListResponseDto.Reaction>>() {
                    }.getType());

            binding.tvTotal.setTypeface(null, Typeface.BOLD);
            // For example, 12 reactions show convertEnToBn("12").
            binding.tvTotal.setText(Constants.convertEnToBn(reactions.size() + ""));
        }

        adapter = new ReactorsRVAdapter(getContext(), reactions);
        binding.rvReactors.setAdapter(adapter);
        binding.rvReactors.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.notifyDataSetChanged();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
