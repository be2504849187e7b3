/*
 * Models a Gson-parsed JSON object whose data element holds an id, a type and an attributes object
 * for one transaction. The attributes hold retailer and customer names with Integer ids, a sell
 * date, unit and price totals, paid and due amounts, a status, and loosely typed product fields.
 * Unlike PayDueResponseDto it does not extend BaseResponse. Its Attributes has product and
 * product_id but no discount, deadline or products keys. Callers walk getData().getAttributes()
 * and check each step for null.
 */
package asia.ifarmer.retailer.model.transaction;

import com.google.gson.annotations.SerializedName;

public class TransactionDetailsResponseDto {

    /**
     * Null when the JSON has no data key, so getData() can return null.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
    /**
     * Separate from PayDueResponseDto.Attributes even though both sit in one package under the
     * same simple name; code outside either class must qualify it, as in
     * TransactionDetailsResponseDto.Attributes.
     */
    public class Attributes {

        @SerializedName("retailer")
        private String retailer;
        @SerializedName("retailer_id")
        private Integer retailerId;
        @SerializedName("customer")
        private String customer;
        @SerializedName("customer_id")
        private Integer customerId;
        /**
         * Money and unit values are Double wrappers and read as null when missing, so unboxing
         * them needs a null check.
         */
        @SerializedName("due")
        private Double due;
        @SerializedName("sell_date")
        private String sellDate;
        @SerializedName("total_unit")
        private Double totalUnit;
        @SerializedName("total_price")
        private Double totalPrice;
        @SerializedName("paid")
        private Double paid;
        /**
         * Typed as Object, so it may arrive as a String, a Double, a Map for a JSON object or a
         * List for a JSON array, depending on the payload.
         */
        @SerializedName("product")
        private Object product;
        /**
         * A numeric id such as 7 comes back as Double 7.0, so getting an int takes ((Number)
         * v).intValue() rather than a cast to Integer.
         */
        @SerializedName("product_id")
        private Object productId;
        @SerializedName("status")
        private String status;
        /**
         * Null in the JSON leaves this null; otherwise its Java type follows the JSON value, as
         * with product.
         */
        @SerializedName("payment_completion_date")
        private Object paymentCompletionDate;

        public String getCustomer() {
            return customer;
        }

        public Integer getCustomerId() {
            return customerId;
        }

        public Double getDue() {
            return due;
        }

        public Double getPaid() {
            return paid;
        }

        public Object getPaymentCompletionDate() {
            return paymentCompletionDate;
        }

        public Object getProduct() {
            return product;
        }

        public Object getProductId() {
            return productId;
        }

        public String getRetailer() {
            return retailer;
        }

        public Integer getRetailerId() {
            return retailerId;
        }

        public String getSellDate() {
            return sellDate;
        }

        public String getStatus() {
            return status;
        }

        public Double getTotalPrice() {
            return totalPrice;
        }

        public Double getTotalUnit() {
            return totalUnit;
        }
        public void setCustomer(String customer) {
            this.customer = customer;
        }
        public void setCustomerId(Integer customerId) {
            this.customerId = customerId;
        }
        public void setDue(Double due) {
            this.due = due;
        }
        public void setPaid(Double paid) {
            this.paid = paid;
        }
        public void setPaymentCompletionDate(Object paymentCompletionDate) {
            this.paymentCompletionDate = paymentCompletionDate;
        }
        public void setProduct(Object product) {
            this.product = product;
        }
        public void setProductId(Object productId) {
            this.productId = productId;
        }
        public void setRetailer(String retailer) {
            this.retailer = retailer;
        }
        public void setRetailerId(Integer retailerId) {
            this.retailerId = retailerId;
        }
        public void setSellDate(String sellDate) {
            this.sellDate = sellDate;
        }
        public void setStatus(String status) {
            this.status = status;
        }
        public void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }
        public void setTotalUnit(Double totalUnit) {
            this.totalUnit = totalUnit;
        }

    }


    /**
     * Non-static, so building one in code needs an enclosing TransactionDetailsResponseDto
     * instance.
     */
    public class Data {

        /**
         * A String even though the attribute ids are Integer; a bare JSON number here is stored as
         * its text.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("attributes")
        private Attributes attributes;

        public Attributes getAttributes() {
            return attributes;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setAttributes(Attributes attributes) {
            this.attributes = attributes;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

    }


}
