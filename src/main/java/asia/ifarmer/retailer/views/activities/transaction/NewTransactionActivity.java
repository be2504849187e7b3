/*
 * Shows the new-transaction layout through view binding and attaches no data or listeners, so the
 * screen stays exactly as inflated.
 */
package asia.ifarmer.retailer.views.activities.transaction;

import android.os.Bundle;

import asia.ifarmer.retailer.databinding.ActivityNewTransactionBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;

public class NewTransactionActivity extends BaseActivity {
    private ActivityNewTransactionBinding activityNewTransactionBinding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityNewTransactionBinding = ActivityNewTransactionBinding.inflate(getLayoutInflater());
        setContentView(activityNewTransactionBinding.getRoot());

    }

}
