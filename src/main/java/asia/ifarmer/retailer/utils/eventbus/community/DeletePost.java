package asia.ifarmer.retailer.utils.eventbus.community;

/**
 * Event: the user asks to delete the timeline post id.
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
