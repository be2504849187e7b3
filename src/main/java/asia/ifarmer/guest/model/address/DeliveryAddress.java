/*
 * Empty class with no fields or methods.
 */
package asia.ifarmer.guest.model.address;

public class DeliveryAddress {
}
