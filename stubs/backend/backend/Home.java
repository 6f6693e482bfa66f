/*
 * Stand-in for the Jaltavio backend's home area (part of the backend stand-in, see Backend.java): the home page,
 * the deals banners, the service lists from the catalogue key "services" (each entry as the app reads it, with
 * "group" recharge_bill/general/games and the "categories" whose tiles list it), the recently used services,
 * the profile and its photo, the feed and promotions from the catalogue key "home", the points history, the
 * password change, the month's card spending and the location that the home screen sends.
 *
 * The app's Retrofit client (home page, service lists, recent history, profile) sends the session headers only
 * once OneSignal has given the device a player id, which it never gets here; a Retrofit call without them is
 * answered for the device's open session, the last account that holds one (401 when none does).
 */
package backend;

import static backend.Backend.authed;
import static backend.Backend.map;
import static backend.Backend.ok;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Home {

    /** Per customer id, newest first: services the user paid for (keys of RechargeHistory.Data); the service areas add to it. */
    public static final Map<String, List<Map<String, Object>>> RECENT = new HashMap<>();
    /** Per customer id, newest first: transactions that earned points (keys of PointsHistoryModel.Transactions). */
    public static final Map<String, List<Map<String, Object>>> POINTS = new HashMap<>();
    /** Per customer id: this month's card spending; the card area adds to it. */
    public static final Map<String, BigDecimal> CARD_MONTH = new HashMap<>();
    /** Per customer id: the last location the app sent (lat, lang, device_detail). */
    public static final Map<String, Map<String, String>> LOCATIONS = new HashMap<>();
    /** Per customer id: ids of the feed posts the user hid. */
    public static final Map<String, Set<String>> HIDDEN_FEEDS = new HashMap<>();
    /** Per customer id: promotion id to the promo code the user asked for. */
    public static final Map<String, Map<String, String>> PROMO_CODES = new HashMap<>();
    /** Per customer id: the uploaded photo, served under v1/profile-image/. */
    static final Map<String, byte[]> IMAGES = new HashMap<>();

    private static final Gson GSON = new Gson();

    private Home() {
    }

    public static List<Map<String, Object>> list(Map<String, List<Map<String, Object>>> lists, Backend.Account a) {
        return lists.computeIfAbsent(a.customerId, k -> new ArrayList<>());
    }

    /** Records in the user's points history the points that their transaction t earned, with any further keys. */
    static void earned(Backend.Account a, Map<String, Object> t, int points, Object... more) {
        Map<String, Object> entry = map("id", t.get("id"), "transaction_no", t.get("transaction_no"), "sender_id", a.customerId,
                "receiver_id", t.get("receiver_id"), "transaction_type", t.get("transaction_type"), "earned_points", String.valueOf(points),
                "points_earned", String.valueOf(points), "status", "1", "created", t.get("created"), "receiver", t.get("receiver"));
        entry.putAll(map(more));
        list(POINTS, a).add(0, entry);
    }

    static void register() {
        Backend.ROUTES.put("v2/customer/app-home-page", retrofit(c -> {
            JsonObject data = user(c.user);
            data.add("payment_settings", GSON.toJsonTree(((Map<?, ?>) Backend.profile(c.user)).get("payment_settings")));
            data.add("customer_recent_service_history", GSON.toJsonTree(list(RECENT, c.user)));
            JsonArray products = new JsonArray();
            for (JsonElement deal : deals()) {
                products.add(deal.getAsJsonObject().get("product"));
            }
            data.add("products", products);
            return ok("Home page.", data);
        }));

        // GET reads the profile; POST with name and email changes them first.
        Backend.Handler profile = c -> {
            if (c.ex.getRequestMethod().equals("POST")) {
                if (c.p("name").isEmpty() || !c.p("email").contains("@")) throw new Backend.Fail(400, "Please enter a valid name and email.");
                c.user.name = c.p("name");
                c.user.email = c.p("email");
            }
            @SuppressWarnings("unchecked") Map<String, Object> details = new HashMap<>((Map<String, Object>) Backend.profile(c.user));
            details.put("user", user(c.user));
            return ok("User details.", details);
        };
        Backend.ROUTES.put("v1/customer/user", authed(profile));
        Backend.ROUTES.put("wallet-service/v2/customer/user", retrofit(profile));

        Backend.ROUTES.put("v1/merchant/profile", authed(c -> {
            byte[] image;
            try {
                image = Base64.getDecoder().decode(c.p("profile_image"));
            } catch (IllegalArgumentException e) {
                throw new Backend.Fail(400, "Invalid image.");
            }
            if (image.length == 0) throw new Backend.Fail(400, "Invalid image.");
            if (IMAGES.isEmpty()) {
                Backend.server.createContext("/v1/profile-image/", Home::serveImage);
            }
            IMAGES.put(c.user.customerId, image);
            return ok("Profile image updated successfully.", null);
        }));

        Backend.ROUTES.put("v1/customer/card-spending/month", authed(c ->
                ok("Card spending.", List.of(map("month_total", CARD_MONTH.getOrDefault(c.user.customerId, BigDecimal.ZERO).setScale(2).toPlainString())))));

        Backend.ROUTES.put("v1/customer/location-update", authed(c -> {
            LOCATIONS.put(c.user.customerId, Map.of("lat", c.p("lat"), "lang", c.p("lang"), "device_detail", c.p("device_detail")));
            return ok("Location updated successfully.", null);
        }));

        Backend.Handler services = c -> {
            JsonObject groups = new JsonObject();
            for (String group : new String[]{"recharge_bill", "general", "games"}) {
                JsonArray list = new JsonArray();
                for (JsonObject s : services()) {
                    if (s.get("group").getAsString().equals(group)) list.add(s);
                }
                groups.add(group, list);
            }
            return ok("Service list.", map("service_features", catalogue("services").get("service_features").getAsString(), "services", groups));
        };
        Backend.ROUTES.put("v1/mbme/services", authed(services));
        Backend.ROUTES.put("wallet-service/v1/mbme/services", retrofit(services));

        // The services of one home tile (its key), or all of them for "all".
        Backend.ROUTES.put("wallet-service/v2/mbme/service-list/", retrofit(c -> {
            JsonArray list = new JsonArray();
            for (JsonObject s : services()) {
                if (c.rest.equals("all") || s.getAsJsonArray("categories").toString().contains('"' + c.rest + '"')) list.add(s);
            }
            return map("status", 1, "message", "Service list.", "data", list);
        }));

        Backend.ROUTES.put("wallet-service/v2/recharge/history", retrofit(c -> map("success", 1, "data", list(RECENT, c.user))));

        // Deals of the day: the catalogue's deal products with their store (store banners are the stores area's).
        Backend.ROUTES.putIfAbsent("wallet-service/v1/promo/home/banner/product", c -> ok("Product banners.", deals()));

        Backend.ROUTES.put("v1/customer/feeds", authed(c -> {
            JsonArray feeds = new JsonArray();
            for (JsonElement e : catalogue("home").getAsJsonArray("feeds")) {
                JsonObject feed = e.getAsJsonObject().deepCopy();
                if (HIDDEN_FEEDS.getOrDefault(c.user.customerId, Set.of()).contains(feed.get("id").getAsString())) continue;
                feed.add("user", store(feed.remove("user_no").getAsString()));
                feeds.add(feed);
            }
            return ok("Feeds.", feeds);
        }));

        Backend.ROUTES.put("v1/customer/hide-feed", authed(c -> {
            feed(c.p("feed_id"));
            HIDDEN_FEEDS.computeIfAbsent(c.user.customerId, k -> new HashSet<>()).add(c.p("feed_id"));
            return ok("Feed hidden successfully.", null);
        }));

        Backend.ROUTES.put("v1/customer/point-history", authed(c -> ok("Points history.", map("transactions", list(POINTS, c.user)))));

        Backend.ROUTES.put("v1/promotions", authed(c -> {
            JsonArray promotions = new JsonArray();
            for (JsonElement e : catalogue("home").getAsJsonArray("promotions")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.remove("terms");
                String code = PROMO_CODES.getOrDefault(c.user.customerId, Map.of()).get(p.get("id").getAsString());
                p.add("transaction", GSON.toJsonTree(code == null ? List.of() : List.of(map("status", "pending", "promo_code", code))));
                p.add("user", GSON.toJsonTree(map("id", p.remove("merchant_id").getAsString())));
                promotions.add(p);
            }
            return ok("Promotions.", map("promotions", promotions));
        }));

        Backend.ROUTES.put("v1/promotion/detail/", authed(c -> {
            List<Map<String, Object>> terms = new ArrayList<>();
            for (JsonElement t : promotion(c.rest).getAsJsonArray("terms")) {
                terms.add(map("promotion_detail", t.getAsString()));
            }
            return ok("Promotion details.", map("promotion_terms", terms));
        }));

        // One code per user and promotion; asking again gives the same code.
        Backend.ROUTES.put("v1/customer/request-code", authed(c -> {
            promotion(c.p("promotion_id"));
            String code = PROMO_CODES.computeIfAbsent(c.user.customerId, k -> new HashMap<>())
                    .computeIfAbsent(c.p("promotion_id"), k -> "JAL" + k + Backend.newOtp());
            return ok("Promo code generated.", code);
        }));

        Backend.ROUTES.put("v1/change-password", authed(c -> {
            if (!c.user.password.equals(c.p("old_password"))) throw new Backend.Fail(400, "Old password is incorrect.");
            if (c.p("new_password").isEmpty()) throw new Backend.Fail(400, "Please enter a new password.");
            c.user.password = c.p("new_password");
            return ok("Password changed successfully.", null);
        }));
    }

    /** For a Retrofit route: the session headers when sent, else the device's open session (see the top). */
    static Backend.Handler retrofit(Backend.Handler h) {
        Backend.Handler authed = authed(h);
        return c -> {
            if (c.ex.getRequestHeaders().containsKey("Authorization")) return authed.handle(c);
            for (Backend.Account a : Backend.state().accounts.values()) {
                if (a.authentication != null) c.user = a;
            }
            if (c.user == null) throw new Backend.Fail(401, "Unauthenticated.");
            return h.handle(c);
        };
    }

    /** The profile (LoggedUserDetails.User, also the home page's fields) with its country's name and the uploaded photo's URL. */
    static JsonObject user(Backend.Account a) {
        JsonObject user = ((JsonObject) ((Map<?, ?>) Backend.profile(a)).get("user")).deepCopy();
        user.getAsJsonObject("country").add("country_name", a.country.get("name"));
        if (IMAGES.containsKey(a.customerId)) {
            user.addProperty("profile_image", System.getProperty(Backend.PROPERTY) + "v1/profile-image/" + a.customerId
                    + "-" + IMAGES.get(a.customerId).length + ".png");
        }
        return user;
    }

    private static void serveImage(com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        String name = ex.getRequestURI().getPath().replace("/v1/profile-image/", "");
        byte[] image;
        synchronized (Backend.class) {
            image = IMAGES.get(name.contains("-") ? name.substring(0, name.indexOf('-')) : name);
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(image == null ? 404 : 200, image == null ? -1 : image.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (image != null) os.write(image);
        }
    }

    static JsonObject catalogue(String key) {
        return Backend.state().catalogue.getAsJsonObject(key);
    }

    /** The active catalogue services. */
    static List<JsonObject> services() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : catalogue("services").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("active").getAsString().equals("1")) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** A store as the home lists show it (HomePageProductList.User, FeedModelList.User) from the stores' catalogue. */
    static JsonObject store(String userNo) {
        JsonObject m = Stores.merchant("user_no", userNo);
        JsonObject user = new JsonObject();
        for (String key : new String[]{"id", "user_no", "business_name", "address", "profile_image", "latitude", "longitude"}) {
            user.add(key, m.get(key));
        }
        JsonArray categories = new JsonArray();
        for (JsonElement id : m.getAsJsonArray("category_ids")) {
            for (JsonElement category : Stores.catalogue().getAsJsonArray("categories")) {
                if (category.getAsJsonObject().get("id").equals(id)) {
                    categories.add(GSON.toJsonTree(map("business_category", category)));
                }
            }
        }
        user.add("merchant_categories", categories);
        return user;
    }

    /** Deals of the day: the catalogue's deals (banner, product_id) with the store product and its user. */
    static JsonArray deals() {
        JsonArray deals = new JsonArray();
        for (JsonElement d : catalogue("home").getAsJsonArray("deals")) {
            JsonElement id = d.getAsJsonObject().get("product_id");
            for (JsonElement m : Stores.catalogue().getAsJsonArray("list")) {
                for (JsonElement p : m.getAsJsonObject().getAsJsonArray("products")) {
                    if (p.getAsJsonObject().get("id").equals(id)) {
                        JsonObject deal = d.getAsJsonObject().deepCopy();
                        JsonObject product = p.getAsJsonObject().deepCopy();
                        product.add("user", store(m.getAsJsonObject().get("user_no").getAsString()));
                        deal.add("product", product);
                        deals.add(deal);
                    }
                }
            }
        }
        return deals;
    }

    static JsonObject promotion(String id) {
        for (JsonElement e : catalogue("home").getAsJsonArray("promotions")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Backend.Fail(400, "Promotion not found.");
    }

    static JsonObject feed(String id) {
        for (JsonElement e : catalogue("home").getAsJsonArray("feeds")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Backend.Fail(400, "Feed not found.");
    }
}
