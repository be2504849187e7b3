/*
 * Holds one chosen product line: a quantity, a product id, a total price kept as a string, and
 * optionally a full product object in one of two shapes. The constructors fill growing subsets of
 * these fields. The two four-argument overloads are told apart only by the static type of their
 * last argument, and each sets just one of product2 or product, leaving the other null.
 */
package asia.ifarmer.guest.utils.eventbus.product;

import asia.ifarmer.retailer.model.product.ProductDetailsResponseDto;
import asia.ifarmer.retailer.model.product.ProductListResponseDto;

import com.google.gson.annotations.SerializedName;

/**
 * Only quantity, id and totalPrice carry SerializedName names; product2 and product carry none.
 */
public class SelectedProduct {

    @SerializedName("quantity")
    private int quantity;
    /**
     * Gson reads and writes this field under the key product_id, so renaming the field does not
     * change the JSON.
     */
    @SerializedName("product_id")
    private String id;

    /**
     * Without an annotation, Gson uses the field names product2 and product as the JSON keys for
     * these two.
     */
    private ProductDetailsResponseDto.Data product2;
    private ProductListResponseDto.Datum product;
    /**
     * Kept as a string, so no arithmetic on the total is done here.
     */
    @SerializedName("product_total")
    private String totalPrice;

    /**
     * Leaves quantity at 0 and every reference field null.
     */
    public SelectedProduct() {

    }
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
     * A bare null as the last argument is ambiguous between this overload and the next one, and
     * needs a cast to compile.
     */
    public SelectedProduct(int quantity, String id, String totalPrice, ProductDetailsResponseDto.Data product2) {
        this.quantity = quantity;
        this.id = id;
        this.totalPrice = totalPrice;
        this.product2 = product2;
    }

    public SelectedProduct(int quantity, String id, String totalPrice, ProductListResponseDto.Datum product) {
        this.quantity = quantity;
        this.id = id;
        this.totalPrice = totalPrice;
        this.product = product;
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
