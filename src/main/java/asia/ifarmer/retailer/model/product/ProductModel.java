package asia.ifarmer.retailer.model.product;

/**
 * One item of a quick sale typed on the calculator: a name and a price.
 */
public class ProductModel {
    private String productName;
    private int productPrice;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }
}
