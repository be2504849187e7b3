/*
 * A RecyclerView adapter that always reports zero items, so RecyclerView never asks it to create
 * or bind a row.
 */
package asia.ifarmer.retailer.views.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ReportIntervalAdapter extends RecyclerView.Adapter<ReportIntervalAdapter.Holder> {

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Wraps whatever item view it is given and adds no fields of its own.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
