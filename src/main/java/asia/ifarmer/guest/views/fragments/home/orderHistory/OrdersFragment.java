/*
 * Renders the guest's orders page in its empty state. onCreateView inflates the layout, hides the
 * order list, the call button and smOrder, and shows only the no-order panel. No orders are loaded
 * or bound, so the page always looks empty.
 */
package asia.ifarmer.guest.views.fragments.home.orderHistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import asia.ifarmer.retailer.databinding.FragmentOrdersBinding;

public class OrdersFragment extends Fragment {
    FragmentOrdersBinding binding;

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

        binding = FragmentOrdersBinding.inflate(inflater, container, false);
        // The list stays hidden because nothing in this fragment fills it.
        binding.rvOrderList.setVisibility(View.GONE);
        binding.fabCall.setVisibility(View.GONE);
        binding.llNoOrder.setVisibility(View.VISIBLE);
        binding.smOrder.setVisibility(View.GONE);
        return binding.getRoot();

    }
}
