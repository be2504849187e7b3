package asia.ifarmer.retailer.model.customer;

import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * The customer as stored by the server.
 */
public class AddCustomerResponseDto extends BaseResponse {
    @SerializedName("data")
    private Customer data;
    @SerializedName("msg")
    private String msg;

    public Customer getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
