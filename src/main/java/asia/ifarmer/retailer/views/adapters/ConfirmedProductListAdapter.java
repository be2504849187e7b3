/*
 * Lists the products of a confirmed order, one row per entry in the order's product data, showing
 * name, quantity, line total and unit price. Quantities and totals come from the order's product
 * JSON, read at the same index as the product entry, and the numbers pass through
 * Constants.getConvertedLocaleString before display.
 */
package asia.ifarmer.retailer.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowConfirmedProductBinding;
import asia.ifarmer.retailer.model.demandRequest.OrderResponseDto;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ConfirmedProductListAdapter extends RecyclerView.Adapter<ConfirmedProductListAdapter.Holder> {

    Context context;
    OrderResponseDto.Attributes products;

    public ConfirmedProductListAdapter(Context context,OrderResponseDto.Attributes products) {
        this.context = context;
        this.products = products;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RowConfirmedProductBinding binding = RowConfirmedProductBinding.inflate(LayoutInflater.from(context), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // The JSON is parsed again on every bind. Its list must have at least as many entries as
        // getItemCount, in the same order as the product data, or get(position) below throws.
        ArrayList<SelectedProduct> selectedProduct = new Gson()
                .fromJson(products.getProductJson(),
                        new TypeToken<ArrayList<SelectedProduct>>() {}.getType());

        // Serialising the attributes and parsing them back converts them to
        // ProductListResponseDto.Attributes by matching JSON field names.
        ProductListResponseDto.Attributes product = new Gson().fromJson(new Gson().toJson(products.getProducts().getData().get(position).getAttributes()), ProductListResponseDto.Attributes.class);

        // Only a locale string exactly equal to en picks the English title; en_US, for example,
        // falls to the Bangla title.
        holder.binding.tvProductName.setText(context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("en") ?
                product.getTitle() : product.getTitleBn()
        );
        // With quantity 5 this reads as the total2 text, a space, the converted 5, a space and the
        // Bangla unit, whatever the locale.
        holder.binding.tvQuantity.setText(
                context.getString(R.string.total2)+" "+  Constants.getConvertedLocaleString(""+selectedProduct.get(position).getQuantity(), context)+" "+product.getUnitBn()
        );
        holder.binding.tvTotalUnitPrice.setText( Constants.getConvertedLocaleString(""+selectedProduct.get(position).getTotalPrice(), context)+" "+context.getString(R.string.bdt));


        if (product.getPrice() != null) {
            holder.binding.tvUnitPrice.setText(
                    Constants.getConvertedLocaleString(product.getPrice().toString(), context)+" "+context.getString(R.string.bdt)+"/"+context.getString(R.string.per)+Constants.convertUnit(product.getUnit(), context)
            );
        }  else {
            // Clearing the text matters because holders are reused; without it, a row with no
            // price would show a previous row's price.
            holder.binding.tvUnitPrice.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return products.getProducts().getData().size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        RowConfirmedProductBinding binding;
        public Holder(RowConfirmedProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
