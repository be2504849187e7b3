/*
 * Declares an empty story fragment whose only behaviour is to hand ViewModel factories empty
 * default creation extras.
 */
package asia.ifarmer.retailer.views.fragments.home.community.story;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;

public class OwnStoryFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public CreationExtras getDefaultViewModelCreationExtras() {
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
