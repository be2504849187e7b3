package asia.ifarmer.retailer.utils.eventbus.community;

/**
 * Has no fields; the class itself is the whole message.
 */
public class UpdateAllPostUI {
}
