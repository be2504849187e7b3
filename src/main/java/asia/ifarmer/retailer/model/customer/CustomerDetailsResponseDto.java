package asia.ifarmer.retailer.model.customer;

import asia.ifarmer.retailer.db.tables.Customer;
import asia.ifarmer.retailer.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * One customer with the totals of his transactions.
 */
public class CustomerDetailsResponseDto extends BaseResponse {
    @SerializedName("data")
    private Customer data;

    public Customer getData() {
        return data;
    }
}
