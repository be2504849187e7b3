package app.support;

import android.view.FrameMetrics;
import android.view.Window;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final FrameMetricsAggregator materialAggregator;

    public FrameMetricsListener(FrameMetricsAggregator frameMetricsAggregator) {
        materialAggregator = frameMetricsAggregator;
    }

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int n) {
        FrameMetricsAggregator frameMetricsAggregator = materialAggregator;
        // Bit 1 records FrameMetrics.TOTAL_DURATION (8) into slot 0.
        if ((frameMetricsAggregator.mTrackingFlags & 1) != 0) {
            FrameMetricsAggregator.incrementBucket(frameMetricsAggregator.mMetrics[0], frameMetrics.getMetric(8));
        }
        frameMetricsAggregator = materialAggregator;
        if ((frameMetricsAggregator.mTrackingFlags & 2) != 0) {
            FrameMetricsAggregator.incrementBucket(frameMetricsAggregator.mMetrics[1], frameMetrics.getMetric(1));
        }
        frameMetricsAggregator = materialAggregator;
        if ((frameMetricsAggregator.mTrackingFlags & 4) != 0) {
            FrameMetricsAggregator.incrementBucket(frameMetricsAggregator.mMetrics[2], frameMetrics.getMetric(3));
        }
        frameMetricsAggregator = materialAggregator;
        if ((frameMetricsAggregator.mTrackingFlags & 8) != 0) {
            FrameMetricsAggregator.incrementBucket(frameMetricsAggregator.mMetrics[3], frameMetrics.getMetric(4));
        }
        frameMetricsAggregator = materialAggregator;
        if ((frameMetricsAggregator.mTrackingFlags & 0x10) != 0) {
            FrameMetricsAggregator.incrementBucket(frameMetricsAggregator.mMetrics[4], frameMetrics.getMetric(5));
        }
        frameMetricsAggregator = materialAggregator;
        // 0x40 is tested before 0x20, but each goes to its own slot, so the order does not change
        // the counts.
        if ((frameMetricsAggregator.mTrackingFlags & 0x40) != 0) {
            FrameMetricsAggregator.incrementBucket(frameMetricsAggregator.mMetrics[6], frameMetrics.getMetric(7));
        }
        frameMetricsAggregator = materialAggregator;
        if ((frameMetricsAggregator.mTrackingFlags & 0x20) != 0) {
            FrameMetricsAggregator.incrementBucket(frameMetricsAggregator.mMetrics[5], frameMetrics.getMetric(6));
        }
        frameMetricsAggregator = materialAggregator;
        if ((frameMetricsAggregator.mTrackingFlags & 0x80) != 0) {
            FrameMetricsAggregator.incrementBucket(frameMetricsAggregator.mMetrics[7], frameMetrics.getMetric(0));
        }
        frameMetricsAggregator = materialAggregator;
        if ((frameMetricsAggregator.mTrackingFlags & 0x100) != 0) {
            // A slot whose flag is set but whose array is null is skipped, because incrementBucket
            // ignores null.
            FrameMetricsAggregator.incrementBucket(frameMetricsAggregator.mMetrics[8], frameMetrics.getMetric(2));
        }
    }
}
