/*
 * Routes taps from a replacement-reason row to its adapter, keeping the holder as well as the
 * position so the handler can read and set that row's checkbox.
 */
package asia.ifarmer.retailer.views.adapters.replacedOrder;

import android.view.View;

public final class ReplacementReasonClickListener implements View.OnClickListener {
    public final int action;
    public final ReplacementReasonRVAdapter adapter;
    public final ReplacementReasonRVAdapter.Holder holder;
    public final int position;

    public ReplacementReasonClickListener(ReplacementReasonRVAdapter adapter, ReplacementReasonRVAdapter.Holder holder, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 is a tap on the row; any other value is treated as a tap on the checkbox
        // itself.
        switch (action) {
            case 0:
                ReplacementReasonRVAdapter.toggleReasonRow(adapter, holder, position, view);
                return;
            default:
                ReplacementReasonRVAdapter.toggleReasonCheckbox(adapter, holder, position, view);
                return;
        }
    }
}
