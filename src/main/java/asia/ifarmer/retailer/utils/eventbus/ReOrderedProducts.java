/*
 * Holds no data at all; only the class type itself can tell instances apart.
 */
package asia.ifarmer.retailer.utils.eventbus;

public class ReOrderedProducts {
}
