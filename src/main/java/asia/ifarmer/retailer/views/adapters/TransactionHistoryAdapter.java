/*
 * Lists stored TransactionHistory records, one row each, showing date, time, due amount and paid
 * amount. Rows are bound straight from the list held by reference, with no click handling.
 */
package asia.ifarmer.retailer.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.RowTrHistoryBinding;
import asia.ifarmer.retailer.db.tables.TransactionHistory;
import asia.ifarmer.retailer.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.Holder> {
    private List<TransactionHistory> transactionHistories;
    private Context context;

    public class Holder extends RecyclerView.ViewHolder {
        RowTrHistoryBinding binding;
        
        public Holder(RowTrHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
    }

    public TransactionHistoryAdapter(List<TransactionHistory> transactionHistories, Context context) {
        this.transactionHistories = transactionHistories;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowTrHistoryBinding binding = RowTrHistoryBinding.inflate(LayoutInflater.from(context),viewGroup,false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        holder.binding.tvDate.setText(Constants.longToDate(transactionHistories.get(i).getDate()));
        // 12-hour clock with an AM/PM marker in the device's default locale and time zone; for
        // example, 14:05 shows as "02:05 PM".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a");
        // Date(long) reads getTime() as milliseconds since the epoch.
        holder.binding.tvTime.setText(simpleDateFormat.format(new Date(transactionHistories.get(i).getTime())));

        // Amounts are shown in their default string form followed by the taka sign, with no number
        // formatting.
        holder.binding.tvDue.setText(transactionHistories.get(i).getDue()+" ৳");
        holder.binding.tvPaid.setText(transactionHistories.get(i).getCurrentlyPaid()+" ৳");
    }

    @Override
    public int getItemCount() {
        return transactionHistories.size();
    }
}
