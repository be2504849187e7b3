/*
 * Shows one thumbnail with a remove icon for each image path or URL string, loading each through
 * Glide. The adapter keeps the very list passed in, so removing an entry also shrinks the caller's
 * list.
 */
package asia.ifarmer.retailer.views.adapters.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.RowTrImageAddBinding;
import asia.ifarmer.retailer.views.activities.transaction.TransactionTypeInfoActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TransactionImageAdapter extends RecyclerView.Adapter<TransactionImageAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> files;

    public TransactionImageAdapter(Context context, ArrayList<String> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context)
                .load(files.get(position))
                .into(holder.binding.ivTrImage);

        // The position is fixed at bind time, so the remove listener depends on the full refresh
        // after each removal.
        holder.binding.ivRemove.setOnClickListener(view -> handleRemoveClick(position, view));
    }

    private void handleRemoveClick(int position, View view) {

        // This removes from the caller's own list, since the constructor stored that reference
        // rather than a copy.
        files.remove(position);

        if (context instanceof TransactionTypeInfoActivity) {

        }
        if (files.size() == 0) {
        }

        // A full refresh rebinds every row, so each remove listener picks up its new index.
        // Without it, rows after the removed one would keep indexes off by one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowTrImageAddBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowTrImageAddBinding binding;

        public ViewHolder(RowTrImageAddBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
