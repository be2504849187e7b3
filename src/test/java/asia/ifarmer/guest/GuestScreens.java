package asia.ifarmer.guest;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.guest.views.fragments.shopAddress.BottomSheetDialogFragment2;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;

import java.time.Duration;

/** Steps the guest-screen tests share: run the main looper while Retrofit replies arrive, find a shown fragment, tap a list row. */
final class GuestScreens {

    private GuestScreens() { }

    /** Runs the main looper for about the given time, letting background calls post their callbacks. */
    static void settle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    /** Taps row {@code position} of a list as a user would, laying the list out first. */
    static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** From the launcher to the guest home, with the first delivery area of the sheet picked and confirmed. */
    static GuestUserHomeActivity homeWithArea() throws Exception {
        GuestUserHomeActivity.operationalArea = null;
        GuestUserHomeActivity home = (GuestUserHomeActivity) Start.openHome();
        BottomSheetDialogFragment2 sheet = fragment(home, BottomSheetDialogFragment2.class);
        tapRow(sheet.getView().findViewById(R.id.rvCoverageAreas), 0);
        settle(300);
        sheet.getDialog().findViewById(R.id.btConfirm).performClick();
        settle(3000);
        return home;
    }
}
