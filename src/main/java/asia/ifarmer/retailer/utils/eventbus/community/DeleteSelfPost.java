package asia.ifarmer.retailer.utils.eventbus.community;

/**
 * Event: the user asks to delete his own post id.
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
