/*
 * Lists the items of an order so the retailer can pick which to replace and how many of each. Each
 * row has a quantity field, add and subtract buttons and a checkbox. Quantities are capped by
 * ReplacementRequestActivity.replacedProduct at the same position and floored at 1. Checked rows
 * are kept in selectedProducts, and after every check change the whole map is handed to
 * ReplacementRequestActivity.addReplacedProducts. The context must therefore be that activity.
 * Quantity clicks go through ReplaceQuantityClickListener, and check and row taps go through
 * ReplaceActionClickListener.
 */
package asia.ifarmer.retailer.views.adapters.orderHistory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowReplacementRequestBinding;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;
import asia.ifarmer.retailer.views.activities.replacedOrders.ReplacementRequestActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class ReplaceOrderAdapter extends RecyclerView.Adapter<ReplaceOrderAdapter.Holder> {

    private ArrayList<SelectedProduct> products;
    private Context context;
    /**
     * Keyed by item id and filled with the same objects that are in products, not copies. Editing
     * a quantity through this map also changes products.get(position).getQuantity() when ids are
     * unique. If ids repeat, the later item wins.
     */
    private HashMap<String, SelectedProduct> replacedProduct = new HashMap<>();

    /**
     * Checked rows by id, holding each row's replacedSp copy rather than the live item, so the
     * activity sees the quantity as it was synced into that copy.
     */
    private HashMap<String, SelectedProduct> selectedProducts = new HashMap<>();


    public ReplaceOrderAdapter(Context context, ArrayList<SelectedProduct> products) {

        this.context = context;
        this.products = products;
        for (SelectedProduct sp : products) {
            replacedProduct.put(sp.getId(), sp);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (new Holder(RowReplacementRequestBinding.inflate(LayoutInflater.from(context), parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") int position) {
        SelectedProduct sp = replacedProduct.get(products.get(position).getId());
        // A fresh copy for each bind, kept in step with sp by the watcher and the buttons. This is
        // the object placed into selectedProducts when the row is checked.
        SelectedProduct replacedSp = new SelectedProduct(sp.getQuantity(), sp.getId());
        // The old watcher is detached before setText so that refilling a recycled holder does not
        // run the previous row's watcher against the previous row's objects.
        if (holder.quantityWatcher != null) {
            holder.binding.etQuantity.removeTextChangedListener(holder.quantityWatcher);
        }


        // Here only an exact "en" locale gets getTitle; every other locale gets getTitleBn.
        holder.binding.tvProductName.setText(context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("en") ? products.get(position).getProduct().getAttributes().getTitle() : products.get(position).getProduct().getAttributes().getTitleBn());
        holder.binding.etQuantity.setText(Constants.getConvertedLocaleString("" + products.get(position).getQuantity(), context));
        holder.binding.tvUnitPrice.setText(Constants.getConvertedLocaleString("" + products.get(position).getTotalPrice(), context) + " " + context.getString(R.string.bdt));


        // The total written just above is replaced by the unit price with its "per" unit label, or
        // cleared when the product has no price.
        if (products.get(position).getProduct().getAttributes().getPrice() != null) {

            holder.binding.tvUnitPrice.setText(Constants.getConvertedLocaleString(products.get(position).getProduct().getAttributes().getPrice().toString(), context) + " " + context.getString(R.string.bdt) + "/" + context.getString(R.string.per) + Constants.convertUnit(products.get(position).getProduct().getAttributes().getUnit(), context));

        } else {
            holder.binding.tvUnitPrice.setText("");

        }


        holder.quantityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String quant = charSequence.toString();
                // An empty field is read as 1.
                int replaceQuantity = Integer.parseInt(quant.equalsIgnoreCase("") ? "1" : quant);

                if (quant.contains("0") || quant.contains("1") || quant.contains("2") || quant.contains("3") || quant.contains("4") || quant.contains("5") || quant.contains("6") || quant.contains("7") || quant.contains("8") || quant.contains("9")) {
                    // Both sides go through convertEnToBn, so a leading zero is caught and the
                    // quantity falls back to 1 with a warning.
                    if (Constants.convertEnToBn(quant).startsWith(Constants.convertEnToBn("0"))) {
                        Toast.makeText(context, context.getResources().getString(R.string.cannot_zero), Toast.LENGTH_SHORT).show();
                        replaceQuantity = 1;

                    }
                    else {
                        // The cap is the quantity at the same position in the activity's list.
                        // With a cap of 5, typing 8 sets 5 and shows the cannot-larger message.
                        if (replaceQuantity > ReplacementRequestActivity.replacedProduct.get(position).getQuantity()) {
                            replaceQuantity = ReplacementRequestActivity.replacedProduct.get(position).getQuantity();
                            Toast.makeText(context, context.getResources().getString(R.string.cannot_larger), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // After storing the clamped value, the field is cleared and refilled from the
                    // list item. That item is the same object as sp, so the field shows the
                    // clamped quantity. Both edits fire this watcher again.
                    if(sp != null) {
                        sp.setQuantity(replaceQuantity);
                        holder.binding.etQuantity.getText().clear();
                        holder.binding.etQuantity.setText(Constants.convertEnToBn("" + products.get(position).getQuantity()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the cursor at the end after each rewrite and copies the live quantity and
                // id into replacedSp, so a checked row's stored copy follows the field.
                holder.binding.etQuantity.setSelection(holder.binding.etQuantity.getText().length());
                replacedSp.setQuantity(sp.getQuantity());
                replacedSp.setId(sp.getId());
            }
        };
        holder.binding.etQuantity.addTextChangedListener(holder.quantityWatcher);


        // The constructor's argument order picks the mode: holder before position makes an
        // increment listener, and position first makes a decrement one.
        holder.binding.ibAdd.setOnClickListener(new ReplaceQuantityClickListener(this, holder, sp, position, replacedSp));
        holder.binding.ibSubtract.setOnClickListener(new ReplaceQuantityClickListener(this, position, holder, sp, replacedSp));

        // Recycled holders get their checkbox state back from selectedProducts.
        holder.binding.cbProduct.setChecked(selectedProducts.containsKey(sp.getId() + ""));
        holder.binding.cbProduct.setOnClickListener(new ReplaceActionClickListener(this,holder,sp,replacedSp,0));
        holder.binding.getRoot().setOnClickListener(new ReplaceActionClickListener(this,holder,sp,replacedSp,1));
    }

    /**
     * Clears the field, then adds 1 unless that would pass the activity's cap for this position.
     * With a cap of 3 and quantity 3, the value stays 3 and a warning shows. The field is refilled
     * in either case, and the quantity and id are copied into Setsp.
     */
    void incrementQuantity(Holder holder, SelectedProduct sp, int position,SelectedProduct Setsp,View view) {
        holder.binding.etQuantity.getText().clear();
        if (sp.getQuantity() + 1 > ReplacementRequestActivity.replacedProduct.get(position).getQuantity()) {

            sp.setQuantity(sp.getQuantity());
            holder.binding.etQuantity.setSelection(holder.binding.etQuantity.getText().toString().length());
            holder.binding.etQuantity.setText(Constants.getConvertedLocaleString("" + sp.getQuantity(), context));

            Toast.makeText(context, context.getResources().getString(R.string.cannot_larger), Toast.LENGTH_SHORT).show();
        }
        else{
            sp.setQuantity(sp.getQuantity() + 1);
            holder.binding.etQuantity.setSelection(holder.binding.etQuantity.getText().toString().length());
            holder.binding.etQuantity.setText(Constants.getConvertedLocaleString("" + sp.getQuantity(), context));
        }
        Setsp.setQuantity(sp.getQuantity());
        Setsp.setId(sp.getId());
    }

    void decrementQuantity(int position, Holder holder, SelectedProduct sp,SelectedProduct Setsp,View view) {
        // The floor reads the list item, which is the same object as sp, so at quantity 1 nothing
        // changes and the field is left as it is. Setsp is still synced.
        if (products.get(position).getQuantity() > 1) {
            holder.binding.etQuantity.getText().clear();
            sp.setQuantity(sp.getQuantity() - 1);

            holder.binding.etQuantity.setSelection(holder.binding.etQuantity.getText().toString().length());

            holder.binding.etQuantity.setText(Constants.getConvertedLocaleString("" + sp.getQuantity(), context));
        }

        Setsp.setQuantity(sp.getQuantity());
        Setsp.setId(sp.getId());
    }


    /**
     * Reads the checkbox after the click has already flipped it: checked adds Setsp under the id
     * and unchecked removes it. The full map then goes to the activity.
     */
    void onProductChecked(@NonNull Holder holder,SelectedProduct sp,SelectedProduct Setsp, View v) {



        if (holder.binding.cbProduct.isChecked()) {
            selectedProducts.put(sp.getId() + "", Setsp);
        } else {
            selectedProducts.remove(sp.getId() + "");
        }
        ((ReplacementRequestActivity) context).addReplacedProducts(selectedProducts);

    }

    /**
     * A row tap has not touched the checkbox, so this flips it by hand and updates
     * selectedProducts to match before passing the map on.
     */
    void toggleProductSelected(Holder holder,SelectedProduct sp,SelectedProduct Setsp, View v) {


        if (holder.binding.cbProduct.isChecked()) {
            selectedProducts.remove(sp.getId() + "");
            holder.binding.cbProduct.setChecked(false);
        } else {
            selectedProducts.put(sp.getId() + "", Setsp);
            holder.binding.cbProduct.setChecked(true);
        }
        ((ReplacementRequestActivity) context).addReplacedProducts(selectedProducts);



    }


    @Override
    public int getItemCount() {
        return products.size();
    }


    public class Holder extends RecyclerView.ViewHolder {

        private RowReplacementRequestBinding binding;
        /**
         * Kept so the next bind of this holder can detach it before attaching its own.
         */
        private TextWatcher quantityWatcher;

        public Holder(@NonNull RowReplacementRequestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }


}
