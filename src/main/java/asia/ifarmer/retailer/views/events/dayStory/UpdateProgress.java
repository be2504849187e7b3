/*
 * Carries an int progress value and an int index. The one-argument constructor leaves index at the
 * int default of zero, so a receiver cannot tell it apart from an explicit zero.
 */
package asia.ifarmer.retailer.views.events.dayStory;

public class UpdateProgress {
    int progress;
    int index;

    public UpdateProgress(int progress) {
        this.progress = progress;
    }

    public UpdateProgress(int progress, int index) {
        this.progress = progress;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public int getProgress() {
        return progress;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
