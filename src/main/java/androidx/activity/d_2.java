/*
 * Defers many unrelated one-shot actions behind a single Runnable, picking the action by an
 * integer tag. The constructor stores a target object and the tag. run() switches on the tag,
 * casts the target to the type that branch expects and acts on it: menus, drawers, scrolling,
 * image caches, asset-pack folders, database connections, analytics events and messaging timeouts.
 * The two final fields are the only state held here; every branch reads or changes its target.
 * Tags 11 and 27 go to private helpers, and b() relies on a() to read and clear Room's
 * invalidated-table log inside one write transaction.
 */
package androidx.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.a2_2;
import androidx.core.view.b1_2;
import androidx.core.view.j0_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.a0_2;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.manager.v_2;
import com.google.android.gms.internal.firebase_auth_api.b9_2;
import com.google.android.gms.internal.firebase_auth_api.h9_2;
import com.google.android.gms.internal.firebase_auth_api.w7_2;
import com.google.android.gms.internal.firebase_auth_api.xa_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.measurement.internal.c5_2;
import com.google.android.gms.measurement.internal.d3_2;
import com.google.android.gms.measurement.internal.e5_2;
import com.google.android.gms.measurement.internal.j4_2;
import com.google.android.gms.measurement.internal.k2_2;
import com.google.android.gms.measurement.internal.o3_2;
import com.google.android.gms.measurement.internal.o5_2;
import com.google.android.gms.measurement.internal.q4_2;
import com.google.android.gms.measurement.internal.u2_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.play.core.assetpacks.l1_2;
import com.google.android.play.core.assetpacks.p1_2;
import com.google.android.play.core.assetpacks.r_2;
import com.google.android.play.core.assetpacks.y_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.core.b0_2;
import com.google.firebase.database.core.d0_2;
import com.google.firebase.database.core.s;
import com.google.firebase.database.core.w_2;
import com.google.firebase.database.tubesock.WebSocketException;
import com.google.firebase.perf.metrics.AppStartTrace;

import appbar.ToolbarMenuBar;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;

/**
 * One instance describes one pending action. A target whose type does not match its tag compiles
 * fine but throws ClassCastException only when run() reaches the cast.
 */
public final class d_2 implements Runnable {
    /**
     * Branch selector: tags 0 through 28 have their own case, and any other value falls into the
     * default AppStartTrace branch.
     */
    public final int f;
    /**
     * Action target; its runtime type must match the cast done by the branch that f selects.
     */
    public final Object q;

    /**
     * The target comes first and the tag second, the reverse of the order the fields are declared
     * in.
     */
    public d_2(Object target, int type) {
        this.f = type;
        this.q = target;
    }

