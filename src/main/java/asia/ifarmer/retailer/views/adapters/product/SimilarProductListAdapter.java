/*
 * Drives an outer list in which each row hosts two horizontal lists built from one product's
 * similar-products section. The first list always gets a SimilarProductAdapter for the
 * similar-products group. The second, under a company title, appears only when the company group
 * has at least one product. Each bind creates fresh layout managers and inner adapters. Rows
 * without a section detach both inner adapters so recycled rows show nothing stale.
 */
package asia.ifarmer.retailer.views.adapters.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.databinding.RowProductHorizontalListBinding;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;

import java.util.List;

public class SimilarProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Outer items; a row reads only the item's similar-products section.
     */
    List<ProductListResponseDto.Datum> productResponseDtos;
    Context context;


    public SimilarProductListAdapter(List<ProductListResponseDto.Datum> productResponseDtos, Context context) {
        this.productResponseDtos = productResponseDtos;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return productResponseDtos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rawHolder, final int position) {

        // Rows whose item has no similar-products group have their lists cleared.
        if (productResponseDtos.get(position).getSimilarProducts() != null) {
            // The cast holds because onCreateViewHolder only ever creates HolderSlider.
            HolderSlider holder = (HolderSlider) rawHolder;
            // A span count of 1 with horizontal orientation gives one row of cards that scrolls
            // sideways.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);

            // A new inner adapter on every bind means a recycled row never keeps the previous
            // item's cards.
            SimilarProductAdapter similarProductAdapter = new SimilarProductAdapter(context, productResponseDtos.get(position).getSimilarProducts().getSimilarProducts());
            holder.rowProductListBinding.list1.setLayoutManager(gridLayoutManager);
            holder.rowProductListBinding.list1.setAdapter(similarProductAdapter);


            // Inside this branch, the company group and its data list are expected to be non-null.
            // The title is taken from the first company product: for example, three products from
            // one company show that company's name once above the second list.
            if (productResponseDtos.get(position).getSimilarProducts().getCompanyProducts().getData().size() > 0) {
                holder.rowProductListBinding.llList2Holder.setVisibility(View.VISIBLE);
                holder.rowProductListBinding.tvCompanyName.setText(productResponseDtos.get(position).getSimilarProducts().getCompanyProducts().getData().get(0).getAttributes().getCompanyName());

                GridLayoutManager gridLayoutManager1 = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);

                SimilarProductCompanyAdapter similarProductCompanyAdapter = new SimilarProductCompanyAdapter(context, productResponseDtos.get(position).getSimilarProducts().getCompanyProducts());

                holder.rowProductListBinding.list2.setLayoutManager(gridLayoutManager1);
                holder.rowProductListBinding.list2.setAdapter(similarProductCompanyAdapter);
            } else {
                // The company block is hidden and its adapter detached, so a recycled row does not
                // keep the previous item's company products.
                holder.rowProductListBinding.llList2Holder.setVisibility(View.GONE);
                holder.rowProductListBinding.tvCompanyName.setText("");
                GridLayoutManager gridLayoutManager1 = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);
                holder.rowProductListBinding.list2.setAdapter(null);
            }
        } else {
            // With no section at all, both inner lists are detached and the company block hidden
            // and emptied.
            HolderSlider holder = (HolderSlider) rawHolder;
            holder.rowProductListBinding.list1.setAdapter(null);
            holder.rowProductListBinding.llList2Holder.setVisibility(View.GONE);
            holder.rowProductListBinding.tvCompanyName.setText("");
            holder.rowProductListBinding.list2.setAdapter(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every row uses the same two-list layout, so viewType is not consulted.
        return new HolderSlider(RowProductHorizontalListBinding.inflate(LayoutInflater.from(context), parent, false));
    }


    public class HolderSlider extends RecyclerView.ViewHolder {
        RowProductHorizontalListBinding rowProductListBinding;

        public HolderSlider(RowProductHorizontalListBinding itemView) {
            super(itemView.getRoot());
            this.rowProductListBinding = itemView;
        }
    }
}
