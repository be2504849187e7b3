package asia.ifarmer.retailer.utils.eventbus.community;

/**
 * Tells the post details screen that the post with this id was edited.
 */
public class UpdateTimelineDetailsUI {
    private final String id;

    public UpdateTimelineDetailsUI(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
