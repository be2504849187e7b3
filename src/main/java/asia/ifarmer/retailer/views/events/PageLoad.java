/*
 * Single-method callback asking the implementer to load more items.
 */
package asia.ifarmer.retailer.views.events;

public interface PageLoad {
    void loadMore();
}
