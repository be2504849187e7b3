/*
 * Carries an int index and a goToZero flag. The constructor sets both, setters can change them
 * later, and no other logic acts on them.
 */
package asia.ifarmer.retailer.views.events.dayStory;

public class UpdateIndexer {

    int index;
    boolean goToZero;

    public UpdateIndexer(int index, boolean goToZero) {
        this.index = index;
        this.goToZero = goToZero;
    }

    public int getIndex() {
        return index;
    }

    public boolean isGoToZero() {
        return goToZero;
    }

    public void setGoToZero(boolean goToZero) {
        this.goToZero = goToZero;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
