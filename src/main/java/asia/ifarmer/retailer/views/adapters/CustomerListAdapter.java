/*
 * Shows customers with their dues as rows of name, phone number and circular photo. A row click
 * either returns the customer to the activity that started this one for a result, or opens that
 * customer's profile. The context must be an Activity, since the click handler casts it.
 */
package asia.ifarmer.retailer.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowCustomerList2Binding;
import asia.ifarmer.retailer.model.db.CustomerWithDue;
import asia.ifarmer.retailer.views.activities.customer.CustomerProfileActivity;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.ViewHolder> {

    private Context context;
    private List<CustomerWithDue> list;
    private boolean intentFrom;


    public CustomerListAdapter(Context context, List<CustomerWithDue> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowCustomerList2Binding binding = RowCustomerList2Binding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each row reads the customer nested in the CustomerWithDue at that position; the due part
        // is not shown in the row.
        holder.binding.tvName.setText(list.get(position).getCustomer().getName());
        holder.binding.tvPhnNum.setText(list.get(position).getCustomer().getContactNumber());

        // The person icon shows while the photo loads; circleCrop rounds the photo, and
        // DiskCacheStrategy.ALL caches both the source and the transformed image.
        Glide.with(context).load(list.get(position).getCustomer().getCustomerS3Url())
                .placeholder(R.drawable.ic_person)
        .apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.binding.profileImage);

        // The listener reads the list at the position captured when the row was bound.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opened for a result: hand the picked customer back; otherwise show its profile
                if(((Activity)context).getCallingActivity() != null){
                    Intent intent = new Intent();
                    // The whole CustomerWithDue, not only the customer, is serialised to JSON
                    // under the result key.
                    intent.putExtra("result", new Gson().toJson(list.get(position)));
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    // The picked customer is also handed to EventBus, in addition to the activity
                    // result.
                    EventBus.getDefault().postSticky(list.get(position));
                    ((Activity) context).finish();
                }else {
                    // The local id becomes a string through concatenation, so an id of 42 travels
                    // as "42" under customerId.
                    context.startActivity(new Intent(context, CustomerProfileActivity.class)
                            .putExtra("customerId", ""+list.get(position).getCustomer().getLocalId())
                    );
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        RowCustomerList2Binding binding;

        public ViewHolder(RowCustomerList2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
