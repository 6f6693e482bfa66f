package com.jaltavio.customer.tabhome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.common.LoginSession;

import org.robolectric.Robolectric;

import java.time.Duration;

import backend.Backend;

/** The logged-in user that the home-area tests start from, seeded as the app's own login leaves it. */
public final class HomeTests {

    private static int next = 0;

    private HomeTests() {
    }

    /** The home once its profile has loaded. */
    public static HomeActivity home() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView greeting = home.findViewById(R.id.userNameTextView);
        TestSupport.waitUntil(() -> greeting.getText().toString().startsWith("Hi "));
        return home;
    }

    /** A view of the home's service grids (NewHomeScreen's own layout repeats some of their ids). */
    static View grids(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.utilityFrameLayout).getView();
    }

    public static Backend.Account login(Backend.State state, LoginSession session) {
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