    @Override
    public void run() {
        int type = this.f;
        switch (type) {
            case 0:
                // Only an IllegalStateException carrying exactly the "after onSaveInstanceState"
                // message is swallowed, so a deferred call that lands after state saving does
                // nothing. Any other message is rethrown.
                try {
                    h_2.access$001((h_2) this.q);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(),
                            "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                }
                return;
            case 1:
                ToolbarMenuBar target = (ToolbarMenuBar) this.q;
                Window.Callback appMenuCallback = target.windowCallback;
                Menu menu = target.getMenu();
                // Menus that are not a PanelMenu are rebuilt without suspending item updates. For
                // a PanelMenu, the clear and the refill are batched into one update.
                menus.PanelMenu menuBuilder = menu instanceof menus.PanelMenu ? (menus.PanelMenu) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.suspendItemUpdates();
                }
                try {
                    menu.clear();
                    // Because of short-circuiting, onPreparePanel is skipped when
                    // onCreatePanelMenu returns false. Either refusal clears the menu again so no
                    // half-built items stay visible.
                    if (!appMenuCallback.onCreatePanelMenu(0, menu)
                            || !appMenuCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.resumeItemUpdates();
                    }
                }
            case 2:
                drawable.SwitchingDrawable animationDrawable = (drawable.SwitchingDrawable) this.q;
                animationDrawable.animate(true);
                animationDrawable.invalidateSelf();
                return;
            case 3:
                a2_2 dropDownListView = (a2_2) this.q;
                // O is reset before drawableStateChanged so the state refresh already sees the
                // cleared field.
                dropDownListView.O = null;
                dropDownListView.drawableStateChanged();
                return;
            case 4:
                Toolbar toolbar = (Toolbar) this.q;
                ActionMenuView menuView = toolbar.f;
                // Null-safe chain: a toolbar without a menu view, or a menu view without a
                // presenter, makes this branch a no-op.
                androidx.appcompat.widget.n_2 menuPresenter = menuView != null ? menuView.W : null;
                if (menuPresenter != null) {
                    menuPresenter.n();
                    return;
                }
                return;
            case 5:
                autoscroll.EdgeAutoScroller autoScroller = (autoscroll.EdgeAutoScroller) this.q;
                // Nothing runs unless the scroller is marked animating, so clearing that flag ends
                // the per-frame work.
                if (autoScroller.animating) {
                    // A pending reset restarts the ramp. The start time becomes now, a stopTime of
                    // -1 means no stop was asked for, and lastDeltaTime equals startTime, so the
                    // first delta covers almost no elapsed time.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        autoscroll.ScrollRamp scroller = autoScroller.scroller;
                        scroller.getClass();
                        scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1;
                        scroller.lastDeltaTime = scroller.startTime;
                        scroller.stopValue = 0.5f;
                    }
                    autoscroll.ScrollRamp scroller = autoScroller.scroller;
                    // Scrolling stops once a requested stop has fully ramped down, meaning now is
                    // past stopTime plus rampDownDuration, or once shouldAnimate() reports false.
                    // For example, stopTime 1000 and rampDownDuration 500 stop the scroll after
                    // 1500.
                    if (scroller.stopTime > 0
                            && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration
                            || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                        return;
                    }
                    // A synthetic event with action 3 (MotionEvent.ACTION_CANCEL) is sent once, so
                    // the scrolled view drops whatever touch handling it had in progress. The
                    // event is recycled right after use.
                    if (autoScroller.needsCancel) {
                        autoScroller.needsCancel = false;
                        long now = SystemClock.uptimeMillis();
                        MotionEvent e = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                        autoScroller.scrolledView.onTouchEvent(e);
                        e.recycle();
                    }
                    // A lastDeltaTime of 0 means the ramp was never started, so no elapsed time
                    // can be measured.
                    if (scroller.lastDeltaTime == 0L) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long t = AnimationUtils.currentAnimationTimeMillis();
                    float value = scroller.rampValue(t);
                    long elapsed = t - scroller.lastDeltaTime;
                    scroller.lastDeltaTime = t;
                    // The factor 4v - 4v² equals 4v(1-v), which peaks at 1 when v is 0.5 and is 0
                    // at v 0 or 1. Worked example: elapsed 16 ms, v 0.25 gives factor 0.75, and
                    // with velocity 2 the delta is 16 × 0.75 × 2 = 24 pixels. The int cast
                    // truncates toward zero.
                    int delta = (int) (elapsed * (value * 4.0f + (-4.0f * value * value)) * scroller.velocity);
                    autoscroll.ListScrollCompat.scrollBy(autoScroller.listTarget, delta);
                    View scrolledView = autoScroller.scrolledView;
                    WeakHashMap viewMap = b1_2.a;
                    j0_2.m(scrolledView, this);
                    return;
                }
                return;
            case 6:
                ((drag.ViewDragTracker) this.q).setDragState(0);
                return;
            case 7:
                drawer.DrawerDragCallback callback = (drawer.DrawerDragCallback) this.q;
                int edgeSize = callback.dragger.edgeSize;
                int gravity = callback.gravity;
                // 3 and 5 are Gravity.LEFT and Gravity.RIGHT. otherGravity starts as LEFT and
                // becomes RIGHT when this callback handles the left edge, so it names the opposite
                // side.
                int otherGravity = 3;
                boolean leftEdge = gravity == 3;
                DrawerLayout drawerLayout = callback.drawerLayout;
                View v = leftEdge ? drawerLayout.e(3) : drawerLayout.e(5);
                if (v != null) {
                    // Peek position that leaves edgeSize pixels of the drawer on screen. On the
                    // left, width 300 and edge 20 give -280. On the right, parent width 1080 and
                    // edge 20 give 1060.
                    int lastVisibleLeftEdge = gravity == 3 ? edgeSize + (-v.getWidth()) : drawerLayout.getWidth() - edgeSize;
                    // The drawer is slid out only if it sits further off screen than the peek
                    // position and drawerLayout.i(v) returns 0.
                    if ((leftEdge && v.getLeft() < lastVisibleLeftEdge || !leftEdge && v.getLeft() > lastVisibleLeftEdge) && drawerLayout.i(v) == 0) {
                        drawer.DrawerParams layoutParams = (drawer.DrawerParams) v.getLayoutParams();
                        callback.dragger.slideViewTo(v, lastVisibleLeftEdge, v.getTop());
                        // peeking is set on the layout params after slideViewTo starts the slide,
                        // and the layout is invalidated to draw the change.
                        layoutParams.peeking = true;
                        drawerLayout.invalidate();
                        if (callback.gravity == 3) {
                            otherGravity = 5;
                        }
                        View otherView = drawerLayout.e(otherGravity);
                        if (otherView != null) {
                            // Only a child that actually exists on the opposite edge is passed to
                            // drawerLayout.c.
                            drawerLayout.c(otherView);
                        }
                        // U guards the cancel broadcast. Every child gets one ACTION_CANCEL, then
                        // U is set, so later peeks skip the broadcast while U stays true.
                        if (!drawerLayout.U) {
                            long cancelTime = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(cancelTime, cancelTime, 3, 0.0f, 0.0f, 0);
                            int childCount = drawerLayout.getChildCount();
                            for (int ii = 0; ii < childCount; ii++) {
                                drawerLayout.getChildAt(ii).dispatchTouchEvent(cancelEvent);
                            }
                            cancelEvent.recycle();
                            drawerLayout.U = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 8:
                android.support.v4.media.e_2.v(this.q);
                SystemClock.uptimeMillis();
                throw null;
            case 9:
                Object newData;
                // The pending value is swapped out and replaced by the k_3 sentinel while lock a
                // is held. Delivery through i() happens after the lock is released, so other
                // threads that take a are not held up during delivery.
                synchronized (((a0_2) this.q).a) {
                    newData = ((a0_2) this.q).f;
                    ((a0_2) this.q).f = a0_2.k_3;
                }
                ((a0_2) this.q).i(newData);
                return;
            case 10:
                ((queue.QueuedJob) this.q).process();
                return;
            case 11:
                b();
                return;
            case 12:
                ViewPager viewPager = (ViewPager) this.q;
                // The scroll state is set to 0 before populate() so the page setup runs with the
                // pager no longer marked as scrolling.
                viewPager.setScrollState(0);
                viewPager.populate();
                return;
            case 13:
                com.bumptech.glide.m_2 requestManager = (com.bumptech.glide.m_2) this.q;
                requestManager.v.f(requestManager);
                return;
            case 14:
                com.bumptech.glide.load.engine.c_2 activeResources = (com.bumptech.glide.load.engine.c_2) this.q;
                activeResources.getClass();
                // The loop has no normal exit. It ends when remove() is interrupted, and the
                // interrupt flag is set again so code higher on this thread can still see it.
                while (true) {
                    try {
                        activeResources.b(
                                (com.bumptech.glide.load.engine.b_2) activeResources.c.remove());
                    } catch (InterruptedException e2) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 15:
                tasks.CompletionSource completionSource = (tasks.CompletionSource) this.q;
                // trySetException returns false when the source has already completed, so "No
                // response" is logged only when this timeout is what completed it.
                if (completionSource.trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 16:
                // Handles the move to the background. It logs, sets persisted flag S to true,
                // builds an event bundle and logs it as "_ab" with origin "auto" at the task's
                // timestamp. The bundle stays empty when J.L() is true.
                c5_2 engagementTask = (c5_2) this.q;
                f3_2 listener = engagementTask.v;
                long timestamp = engagementTask.f;
                ((e5_2) listener.v).C();
                u2_2 logger =
                        ((o3_2) ((e5_2) listener.v).f).L;
                o3_2.l(logger);
                logger.P.b("Application going to the background");
                d3_2 persistedState =
                        ((o3_2) ((e5_2) listener.v).f).K;
                o3_2.j(persistedState);
                persistedState.S.a(true);
                Bundle bundle = new Bundle();
                boolean skipEngagement = ((o3_2) ((e5_2) listener.v).f).J
                        .L();
                if (!skipEngagement) {
                    session.EngagementTracker engagementTracker = ((e5_2) listener.v).H;
                    long engagementTime = engagementTask.q;
                    ((com.google.android.gms.measurement.internal.i_2) engagementTracker.owner).a();
                    boolean logEngagement = ((o3_2) ((e5_2) listener.v).f).J
                            .K(null, k2_2.f0);
                    if (logEngagement) {
                        session.EngagementTracker tracker = ((e5_2) listener.v).H;
                        long lastEngagement = tracker.lastEngagementTime;
                        tracker.lastEngagementTime = engagementTime;
                        // "_et" is the time since the last recorded engagement, and the new time
                        // is stored for the next call. For example, last 1000 and now 4500 put
                        // 3500 in the bundle.
                        bundle.putLong("_et", engagementTime - lastEngagement);
                        q4_2 screenService = ((o3_2) ((e5_2) listener.v).f).R;
                        o3_2.k(screenService);
                        o5_2.O(screenService.J(true), bundle, true);
                    }
                    ((e5_2) listener.v).H.recordEngagement(engagementTime, false, logEngagement);
                }
                j4_2 eventLogger =
                        ((o3_2) ((e5_2) listener.v).f).S;
                o3_2.k(eventLogger);
                eventLogger.J(timestamp, bundle, "auto", "_ab");
                return;
            case 17:
                ((actions.PendingAction) this.q).perform();
                return;
            case 18:
                ui.SettleTask settleTask = (ui.SettleTask) this.q;
                // posted is cleared first, so the same task can be posted again while this run is
                // still going.
                settleTask.posted = false;
                drag.ViewDragTracker viewDragHelper = ((BottomSheetBehavior) settleTask.behavior).M;
                // Settling either has no drag helper or has finished. If the sheet is still in
                // state 2, F moves it to the target state. Otherwise settle() is called again with
                // the same target for another step.
                if (viewDragHelper == null || !viewDragHelper.continueSettling()) {
                    BottomSheetBehavior<?> bottomSheetBehavior = (BottomSheetBehavior) settleTask.behavior;
                    if (bottomSheetBehavior.L == 2) {
                        bottomSheetBehavior.F(settleTask.targetState);
                        return;
                    }
                    return;
                }
                settleTask.settle(settleTask.targetState);
                return;
            case 19:
                View view = (View) this.q;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
                return;
            case 20:
                com.google.android.play.core.assetpacks.o_2 packStorage = (com.google.android.play.core.assetpacks.o_2) this.q;
                for (File packDir : (ArrayList<File>) packStorage.e()) {
                    // listFiles() returns null for entries that are not directories or cannot be
                    // read, and such entries are skipped.
                    if (packDir.listFiles() != null) {
                        com.google.android.play.core.assetpacks.o_2.f(packDir);
                        long version = com.google.android.play.core.assetpacks.o_2.b(packDir, false);
                        // When the version found on disk differs from b.a(), a stale.tmp marker is
                        // created in that version's folder. For version 3 it goes to
                        // packDir/3/stale.tmp.
                        if (packStorage.b.a() != version) {
                            File versionDir = new File(packDir, String.valueOf(version));
                            File staleMarker = new File(versionDir, "stale.tmp");
                            try {
                                staleMarker.createNewFile();
                            } catch (IOException ex) {
                                // A failure to write the marker is logged and does not stop the
                                // scan of the remaining packs.
                                com.google.android.play.core.assetpacks.o_2.c.f("Could not write staleness marker.", new Object[0]);
                            }
                        }
                        for (File child : packDir.listFiles()) {
                            com.google.android.play.core.assetpacks.o_2.f(child);
                        }
                    }
                }
                return;
            case 21:
                // Builds a map from pack name to r_2 for every pack whose path has an "assets"
                // directory. An IOException stops the scan but keeps the packs already found.
                l1_2 scanTask = (l1_2) this.q;
                p1_2 splitAssetManager = (p1_2) ((com.google.android.play.core.internal.k_2) scanTask.b).a();
                com.google.android.play.core.assetpacks.o_2 assetPackStorage = scanTask.a;
                assetPackStorage.getClass();
                HashMap metaDataForPacks = new HashMap();
                h9_2 storageLogger = com.google.android.play.core.assetpacks.o_2.c;
                HashMap packsToResources = new HashMap();
                try {
                    for (File packDir : (ArrayList<File>) assetPackStorage.e()) {
                        String packPath = assetPackStorage.m(packDir.getName());
                        r_2 packResources = null;
                        if (packPath != null) {
                            File assetsDir = new File(packPath, "assets");
                            if (assetsDir.isDirectory()) {
                                String canonicalPath = assetsDir.getCanonicalPath();
                                packResources = new r_2(packPath, canonicalPath);
                            } else {
                                storageLogger.f("Failed to find assets directory: %s", assetsDir);
                            }
                        }
                        if (packResources != null) {
                            packsToResources.put(packDir.getName(), packResources);
                        }
                    }
                } catch (IOException ex) {
                    storageLogger.f("Could not process directory while scanning installed packs: %s", ex);
                }
                // Metadata is looked up only for packs that got a resources entry, so packs
                // without an assets directory are left out of the request.
                for (String name : (Set<String>) packsToResources.keySet()) {
                    metaDataForPacks.put(name, assetPackStorage.i(name));
                }
                results.ResultTask result = splitAssetManager.a(metaDataForPacks);
                Executor completionExecutor = (Executor) ((com.google.android.play.core.internal.k_2) scanTask.d).a();
                handlers.IndexedHandler cleanupHandler = new handlers.IndexedHandler(assetPackStorage, 29);
                ((tasks.ListenerQueue) result.listenerQueue).add(new listeners.ExecutorListener(completionExecutor, cleanupHandler));
                result.notifyListeners();
                Executor failureExecutor = (Executor) ((com.google.android.play.core.internal.k_2) scanTask.d).a();
                retrofit2.a_2 failureHandler = retrofit2.a_2.O;
                ((tasks.ListenerQueue) result.listenerQueue).add(new listeners.ExecutorListener(failureExecutor, failureHandler));
                result.notifyListeners();
                return;
            case 22:
                Iterator it = ((FirebaseAuth) this.q).d.iterator();
                if (it.hasNext()) {
                    android.support.v4.media.e_2.v(it.next());
                    throw null;
                }
                return;
            case 23:
                ((ThreadLocal) ((com.google.firebase.messaging.p_2) this.q).x).set(Boolean.TRUE);
                return;
            case 24:
                // Builds and starts the database connection: host info, one token adapter for auth
                // and one for App Check (each with its own executor), and a private "sslcache"
                // directory. It then creates the sync trees, replays persisted writes in id order,
                // and finally calls k on two b_2 constants.
                com.google.firebase.database.core.k_2 repo = (com.google.firebase.database.core.k_2) this.q;
                com.google.firebase.database.core.l_2 repoInfo = repo.a;
                String host = repoInfo.a;
                String namespace = repoInfo.c;
                boolean secure = repoInfo.b;
                v_2 hostInfo = new v_2(6, host, namespace, secure);
                com.google.firebase.database.core.d_2 repoContext = repo.h;
                final w7_2 platform = repoContext.e();
                b9_2 connectionLogger = repoContext.a;
                com.google.firebase.database.core.a0_2 authTokenProvider = repoContext.c;
                execution.TaskExecutor authExecutor = repoContext.c();
                adapters.CallbackAdapter authAdapter = new adapters.CallbackAdapter(authTokenProvider, 20, authExecutor);
                com.google.firebase.database.core.a0_2 appCheckTokenProvider = repoContext.d;
                execution.TaskExecutor appCheckExecutor = repoContext.c();
                final adapters.CallbackAdapter appCheckAdapter = new adapters.CallbackAdapter(appCheckTokenProvider, 20, appCheckExecutor);
                final execution.TaskExecutor connectionExecutor = repoContext.c();
                String sessionIdentifier = repoContext.g;
                apps.AppInstance app = repoContext.h;
                app.checkNotDeleted();
                String appId = app.options.applicationId;
                Context appContext = (Context) repoContext.e().x;
                // Context.getDir creates the directory if it is missing; MODE_PRIVATE restricts it
                // to this app.
                File sslCacheDir = appContext.getApplicationContext().getDir("sslcache", Context.MODE_PRIVATE);
                String absolutePath = sslCacheDir.getAbsolutePath();
                com.google.firebase.database.connection.c_2 connectionContext = new com.google.firebase.database.connection.c_2(connectionLogger, authAdapter, appCheckAdapter, connectionExecutor, sessionIdentifier, appId, absolutePath);
                platform.getClass();
                com.google.firebase.database.connection.o_2 connection = new com.google.firebase.database.connection.o_2(connectionContext, hostInfo, repo);
                apps.AppInstance platformApp = (apps.AppInstance) platform.v;
                appstate.BackgroundListener backgroundListener = new appstate.BackgroundListener(connection);
                platformApp.checkNotDeleted();
                // The background check happens before the listener is added. A background state
                // that began before registration is passed to connection.e as "app_in_background".
                if (platformApp.backgroundAware.get() && ui.BackgroundState.INSTANCE.inBackground.get()) {
                    connection.e("app_in_background");
                }
                platformApp.backgroundListeners.add(backgroundListener);
                // repo.c is assigned before the token listeners are registered and before p() is
                // called on it, since both of those steps go through repo.
                repo.c = connection;
                repoContext.c.e(repoContext.e.a, new com.google.firebase.database.core.i_2(repo, 0));
                repoContext.d.e(repoContext.e.a, new com.google.firebase.database.core.o_2(repo));
                repo.c.p();
                persistence.LocalStore serverStore = new persistence.LocalStore();
                repo.d = new com.google.firebase.database.core.o_2(0);
                repo.e = new retrofit2.a_2();
                repo.f = new w7_2(21);
                persistence.LocalStore infoStore = new persistence.LocalStore();
                repo.m = new w_2(repoContext, infoStore, new listen.ListenHandler(repo));
                repo.n = new w_2(repoContext, serverStore, new y_2(repo));
                // The persisted list is empty, so the replay loop below does not run here. When it
                // runs, ids must rise strictly, and repo.l becomes the last id plus 1.
                List<b0_2> persisted = Collections.emptyList();
                HashMap serverValues = values.ValueResolver.generateValues(repo.b);
                long lastWriteId = Long.MIN_VALUE;
                for (b0_2 write : persisted) {
                    com.google.firebase.database.core.j_2 onComplete =
                            new com.google.firebase.database.core.j_2(repo, 4, write);
                    // Ids 5 then 5 throw IllegalStateException, while ids 5 then 7 leave repo.l at
                    // 8.
                    if (lastWriteId >= write.a) {
                        throw new IllegalStateException("Write ids were not in order.");
                    }
                    lastWriteId = write.a;
                    repo.l = 1 + lastWriteId;
                    boolean overwrite = write.c();
                    logging.ScopedLogger logWrapper = repo.i;
                    // An overwrite sends action "p" with the full value. A merge sends "m" with
                    // the children. In both cases server values are resolved before the write is
                    // applied to the local tree.
                    if (overwrite) {
                        if (logWrapper.isDebugEnabled()) {
                            logWrapper.debug(android.support.v4.media.e_2.k("Restoring overwrite with id ", write.a), null);
                        }
                        repo.c.h("p", write.b.c(), write.b().getValue(true), null, onComplete);
                        tree.TreeNode resolvedNode = values.ValueResolver.resolveNode(write.b(), new d0_2(repo.n, write.b), serverValues);
                        repo.n.c(write.b, write.b(), resolvedNode, write.a, false);
                    } else {
                        if (logWrapper.isDebugEnabled()) {
                            logWrapper.debug(android.support.v4.media.e_2.k("Restoring merge with id ", write.a), null);
                        }
                        repo.c.h("m", write.b.c(), write.a().q(), null, onComplete);
                        com.google.firebase.database.core.a_2 resolved = values.ValueResolver.resolveMerge(write.a(), repo.n, write.b, serverValues);
                        w_2 syncTree = repo.n;
                        com.google.firebase.database.core.e_2 path = write.b;
                        com.google.firebase.database.core.a_2 merge = write.a();
                        List events = (List) syncTree.d.a(new s(syncTree, path, merge, write.a, resolved));
                    }
                }
                repo.k(com.google.firebase.database.core.b_2.c, false);
                repo.k(com.google.firebase.database.core.b_2.d, false);
                return;
            case 25:
                com.google.firebase.database.tubesock.c_2.a((com.google.firebase.database.tubesock.c_2) this.q);
                return;
            case 26:
                com.google.firebase.database.tubesock.f_2 writer = (com.google.firebase.database.tubesock.f_2) this.q;
                writer.getClass();
                try {
                    while (true) {
                        // Thread.interrupted() clears the interrupt flag, so an interruption stops
                        // the main loop without ending the drain that follows.
                        if (writer.c || Thread.interrupted()) {
                            break;
                        }
                        ByteBuffer buffer = (ByteBuffer) writer.a.take();
                        writer.f.write(buffer);
                    }
                    // Flush frames still queued after the writer was stopped.
                    for (int index = 0, pending = writer.a.size(); index < pending; index++) {
                        ByteBuffer buffer = (ByteBuffer) writer.a.take();
                        writer.f.write(buffer);
                    }
                } catch (IOException ioResp) {
                    WebSocketException exResp = new WebSocketException("IO Exception", ioResp);
                    writer.e.f(exResp);
                } catch (InterruptedException ignored) {
                }
                return;
            case 27:
                c();
                return;
            case 28:
                com.google.firebase.messaging.b0_2 messagingTask = (com.google.firebase.messaging.b0_2) this.q;
                String action = messagingTask.a.getAction();
                // 61 is the length of the fixed text, 41 characters before the action and 20 after
                // it. String.valueOf turns a null action into "null", which adds 4.
                int capacity = String.valueOf(action).length() + 61;
                StringBuilder builderSb = new StringBuilder(capacity);
                Log.w("FirebaseMessaging", builderSb.append("Service took too long to process intent: ").append(action).append(" App may get closed.").toString());
                messagingTask.b.d(null);
                return;
            default:
                AppStartTrace appStartTrace = (AppStartTrace) this.q;
                if (appStartTrace.I == null) {
                    appStartTrace.L = true;
                    return;
                }
                return;
        }
    }

    /**
     * The invalidation check runs under the database close lock. The table log is read and cleared
     * only when a() holds, the d flag flips from true to false, and no transaction is open.
     * IllegalStateException and SQLiteException are logged and leave the set null, so no observer
     * work follows.
     */
    private void b() {
        RuntimeException e;
        HashSet<Integer> tablesToRefresh = null;
        Lock closeLock = ((androidx.room.o_2) this.q).c.getCloseLock();
        closeLock.lock();
        try {
            try {
                // compareAndSet lets one run use up each pending request; a second concurrent run
                // sees false and skips the query.
                if (((androidx.room.o_2) this.q).a() && ((androidx.room.o_2) this.q).d.compareAndSet(true, false)) {
                    if (((androidx.room.o_2) this.q).c.inTransaction()) {
                        return;
                    }
                    sqlite.SqlDatabase writableDb = ((androidx.room.o_2) this.q).c.getOpenHelper().getWritableDatabase();
                    // Reading and clearing the log happen in one write transaction. If a() throws,
                    // endTransaction runs without setSuccessful, so the clear is rolled back.
                    writableDb.beginTransaction();
                    try {
                        tablesToRefresh = a();
                        writableDb.setTransactionSuccessful();
                    } finally {
                        writableDb.endTransaction();
                    }
                }
            } catch (IllegalStateException ex) {
                e = ex;
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
            } catch (SQLiteException ex2) {
                e = ex2;
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
            }
        } finally {
            // Unlocking in finally keeps a failed check from blocking a later close of the
            // database.
            closeLock.unlock();
            ((androidx.room.o_2) this.q).getClass();
        }
        if (tablesToRefresh == null || tablesToRefresh.isEmpty()) {
            return;
        }
        synchronized (((androidx.room.o_2) this.q).h) {
            for (Map.Entry entry : ((androidx.room.o_2) this.q).h) {
                ((androidx.room.n_2) entry.getValue()).getClass();
                throw null;
            }
        }
    }

    /**
     * Collects column 0 as int from every log row whose invalidated value is 1, and HashSet drops
     * duplicate ids. The cursor is closed in finally. clearInvalidated runs only when at least one
     * id was found, so an empty result makes no write.
     */
    public final HashSet a() {
        HashSet set = new HashSet();
        Cursor query = ((androidx.room.o_2) this.q).c
                .query(new f3_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (query.moveToNext()) {
                set.add(query.getInt(0));
            }
        } finally {
            query.close();
        }
        if (!set.isEmpty()) {
            ((androidx.room.o_2) this.q).f.clearInvalidated();
        }
        return set;
    }

    /**
     * Joins the deque H into one string and stores it under key f, with separator q after every
     * entry, including the last. For entries "a" and "b" with q "," the stored value is "a,b,",
     * and an empty deque stores "". Locking on the deque stops concurrent changes during
     * iteration. commit() writes synchronously, and its result is not checked.
     */
    private final void c() {
        xa_2 saved = (xa_2) this.q;
        synchronized ((ArrayDeque) saved.H) {
            SharedPreferences.Editor prefs = ((SharedPreferences) saved.x)
                    .edit();
            String key = saved.f;
            StringBuilder builder = new StringBuilder();
            Iterator entries = ((ArrayDeque) saved.H).iterator();
            while (entries.hasNext()) {
                String entryStr = (String) entries.next();
                builder.append(entryStr);
                builder.append(saved.q);
            }
            prefs.putString(key, builder.toString()).commit();
        }
    }
}
