package asia.ifarmer.retailer.views.activities.transaction;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityTransactionListBinding;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.fragments.transaction.listByCustomer.AllCashTransactionByCustomerFragment;
import asia.ifarmer.retailer.views.fragments.transaction.listByCustomer.AllDueTransactionByCustomerFragment;
import asia.ifarmer.retailer.views.fragments.transaction.listByCustomer.AllTransactionByCustomerFragment;

/**
 * Shows one customer's transactions across three fixed tabs: all, due and cash. The customer id
 * arrives as an int extra and is turned into a String that each tab's fragment receives in its
 * constructor. setupWithViewPager takes the tab titles from the adapter's getPageTitle, so tabs
 * and pages cannot drift apart.
 */
public class TransactionListActivity extends BaseActivity {

    private ActivityTransactionListBinding activityTransactionListBinding;
    private String customerName;
    private String customerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityTransactionListBinding = ActivityTransactionListBinding.inflate(getLayoutInflater());
        setContentView(activityTransactionListBinding.getRoot());
        activityTransactionListBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        customerName = getIntent().getStringExtra("customerName");
        // The int extra is converted to text; a missing extra yields "0".
        customerId = getIntent().getIntExtra("customerId", 0) + "";
        // A missing name extra is null, and the name view is then left blank.
        activityTransactionListBinding.tvName.setText(customerName);
        activityTransactionListBinding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        activityTransactionListBinding.tabLayoutTransaction.setupWithViewPager(activityTransactionListBinding.pager);
        // A limit of 3 covers both other pages, so once created, all three fragments stay alive
        // while swiping.
        activityTransactionListBinding.pager.setOffscreenPageLimit(3);
        // This replaces the listener set above, so the toolbar's navigation button calls finish().
        activityTransactionListBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * An inner (non-static) class so it can read customerId and call getString from the activity.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            // Uses the legacy behaviour in which fragments receive setUserVisibleHint calls as
            // their page becomes current.
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);

        }


        @Override
        public String getPageTitle(int position) {
            // Positions 0 to 2 map to the three titles; any other position gets an empty title,
            // though getCount keeps requests within 0 to 2.
            if (position == 0) {
                return getString(R.string.all_transaction);
            } else if (position == 1) {
                return getString(R.string.all_rest);
            } else if (position == 2) {
                return getString(R.string.all_cash);
            }
            return "";
        }

        @Override
        public int getCount() {
            return 3;
        }


        /**
         * The pager calls this only when it has no fragment for a position yet, so each tab's
         * fragment is created once per fragment manager. A position outside 0 to 2 returns null.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new AllTransactionByCustomerFragment(customerId);
                case 1:
                    return new AllDueTransactionByCustomerFragment(customerId);
                case 2:
                    return new AllCashTransactionByCustomerFragment(customerId);

            }
            return null;
        }
    }

}
