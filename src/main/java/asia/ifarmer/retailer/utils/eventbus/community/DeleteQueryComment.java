package asia.ifarmer.retailer.utils.eventbus.community;

/**
 * Asks the query details screen to confirm and delete the comment with this id.
 */
public class DeleteQueryComment {
    private final String id;

    public DeleteQueryComment(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
