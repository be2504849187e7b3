/*
 * Shows the guest's transaction page in its empty state. onCreateView hides the transaction-type
 * row and the search box, and shows the no-transaction panel. Tapping the add-transaction card
 * asks the host activity to show its login dialog instead of adding anything.
 */
package asia.ifarmer.guest.views.fragments.home.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import asia.ifarmer.retailer.databinding.FragmentOnlyTransactionBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;

public class TransactionOnlyFragment extends Fragment {

    FragmentOnlyTransactionBinding binding;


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

        binding = FragmentOnlyTransactionBinding.inflate(inflater, container, false);
        binding.llTransactionType.setVisibility(View.GONE);
        binding.etSearch.setVisibility(View.GONE);
        binding.llNoTransaction.setVisibility(View.VISIBLE);
        // The click is routed to the host's login dialog, so a guest must log in before adding a
        // transaction.
        binding.cvAddTransaction.setOnClickListener(view -> openLogInDialog(view));

        return binding.getRoot();

    }

    /**
     * The cast assumes the host activity is a BaseActivity. Any other host throws
     * ClassCastException on the tap.
     */
    private void openLogInDialog(View view){

        ((BaseActivity) getContext()).showLogInDialog();

    }


}
