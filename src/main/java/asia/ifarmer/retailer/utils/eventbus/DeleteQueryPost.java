package asia.ifarmer.retailer.utils.eventbus;

/**
 * Asks the queries screen to confirm and delete the query with this id.
 */
public class DeleteQueryPost {
    private final String id;

    public DeleteQueryPost(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
