/*
 * Shows three transaction lists as swipeable pages with matching tabs. onCreate binds the layout
 * and lets the toolbar's navigation icon finish the activity. It then installs the inner pager
 * adapter, links the tab layout to the pager so tab labels come from getPageTitle, and keeps all
 * pages loaded.
 */
package asia.ifarmer.retailer.views.activities.transaction;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityAllTransactionListBinding;
import asia.ifarmer.retailer.db.tables.Transaction;
import asia.ifarmer.retailer.model.db.TransactionAndCustomer;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.fragments.transaction.listAll.AllCashTransactionFragment;
import asia.ifarmer.retailer.views.fragments.transaction.listAll.AllDueTransactionFragment;
import asia.ifarmer.retailer.views.fragments.transaction.listAll.AllTransactionFragment;

public class AllTransactionListActivity extends BaseActivity {

    private ActivityAllTransactionListBinding activityAllTransactionListBinding;

    /**
     * These fields are static, so one value is shared by all instances and outlives any single
     * activity; nothing in this class reads or writes them.
     */
    public static Transaction tac;
    public static TransactionAndCustomer newTac;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityAllTransactionListBinding = ActivityAllTransactionListBinding.inflate(getLayoutInflater());
        setContentView(activityAllTransactionListBinding.getRoot());

        activityAllTransactionListBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        activityAllTransactionListBinding.pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        activityAllTransactionListBinding.tabLayoutTransaction.setupWithViewPager(activityAllTransactionListBinding.pager);
        // With three pages, a limit of 3 keeps every page's fragment alive whichever tab is
        // selected, since no page is more than two away from another.
        activityAllTransactionListBinding.pager.setOffscreenPageLimit(3);
    }

    public class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fragmentManager) {
            // Behavior 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode, under
            // which off-screen fragments are not held back at STARTED.
            super(fragmentManager, 0);
        }

        /**
         * Position 0 lists all transactions, 1 the due ones and 2 the cash ones; any other
         * position yields null, which the pager never requests because getCount is 3.
         */
        public Fragment getItem(int position) {
            Fragment icicleasdasdasd = null;
            switch (position) {
                case 0:
                    icicleasdasdasd = new AllTransactionFragment();
                    break;
                case 1:
                    icicleasdasdasd = new AllDueTransactionFragment();
                    break;
                case 2:
                    icicleasdasdasd = new AllCashTransactionFragment();
                    break;
            }
            return icicleasdasdasd;
        }

        public int getCount() {
            return 3;
        }

        public String getPageTitle(int position) {
            // Positions past 2 fall back to an empty title, matching the range of getItem.
            return position == 0 ? getString(R.string.all_transaction) : position == 1 ? getString(R.string.all_rest) : position == 2 ? getString(R.string.all_cash) : "";
        }
    }
}
