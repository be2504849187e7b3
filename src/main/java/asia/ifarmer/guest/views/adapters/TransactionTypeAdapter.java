/*
 * Feeds a transaction list to a RecyclerView: the row count comes from the list, and each holder
 * wraps a row inflated from RowTransactionListBinding.
 */
package asia.ifarmer.guest.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.RowTransactionListBinding;
import asia.ifarmer.retailer.model.transaction.TransactionDetailsResponseDto;

import java.util.List;

public class TransactionTypeAdapter extends RecyclerView.Adapter<TransactionTypeAdapter.Holder> {

    List<TransactionDetailsResponseDto> transactionDetailsResponseDtos;
    Context context;

    public class Holder extends RecyclerView.ViewHolder {
        RowTransactionListBinding rowTransactionListBinding;

        public Holder(@NonNull RowTransactionListBinding rowTransactionListBinding) {
            super(rowTransactionListBinding.getRoot());
            this.rowTransactionListBinding = rowTransactionListBinding;
        }
    }

    /**
     * The list is kept by reference and must be non-null, since getItemCount reads its size.
     */
    public TransactionTypeAdapter(List<TransactionDetailsResponseDto> transactionDetailsResponseDtos, Context context) {
        this.transactionDetailsResponseDtos = transactionDetailsResponseDtos;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView supplies the layout
        // params and attaches the row itself.
        return new Holder(RowTransactionListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return transactionDetailsResponseDtos.size();
    }


}
