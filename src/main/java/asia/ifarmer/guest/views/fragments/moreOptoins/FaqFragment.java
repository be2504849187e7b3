/*
 * Shows a static FAQ page with three collapsible answers. onCreateView sets the toolbar title and
 * wires both the toolbar's navigation icon and the back button to pop the fragment back stack.
 * Each of the three titles toggles its own answer between shown and gone, swapping the title's
 * arrow icon to match. The shared isVisible flag is overwritten by whichever title was tapped
 * last.
 */
package asia.ifarmer.guest.views.fragments.moreOptoins;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentFaqBinding;

public class FaqFragment extends Fragment {
    /**
     * Inflated without a parent view, so layout parameters come only from the layout's own root.
     */
    private FragmentFaqBinding fragmentFaqBinding;
    /**
     * isVisible is a single flag that all three title listeners flip.
     */
    private boolean isVisible = false;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentFaqBinding = FragmentFaqBinding.inflate(getLayoutInflater());

        fragmentFaqBinding.appBar.toolbar.setTitle(R.string.faq);
        fragmentFaqBinding.appBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the top back-stack entry of the manager that holds this fragment, which
                // returns to the previous screen.
                getFragmentManager().popBackStack();
            }
        });
        // When a title's answer is hidden, a tap shows the answer with an up arrow. When it is shown,
        // a tap hides the answer and shows a down arrow.
        fragmentFaqBinding.tvTitle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any state other than VISIBLE counts as hidden, so an answer that starts
                // INVISIBLE or GONE opens on the first tap.
                if (fragmentFaqBinding.tvSubTitle1.getVisibility() != View.VISIBLE) {
                    fragmentFaqBinding.tvSubTitle1.setVisibility(View.VISIBLE);
                    // The zeros mean no drawable on the left, top and bottom. The arrow sits at
                    // the end of the title text at its intrinsic size.
                    fragmentFaqBinding.tvTitle1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
                    // The flag tracks the last tap only. If title 1 is opened, then title 2 is
                    // opened and closed, the flag ends false although answer 1 is still shown.
                    isVisible = true;
                } else {
                    fragmentFaqBinding.tvTitle1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
                    fragmentFaqBinding.tvSubTitle1.setVisibility(View.GONE);
                    isVisible = false;
                }
            }
        });
        // Same toggle as title 1, applied to the second question and its answer.
        fragmentFaqBinding.tvTitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Same toggle as title 1, applied to the third question and its answer.
        fragmentFaqBinding.tvTitle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // The back button does the same as the toolbar's navigation icon and leaves the FAQ by
        // popping the back stack.
        fragmentFaqBinding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().popBackStack();
            }
        });

        return fragmentFaqBinding.getRoot();
    }
}
