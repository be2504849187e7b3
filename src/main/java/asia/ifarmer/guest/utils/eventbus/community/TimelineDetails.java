/*
 * Carries a timeline item in one of two shapes, a community content entry or a timeline view
 * entry, together with a tag string. Each constructor fills one item field plus the tag and leaves
 * the other item field null, so a reader can tell which shape arrived by checking which getter is
 * non-null.
 */
package asia.ifarmer.guest.utils.eventbus.community;

import asia.ifarmer.guest.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineViewListResponseDto;

public class TimelineDetails {

    TimelineContentListResponseDto.Community community;
    TimelineViewListResponseDto.Datum datum;
    /**
     * Set by both constructors, unlike community and datum.
     */
    String tag;


    public TimelineDetails(TimelineContentListResponseDto.Community community, String tag) {
        this.community = community;
        this.tag = tag;
    }

    public TimelineDetails(TimelineViewListResponseDto.Datum datum, String tag) {
        this.datum = datum;
        this.tag = tag;
    }

    public TimelineContentListResponseDto.Community getCommunity() {
        return community;
    }

    public TimelineViewListResponseDto.Datum getDatum() {
        return datum;
    }

    public String getTag() {
        return tag;
    }

    public void setCommunity(TimelineContentListResponseDto.Community community) {
        this.community = community;
    }

    public void setDatum(TimelineViewListResponseDto.Datum  datum) {
        this.datum = datum;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
