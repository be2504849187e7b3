/*
 * Each row shows a shop's name and full address, a tick icon when it is the default, and an edit
 * icon when isEditable is set. A tap on the edit icon posts the whole record, while a row tap
 * posts only its attributes, so the two events differ by type. A row tap first checks
 * HomeFragment.selectedProduct. A non-empty cart together with a shop in a different operational
 * area opens a confirmation dialog. If the user confirms, the dialog empties the cart, switches
 * the default and finishes the hosting Activity.
 */
package asia.ifarmer.retailer.views.adapters;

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
import asia.ifarmer.retailer.databinding.RowDeliveryAddressBinding;
import asia.ifarmer.guest.model.address.ShopListResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.fragments.home.HomeFragment;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

/**
 * Lists the retailer's shop addresses. Tapping a row makes it the default and announces that
 * through EventBus.
 */
public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.Holder> {

    private Context context;
    private List<ShopListResponseDto.Datum> defaultShop;
    /**
     * Read once, at construction, from the coverage area saved in preferences.
     */
    private int coverageAreaId;
    private boolean isEditable;
    private MixpanelAPI mixpanelAPI;

    public ShopListAdapter(Context context, List<ShopListResponseDto.Datum> defaultShop, boolean isEditable) {
        this.context = context;
        this.defaultShop = defaultShop;
        this.isEditable = isEditable;
        this.coverageAreaId = Constants.getSharedPreferences().getCoverageArea().getCoverageAreaId();
        // Built with the token saved in preferences and used only by sendToMixpanel.
        mixpanelAPI = MixpanelAPI.getInstance(context, Constants.getSharedPreferences().getMixpanelToken());
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RowDeliveryAddressBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        holder.binding.tvShopNumber.setText(defaultShop.get(position).getAttributes().getName());
        holder.binding.tvShopName.setText(defaultShop.get(position).getAttributes().getName());
        holder.binding.tvShopAddress.setText(defaultShop.get(position).getAttributes().getFullAddress());
        // isEditable is fixed for the adapter's lifetime, so every row shows or hides the edit
        // icon alike.
        if (isEditable) {
            holder.binding.ivEdit.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivEdit.setVisibility(View.GONE);
        }
        // Both branches load an icon, so a recycled row never keeps the previous shop's status
        // icon.
        if (defaultShop.get(position).getAttributes().getIsDefault()) {
            Glide.with(context).load(R.drawable.ic_circular_tick).into(holder.binding.ivStatus);
        }else{
            Glide.with(context).load(R.drawable.ic_incomplete_status_accent).into(holder.binding.ivStatus);
        }
        holder.binding.getRoot().setOnClickListener(v -> handleRowClick(position, v));
        holder.binding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the Datum itself, which is a different event type from the attributes
                // object posted on a row tap.
                EventBus.getDefault().post(defaultShop.get(position));
            }
        });
    }

    private void handleRowClick(int position, View v) {
        // A cart filled in another operational area must be cleared before switching address
        if(HomeFragment.selectedProduct.size() > 0 && Constants.getSharedPreferences().getCoverageArea().getOperationalAreaId() != defaultShop.get(position).getAttributes().getOperationalAreaId()) {
            showCartDeleteDialog(position);
        }else {
            sendToMixpanel();
            // Clears only the first default it finds, so it relies on at most one row being
            // default. Example with rows A (default) and B: tapping B clears A, then the toggle
            // below turns B from false to true. Tapping A clears A, and the toggle sets it back to
            // true, so the current default stays selected.
            for (int i = 0; i < defaultShop.size(); i++) {
                if(defaultShop.get(i).getAttributes().getIsDefault()) {
                    defaultShop.get(i).getAttributes().setDefault(false);
                    break;
                }
            }
            defaultShop.get(position).getAttributes().setDefault(!defaultShop.get(position).getAttributes().getIsDefault());
            // Redraws every row because two rows, the old default and the new one, changed.
            notifyDataSetChanged();
            // Posted after the list is already updated, so a subscriber that reads this list sees
            // the new default.
            EventBus.getDefault().post(defaultShop.get(position).getAttributes());
        }
    }

    private void sendToMixpanel() {
        // The saved profile and its data must be present, or the attribute reads below throw.
        RetailerDetailsResponseDto profile = Constants.getSharedPreferences().getProfile();
        JSONObject props = new JSONObject();
        try {
            props.put("Retailer name",profile.getData().getAttributes().getName());
            props.put("Retailer ID",profile.getData().getAttributes().getId());
            // track sits inside the try after both puts, so a JSONException means no event is sent
            // at all, only a printed stack trace.
            mixpanelAPI.track("Profile_Delivery_Address_Add", props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return defaultShop.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        RowDeliveryAddressBinding binding;
        public Holder(RowDeliveryAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void showCartDeleteDialog(int position) {
        final Dialog dialog = new Dialog(context);
        // Back and outside taps do not close it; only the cancel button, the confirm button or the
        // close icon do.
        dialog.setCancelable(false);
        DialogCustomLayoutBinding dialogCustomLayoutBinding = DialogCustomLayoutBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(dialogCustomLayoutBinding.getRoot());
        dialogCustomLayoutBinding.customDialogImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_warning_signs_svgrepo_com));
        dialogCustomLayoutBinding.customDialogTitle.setText(R.string.location_change);
        dialogCustomLayoutBinding.customDialogSubTitle.setText(R.string.delivery_address_nb);
        dialogCustomLayoutBinding.customDialogSubTitle.setVisibility(View.VISIBLE);
        dialogCustomLayoutBinding.cancelButton.setText(R.string.cancel);
        dialogCustomLayoutBinding.confirmButton.setText(R.string.ok);
        dialogCustomLayoutBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogCustomLayoutBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same switch as handleRowClick, but the cart is emptied first, so products from
                // the old operational area are not carried over.
                sendToMixpanel();
                HomeFragment.selectedProduct.clear();
                for (int i = 0; i < defaultShop.size(); i++) {
                    if(defaultShop.get(i).getAttributes().getIsDefault()) {
                        defaultShop.get(i).getAttributes().setDefault(false);
                        break;
                    }
                }
                defaultShop.get(position).getAttributes().setDefault(!defaultShop.get(position).getAttributes().getIsDefault());
                notifyDataSetChanged();
                EventBus.getDefault().post(defaultShop.get(position).getAttributes());
                // Dismissed before the Activity finishes so the dialog window is not left attached
                // to a finished Activity.
                dialog.dismiss();
                ((Activity)context).finish();
            }
        });
        // The close icon behaves like cancel: nothing changes.
        dialogCustomLayoutBinding.ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
