package asia.ifarmer.retailer.utils.eventbus.community;

/**
 * Event: the user asks to delete the comment id on a community query.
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
