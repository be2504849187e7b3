/*
 * Draws an order's progress as a timeline with one row per status step and a connector dash on
 * either side of each step icon. Each row's icon, connector colour and title colour follow the
 * step's complete and current flags. A status of cancelled, given through the three-argument
 * constructor, switches every row to a cancellation style. A step's time text is shown only when
 * present.
 */
package asia.ifarmer.retailer.views.adapters.orderHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.RowOrderStatusBinding;
import asia.ifarmer.retailer.model.demandRequest.OrderResponseDto;

import java.util.List;

public class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusAdapter.Holder > {

    private Context context;
    private List<OrderResponseDto.StatusBn> orderStatus;
    /**
     * Defaults to empty so that the two-argument constructor yields the normal, non-cancelled
     * styling.
     */
    private String status = "";

    public OrderStatusAdapter(Context context, List<OrderResponseDto.StatusBn> orderStatus) {
        this.context = context;
        this.orderStatus = orderStatus;
    }

    public OrderStatusAdapter(Context context, List<OrderResponseDto.StatusBn> orderStatus, String status) {
        this.context = context;
        this.orderStatus = orderStatus;
        this.status = status;
    }

    public class Holder extends RecyclerView.ViewHolder {
        RowOrderStatusBinding binding;
        public Holder(RowOrderStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RowOrderStatusBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.tvTitle.setText(orderStatus.get(position).getTitle());
        // The first step hides ivDash1 and the last hides ivDash2. With a single step the
        // first-row branch wins, so ivDash2 stays visible.
        if (position==0){
            holder.binding.ivDash1.setVisibility(View.INVISIBLE);
            holder.binding.ivDash2.setVisibility(View.VISIBLE);
        }else if(position == orderStatus.size()-1){
            holder.binding.ivDash2.setVisibility(View.INVISIBLE);
            holder.binding.ivDash1.setVisibility(View.VISIBLE);
        }else{
            holder.binding.ivDash1.setVisibility(View.VISIBLE);
            holder.binding.ivDash2.setVisibility(View.VISIBLE);
        }

        // Sets the default title colour; the cancelled branch below may override it.
        if (orderStatus.get(position).getCurrent()){
            holder.binding.tvTitle.setTextColor(context.getResources().getColor(R.color.accent));
        }else{
            holder.binding.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
        }

        if (status !=null && status.equalsIgnoreCase("cancelled")){
            // In a cancelled order, complete steps that are not current keep a tick and an accent
            // title. The current step and any unfinished step get the red cancel icon and a red
            // title, and all connectors turn red.
            if (orderStatus.get(position).getComplete() && !orderStatus.get(position).getCurrent()){
                holder.binding.ivStatus.setImageDrawable(context.getDrawable(R.drawable.ic_circular_tick));
                holder.binding.ivDash1.setBackgroundColor(context.getResources().getColor(R.color.red));
                holder.binding.ivDash2.setBackgroundColor(context.getResources().getColor(R.color.red));
                holder.binding.tvTitle.setTextColor(context.getResources().getColor(R.color.accent));
            }else{
                holder.binding.ivStatus.setImageDrawable(context.getDrawable(R.drawable.ic_cancel_red));
                holder.binding.ivDash1.setBackgroundColor(context.getResources().getColor(R.color.red));
                holder.binding.ivDash2.setBackgroundColor(context.getResources().getColor(R.color.red));
                holder.binding.tvTitle.setTextColor(context.getResources().getColor(R.color.red));
            }
        }else{
            // Normal orders show a tick with accent connectors for complete steps, and the
            // incomplete icon with gray connectors otherwise.
            if (orderStatus.get(position).getComplete()){
                holder.binding.ivStatus.setImageDrawable(context.getDrawable(R.drawable.ic_circular_tick));
                holder.binding.ivDash1.setBackgroundColor(context.getResources().getColor(R.color.accent));
                holder.binding.ivDash2.setBackgroundColor(context.getResources().getColor(R.color.accent));
            }else{
                holder.binding.ivStatus.setImageDrawable(context.getDrawable(R.drawable.ic_incomplete_status));
                holder.binding.ivDash1.setBackgroundColor(context.getResources().getColor(R.color.gray2));
                holder.binding.ivDash2.setBackgroundColor(context.getResources().getColor(R.color.gray2));
            }
        }



        if (orderStatus.get(position).getTime()!=null && !orderStatus.get(position).getTime().equalsIgnoreCase("")){
            holder.binding.tvTimeline.setVisibility(View.VISIBLE);
            // Titles over 30 characters push the time onto two lines: the part before the first |
            // and the part after the last | are joined with a newline after the |. For example, a
            // time of A | B | C becomes "A |" then " C", leaving out the middle part. This branch
            // expects at least one | in the time.
            if(orderStatus.get(position).getTitle().length()>30){
                String time1 = orderStatus.get(position).getTime().substring(0, orderStatus.get(position).getTime().indexOf("|"));
                String time2 = orderStatus.get(position).getTime().substring(orderStatus.get(position).getTime().lastIndexOf("|")+1);
                holder.binding.tvTimeline.setText(time1+"|\n"+time2);
            }else{
                holder.binding.tvTimeline.setText(orderStatus.get(position).getTime());
            }
        }else{
            // Clearing the text as well as hiding the view keeps a recycled row from showing
            // another step's time.
            holder.binding.tvTimeline.setText("");
            holder.binding.tvTimeline.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return orderStatus.size();
    }
}
