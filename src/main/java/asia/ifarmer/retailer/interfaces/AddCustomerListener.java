package asia.ifarmer.retailer.interfaces;

/**
 * The retailer side's name for the guest listener told when a customer was added.
 */
public interface AddCustomerListener extends asia.ifarmer.guest.interfaces.AddCustomerListener {
}
