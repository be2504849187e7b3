package asia.ifarmer.retailer.model.replacedOrder;

import asia.ifarmer.retailer.model.BaseResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reasons a retailer can give for a replacement request.
 */
public class ReplacementReasonResponseDto extends BaseResponse {
    @SerializedName("data")
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("attributes")
        private Attributes attributes;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public Attributes getAttributes() {
            return attributes;
        }
    }

    public static class Attributes {
        @SerializedName("id")
        private Integer id;
        @SerializedName("reason")
        private String reason;
        @SerializedName("reason_bn")
        private String reasonBn;

        public Integer getId() {
            return id;
        }

        public String getReason() {
            return reason;
        }

        public String getReasonBn() {
            return reasonBn;
        }
    }
}
