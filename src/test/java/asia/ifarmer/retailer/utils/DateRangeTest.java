/*
 * Compares each start returned by Constants.getDateRange with a local midnight built by Calendar,
 * and each end with clock readings taken before and after the calls.
 */
package asia.ifarmer.retailer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pair;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The period names of the transaction lists as date ranges that end now. */
@RunWith(RobolectricTestRunner.class)
public class DateRangeTest {

    @Test
    public void periodsStartAtMidnightDaysBackAndEndNow() {
        long before = System.currentTimeMillis();
        Pair<Long, Long> daily = Constants.getDateRange("daily");
        Pair<Long, Long> weekly = Constants.getDateRange("Weekly");
        Pair<Long, Long> monthly = Constants.getDateRange("monthly");
        Pair<Long, Long> all = Constants.getDateRange("all");
        long after = System.currentTimeMillis();

        assertEquals(midnight(0), (long) daily.first);
        // The weekly start is midnight six days back, so the range covers seven calendar days
        // including today; the monthly start at -29 covers thirty.
        assertEquals(midnight(-6), (long) weekly.first);
        assertEquals(midnight(-29), (long) monthly.first);
        assertEquals(0L, (long) all.first);
        // An end between the two clock readings shows that the range ends at the time of the call
        // itself.
        assertTrue(daily.second >= before && daily.second <= after);
        assertTrue(all.second >= before && all.second <= after);
    }

    /**
     * Zeroes the time of day first, then shifts by whole days; Calendar.add rolls across month and
     * year ends, so -6 on the 3rd lands on the 27th or so of the month before.
     */
    private static long midnight(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }
}
