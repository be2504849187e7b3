package asia.ifarmer.retailer.utils.eventbus;

/**
 * Asks the post details screen to confirm and delete the comment with this id.
 */
public class DeleteComment {
    private final String id;

    public DeleteComment(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
