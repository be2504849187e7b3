/*
 * Event payload holding one customer list entry, which stays null until setCustomer runs, since no
 * constructor sets it.
 */
package asia.ifarmer.retailer.utils.eventbus;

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
