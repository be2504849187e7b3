package asia.ifarmer.retailer.utils.eventbus;

/**
 * Event: the customer with local id customerId was deleted; lists drop him.
 */
public class DeleteCustomerEventBus {
    private final int customerId;

    public DeleteCustomerEventBus(int customerId) {
        this.customerId = customerId;
    }

    public int getCustomerId() {
        return customerId;
    }
}
