package asia.ifarmer.retailer.interfaces;

/**
 * The retailer side's name for the guest listener of the NID capture steps.
 */
public interface NidListener extends asia.ifarmer.guest.interfaces.NidListener {
}
