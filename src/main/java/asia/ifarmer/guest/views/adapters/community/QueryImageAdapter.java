/*
 * Shows a list of image addresses as rows, loading each into the row's image with Glide. One flag
 * given at construction shows or hides the remove control on every row. The adapter keeps the
 * caller's list reference rather than building its own, so the item count follows that list.
 */
package asia.ifarmer.guest.views.adapters.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.RowQueryImageBinding;

import com.bumptech.glide.Glide;

import java.util.List;

public class QueryImageAdapter extends RecyclerView.Adapter<QueryImageAdapter.Holder> {

    private Context context;
    private List<String> images;
    /**
     * Applies to every row alike and is never reassigned in this class, so all rows show or hide
     * the remove control together.
     */
    private boolean isRemoveVisible;

    public QueryImageAdapter(Context context, List<String> images, boolean isRemoveVisible) {
        this.context = context;
        this.images = images;
        this.isRemoveVisible = isRemoveVisible;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent so layout params resolve, but not attached, since RecyclerView
        // attaches row views itself.
        return new Holder(RowQueryImageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Glide.with(context).load(images.get(position)).into(holder.binding.ivTrImage);
        // GONE, unlike INVISIBLE, frees the space the remove icon would take. It is set on every
        // bind because a recycled holder keeps whatever visibility it had before.
        holder.binding.ivRemove.setVisibility(isRemoveVisible ? View.VISIBLE : View.GONE);
    }

    public class Holder extends RecyclerView.ViewHolder {

        private RowQueryImageBinding binding;

        public Holder(@NonNull RowQueryImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
