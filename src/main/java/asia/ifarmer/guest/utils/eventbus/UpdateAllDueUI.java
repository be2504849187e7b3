/*
 * Has no state at all; an instance carries only its type.
 */
package asia.ifarmer.guest.utils.eventbus;

public class UpdateAllDueUI {
}
