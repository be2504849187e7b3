/*
 * Robolectric test of order cancellation. It signs in against a per-test server, places an unpaid
 * cash-on-delivery order through PaidOrders.unpaid and opens the order's details screen by its id.
 * The status list must start with a tick on step 0 and the incomplete mark on step 1. Cancelling
 * opens a reason dialog whose cancel button is enabled only once a comment is typed. After the
 * cancel, a result dialog must say the order was cancelled, the cancel button must be gone, and
 * every laid-out step must show the red cancel mark.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.model.demandRequest.OrderResponseDto;
import asia.ifarmer.retailer.views.activities.demandRequest.ConfirmedProductListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A placed order's status steps, then the order cancelled with a reason: every step turns to the cancel mark. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class OrderCancelTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    @Test
    public void stepsThenCancelWithReason() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        OrderResponseDto.Attributes placed = PaidOrders.unpaid("cash_on_delivery");

        ConfirmedProductListActivity details = Robolectric.buildActivity(ConfirmedProductListActivity.class, new Intent()
                .putExtra("orderId", "" + placed.getId())).setup().get();
        // PaidOrders.loop(20) advances the main looper twenty times by 100 ms, sleeping 30 ms each
        // time so that replies from the server thread can arrive.
        PaidOrders.loop(20);
        System.out.println("Placed: " + Start.visibleTexts(details));
        RecyclerView steps = details.findViewById(R.id.rvOrderStatus);
        // the first step done, the rest to come
        assertEquals(R.drawable.ic_circular_tick, mark(steps, 0));
        assertEquals(R.drawable.ic_incomplete_status, mark(steps, 1));
        assertEquals(View.VISIBLE, details.findViewById(R.id.btCancelOrder).getVisibility());

        details.findViewById(R.id.btCancelOrder).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        View cancel = reason.findViewById(R.id.cancelButton);
        // The reason dialog's cancel button starts disabled and is enabled by typing a comment;
        // the next line checks that.
        assertFalse(cancel.isEnabled());
        ((EditText) reason.findViewById(R.id.etComment)).setText("Ordered twice");
        assertTrue(cancel.isEnabled());
        cancel.performClick();
        PaidOrders.loop(20);

        // The latest dialog is now the result dialog opened after the cancel, not the reason
        // dialog.
        Dialog done = ShadowDialog.getLatestDialog();
        String title = ((TextView) done.findViewById(R.id.custom_dialog_title)).getText().toString();
        System.out.println("Cancelled: " + title + " " + Start.visibleTexts(details));
        assertTrue(title.contains(details.getString(R.string.has_been_cancelled)));
        assertEquals(View.GONE, details.findViewById(R.id.btCancelOrder).getVisibility());
        // getChildCount covers only the step rows that currently have views, so only those are
        // checked.
        for (int i = 0; i < steps.getChildCount(); i++) {
            assertEquals(R.drawable.ic_cancel_red, mark(steps, i));
        }
    }

    /**
     * Reads the drawable resource id an ImageView was inflated from, through Robolectric's shadow
     * drawable. The position indexes the list's child views, which match adapter positions only
     * while the list is scrolled to its top.
     */
    private static int mark(RecyclerView steps, int position) {
        return shadowOf(((ImageView) steps.getChildAt(position).findViewById(R.id.ivStatus)).getDrawable()).getCreatedFromResId();
    }
}
