/*
 * Shows one row per product, and each row holds up to two horizontal lists built from that
 * product's similar-products block. List1 always gets the similar products when the block exists.
 * List2 and its company heading appear only when the block's company products are non-empty. Every
 * bind creates fresh layout managers and child adapters, so a recycled row never keeps another
 * product's lists. Rows without a block have both lists detached and the company section hidden.
 */
package asia.ifarmer.guest.views.adapters.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import asia.ifarmer.retailer.databinding.RowProductHorizontalListBinding;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;

import java.util.List;

public class SimilarProductListAdapter extends RecyclerView.Adapter<SimilarProductListAdapter.HolderSlider> {
    /**
     * The outer list; getItemCount reads its size directly, so it must be non-null.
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

    @NonNull
    @NotNull
    @Override
    public HolderSlider onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new HolderSlider(RowProductHorizontalListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull HolderSlider holder, int position) {
        // Rows whose item has no similar-products block are cleared here.
        if (productResponseDtos.get(position).getSimilarProducts() != null) {
            // A one-span horizontal GridLayoutManager lays the cards out as a single scrolling
            // row.
            GridLayoutManager gridLayoutManager1 = new GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false);
            // The outer getSimilarProducts() gives the block and the inner call gives its
            // similar-products part, which SimilarProductAdapter accepts even when null.
            SimilarProductAdapter sliderAdapter = new SimilarProductAdapter(context, productResponseDtos.get(position).getSimilarProducts().getSimilarProducts());
            holder.rowProductListBinding.list1.setLayoutManager(gridLayoutManager1);
            holder.rowProductListBinding.list1.setAdapter(sliderAdapter);

            // The heading uses the first company product's company name. With items [A, B], the
            // heading shows A's company name.
            if (productResponseDtos.get(position).getSimilarProducts().getCompanyProducts().getData().size() > 0) {
                holder.rowProductListBinding.llList2Holder.setVisibility(View.VISIBLE);
                holder.rowProductListBinding.tvCompanyName.setText(productResponseDtos.get(position).getSimilarProducts().getCompanyProducts().getData().get(0).getAttributes().getCompanyName());
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false);
                SimilarProductCompanyAdapter companyAdapter = new SimilarProductCompanyAdapter(context, productResponseDtos.get(position).getSimilarProducts().getCompanyProducts());
                holder.rowProductListBinding.list2.setLayoutManager(gridLayoutManager2);
                holder.rowProductListBinding.list2.setAdapter(companyAdapter);
            } else {
                // The heading is blanked and the adapter detached so a recycled row does not show
                // the previous product's company products.
                holder.rowProductListBinding.llList2Holder.setVisibility(View.GONE);
                holder.rowProductListBinding.tvCompanyName.setText("");
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false);
                holder.rowProductListBinding.list2.setAdapter(null);
            }
        } else {
            // Both lists are detached and the company section hidden, clearing whatever a recycled
            // row last showed.
            holder.rowProductListBinding.list1.setAdapter(null);
            holder.rowProductListBinding.llList2Holder.setVisibility(View.GONE);
            holder.rowProductListBinding.tvCompanyName.setText("");
            holder.rowProductListBinding.list2.setAdapter(null);
        }
    }

    /**
     * Holds the row binding: list1, list2, the company heading and its container.
     */
    public class HolderSlider extends RecyclerView.ViewHolder {
        RowProductHorizontalListBinding rowProductListBinding;

        public HolderSlider(@NonNull @NotNull RowProductHorizontalListBinding rowProductHorizontalListBinding) {
            super(rowProductHorizontalListBinding.getRoot());
            rowProductListBinding = rowProductHorizontalListBinding;
        }
    }
}
