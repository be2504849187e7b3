/*
 * Reply holding a promo discount alongside msg and msg_bn texts, filled by Gson from the matching
 * keys.
 */
package asia.ifarmer.retailer.model.demandRequest;

import asia.ifarmer.retailer.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class PromoResponseDto extends BaseResponse {
    @SerializedName("data")
    private Data data;
    @SerializedName("msg")
    private String msg;
    @SerializedName("msg_bn")
    private String msgBn;

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgBn() {
        return msgBn;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgBn(String msgBn) {
        this.msgBn = msgBn;
    }

    public class Data {
        /**
         * Boxed Integer: when the reply lacks data or promo_discount, getData() or this getter
         * returns null, which must not be unboxed blindly.
         */
        @SerializedName("promo_discount")
        private Integer promoDiscount;

        public Integer getPromoDiscount() {
            return promoDiscount;
        }

        public void setPromoDiscount(Integer promoDiscount) {
            this.promoDiscount = promoDiscount;
        }

    }
}
