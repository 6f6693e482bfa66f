/*
 * Stand-in for the Jaltavio app's backend server, which can't be had here: a small working
 * replacement on the JDK's com.sun.net.httpserver (Gson for JSON), listening on 127.0.0.1 only.
 * It keeps its own state in memory (accounts, tokens, sessions, OTPs, passcodes, wallet) and reads
 * catalogue data from stubs/backend/catalogue.json (relative to the working directory, the project root).
 *
 * The app finds it through the JVM system property "jaltavio.server" ("http://127.0.0.1:PORT/"), read by
 * URLConstants (SERVERURL = server + "v1/", SERVERURLNOV = server) and ApiClient (its own host,
 * api.wallet-service.example, is mapped under server + "wallet-service/", so its paths stay apart).
 *
 * Replies use the shapes the app reads: {"status":1,"message":...,"data":...}; errors are HTTP 400 with
 * {"status":0,"message":...} (ServerRequestwithHeader toasts "message"), 401 for a missing, unknown or
 * ended token on authenticated endpoints (the app then logs out), 404 for an unknown path.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class Backend {

    public static final String PROPERTY = "jaltavio.server";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    static final Map<String, Handler> ROUTES = new HashMap<>();
    static HttpServer server;
    private static State state;

    /** Runs the server on args[0] or a free port until the process is stopped. */
    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend listening on " + System.getProperty(PROPERTY));
    }

    /**
     * Starts the server once per JVM on a free port, sets the system property "jaltavio.server" (call this
     * before URLConstants or ApiClient load) and returns its base URL. Robolectric may load this class again
     * in its sandbox class loader: when the property is already set but this copy started nothing, no second
     * server is started and the running one's URL is returned; state() of such a copy is null, because the
     * state lives in the copy that started the server.
     */
    public static synchronized String startOnce() {
        if (server == null && System.getProperty(PROPERTY) == null) {
            start(0);
        }
        return System.getProperty(PROPERTY);
    }

    /** What the server has recorded (null in a copy that did not start it, see startOnce). */
    public static State state() {
        return state;
    }

    private static void start(int port) {
        try {
            state = new State(JsonParser.parseString(Files.readString(Path.of("stubs/backend/catalogue.json"))).getAsJsonObject());
            Pay.seed(state.catalogue);
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", Backend::serve);
        server.start();
        System.setProperty(PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** The in-memory state. Accounts are keyed by the phone number as the app sends it (without its code). */
    public static final class State {
        public final Map<String, Account> accounts = new LinkedHashMap<>();
        private int created;
        public final JsonObject catalogue;

        State(JsonObject catalogue) {
            this.catalogue = catalogue;
        }

        JsonObject settings() {
            return catalogue.getAsJsonObject("settings");
        }

        /** Creates an account as sign-up does (tests may seed accounts with it); no session, OTP verified. */
        public synchronized Account newAccount(String phoneCode, String phoneNumber, String name, String email, String password) {
            Account a = new Account();
            a.customerId = String.valueOf(1001 + created++);
            a.phoneCode = phoneCode;
            a.phoneNumber = phoneNumber;
            a.name = name;
            a.email = email;
            a.password = password;
            a.country = catalogue.getAsJsonArray("countries").get(0).getAsJsonObject();
            for (JsonElement c : catalogue.getAsJsonArray("countries")) {
                if (c.getAsJsonObject().get("phone_code").getAsString().equals(phoneCode)) {
                    a.country = c.getAsJsonObject();
                }
            }
            accounts.put(phoneNumber, a);
            return a;
        }
    }

    public static final class Account {
        public String customerId, phoneCode, phoneNumber, name, email, password;
        /** 4-digit security PIN; null until add-pass-code. */
        public String passCode;
        /** Last OTP generated (sign-up, send-otp, forget-password); null once used. */
        public String otp;
        public String otpVerified = "YES";
        /** The one active session: tokens and the device that holds them; null when logged out. */
        public String authToken, authentication, deviceId, fcm;
        public BigDecimal balance = new BigDecimal("0.00");
        public int points;
        /** Catalogue country of the phone code: currency_code, currency_symbol, time_zone. */
        public JsonObject country;
        /** "No" while the national offer is still unused (the app then offers the coupon). */
        public String qrOfferAvailable = "No", rechargeOfferAvailable = "No";
        /** The notifications the app sent about this user's payments (sent-notification), oldest first. */
        public final java.util.List<Map<String, Object>> notifications = new java.util.ArrayList<>();
        /** The user's transactions, oldest first, with the keys of TransactionList.Transactions (each area adds its own). */
        public final java.util.List<Map<String, Object>> transactions = new java.util.ArrayList<>();
        /** Saved beneficiaries: beneficiary_name and beneficiary_user.phone_number (model BeneficiaryList.Data). */
        public final java.util.List<Map<String, Object>> beneficiaries = new java.util.ArrayList<>();
    }

    interface Handler {
        Object handle(Call c);
    }

    /** One request: its path remainder (after a route ending in "/"), query and form parameters, and user. */
    static final class Call {
        final HttpExchange ex;
        final Map<String, String> params = new HashMap<>();
        String rest = "";
        Account user;

        Call(HttpExchange ex) throws IOException {
            this.ex = ex;
            parse(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "").contains("urlencoded")) {
                parse(body);
            }
        }

        private void parse(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        /** The parameter, trimmed; "" when absent. */
        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void serve(HttpExchange ex) throws IOException {
        int code = 200;
        Object body;
        try {
            Call c = new Call(ex);
            String path = ex.getRequestURI().getRawPath().substring(1);
            Handler h = ROUTES.get(path);
            String prefix = "";
            for (String route : ROUTES.keySet()) {
                if (h == null && route.endsWith("/") && path.startsWith(route) && route.length() > prefix.length()) {
                    prefix = route;
                }
            }
            if (!prefix.isEmpty()) {
                h = ROUTES.get(prefix);
                c.rest = decode(path.substring(prefix.length()).replace("+", "%2B"));
            }
            if (h == null) throw new Fail(404, "Not found: " + path);
            synchronized (Backend.class) {
                body = h.handle(c);
            }
        } catch (Fail f) {
            code = f.code;
            body = reply(0, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            body = reply(0, "Server error: " + e, null);
        }
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static Map<String, Object> reply(int status, String message, Object data) {
        return map("status", status, "message", message, "data", data);
    }

    static Map<String, Object> ok(String message, Object data) {
        return reply(1, message, data);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    /** Wraps a handler of an authenticated endpoint: the user of the Bearer and auth_token headers, or 401. */
    static Handler authed(Handler h) {
        return c -> {
            String bearer = Objects.toString(c.ex.getRequestHeaders().getFirst("Authorization"), "");
            String token = c.ex.getRequestHeaders().getFirst("auth_token");
            for (Account a : state.accounts.values()) {
                if (a.authentication != null && bearer.equals("Bearer " + a.authentication) && Objects.equals(a.authToken, token)) {
                    c.user = a;
                }
            }
            if (c.user == null) throw new Fail(401, "Unauthenticated.");
            return h.handle(c);
        };
    }

    static String newOtp() {
        return String.format("%04d", RANDOM.nextInt(10000));
    }

    /** Opens the user's one session (new tokens; earlier ones stop working). */
    private static void startSession(Account a, Call c) {
        a.authToken = UUID.randomUUID().toString().replace("-", "");
        a.authentication = UUID.randomUUID().toString().replace("-", "");
        a.deviceId = c.p("device_id");
        a.fcm = c.p("fcm");
    }

    static Account account(Call c) {
        Account a = state.accounts.get(c.p("phone_number"));
        if (a == null) throw new Fail(400, "This phone number is not registered.");
        return a;
    }

    private static void checkOtp(Account a, Call c) {
        if (a.otp == null || !a.otp.equals(c.p("otp"))) throw new Fail(400, "Invalid OTP.");
        a.otp = null;
    }

    /** LoggedUserDetails: data.user (profile, wallet, fees, offer), data.payment_settings, data.qr. */
    static Object profile(Account a) {
        JsonObject settings = state.settings();
        JsonObject user = settings.getAsJsonObject("profile").deepCopy();
        user.addProperty("name", a.name);
        user.addProperty("email", a.email);
        user.addProperty("phone_number", a.phoneNumber);
        user.addProperty("phone_code", a.phoneCode);
        user.addProperty("account_balance", a.balance.toPlainString());
        user.addProperty("popcoin_balance", String.valueOf(a.points));
        user.addProperty("profile_image", "");
        user.add("country", a.country);
        user.addProperty("qr_offer_available", a.qrOfferAvailable);
        user.addProperty("recharge_offer_available", a.rechargeOfferAvailable);
        JsonObject payment = settings.getAsJsonObject("payment_settings").deepCopy();
        for (String key : new String[]{"paytab_callback", "ngenius_callback"}) {
            payment.addProperty(key, System.getProperty(PROPERTY) + payment.get(key).getAsString());
        }
        return map("user", user, "payment_settings", payment, "qr", "customer-" + a.customerId);
    }

    static {
        ROUTES.put("v1/customer/app/settings", c -> ok("Settings", state.settings().get("app")));

        // data.user true sends the app to sign-up, false to login: true means no account has this number.
        ROUTES.put("v1/check-phone-exist/", c -> ok(state.accounts.containsKey(c.rest) ? "Phone number exists." : "Phone number not registered.",
                map("user", !state.accounts.containsKey(c.rest))));

        ROUTES.put("v1/customer/signup", c -> {
            if (state.accounts.containsKey(c.p("phone_number"))) throw new Fail(400, "The phone number has already been taken.");
            Account a = state.newAccount(c.p("phone_code"), c.p("phone_number"), c.p("name"), c.p("email"), c.p("password"));
            startSession(a, c);
            if (state.settings().get("otp_option").getAsString().equalsIgnoreCase("YES")) {
                a.otp = newOtp();
                a.otpVerified = "NO";
            }
            return ok("Registered successfully.", map("customer_id", a.customerId, "auth_token", a.authToken,
                    "authentication", a.authentication, "otp", a.otp == null ? "" : a.otp));
        });

        // One session per user: a session held on another device is only replaced when the app sends proceed=YES.
        ROUTES.put("v1/customer/login", c -> {
            Account a = state.accounts.get(c.p("phone_number"));
            if (a == null || !a.password.equals(c.p("password"))) throw new Fail(400, "Invalid phone number or password.");
            if (a.authentication != null && !Objects.equals(a.deviceId, c.p("device_id")) && !c.p("proceed").equalsIgnoreCase("YES")) {
                return reply(0, "Clear exist session to login!", map("customer_id", a.customerId));
            }
            startSession(a, c);
            return ok("Logged in successfully.", map("customer_id", a.customerId, "auth_token", a.authToken,
                    "authentication", a.authentication, "otp_option", state.settings().get("otp_option").getAsString(),
                    "otp_verified", a.otpVerified, "pass_code_verified", a.passCode == null ? "NO" : "YES"));
        });

        ROUTES.put("v1/customer/send-otp", authed(c -> {
            c.user.otp = newOtp();
            return ok("OTP sent successfully.", map("otp", c.user.otp));
        }));

        ROUTES.put("v1/customer/verify-otp", authed(c -> {
            checkOtp(c.user, c);
            c.user.otpVerified = "YES";
            return ok("OTP verified successfully.", null);
        }));

        ROUTES.put("v1/forget-password", c -> {
            Account a = account(c);
            a.otp = newOtp();
            return ok("OTP sent successfully.", map("otp", a.otp));
        });

        ROUTES.put("v1/new-password", c -> {
            Account a = account(c);
            checkOtp(a, c);
            a.password = c.p("password");
            return ok("Password changed successfully.", null);
        });

        ROUTES.put("v1/customer/add-pass-code", authed(c -> {
            c.user.passCode = c.p("pass_code");
            return ok("Pass code saved successfully.", null);
        }));

        ROUTES.put("v1/customer/verify-pass-code", authed(c -> {
            if (!c.p("pass_code").equals(c.user.passCode)) throw new Fail(400, "Invalid pass code.");
            return ok("Pass code verified successfully.", null);
        }));

        ROUTES.put("v1/logout", authed(c -> {
            c.user.authToken = c.user.authentication = c.user.deviceId = null;
            return ok("Logged out successfully.", null);
        }));

        ROUTES.put("v1/customer/user", authed(c -> ok("User details.", profile(c.user))));

        // The other areas' endpoints: each area class puts its routes into ROUTES.
        Pay.register();
        Recharge.register();
        Stores.register();
        Home.register();
        Cards.register();
        Events.register();
        History.register();
    }
}
