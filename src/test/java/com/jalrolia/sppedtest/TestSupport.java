/*
 * Shared helpers for the Robolectric tests. startServer brings up the local AppServer and points
 * EasyHttp's base URL at it, so it has to run before the code under test sends its requests.
 * setNetwork replaces the shadowed active network. idleUntil and tap drive the main looper so that
 * posted work and HTTP callbacks get to run. fragment looks up a fragment currently held by
 * MainActivity.
 */
package com.jalrolia.sppedtest;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import appserver.AppServer;

import com.zhouyou.http.EasyHttp;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Test helpers: the server stand-in on a free port, the active network, and waiting for the app. */
public final class TestSupport {
    public static AppServer startServer() throws Exception {
        // The port chosen here reaches getBaseUrl, so each test's EasyHttp base URL names this
        // instance's port and not a fixed one.
        AppServer server = new AppServer(0);
        EasyHttp.getInstance().setBaseUrl(server.getBaseUrl());
        return server;
    }

    /** type: ConnectivityManager.TYPE_WIFI or TYPE_MOBILE, or -1 for no network. */
    public static void setNetwork(int type) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active NetworkInfo is how "no network" is shown. Any other type is reported as
        // CONNECTED and available.
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Runs the main looper, its clock 100 ms a step, until the condition holds; 20 s at most. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        // The deadline uses wall-clock time, not the looper clock, because each pass moves the
        // looper clock 100 ms whether or not replies have come. Server replies arrive on other
        // threads in real time, so the 5 ms sleep gives them time to land.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    /**
     * Returns the first fragment of the given class among those the support FragmentManager holds.
     * If none matches it throws an AssertionError, so a screen that is not shown fails the test
     * instead of causing a later null dereference.
     */
    public static <T> T fragment(MainActivity activity, Class<T> type) {
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError(type + " not shown");
    }

    /** Taps a view and lets the main looper run what the tap posted. */
    public static void tap(android.view.View view) {
        view.performClick();
        // idle runs only tasks that are due at the current looper time. Delayed tasks still need
        // idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
