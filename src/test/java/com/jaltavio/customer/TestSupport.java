package com.jaltavio.customer;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import backend.Backend;
import com.jaltavio.customer.common.MyApplication;
import com.android.volley.RequestQueue;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the job tests share: the backend stand-in (started once per JVM before the app's URL classes load),
 * waiting for its replies on the main looper, and a fresh start for the app's process-wide singletons, which
 * would otherwise carry one test's application, session and cart into the next. It also makes this JVM
 * behave as an Android device's does where the app relies on it (see actLikeAndroid).
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the backend stand-in (once) and clears the app's singletons; call first in each test's @Before. */
    public static Backend.State start() throws Exception {
        Backend.startOnce();
        actLikeAndroid();
        for (String name : new String[]{"com.jaltavio.customer.common.LoginSession", "com.jaltavio.customer.base.Utility",
                "com.jaltavio.customer.service.AuthHeader", "com.jaltavio.customer.service.ServerRequestwithHeader",
                "com.jaltavio.customer.database.DatabaseManager"}) {
            Class<?> c = Class.forName(name);
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
                f.setAccessible(true);
                if (name.endsWith("base.Utility") && f.getType() != c) {
                    // its fixed data and defaults (the deep-link fields' "NO_LINK", …) as the process began
                    UTILITY_DEFAULTS.putIfAbsent(f, f.get(null));
                    f.set(null, UTILITY_DEFAULTS.get(f));
                } else if (!f.getType().isPrimitive()) {
                    if (f.get(null) instanceof RequestQueue) stop((RequestQueue) f.get(null));
                    f.set(null, null);
                }
            }
        }
        // FUtils' double-tap lock is released by a delayed task that the previous test's looper dropped.
        Field lock = com.jaltavio.customer.common.FUtils.class.getDeclaredField("clickLock");
        lock.setAccessible(true);
        lock.setInt(null, 0);
        if (appQueue != null) stop(appQueue);
        // The test before's Retrofit clients too: a reply delivered once canceled reaches its screen as a failure.
        for (String name : new String[]{"retrofit", "retrofit1"}) {
            Field client = com.jaltavio.customer.service.ApiClient.class.getDeclaredField(name);
            client.setAccessible(true);
            if (client.get(null) != null) ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) client.get(null)).callFactory()).dispatcher().cancelAll();
            // built anew, with this test's session for its headers
            client.set(null, null);
        }
        appQueue = MyApplication.getInstance().getRequestQueue();
        createProviders();
        return Backend.state();
    }

    /**
     * Android creates the manifest's content providers when the app's process starts, before any activity (Picasso's
     * PicassoProvider hands Picasso.get() its context so); Robolectric creates none.
     */
    private static void createProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /**
     * Taps the view as a finger does: a touch at its centre, sent through its window, so that it reaches whichever
     * clickable view holds that point. The view must be shown; a scrolling parent first brings it into sight.
     */
    public static void tap(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError("not on screen: " + view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static final java.util.Map<Field, Object> UTILITY_DEFAULTS = new java.util.HashMap<>();

    /** The application's queue of the test before: its replies must not land in the next test. */
    private static RequestQueue appQueue;

    private static void stop(RequestQueue queue) {
        queue.cancelAll(request -> true);
        queue.stop();
    }

    /**
     * Retrofit delivers its callbacks on the main thread only on Android, which it knows by java.vm.name (read
     * once, when Retrofit loads). The app appends JSON to URLs unencoded ("?q={...}"): Android's HTTP stack
     * percent-encodes such characters, the JVM's sends them as they are (and the JDK server refuses them), so
     * the JVM's http URLs encode them as a device does. Once per JVM.
     */
    static synchronized void actLikeAndroid() throws IOException {
        System.setProperty("java.vm.name", "Dalvik");
        if (System.getProperty("jaltavio.encodeUrls") != null) return;
        System.setProperty("jaltavio.encodeUrls", "on");
        URL plain = new URL("http://127.0.0.1/");
        URL.setURLStreamHandlerFactory(protocol -> !"http".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                StringBuilder sb = new StringBuilder();
                for (byte b : u.toExternalForm().getBytes(StandardCharsets.UTF_8)) {
                    int c = b & 0xff;
                    sb.append(c > 0x7e || c <= 0x20 || "\"{}|\\^`<>".indexOf(c) >= 0 ? String.format("%%%02X", c) : String.valueOf((char) c));
                }
                return new URL(plain, sb.toString()).openConnection();
            }
        });
    }

    /**
     * Whether every request that the app queued has had its reply delivered (Volley holds a request until then).
     * The screens share one request object that routes a reply by the request made last, so a test acts, as a
     * person does, once the replies to its last step are in.
     */
    public static boolean repliesDelivered() {
        Object sharedQueue;
        try {
            Field shared = Class.forName("com.jaltavio.customer.service.ServerRequestwithHeader").getDeclaredField("queue");
            shared.setAccessible(true);
            sharedQueue = shared.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        for (Object queue : new Object[]{sharedQueue, MyApplication.getInstance().getRequestQueue()}) {
            int[] open = {0};
            // counts the queue's requests: the filter is asked once for each and cancels none
            if (queue != null) ((RequestQueue) queue).cancelAll(request -> ++open[0] < 0);
            if (open[0] > 0) return false;
        }
        return true;
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, for at most 30 seconds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
