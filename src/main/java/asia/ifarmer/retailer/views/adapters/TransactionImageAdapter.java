/*
 * Lists TransactionImages records, each storing its image paths as a JSON array string. Binding
 * parses that JSON with Gson and shows the first path as a thumbnail, or a placeholder when there
 * is none. A row tap opens ViewTransactionImageActivity with the full path list, or shows a toast
 * when the record has no images.
 */
package asia.ifarmer.retailer.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowTrImageViewBinding;
import asia.ifarmer.retailer.db.tables.TransactionImages;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.transaction.ViewTransactionImageActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class TransactionImageAdapter extends RecyclerView.Adapter<TransactionImageAdapter.Holder> {
    private Context context;
    private ArrayList<TransactionImages> images;

    public class Holder extends RecyclerView.ViewHolder {
        RowTrImageViewBinding binding;

        public Holder(RowTrImageViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public TransactionImageAdapter(Context context, ArrayList<TransactionImages> images) {
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowTrImageViewBinding binding = RowTrImageViewBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {

        Gson gson = new Gson();
        // The anonymous TypeToken keeps the ArrayList<String> type at runtime so Gson can build a
        // typed list.
        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();
        ArrayList<String> parsedPaths = gson.fromJson(images.get(i).getImagePaths(), listType);
        // Gson returns null for null or empty JSON; an empty list stands in so the later size
        // checks need no null test.
        ArrayList<String> imagePaths = parsedPaths != null ? parsedPaths : new ArrayList<>();

        ((imagePaths.size() > 0) ? Glide.with(context).load(imagePaths.get(0))
                .apply(new RequestOptions().placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder))
                : Glide.with(context).load(R.drawable.image_placeholder)).into(holder.binding.ivTr);
        // The click reuses the list parsed at bind time instead of parsing again.
        holder.binding.getRoot().setOnClickListener(view -> showImages(imagePaths, view));
        holder.binding.tvDate.setText(Constants.longToDateV2(images.get(i).getCreatedAt()));
    }

    private void showImages(ArrayList imagePaths, View view) {
        if (imagePaths.size() > 0) {
            // ArrayList is Serializable, so the whole list goes into the intent as a serializable
            // extra under the key "images".
            context.startActivity(new Intent(context, ViewTransactionImageActivity.class).putExtra("images", imagePaths));
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.no_tr_image_found), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static entry point that lets outside code trigger a row's image view with its already parsed
     * path list.
     */
    public static void onImageRowClick(TransactionImageAdapter adapter, ArrayList imagePaths, View view) {
        adapter.showImages(imagePaths, view);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
