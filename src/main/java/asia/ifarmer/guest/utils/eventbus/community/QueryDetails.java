/*
 * Wraps one community query content object, set at construction and replaceable through the
 * setter; with no no-argument constructor, a value, possibly null, must be given.
 */
package asia.ifarmer.guest.utils.eventbus.community;

import asia.ifarmer.guest.model.timelineView.CommunityQueriesResponseDto;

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
