package com.jaltavio.customer.tabmore;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.common.LoginSession;

import backend.Backend;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/** What the history, rewards and beneficiary tests share: a logged-in user as the app's login leaves it. */
public final class HistoryTests {

    private static int next = 1;

    private HistoryTests() {
    }

    /** A new account with an open session, saved in LoginSession as login and the profile request save it. */
    public static Backend.Account login(Backend.State state) {
        String phone = "5077" + String.format("%05d", next++);
        Backend.Account a = state.newAccount("+971", phone, "Hana " + next, "hana" + next + "@example.com", "secret1");
        a.authToken = "token" + phone;
        a.authentication = "auth" + phone;
        LoginSession session = LoginSession.getInstance(RuntimeEnvironment.getApplication());
        session.saveUserDetails(true, a.customerId, a.authToken, a.authentication, true, true);
        session.saveUserProfile(a.name, a.email, phone, "0.00", "AED", "", "Asia/Dubai", "customer-" + a.customerId,
                "0", "0", "0", "0", "", "", "+971", "", "0", "");
        return a;
    }

    /** Lets the main looper and the backend run for a while, for what must not happen. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** A JSON object for History.record's values. */
    public static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    /** The row at the adapter position, scrolled into view. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
