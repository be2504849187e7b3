/*
 * Shows each filter category as a checkbox row whose label is the category's getTitleBn text and
 * whose tick comes from its isSelected flag. A tap passes the row position and the checkbox's new
 * checked state to the owning SortAndFilterActivity through refreshList, and the activity decides
 * what changes. The adapter only reads its list; selection state is kept in the category objects
 * that the activity updates.
 */
package asia.ifarmer.guest.views.adapters.filterOptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.model.demandRequest.filterProducts.FilterGetParamsResponseDto;
import asia.ifarmer.guest.views.activities.filters.SortAndFilterActivity;
import asia.ifarmer.retailer.databinding.RowOptionFilterBinding;

import java.util.List;

public class FilterOptionsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<FilterGetParamsResponseDto.Category> data;
    /**
     * Receives every checkbox tap, so the adapter must be built by, or for, a live
     * SortAndFilterActivity.
     */
    private SortAndFilterActivity sortAndFilterActivity;

    public FilterOptionsAdapter(Context context, List<FilterGetParamsResponseDto.Category> data, SortAndFilterActivity sortAndFilterActivity) {
        this.context = context;
        this.data = data;
        this.sortAndFilterActivity = sortAndFilterActivity;
    }

    public class Holder extends RecyclerView.ViewHolder {
        RowOptionFilterBinding binding;

        public Holder(RowOptionFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(RowOptionFilterBinding.inflate(LayoutInflater.from(context), parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates Holder instances.
        onBindViewHolder((Holder) holder, position);
    }

    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.cb.setText(data.get(position).getTitleBn());
        // Resets the tick from the model on every bind so that a recycled row does not keep the
        // previous row's checked state.
        holder.binding.cb.setChecked(data.get(position).isSelected());
        // CompoundButton toggles itself before it calls its click listener, so isChecked here
        // already reports the state after the tap; for example, tapping an unticked row sends
        // true.
        holder.binding.cb.setOnClickListener(view -> sortAndFilterActivity.refreshList(position, holder.binding.cb.isChecked()));

    }


}
