/*
 * Shows replacement reasons as checkable rows and keeps the ids of the checked ones, as strings,
 * in selectedReasons. Taps on the row or the checkbox reach onRowClick or onCheckboxClick through
 * ReplacementReasonClickListener, and each change pushes the whole list to the hosting
 * ReplacementRequestActivity through addReasons.
 */
package asia.ifarmer.retailer.views.adapters.replacedOrder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.RowReplacementReasonBinding;
import asia.ifarmer.retailer.model.replacedOrder.ReplacementReasonResponseDto;
import asia.ifarmer.retailer.views.activities.replacedOrders.ReplacementRequestActivity;

import java.util.ArrayList;
import java.util.List;

public class ReplacementReasonRVAdapter extends RecyclerView.Adapter<ReplacementReasonRVAdapter.Holder> {

    private Context context;
    private List<ReplacementReasonResponseDto.Datum> list;
    /**
     * Holds the checked state; bind reads it so that recycled rows show the right box.
     */
    private List<String> selectedReasons = new ArrayList<>();

    public ReplacementReasonRVAdapter(Context context, List<ReplacementReasonResponseDto.Datum> list) {
        this.context = context;
        this.list = list;
    }

    // Entry points used by ReplacementReasonClickListener
    public static void toggleReasonCheckbox(ReplacementReasonRVAdapter adapter, Holder holder, int position, View view){
        adapter.onCheckboxClick(holder, position, view);
    }

    public static void toggleReasonRow(ReplacementReasonRVAdapter adapter, Holder holder, int position, View view){
        adapter.onRowClick(holder, position, view);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RowReplacementReasonBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        holder.binding.tvReplacementReason.setText(list.get(position).getReason());
        // Example: reason id 4 is checked exactly when "4" is in selectedReasons.
        holder.binding.cbReason.setChecked(selectedReasons.contains(list.get(position).getId()+""));

        holder.binding.getRoot().setOnClickListener(new ReplacementReasonClickListener(this, holder, position, 0));
        holder.binding.cbReason.setOnClickListener(new ReplacementReasonClickListener(this, holder, position, 1));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private RowReplacementReasonBinding binding;

        public Holder(@NonNull RowReplacementReasonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A row tap flips the box by hand: a checked row has its id removed and is unchecked, and an
     * unchecked one is added and checked. The context must be a ReplacementRequestActivity, or the
     * cast throws.
     */
    private void onRowClick(Holder holder, int position, View view){

        if(holder.binding.cbReason.isChecked()){
            selectedReasons.remove(list.get(position).getId()+"");
            holder.binding.cbReason.setChecked(false);
        }else {
            selectedReasons.add(list.get(position).getId()+"");
            holder.binding.cbReason.setChecked(true);
        }

        ((ReplacementRequestActivity) context).addReasons(selectedReasons);
    }

    /**
     * When onClick runs, the CheckBox has already toggled itself, so isChecked gives the new state
     * and the id is added or removed to match.
     */
    private void onCheckboxClick(Holder holder, int position, View view){
        if(holder.binding.cbReason.isChecked()){
            selectedReasons.add(list.get(position).getId()+"");
        }else {
            selectedReasons.remove(list.get(position).getId()+"");
        }

        ((ReplacementRequestActivity) context).addReasons(selectedReasons);
    }
}
