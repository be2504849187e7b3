/*
 * Builds an order payload from a String map, then carries a payment id and a merchant invoice
 * number that are set later. Gson maps each field to the snake_case key named in its annotation.
 * The constructor copies nine entries by exact key, and the two setters are the only way to fill
 * the remaining two fields.
 */
package asia.ifarmer.retailer.model.payment;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * An order waiting for its bKash payment: the order request's fields, then the payment's id and
 * invoice number once it is paid.
 */
public class OrderData {
    @SerializedName("primary_total")
    private String primaryTotal;
    @SerializedName("total_price")
    private String totalPrice;
    /**
     * Holds the product list as one String; it is not parsed here.
     */
    @SerializedName("product_json")
    private String productJson;
    @SerializedName("discount")
    private String discount;
    @SerializedName("shop_id")
    private String shopId;
    @SerializedName("delivery_charge")
    private String deliveryCharge;
    @SerializedName("total_payable")
    private String totalPayable;
    @SerializedName("payment_method")
    private String paymentMethod;
    @SerializedName("promo")
    private String promo;
    /**
     * paymentId and merchantInvoiceNumber are not read from the map, so they stay null until their
     * setters run.
     */
    @SerializedName("payment_id")
    private String paymentId;
    @SerializedName("merchant_invoice_number")
    private String merchantInvoiceNumber;

    /**
     * Each field takes order.get(key), so a missing key leaves that field null; a null map throws
     * NullPointerException on the first get.
     */
    public OrderData(HashMap<String, String> order) {
        // Amounts stay Strings exactly as given, with no parsing or arithmetic, so primaryTotal,
        // discount, deliveryCharge and totalPayable are never checked against one another.
        primaryTotal = order.get("primary_total");
        totalPrice = order.get("total_price");
        productJson = order.get("product_json");
        discount = order.get("discount");
        shopId = order.get("shop_id");
        deliveryCharge = order.get("delivery_charge");
        totalPayable = order.get("total_payable");
        paymentMethod = order.get("payment_method");
        promo = order.get("promo");
    }

    public String getPrimaryTotal() {
        return primaryTotal;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getProductJson() {
        return productJson;
    }

    public String getDiscount() {
        return discount;
    }

    public String getShopId() {
        return shopId;
    }

    public String getDeliveryCharge() {
        return deliveryCharge;
    }

    public String getTotalPayable() {
        return totalPayable;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPromo() {
        return promo;
    }

    public String getPaymentId() {
        return paymentId;
    }

    /**
     * Set once the payment is made; Gson then writes it under "payment_id" when the object is
     * serialized.
     */
    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getMerchantInvoiceNumber() {
        return merchantInvoiceNumber;
    }

    public void setMerchantInvoiceNumber(String merchantInvoiceNumber) {
        this.merchantInvoiceNumber = merchantInvoiceNumber;
    }
}
