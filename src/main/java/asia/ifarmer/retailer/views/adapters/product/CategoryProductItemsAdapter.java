/*
 * Shows product categories in a RecyclerView with two row kinds, picked by each datum's own view
 * type: 0 gets the "all" row and any other value gets a named category card. Selection state is
 * kept in the Attributes objects of the caller's list, not in the adapter. Tapping a category card
 * marks only that entry selected, posts its Attributes on the default EventBus and redraws every
 * row so the card colours follow. Tapping the "all" row posts that row's Attributes and redraws,
 * but leaves every selected flag as it was.
 */
package asia.ifarmer.retailer.views.adapters.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowCategoryAllBinding;
import asia.ifarmer.retailer.databinding.RowCategoryHomeBinding;
import asia.ifarmer.retailer.model.product.ProductCategoryResponseDto;

import java.util.List;

public class CategoryProductItemsAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list, held by reference. trackItemClick changes its Attributes in place, so the
     * caller sees the new selected flags.
     */
    private List<ProductCategoryResponseDto.Datum> list;
    private Context context;

    public CategoryProductItemsAdapter(Context context, List<ProductCategoryResponseDto.Datum> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the data, so the model controls which holder onCreateViewHolder
        // builds and which cast onBindViewHolder makes.
        return list.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is the "all categories" row
        if (viewType == 0) {
            return new AllHolder(RowCategoryAllBinding.inflate(LayoutInflater.from(context), parent, false));
        } else {
            return new Holder(RowCategoryHomeBinding.inflate(LayoutInflater.from(context), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because onCreateViewHolder builds an AllHolder for exactly this type
        // value.
        if (holder.getItemViewType() == 0) {
            AllHolder h = (AllHolder) holder;
            h.binding.getRoot().setOnClickListener(view -> {
                // The position is read when the tap happens rather than when the row is bound, so
                // the posted Attributes belong to whatever entry the row shows at that moment.
                org.greenrobot.eventbus.EventBus.getDefault().post(list.get(h.getAdapterPosition()).getAttributes());

                notifyDataSetChanged();
            });
        } else {
            Holder h = ((Holder) holder);

            h.binding.tvProductCategoryName.setText(list.get(position).getAttributes().getTitleBn());

            // Each branch sets both the card colour and the text colour, because a recycled card
            // still has the colours of the row it showed before.
            if (list.get(position).getAttributes().isSelected()) {
                h.binding.getRoot().setCardBackgroundColor(context.getResources().getColor(R.color.accent));
                h.binding.tvProductCategoryName.setTextColor(context.getResources().getColor(R.color.white));
            } else {

                h.binding.getRoot().setCardBackgroundColor(context.getResources().getColor(R.color.white));

                h.binding.tvProductCategoryName.setTextColor(context.getResources().getColor(R.color.black));
            }

            // The lambda captures the position this row was bound at, and trackItemClick indexes
            // the list with it.
            h.binding.getRoot().setOnClickListener(view -> trackItemClick(position, view));
        }
    }

    /**
     * Runs the same post-and-refresh as the "all" row's own listener, but takes the adapter and
     * holder as arguments.
     */
    public static void handleAllClick(CategoryProductItemsAdapter adapter, AllHolder h, View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(adapter.list.get(h.getAdapterPosition()).getAttributes());

        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        RowCategoryHomeBinding binding;

        public Holder(RowCategoryHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public class AllHolder extends RecyclerView.ViewHolder {
        RowCategoryAllBinding binding;

        public AllHolder(RowCategoryAllBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Leaves exactly one entry selected: every other entry's flag is cleared, including "all"
     * entries. For example, with three entries and index 1, the flags become false, true, false.
     */
    private void trackItemClick(int index, View view) {
        for (int i = 0; i < list.size(); i++) {
            ProductCategoryResponseDto.Datum.Attributes obj = list.get(i).getAttributes();
            if (i == index) {
                obj.setSelected(true);
            } else {
                obj.setSelected(false);
            }
        }

        org.greenrobot.eventbus.EventBus.getDefault().post(list.get(index).getAttributes());

        // A full refresh is needed because the card that was selected before may be anywhere in
        // the list and must repaint too.
        notifyDataSetChanged();
    }
}
