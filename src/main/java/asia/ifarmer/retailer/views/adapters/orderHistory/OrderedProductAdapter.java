/*
 * Shows the cart lines a retailer has picked and lets them change quantities, remove a line or
 * open a product's details. Each row's title, price unit and image come from the item's product,
 * but the quantity and total shown come from the shared static map HomeFragment.selectedProduct,
 * keyed by the item id. The add and subtract buttons go through OrderedProductClickListener to
 * incrementQuantity or decrementQuantity. These change that map entry, post it on the default
 * EventBus and redraw every row. Deleting only posts a sticky ProductClickedToDeselect event after
 * confirmation, and tapping a row posts a ProductDetails event.
 */
package asia.ifarmer.retailer.views.adapters.orderHistory;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.databinding.RowOrderedProductBinding;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.product.ProductClickedToDeselect;
import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;
import asia.ifarmer.retailer.views.events.ProductDetails;
import asia.ifarmer.retailer.views.fragments.home.HomeFragment;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class OrderedProductAdapter extends RecyclerView.Adapter<OrderedProductAdapter.Holder> {

    Context context;
    /**
     * Rows to draw. Every item's id must be a key in HomeFragment.selectedProduct, because binding
     * and the quantity buttons call getQuantity on that lookup and a missing key fails with a
     * NullPointerException.
     */
    ArrayList<SelectedProduct> productModels;

    public OrderedProductAdapter(ArrayList<SelectedProduct> productModels, Context context) {
        this.context = context;
        this.productModels = productModels;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RowOrderedProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") final int position) {

        // The whole locale string is compared, so only a bare "bn" locale uses getTitleBn; a
        // locale carrying a country part, such as "bn_BD", falls to getTitle.
        if (context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("bn")) {
            holder.binding.tvProductName.setText(productModels.get(position).getProduct2().getAttributes().getTitleBn());
        } else {
            holder.binding.tvProductName.setText(productModels.get(position).getProduct2().getAttributes().getTitle());
        }
        // This quantity comes from the row item and is overwritten further down by the quantity
        // held in HomeFragment.selectedProduct.
        holder.binding.tvQuantity.setText(Constants.getConvertedLocaleString("" + productModels.get(position).getQuantity(),context));

        // A null price means the product has no fixed price: the unit-price line is hidden and the
        // total shows the price-not-fixed text at size 12. Otherwise the unit line reads, for
        // price 50, "50 <bdt>/<converted unit>".
        if (productModels.get(position).getProduct2().getAttributes().getPrice() != null) {
            holder.binding.tvUnitPrice.setVisibility(View.VISIBLE);
            holder.binding.tvPrice.setTextSize(15);
            holder.binding.tvUnitPrice.setText(Constants.getConvertedLocaleString("" + productModels.get(position).getProduct2().getAttributes().getPrice(),context) + " " + context.getString(R.string.bdt) + "/" + Constants.convertUnit(productModels.get(position).getProduct2().getAttributes().getUnit(),context));
            holder.binding.tvPrice.setText(context.getString(R.string.total2) + " " + Constants.getConvertedLocaleString("" + productModels.get(position).getTotalPrice(),context) + " " + context.getString(R.string.bdt));
        } else {
            holder.binding.tvUnitPrice.setVisibility(View.GONE);
            holder.binding.tvPrice.setTextSize(12);
            holder.binding.tvPrice.setText(context.getString(R.string.price_not_fixed));
        }

        // The grey subtract icon at quantity 1 matches decrementQuantity, which never goes below
        // 1. Above 1 the icon turns green.
        if (HomeFragment.selectedProduct.get(productModels.get(position).getId()).getQuantity() > 1){
            holder.binding.ibSubtract.setImageResource(R.drawable.ic_subtract_green);
            holder.binding.tvPrice.setText(context.getString(R.string.total2) + " " + Constants.getConvertedLocaleString("" + HomeFragment.selectedProduct.get(productModels.get(position).getId()).getTotalPrice(),context) + " " + context.getString(R.string.bdt));
        }else{
            holder.binding.ibSubtract.setImageResource(R.drawable.ic_subtract_grey);
        }

        holder.binding.tvQuantity.setText(Constants.getConvertedLocaleString(""+HomeFragment.selectedProduct.get(productModels.get(position).getId()).getQuantity(),context));

        // The total is always replaced with the total from the shared map, because the buttons
        // update that entry and not the row item.
        holder.binding.tvPrice.setText(context.getString(R.string.total2) + " " + Constants.getConvertedLocaleString("" + HomeFragment.selectedProduct.get(productModels.get(position).getId()).getTotalPrice(),context) + " " + context.getString(R.string.bdt));

        // Repeating the price test after the map-based total makes the price-not-fixed text win
        // for unpriced products. Without it their total line would show the map's total instead.
        if (productModels.get(position).getProduct2().getAttributes().getPrice() != null) {
            holder.binding.tvUnitPrice.setVisibility(View.VISIBLE);
            holder.binding.tvPrice.setTextSize(15);
            holder.binding.tvPrice.setText(context.getString(R.string.total2) + " " + Constants.getConvertedLocaleString("" + HomeFragment.selectedProduct.get(productModels.get(position).getId()).getTotalPrice(),context) + " " + context.getString(R.string.bdt));
        } else {
            holder.binding.tvUnitPrice.setVisibility(View.GONE);
            holder.binding.tvPrice.setTextSize(12);
            holder.binding.tvPrice.setText(context.getString(R.string.price_not_fixed));
        }

        // Clearing the image when there are no URLs stops a recycled holder from still showing the
        // previous row's picture.
        if (productModels.get(position).getProduct2().getAttributes().getImageUrls() != null && productModels.get(position).getProduct2().getAttributes().getImageUrls().size() > 0)
            Glide.with(context).load(productModels.get(position).getProduct2().getAttributes().getImageUrls().get(0)).placeholder(R.drawable.ic_baseline_image_placeholder_24).into(holder.binding.ivProduct);
        else
            Glide.with(context).clear(holder.binding.ivProduct);

        // Each listener captures the position at bind time. notifyDataSetChanged rebinds the rows,
        // so the positions stay current after a change.
        holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(position);
            }
        });

        // Mode 0 increments and mode 1 decrements; OrderedProductClickListener treats any mode
        // other than 0 as decrement.
        holder.binding.ibAdd.setOnClickListener(new OrderedProductClickListener(this, position, 0));
        holder.binding.ibSubtract.setOnClickListener(new OrderedProductClickListener(this, position, 1));
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the product's attribute id as a string and the source tag
                // "cart".
                ProductDetails productDetails = new ProductDetails("" + productModels.get(position).getProduct2().getAttributes().getId(), "cart");
                EventBus.getDefault().post(productDetails);
            }
        });
    }

    /**
     * Raises the quantity in the shared map entry and recomputes its total as price times
     * quantity, stored as the string form of a double. For price 40 going from 2 to 3 it stores
     * "120.0". An unpriced product stores the price-not-fixed text instead. Then the entry is
     * posted and every row is redrawn.
     */
    void incrementQuantity(int position,View view) {
        SelectedProduct sp = HomeFragment.selectedProduct.get(productModels.get(position).getId());
        sp.setQuantity(sp.getQuantity() + 1);
        sp.setTotalPrice( productModels.get(position).getProduct2().getAttributes().getPrice() == null ? context.getString(R.string.price_not_fixed) : "" + (Double.parseDouble(""+productModels.get(position).getProduct2().getAttributes().getPrice()) * sp.getQuantity()));
        EventBus eventTracker = EventBus.getDefault();
        eventTracker.post(sp);
        notifyDataSetChanged();
    }

    /**
     * The quantity never drops below 1. The entry is still posted and the list redrawn when
     * nothing changed.
     */
    void decrementQuantity(int position, View view) {
        SelectedProduct sp = HomeFragment.selectedProduct.get(productModels.get(position).getId());
        if (sp.getQuantity() > 1) {
            sp.setQuantity(sp.getQuantity() - 1);
            sp.setTotalPrice( productModels.get(position).getProduct2().getAttributes().getPrice() == null ? context.getString(R.string.price_not_fixed) : "" + (Double.parseDouble(""+productModels.get(position).getProduct2().getAttributes().getPrice()) * sp.getQuantity()));
        }
        EventBus eventTracker = EventBus.getDefault();
        eventTracker.post(sp);
        notifyDataSetChanged();
    }

    /**
     * Reuses the shared custom dialog layout: the title is hidden and the plain confirm button is
     * swapped for the material one labelled "yes".
     */
    private void showDeleteDialog(int position) {
        Dialog dialog = new Dialog(context);
        DialogCustomLayoutBinding binding = DialogCustomLayoutBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        binding.customDialogImg.setImageDrawable(context.getDrawable(R.drawable.ic_delete_order));
        binding.customDialogTitle.setVisibility(View.GONE);
        binding.customDialogSubTitle.setText(R.string.delete_ordered_product);
        binding.cancelButton.setBackgroundColor(Color.TRANSPARENT);
        binding.cancelButton.setText(R.string.not_now);
        binding.confirmButton.setVisibility(View.GONE);
        binding.confirmButtonMaterial.setVisibility(View.VISIBLE);
        binding.confirmButtonMaterial.setText(R.string.yes);

        binding.confirmButtonMaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sticky post keeps the event for subscribers that register later. The adapter
                // itself does not remove the row from productModels; notifyDataSetChanged only
                // redraws the current list.
                EventBus.getDefault().postSticky(new ProductClickedToDeselect(productModels.get(position).getProduct2()));
                notifyDataSetChanged();
                dialog.dismiss();
            }
        });

        binding.ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    @Override
    public int getItemCount() {
        return productModels.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        RowOrderedProductBinding binding;

        public Holder(RowOrderedProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
