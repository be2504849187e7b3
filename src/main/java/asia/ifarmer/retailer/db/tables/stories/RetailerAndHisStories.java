package asia.ifarmer.retailer.db.tables.stories;

import java.util.List;

/**
 * A retailer with the stories whose retailerId is his retailerServerId.
 */
public class RetailerAndHisStories {
    private Retailer retailer;
    private List<UserStory> stories;
    // Row kind in the story strip's adapter: 0 is the add tile, which the timeline sets; stored stories are 1.
    private int viewType = 1;

    public Retailer getRetailer() {
        return retailer;
    }

    public void setRetailer(Retailer retailer) {
        this.retailer = retailer;
    }

    public List<UserStory> getStories() {
        return stories;
    }

    public void setStories(List<UserStory> stories) {
        this.stories = stories;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
