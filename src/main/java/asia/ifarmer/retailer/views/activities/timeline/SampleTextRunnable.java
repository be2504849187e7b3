/*
 * When run, fills the given activity's post field with two sample YouTube links, which fires its
 * text watcher's button and thumbnail logic.
 */
package asia.ifarmer.retailer.views.activities.timeline;

class SampleTextRunnable implements Runnable {

  final AddPostActivity activity;

  public SampleTextRunnable(final AddPostActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.binding.etPost.setText(
        "https://www.youtube.com/watch?v=4f5wA1sSLOI&ab_channel=SampleChannel https://www.youtube.com/watch?v=6Xog7vLNIe8&ab_channel=DemoChannel");
  }
}
