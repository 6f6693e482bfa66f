package com.jaltavio.customer.tabhome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.common.FUtils;
import com.jaltavio.customer.common.LoginSession;
import com.squareup.picasso.Picasso;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.Backend;

/** The logged-in user that the home-area tests start from, seeded as the app's own login leaves it. */
final class HomeTests {

    private static int next = 0;

    private HomeTests() {
    }

    /** A view of the home's service grids (NewHomeScreen's own layout repeats some of their ids). */
    static View grids(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.utilityFrameLayout).getView();
    }

    static Backend.Account login(Backend.State state, LoginSession session) {
        // Retrofit delivers its callbacks on the main thread only on Android, which it knows by
        // this property (read once, when Retrofit first loads); the JVM here says otherwise.
        System.setProperty("java.vm.name", "Dalvik");
        // FUtils' double-tap lock is released by a delayed task that the previous test's looper dropped.
        try {
            Field lock = FUtils.class.getDeclaredField("clickLock");
            lock.setAccessible(true);
            lock.setInt(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The manifest lacks Picasso's PicassoProvider, which hands Picasso.get() its context.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier test of this JVM
        }
        String phone = "5066" + String.format("%05d", next++);
        Backend.Account a = state.newAccount("+971", phone, "Amal " + next, "amal" + next + "@example.com", "secret1");
        a.authToken = "token" + phone;
        a.authentication = "auth" + phone;
        a.passCode = "1234";
        session.saveUserDetails(true, a.customerId, a.authToken, a.authentication, true, true);
        return a;
    }

    /**
     * Taps row i of a list (lays the list out first, then waits out FUtils' 2 s double-tap guard)
     * and returns the screen it started.
     */
    static Intent tapRow(Activity activity, RecyclerView list, int i) {
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.contentLayout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(activity).getNextStartedActivity();
    }
}
