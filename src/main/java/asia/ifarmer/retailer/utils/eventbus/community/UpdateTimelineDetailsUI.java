package asia.ifarmer.retailer.utils.eventbus.community;

/**
 * Event: post id was edited, so its details screen reloads.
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
