/*
 * Inflates a product-picking layout and sets its list to a two-column grid that uses the
 * productAdapter field. onCreateView also appends six new ProductDetailsResponseDto objects to a
 * list held in a field.
 */
package asia.ifarmer.retailer.views.fragments.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import asia.ifarmer.retailer.databinding.FragmentSellFromListBinding;
import asia.ifarmer.retailer.model.product.ProductDetailsResponseDto;
import asia.ifarmer.retailer.views.adapters.product.ProductAdapter;

import java.util.ArrayList;

public class SellFromListFragment extends Fragment {
    private FragmentSellFromListBinding sellFromListBinding;
    private ProductAdapter productAdapter;
    private ArrayList<ProductDetailsResponseDto> productDetailsResponseDtos = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sellFromListBinding = FragmentSellFromListBinding.inflate(inflater, container, false);

        // The list is a field, so six more objects are appended each time the view is rebuilt for
        // the same fragment instance.
        productDetailsResponseDtos.add(new ProductDetailsResponseDto());
        productDetailsResponseDtos.add(new ProductDetailsResponseDto());
        productDetailsResponseDtos.add(new ProductDetailsResponseDto());
        productDetailsResponseDtos.add(new ProductDetailsResponseDto());
        productDetailsResponseDtos.add(new ProductDetailsResponseDto());
        productDetailsResponseDtos.add(new ProductDetailsResponseDto());

        // A span count of 2 lays the items out in two columns.
        sellFromListBinding.rvProductList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        sellFromListBinding.rvProductList.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();

        return  sellFromListBinding.getRoot();

    }
}
