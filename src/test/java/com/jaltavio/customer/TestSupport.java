package com.jaltavio.customer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import backend.Backend;
import com.android.volley.RequestQueue;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the job tests share: the backend stand-in (started once per JVM before the app's URL classes load),
 * waiting for its replies on the main looper, and a fresh start for the app's process-wide singletons, which
 * would otherwise carry one test's application, session and cart into the next.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the backend stand-in (once) and clears the app's singletons; call first in each test's @Before. */
    public static Backend.State start() throws Exception {
        Backend.startOnce();
        for (String name : new String[]{"com.jaltavio.customer.common.LoginSession", "com.jaltavio.customer.base.Utility",
                "com.jaltavio.customer.service.AuthHeader", "com.jaltavio.customer.service.ServerRequestwithHeader",
                "com.jaltavio.customer.database.DatabaseManager"}) {
            for (Field f : Class.forName(name).getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && !f.getType().isPrimitive()) {
                    f.setAccessible(true);
                    if (f.get(null) instanceof RequestQueue) ((RequestQueue) f.get(null)).stop();
                    f.set(null, null);
                }
            }
        }
        return Backend.state();
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, for at most 10 seconds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
