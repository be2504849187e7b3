/*
 * Holds the server's answer to a promo code check: msg and msgBn carry message text, and
 * data.promo_discount carries the discount as an Integer.
 */
package asia.ifarmer.guest.model.demandRequest;

import asia.ifarmer.retailer.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class PromoResponseDto extends BaseResponse {
    @SerializedName("data")
    private PromoResponseDto.Data data;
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

    /**
     * Non-static inner class; promoDiscount is an Integer wrapper, so it is null when the key is
     * absent and must be checked before unboxing.
     */
    public class Data {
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
