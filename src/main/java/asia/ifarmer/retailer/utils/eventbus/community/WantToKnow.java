package asia.ifarmer.retailer.utils.eventbus.community;

/**
 * Event: the user also wants the answer to query id.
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
