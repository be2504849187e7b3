package asia.ifarmer.retailer.utils.eventbus.community;

/**
 * Asks the own-posts screen to confirm and delete the post with this id.
 */
public class DeleteSelfPost {
    private final String id;

    public DeleteSelfPost(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
