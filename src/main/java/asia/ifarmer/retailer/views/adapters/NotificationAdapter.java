/*
 * Binds a list of notification records into rows. Each row shows a localized title and
 * description, an icon chosen from the record's "for" value, and a text color chosen by its
 * status. Tapping a row hands the record's id and attributes back to the hosting screen, so the
 * Context given to the constructor must be a NotificationListActivity.
 */
package asia.ifarmer.retailer.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowNotificationsBinding;
import asia.ifarmer.retailer.model.NotificationResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.notification.NotificationListActivity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Holder> {

    /**
     * Rows are read straight from this list on every bind and count, one row per element.
     */
    private List<NotificationResponseDto.Datum> dto;
    private Context context;
    private SimpleDateFormat sdf;
    private SimpleDateFormat sdfFormat;

    public NotificationAdapter(List<NotificationResponseDto.Datum> dto, Context context) {
        this.dto = dto;
        this.context = context;
        // Day, short month, two-digit year, hour and minute, with English month names whatever the
        // device locale is.
        this.sdf = new SimpleDateFormat("dd MMM yy HH mm", Locale.ENGLISH);
        // Unlike sdf, this one uses the device's default locale for month names.
        this.sdfFormat = new SimpleDateFormat("dd MMM yyyy");

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        return new Holder(RowNotificationsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public int getItemCount() {
        return dto.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        RowNotificationsBinding binding;
        /**
         * The icon tint from the layout, captured once per holder so that a recycled row can drop
         * the accent tint set by the fallback branch.
         */
        ColorStateList defaultTint;

        public Holder(@NonNull RowNotificationsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultTint = binding.ivImage.getImageTintList();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        holder.binding.tvDetails.setText(Constants.getConvertedLocaleString(dto.get(position).getAttributes().getDescription(), context));
        holder.binding.tvTitle.setText(Constants.getConvertedLocaleString(dto.get(position).getAttributes().getTitle(), context));
        // Reset before choosing the icon: without it, a holder last bound to an unknown type would
        // keep the accent tint on a known icon.
        holder.binding.ivImage.setImageTintList(holder.defaultTint);
        // The match ignores case, and "add_customer" and "customers" share one icon. Any other
        // value, such as "offer", gets the generic notification icon tinted accent. getFor() must
        // not be null, because equalsIgnoreCase is called on it.
        if(dto.get(position).getAttributes().getFor().equalsIgnoreCase("add_transaction")){
            holder.binding.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_due));
        }else if(dto.get(position).getAttributes().getFor().equalsIgnoreCase("add_customer")){
            holder.binding.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_customers));
        }else if(dto.get(position).getAttributes().getFor().equalsIgnoreCase("report")){
            holder.binding.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_report));
        }else if(dto.get(position).getAttributes().getFor().equalsIgnoreCase("customers")){
            holder.binding.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_customers));
        }else if(dto.get(position).getAttributes().getFor().equalsIgnoreCase("profile")){
            holder.binding.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_profile));
        }else{
            holder.binding.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_notification_traced));
            holder.binding.ivImage.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.accent)));
        }
        // Only a "pending" status (in any case) gives black text. Any other status turns the title
        // and the details two different grays.
        if (dto.get(position).getAttributes().getStatus().equalsIgnoreCase("pending")) {
            holder.binding.tvDetails.setTextColor(context.getResources().getColor(R.color.black));
            holder.binding.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            holder.binding.tvDetails.setTextColor(context.getResources().getColor(R.color.gray));
            holder.binding.tvTitle.setTextColor(context.getResources().getColor(R.color.gray2));
        }
        // The position is captured at bind time and used later in the click handler.
        holder.binding.getRoot().setOnClickListener(view -> handleRowClick(position, view));
    }

    /**
     * The cast throws ClassCastException if the adapter was built with any Context other than
     * NotificationListActivity.
     */
    private void handleRowClick(int position, View view) {
        ((NotificationListActivity) context).updateNotification(dto.get(position).getId(), dto.get(position).getAttributes());
    }
}
