/*
 * Routes many unrelated callback interfaces through one class, with kind and target working
 * together. Each constructor fixes kind and stores in target the object that its behaviour needs.
 * Methods either switch on kind or cast target straight to the one type they expect, so calling a
 * method that does not match the constructor used fails with ClassCastException. The groups
 * include big-endian byte reading over an InputStream (l, p, t, g), view and menu callbacks, and a
 * session routine in which checkSessionTimeout and onSessionEvent both lead into startSession.
 */
package app.ui;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.n2_2;
import androidx.core.view.d2_2;
import androidx.core.view.l2_2;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.e8_2;
import com.google.android.gms.internal.firebase_auth_api.e9_2;
import com.google.android.gms.internal.firebase_auth_api.h8_2;
import com.google.android.gms.internal.firebase_auth_api.k8_2;
import com.google.android.gms.internal.firebase_auth_api.ka_2;
import com.google.android.gms.internal.firebase_auth_api.l8_2;
import com.google.android.gms.internal.firebase_auth_api.m9_2;
import com.google.android.gms.internal.firebase_auth_api.o8_2;
import com.google.android.gms.internal.firebase_auth_api.p8_2;
import com.google.android.gms.internal.firebase_auth_api.w7_2;
import com.google.android.gms.internal.measurement.u6_2;
import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.measurement.internal.d3_2;
import com.google.android.gms.measurement.internal.e5_2;
import com.google.android.gms.measurement.internal.g3_2;
import com.google.android.gms.measurement.internal.j4_2;
import com.google.android.gms.measurement.internal.k2_2;
import com.google.android.gms.measurement.internal.o3_2;
import com.google.android.gms.measurement.internal.u2_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.q0_2;

/**
 * 按 kind 把各种回调分派到 target 对象上的通用包装类。
 */
