/*
 * Shows the product search layout, set from its resource id, and attaches no listeners, data or
 * behaviour.
 */
package asia.ifarmer.retailer.views.activities.search;

import android.os.Bundle;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivitySearchProductsBinding;

import androidx.appcompat.app.AppCompatActivity;

public class SearchProductsActivity extends AppCompatActivity {
  private ActivitySearchProductsBinding binding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_products);
  }
}
