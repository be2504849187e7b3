package asia.ifarmer.retailer.model.transaction;

import na.b_2;

/**
 * Does not extend BaseResponse, so none of its members exist here. getData().getAttributes()
 * throws NullPointerException if data was never set.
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
     * Inner class, so instances need an enclosing TransactionDetailsResponseDto. It is distinct
     * from PayDueResponseDto.Attributes even though both sit in this package under the same simple
     * name, so qualify references to avoid mixing them.
     */
    public class Attributes {

        @b_2("retailer")
        private String retailer;
        @b_2("retailer_id")
        private Integer retailerId;
        @b_2("customer")
        private String customer;
        @b_2("customer_id")
        private Integer customerId;
        /**
         * due and paid are nullable Double values. Unboxing either in arithmetic throws
         * NullPointerException when it is absent.
         */
        @b_2("due")
        private Double due;
        @b_2("sell_date")
        private String sellDate;
        @b_2("total_unit")
        private Double totalUnit;
        @b_2("total_price")
        private Double totalPrice;
        @b_2("paid")
        private Double paid;
        /**
         * product and productId are Object, so their runtime type is not fixed. Check it with
         * instanceof before casting.
         */
        @b_2("product")
        private Object product;
        @b_2("product_id")
        private Object productId;
        @b_2("status")
        private String status;
        @b_2("payment_completion_date")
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


    public class Data {

        @b_2("id")
        private String id;
        @b_2("type")
        private String type;
        @b_2("attributes")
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
