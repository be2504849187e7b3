/*
 * Sizes a RecyclerView from a list of TransactionDetailsResponseDto items and inflates one
 * transaction row layout per item. onBindViewHolder writes nothing into the row, so each row shows
 * the layout as inflated.
 */
package asia.ifarmer.retailer.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.RowTransactionListBinding;
import asia.ifarmer.retailer.model.transaction.TransactionDetailsResponseDto;

import java.util.List;

public class TransactionTypeAdapter extends RecyclerView.Adapter<TransactionTypeAdapter.Holder> {
    /**
     * Held by reference; the row count follows this list's current size.
     */
    List<TransactionDetailsResponseDto> transactionDetailsResponseDtos;
    Context context;

    public TransactionTypeAdapter(List<TransactionDetailsResponseDto> transactionDetailsResponseDtos, Context context) {
        this.transactionDetailsResponseDtos = transactionDetailsResponseDtos;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches each row itself.
        RowTransactionListBinding rowTransactionListBinding = RowTransactionListBinding
                .inflate(LayoutInflater.from(context), viewGroup, false);
        return new Holder(rowTransactionListBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {

    }

    @Override
    public int getItemCount() {
        return transactionDetailsResponseDtos.size();
    }

    /**
     * Keeps the row binding so bind code can reach the row's views directly.
     */
    public class Holder extends RecyclerView.ViewHolder {
        RowTransactionListBinding rowTransactionListBinding;

        public Holder(RowTransactionListBinding rowTransactionListBinding) {
            super(rowTransactionListBinding.getRoot());
            this.rowTransactionListBinding = rowTransactionListBinding;
        }
    }
}
