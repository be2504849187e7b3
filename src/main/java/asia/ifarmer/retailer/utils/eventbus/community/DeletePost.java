package asia.ifarmer.retailer.utils.eventbus.community;

/**
 * Asks the timeline screen to confirm and delete the post with this id.
 */
public class DeletePost {
    private final String id;

    public DeletePost(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
