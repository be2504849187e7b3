/*
 * Carries either a community content item or a timeline list entry, together with a tag string.
 * Each constructor fills exactly one of community and datum and leaves the other null, so a
 * receiver must check which getter returns a value. The setters can later fill both, or clear
 * either one.
 */
package asia.ifarmer.retailer.utils.eventbus.community;

import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineViewListResponseDto;

public class TimelineDetails {

    TimelineContentListResponseDto.Community community;
    TimelineViewListResponseDto.Datum datum;
    /**
     * Free-form string given by the sender alongside the item; nothing in this class reads it.
     */
    String tag;

    public TimelineDetails(TimelineContentListResponseDto.Community community,String tag) {
        this.community = community;
        this.tag = tag;
    }

    public TimelineDetails(TimelineViewListResponseDto.Datum datum,String tag) {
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

    public void setDatum(TimelineViewListResponseDto.Datum datum) {
        this.datum = datum;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
