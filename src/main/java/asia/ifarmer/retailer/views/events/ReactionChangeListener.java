/*
 * Callback receiving one reaction entry taken from the available-reactions response.
 */
package asia.ifarmer.retailer.views.events;

import asia.ifarmer.retailer.model.timelineView.AvailableReactionsResponseDto;

public interface ReactionChangeListener {
    void onReactionChange(AvailableReactionsResponseDto.Datum reaction);
}
