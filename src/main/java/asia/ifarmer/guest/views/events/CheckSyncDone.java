/*
 * Has no state; only the class of an instance can signal anything.
 */
package asia.ifarmer.guest.views.events;

public class CheckSyncDone {
}
