/*
 * Forwards a click to one of two AppIntroFragment handlers chosen by the kind fixed at
 * construction: kind 0 goes to onFinishClick, and any other value goes to onPreviousClick.
 */
package asia.ifarmer.guest.views.fragments.moreOptoins;

import android.view.View;

public final class AppIntroClickListener implements View.OnClickListener {
    public final int kind;
    public final AppIntroFragment fragment;
    public AppIntroClickListener(AppIntroFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.onFinishClick(view);
                break;
            default:
                fragment.onPreviousClick(view);
                break;
        }
    }
}
