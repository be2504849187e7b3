/*
 * Inflates the add-product layout through view binding and sets it as the screen's content, with
 * no further behaviour.
 */
package asia.ifarmer.retailer.views.activities.products;

import android.os.Bundle;

import asia.ifarmer.retailer.databinding.ActivityAddProductBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;

public class AddProductActivity extends BaseActivity {

    private ActivityAddProductBinding activityAddProductBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityAddProductBinding = ActivityAddProductBinding.inflate(getLayoutInflater());
        setContentView(activityAddProductBinding.getRoot());
    }
}
