/*
 * Wraps one customer list entry in a mutable holder; the field stays null until setCustomer is
 * called.
 */
package asia.ifarmer.guest.utils.eventbus;

import asia.ifarmer.retailer.model.customer.CustomerListResponseDto;

public class AddCustomer {

    CustomerListResponseDto.Datum customer;

    public CustomerListResponseDto.Datum getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerListResponseDto.Datum customer) {
        this.customer = customer;
    }
}
