/*
 * Routes a click to one of three MoreOptionsFragment handlers by the kind fixed at construction: 0
 * goes to onBusinessCardClick, 1 to onProfileClick, and any other value to onReportClick, which is
 * how kind 2 reaches it.
 */
package asia.ifarmer.guest.views.fragments.moreOptoins;

import android.view.View;

public final class MoreOptionsClickListener implements View.OnClickListener {
    public final int kind;
    public final MoreOptionsFragment fragment;
    public MoreOptionsClickListener(MoreOptionsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.onBusinessCardClick(view);
                break;
            case 1:
                fragment.onProfileClick(view);
                break;
            default:
                fragment.onReportClick(view);
                break;
        }
    }
}
