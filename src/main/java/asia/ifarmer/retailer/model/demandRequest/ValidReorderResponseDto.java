/*
 * Reply listing reorder lines: a message plus a list of items, each with a product id, quantity,
 * unit price and product total, filled by Gson from the matching keys. A missing data key leaves
 * the list null.
 */
package asia.ifarmer.retailer.model.demandRequest;

import asia.ifarmer.retailer.model.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ValidReorderResponseDto extends BaseResponse {
    @SerializedName("data")
    private List<Datum> data;
    @SerializedName("msg")
    private String msg;

    public List<Datum> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public class Datum {
        @SerializedName("product_id")
        private Integer productId;
        /**
         * Taken as sent. Nothing here computes it from quantity and unitPrice, so quantity 3 at
         * 20.0 may arrive with any productTotal, and code that needs them to agree must compare
         * them itself.
         */
        @SerializedName("product_total")
        private Double productTotal;
        @SerializedName("quantity")
        private Integer quantity;
        @SerializedName("unit_price")
        private Double unitPrice;

        public Integer getProductId() {
            return productId;
        }

        public Double getProductTotal() {
            return productTotal;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public Double getUnitPrice() {
            return unitPrice;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setProductTotal(Double productTotal) {
            this.productTotal = productTotal;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public void setUnitPrice(Double unitPrice) {
            this.unitPrice = unitPrice;
        }

    }
}
