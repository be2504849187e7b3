package asia.ifarmer.retailer.utils.eventbus.community;

/**
 * Tells the queries screen that the user wants to know the answer to the query with this id.
 */
public class WantToKnow {
    private final String id;

    public WantToKnow(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
