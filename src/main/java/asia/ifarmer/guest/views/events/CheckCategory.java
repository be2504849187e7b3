/*
 * Field-less class; any meaning an instance has comes from its type alone.
 */
package asia.ifarmer.guest.views.events;

public class CheckCategory {
}
