/*
 * Holds a frame metrics aggregator: the local subclass on Android N and later, else the androidx
 * one counting total duration.
 */
package app.support;

import android.os.Build;

public class AggregatorHolder {
    public final androidx.core.app.FrameMetricsAggregator aggregator = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new FrameMetricsAggregator()
            : new androidx.core.app.FrameMetricsAggregator(FrameMetricsAggregator.TOTAL_DURATION);
}
