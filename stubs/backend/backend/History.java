/*
 * Stand-in for the Jaltavio backend's history area (part of the backend stand-in, see Backend.java): the user's
 * transactions (list with paging, details), the rewards earned per shop, reward points redeemed to the wallet,
 * the user's promo codes, and adding and deleting beneficiaries (Pay.java serves their list).
 *
 * For the other areas and the tests:
 *   History.record(user, type, status, amount, key, value, ...) records a transaction of the user as a purchase
 *   completes (it adds it to Account.transactions, the one list the history reads) and returns it. type is the
 *   app's transaction_type: "c-m" paid to a merchant, "c-r" recharge, "f-c" bonus credited, "m-c" refund from a
 *   merchant, "c-s" card add request; status "success" or "failed"; amount what the user paid (sender_amount,
 *   send_amount and transaction_amount). The pairs add or replace the keys the list and the detail screen read:
 *   receiver {id, business_name, ...}, receiver_id, recharge_histories [{mobile_no, provider_name}], description,
 *   service_type ("likecard" with like_card_detail), tax_amount, tax_percentage, poppay_fee, customer_jaltavio_fee,
 *   tip_amount, offer_amount, offer_percentage, special_offer_applied, reward_offer_amount, reward_offer_percentage,
 *   voucher_amount, voucher_percentage, cashback_amount, receive_amount, earned_points, reward_transactions
 *   [{rewards_earned}], cart_products, item_taxes, order_detail, order_addres, refund_transaction, voucher_detail,
 *   product_qr_code, transaction_no. Keys not given read as zero amounts and empty values.
 *
 * The rules: the list is newest first, `limit` a page, from `page` 1; transaction_count counts all of them. The
 * rewards of a shop are the points earned (earned_points) on the user's payments to it. Redeeming turns all the
 * user's points into wallet money at point_value each, once the user has at least min_redeem_point (catalogue
 * key "history").
 */
package backend;

