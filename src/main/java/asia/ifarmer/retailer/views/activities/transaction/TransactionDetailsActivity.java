/*
 * Builds a tabbed transaction screen whose tabs depend on the "transactionType" intent extra.
 * "Transaction details" gets three tabs; "new ledger" gets one tab plus a toolbar menu for
 * choosing or adding a customer. The tab count and type are passed to TransactionTabsAdapter, and
 * the ViewPager and TabLayout are linked both ways so swiping and tapping stay in step. A customer
 * picked from CustomerListActivity comes back as JSON and is stored in a public static field.
 * EventBus registration runs from onStart to onStop, and sticky AddCustomer events are consumed
 * while the screen is registered.
 */
package asia.ifarmer.retailer.views.activities.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentTransactionDetailsBinding;
import asia.ifarmer.retailer.model.db.CustomerWithDue;
import asia.ifarmer.retailer.utils.eventbus.AddCustomer;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.customer.AddCustomerActivity;
import asia.ifarmer.retailer.views.activities.customer.CustomerListActivity;
import asia.ifarmer.retailer.views.adapters.TransactionTabsAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransactionDetailsActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, MenuItem.OnMenuItemClickListener {
    private FragmentTransactionDetailsBinding fragmentTransactionDetailsBinding;
    private TransactionTabsAdapter transactionTabsAdapter;

    /**
     * Public and static, so it outlives this activity instance and can be read anywhere in the
     * process; it stays null until a result with data arrives and keeps the last parsed customer
     * until overwritten.
     */
    public static CustomerWithDue customer = null;
    private String from;
    private String transactionType;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragmentTransactionDetailsBinding.viewPagerTransaction.setCurrentItem(tab.getPosition());

        transactionType.equalsIgnoreCase(getString(R.string.new_ledger));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragmentTransactionDetailsBinding = FragmentTransactionDetailsBinding.inflate(getLayoutInflater());
        setContentView(fragmentTransactionDetailsBinding.getRoot());


        // The extra must be supplied: a missing value is null and the equalsIgnoreCase call below
        // would throw.
        transactionType = getIntent().getStringExtra("transactionType");
        fragmentTransactionDetailsBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // If the type matches neither string, no tabs are added and the adapter below is built
        // with a count of 0.
        if (transactionType.equalsIgnoreCase(getString(R.string.transaction_details))) {
            fragmentTransactionDetailsBinding.tabLayoutTransaction.addTab(fragmentTransactionDetailsBinding.tabLayoutTransaction.newTab().setText(getString(R.string.all_transaction)));
            fragmentTransactionDetailsBinding.tabLayoutTransaction.addTab(fragmentTransactionDetailsBinding.tabLayoutTransaction.newTab().setText(getString(R.string.all_rest)));
            fragmentTransactionDetailsBinding.tabLayoutTransaction.addTab(fragmentTransactionDetailsBinding.tabLayoutTransaction.newTab().setText(getString(R.string.all_cash)));
        } else if (transactionType.equalsIgnoreCase(getString(R.string.new_ledger))) {
            // The menu is inflated only in new-ledger mode, so onMenuItemClick can fire only
            // there.
            fragmentTransactionDetailsBinding.toolbar.inflateMenu(R.menu.custom_new_transaction_menu);
            fragmentTransactionDetailsBinding.toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
            fragmentTransactionDetailsBinding.tabLayoutTransaction.addTab(fragmentTransactionDetailsBinding.tabLayoutTransaction.newTab().setText(getString(R.string.rapid_calculation)));
        }
        fragmentTransactionDetailsBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        fragmentTransactionDetailsBinding.tabLayoutTransaction.setTabGravity(TabLayout.GRAVITY_FILL);
        fragmentTransactionDetailsBinding.toolbar.setTitle(transactionType);

        // The tab count is read after the tabs were added, so the adapter gets exactly as many
        // pages as there are tabs: 3 for details, 1 for a new ledger.
        transactionTabsAdapter = new TransactionTabsAdapter(getSupportFragmentManager(), fragmentTransactionDetailsBinding.tabLayoutTransaction.getTabCount(), transactionType);
        fragmentTransactionDetailsBinding.viewPagerTransaction.setAdapter(transactionTabsAdapter);
        // Page swipes move the tab indicator here, and tab taps move the pager through
        // onTabSelected, which is registered on the next line.
        fragmentTransactionDetailsBinding.viewPagerTransaction.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(fragmentTransactionDetailsBinding.tabLayoutTransaction));
        fragmentTransactionDetailsBinding.tabLayoutTransaction.setOnTabSelectedListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data is parsed, whatever its request or result code. Only the
        // customer-list launches use startActivityForResult, so "result" is expected to hold a
        // CustomerWithDue as JSON.
        if (data != null) {
            Gson gson = new Gson();
            customer = gson.fromJson(data.getStringExtra("result"), CustomerWithDue.class);
        }
    }

    /**
     * Sticky delivery means an AddCustomer posted before register() in onStart still reaches this
     * method, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddCustomer(AddCustomer addCustomer) {
        // Consume the sticky event so it is not delivered again
        EventBus.getDefault().removeStickyEvent(addCustomer);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events are delivered only between start and stop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Two different menu ids open the same customer list with request code 101. Adding a
        // customer uses plain startActivity, so it returns no result here.
        switch (item.getItemId()) {
            case R.id.subMenuCustomerList:
                Intent customerListIntent = new Intent(this, CustomerListActivity.class);
                startActivityForResult(customerListIntent, 101);
                return true;

            case R.id.subMenuNewCustomerAdd:
                Intent customerCreateIntent = new Intent(this, AddCustomerActivity.class);
                startActivity(customerCreateIntent);
                return true;

            case R.id.menuCustomerList:
                customerListIntent = new Intent(this, CustomerListActivity.class);
                startActivityForResult(customerListIntent, 101);
                return true;
            default:
                return false;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
