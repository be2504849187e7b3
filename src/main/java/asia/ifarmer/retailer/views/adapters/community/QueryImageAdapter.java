/*
 * Shows a list of image strings as thumbnails loaded by Glide, each with a remove button whose
 * visibility is set once for the whole adapter. A tap on remove deletes the entry from the list
 * given to the constructor and tells RecyclerView about the removal. It then calls changeView on
 * the hosting AddQueryActivity.
 */
package asia.ifarmer.retailer.views.adapters.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.RowQueryImageBinding;
import asia.ifarmer.retailer.views.activities.timeline.AddQueryActivity;

import com.bumptech.glide.Glide;

import java.util.List;

public class QueryImageAdapter extends RecyclerView.Adapter<QueryImageAdapter.Holder> {

    private Context context;
    private List<String> images;
    private boolean isRemoveVisible;

    public QueryImageAdapter(Context context,
                             List<String> images,
                             boolean isRemoveVisible) {
        this.context = context;
        this.images = images;
        this.isRemoveVisible = isRemoveVisible;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(RowQueryImageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Glide.with(context).load(images.get(position)).into(holder.binding.ivTrImage);
        holder.binding.ivRemove.setVisibility(isRemoveVisible? View.VISIBLE : View.GONE);
        // The lambda keeps the position from bind time. removeImage uses the holder's live adapter
        // position for the list and only passes this bound value on to the activity.
        holder.binding.ivRemove.setOnClickListener(v -> removeImage(holder, position));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private RowQueryImageBinding binding;

        public Holder(RowQueryImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The context must be an AddQueryActivity, since it is cast to one after the removal.
     */
    private void removeImage(Holder holder, int position) {
        // NO_POSITION means the holder is no longer tied to an item, for instance after its row
        // was already removed, so a repeat tap does nothing.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        images.remove(holder.getAdapterPosition());
        notifyItemRemoved(holder.getAdapterPosition());
        ((AddQueryActivity) context).changeView(position);
    }

    // entry point of ImageClickListener
    public static void onRemoveClick(QueryImageAdapter a, Holder holder, int position, View v) { a.removeImage(holder, position); }
}
