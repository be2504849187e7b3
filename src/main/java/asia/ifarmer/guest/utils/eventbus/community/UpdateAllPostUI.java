/*
 * An empty class with no fields or methods to read.
 */
package asia.ifarmer.guest.utils.eventbus.community;

public class UpdateAllPostUI {
}