public final class SwitchWrapper implements androidx.core.view.z_2, n2_2, j.m_2, h0.v_2, y3.u_2,
        y3.d0_2, com.bumptech.glide.load.resource.bitmap.j_2, com.bumptech.glide.manager.o_2, o5.c_2,
        com.google.android.gms.internal.firebase_auth_api.l0_2, com.google.android.gms.internal.firebase_auth_api.p0_2,
        m9_2, n5.l_2 {

    /**
     * Holds the object that every method casts to the type its kind expects. It can be an
     * InputStream, a DrawerLayout, a Toolbar, a ContentResolver, a callback, or other types.
     */
    public Object target;
    /**
     * Chooses the branch taken in the switching methods. Constructors set it, for example 9 for a
     * view overlay, 10 for a read-only map, 6 for a TextView, and 21 for an o8_2 callback.
     */
    public int kind;

    /**
     * Kind 8 starts with an empty CopyOnWriteArrayList and kind 17 starts with a null target. Any
     * other kind starts with an empty ArrayDeque.
     */
    public SwitchWrapper(int kind) {
        this.kind = kind;
        if (kind != 8) {
            if (kind != 17) {
                this.target = new ArrayDeque<>();
                return;
            }
            this.target = null;
            return;
        }
        this.target = new CopyOnWriteArrayList<>();
    }

    public SwitchWrapper(ViewGroup view) {
        this.kind = 9;
        // Stores the group's overlay, not the group itself.
        this.target = view.getOverlay();
    }

    public SwitchWrapper(l1.h_2 viewInfoStore) {
        this((Object) viewInfoStore, 7);
    }

    /**
     * Copies result.a into a new HashMap before wrapping it read-only, so later changes to
     * result.a do not show through target.
     */
    public SwitchWrapper(wa.c_2 result) {
        this.kind = 10;
        this.target = Collections.unmodifiableMap(new HashMap<>(result.a));
    }

    public SwitchWrapper(TextView view) {
        this.kind = 6;
        // The null check runs before t0.i_2 is built, so a null view fails here with a clear
        // message.
        if (view == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.target = new t0.i_2(view);
    }


    public SwitchWrapper(o8_2 callback) {
        this.kind = 21;
        this.target = callback;
    }

    public SwitchWrapper(g3_2 component) {
        this.kind = 27;
        u7.c_2.i(component);
        this.target = component;
    }

    public SwitchWrapper(String str) {
        this.kind = 26;
        u7.c_2.f(str);
        this.target = str;
    }

    public SwitchWrapper(ClipData clipData, int flags) {
        this.kind = 4;
        // API level 31 and above gets androidx.core.view.e_2, and earlier levels get g_2. Both
        // receive the same clip data and flags.
        this.target = Build.VERSION.SDK_INT >= 31 ? new androidx.core.view.e_2(clipData, flags) : new androidx.core.view.g_2(clipData, flags);
    }

    /**
     * Lets a caller pair any target with any kind, so the caller must keep the two consistent.
     */
    public SwitchWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int p() throws IOException {
        // Reads a big-endian unsigned 16-bit value from two calls to l. Java evaluates the left
        // operand first, so the first byte becomes the high byte: bytes 0x12 and 0x34 give 0x1234.
        // End of stream on either byte throws.
        return (l() << 8) | l();
    }

    @Override
    public boolean f(View view) {
        switch (this.kind) {
            case 5:
                ((DrawerLayout) this.target).getClass();
                boolean handled = false;
                // The drawer case acts only when DrawerLayout.n accepts the view and i(view) is
                // not 2. It then calls c(view) and reports the event as handled.
                if (DrawerLayout.n(view) && ((DrawerLayout) this.target).i(view) != 2) {
                    ((DrawerLayout) this.target).c(view);
                    handled = true;
                }
                return handled;
            default:
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
                // The swipe case declines the event unless the behaviour's s accepts the view.
                if (!behavior.s(view)) {
                    return false;
                }
                boolean isRtl = androidx.core.view.k0_2.d(view) == 1;
                int swipeDirection = ((SwipeDismissBehavior) this.target).e;
                // Picks the direction from field e and the layout direction. For example, e = 1
                // with a left-to-right layout gives dismissToLeft, so a view 300 wide is passed
                // -300.
                boolean dismissToLeft = (swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl);
                int width = view.getWidth();
                androidx.core.view.b1_2.k(dismissToLeft ? -width : width, view);
                // The view is made fully transparent before the listener is told, so the listener
                // sees it already hidden.
                view.setAlpha(0.0f);
                e7.c_2 listener = ((SwipeDismissBehavior) this.target).b;
                if (listener != null) {
                    listener.o(view);
                }
                return true;
        }
    }

    @Override
    public int t(int byteCount, byte[] buffer) throws IOException {
        int totalRead = 0;
        int read = 0;
        // One read may return fewer bytes than asked, so the loop keeps reading until byteCount
        // bytes are in buffer or the stream ends.
        for (; totalRead < byteCount; totalRead += read) {
            read = ((InputStream) this.target).read(buffer, totalRead, byteCount - totalRead);
            if (read == -1) {
                break;
            }
        }
        // Throws only when nothing was read at all. Asking for 10 bytes with 4 left returns 4, and
        // the next call throws. A byteCount of 0 skips the loop and returns 0.
        if (totalRead == 0 && read == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return totalRead;
    }

    @Override
    public long g(long byteCount) throws IOException {
        // A negative count skips nothing and returns 0.
        if (byteCount < 0) {
            return 0L;
        }
        long remaining = byteCount;
        long skipped;
        while (remaining > 0) {
            skipped = ((InputStream) this.target).skip(remaining);
            // A skip result of 0 or less is ambiguous, so one byte is read to tell a stalled
            // stream from an ended one. A real byte counts as one skipped, and -1 stops the loop.
            if (skipped <= 0) {
                if (((InputStream) this.target).read() == -1) {
                    break;
                } else {
                    skipped = 1;
                }
            }
            remaining -= skipped;
        }
        // Returns how many bytes were actually skipped. For example, asking for 100 with 30 left
        // returns 30.
        return byteCount - remaining;
    }

    @Override
    public y3.t_2 h(y3.z_2 multiFactory) {
        // Kind 13 builds a loader from the Resources target and the factory's
        // Uri-to-ParcelFileDescriptor loader. Every other kind wraps this object itself.
        switch (this.kind) {
            case 13:
                return new y3.x_2((Resources) this.target, multiFactory.c(Uri.class, ParcelFileDescriptor.class));
            default:
                return new y3.e0_2(this);
        }
    }

    @Override
    public short l() throws IOException {
        int b1 = ((InputStream) this.target).read();
        // End of stream throws instead of returning -1, so callers such as p never mistake -1 for
        // data. A real byte comes back in the range 0 to 255.
        if (b1 == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return (short) b1;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 16:
                // Only kind 16 appends its target to the default text.
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.w_2) this.target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 k(Uri model) {
        // Requires a ContentResolver target, whatever kind is set.
        return new com.bumptech.glide.load.data.o_2((ContentResolver) this.target, model);
    }

    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        // Accepts only strings that start with "data:image" and whose header before the first
        // comma ends in ";base64". A null string throws NullPointerException at this check.
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int commaIdx = dataUrl.indexOf(',');
        if (commaIdx == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!dataUrl.substring(0, commaIdx).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Everything after the first comma is decoded. Malformed base64 makes Base64.decode throw
        // IllegalArgumentException.
        byte[] source = Base64.decode(dataUrl.substring(commaIdx + 1), Base64.DEFAULT);
        return new ByteArrayInputStream(source);
    }

    /**
     * 会话已超时且应用处于前台时，开启新会话。
     */
    public void checkSessionTimeout() {
        ((e5_2) this.target).C();
        d3_2 config = ((o3_2) ((e5_2) this.target).f).K;
        o3_2.j(config);
        // Passes the current wall-clock time to M, whereas onSessionEvent passes the time its
        // caller supplies.
        if (config.M(System.currentTimeMillis())) {
            d3_2 config2 = ((o3_2) ((e5_2) this.target).f).K;
            o3_2.j(config2);
            // N.a(true) runs whenever M returns true, even if the process turns out not to be in
            // the foreground. The flag stays set for a later onSessionEvent to act on.
            config2.N.a(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo =
                    new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. Any other importance
            // leaves the flag set and starts no session.
            if (runningAppProcessInfo.importance == 100) {
                u2_2 logger = ((o3_2) ((e5_2) this.target).f).L;
                o3_2.l(logger);
                logger.Q.b("Detected application was in foreground");
                startSession(false, System.currentTimeMillis());
            }
        }
    }

    /**
     * Unlike checkSessionTimeout, this method also calls G() and always writes elapsedMillis into
     * Q before deciding. It starts a session whenever N.b() is true, which covers both a flag set
     * just above and one left set earlier by checkSessionTimeout.
     */
    public void onSessionEvent(boolean isIconVisible, long elapsedMillis) {
        ((e5_2) this.target).C();
        ((e5_2) this.target).G();
        d3_2 config = ((o3_2) ((e5_2) this.target).f).K;
        o3_2.j(config);
        if (config.M(elapsedMillis)) {
            d3_2 config2 = ((o3_2) ((e5_2) this.target).f).K;
            o3_2.j(config2);
            config2.N.a(true);
        }
        d3_2 config3 = ((o3_2) ((e5_2) this.target).f).K;
        o3_2.j(config3);
        config3.Q.b(elapsedMillis);
        d3_2 config4 = ((o3_2) ((e5_2) this.target).f).K;
        o3_2.j(config4);
        if (config4.N.b()) {
            startSession(isIconVisible, elapsedMillis);
        }
    }

    @Override
    public void j(e9_2 message) {
        switch (this.kind) {
            case 21:
                // Kind 21 narrows the message to ka_2 and hands it to the o8_2 callback's c.
                ka_2 status = (ka_2) message;
                ((o8_2) this.target).c(status);
                return;
            default:
                com.google.android.gms.internal.mlkit_vision_common.g0_2.v(message);
                throw null;
        }
    }

    @Override
    public com.google.android.gms.internal.firebase_auth_api.a_2 e(
            com.google.android.gms.internal.firebase_auth_api.q0_2 recyclerView, CharSequence source) {
        // Builds the result from whatever the k8_2 target's a returns for source, together with
        // both arguments.
        l8_2 str = ((k8_2) this.target).a(source);
        return new com.google.android.gms.internal.firebase_auth_api.a_2(recyclerView, source, str);
    }

    @Override
    public void c(String string) {
        // Both branches turn the string into a Status through h6.c_2.x. Kind 21 calls b on the
        // target directly, while other kinds reach the callback through the w7_2 target's q field.
        switch (this.kind) {
            case 21:
                Status status = h6.c_2.x(string);
                ((o8_2) this.target).b(status);
                return;
            default:
                Status status2 = h6.c_2.x(string);
                ((o8_2) ((w7_2) this.target).q).b(status2);
        }
    }

    @Override
    public l2_2 o(View v,
                  l2_2 insets) {
        int top = insets.e();
        // Asks the target for the top inset it wants. If that differs, the insets are rebuilt with
        // the new top and the original left, right and bottom. For example, a top of 24 with N
        // returning 0 gives (left, 0, right, bottom). Equal values pass through unchanged.
        int newTop = ((q0_2) this.target).N(insets, null);
        if (top != newTop) {
            int left = insets.c();
            int right = insets.d();
            int bottom = insets.b();
            ta.c_2 builder = new ta.c_2(insets);
            c0.c_2 systemBars = c0.c_2.b(left, newTop, right, bottom);
            ((d2_2) builder.q).g(systemBars);
            insets = builder.c();
        }
        return androidx.core.view.b1_2.m(v, insets);
    }

    @Override
    public void accept(Object client, Object completionSource) {
        // Kind 23 expects an e8_2 target and any other kind an h8_2 target. Both cast client to
        // p8_2 and completionSource to l6.h_2.
        switch (this.kind) {
            case 23:
                ((e8_2) this.target).i((p8_2) client, (l6.h_2) completionSource);
                return;
            default:
                ((h8_2) this.target).i((p8_2) client, (l6.h_2) completionSource);
        }
    }

    @Override
    public void m(j.o_2 menu, j.q_2 mp) {
        ((j.i_2) this.target).J.removeCallbacksAndMessages(null);
        int originalListIndex = -1;
        int numMenus = ((j.i_2) this.target).L.size();
        for (int i = 0; i < numMenus; i++) {
            if (menu == ((j.h_2) ((j.i_2) this.target).L.get(i)).b) {
                originalListIndex = i;
                break;
            }
        }
        // A menu that is not in L is ignored once J has been cleared.
        if (originalListIndex == -1) {
            return;
        }
        int nextIndex = originalListIndex + 1;
        // The runnable carries the entry after this menu, or null when the menu is last in L.
        j.h_2 callbackItem = (nextIndex < ((j.i_2) this.target).L.size()) ? (j.h_2) ((j.i_2) this.target).L.get(nextIndex) : null;
        Runnable runnable = new j.g_2(this, callbackItem, mp, menu, 0);
        // The callback is posted 200 ms ahead with menu as its token. Because d removes callbacks
        // by that same token, a d call for this menu within 200 ms cancels it.
        long time = SystemClock.uptimeMillis() + 200;
        ((j.i_2) this.target).J.postAtTime(runnable, menu, time);
    }

    @Override
    public void d(j.o_2 menu, MenuItem item) {
        ((j.i_2) this.target).J.removeCallbacksAndMessages(menu);
    }

    @Override
    public boolean u(j.o_2 menu, MenuItem menuItem) {
        // Returns false when no u0 listener is set, and otherwise returns the listener's answer.
        return ((Toolbar) this.target).u0 != null &&
                ((Toolbar) this.target).u0.u(menu, menuItem);
    }

    @Override
    public void s(j.o_2 menu) {
        androidx.appcompat.widget.n_2 presenter = ((Toolbar) this.target).f.W;
        if (presenter == null || !presenter.f()) {
            Iterator iterator = ((Toolbar) this.target).m0.b.iterator();
            if (iterator.hasNext()) {
                android.support.v4.media.e_2.v(iterator.next());
                throw null;
            }
        }

        // Forwards the menu to u0 only when a listener is set.
        j.m_2 listener = ((Toolbar) this.target).u0;
        if (listener != null) {
            listener.s(menu);
        }
    }

    @Override
    public void onConnectionFailed(l5.b_2 result) {
        ((n5.k_2) this.target).onConnectionFailed(result);
    }

    public void startSession(boolean isIconVisible, long elapsedMillis) {
        ((e5_2) this.target).C();
        // Does nothing unless h() returns true, so Q, N and the events below stay untouched.
        if (!((o3_2) ((e5_2) this.target).f).h()) {
            return;
        }
        d3_2 config = ((o3_2) ((e5_2) this.target).f).K;
        o3_2.j(config);
        config.Q.b(elapsedMillis);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        u2_2 logger = ((o3_2) ((e5_2) this.target).f).L;
        o3_2.l(logger);
        logger.Q.c("Session started, time", Long.valueOf(elapsedRealtime));
        // The session id is elapsedMillis in whole seconds, with the remainder dropped, so 5999 ms
        // gives 5. The same value goes to both _sid writes.
        long sessionNum = elapsedMillis / 1000;
        j4_2 analytics = ((o3_2) ((e5_2) this.target).f).S;
        o3_2.k(analytics);
        analytics.R(elapsedMillis, Long.valueOf(sessionNum), "auto", "_sid");
        d3_2 config2 = ((o3_2) ((e5_2) this.target).f).K;
        o3_2.j(config2);
        // Passes false to N.a, the opposite of the value both timeout paths pass.
        config2.N.a(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionNum);
        // _aib is added only when the K check for k2_2.d0 passes and isIconVisible is true.
        if (((o3_2) ((e5_2) this.target).f).J.K(null, k2_2.d0) && isIconVisible) {
            bundle.putLong("_aib", 1);
        }
        j4_2 analytics2 = ((o3_2) ((e5_2) this.target).f).S;
        o3_2.k(analytics2);
        analytics2.J(elapsedMillis, bundle, "auto", "_s");
        ((v6_2) u6_2.q.f.a()).getClass();
        if (((o3_2) ((e5_2) this.target).f).J.K(null, k2_2.h0)) {
            d3_2 config3 = ((o3_2) ((e5_2) this.target).f).K;
            o3_2.j(config3);
            String id = config3.V.l();
            // The _ssr event is sent only when the k2_2.h0 check passes and V.l() returns a
            // non-empty string, which is copied in as _ffr.
            if (!TextUtils.isEmpty(id)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", id);
                j4_2 analytics3 = ((o3_2) ((e5_2) this.target).f).S;
                o3_2.k(analytics3);
                analytics3.J(elapsedMillis, bundle2, "auto", "_ssr");
            }
        }
    }
}
