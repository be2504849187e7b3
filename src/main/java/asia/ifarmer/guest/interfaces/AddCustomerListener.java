/*
 * Callback with no arguments for reporting that a customer was added.
 */
package asia.ifarmer.guest.interfaces;

public interface AddCustomerListener {
    void onCustomerAdded();
}
