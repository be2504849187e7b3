/*
 * Gson fills these fields from the JSON reply, and any key it does not find leaves its field null.
 */
package asia.ifarmer.retailer.model.replacedOrder;

import asia.ifarmer.retailer.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reasons a retailer can give for a replacement request: {"data": [{"id", "reason"}]}.
 */
public class ReplacementReasonResponseDto extends BaseResponse {
    /**
     * Null, not an empty list, when the reply has no data key, as in the instance
     * Constants.sendResponse builds for an error.
     */
    @SerializedName("data")
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        @SerializedName("id")
        private Integer id;
        @SerializedName("reason")
        private String reason;

        public Integer getId() {
            return id;
        }

        public String getReason() {
            return reason;
        }
    }
}