import static backend.Backend.authed;
import static backend.Backend.map;
import static backend.Backend.ok;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class History {

    /** Per customer id, newest first: the points redeemed to the wallet (keys of RedeemHistory.Point_history). */
    public static final Map<String, List<Map<String, Object>>> REDEEMS = new HashMap<>();

    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final String[] AMOUNTS = {"tax_amount", "poppay_fee", "customer_jaltavio_fee", "tip_amount", "offer_amount",
            "reward_offer_amount", "voucher_amount", "cashback_amount", "receive_amount"};
    private static int ids = 1;

    private History() {
    }

    /** Records a transaction of the user (see the top) and returns it. */
    public static Map<String, Object> record(Backend.Account user, String type, String status, BigDecimal amount, Object... keysAndValues) {
        int id = ids++;
        String paid = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
        Map<String, Object> t = map("id", "H" + id, "transaction_no", "JH" + (500000 + id), "transaction_type", type, "status", status,
                "created", CREATED.format(ZonedDateTime.now()), "sender_id", user.customerId, "receiver_id", "",
                "sender_currency", user.country.get("currency_code").getAsString(), "sender_amount", paid, "send_amount", paid,
                "transaction_amount", paid);
        t.putAll(map(keysAndValues));
        user.transactions.add(t);
        return t;
    }

    /** A transaction as the app reads it: the keys no area gave read as zero amounts and empty values. */
    private static Map<String, Object> full(Map<String, Object> recorded) {
        Map<String, Object> t = new LinkedHashMap<>(recorded);
        for (String key : AMOUNTS) t.putIfAbsent(key, "0.00");
        t.putIfAbsent("send_amount", t.get("sender_amount"));
        t.putIfAbsent("transaction_amount", t.get("sender_amount"));
        for (String key : new String[]{"receiver_id", "description", "service_type", "tax_percentage", "offer_percentage",
                "reward_offer_percentage", "voucher_percentage", "product_qr_code"}) t.putIfAbsent(key, "");
        t.putIfAbsent("special_offer_applied", "No");
        t.putIfAbsent("earned_points", "0");
        t.putIfAbsent("reward_transactions", new ArrayList<>());
        return t;
    }

    private static BigDecimal number(Object value) {
        return value == null || value.toString().isEmpty() ? BigDecimal.ZERO : new BigDecimal(value.toString());
    }

    private static JsonObject settings() {
        return Backend.state().catalogue.getAsJsonObject("history");
    }

    /** The user's payments to shops that earned points, newest first, by shop id. */
    private static Map<String, List<Map<String, Object>>> rewards(Backend.Account user) {
        Map<String, List<Map<String, Object>>> shops = new LinkedHashMap<>();
        for (int i = user.transactions.size() - 1; i >= 0; i--) {
            Map<String, Object> t = full(user.transactions.get(i));
            if ("c-m".equals(t.get("transaction_type")) && t.get("receiver") instanceof Map && number(t.get("earned_points")).signum() > 0) {
                shops.computeIfAbsent(String.valueOf(t.get("receiver_id")), k -> new ArrayList<>()).add(t);
            }
        }
        return shops;
    }

    private static BigDecimal earned(List<Map<String, Object>> payments) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> t : payments) sum = sum.add(number(t.get("earned_points")));
        return sum;
    }

    static void register() {
        // q={"page":"1","limit":"20","options":""}
        Backend.ROUTES.put("v1/app/customer/transaction-list", authed(c -> {
            JsonObject q = c.p("q").isEmpty() ? new JsonObject() : JsonParser.parseString(c.p("q")).getAsJsonObject();
            int page = q.has("page") ? q.get("page").getAsInt() : 1, limit = q.has("limit") ? q.get("limit").getAsInt() : 20;
            List<Map<String, Object>> all = c.user.transactions, rows = new ArrayList<>();
            for (int i = all.size() - 1 - (page - 1) * limit; i >= 0 && rows.size() < limit; i--) rows.add(full(all.get(i)));
            return ok("Transaction list.", map("transactions", rows, "transaction_count", String.valueOf(all.size())));
        }));

        Backend.ROUTES.put("v1/customer/transaction-detail/", authed(c -> {
            for (Map<String, Object> t : c.user.transactions) {
                if (c.rest.equals(t.get("transaction_no"))) return ok("Transaction details.", full(t));
            }
            throw new Backend.Fail(400, "Transaction not found.");
        }));

        Backend.ROUTES.put("v1/get-reward-list", authed(c -> {
            List<Map<String, Object>> shops = new ArrayList<>();
            rewards(c.user).forEach((id, payments) -> {
                Map<?, ?> shop = (Map<?, ?>) payments.get(0).get("receiver");
                shops.add(map("merchant_id", id, "business_name", shop.get("business_name"),
                        "address", shop.get("address") == null ? "" : shop.get("address"), "earned_points", earned(payments).toPlainString()));
            });
            return ok("Reward list.", shops);
        }));

        Backend.ROUTES.put("v1/reward-details", authed(c -> {
            List<Map<String, Object>> payments = rewards(c.user).get(c.p("merchant_id"));
            if (payments == null) throw new Backend.Fail(400, "No rewards from this shop.");
            return ok("Reward details.", map("reward_balance", earned(payments).toPlainString(), "earning_history", payments));
        }));

        Backend.ROUTES.put("v1/customer/point/redeem-histories", authed(c -> ok("Redeem history.", map(
                "coin_balance", String.valueOf(c.user.points), "min_redeem_point", settings().get("min_redeem_point").getAsString(),
                "point_option", "cash", "point_history", REDEEMS.getOrDefault(c.user.customerId, new ArrayList<>())))));

        Backend.ROUTES.put("v1/customer/point/redeem", authed(c -> {
            int min = settings().get("min_redeem_point").getAsInt(), points = c.user.points;
            if (points < min) throw new Backend.Fail(400, "You have to earn minimum of " + min + " points to redeem!");
            BigDecimal amount = settings().get("point_value").getAsBigDecimal().multiply(BigDecimal.valueOf(points)).setScale(2, RoundingMode.HALF_UP);
            BigDecimal before = c.user.balance;
            c.user.balance = before.add(amount);
            c.user.points = 0;
            List<Map<String, Object>> redeems = REDEEMS.computeIfAbsent(c.user.customerId, k -> new ArrayList<>());
            redeems.add(0, map("id", String.valueOf(redeems.size() + 1), "user_id", c.user.customerId, "spent_points", String.valueOf(points),
                    "earned_amount", amount.toPlainString(), "created", CREATED.format(ZonedDateTime.now()),
                    "before_balance", before.toPlainString(), "after_balance", c.user.balance.toPlainString()));
            return ok(points + " points redeemed, " + amount.toPlainString() + " added to your wallet.", null);
        }));

        // The codes the user asked for on promotions (Home.PROMO_CODES), with the promotion they are for.
        Backend.ROUTES.put("v1/customer/promo-codes", authed(c -> {
            List<Map<String, Object>> codes = new ArrayList<>();
            Home.PROMO_CODES.getOrDefault(c.user.customerId, new HashMap<>()).forEach((promotionId, code) -> {
                JsonObject p = Home.promotion(promotionId);
                codes.add(map("promotion_id", promotionId, "title", p.get("title").getAsString(),
                        "description", p.get("description").getAsString(), "promo_code", code));
            });
            return ok("Promo codes.", codes);
        }));

        Backend.ROUTES.put("v1/add-beneficiary", authed(c -> {
            Backend.Account a = Backend.account(c);
            c.user.beneficiaries.add(map("id", String.valueOf(ids++), "beneficiary_name", c.p("name"), "type", c.p("type"),
                    "beneficiary_user", map("id", a.customerId, "name", a.name, "phone_number", a.phoneNumber)));
            return ok("Beneficiary added successfully.", null);
        }));

        Backend.ROUTES.put("v1/delete-beneficiary/", authed(c -> {
            if (!c.user.beneficiaries.removeIf(b -> b.get("id").equals(c.rest))) throw new Backend.Fail(400, "Beneficiary not found.");
            return ok("Beneficiary deleted successfully.", null);
        }));
    }
}
