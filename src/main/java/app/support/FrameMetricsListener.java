/*
 * Receives each frame's timing from the windows it is registered on and adds every tracked
 * duration to the aggregator's histograms. Each check tests one flag in mTrackingFlags, reads the
 * matching FrameMetrics value in nanoseconds and passes it, with that metric's slot, to
 * incrementBucket. Callbacks arrive on the aggregator's shared background handler, once per frame
 * for each registered window.
 */
package app.support;

import android.view.FrameMetrics;
import android.view.Window;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    /**
     * Shared with the aggregator. mMetrics is read afresh on every frame, so after a reset new
     * frames go to the new array. Its null slots make incrementBucket drop those frames until add
     * runs again.
     */
    public final FrameMetricsAggregator aggregator;

    public FrameMetricsListener(FrameMetricsAggregator aggregator) {
        this.aggregator = aggregator;
    }

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int n) {
        // A slot that was never created is null, and incrementBucket then skips the frame instead
        // of failing.
        if ((aggregator.mTrackingFlags & FrameMetricsAggregator.TOTAL_DURATION) != 0) {
            FrameMetricsAggregator.incrementBucket(aggregator.mMetrics[0], frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION));
        }
        if ((aggregator.mTrackingFlags & FrameMetricsAggregator.INPUT_DURATION) != 0) {
            FrameMetricsAggregator.incrementBucket(aggregator.mMetrics[1], frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION));
        }
        if ((aggregator.mTrackingFlags & FrameMetricsAggregator.LAYOUT_MEASURE_DURATION) != 0) {
            FrameMetricsAggregator.incrementBucket(aggregator.mMetrics[2], frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION));
        }
        if ((aggregator.mTrackingFlags & FrameMetricsAggregator.DRAW_DURATION) != 0) {
            FrameMetricsAggregator.incrementBucket(aggregator.mMetrics[3], frameMetrics.getMetric(FrameMetrics.DRAW_DURATION));
        }
        if ((aggregator.mTrackingFlags & FrameMetricsAggregator.SYNC_DURATION) != 0) {
            FrameMetricsAggregator.incrementBucket(aggregator.mMetrics[4], frameMetrics.getMetric(FrameMetrics.SYNC_DURATION));
        }
        // SWAP_DURATION is tested before COMMAND_DURATION, but each goes to its own slot, so the
        // order does not change the counts.
        if ((aggregator.mTrackingFlags & FrameMetricsAggregator.SWAP_DURATION) != 0) {
            FrameMetricsAggregator.incrementBucket(aggregator.mMetrics[6], frameMetrics.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION));
        }
        if ((aggregator.mTrackingFlags & FrameMetricsAggregator.COMMAND_DURATION) != 0) {
            FrameMetricsAggregator.incrementBucket(aggregator.mMetrics[5], frameMetrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION));
        }
        if ((aggregator.mTrackingFlags & FrameMetricsAggregator.DELAY_DURATION) != 0) {
            FrameMetricsAggregator.incrementBucket(aggregator.mMetrics[7], frameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION));
        }
        if ((aggregator.mTrackingFlags & FrameMetricsAggregator.ANIMATION_DURATION) != 0) {
            FrameMetricsAggregator.incrementBucket(aggregator.mMetrics[8], frameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION));
        }
    }
}
