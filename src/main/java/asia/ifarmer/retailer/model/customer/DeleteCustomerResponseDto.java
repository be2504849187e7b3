/*
 * Gson reads a delete reply's msg and msg_bn keys into fields separate from BaseResponse's
 * responseMsg and responseMsgBn.
 */
package asia.ifarmer.retailer.model.customer;

import asia.ifarmer.retailer.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to deleting a customer.
 */
public class DeleteCustomerResponseDto extends BaseResponse {
    @SerializedName("msg")
    private String msg;
    @SerializedName("msg_bn")
    private String msgBn;

    public String getMsg() {
        return msg;
    }

    public String getMsgBn() {
        return msgBn;
    }
}
