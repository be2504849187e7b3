/*
 * Declares an empty class in the transaction package, with no members.
 */
package asia.ifarmer.retailer.views.fragments.transaction;

public class PaymentTypeFragment {
}
