/*
 * Shows the retailer's replacement orders and opens the details screen for the one tapped. Each
 * bind formats the order date, the Bangla replacement status, an order label with both ids and the
 * current step from the status list, then attaches a CategoryClickListener with kind 13. That
 * listener calls onRootClick, which hands off to openReplacementDetails to start
 * ReplacementDetailsActivity with the order's id.
 */
package asia.ifarmer.retailer.views.adapters.replacedOrder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowReplacementOrderBinding;
import asia.ifarmer.retailer.model.replacedOrder.ReplacedOrdersResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.replacedOrders.ReplacementDetailsActivity;


import java.util.List;

public class ReplacementOrderRVAdapter extends RecyclerView.Adapter<ReplacementOrderRVAdapter.Holder> {

    private Context context;
    private List<ReplacedOrdersResponseDto.Datum> list;

    public ReplacementOrderRVAdapter(Context context, List<ReplacedOrdersResponseDto.Datum> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RowReplacementOrderBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    /**
     * The date goes through Constants.getConvertedDate with "bn" and the patterns dd-MM-yyyy and
     * dd MMM, yyyy.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // date
        holder.binding.tvOrderDate.setText(Constants.getConvertedDate("bn", "dd-MM-yyyy", list.get(position).getAttributes().getDate(), "dd MMM, yyyy"));


        // A missing Bangla status shows as empty text, which also replaces text left by a recycled
        // row.
        if(list.get(position).getAttributes().getReplacementStatusBn() != null) {
            holder.binding.tvErpStatus.setText(list.get(position).getAttributes().getReplacementStatusBn()+"");
        }else {
            holder.binding.tvErpStatus.setText("");
        }


        // Digits pass through convertEnToBn; for order id 57 and replacement id 3 the label is the
        // order string, then " #57(R3)" in converted digits.
        holder.binding.tvOrderId.setText(Constants.convertEnToBn(context.getResources().getString(R.string.order))+" #"+ Constants.convertEnToBn(list.get(position).getAttributes().getOrderId()+"")+"(R"+Constants.convertEnToBn(list.get(position).getAttributes().getId()+"")+")");

        // The first status entry flagged current wins; if none is, status stays null and the
        // status view is hidden. The status list itself must not be null.
        String status = null;
        for(int i=0;i<list.get(position).getAttributes().getStatusBn().size();i++){
            if(list.get(position).getAttributes().getStatusBn().get(i).getCurrent()){
                status = list.get(position).getAttributes().getStatusBn().get(i).getTitle();
                break;
            }
        }
        if(status != null) {
            holder.binding.tvOrderStatus.setVisibility(View.VISIBLE);
            holder.binding.tvOrderStatus.setText(status);
        }else {
            holder.binding.tvOrderStatus.setVisibility(View.GONE);
        }

        // The position is fixed at bind time, and kind 13 is the only code the listener acts on.
        holder.binding.getRoot().setOnClickListener(new CategoryClickListener(this, position, 13));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private RowReplacementOrderBinding binding;

        public Holder(@NonNull RowReplacementOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // Entry point used by the shared click listener
    public static void onRootClick(ReplacementOrderRVAdapter adapter, int position, View view){
        adapter.openReplacementDetails(position, view);
    }

    /**
     * Passes the tapped order's attribute id to ReplacementDetailsActivity as the "replacedId"
     * extra.
     */
    private void openReplacementDetails(int position, View view){

        context.startActivity(new Intent(context, ReplacementDetailsActivity.class).putExtra("replacedId", list.get(position).getAttributes().getId()));
    }

    /**
     * Row click listener of ReplacementOrderRVAdapter. Kind 13 opens the tapped replacement order.
     */
    public static final class CategoryClickListener implements View.OnClickListener {
        private final ReplacementOrderRVAdapter adapter;
        private final int position;
        private final int kind;

        public CategoryClickListener(ReplacementOrderRVAdapter adapter, int position, int kind) {
            this.adapter = adapter;
            this.position = position;
            this.kind = kind;
        }

        @Override
        public void onClick(View view) {
            // Any kind other than 13 makes the tap do nothing.
            if (kind == 13) {
                ReplacementOrderRVAdapter.onRootClick(adapter, position, view);
            }
        }
    }
}
