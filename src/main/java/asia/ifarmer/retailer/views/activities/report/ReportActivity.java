/*
 * Shows a menu of report cards, and each card opens ReportDetailActivity. The card passes its
 * resolved title string under the "reportType" extra, which the detail screen uses as its toolbar
 * title and hands to its tab adapter. The toolbar's navigation button finishes this screen.
 */
package asia.ifarmer.retailer.views.activities.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityReportBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;

public class ReportActivity extends BaseActivity {
    /**
     * Inflated in onCreate, so views must only be reached through it after that call.
     */
    private ActivityReportBinding reportBinding;
    /**
     * Calls straight through to the default back handling and adds nothing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportBinding = ActivityReportBinding.inflate(getLayoutInflater());
        setContentView(reportBinding.getRoot());
        reportBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        reportBinding.cvBuyingProductReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra holds the resolved string, not the resource id, so its value follows
                // the current locale; the detail screen reads this text back as its report type.
                startActivity(new Intent(ReportActivity.this,ReportDetailActivity.class).putExtra("reportType",getString(R.string.report_product_buying)));
            }
        });
        reportBinding.cvProductReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ReportActivity.this,ReportDetailActivity.class).putExtra("reportType",getString(R.string.report_product)));

            }
        });
        reportBinding.cvProfitLossReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ReportActivity.this,ReportDetailActivity.class).putExtra("reportType",getString(R.string.report_profit_loss)));
            }
        });
    }
}
