package asia.ifarmer.retailer.views.adapters.orderHistory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.retailer.utils.eventbus.product.SelectedProduct;

import com.google.common.collect.ImmutableList;

import playback.BasePlayerApi;
import playback.PlayerApi;
import playback.TrackGroupInfo;
import playback.TrackOverride;

import playerimpl.PlayerImpl;

import playerui.SelectableTrackAdapter;
import playerui.TrackEntry;
import playerui.TrackListAdapter;

import trackselection.SelectionParameters;
import trackselection.SelectionParametersBuilder;

/**
 * Shared listener whose three Object slots mean different things per mode. Modes 0 and 1 expect a
 * ReplaceOrderAdapter, a Holder and two SelectedProduct values. Other modes expect a
 * TrackListAdapter with player, track group and entry. A mismatch throws ClassCastException.
 */
public final class ReplaceActionClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final Object first;
    public final Object second;
    public final Object third;

    public ReplaceActionClickListener(RecyclerView.Adapter adapter, Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        RecyclerView.Adapter adapter = this.adapter;
        switch (mode) {
            case 0:
                ((ReplaceOrderAdapter) adapter).onProductChecked((ReplaceOrderAdapter.Holder) first, (SelectedProduct) second, (SelectedProduct) third, view);
                return;
            case 1:
                ((ReplaceOrderAdapter) adapter).toggleProductSelected((ReplaceOrderAdapter.Holder) first, (SelectedProduct) second, (SelectedProduct) third, view);
                return;
            default:
                {
                    TrackListAdapter trackListAdapter = (TrackListAdapter) adapter;
                    PlayerApi player = (PlayerApi) first;
                    TrackGroupInfo trackGroup = (TrackGroupInfo) second;
                    TrackEntry entry = (TrackEntry) third;
                    BasePlayerApi basePlayer = (BasePlayerApi) player;
                    // Unless isCommandAvailable(29) is true, nothing changes and the dialog stays
                    // open.
                    if (basePlayer.isCommandAvailable(29)) {
                        PlayerImpl playerImpl = (PlayerImpl) basePlayer;
                        SelectionParameters parameters = playerImpl.getSelectionParameters();
                        // The new parameters are built from the current ones, so only the override
                        // and track type differ.
                        SelectionParametersBuilder builder = new SelectionParametersBuilder(parameters);
                        // Selects just this entry's track index within its group.
                        builder.addOverride(new TrackOverride(trackGroup, ImmutableList.B(entry.trackIndex)));
                        builder.setTrackType(entry.group.trackGroup.type);
                        playerImpl.setSelectionParameters(new SelectionParameters(builder));
                        SelectableTrackAdapter selectableAdapter = (SelectableTrackAdapter) trackListAdapter;
                        // Only selectable adapters in mode 0 record entry.selection, in settings
                        // slot 1.
                        switch (selectableAdapter.mode) {
                            case 0:
                                selectableAdapter.owner.settings.values[1] = entry.selection;
                                break;
                            default:
                                break;
                        }
                        // The dialog closes only after the new parameters are applied.
                        trackListAdapter.host.dialog.dismiss();
                    }
                    return;
                }
        }
    }
}
