/*
 * Describes one chosen product as a quantity, an id and an optional total price string, plus an
 * optional product object in list or detail form. The constructors build up in steps: quantity and
 * id, then totalPrice, then one product object, leaving the field for the other shape null. Gson
 * skips null fields by default, so new SelectedProduct(2, "15") serializes to just
 * {"quantity":2,"product_id":"15"}.
 */
package asia.ifarmer.retailer.utils.eventbus.product;

import asia.ifarmer.retailer.model.product.ProductDetailsResponseDto;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;

import com.google.gson.annotations.SerializedName;

/**
 * Only quantity, id and totalPrice carry SerializedName names, and two of those differ from the field names:
 * id is "product_id" and totalPrice is "product_total". The product objects have no such name.
 */
public class SelectedProduct {
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("product_id")
    private String id;
    /**
     * Price is held as a string, so a caller that needs a number must parse it.
     */
    @SerializedName("product_total")
    private String totalPrice;
    private ProductListResponseDto.Datum product;
    private ProductDetailsResponseDto.Data product2;

    /**
     * totalPrice, product and product2 stay null; quantity is stored as given, with no range
     * check, so 0 or a negative value is kept.
     */
    public SelectedProduct(int quantity, String id) {
        this.quantity = quantity;
        this.id = id;
    }

    public SelectedProduct(int quantity, String id, String totalPrice) {
        this.quantity = quantity;
        this.id = id;
        this.totalPrice = totalPrice;
    }

    /**
     * Sets only the detail-form product2, so getProduct returns null for objects built this way.
     */
    public SelectedProduct(int quantity, String id, String totalPrice, ProductDetailsResponseDto.Data product) {
        this.quantity = quantity;
        this.id = id;
        this.totalPrice = totalPrice;
        this.product2 = product;
    }

    /**
     * Sets only the list-form product, so getProduct2 returns null for objects built this way.
     */
    public SelectedProduct(int quantity, String id, String totalPrice, ProductListResponseDto.Datum product) {
        this.quantity = quantity;
        this.id = id;
        this.totalPrice = totalPrice;
        this.product = product;
    }

    /**
     * Leaves quantity at 0 and every reference null; Gson can also use this constructor when
     * reading JSON into the class.
     */
    public SelectedProduct() {
    }

    public String getId() {
        return id;
    }

    public ProductListResponseDto.Datum getProduct() {
        return product;
    }

    public ProductDetailsResponseDto.Data getProduct2() {
        return product2;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProduct(ProductListResponseDto.Datum product) {
        this.product = product;
    }

    public void setProduct2(ProductDetailsResponseDto.Data product2) {
        this.product2 = product2;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
