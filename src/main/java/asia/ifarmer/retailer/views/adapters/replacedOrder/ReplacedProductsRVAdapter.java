/*
 * Lists the products of a replacement order from the details response, one confirmed-product row
 * each: the name in the current language, the quantity with its unit, and a second line of
 * converted quantity followed by the currency string.
 */
package asia.ifarmer.retailer.views.adapters.replacedOrder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowConfirmedProductBinding;
import asia.ifarmer.retailer.model.replacedOrder.ReplacementOrderDetailsResponseDto;
import asia.ifarmer.retailer.utils.Constants;

import java.util.List;

public class ReplacedProductsRVAdapter extends RecyclerView.Adapter<ReplacedProductsRVAdapter.Holder> {

    private Context context;
    private List<ReplacementOrderDetailsResponseDto.ShowProduct> list;

    public ReplacedProductsRVAdapter(Context context, List<ReplacementOrderDetailsResponseDto.ShowProduct> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's, so the theme comes
        // from the context passed in.
        return new Holder(RowConfirmedProductBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    /**
     * The English name is used only when the locale string is exactly "en" in any case; every
     * other locale, including en_US, gets the Bangla name. The quantity line reads the total
     * string, the quantity (e.g. 3) in locale digits, then the unit.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // name
        holder.binding.tvProductName.setText(context.getResources().getConfiguration().locale.toString().equalsIgnoreCase("en") ? list.get(position).getProdName() : list.get(position).getProdNameBn());

        // Quantity
        holder.binding.tvQuantity.setText(context.getString(R.string.total2)+" "+ Constants.getConvertedLocaleString(list.get(position).getQuantity()+"", context)+" "+list.get(position).getUnit());

        // Shows the converted quantity again, followed by the currency string.
        holder.binding.tvTotalUnitPrice.setText(Constants.getConvertedLocaleString(list.get(position).getQuantity()+"",context)+" "+context.getString(R.string.bdt));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private RowConfirmedProductBinding binding;

        public Holder(@NonNull RowConfirmedProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
