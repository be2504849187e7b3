/*
 * Lists a retailer's past orders as one card per entry, showing the id, total, reformatted date, a
 * colour-coded status and the payment method. onBindViewHolder reads everything from the list
 * given to the constructor and uses getCalculatedDate to reformat the date. Tapping a card opens
 * one of two activities depending on the order status. In the non-awaiting case the tap first
 * reports the order to Mixpanel through sendToMixpanel, using the client created once in the
 * constructor.
 */
package asia.ifarmer.retailer.views.adapters.orderHistory;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowOrderBinding;
import asia.ifarmer.retailer.model.demandRequest.OrderListResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.ActivityColors;
import asia.ifarmer.retailer.views.activities.demandRequest.ConfirmedProductListActivity;
import asia.ifarmer.retailer.views.activities.demandRequest.OrderedProductActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.Holder> {


    private Context context;
    private List<OrderListResponseDto.Datum> orderLists;
    private MixpanelAPI mixpanelAPI;

    public OrderListAdapter(Context context, List<OrderListResponseDto.Datum> orderLists) {
        this.context = context;
        this.orderLists = orderLists;
        // One Mixpanel client per adapter, obtained with the token read from the shared
        // preferences held by Constants; it is reused for every tracked tap.
        mixpanelAPI = MixpanelAPI.getInstance(context, Constants.getSharedPreferences().getMixpanelToken());
    }

    public class Holder extends RecyclerView.ViewHolder {
        RowOrderBinding binding;

        public Holder(RowOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RowOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The id shown here comes from the list entry itself, while the click handler and the
        // tracking use the id inside its attributes.
        holder.binding.tvOrderId.setText(context.getString(R.string.order_id) + "#" + Constants.getConvertedLocaleString(orderLists.get(position).getId(), context));
        // A null getTotalPrice() selects getPrimaryTotal() as the displayed amount; any other
        // value selects getTotalPayable(). For example, an order with no total price and a primary
        // total of 500 shows the total label, then 500 passed through
        // Constants.getConvertedLocaleString, then the currency label.
        if (orderLists.get(position).getAttributes().getTotalPrice() == null)
            holder.binding.tvTotalPrice.setText(context.getString(R.string.total2) + " " + Constants.getConvertedLocaleString(orderLists.get(position).getAttributes().getPrimaryTotal() + "", context) + " " + context.getString(R.string.bdt));
        else
            holder.binding.tvTotalPrice.setText(context.getString(R.string.total2) + " " + Constants.getConvertedLocaleString(orderLists.get(position).getAttributes().getTotalPayable() + "", context) + " " + context.getString(R.string.bdt));


        // Server dates are read as dd-MM-yyyy and shown as day, abbreviated month and year; a
        // value that fails to parse shows as --/--.
        holder.binding.tvOrderDate.setText(getCalculatedDate("dd-MM-yyyy", orderLists.get(position).getAttributes().getDate(), "dd MMM, yyyy"));
        holder.binding.tvOrderStatus.setText(orderLists.get(position).getAttributes().getStatusBnShort());
        // Status matching is case-insensitive and checked in order; processing and dispatched
        // share one colour, and any status not listed falls back to the accent colour.
        if (orderLists.get(position).getAttributes().getStatus().equalsIgnoreCase("cancelled")) {
            holder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.red));
        } else if (orderLists.get(position).getAttributes().getStatus().equalsIgnoreCase("pending")) {
            holder.binding.tvOrderStatus.setTextColor(Color.parseColor("#FF7F3F"));
        } else if (orderLists.get(position).getAttributes().getStatus().equalsIgnoreCase("confirmed")) {
            holder.binding.tvOrderStatus.setTextColor(Color.parseColor("#FF5B00"));
        } else if (orderLists.get(position).getAttributes().getStatus().equalsIgnoreCase("processing") || orderLists.get(position).getAttributes().getStatus().equalsIgnoreCase("dispatched")) {
            holder.binding.tvOrderStatus.setTextColor(Color.parseColor("#2D31FA"));
        } else if (orderLists.get(position).getAttributes().getStatus().equalsIgnoreCase("paid")) {
            holder.binding.tvOrderStatus.setTextColor(Color.parseColor("#2B7A0B"));
        } else if (orderLists.get(position).getAttributes().getStatus().equalsIgnoreCase("delivery_completed")) {
            holder.binding.tvOrderStatus.setTextColor(Color.parseColor("#5BB318"));
        } else {
            holder.binding.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.accent));
        }

        // Both branches set text, text colour, icon, background tint and stroke so that a recycled
        // card never carries the other method's styling; the cash branch clears the icon with null
        // and makes the background transparent.
        if (orderLists.get(position).getAttributes().getPaidViaBkash()) {
            holder.binding.btPaymentMethod.setText(context.getString(R.string.bkash));
            holder.binding.btPaymentMethod.setTextColor(ActivityColors.bkashColor(context));
            holder.binding.btPaymentMethod.setIcon(context.getDrawable(R.drawable.ic_bkash));
            holder.binding.btPaymentMethod.setIconTint(ColorStateList.valueOf(ActivityColors.bkashColor(context)));
            holder.binding.btPaymentMethod.setBackgroundTintList(ColorStateList.valueOf(ActivityColors.bkashBackgroundColor(context)));
            holder.binding.btPaymentMethod.setStrokeColor(ColorStateList.valueOf(ActivityColors.bkashColor(context)));
        } else {
            holder.binding.btPaymentMethod.setText(context.getString(R.string.cod));
            holder.binding.btPaymentMethod.setTextColor(ActivityColors.codColor(context));
            holder.binding.btPaymentMethod.setIcon(null);
            holder.binding.btPaymentMethod.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            holder.binding.btPaymentMethod.setStrokeColor(ColorStateList.valueOf(ActivityColors.codColor(context)));
        }


        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the colour checks above, this comparison is case-sensitive. Only
                // awaiting_completion orders go to OrderedProductActivity, with isAwaitingComplete
                // set, and those taps are not tracked.
                if(orderLists.get(position).getAttributes().getStatus().equals("awaiting_completion")){
                    context.startActivity(new Intent(context, OrderedProductActivity.class).putExtra("orderId", orderLists.get(position).getAttributes().getId()+"")
                            .putExtra("isAwaitingComplete",true));
                }else{
                    // Tracking runs before the screen change; the order id travels as a string in
                    // the orderId extra.
                    sendToMixpanel(orderLists.get(position).getAttributes());
                    context.startActivity(new Intent(context, ConfirmedProductListActivity.class).putExtra("orderId", orderLists.get(position).getAttributes().getId()+""));
                }

            }
        });
    }

    /**
     * Builds a JSON event from order fields plus the signed-in retailer's name and id from the
     * stored profile, and tracks it as Order_history_details. The payment amount follows the same
     * null rule as the displayed total. A JSONException is printed and the event is not sent.
     */
    private void sendToMixpanel(OrderListResponseDto.Attributes attributes) {
        JSONObject order_history_details = new JSONObject();
        try {
            order_history_details.put("Order ID", attributes.getId());
            order_history_details.put("Order date", attributes.getDate());
            order_history_details.put("Order status", attributes.getStatusBn());
            order_history_details.put("Payment amount", attributes.getTotalPrice()==null?attributes.getPrimaryTotal():attributes.getTotalPayable());
            order_history_details.put("Delivery details",attributes.getDeliveryAddress());
            order_history_details.put("Retailer", Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());
            order_history_details.put("Retailer ID", Constants.getSharedPreferences().getProfile().getData().getAttributes().getId());

            mixpanelAPI.track("Order_history_details", order_history_details);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Parses oldstringDate with dateFormat, then formats the result with newDateFormat in the
     * locale of the current resource configuration, so month names follow the app language. Any
     * exception during parsing returns the placeholder --/-- instead of propagating.
     */
    public String getCalculatedDate(String dateFormat, String oldstringDate, String newDateFormat) {
        Locale locale = context.getResources().getConfiguration().locale;
        String newDate;
        // The parsing formatter uses the default locale; only the output formatter takes the
        // configuration locale.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Date myDate = null;
        try {
            myDate = sdf.parse(oldstringDate);
        } catch (Exception e) {
            return "--/--";
        }
        sdf = new SimpleDateFormat(newDateFormat, locale);
        newDate = sdf.format(myDate);
        return newDate;
    }

    @Override
    public int getItemCount() {
        return orderLists.size();
    }
}
