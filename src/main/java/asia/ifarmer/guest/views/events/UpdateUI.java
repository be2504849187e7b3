/*
 * Has no fields; instances carry meaning only through their class.
 */
package asia.ifarmer.guest.views.events;

public class UpdateUI {
}
