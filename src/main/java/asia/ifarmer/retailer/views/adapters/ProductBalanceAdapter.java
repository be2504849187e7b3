/*
 * Lists the products picked for a transaction, showing each one's name and price with a remove
 * button. A tap on remove is passed to the hosting fragment, which must be a CalculatorFragment or
 * a RapidCalculationFragment. After that the balance fragment recomputes its total and every row
 * is redrawn. The adapter never removes anything from productModels itself; a row goes away only
 * if onProductRemoved changes this same list.
 */
package asia.ifarmer.retailer.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.RowBuyerProductListBinding;
import asia.ifarmer.retailer.model.product.ProductModel;
import asia.ifarmer.retailer.views.fragments.transaction.BalancePaymentFragment;
import asia.ifarmer.retailer.views.fragments.transaction.CalculatorFragment;
import asia.ifarmer.retailer.views.fragments.transaction.RapidCalculationFragment;

import java.util.List;

public class ProductBalanceAdapter extends RecyclerView.Adapter<ProductBalanceAdapter.Holder> {

    List<ProductModel> productModels;
    Context context;
    /**
     * Only the runtime type matters here: it picks which onProductRemoved is called.
     */
    Fragment fragment;
    /**
     * calculateTotalPrice is called on it after each removal.
     */
    BalancePaymentFragment balancePaymentFragment;

    public ProductBalanceAdapter(List<ProductModel> productModels,  Context context, Fragment fragment, BalancePaymentFragment balancePaymentFragment){
        this.productModels = productModels;
        this.context = context;
        this.fragment = fragment;
        this.balancePaymentFragment = balancePaymentFragment;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RowBuyerProductListBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        holder.buyerProductListBinding.tvProductName.setText(productModels.get(position).getProductName());
        // Appended to "" so that the price is shown as text in its default string form.
        holder.buyerProductListBinding.tvProductPrice.setText(productModels.get(position).getProductPrice() + "");
        holder.buyerProductListBinding.ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With any other host fragment the tap does nothing: the early return skips both
                // the total recalculation and the refresh.
                if (fragment instanceof CalculatorFragment) {
                    ((CalculatorFragment)fragment).onProductRemoved(productModels.get(position));
                }else if (fragment instanceof RapidCalculationFragment) {
                    ((RapidCalculationFragment)fragment).onProductRemoved(productModels.get(position));
                }else {
                    return;
                }
                balancePaymentFragment.calculateTotalPrice();
                // The whole list is redrawn because a removal can shift the position of every
                // later row.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return productModels.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        RowBuyerProductListBinding buyerProductListBinding;

        public Holder(@NonNull RowBuyerProductListBinding buyerProductListBinding) {
            super(buyerProductListBinding.getRoot());
            this.buyerProductListBinding = buyerProductListBinding;
        }
    }
}
