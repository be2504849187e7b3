/*
 * Gson unwraps a created-customer reply through two nested classes, CustomerData and then Data, so
 * the stored Customer is reached as getCustomer().getData().getAttributes(). Data also keeps the
 * String id and the type from the wrapper.
 */
package asia.ifarmer.retailer.model.customer;

import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * The customer as the server stored it: {"customer": {"data": {"id", "type", "attributes"}}}.
 */
public class AddCustomerResponseDto extends BaseResponse {
    @SerializedName("customer")
    private CustomerData customer;

    public CustomerData getCustomer() {
        return customer;
    }

    public static class CustomerData {
        @SerializedName("data")
        private Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data {
        /**
         * A String here even when it holds a number, because Gson fills it from the JSON as text.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        /**
         * Parsed straight into the Customer table class, so the attribute keys must match how Gson
         * maps Customer's fields, or those fields stay unset.
         */
        @SerializedName("attributes")
        private Customer attributes;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public Customer getAttributes() {
            return attributes;
        }
    }
}
