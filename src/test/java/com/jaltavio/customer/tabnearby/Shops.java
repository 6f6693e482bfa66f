package com.jaltavio.customer.tabnearby;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.Utility;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;

/** What the store job tests share: a signed-in user, the rows of a list, and URLs as a device sends them. */
final class Shops {

    private Shops() {
    }

    /**
     * Starts the backend, signs a new user in as the login and home leave the session (profile with the server's
     * scan fee, card gateway), at Al Wasl (Dubai), with this wallet balance.
     */
    static Backend.Account signIn(String balance) throws Exception {
        Backend.State state = TestSupport.start();
        Backend.Account a = state.newAccount("+971", "56" + (1000000 + state.accounts.size()), "Store Tester", "store@tester.example", "secret12");
        a.authToken = UUID.randomUUID().toString();
        a.authentication = UUID.randomUUID().toString();
        a.balance = new BigDecimal(balance);
        LoginSession s = LoginSession.getInstance(RuntimeEnvironment.getApplication());
        s.saveUserDetails(true, a.customerId, a.authToken, a.authentication, true, true);
        String scanFee = state.catalogue.getAsJsonObject("settings").getAsJsonObject("profile").getAsJsonObject("fee_list").get("customer_SCAN").getAsString();
        s.saveUserProfile(a.name, a.email, a.phoneNumber, balance, "AED", "", "Asia/Dubai", "customer-" + a.customerId,
                scanFee, "0", "2", "1", "percentage", "percentage", "+971", "all", "10", "");
        s.setLatLong("25.2048", "55.2708");
        Utility.PAYMENT_GATEWAY = "paytabpci";
        return a;
    }

    /** Saves a card for the user (expiry 12/30) as a paid 1.00 charge with card_save=Yes does. */
    static void saveCard(Backend.Account a, String number) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(System.getProperty(Backend.PROPERTY) + "v1/payment/charge-request").openConnection();
        con.setRequestProperty("Authorization", "Bearer " + a.authentication);
        con.setRequestProperty("auth_token", a.authToken);
        con.setDoOutput(true);
        con.getOutputStream().write(("card_number=" + number + "&card_cvv=123&card_exp=3012&amount=1&order_id=SEED&card_save=Yes")
                .getBytes(StandardCharsets.UTF_8));
        if (con.getResponseCode() != 200) throw new IOException("card not saved");
    }

    /** The list's row at a position, as its adapter binds it. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits for the list to show this many rows. */
    static void waitForRows(RecyclerView list, int count) throws InterruptedException {
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }
}
