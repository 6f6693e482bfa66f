/*
 * Stand-in for the recharge area of the Jaltavio backend and for the partners behind it (DT One mobile
 * top-up, MBME bills and local recharge, MintRoute vouchers, LikeCard digital cards, the older
 * eResolute/Telr prepaid recharge with Telr's hosted payment page, and the RAK insurance portal's page).
 * Its own catalogue is the "recharge" key of catalogue.json (DT One countries and operators with their
 * number prefixes and products, MBME bill accounts, eResolute operators, insurance plans); the services
 * themselves (MBME services, MintRoute and LikeCard denominations) are the home area's "services" list.
 *
 * A purchase is initiated (the server prices it: amount, fee, order number) and completed after the app
 * has paid: by wallet ("cashback"), by card ("card": the charge that payment/charge-request recorded for
 * the order, or the paid Telr payment named by transaction_id) or both ("cardwithcash"). Completing takes
 * the rest from the wallet, applies the national offer once, adds points (points_per_aed of the total),
 * records a "c-r" transaction (History), a recent entry and points history (Home), and answers the fields
 * that the success screens show. Fees: DT One the recharge fee, MBME the bill or recharge fee capped at
 * recharge_fee_max_amount (none for charity), LikeCard and MintRoute the bill fee, eResolute the recharge
 * fee; each only where the profile's recharge_fee_apply says.
 */
package backend;

import static backend.Backend.map;
import static backend.Backend.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers its routes in Backend.ROUTES, so register must run before any of them answer. All
 * state lives in static maps: ORDERS holds every initiated order under its "JRC" number, TELR
 * holds hosted payments under their "TLR" reference, and both draw on one shared counter. An
 * initiate route prices the order and stores it; the matching complete route finds it again
 * through the order_no inside the posted recharge_data JSON. That order must belong to the same
 * customer and kind, and its done flag refuses a second completion. Card payments are taken from a
 * paid, unused TELR entry first and otherwise from the charge Cards recorded for the order.
 */
final class Recharge {

    /** Initiated purchases by order number, completed or not. */
    static final Map<String, Order> ORDERS = new HashMap<>();
    /** Telr hosted payments (telr-pay) by reference; paid once the page was visited, used once by a completion. */
    static final Map<String, Telr> TELR = new HashMap<>();
    private static int counter = 1000;

    static final class Order {
        String no, kind, customerId, provider, image, account, serviceType, rechargeType, callingCode = "", countryId = "", providerId = "", decimal = "";
        BigDecimal amount, fee;
        JsonObject data = new JsonObject();
        boolean done;
    }

    static final class Telr {
        String ref;
        Backend.Account user;
        BigDecimal amount;
        boolean paid, used;
    }

    private Recharge() {
    }

    static JsonObject catalogue() {
        return Backend.state().catalogue.getAsJsonObject("recharge");
    }

    /** The service list (the home area's catalogue key "services"): MBME services and the MintRoute and LikeCard denominations. */
    static JsonArray services() {
        return Backend.state().catalogue.getAsJsonObject("services").getAsJsonArray("list");
    }

    static String image(String path) {
        return System.getProperty(Backend.PROPERTY) + path;
    }

