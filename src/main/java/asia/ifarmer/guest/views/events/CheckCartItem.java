/*
 * Carries no fields, so an instance conveys meaning only through its type.
 */
package asia.ifarmer.guest.views.events;

public class CheckCartItem {
}
