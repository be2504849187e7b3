/*
 * Renders the guest's replacement-order page in its empty state. onCreateView inflates the layout,
 * hides the order list and smReplaceOrder, and shows the no-order panel. No data is fetched, and
 * onResume only calls through to the superclass. The result is a fixed placeholder page shown as
 * the second tab of the order history screen.
 */
package asia.ifarmer.guest.views.fragments.home.orderHistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import asia.ifarmer.retailer.databinding.FgragmentOrderReplacementBinding;

public class ReplacementOrderFragment extends Fragment{
    private FgragmentOrderReplacementBinding binding;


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
        binding = FgragmentOrderReplacementBinding.inflate(getLayoutInflater(), container, false);
        // The visibility is set on each view creation, so the page is empty again whenever the
        // pager recreates its view.
        binding.rvOrderList.setVisibility(View.GONE);
        binding.llNoOrder.setVisibility(View.VISIBLE);
        binding.smReplaceOrder.setVisibility(View.GONE);

        return binding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
