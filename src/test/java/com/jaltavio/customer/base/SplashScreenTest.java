/*
 * Drives the launch screen under Robolectric and checks which screen it starts for each session
 * state. Each test first runs TestSupport.start() and then reads the LoginSession singleton that
 * the screens also use. route() builds a fresh splash, waits until it has started a next activity,
 * checks that this start clears the task, and returns the intent. Tests change the session between
 * route() calls, so a later call sees the state that the earlier steps left behind.
 */
package com.jaltavio.customer.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.introscreen.IntroActivity;
import com.jaltavio.customer.new_design.GetStartedActivity;
import com.jaltavio.customer.otp.LauncherPassCodeCheck;
import com.jaltavio.customer.otp.PassCodeCreateScreen;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launch routes by the session, through the update check and the intro on first start. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * The session singleton, fetched in setUp after the shared start, so tests read and write the
     * same session object that the splash and intro read.
     */
    private LoginSession session;

    @Before
    public void setUp() throws Exception {
        // Runs before the session is fetched, so the session is taken only after the shared test
        // setup.
        TestSupport.start();
        session = LoginSession.getInstance(RuntimeEnvironment.getApplication());
    }

    /** The screen that the splash starts once the (stand-in) update check says there is no update. */
    private Intent route() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // A one-element array lets the lambda below store the intent it finds, because a lambda
        // can capture only effectively final locals.
        Intent[] next = new Intent[1];
        // Polls instead of reading once, because the splash starts its next screen only after work
        // that finishes later. The assignment inside the condition keeps the intent that ended the
        // wait.
        TestSupport.waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // Exact equality means the next screen must start as the root of a fresh task, with no
        // other flags set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next[0].getFlags());
        return next[0];
    }

    @Test
    public void firstStartShowsIntroThenGetStarted() throws Exception {
        Intent intro = route();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class, intro).setup().get();
        // After three taps on next, the intro is expected to have started the get-started screen.
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.nextButton).performClick();
        }
        assertEquals(GetStartedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Leaving the intro records it in the session, so the second launch below skips the intro
        // and goes straight to get-started.
        assertTrue(session.isIntroIn());
        assertEquals(GetStartedActivity.class.getName(), route().getComponent().getClassName());
    }

    @Test
    public void offlineGoesOnWithoutTheUpdateCheck() {
        // A null active network makes the device look offline to the splash.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // With no update check to wait on, advancing the main looper two seconds is enough for the
        // splash to move on. A fresh session still leads to the intro.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(IntroActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInRoutesToPassCodeCheckOrCreation() throws Exception {
        // Saving user details marks the user as logged in. Until the pass code is verified, the
        // splash sends the user to create a pass code; after setPassCodeVerified(true), it sends
        // them to the pass code check.
        session.saveUserDetails(true, "1001", "t", "b", true, false);
        assertEquals(PassCodeCreateScreen.class.getName(), route().getComponent().getClassName());
        session.setPassCodeVerified(true);
        assertEquals(LauncherPassCodeCheck.class.getName(), route().getComponent().getClassName());
    }
}
