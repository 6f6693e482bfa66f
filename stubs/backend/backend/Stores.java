/*
 * Stand-in for the Jaltavio backend's store area (part of the backend stand-in, see Backend.java): merchants and
 * their categories from the catalogue key "merchants" (nearby search in distance order, the online store list,
 * paging, details, products, store banners), the reviews and offer redemptions that it records, and store orders.
 *
 * A store order is a scan-and-pay payment (Pay.java's routes, registered before these) that carries the cart
 * ("products"): its total also takes the store's additional fees ("price" once per order, "percentage" of the
 * items), VAT on the tax-exclusive items and, for delivery of shippable items, the shipping fee, all at the
 * catalogue's prices; completing it gives the order's QR code (its order number), which the store scans.
 */
package backend;

import static backend.Backend.authed;
import static backend.Backend.map;
import static backend.Backend.ok;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class Stores {

    /** Reviews posted through the app, oldest first: merchant_id, sender_id, rating, comment, created. */
    public static final List<Map<String, Object>> REVIEWS = new ArrayList<>();
    /** Offers redeemed, one "customerId/offerId" entry each. */
    public static final Set<String> REDEMPTIONS = new HashSet<>();
    /**
     * Store orders by order number: order_no, customer_id, merchant_id, products (the cart's lines), order_type,
     * address_id, applied_taxes, tax_total, vat_percentage, vat_total, shipping_total, total, status (pending, paid).
     */
    public static final Map<String, Map<String, Object>> ORDERS = new LinkedHashMap<>();

    private static final Gson GSON = new Gson();
    private static final String[] DAYS = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

    private Stores() {
    }

    static void register() {
        // Categories of a business_type ("store" or "business"); the app asks without its token.
        Backend.ROUTES.put("store/v1/category-list", c -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : catalogue().getAsJsonArray("categories")) {
                if (str(e.getAsJsonObject(), "business_type").equals(str(q(c), "business_type"))) data.add(e);
            }
            return ok("Category list.", data);
        });

        // Merchants around <lat>/<lng>, nearest first; q: type "product", category_seo_name, search_key, page, limit.
        Backend.ROUTES.put("v2/search-merchant/", authed(c -> {
            String[] at = c.rest.split("/");
            JsonObject q = q(c);
            // Without coordinates (no location yet) the stores come without distances, in catalogue order.
            boolean located = at.length >= 2 && !at[0].isEmpty() && !at[1].isEmpty();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : catalogue().getAsJsonArray("list")) {
                JsonObject m = e.getAsJsonObject();
                if (str(q, "type").equals("product") && m.getAsJsonArray("products").size() == 0) continue;
                if (matches(m, q)) found.add(item(m, located ? miles(at, m) : ""));
            }
            if (located) {
                found.sort(Comparator.comparingDouble(m -> Double.parseDouble(m.get("distance").getAsString())));
            }
            return page(found, q);
        }));

        // Online stores; q: category_seo_name, search_key, page, limit.
        Backend.ROUTES.put("store/offline/list", authed(c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : catalogue().getAsJsonArray("list")) {
                JsonObject m = e.getAsJsonObject();
                if (str(m, "business_type").equals("store") && matches(m, q(c))) found.add(item(m, ""));
            }
            return page(found, q(c));
        }));

        Backend.ROUTES.put("wallet-service/v1/promo/home/banner/store", c -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : catalogue().getAsJsonArray("list")) {
                JsonObject m = e.getAsJsonObject();
                if (!str(m, "banner_image").isEmpty()) {
                    data.add(GSON.toJsonTree(map("banner_image_url", str(m, "banner_image"), "user", item(m, ""))));
                }
            }
            return ok("Store banners.", data);
        });

        Backend.ROUTES.put("v1/customer/business-detail/", authed(c -> {
            JsonObject m = merchant("user_no", c.rest);
            JsonObject d = item(m, "");
            for (String key : new String[]{"payment_gateway", "theme_color", "payment_screen_logo", "product_setting",
                    "special_offer", "additional_product_fees", "merchant_reward_setting", "business_locations", "products"}) {
                d.add(key, m.get(key));
            }
            // The reward balance is the user's own points, as read-qr sends it.
            if (m.has("merchant_reward_setting") && m.get("merchant_reward_setting").isJsonObject()) {
                JsonObject rewards = m.getAsJsonObject("merchant_reward_setting").deepCopy();
                rewards.addProperty("reward_balance", String.valueOf(c.user.points));
                d.add("merchant_reward_setting", rewards);
            }
            d.add("business_images", new JsonArray());
            JsonArray offers = m.getAsJsonArray("business_offers").deepCopy();
            for (JsonElement o : offers) {
                String id = str(o.getAsJsonObject(), "id");
                if (REDEMPTIONS.contains(c.user.customerId + "/" + id)) {
                    o.getAsJsonObject().add("redeem_offer", GSON.toJsonTree(map("business_offer_id", id)));
                }
            }
            d.add("business_offers", offers);
            JsonArray reviews = new JsonArray();
            for (int i = REVIEWS.size() - 1; i >= 0; i--) {
                if (REVIEWS.get(i).get("merchant_id").equals(str(m, "id"))) reviews.add(GSON.toJsonTree(REVIEWS.get(i)));
            }
            reviews.addAll(m.getAsJsonArray("reviews"));
            d.add("receiver_reviews", reviews);
            return ok("Business detail.", d);
        }));

        // A store's products; q: merchant_no, search_key (in the name), page, limit. The app asks without its token.
        Backend.ROUTES.put("store/v1/product-list", c -> {
            JsonObject q = q(c);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : merchant("user_no", str(q, "merchant_no")).getAsJsonArray("products")) {
                if (contains(str(e.getAsJsonObject(), "product_name"), str(q, "search_key"))) found.add(e.getAsJsonObject());
            }
            return ok("Product list.", map("products", page(found, q).get("data")));
        });

        Backend.ROUTES.put("v1/customer/review/add", authed(c -> {
            merchant("id", c.p("receiver_id"));
            if (c.p("comment").isEmpty()) throw new Backend.Fail(400, "The comment field is required.");
            REVIEWS.add(map("merchant_id", c.p("receiver_id"), "sender_id", c.user.customerId, "rating", c.p("rating"),
                    "comment", c.p("comment"), "created", OffsetDateTime.now(ZoneOffset.UTC).format(CREATED),
                    "sender", map("name", c.user.name, "profile_image", "")));
            return ok("Review posted successfully.", null);
        }));

        Backend.ROUTES.put("v1/business/offer/redeem", authed(c -> {
            boolean offered = false;
            for (JsonElement o : merchant("id", c.p("merchant_id")).getAsJsonArray("business_offers")) {
                offered |= str(o.getAsJsonObject(), "id").equals(c.p("offer_id"));
            }
            if (!offered) throw new Backend.Fail(400, "Offer not found.");
            if (!REDEMPTIONS.add(c.user.customerId + "/" + c.p("offer_id"))) throw new Backend.Fail(400, "Offer already redeemed.");
            return ok("Offer redeemed successfully.", null);
        }));

        Backend.Handler initiate = Backend.ROUTES.get("v1/customer/initiate-scan-pay");
        Backend.ROUTES.put("v1/customer/initiate-scan-pay", c -> {
            Object reply = initiate.handle(c);
            if (c.p("products").isEmpty()) return reply;
            Map<String, Object> d = data(reply);
            Pay.Order scan = Pay.ORDERS.remove((String) d.get("order_no"));
            Map<String, Object> cart = cart(c, scan.merchant);
            BigDecimal total = scan.total.add((BigDecimal) cart.get("tax_total")).add((BigDecimal) cart.get("vat_total"))
                    .add((BigDecimal) cart.get("shipping_total"));
            BigDecimal wallet = c.p("pay_via").equals("cashback") ? total : c.p("pay_via").equals("cardwithcash") ? c.user.balance.min(total) : BigDecimal.ZERO;
            if (c.user.balance.compareTo(wallet) < 0) throw new Backend.Fail(400, "Insufficient wallet balance.");
            Pay.Order o = new Pay.Order(c.user, scan.merchant, null, new BigDecimal[]{total, wallet, total.subtract(wallet), scan.fee,
                    scan.offer, scan.tip, scan.redeem}, scan.earned, scan.description, scan.coupon);
            Pay.ORDERS.put(o.orderNo, o);
            cart.put("order_no", o.orderNo);
            cart.put("total", total);
            ORDERS.put(o.orderNo, cart);
            d.put("order_no", o.orderNo);
            d.put("send_amount", Pay.money(total));
            d.put("transaction_amount", Pay.money(o.card));
            d.put("applied_taxes", cart.get("applied_taxes").toString());
            for (String key : new String[]{"vat_total", "vat_percentage", "shipping_total", "address_id", "order_type"}) {
                d.put(key, cart.get(key) instanceof BigDecimal ? Pay.money((BigDecimal) cart.get(key)) : cart.get(key));
            }
            return reply;
        });

        Backend.Handler complete = Backend.ROUTES.get("v1/customer/complete-scan-pay");
        Backend.ROUTES.put("v1/customer/complete-scan-pay", c -> {
            Object reply = complete.handle(c);
            Map<String, Object> order = ORDERS.get(c.p("order_no"));
            if (order != null) {
                order.put("status", "paid");
                data(reply).put("product_qr_code", order.get("order_no"));
            }
            return reply;
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> data(Object reply) {
        return (Map<String, Object>) ((Map<String, Object>) reply).get("data");
    }

    /** A store order's cart at the store's prices: lines, additional fees, VAT and shipping (see the top). */
    private static Map<String, Object> cart(Backend.Call c, JsonObject m) {
        JsonArray lines = JsonParser.parseString(c.p("products")).getAsJsonObject().getAsJsonArray("booking_cart");
        BigDecimal items = BigDecimal.ZERO, taxable = BigDecimal.ZERO, fees = BigDecimal.ZERO;
        boolean shipped = false;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject(), product = null;
            for (JsonElement p : m.getAsJsonArray("products")) {
                if (str(p.getAsJsonObject(), "product_no").equals(str(line, "product_id"))) product = p.getAsJsonObject();
            }
            if (product == null) throw new Backend.Fail(400, "Product not found.");
            BigDecimal amount = Pay.dec(str(product, "product_price")).multiply(new BigDecimal(str(line, "product_quantity")));
            items = items.add(amount);
            if (str(product, "inclusive_tax").equalsIgnoreCase("NO")) taxable = taxable.add(amount);
            shipped |= str(product, "shipping_option").equalsIgnoreCase("YES");
        }
        JsonArray applied = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("additional_product_fees")) {
            JsonObject fee = e.getAsJsonObject();
            BigDecimal value = Pay.dec(str(fee, "tax_value"));
            if (value.signum() <= 0) continue;
            BigDecimal amount = str(fee, "tax_type").equals("price") ? value : percent(items, value);
            applied.add(GSON.toJsonTree(map("tax_id", str(fee, "id"), "tax_name", str(fee, "tax_name"), "tax_type", str(fee, "tax_type"),
                    "tax_value", str(fee, "tax_value"), "tax_total", Pay.money(amount))));
            fees = fees.add(amount);
        }
        JsonObject setting = m.get("product_setting").isJsonObject() ? m.getAsJsonObject("product_setting") : new JsonObject();
        BigDecimal vat = Pay.dec(str(setting, "vat"));
        boolean delivery = c.p("order_type").equalsIgnoreCase("delivery") && shipped;
        return map("customer_id", c.user.customerId, "merchant_id", str(m, "id"), "products", lines, "order_type", c.p("order_type"),
                "address_id", c.p("address_id"), "applied_taxes", applied, "tax_total", fees, "vat_percentage", str(setting, "vat"),
                "vat_total", percent(taxable, vat), "shipping_total", delivery ? Pay.dec(str(setting, "shipping_fee")) : BigDecimal.ZERO,
                "status", "pending");
    }

    private static BigDecimal percent(BigDecimal amount, BigDecimal percentage) {
        return amount.multiply(percentage).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    static JsonObject catalogue() {
        return Backend.state().catalogue.getAsJsonObject("merchants");
    }

    /** The catalogue merchant whose key has the value, or 400. */
    static JsonObject merchant(String key, String value) {
        for (JsonElement e : catalogue().getAsJsonArray("list")) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        throw new Backend.Fail(400, "Merchant not found.");
    }

    private static JsonObject q(Backend.Call c) {
        return c.p("q").isEmpty() ? new JsonObject() : JsonParser.parseString(c.p("q")).getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static boolean contains(String text, String part) {
        return text.toLowerCase(Locale.ROOT).contains(part.trim().toLowerCase(Locale.ROOT));
    }

    /** The q filters: category_seo_name (empty for all) and search_key (in the name). */
    private static boolean matches(JsonObject m, JsonObject q) {
        boolean inCategory = str(q, "category_seo_name").isEmpty();
        for (JsonElement id : m.getAsJsonArray("category_ids")) {
            inCategory |= str(category(id.getAsInt()), "category_seo_name").equals(str(q, "category_seo_name"));
        }
        return inCategory && contains(str(m, "business_name"), str(q, "search_key"));
    }

    private static JsonObject category(int id) {
        for (JsonElement e : catalogue().getAsJsonArray("categories")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new Backend.Fail(500, "No category " + id);
    }

    /** Distance in miles from the point "lat/lng" to the merchant, two decimals. */
    private static String miles(String[] at, JsonObject m) {
        double la1 = Math.toRadians(Double.parseDouble(at[0])), la2 = Math.toRadians(Double.parseDouble(str(m, "latitude")));
        double dLa = la2 - la1, dLo = Math.toRadians(Double.parseDouble(str(m, "longitude")) - Double.parseDouble(at[1]));
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return String.format(Locale.ENGLISH, "%.2f", 2 * 3958.8 * Math.asin(Math.sqrt(h)));
    }

    /** A merchant as the lists show it (MerchantList.Data): details, today's hours per day, categories, offers. */
    private static JsonObject item(JsonObject m, String distance) {
        JsonObject hours = m.getAsJsonObject("hours");
        JsonObject detail = new JsonObject();
        detail.addProperty("store_name", str(m, "business_name"));
        detail.addProperty("price_person", str(m, "price_person"));
        detail.addProperty("address", str(m, "address"));
        for (String day : DAYS) {
            detail.addProperty(day + "_open", str(hours, "open"));
            detail.addProperty(day + "_close", str(hours, "close"));
            detail.addProperty(day + "_closed", hours.getAsJsonArray("closed_days").toString().contains('"' + day + '"') ? "YES" : "NO");
        }
        JsonArray categories = new JsonArray();
        for (JsonElement id : m.getAsJsonArray("category_ids")) {
            JsonObject category = category(id.getAsInt());
            detail.add("business_category", category);
            categories.add(GSON.toJsonTree(map("merchant_id", str(m, "id"), "category_id", id, "business_category", category)));
        }
        JsonObject d = new JsonObject();
        for (String key : new String[]{"id", "user_no", "business_name", "address", "profile_image", "banner_image", "latitude", "longitude"}) {
            d.addProperty(key, str(m, key));
        }
        d.addProperty("distance", distance);
        d.add("business_detail", detail);
        d.add("merchant_categories", categories);
        d.add("business_offers", m.get("business_offers"));
        return d;
    }

    /** One page of the list (q: page from 1, limit; without a limit, all), with count and total_count. */
    private static Map<String, Object> page(List<JsonObject> all, JsonObject q) {
        int limit = str(q, "limit").isEmpty() ? Math.max(all.size(), 1) : Integer.parseInt(str(q, "limit"));
        int from = Math.min(all.size(), ((str(q, "page").isEmpty() ? 1 : Integer.parseInt(str(q, "page"))) - 1) * limit);
        List<JsonObject> data = all.subList(from, Math.min(all.size(), from + limit));
        return map("status", 1, "message", data.isEmpty() ? "No merchant found." : "Merchant list.", "count", data.size(),
                "total_count", all.size(), "data", data);
    }
}
