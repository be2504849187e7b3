package app.support;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only flag 1 is set, so only slot 0 is allocated and counted.
 */
public final class FrameMetricsAggregator extends androidx.core.app.FrameMetricsAggregator {
    public static Handler sHandler;
    public static HandlerThread sHandlerThread;
    public final ArrayList mActivities;
    public final int mTrackingFlags;

    public final FrameMetricsListener materialListener;
    public SparseIntArray[] mMetrics;

    public FrameMetricsAggregator() {
        super(1);
        mMetrics = new SparseIntArray[9];
        mActivities = new ArrayList();
        mTrackingFlags = 1;
        materialListener = new FrameMetricsListener(this);
    }

    // rounds the duration in nanoseconds to whole milliseconds and counts it
    public static void incrementBucket(SparseIntArray sparseIntArray, long l) {
        if (sparseIntArray != null && l >= 0) {
            // Example: 16,600,000 ns becomes (16,600,000 + 500,000) / 1,000,000 = 17 ms. Negative
            // durations are dropped.
            int n = (int) ((500000 + l) / 1000000);
            sparseIntArray.put(n, sparseIntArray.get(n) + 1);
        }
    }

    @Override
    public final void add(Activity object) {
        // A single handler thread is created on first use and shared by all instances. Frame
        // callbacks run on it.
        if (sHandlerThread == null) {
            sHandlerThread = new HandlerThread("FrameMetricsAggregator");
            sHandlerThread.start();
            sHandler = new Handler(sHandlerThread.getLooper());
        }
        // Existing arrays are kept, so counts build up across every activity added.
        for (int i = 0; i <= 8; ++i) {
            if (this.mMetrics[i] == null && (this.mTrackingFlags & 1 << i) != 0) {
                this.mMetrics[i] = new SparseIntArray();
            }
        }
        object.getWindow().addOnFrameMetricsAvailableListener(this.materialListener, sHandler);
        this.mActivities.add(new WeakReference<Activity>(object));
    }

    @Override
    public final SparseIntArray[] reset() {
        SparseIntArray[] referent = this.mMetrics;
        // After a reset all slots are null, so frames are not counted until add runs again.
        this.mMetrics = new SparseIntArray[9];
        return referent;
    }
}
