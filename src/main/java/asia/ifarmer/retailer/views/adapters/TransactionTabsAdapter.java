/*
 * Supplies the fragments for a tabbed ViewPager, choosing the set by the transaction type label
 * passed in. Two label groups, each accepted in two language forms and compared ignoring case, map
 * tab positions to fragments. Any other label gives a plain empty Fragment for every tab. The tab
 * count comes from the caller, not from the switch cases.
 */
package asia.ifarmer.retailer.views.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import asia.ifarmer.retailer.views.fragments.transaction.CalculatorFragment;
import asia.ifarmer.retailer.views.fragments.transaction.RapidCalculationFragment;
import asia.ifarmer.retailer.views.fragments.transaction.TransactionTypeFragment;

public class TransactionTabsAdapter extends FragmentStatePagerAdapter {
    private int numberOfTabs;
    private String transactionType;

    public TransactionTabsAdapter(FragmentManager supportFragmentManager, int numberOfTabs, String transactionType) {
        // Only the visible tab is resumed. FragmentStatePagerAdapter destroys off-screen fragments
        // while saving their state, so getItem can be called again for the same position.
        super(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.numberOfTabs = numberOfTabs;
        this.transactionType = transactionType;
    }

    @Override
    public int getCount() {
        return numberOfTabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 2 each get a TransactionTypeFragment with a different fixed string
        // argument. Any higher position reuses the position-0 argument.
        if (transactionType.equalsIgnoreCase("লেনদেন বিস্তারিত") || transactionType.equalsIgnoreCase("Transaction Details")) {
            switch (position) {
                case 0:
                    return new TransactionTypeFragment("2131951672");
                case 1:
                    return new TransactionTypeFragment("2131951671");
                case 2:
                    return new TransactionTypeFragment("2131951667");
                default:
                    return new TransactionTypeFragment("2131951672");
            }
        } else if (transactionType.equalsIgnoreCase("নতুন লেনদেন")
                || transactionType.equalsIgnoreCase("New Ledger")) {
            // Position 1 gets CalculatorFragment; position 0 and any other position get
            // RapidCalculationFragment.
            switch (position) {
                case 0:
                    return new RapidCalculationFragment();
                case 1:
                    return new CalculatorFragment();
                default:
                    return new RapidCalculationFragment();
            }
        }
        // Reached for any label outside both groups.
        return new Fragment();
    }

}
