/*
 * Gson maps a customer list reply: customers.data is a list of Datum wrappers, each holding one
 * Customer under its "customer" key. The next Boolean sits beside customers.
 */
package asia.ifarmer.retailer.model.customer;

import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of the retailer's customers, each under "customer".
 */
public class CustomerListResponseDto extends BaseResponse {
    @SerializedName("customers")
    private Customers customers;
    /**
     * Boxed Boolean, so it is null when the reply omits next.
     */
    @SerializedName("next")
    private Boolean next;

    public Customers getCustomers() {
        return customers;
    }

    public Boolean getNext() {
        return next;
    }

    public static class Customers {
        @SerializedName("data")
        private List<Datum> data;

        public List<Datum> getData() {
            return data;
        }
    }

    public static class Datum {
        /**
         * Each list entry wraps its Customer one level deeper, so callers read
         * getCustomers().getData().get(i).getCustomer().
         */
        @SerializedName("customer")
        private Customer customer;

        public Customer getCustomer() {
            return customer;
        }
    }
}
