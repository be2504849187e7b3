/*
 * Shows a list of image paths or URLs as removable thumbnails, each loaded with Glide. The adapter
 * holds the caller's own list, so a remove tap deletes the entry from that list and then redraws
 * every row.
 */
package asia.ifarmer.guest.views.adapters.product;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import asia.ifarmer.retailer.databinding.RowTrImageAddBinding;
import asia.ifarmer.retailer.views.activities.transaction.TransactionTypeInfoActivity;

import java.util.ArrayList;

public class TransactionImageAdapter extends RecyclerView.Adapter<TransactionImageAdapter.ViewHolder> {

    private Context context;
    /**
     * The same list object the caller passed in, so removals here are visible to its owner and
     * changes made by the owner show up here.
     */
    private ArrayList<String> files;

    public TransactionImageAdapter(Context context, ArrayList<String> filesPath) {
        this.context = context;
        this.files = filesPath;
    }

    @NonNull
    @NotNull
    @Override
    public TransactionImageAdapter.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowTrImageAddBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull @NotNull final TransactionImageAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Glide takes the string as a file path or URL.
        Glide.with(context).load(files.get(position)).into(holder.binding.ivTrImage);
        // The position captured at bind time is the index removeFile deletes.
        holder.binding.ivRemove.setOnClickListener(v -> {
            removeFile(position, v);
        });
    }

    /**
     * notifyDataSetChanged rebinds the remaining rows, so their remove listeners capture current
     * positions. Removing index 1 from [a, b, c] leaves [a, c], and c's card is rebound with
     * position 1.
     */
    private void removeFile(int position, View v) {
        files.remove(position);
        if (context instanceof TransactionTypeInfoActivity) {
            int length = files.size();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RowTrImageAddBinding binding;

        public ViewHolder(@NonNull @NotNull RowTrImageAddBinding rowTrImageAddBinding) {
            super(rowTrImageAddBinding.getRoot());
            this.binding = rowTrImageAddBinding;
        }
    }
}
