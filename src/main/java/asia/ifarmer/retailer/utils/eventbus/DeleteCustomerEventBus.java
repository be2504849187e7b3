package asia.ifarmer.retailer.utils.eventbus;

/**
 * Tells the customer lists that the customer with this local id was deleted.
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
