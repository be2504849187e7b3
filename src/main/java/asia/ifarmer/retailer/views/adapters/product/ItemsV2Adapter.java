/*
 * Lists categories with their title and product count. Tapping a row finishes the host screen and
 * posts that category's Attributes as a sticky EventBus event. A sticky event stays stored on the
 * bus, so a screen that registers after this one closes still receives it. The context must be a
 * CategoriesActivity, because the click handler casts it to one.
 */
package asia.ifarmer.retailer.views.adapters.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowCategoryBinding;
import asia.ifarmer.retailer.model.product.ProductCategoryResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.products.CategoriesActivity;

import java.util.List;

public class ItemsV2Adapter extends RecyclerView.Adapter<ItemsV2Adapter.Holder> {

    private Context context;
    /**
     * Each entry's Attributes must return a non-null product list, because binding reads its size.
     */
    private List<ProductCategoryResponseDto.Datum> list;

    public ItemsV2Adapter(Context context, List<ProductCategoryResponseDto.Datum> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(RowCategoryBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.tvName.setText(list.get(position).getAttributes().getTitleBn());

        // Worked example: 5 products gives the text "5 " followed by the ti_product string, run
        // through Constants.convertEnToBn. An empty list shows the no_product2 string instead.
        if (list.get(position).getAttributes().getProducts().size() > 0) {
            holder.binding.tvCount.setText(Constants.convertEnToBn(list.get(position).getAttributes().getProducts().size() + " " + context.getResources().getString(R.string.ti_product)));
        } else {
            holder.binding.tvCount.setText(context.getResources().getString(R.string.no_product2));
        }

        // The holder is passed rather than the bound position, so the clicked entry is looked up
        // when the tap happens.
        holder.binding.getRoot().setOnClickListener(view -> trackCategoryClick(holder, view));
    }

    /**
     * Finishing the activity first still lets the event post, and the sticky delivery is what lets
     * the next screen pick it up. A context that is not a CategoriesActivity throws a
     * ClassCastException here.
     */
    private void trackCategoryClick(Holder holder, View view) {

        ((CategoriesActivity) context).finish();

        org.greenrobot.eventbus.EventBus.getDefault().postSticky(list.get(holder.getAdapterPosition()).getAttributes());

        notifyDataSetChanged();
    }

    /**
     * Static entry point that only forwards to the private trackCategoryClick with the given
     * adapter.
     */
    public static void onCategoryClick(ItemsV2Adapter adapter, Holder holder, View view) {
        adapter.trackCategoryClick(holder, view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        RowCategoryBinding binding;

        public Holder(RowCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }
}
