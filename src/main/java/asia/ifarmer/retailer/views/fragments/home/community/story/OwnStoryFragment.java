package asia.ifarmer.retailer.views.fragments.home.community.story;

import androidx.fragment.app.Fragment;

import x0.c_2;

/**
 * Empty story fragment that only supplies the default view-model creation extras.
 */
public class OwnStoryFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public c_2 getDefaultViewModelCreationExtras() {
        return x0.a_2.b;
    }
}
