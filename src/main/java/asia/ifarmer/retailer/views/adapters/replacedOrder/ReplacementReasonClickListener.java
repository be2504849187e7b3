package asia.ifarmer.retailer.views.adapters.replacedOrder;

import android.view.View;

/**
 * Carries the holder as well as the position, so handlers can read and set that row's checkbox
 * directly.
 */
public final class ReplacementReasonClickListener implements View.OnClickListener {
    public final int action;
    public final ReplacementReasonRVAdapter adapter;
    public final ReplacementReasonRVAdapter.Holder holder;
    public final int position;

    /**
     * The argument order is adapter, holder, position, then action.
     */
    public ReplacementReasonClickListener(ReplacementReasonRVAdapter replacementReasonRVAdapter, ReplacementReasonRVAdapter.Holder holder, int i, int i2) {
        this.action = i2;
        this.adapter = replacementReasonRVAdapter;
        this.holder = holder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ReplacementReasonRVAdapter replacementReasonRVAdapter = this.adapter;
        int i2 = this.position;
        ReplacementReasonRVAdapter.Holder holder = this.holder;
        switch (i) {
            case 0:
                ReplacementReasonRVAdapter.toggleReasonRow(replacementReasonRVAdapter, holder, i2, view);
                return;
            // Action 0 is a row tap. Every other value is treated as a checkbox click.
            default:
                ReplacementReasonRVAdapter.toggleReasonCheckbox(replacementReasonRVAdapter, holder, i2, view);
                return;
        }
    }
}
