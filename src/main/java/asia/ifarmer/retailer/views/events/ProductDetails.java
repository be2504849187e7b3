package asia.ifarmer.retailer.views.events;

/**
 * Asks the home screen to open a product's page: the product id, and a tag naming where the
 * request came from ("cart").
 */
public class ProductDetails {
    private final String id;
    private final String tag;

    public ProductDetails(String id, String tag) {
        this.id = id;
        this.tag = tag;
    }

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }
}
