/*
 * Shows the demand request menu screen: the toolbar's navigation icon closes it, and two cards
 * open the product list and the order history screens. Each card starts a new activity on top of
 * this one, so returning from it lands back here.
 */
package asia.ifarmer.retailer.views.activities.demandRequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import asia.ifarmer.retailer.databinding.ActivityDemandRequestBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;

public class DemandRequestActivity extends BaseActivity {

    private ActivityDemandRequestBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before any of its views get listeners.
        binding = ActivityDemandRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.cvOrderProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DemandRequestActivity.this, ProductListActivity.class));
            }
        });

        binding.cvOrderHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DemandRequestActivity.this, OrderListActivity.class));
            }
        });
    }

    /**
     * Only defers to the default behaviour, which finishes the activity just as the toolbar icon
     * does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
