/*
 * Shows a data-sync screen. It only inflates its layout, sets the toolbar title and returns to the
 * previous screen when the navigation icon is tapped, and it holds no sync state of its own.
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
import asia.ifarmer.retailer.databinding.FragmentDataSyncBinding;

public class DataSyncFragment extends Fragment {
    private FragmentDataSyncBinding fragmentDataSyncBinding;

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty extras instead of the fragment's defaults, so ViewModel factories reading
        // extras through this fragment receive none.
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
        // Inflated with no parent, so the layout root gets no parent-based layout params until the
        // fragment manager attaches it.
        fragmentDataSyncBinding = FragmentDataSyncBinding.inflate(inflater);

        fragmentDataSyncBinding.appBar.toolbar.setTitle(getString(R.string.data_sync));

        fragmentDataSyncBinding.appBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Pops this fragment's transaction, returning to whatever screen added it.
                getFragmentManager().popBackStack();
            }
        });

        return fragmentDataSyncBinding.getRoot();
    }
}
