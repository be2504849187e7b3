/*
 * Shows transaction rows, each with a date, a cash or due label around the customer name, and an
 * amount, read from a list the caller passes in by reference. Tapping a row starts
 * TransactionDetailsV2Activity with that transaction's ids as string extras. Binding the
 * second-to-last row posts a NextPage event on the default EventBus so a subscriber can fetch more
 * rows.
 */
package asia.ifarmer.retailer.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowTransactionListV2Binding;
import asia.ifarmer.retailer.model.db.TransactionAndCustomer;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.NextPage;
import asia.ifarmer.retailer.views.activities.transaction.TransactionDetailsV2Activity;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TransactionTypeAdapterV2 extends RecyclerView.Adapter<TransactionTypeAdapterV2.Holder> {

    private Context context;
    /**
     * The adapter holds the caller's list by reference. Binding and getItemCount read it directly,
     * so the caller's changes appear only after a notify call.
     */
    private ArrayList<TransactionAndCustomer> transactionDetailsResponseDtos;
    private String className;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowTransactionListV2Binding rowTransactionListV2Binding = RowTransactionListV2Binding.inflate(LayoutInflater.from(context), parent, false);
        return new Holder(rowTransactionListV2Binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {


        String name;

        // A missing customer gives an empty name, so the label becomes the cash or due string
        // followed by " ()".
        if (transactionDetailsResponseDtos.get(i).getCustomer() == null) name = "";
        else name = transactionDetailsResponseDtos.get(i).getCustomer().getName();

        holder.rowTransactionListV2Binding.tvDate.setText(Constants.longToDateV2(transactionDetailsResponseDtos.get(i)
                .getTransaction().getSellDate()));

        // A due of zero counts as fully paid, and the paid amount is shown in blue. Otherwise the
        // outstanding due is shown in yellow: paid 300 with due 200 shows "200 ৳".
        if (transactionDetailsResponseDtos.get(i).getTransaction().getDue() == 0) {
            name = context.getString(R.string.cash) + " (" + name + ")";
            holder.rowTransactionListV2Binding.tvTotal.setText(transactionDetailsResponseDtos.get(i).getTransaction()
                    .getPaid() + " ৳");

            // The colour resource is read as its string form and parsed back into a colour int for
            // setTextColor.
            holder.rowTransactionListV2Binding.tvTotal.setTextColor(Color.parseColor(context.getString(R.color.blue)));

        } else {

            name = context.getString(R.string.due) + " (" + name + ")";
            holder.rowTransactionListV2Binding.tvTotal.setText(transactionDetailsResponseDtos.get(i).getTransaction().getDue() + " ৳");
            holder.rowTransactionListV2Binding.tvTotal.setTextColor(Color.parseColor(context.getString(R.color.yellow)));
        }
        holder.rowTransactionListV2Binding.tvName.setText(name);

        holder.rowTransactionListV2Binding.getRoot().setOnClickListener(v -> {
            // Ids go out as strings, and customerId is null when the transaction has no customer.
            // The lambda reads index i as it was when the row was bound.
            Intent intent = new Intent(context, TransactionDetailsV2Activity.class)
                    .putExtra("transactionId", "" + transactionDetailsResponseDtos.get(i).getTransaction().getTransactionLocalId())
                    .putExtra("retailerId", "" + transactionDetailsResponseDtos.get(i).getTransaction().getRetailerId())
                    .putExtra("customerId", (transactionDetailsResponseDtos.get(i).getCustomer() != null ? ("" + transactionDetailsResponseDtos.get(i).getCustomer().getLocalId()) : null))
                    .putExtra("status", transactionDetailsResponseDtos.get(i).getTransaction().getStatus());
            context.startActivity(intent);
        });
        // Ask for the next page when the second-to-last row is bound
        if (i == transactionDetailsResponseDtos.size() - 2) {
            // With 20 rows this fires when row 18 is bound. With a single row, size minus two is
            // -1, so nothing is posted.
            EventBus.getDefault().post(new NextPage());
        }
    }

    @Override
    public int getItemCount() {
        return transactionDetailsResponseDtos.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        RowTransactionListV2Binding rowTransactionListV2Binding;

        public Holder(RowTransactionListV2Binding rowTransactionListV2Binding) {
            super(rowTransactionListV2Binding.getRoot());
            this.rowTransactionListV2Binding = rowTransactionListV2Binding;
        }
    }

    public TransactionTypeAdapterV2(Context context, ArrayList<TransactionAndCustomer> transactionDetailsResponseDtos, String className) {
        this.transactionDetailsResponseDtos = transactionDetailsResponseDtos;
        this.context = context;
        this.className = className;
    }

    /**
     * Reformats a date string from one pattern to another. Any failure while building the input
     * format or parsing, including a null string, returns "--/--" instead of throwing.
     */
    public String getCalculatedDate(String dateFormat, String oldDateString, String newDateFormat) {

        Date d;
        try {
            d = new SimpleDateFormat(dateFormat).parse(oldDateString);
        } catch (Exception e) {
            return "--/--";
        }
        return new SimpleDateFormat(newDateFormat).format(d);
    }
}
