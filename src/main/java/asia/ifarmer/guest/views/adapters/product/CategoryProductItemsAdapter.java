/*
 * Renders a category strip with two row kinds chosen by each item's getViewType: type 0 is an
 * "all" row with a fixed layout, and any other value is a named category card. Tapping a card
 * makes it the only selected item, posts its Attributes on the default EventBus and redraws every
 * row so the highlight moves. Tapping the "all" row posts that row's Attributes without touching
 * any selection flag. Selection is stored in the Attributes objects themselves, so other holders
 * of the same list see the same flags.
 */
package asia.ifarmer.guest.views.adapters.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.model.product.ProductCategoryResponseDto;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowCategoryAllBinding;
import asia.ifarmer.retailer.databinding.RowCategoryHomeBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CategoryProductItemsAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ProductCategoryResponseDto.Datum> list;


    public CategoryProductItemsAdapter(Context context, List<ProductCategoryResponseDto.Datum> list) {
        this.context = context;
        this.list = list;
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
     * Reads the holder's position at click time rather than the position captured at bind, then
     * posts the Attributes of that row.
     */
    private void onAllItemClick(AllHolder holder, View view) {

        EventBus.getDefault().post(
                list.get(holder.getAdapterPosition()).getAttributes()
        );

        notifyDataSetChanged();


    }

    /**
     * Static wrapper that forwards to the private handler, so the all-row click can be triggered
     * from outside the instance.
     */
    public static void allItemClick(CategoryProductItemsAdapter adapter, AllHolder holder, View view) {
        adapter.onAllItemClick(holder, view);
    }

    /**
     * Posts the clicked item's Attributes after the flags are updated, so subscribers see it
     * already marked as selected.
     */
    private void onSelectItemClick(int position, View view) {
        // mark only the clicked category as selected
        for (int i = 0; i < list.size(); i++) {
            // Sets every flag explicitly, so at most one item stays selected; with four items and
            // position 2, the flags become false, false, true, false.
            ProductCategoryResponseDto.Datum.Attributes attributes = list.get(i).getAttributes();
            if (i == position) {
                attributes.setSelected(true);
            } else attributes.setSelected(false);
        }
        EventBus.getDefault().post(
                list.get(position).getAttributes()
        );

        // Rebinds every row so the old card drops its accent colour and the new one gains it.
        notifyDataSetChanged();


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value comes straight from the data, and both onCreateViewHolder and onBindViewHolder
        // treat 0 as the "all" row and every other value as a category card.
        return list.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {

        // Branches on the holder's own view type, which is the type it was created for, so the
        // cast that follows matches the created class.
        if (h.getItemViewType() == 0) {

            AllHolder holder = (AllHolder) h;
            // The "all" row binds no text from the model; only its click listener is set.
            holder.binding.getRoot().setOnClickListener(view -> onAllItemClick(holder, view));

        } else {


            Holder holder = (Holder) h;
            holder.binding.tvProductCategoryName.setText(list.get(position).getAttributes().getTitleBn());

            // Both branches set the background and the text colour, so a recycled card never keeps
            // the colours of a previously selected item.
            if (list.get(position).getAttributes().isSelected()) {
                holder.binding.getRoot().setCardBackgroundColor(context.getResources().getColor(R.color.accent));
                holder.binding.tvProductCategoryName.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.binding.getRoot().setCardBackgroundColor(context.getResources().getColor(R.color.white));
                holder.binding.tvProductCategoryName.setTextColor(context.getResources().getColor(R.color.black));
            }

            // The captured position stays current after a tap because each selection change calls
            // notifyDataSetChanged, which binds every row again.
            holder.binding.getRoot().setOnClickListener(view -> onSelectItemClick(position, view));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new AllHolder(RowCategoryAllBinding.inflate(LayoutInflater.from(context), parent, false));
        } else {
            return new Holder(RowCategoryHomeBinding.inflate(LayoutInflater.from(context), parent, false));
        }
    }
}
