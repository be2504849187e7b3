/*
 * Shows coverage areas as rows, each with its Bangla name and an icon that marks whether it is
 * selected. Tapping a row makes it the only selected area and posts a sticky CoverageArea event on
 * the default EventBus. If the adapter was not built with isNew, HomeFragment.selectedProduct is
 * not empty, and the tapped area's operational area differs from the one saved in shared
 * preferences, a confirmation dialog is shown first. Confirming it empties that cart, applies the
 * new selection, and then either refreshes the cart count in HomeV2Activity or finishes the host
 * activity.
 */
package asia.ifarmer.retailer.views.adapters.shopAddress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.databinding.RowCoverageAreasBinding;
import asia.ifarmer.retailer.model.address.CoverageArea;
import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.fragments.home.HomeFragment;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;

import java.util.List;

public class CoverageAreasAdapter extends RecyclerView.Adapter<CoverageAreasAdapter.Holder> {

    private List<CoverageAreaNamesResponseDto.Datum> list;
    private Context context;
    /**
     * Stays false with the two-argument constructor; when true, a tap never asks about the cart
     * and always updates the location directly.
     */
    private boolean isNew;

    public CoverageAreasAdapter(Context context, List<CoverageAreaNamesResponseDto.Datum> list){
        this.context = context;
        this.list = list;
    }

    public CoverageAreasAdapter(Context context, List<CoverageAreaNamesResponseDto.Datum> list, boolean isNew){
        this.context = context;
        this.list = list;
        this.isNew = isNew;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RowCoverageAreasBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.tvLocation.setText(list.get(position).getNameBn());

        // The icon is chosen from each item's own selected flag, so it is redrawn correctly
        // whenever notifyDataSetChanged rebinds the rows.
        if (list.get(position).isSetSelected()){
            Glide.with(context).load(R.drawable.ic_circular_tick).into(holder.binding.ivStatus);
        }else {
            Glide.with(context).load(R.drawable.ic_incomplete_status_accent).into(holder.binding.ivStatus);
        }
        holder.binding.getRoot().setOnClickListener(v -> {
            // The dialog is needed only when items in the cart would belong to a different
            // operational area. For example, if the saved area id is 3, the cart holds two
            // products and the tapped row has id 5, the dialog opens; with id 3 or an empty cart,
            // the selection changes at once.
            if (!isNew && HomeFragment.selectedProduct.size() > 0 && Constants.getSharedPreferences().getCoverageArea()
                    .getOperationalAreaId() != list.get(position).getOperationalAreaId().intValue()) {
                showCartDeleteDialog(position);
            } else {
                updateLocation(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        RowCoverageAreasBinding binding;
        public Holder(@NonNull RowCoverageAreasBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void showCartDeleteDialog(int position) {
        final Dialog dialog = new Dialog(context);
        // Because the dialog is not cancelable, only the cancel, confirm or close controls can
        // dismiss it.
        dialog.setCancelable(false);

        DialogCustomLayoutBinding binding = DialogCustomLayoutBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        binding.customDialogImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_warning_signs_svgrepo_com));
        binding.customDialogTitle.setText(R.string.location_change);
        binding.customDialogSubTitle.setText(R.string.delivery_address_nb);
        binding.customDialogSubTitle.setVisibility(View.VISIBLE);
        binding.cancelButton.setText(R.string.cancel);
        binding.confirmButton.setText(R.string.ok);

        binding.cancelButton.setOnClickListener(view -> dialog.dismiss());
        binding.confirmButton.setOnClickListener(view -> {
            // The cart is cleared before the location is updated, so that changeCartItemCount,
            // called afterwards, sees an empty cart. When the host is not HomeV2Activity, context
            // is cast to Activity and that screen is closed.
            HomeFragment.selectedProduct.clear();
            updateLocation(position);
            dialog.dismiss();
            if (context instanceof HomeV2Activity) {
                ((HomeV2Activity) context).changeCartItemCount();
            } else {
                ((Activity) context).finish();
            }
        });
        // The close icon does the same as cancel: the dialog closes and neither the cart nor the
        // selection changes.
        binding.ivRemove.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    private void updateLocation(int position) {

        // Clearing the first selected item keeps at most one row selected.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSetSelected()) {
                list.get(i).setSetSelected(false);
                break;
            }
        }
        // Because the loop has already cleared any selected row, this toggle always leaves the
        // tapped row selected. If row 2 is selected and row 2 is tapped, it is cleared and set
        // again; if row 0 is tapped instead, row 2 is cleared and row 0 is selected.
        list.get(position).setSetSelected(!list.get(position).isSetSelected());
        notifyDataSetChanged();

        // Posting it sticky lets subscribers that register later still receive the latest
        // selection.
        EventBus.getDefault().postSticky(new CoverageArea(
                list.get(position).getNameBn(),
                list.get(position).getId(),
                list.get(position).getOperationalAreaId()));

    }
}
