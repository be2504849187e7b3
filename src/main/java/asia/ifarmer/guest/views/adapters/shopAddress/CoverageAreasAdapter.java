/*
 * Shows each coverage area's name from getNameBn with a tick or an incomplete-status icon
 * according to its selected flag, and turns a row tap into a location change. A tap goes through
 * handleItemClick, which either changes the location at once or first asks, in a dialog, before
 * emptying the shared cart in HomeFragment.selectedProduct. updateLocation clears the first
 * selected row, selects the tapped one, redraws all rows and posts the chosen area as a sticky
 * EventBus event.
 */
package asia.ifarmer.guest.views.adapters.shopAddress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.model.address.CoverageArea;
import asia.ifarmer.guest.model.retailerDetails.CoverageAreaNamesResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.guest.views.fragments.home.HomeFragment;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.databinding.RowCoverageAreasBinding;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Lists coverage areas with a tick icon on the selected row. Tapping a row selects it and passes
 * the new CoverageArea to EventBus.getDefault().postSticky.
 */
public class CoverageAreasAdapter extends RecyclerView.Adapter<CoverageAreasAdapter.Holder> {
    private List<CoverageAreaNamesResponseDto.Datum> list;

    private Context context;
    /**
     * Stays false with the two-argument constructor, which keeps the cart-conflict check in
     * handleItemClick active; true skips that check.
     */
    private boolean isNew;
    public CoverageAreasAdapter(Context context, List<CoverageAreaNamesResponseDto.Datum> list) {
        this.context = context;
        this.list = list;
    }

    // Entry point for the row click listener set in onBindViewHolder
    public static void onItemClick(CoverageAreasAdapter adapter, int position, View view) {
        adapter.handleItemClick(position);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {

        holder.binding.tvLocation.setText(list.get(position).getNameBn());
        if (list.get(position).isSetSelected()){
            Glide.with(context).load(R.drawable.ic_circular_tick).into(holder.binding.ivStatus);
        }else {
            Glide.with(context).load(R.drawable.ic_incomplete_status_accent).into(holder.binding.ivStatus);
        }

        // The listener captures the position given at bind time; because updateLocation calls
        // notifyDataSetChanged, every row is rebound with a fresh listener after each change.
        holder.binding.getRoot().setOnClickListener(
                v -> onItemClick(this, position, v));

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int i) {
        RowCoverageAreasBinding binding = RowCoverageAreasBinding.inflate(LayoutInflater.from(context), parent, false);
        return new Holder(binding);
    }

    public CoverageAreasAdapter(Context context, List<CoverageAreaNamesResponseDto.Datum> list, boolean isNew) {
        this.context = context;
        this.list = list;
        this.isNew = isNew;
    }

    private void handleItemClick(int position) {


        // The dialog appears only when the cart has items and the saved coverage area's
        // operational area differs from the tapped row's; an empty cart, the same area, or isNew
        // true changes location directly.
        if (!isNew && (HomeFragment.selectedProduct.size() > 0 && Constants.getSharedPreferences().getCoverageArea().getOperationalAreaId() != list.get(position).getOperationalAreaId())) {

            showCartDeleteDialog(position);

        } else {
            updateLocation(position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        RowCoverageAreasBinding binding;


        public Holder(RowCoverageAreasBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


    private void showCartDeleteDialog(int position) {
        final Dialog dialog = new Dialog(context);
        // Not cancelable, so back press and outside taps do not close it; only the cancel, confirm
        // or remove controls dismiss it.
        dialog.setCancelable(false);

        DialogCustomLayoutBinding dialogBinding = DialogCustomLayoutBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(dialogBinding.getRoot());

        dialogBinding.customDialogImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_warning_signs_svgrepo_com));
        dialogBinding.customDialogTitle.setText(R.string.location_change);
        dialogBinding.customDialogSubTitle.setText(R.string.delivery_address_nb);
        dialogBinding.customDialogSubTitle.setVisibility(View.VISIBLE);
        dialogBinding.cancelButton.setText(R.string.cancel);
        dialogBinding.confirmButton.setText(R.string.ok);

        dialogBinding.cancelButton.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // Confirm empties the cart before updateLocation posts the new area, then refreshes the
        // cart count on GuestUserHomeActivity or finishes any other host, which must be an
        // Activity for the cast.
        dialogBinding.confirmButton.setOnClickListener(view -> {
            HomeFragment.selectedProduct.clear();
            updateLocation(position);
            dialog.dismiss();
            if (context instanceof GuestUserHomeActivity){
                ((GuestUserHomeActivity)context).changeCartItemCount();
            }else {
                ((Activity)context).finish();
            }
        });

        dialogBinding.ivRemove.setOnClickListener(v -> dialog.dismiss());
        dialog.show();

    }

    private void updateLocation(int position) {

        // Clears only the first selected row found and stops; for example, with row 2 selected,
        // tapping row 5 clears 2 here and then sets 5.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSetSelected()){
                list.get(i).setSetSelected(false);
                break;
            }
        }

        // Toggling after the clear means a tap on the already-selected row leaves it selected: row
        // 2 is cleared by the loop, then flipped back to true.
        list.get(position).setSetSelected(!list.get(position).isSetSelected());

        notifyDataSetChanged();

        // Posted sticky, so a subscriber registering later still receives the last chosen area,
        // built from the row's name, id and operational area id.
        EventBus.getDefault().postSticky(new CoverageArea(list.get(position).getNameBn(),
                list.get(position).getId(), list.get(position).getOperationalAreaId()));

    }

}
