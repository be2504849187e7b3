/*
 * Forwards a view click to one of two static click handlers on AppIntroFragment, chosen by the
 * action id given when the listener is built.
 */
package asia.ifarmer.retailer.views.fragments.moreOptoins;

import android.view.View;

public final class AppIntroClickListener implements View.OnClickListener {
    public final int actionId;
    public final AppIntroFragment fragment;

    public AppIntroClickListener(AppIntroFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The id picks which of the fragment's click handlers runs
        switch (this.actionId) {
            case 0:
                AppIntroFragment.onFinishClicked(this.fragment, view);
                return;
            // Every id other than 0, not just 1, runs the previous-page handler.
            default:
                AppIntroFragment.onPreviousClicked(this.fragment, view);
                return;
        }
    }
}
