/*
 * Shows product categories as vertical rows, each with a title and a nested horizontal list of
 * that category's products handled by InternalProductV2Adapter. A category with no products
 * collapses to nothing. Tapping the "all products" label posts that category's attributes as a
 * sticky EventBus event.
 */
package asia.ifarmer.guest.views.adapters.product;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.model.product.ProductCategoryResponseDto;
import asia.ifarmer.retailer.databinding.RowProductItemV2Binding;

public class ProductV2Adapter extends RecyclerView.Adapter<ProductV2Adapter.Holder> {
    /**
     * This holds the whole category response; rows are read from its getData() list.
     */
    private ProductCategoryResponseDto list;
    private Context context;

    public ProductV2Adapter(Context context, ProductCategoryResponseDto list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowProductItemV2Binding binding = RowProductItemV2Binding
                .inflate(LayoutInflater.from(context), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.tvProductCategoryName.setText(list.getData().get(position).getAttributes().getTitleBn());

        // A fresh layout manager and nested adapter are set on every bind, replacing those of the
        // recycled holder.
        holder.binding.rvProductItem.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.binding.rvProductItem.setAdapter(new InternalProductV2Adapter(context, list.getData().get(position).getAttributes().getProducts()));

        // if there is any product then only showing this
        if (list.getData().get(position).getAttributes().getProducts().size() > 0){
            holder.binding.tvProductCategoryName.setVisibility(View.VISIBLE);
            holder.binding.tvAllProduct.setVisibility(View.VISIBLE);
            holder.binding.rvProductItem.setVisibility(View.VISIBLE);
            holder.binding.llHeaderHolder.setVisibility(View.VISIBLE);
        }else {
            holder.binding.tvProductCategoryName.setVisibility(View.GONE);
            holder.binding.tvAllProduct.setVisibility(View.GONE);
            holder.binding.rvProductItem.setVisibility(View.GONE);
            holder.binding.llHeaderHolder.setVisibility(View.GONE);
        }

        // setting up listener
        holder.binding.tvAllProduct.setOnClickListener(
                v -> doProductCategoryClick(holder, v));
    }

    /**
     * Reads getAdapterPosition at click time rather than a position captured at bind, so the event
     * matches the row's current place after items shift. That call returns NO_POSITION (-1) while
     * the row is being removed.
     */
    private void doProductCategoryClick(Holder holder, View view){
        EventBus.getDefault().postSticky(list.getData().get(holder.getAdapterPosition()).getAttributes());
    }

    /**
     * Static entry point that forwards a click to the given adapter's handler.
     */
    public static void onProductCategoryClick(ProductV2Adapter adapter, Holder holder, View view) {
        adapter.doProductCategoryClick(holder, view);
    }

    @Override
    public int getItemCount() {
        return list.getData().size();
    }
    public class Holder extends RecyclerView.ViewHolder {
        RowProductItemV2Binding binding;
        public Holder(RowProductItemV2Binding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
