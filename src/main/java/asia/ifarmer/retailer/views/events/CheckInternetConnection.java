/*
 * Empty class with no fields or behavior; only its type matters.
 */
package asia.ifarmer.retailer.views.events;

public class CheckInternetConnection {
}
