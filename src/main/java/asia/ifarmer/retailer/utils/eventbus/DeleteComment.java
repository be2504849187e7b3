package asia.ifarmer.retailer.utils.eventbus;

/**
 * Event: the user asks to delete the comment id on a timeline post.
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