    static void register() {
        Map<String, Backend.Handler> r = Backend.ROUTES;
        r.put("v1/recharge/history", Backend.authed(c -> map("success", 1, "message", "Recent recharges", "data", recents(c.user))));
        r.put("v1/recharge/history/delete", Backend.authed(c -> {
            if (!recents(c.user).removeIf(h -> h.get("id").equals(c.p("history_id")))) throw new Backend.Fail(400, "Recent recharge not found.");
            return ok("Recent recharge deleted successfully.", null);
        }));
        r.put("v1/sent-notification", Backend.authed(c -> {
            c.user.notifications.add(new LinkedHashMap<>(c.params));
            return ok("Notification sent.", null);
        }));
        r.put("images/", c -> {
            raw(c, "image/png", PNG);
            return null;
        });

        // DT One
        r.put("v1/dtone/recharge/country-list", Backend.authed(c -> ok("Countries", catalogue().getAsJsonObject("dtone").get("countries"))));
        r.put("v1/dtone/recharge/check-operator/", Backend.authed(c -> {
            for (JsonElement e : operators()) {
                for (String prefix : e.getAsJsonObject().get("prefixes").getAsString().split(",")) {
                    if (c.rest.startsWith(prefix)) return ok("Operator found", operator(e.getAsJsonObject(), c.rest));
                }
            }
            return ok("Operator not found for this number", null);
        }));
        r.put("v1/dtone/country/operators/", Backend.authed(c -> {
            List<String> names = new ArrayList<>(), ids = new ArrayList<>();
            for (JsonElement e : operators()) {
                if (e.getAsJsonObject().get("countryid").getAsString().equals(c.rest)) {
                    names.add(e.getAsJsonObject().get("operator").getAsString());
                    ids.add(e.getAsJsonObject().get("operatorid").getAsString());
                }
            }
            if (ids.isEmpty()) throw new Backend.Fail(400, "No operators for this country.");
            return ok("Operators", map("operator", String.join(",", names), "operatorid", String.join(",", ids), "countryid", c.rest));
        }));
        r.put("v1/dtone/operator/products/", Backend.authed(c -> ok("Operator products", operator(dtoneOperator(c.rest), null))));
        r.put("v1/dtone/initiate-recharge", Backend.authed(c -> {
            JsonObject op = dtoneOperator(c.p("provider_id"));
            String number = c.p("account_number").replace("+", "");
            boolean prefix = false;
            for (String p : op.get("prefixes").getAsString().split(",")) prefix |= number.startsWith(p);
            if (!prefix || number.length() < 10) throw new Backend.Fail(400, "Incorrect number for " + op.get("operator").getAsString() + ".");
            int i = indexOf(op.get("retail_price_list").getAsString(), c.p("amount"));
            if (i < 0 || !same(op.get("product_list").getAsString().split(",")[i], c.p("recharge_amount"))) {
                throw new Backend.Fail(400, "This amount is not offered by " + op.get("operator").getAsString() + ".");
            }
            Order o = order(c, "dtone", op.get("operator").getAsString(), image("images/dtone-" + op.get("operatorid").getAsString() + ".png"), number, money(c.p("amount")));
            o.fee = fee(o.amount, "dtone", "customer_RECHARGE", false);
            o.serviceType = "prepaid";
            o.rechargeType = op.get("countryid").getAsString().equals("902") ? "local" : "international";
            o.callingCode = c.p("calling_code");
            o.countryId = op.get("countryid").getAsString();
            o.providerId = op.get("operatorid").getAsString();
            o.data.addProperty("destination_amount", c.p("recharge_amount"));
            o.data.addProperty("destination_currency", op.get("destination_currency").getAsString());
            return initiated(c, o);
        }));
        r.put("v1/dtone/complete-recharge", Backend.authed(c -> complete(c, "dtone")));

        // MBME bills, local recharge and charity; also the older eResolute recharge (flexiKey form)
        r.put("v1/mbme/get-bill-detail", Backend.authed(c -> {
            JsonObject service = mbmeService(c.p("sp_key"), c.p("service_type"));
            JsonObject account = mbmeAccount(service, c.p("account_number"));
            if (account == null) return ok("Bill details", map("balance", "0", "bill_amount", "0", "bill_date", ""));
            return ok("Bill details", map("balance", account.get("balance").getAsString(),
                    "bill_amount", account.get("bill_amount").getAsString(), "bill_date", account.get("bill_date").getAsString()));
        }));
        r.put("v1/customer/initiate-flexi-recharge", Backend.authed(c -> c.p("flexiKey").isEmpty() ? initiateMbme(c) : initiateEresolute(c)));
        r.put("v1/customer/complete-flexi-recharge", Backend.authed(c -> complete(c, "mbme")));

        // MintRoute vouchers and LikeCard cards
        r.put("v1/mint-route/initiate-voucher", Backend.authed(c -> initiateDenomination(c, "mintroute")));
        r.put("v1/mint-route/purchase-voucher", Backend.authed(c -> complete(c, "mintroute")));
        r.put("v1/customer/like-card/initiate-transaction", Backend.authed(c -> initiateDenomination(c, "likecard")));
        r.put("v1/customer/like-card/complete-transaction", Backend.authed(c -> complete(c, "likecard")));

        // eResolute: number check, operators, flexi details, Telr hosted payment
        r.put("v1/country-detail", Backend.authed(c -> ok("Number checked", map("errordesc",
                c.p("account").matches("9710\\d{9}") && eresoluteOperator(c.p("account").substring(3), null) != null ? null : "Invalid mobile number"))));
        r.put("v1/operators", Backend.authed(c -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : catalogue().getAsJsonArray("eresolute")) {
                JsonObject op = e.getAsJsonObject().deepCopy();
                op.addProperty("serviceImage", image(op.get("serviceImage").getAsString()));
                list.add(op);
            }
            return ok("Operators", list);
        }));
        r.put("v1/flexi-operators", Backend.authed(c -> {
            JsonObject op = eresoluteOperator(null, c.p("accessKey"));
            if (op == null) return ok("Operator not available", null);
            return ok("Operator details", map("options1", op.get("options1").getAsString(), "operator_detail", map(
                    "minDenomination", op.get("minDenomination").getAsString(), "maxDenomination", op.get("maxDenomination").getAsString(),
                    "flexiKey", op.get("flexiKey").getAsString(), "typeKey", op.get("typeKey").getAsString(),
                    "baseCurrency", "AED", "planCurrency", "AED")));
        }));
        r.put("v1/telr-pay", Backend.authed(c -> {
            Telr t = new Telr();
            t.ref = "TLR" + (++counter);
            t.user = c.user;
            t.amount = money(c.p("amount"));
            if (t.amount.signum() <= 0) throw new Backend.Fail(400, "Invalid amount.");
            TELR.put(t.ref, t);
            String base = System.getProperty(Backend.PROPERTY);
            return ok("Telr payment created", map("payment_data", map("url", base + "telr/pay/" + t.ref, "reference_id", t.ref),
                    "authUrl", base + callback(), "decUrl", base + callback(), "canUrl", base + callback()));
        }));
        // Telr's hosted payment page: the card holder pays there and is sent on to the app's payment callback.
        r.put("telr/pay/", c -> {
            Telr t = TELR.get(c.rest);
            if (t == null || t.paid) throw new Backend.Fail(400, "This payment link is not valid.");
            t.paid = true;
            c.ex.getResponseHeaders().set("Location", System.getProperty(Backend.PROPERTY) + callback() + "?respStatus=success&tranRef=" + t.ref);
            throw new Backend.Fail(302, "Redirect");
        });

        // Insurance: plans and the partner portal page the app opens in a WebView
        r.put("v1/insurance/rak/plans", Backend.authed(c -> ok("Insurance plans", catalogue().get("insurance_plans"))));
        r.put("partner/insurance/", c -> {
            String[] part = c.rest.split("/");
            Backend.Account user = null;
            for (Backend.Account a : Backend.state().accounts.values()) {
                if (part.length == 5 && a.customerId.equals(part[2]) && part[3].equals(a.authToken)) user = a;
            }
            JsonObject plan = null;
            for (JsonElement e : catalogue().getAsJsonArray("insurance_plans")) {
                if (part.length == 5 && e.getAsJsonObject().get("id").getAsString().equals(part[1])) plan = e.getAsJsonObject();
            }
            raw(c, "text/html; charset=utf-8", (user == null || plan == null
                    ? "<html><body><h1>Session expired</h1><p>Please open the plan again from the app.</p></body></html>"
                    : "<html><body><h1>" + plan.get("plan_name").getAsString() + "</h1><p>Dear " + user.name + ", plans start at "
                    + plan.get("currency").getAsString() + " " + plan.get("price").getAsString() + ".</p></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
            return null;
        });
    }

    // ---- initiate

    private static Object initiateMbme(Backend.Call c) {
        JsonObject service = mbmeService(c.p("sp_key"), c.p("service_type"));
        String kind = service.get("service_type").getAsString().toLowerCase();
        JsonObject account = mbmeAccount(service, c.p("account_number"));
        boolean charity = c.p("sp_key").equalsIgnoreCase("charity");
        BigDecimal amount;
        if (c.p("sp_key").equalsIgnoreCase("mawaqif") && kind.equals("pvt")) {
            if (account == null) throw new Backend.Fail(400, "No fine found for this plate number.");
            amount = money(account.get("recharge_amount").getAsString());
        } else {
            if (kind.equals("bill") && !charity && account == null) throw new Backend.Fail(400, "Account not found for " + service.get("service_name").getAsString() + ".");
            if ((kind.equals("topup") || kind.equals("recharge")) && !c.p("account_number").matches("05\\d{8}")) {
                throw new Backend.Fail(400, "Invalid mobile number.");
            }
            amount = money(c.p("amount"));
            String min = service.get("min_amount").getAsString(), max = service.get("max_amount").getAsString();
            if (amount.signum() <= 0 || !min.isEmpty() && amount.compareTo(money(min)) < 0 || !max.isEmpty() && amount.compareTo(money(max)) > 0) {
                throw new Backend.Fail(400, "Amount must be between AED " + min + " and AED " + max + ".");
            }
        }
        Order o = order(c, "mbme", service.get("service_name").getAsString(), service.get("logo").getAsString(), c.p("account_number"), amount);
        o.fee = charity ? BigDecimal.ZERO.setScale(2) : fee(amount, "mbme", kind.equals("bill") || kind.equals("pvt") ? "customer_BILL" : "customer_RECHARGE", true);
        o.serviceType = service.get("service_type").getAsString();
        o.decimal = service.get("decimal").getAsString();
        o.rechargeType = "local";
        o.callingCode = "+971";
        if (account != null) {
            for (Map.Entry<String, JsonElement> e : account.entrySet()) o.data.add(e.getKey(), e.getValue());
        }
        o.data.addProperty("recharge_amount", amount.toPlainString());
        return initiated(c, o);
    }

    private static Object initiateEresolute(Backend.Call c) {
        JsonObject op = eresoluteOperator(null, c.p("accessKey"));
        if (op == null || !op.get("flexiKey").getAsString().equals(c.p("flexiKey"))) throw new Backend.Fail(400, "Operator not available.");
        if (!op.get("prefixes").getAsString().isEmpty() && op != eresoluteOperator(c.p("account"), null)) {
            throw new Backend.Fail(400, "This number does not belong to " + op.get("serviceProvider").getAsString() + ".");
        }
        BigDecimal amount = money(c.p("amount"));
        if (amount.compareTo(money(op.get("minDenomination").getAsString())) < 0 || amount.compareTo(money(op.get("maxDenomination").getAsString())) > 0) {
            throw new Backend.Fail(400, "Amount must be between AED " + op.get("minDenomination").getAsString() + " and AED " + op.get("maxDenomination").getAsString() + ".");
        }
        Order o = order(c, "mbme", op.get("serviceProvider").getAsString(), image(op.get("serviceImage").getAsString()), c.p("account"), amount);
        o.fee = fee(amount, null, "customer_RECHARGE", false);
        o.serviceType = "prepaid";
        o.rechargeType = "local";
        o.callingCode = "+971";
        return initiated(c, o);
    }

    /** MintRoute voucher or LikeCard card: the denomination id names the product and its price. */
    private static Object initiateDenomination(Backend.Call c, String kind) {
        for (JsonElement e : services()) {
            JsonObject s = e.getAsJsonObject();
            if (!s.get("sp_key").getAsString().equals(kind) || !s.get("brand_id").getAsString().equals(c.p("brand_id"))) continue;
            int i = indexOf(s.get("denomination_id_android").getAsString(), c.p("denomination_id"));
            if (i < 0) break;
            BigDecimal price = money(s.get("denomination_list_android").getAsString().split(",")[i]);
            if (price.compareTo(money(c.p("amount"))) != 0) throw new Backend.Fail(400, "The price of this card has changed to AED " + price + ".");
            Order o = order(c, kind, s.get("service_name").getAsString(), s.get("logo").getAsString(), "", price);
            o.fee = fee(price, kind, "customer_BILL", false);
            o.serviceType = kind.equals("likecard") ? "likecard" : "voucher";
            o.rechargeType = o.serviceType;
            o.data.addProperty("product", s.get("denomination_plan_android").getAsString().split(",")[i]);
            o.data.addProperty("denomination_id", c.p("denomination_id"));
            return initiated(c, o);
        }
        throw new Backend.Fail(400, "This card is not available.");
    }

    private static Order order(Backend.Call c, String kind, String provider, String image, String account, BigDecimal amount) {
        Order o = new Order();
        o.no = "JRC" + (++counter);
        o.kind = kind;
        o.customerId = c.user.customerId;
        o.provider = provider;
        o.image = image;
        o.account = account;
        o.amount = amount;
        ORDERS.put(o.no, o);
        return o;
    }

    private static Object initiated(Backend.Call c, Order o) {
        JsonObject data = o.data.deepCopy();
        data.addProperty("order_no", o.no);
        data.addProperty("account_number", o.account);
        data.addProperty("amount", o.amount.toPlainString());
        o.data = data;
        JsonObject settings = Backend.state().settings();
        return ok("Recharge initiated", map("recharge_data", data,
                "card", map("customer_saved_card_ref", c.p("card_ref_no"), "customer_saved_card_id", c.p("card_id"),
                        "pay_via_saved", c.p("pay_via_saved").isEmpty() ? "0" : c.p("pay_via_saved")),
                "jaltavio_fee", o.fee.toPlainString(), "sender_balance", c.user.balance.toPlainString(),
                "payment_gateway", settings.getAsJsonObject("payment_settings").get("payment_type").getAsString(),
                "order_no", o.no));
    }

    // ---- complete

    private static Object complete(Backend.Call c, String kind) {
        Order o;
        try {
            o = ORDERS.get(JsonParser.parseString(c.p("recharge_data")).getAsJsonObject().get("order_no").getAsString());
        } catch (RuntimeException e) {
            o = null;
        }
        if (o == null || !o.customerId.equals(c.user.customerId) || !o.kind.equals(kind)) throw new Backend.Fail(400, "Recharge order not found.");
        if (o.done) throw new Backend.Fail(400, "This recharge is already completed.");
        BigDecimal discount = BigDecimal.ZERO.setScale(2);
        JsonObject profile = Backend.state().settings().getAsJsonObject("profile");
        if (c.p("tmp_recharge_offer_applied").equalsIgnoreCase("Yes") && c.user.rechargeOfferAvailable.equalsIgnoreCase("No")) {
            discount = o.amount.multiply(money(profile.get("special_offer_percentage").getAsString())).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP)
                    .min(money(profile.get("offer_max_amount").getAsString()));
        }
        BigDecimal total = o.amount.add(o.fee).subtract(discount);
        String payVia = c.p("pay_via");
        if (!payVia.equals("cashback") && !payVia.equals("card") && !payVia.equals("cardwithcash")) throw new Backend.Fail(400, "Unknown payment method.");
        BigDecimal card = BigDecimal.ZERO.setScale(2);
        if (!payVia.equals("cashback")) {
            // The card part is what the card gateway recorded for this order (or the Telr payment named by transaction_id).
            Telr telr = TELR.get(c.p("transaction_id"));
            Cards.Charge charge = Cards.charge(o.no);
            if (telr != null && telr.user == c.user && telr.paid && !telr.used) {
                telr.used = true;
                card = telr.amount;
            } else if (charge != null && charge.user == c.user && charge.paid()) {
                card = charge.amount.setScale(2, RoundingMode.HALF_UP);
            } else {
                throw new Backend.Fail(400, "The card payment for this recharge was not received.");
            }
            card = card.min(total);
        }
        BigDecimal wallet = payVia.equals("card") ? BigDecimal.ZERO.setScale(2) : total.subtract(card);
        if (wallet.compareTo(c.user.balance) > 0) throw new Backend.Fail(400, "Insufficient wallet balance.");
        if (discount.signum() > 0) c.user.rechargeOfferAvailable = "Yes";
        c.user.balance = c.user.balance.subtract(wallet);
        int points = total.multiply(money(catalogue().get("points_per_aed").getAsString())).intValue();
        c.user.points += points;
        o.done = true;

        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        Map<String, Object> t = History.record(c.user, "c-r", "success", total, "transaction_no", o.no, "service_type", o.serviceType,
                "description", o.provider + " " + (o.account.isEmpty() ? o.data.get("product").getAsString() : o.account),
                "receiver_id", o.providerId.isEmpty() ? "0" : o.providerId, "receiver", map("id", o.providerId, "name", o.provider, "business_name", o.provider),
                "send_currency", "AED", "receive_currency", "AED", "receive_amount", o.amount.toPlainString(),
                "cashback_amount", wallet.toPlainString(), "customer_jaltavio_fee", o.fee.toPlainString(), "poppay_fee", o.fee.toPlainString(),
                "offer_amount", discount.toPlainString(), "special_offer_applied", discount.signum() > 0 ? "Yes" : "No", "earned_points", String.valueOf(points),
                "recharge_histories", List.of(map("mobile_no", o.account, "provider_name", o.provider)));
        String transactionId = (String) t.get("id");
        if (points > 0) {
            Home.earned(c.user, t, points, "recharge_histories", t.get("recharge_histories"));
        }
        Map<String, Object> reply = map("orderId", o.no, "transaction_id", transactionId, "sender_id", c.user.customerId,
                "receiver_id", t.get("receiver_id"), "datetime", now, "paidAmount", total.toPlainString(), "paidAmountInAed", total.toPlainString(),
                "serviceProvider", o.provider, "serviceImage", o.image, "status", "success", "earned_points", String.valueOf(points));
        if (kind.equals("mintroute")) {
            String pin = String.valueOf(100000000L + Math.abs((long) (o.no + c.user.customerId).hashCode()) % 900000000L);
            reply.put("voucher_detail", map("Pin Code", pin, "Barcode", "MR" + pin, "Serial Number", o.no, "Expiry", "2030-12-31",
                    "Voucher Value", o.amount.toPlainString(), "Voucher Currency", "AED"));
            t.put("voucher_detail", map("voucher", map("pin_code", pin, "bar_code", "MR" + pin)));
        }
        if (kind.equals("likecard")) {
            String serial = Long.toHexString(Math.abs((long) (o.no + c.user.customerId + now).hashCode())).toUpperCase();
            Map<String, Object> s = map("serialId", o.no + "-1", "serialNumber", serial, "serialCode", serial, "decryptedSerialCode", serial,
                    "validTo", "2030-12-31", "productName", o.data.get("product").getAsString(), "productImage", o.image);
            reply.put("transaction_no", o.no);
            reply.put("order_detail", map("orderId", o.no, "productName", o.data.get("product").getAsString(), "orderPrice", o.amount.toPlainString(),
                    "orderDate", now, "serials", List.of(s), "productImage", o.image));
            t.put("like_card_detail", map("currencySymbol", "AED", "orderFinalTotal", total.toPlainString(), "serials", List.of(s)));
        }
        Map<String, Object> h = map("id", o.no, "name", c.user.name, "country_id", o.countryId, "calling_code", o.callingCode,
                "mobile_no", o.account, "amount", o.amount.toPlainString(), "decimal", o.decimal, "recharge_type", o.rechargeType,
                "provider_name", o.provider, "provider_id", o.providerId, "provider_image", o.image, "recharge_data", o.data.toString(),
                "service_type", o.serviceType, "created", now);
        recents(c.user).add(0, h);
        return ok("Recharge completed successfully", reply);
    }

    // ---- catalogue helpers

    static List<Map<String, Object>> recents(Backend.Account a) {
        return Home.list(Home.RECENT, a);
    }

    private static JsonArray operators() {
        return catalogue().getAsJsonObject("dtone").getAsJsonArray("operators");
    }

    private static JsonObject dtoneOperator(String id) {
        for (JsonElement e : operators()) {
            if (e.getAsJsonObject().get("operatorid").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Backend.Fail(400, "Operator not found.");
    }

    private static Map<String, Object> operator(JsonObject op, String number) {
        Map<String, Object> m = map("operatorid", op.get("operatorid").getAsString(), "operator", op.get("operator").getAsString(),
                "country", op.get("country").getAsString(), "countryid", op.get("countryid").getAsString(),
                "destination_currency", op.get("destination_currency").getAsString(), "product_list", op.get("product_list").getAsString(),
                "retail_price_list", op.get("retail_price_list").getAsString(), "wholesale_price_list", op.get("retail_price_list").getAsString(),
                "logo_url", image("images/dtone-" + op.get("operatorid").getAsString() + ".png"), "error_code", "0", "error_txt", "Transaction successful");
        if (number != null) m.put("destination_msisdn", number);
        return m;
    }

    private static JsonObject mbmeService(String spKey, String serviceType) {
        for (JsonElement e : services()) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("group").getAsString().equals("recharge_bill") && s.get("sp_key").getAsString().equalsIgnoreCase(spKey) && s.get("service_type").getAsString().equalsIgnoreCase(serviceType)) return s;
        }
        throw new Backend.Fail(400, "Service not available.");
    }

    /** The service's bill account (catalogue "mbme_accounts", keyed "sp_key:service_type"), or null. */
    private static JsonObject mbmeAccount(JsonObject service, String number) {
        JsonObject accounts = catalogue().getAsJsonObject("mbme_accounts")
                .getAsJsonObject((service.get("sp_key").getAsString() + ":" + service.get("service_type").getAsString()).toLowerCase());
        return accounts == null || !accounts.has(number) ? null : accounts.getAsJsonObject(number);
    }

    /** The eResolute operator whose number prefix the local number (0…) has, or the one with this access key. */
    private static JsonObject eresoluteOperator(String number, String accessKey) {
        for (JsonElement e : catalogue().getAsJsonArray("eresolute")) {
            JsonObject op = e.getAsJsonObject();
            if (accessKey != null && op.get("accessKey").getAsString().equals(accessKey)) return op;
            for (String p : op.get("prefixes").getAsString().split(",")) {
                if (number != null && !p.isEmpty() && number.startsWith(p)) return op;
            }
        }
        return null;
    }

    /** The fee percentage of the profile's fee_list key when the fee applies to this side (null: always), capped if asked. */
    private static BigDecimal fee(BigDecimal amount, String side, String key, boolean capped) {
        JsonObject profile = Backend.state().settings().getAsJsonObject("profile");
        String apply = profile.get("recharge_fee_apply").getAsString();
        if (side != null && !apply.equalsIgnoreCase("all") && !apply.equalsIgnoreCase(side)) return BigDecimal.ZERO.setScale(2);
        BigDecimal fee = amount.multiply(money(profile.getAsJsonObject("fee_list").get(key).getAsString())).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        return capped ? fee.min(money(profile.get("recharge_fee_max_amount").getAsString())) : fee;
    }

    private static int indexOf(String csv, String value) {
        String[] items = csv.split(",");
        for (int i = 0; i < items.length; i++) {
            if (same(items[i], value)) return i;
        }
        return -1;
    }

    private static boolean same(String a, String b) {
        try {
            return money(a).compareTo(money(b)) == 0;
        } catch (RuntimeException e) {
            return a.trim().equals(b.trim());
        }
    }

    private static String callback() {
        return Backend.state().settings().getAsJsonObject("payment_settings").get("paytab_callback").getAsString();
    }

    static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Backend.Fail(400, "Invalid amount.");
        }
    }

    /** Writes a body that is not JSON (page, image) and ends the exchange. */
    private static void raw(Backend.Call c, String type, byte[] body) {
        try {
            c.ex.getResponseHeaders().set("Content-Type", type);
            c.ex.sendResponseHeaders(200, body.length);
            try (OutputStream os = c.ex.getResponseBody()) {
                os.write(body);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A 1x1 PNG, the operator and service logos. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
}
