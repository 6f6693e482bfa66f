package com.jaltavio.customer.tabhome;

import android.widget.TextView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.common.LoginSession;

import backend.Backend;

import org.robolectric.Robolectric;

/** HomeTests for the tests of the menu and profile screens (other packages). */
public final class HomeTestAccess {

    private HomeTestAccess() {
    }

    public static Backend.Account login(Backend.State state, LoginSession session) {
        return HomeTests.login(state, session);
    }

    /** The home once its profile has loaded. */
    public static HomeActivity home() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView greeting = home.findViewById(R.id.userNameTextView);
        TestSupport.waitUntil(() -> greeting.getText().toString().startsWith("Hi "));
        return home;
    }
}
