/*
 * Wraps one community query content object so it can be passed around as a single value. The
 * constructor always takes it, but setQueryContent can replace it later, including with null.
 */
package asia.ifarmer.retailer.utils.eventbus.community;

import asia.ifarmer.retailer.model.timelineView.CommunityQueriesResponseDto;

public class QueryDetails {
    CommunityQueriesResponseDto.QueryContent queryContent;

    public QueryDetails(CommunityQueriesResponseDto.QueryContent queryContent) {
        this.queryContent = queryContent;
    }

    public CommunityQueriesResponseDto.QueryContent getQueryContent() {
        return queryContent;
    }

    public void setQueryContent(CommunityQueriesResponseDto.QueryContent queryContent) {
        this.queryContent = queryContent;
    }
}
