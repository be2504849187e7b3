/*
 * Shows one row per product category with its title and a horizontal nested list of that
 * category's products, run by InternalProductV2Adapter. A category with no products collapses its
 * header, "all products" link and nested list, leaving an empty row. Tapping "all products" posts
 * the category's Attributes as a sticky EventBus event. The category is found from the holder's
 * adapter position at click time.
 */
package asia.ifarmer.retailer.views.adapters.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.RowProductItemV2Binding;
import asia.ifarmer.retailer.model.product.ProductCategoryResponseDto;

public class ProductV2Adapter extends RecyclerView.Adapter<ProductV2Adapter.Holder> {
    private ProductCategoryResponseDto list;
    private Context context;

    public ProductV2Adapter(Context context, ProductCategoryResponseDto list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Rows come from getData() of the response object, not from a plain list.
        return list.getData().size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.tvProductCategoryName.setText(list.getData().get(position).getAttributes().getTitleBn());
        // A new layout manager and nested adapter are created on every bind, so a recycled row
        // always shows the current category's products.
        holder.binding.rvProductItem.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.binding.rvProductItem.setAdapter(new InternalProductV2Adapter(context, list.getData().get(position).getAttributes().getProducts()));
        // Visibility is set in both branches so a recycled row with products is restored after an
        // empty category had hidden it.
        if (list.getData().get(position).getAttributes().getProducts().size() > 0) {
            holder.binding.tvProductCategoryName.setVisibility(View.VISIBLE);
            holder.binding.tvAllProduct.setVisibility(View.VISIBLE);
            holder.binding.rvProductItem.setVisibility(View.VISIBLE);
            holder.binding.llHeaderHolder.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvProductCategoryName.setVisibility(View.GONE);
            holder.binding.tvAllProduct.setVisibility(View.GONE);
            holder.binding.rvProductItem.setVisibility(View.GONE);
            holder.binding.llHeaderHolder.setVisibility(View.GONE);


        }

        holder.binding.tvAllProduct.setOnClickListener(view -> {
            // The position is read when the click happens instead of being captured at bind time,
            // so it follows the row if the list has shifted.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(list.getData().get(holder.getAdapterPosition()).getAttributes());

        });
    }

    /**
     * Does the same lookup and sticky post as the lambda bound in onBindViewHolder.
     */
    public static void onCategoryClick(ProductV2Adapter adapter, Holder holder, View view) {
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(adapter.list.getData().get(holder.getAdapterPosition()).getAttributes());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(RowProductItemV2Binding.inflate(LayoutInflater.from(context), parent, false));
    }


    public class Holder extends RecyclerView.ViewHolder {
        RowProductItemV2Binding binding;

        public Holder(RowProductItemV2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
