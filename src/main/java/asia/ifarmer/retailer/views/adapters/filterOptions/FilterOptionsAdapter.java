/*
 * Shows one checkbox row per filter category, labelled with the category's getTitleBn() text and
 * checked from its isSelected() flag. The list and the activity are held as given. A tap hands the
 * row position and the box's new checked state to SortAndFilterActivity.refreshList, which owns
 * any change to the data and any refresh that follows.
 */
package asia.ifarmer.retailer.views.adapters.filterOptions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.RowOptionFilterBinding;
import asia.ifarmer.retailer.model.demandRequest.filterProducts.FilterGetParamsResponseDto;
import asia.ifarmer.retailer.views.activities.filters.SortAndFilterActivity;

import java.util.List;

public class FilterOptionsAdapter extends RecyclerView.Adapter<FilterOptionsAdapter.Holder> {

    private Context context;
    private List<FilterGetParamsResponseDto.Category> data;

    private SortAndFilterActivity sortAndFilterActivity;

    public FilterOptionsAdapter(Context context, List<FilterGetParamsResponseDto.Category> data,SortAndFilterActivity sortAndFilterActivity) {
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

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RowOptionFilterBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.cb.setText(data.get(position).getTitleBn());
        // Set on every bind so that a recycled row never keeps the check state of the category it
        // showed before.
        holder.binding.cb.setChecked(data.get(position).isSelected());
        holder.binding.cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs the checkbox has already toggled, so isChecked()
                // reports the state the user just chose.
                sortAndFilterActivity.refreshList(position,holder.binding.cb.isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
