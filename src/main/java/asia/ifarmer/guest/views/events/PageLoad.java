/*
 * Single-method callback; implementers decide what loadMore fetches or does.
 */
package asia.ifarmer.guest.views.events;

public interface PageLoad{
    void loadMore();
}
