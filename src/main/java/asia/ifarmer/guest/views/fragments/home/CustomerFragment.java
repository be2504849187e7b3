/*
 * Shows a customer screen that always stays in its empty state. onCreateView hides the search
 * field, the list and the add button, shows the no-customer layout, and sends the add-customer
 * button to the host activity's login dialog.
 */
package asia.ifarmer.guest.views.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import asia.ifarmer.retailer.databinding.FragmentCustomerBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;

public class CustomerFragment extends Fragment {
    public static boolean isLoaded = false;

    FragmentCustomerBinding binding;
    private int page = 1,searchedPage = 1;


    public CustomerFragment() {
    }

    /**
     * Casts the context to BaseActivity, so the fragment must be hosted by a BaseActivity
     * subclass, or a click throws ClassCastException.
     */
    private void openLogInDialog(View view){
        ((BaseActivity)getContext()).showLogInDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentCustomerBinding.inflate(inflater, container, false);

        binding.etSearch.setVisibility(View.GONE);
        binding.rvCustomerList.setVisibility(View.GONE);
        binding.fabAddCustomer.setVisibility(View.GONE);
        binding.llNoCustomer.setVisibility(View.VISIBLE);
        binding.btAddCustomer.setOnClickListener(view -> openLogInDialog(view));


        return binding.getRoot();
    }


}
