/*
 * Gson reads the reply's msg key into msg, but for an HTTP error Constants.sendResponse puts msg
 * into BaseResponse instead, leaving this field null.
 */
package asia.ifarmer.retailer.model.transaction;

import asia.ifarmer.retailer.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to saving a transaction.
 */
public class AddTransactionResponseDto extends BaseResponse {
    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
