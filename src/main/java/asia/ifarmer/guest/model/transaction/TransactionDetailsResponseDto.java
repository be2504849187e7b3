package asia.ifarmer.guest.model.transaction;

import na.b_2;

/**
 * Unlike PayDueResponseDto, this does not extend BaseResponse and has none of that class's
 * members. Here data is the top-level field.
 */
public class TransactionDetailsResponseDto {

    @b_2("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner class: instances require an enclosing TransactionDetailsResponseDto, and the same
     * holds for Attributes below.
     */
    public class Data {

        @b_2("attributes")
        private Attributes attributes;
        @b_2("id")
        private String id;
        @b_2("type")
        private String type;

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

    public class Attributes {

        @b_2("customer")
        private String customer;
        @b_2("customer_id")
        private Integer customerId;
        /**
         * due, paid, totalPrice and totalUnit are Double wrappers and may each be null. Unboxing a
         * null one throws NullPointerException.
         */
        @b_2("due")
        private Double due;
        @b_2("paid")
        private Double paid;
        @b_2("payment_completion_date")
        private Object paymentCompletionDate;
        /**
         * product and productId are Object, so either may hold any runtime type or null; check
         * with instanceof before casting.
         */
        @b_2("product")
        private Object product;
        @b_2("product_id")
        private Object productId;
        @b_2("retailer")
        private String retailer;
        @b_2("retailer_id")
        private Integer retailerId;
        @b_2("sell_date")
        private String sellDate;
        @b_2("status")
        private String status;
        @b_2("total_price")
        private Double totalPrice;
        @b_2("total_unit")
        private Double totalUnit;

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

}
