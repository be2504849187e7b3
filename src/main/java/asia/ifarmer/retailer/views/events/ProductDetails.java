package asia.ifarmer.retailer.views.events;

/**
 * Event: show the details of product id; tag names the screen that asked.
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
