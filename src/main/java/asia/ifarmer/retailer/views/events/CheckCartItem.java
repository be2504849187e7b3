/*
 * Empty class; CartFragment receives it as a sticky event and reloads the cart.
 */
package asia.ifarmer.retailer.views.events;

public class CheckCartItem {
    public CheckCartItem() {

    }
}
