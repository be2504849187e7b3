package asia.ifarmer.retailer.views.activities.home;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;

import okhttp3.ResponseBody;

// Routes live data changes to the HomeV2Activity handler selected by kind
public final class HomeV2ChangeListener implements Observer
{
    public final int kind;
    public final HomeV2Activity activity;

    public HomeV2ChangeListener(HomeV2Activity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj)
    {
        // The cast follows kind: an observer with kind 0 must only receive ResponseBody values, any other
        // kind RetailerDetailsResponseDto, or onChanged throws ClassCastException.
        switch (kind) {
            case 0:
                activity.handleCoverageArea((ResponseBody) obj);
                return;
            default:
                activity.handleRetailerDetails((RetailerDetailsResponseDto) obj);
                return;
        }
    }
}
