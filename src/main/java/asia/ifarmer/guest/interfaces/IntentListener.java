/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package asia.ifarmer.guest.interfaces;

public interface IntentListener {
}
