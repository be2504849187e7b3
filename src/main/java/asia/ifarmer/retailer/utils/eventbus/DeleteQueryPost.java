package asia.ifarmer.retailer.utils.eventbus;

/**
 * Event: the user asks to delete his community query id.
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
