/*
 * Shows a FAQ screen with three expandable entries. Tapping a title toggles its answer between
 * VISIBLE and GONE and swaps the title's trailing arrow between up and down. Each toggle reads the
 * answer's current visibility, so the entries open and close independently of one another. The
 * back button and the toolbar navigation both pop the back stack.
 */
package asia.ifarmer.retailer.views.fragments.moreOptoins;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentFaqBinding;

public class FaqFragment extends Fragment {
    private FragmentFaqBinding fragmentFaqBinding;
    /**
     * Shared by all three entries; holds whether the most recently toggled answer was opened.
     */
    private boolean isVisible = false;

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        fragmentFaqBinding = FragmentFaqBinding.inflate(getLayoutInflater());

        fragmentFaqBinding.appBar.toolbar.setTitle(R.string.faq);

        fragmentFaqBinding.appBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                getFragmentManager().popBackStack();
            }
        });

        fragmentFaqBinding.tvTitle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any state other than VISIBLE, including INVISIBLE, counts as collapsed, so the
                // first tap opens the answer whatever its initial layout state.
                if (fragmentFaqBinding.tvSubTitle1.getVisibility() != View.VISIBLE) {
                    fragmentFaqBinding.tvSubTitle1.setVisibility(View.VISIBLE);
                    // The arguments are left, top, right and bottom drawables, and 0 means none,
                    // so only the right arrow is set and any other compound drawable is cleared.
                    fragmentFaqBinding.tvTitle1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
                    isVisible = true;
                } else {
                    fragmentFaqBinding.tvTitle1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
                    // GONE rather than INVISIBLE frees the answer's space, so the entries below
                    // move up.
                    fragmentFaqBinding.tvSubTitle1.setVisibility(View.GONE);
                    isVisible = false;
                }
            }
        });

        // Same toggle as the first entry, applied to the second title and answer.
        fragmentFaqBinding.tvTitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (fragmentFaqBinding.tvSubTitle2.getVisibility() != View.VISIBLE) {
                    fragmentFaqBinding.tvSubTitle2.setVisibility(View.VISIBLE);
                    fragmentFaqBinding.tvTitle2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
                    isVisible = true;
                } else {
                    fragmentFaqBinding.tvTitle2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
                    fragmentFaqBinding.tvSubTitle2.setVisibility(View.GONE);
                    isVisible = false;
                }

            }
        });

        // Same toggle as the first entry, applied to the third title and answer.
        fragmentFaqBinding.tvTitle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (fragmentFaqBinding.tvSubTitle3.getVisibility() != View.VISIBLE) {
                    fragmentFaqBinding.tvSubTitle3.setVisibility(View.VISIBLE);
                    fragmentFaqBinding.tvTitle3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
                    isVisible = true;
                } else {
                    fragmentFaqBinding.tvTitle3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
                    fragmentFaqBinding.tvSubTitle3.setVisibility(View.GONE);
                    isVisible = false;
                }
            }
        });

        // The in-page back button does the same as the toolbar navigation icon.
        fragmentFaqBinding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        return fragmentFaqBinding.getRoot();
    }
}
