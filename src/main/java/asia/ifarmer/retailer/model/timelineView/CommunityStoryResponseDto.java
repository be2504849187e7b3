/*
 * Pairs a RetailerAndHisStories object with an int viewType through plain getters and setters.
 * viewType has no access modifier, so same-package code can also set it directly, and it stays 0
 * until written.
 */
package asia.ifarmer.retailer.model.timelineView;

import asia.ifarmer.retailer.db.tables.stories.RetailerAndHisStories;
import asia.ifarmer.retailer.model.BaseResponse;

public class CommunityStoryResponseDto extends BaseResponse {
    private RetailerAndHisStories stories;

    int viewType;


    public RetailerAndHisStories getStories() {
        return stories;
    }

    public int getViewType() {
        return viewType;
    }


    public void setStories(RetailerAndHisStories stories) {
        this.stories = stories;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
