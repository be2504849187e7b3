/*
 * Shows a read-only list of selected products that are unavailable. Each bind reads the row's
 * SelectedProduct from the shared list and shows a locale-chosen title, the quantity and, when the
 * product has a price, the unit price and a total; otherwise it shows a price-not-fixed message.
 * It then loads the first image and disables the add, subtract and row views.
 */
package asia.ifarmer.retailer.views.adapters.product;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowUnavailableProductBinding;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class UnAvailableProductAdapter extends RecyclerView.Adapter<UnAvailableProductAdapter.Holder> {

    Context context;
    /**
     * Backing list read by index on every bind; getItemCount reports its size, so it must not be
     * null.
     */
    ArrayList<SelectedProduct> productModels;

    public UnAvailableProductAdapter(ArrayList<SelectedProduct> productModels, Context context) {
        this.context = context;
        this.productModels = productModels;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RowUnavailableProductBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Uses the Bangla title when the locale string equals "bn" ignoring case, else the default
        // title; a locale such as bn_BD does not match and falls to the default.
        holder.binding.tvProductName.setText(context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("bn") ? productModels.get(position).getProduct2().getAttributes().getTitleBn() : productModels.get(position).getProduct2().getAttributes().getTitle());
        holder.binding.tvQuantity.setText(Constants.getConvertedLocaleString(productModels.get(position).getQuantity()+"",context));

        // A null price means no fixed price: the unit-price line is hidden and the smaller 12sp
        // text carries the price-not-fixed message instead of a total.
        if(productModels.get(position).getProduct2().getAttributes().getPrice() != null) {
            holder.binding.tvUnitPrice.setVisibility(View.VISIBLE);
            holder.binding.tvPrice.setTextSize(15.0f);
            // Builds the converted price, the currency string, "/" and the unit as converted by
            // Constants.convertUnit.
            holder.binding.tvUnitPrice.setText(Constants.getConvertedLocaleString(productModels.get(position).getProduct2().getAttributes().getPrice()+"",context)+" "+context.getString(R.string.bdt)+"/"+Constants.convertUnit(productModels.get(position).getProduct2().getAttributes().getUnit(),context));
            holder.binding.tvPrice.setText(context.getString(R.string.total2)+" "+Constants.getConvertedLocaleString(productModels.get(position).getTotalPrice()+"",context)+" "+context.getString(R.string.bdt));
        }else {
            holder.binding.tvUnitPrice.setVisibility(View.GONE);
            holder.binding.tvPrice.setTextSize(12.0f);
            holder.binding.tvPrice.setText(context.getString(R.string.price_not_fixed));
        }

        // More than one unit shows the green subtract icon, one or fewer the grey one; the icon is
        // set in both branches because rows are recycled.
        if(productModels.get(position).getQuantity()>1){
            holder.binding.ibSubtract.setImageResource(R.drawable.ic_subtract_green);
            holder.binding.tvPrice.setText(context.getString(R.string.total2)+" "+Constants.getConvertedLocaleString(productModels.get(position).getTotalPrice()+"", context)+" "+context.getString(R.string.bdt));
        }else {
            holder.binding.ibSubtract.setImageResource(R.drawable.ic_subtract_grey);
        }

        holder.binding.tvQuantity.setText(Constants.getConvertedLocaleString(productModels.get(position).getQuantity()+"",context));

        holder.binding.tvPrice.setText(context.getString(R.string.total2)+" "+Constants.getConvertedLocaleString(productModels.get(position).getTotalPrice()+"", context)+" "+context.getString(R.string.bdt));

        // This second price check runs after the total was written, so for a null price it is what
        // leaves the price-not-fixed message and 12sp size in place.
        if(productModels.get(position).getProduct2().getAttributes().getPrice() != null) {
            holder.binding.tvUnitPrice.setVisibility(View.VISIBLE);
            holder.binding.tvPrice.setTextSize(15.0f);
            holder.binding.tvPrice.setText(context.getString(R.string.total2)+" "+Constants.getConvertedLocaleString(productModels.get(position).getTotalPrice()+"", context)+" "+context.getString(R.string.bdt));
        }else {
            holder.binding.tvUnitPrice.setVisibility(View.GONE);
            holder.binding.tvPrice.setTextSize(12.0f);
            holder.binding.tvPrice.setText(context.getString(R.string.price_not_fixed));
        }

        // Clearing first stops a recycled row from keeping the previous product's image; with no
        // image URLs the view stays cleared.
        Glide.with(context).clear(holder.binding.ivProduct);
        if(productModels.get(position).getProduct2().getAttributes().getImageUrls() != null) {
            // Only the first URL is loaded, with a placeholder shown until it arrives.
            if(productModels.get(position).getProduct2().getAttributes().getImageUrls().size() > 0) {
                Glide.with(context)
                        .load(productModels.get(position).getProduct2().getAttributes().getImageUrls().get(0)).placeholder(R.drawable.ic_baseline_image_placeholder_24).into(holder.binding.ivProduct);
            }
        }
        // Disabling both buttons and the root on every bind keeps recycled rows from staying
        // tappable.
        holder.binding.ibAdd.setEnabled(false);
        holder.binding.ibSubtract.setEnabled(false);
        holder.binding.getRoot().setEnabled(false);
    }

    @Override
    public int getItemCount() {
        return productModels.size();
    }


    /**
     * Keeps the inflated row binding so bind can reach the views without lookups.
     */
    public class Holder extends RecyclerView.ViewHolder {
        RowUnavailableProductBinding binding;
        public Holder(@NonNull RowUnavailableProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
