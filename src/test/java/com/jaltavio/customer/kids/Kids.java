package com.jaltavio.customer.kids;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.common.LoginSession;

import org.robolectric.RuntimeEnvironment;

/** What the kids tests share: a signed-in parent (AED), the screen that an activity starts, list rows. */
public final class Kids {

    private Kids() {
    }

    /** Starts the backend stand-in as every test does and signs a parent in whose currency is AED. */
    public static void start() throws Exception {
        TestSupport.start();
        LoginSession session = LoginSession.getInstance(RuntimeEnvironment.getApplication());
        session.saveUserDetails(true, "7", "t7", "a7", true, true);
        session.saveUserProfile("Huda", "huda@example.com", "501234567", "500.00", "AED", "", "Asia/Dubai", "customer-7",
                "0", "0", "0", "0", "percentage", "percentage", "+971", "all", "10", "");
    }

    /** The next screen that the activity started, checked to be of the given class. */
    public static Intent next(Activity activity, Class<?> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Row i of a list as the user sees it. */
    public static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** Row i of a recycler list, laid out. */
    public static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list.getChildAt(i);
    }
}
