/*
 * Counts per-frame durations for activities, tracking total frame duration only. add starts one
 * background HandlerThread shared by all instances, creates the histograms for tracked metrics and
 * registers the listener on the activity's window. The listener then files each duration into
 * mMetrics by millisecond, and reset hands those histograms to the caller.
 */
package app.support;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class FrameMetricsAggregator extends androidx.core.app.FrameMetricsAggregator {
    public static Handler sHandler;
    public static HandlerThread sHandlerThread;
    public final ArrayList mActivities;
    public final int mTrackingFlags;

    public final FrameMetricsListener listener;
    /**
     * Nine slots, one per metric, each mapping a rounded millisecond value to a frame count.
     */
    public SparseIntArray[] mMetrics;

    public FrameMetricsAggregator() {
        super(TOTAL_DURATION);
        mMetrics = new SparseIntArray[9];
        mActivities = new ArrayList();
        mTrackingFlags = TOTAL_DURATION;
        listener = new FrameMetricsListener(this);
    }

    // rounds the duration in nanoseconds to whole milliseconds and counts it
    public static void incrementBucket(SparseIntArray buckets, long durationNanos) {
        if (buckets != null && durationNanos >= 0) {
            // Adding half a million nanoseconds rounds to the nearest millisecond: 16,600,000 ns
            // gives 17 and 16,400,000 ns gives 16.
            int millis = (int) ((500000 + durationNanos) / 1000000);
            buckets.put(millis, buckets.get(millis) + 1);
        }
    }

    @Override
    public final void add(Activity activity) {
        if (sHandlerThread == null) {
            sHandlerThread = new HandlerThread("FrameMetricsAggregator");
            sHandlerThread.start();
            sHandler = new Handler(sHandlerThread.getLooper());
        }
        for (int i = 0; i <= 8; ++i) {
            // Slot i is created only when bit i of mTrackingFlags is set, and an existing slot is
            // kept, so counts carry over between calls.
            if (this.mMetrics[i] == null && (this.mTrackingFlags & 1 << i) != 0) {
                this.mMetrics[i] = new SparseIntArray();
            }
        }
        activity.getWindow().addOnFrameMetricsAvailableListener(this.listener, sHandler);
        this.mActivities.add(new WeakReference<Activity>(activity));
    }

    @Override
    public final SparseIntArray[] reset() {
        SparseIntArray[] metrics = this.mMetrics;
        // After a reset all slots are null, so frames are not counted until add runs again.
        this.mMetrics = new SparseIntArray[9];
        return metrics;
    }
}
