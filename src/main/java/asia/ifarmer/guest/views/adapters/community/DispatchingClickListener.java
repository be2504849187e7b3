/*
 * Lets one listener class serve many screens. Each instance stores a target object, an action code
 * and an argument, and onClick casts both objects to the types that code expects before calling
 * one static handler with them and the clicked view. Codes 0 to 17 each map to a single handler
 * among guest and retailer adapters, fragments and activities. Any other code treats the target as
 * a Snackbar and the argument as a listener to forward to. All three fields are final, so an
 * instance dispatches the same way on every click.
 */
package asia.ifarmer.guest.views.adapters.community;

import android.app.Dialog;
import android.view.View;

import asia.ifarmer.guest.views.adapters.product.CategoryProductItemsAdapter;
import asia.ifarmer.guest.views.adapters.product.ItemsV2Adapter;
import asia.ifarmer.guest.views.adapters.product.ProductV2Adapter;
import asia.ifarmer.guest.views.fragments.home.community.TimelineDetailsFragment;
import asia.ifarmer.guest.views.fragments.moreOptoins.AppIntroFragment;
import asia.ifarmer.retailer.views.activities.transaction.TransactionDetailsV2Activity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionTypeInfoActivity;
import asia.ifarmer.retailer.views.adapters.TransactionImageAdapter;
import asia.ifarmer.retailer.views.fragments.home.community.QueryDetailsFragment;
import asia.ifarmer.retailer.views.fragments.loginAndRegistration.signIn.LogInFragment;

import java.util.ArrayList;
import java.util.List;

import com.maltaisn.calcdialog.CalcDialog;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

// Shared click listener that routes to the handler selected by the action code
public final class DispatchingClickListener implements android.view.View.OnClickListener
{
    /**
     * Extra data for the handler, such as a view holder, dialog, list or wrapped listener. Its
     * runtime type must match what the chosen case casts it to, or the click throws
     * ClassCastException.
     */
    public final Object argument;

    /**
     * Selects the case in onClick: 0 to 17 name specific handlers, and every other value, negative
     * ones included, reaches the Snackbar branch.
     */
    public final int action;

    /**
     * Object the handler acts on, passed first to each static handler. Like the argument, its type
     * must fit the case chosen by the action code.
     */
    public final Object target;

    public DispatchingClickListener( final Object target, final int action, final Object argument )
    {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick( final View view )
    {
        // Each case passes target, argument and view through unchanged, so the handler sees
        // exactly the objects supplied at construction. For example, action 4 with a guest
        // TimelineDetailsFragment and a Dialog calls that fragment class's confirmPostDelete with
        // both.
        switch( action )
        {
            case 0:
                CommentsAdapter.callShowCommentMenu( (CommentsAdapter) target, (CommentsAdapter.Holder) argument, view );
                break;

            case 1:
                CategoryProductItemsAdapter.allItemClick( (CategoryProductItemsAdapter) target, (CategoryProductItemsAdapter.AllHolder) argument, view );
                break;

            case 2:
                ItemsV2Adapter.openCategory( (ItemsV2Adapter) target, (ItemsV2Adapter.Holder) argument, view );
                break;

            case 3:
                ProductV2Adapter.onProductCategoryClick( (ProductV2Adapter) target, (ProductV2Adapter.Holder) argument, view );
                break;

            case 4:
                TimelineDetailsFragment.confirmPostDelete( (TimelineDetailsFragment) target, (Dialog) argument, view );
                break;

            case 5:
                // The raw List cast checks only that the argument is a List, not its element type,
                // so the handler receives whatever list was supplied.
                AppIntroFragment.onNextClick( (AppIntroFragment) target, (List) argument, view );
                break;

            case 6:
                TransactionDetailsV2Activity.onSmsShareClick( (TransactionDetailsV2Activity) target, (android.app.Dialog) argument, view );
                break;

            case 7:
                TransactionTypeInfoActivity.onCalculatorClick( (TransactionTypeInfoActivity) target, (CalcDialog) argument, view );
                break;

            case 8:
                // As with the List cases, only the ArrayList type is checked here. The element
                // type is left to onImageRowClick.
                TransactionImageAdapter.onImageRowClick( (TransactionImageAdapter) target, (ArrayList) argument, view );
                break;

            case 9:
                // Codes 9, 11, 12, 13, 15 and 17 use retailer-package classes whose simple names
                // match the guest classes of codes 0 to 5. A guest object sent with a retailer
                // code, or the reverse, fails the cast.
                asia.ifarmer.retailer.views.adapters.community.CommentsAdapter.dispatchMoreClick( (asia.ifarmer.retailer.views.adapters.community.CommentsAdapter) target,
                        (asia.ifarmer.retailer.views.adapters.community.CommentsAdapter.Holder) argument, view );
                break;

            case 10:
                asia.ifarmer.retailer.views.adapters.community.QueryCommentsRvAdapter.dispatchMoreClick( (asia.ifarmer.retailer.views.adapters.community.QueryCommentsRvAdapter) target,
                        (asia.ifarmer.retailer.views.adapters.community.QueryCommentsRvAdapter.Holder) argument, view );
                break;

            case 11:
                asia.ifarmer.retailer.views.adapters.product.CategoryProductItemsAdapter.handleAllClick( (asia.ifarmer.retailer.views.adapters.product.CategoryProductItemsAdapter) target,
                        (asia.ifarmer.retailer.views.adapters.product.CategoryProductItemsAdapter.AllHolder) argument, view );
                break;

            case 12:
                asia.ifarmer.retailer.views.adapters.product.ItemsV2Adapter.onCategoryClick( (asia.ifarmer.retailer.views.adapters.product.ItemsV2Adapter) target,
                        (asia.ifarmer.retailer.views.adapters.product.ItemsV2Adapter.Holder) argument, view );
                break;

            case 13:
                asia.ifarmer.retailer.views.adapters.product.ProductV2Adapter.onCategoryClick( (asia.ifarmer.retailer.views.adapters.product.ProductV2Adapter) target,
                        (asia.ifarmer.retailer.views.adapters.product.ProductV2Adapter.Holder) argument, view );
                break;

            case 14:
                QueryDetailsFragment.confirmDeleteQuery( (QueryDetailsFragment) target, (android.app.Dialog) argument, view );
                break;

            case 15:
                asia.ifarmer.retailer.views.fragments.home.community.TimelineDetailsFragment.confirmPostDelete( (asia.ifarmer.retailer.views.fragments.home.community.TimelineDetailsFragment) target,
                        (android.app.Dialog) argument, view );
                break;

            case 16:
                LogInFragment.showLoginForm( (LogInFragment) target, (android.app.Dialog) argument, view );
                break;

            case 17:
                asia.ifarmer.retailer.views.fragments.moreOptoins.AppIntroFragment.onNextClicked( (asia.ifarmer.retailer.views.fragments.moreOptoins.AppIntroFragment) target,
                        (List) argument, view );
                break;

            default:
                {
                    // Forwards the click, then dismisses the bar
                    BaseTransientBottomBar bar = (Snackbar) target;
                    // The forwarded listener runs before the bar is dismissed. If it throws,
                    // dismiss is never reached.
                    View.OnClickListener listener = (View.OnClickListener) argument;
                    listener.onClick( view );
                    bar.dismiss();
                    break;
                }
        }
    }
}
