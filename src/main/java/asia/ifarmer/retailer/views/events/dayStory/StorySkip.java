/*
 * Mutable holder for one int position, zero until setPos runs.
 */
package asia.ifarmer.retailer.views.events.dayStory;

public class StorySkip {

    int pos;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
