/*
 * Stand-in for the Jaltavio backend's pay area (part of the backend stand-in, see Backend.java): reading merchant and
 * customer QR codes, merchants' dynamic "scanpay" QR orders and pay links with their status, scan-and-pay orders
 * (initiate, then complete once the wallet and the card have paid), sending money and reward points between
 * users, the beneficiary list, and the product a product link names.
 *
 * Merchants are those of the catalogue key "merchants" (see Stores.java). A merchant's QR code holds its user_no;
 * a customer's holds "customer-<customer id>" (the profile's qr). A dynamic QR reads "<code><@>scanpay"; a pay link
 * is ".../pay/<reference id>". Both are made by the merchant's side, which is not here: the catalogue key "pay_links"
 * holds those there are at start (seed()), and newLink() stands for that side.
 *
 * The money rules: the fee is the profile's scan fee (settings fee_list.customer_SCAN, a percentage) of what the
 * customer pays before it; a reward redemption spends points one for one; a merchant's special offer (percentage
 * or price) applies when the app says it does, at most the amount; the national coupon (tmp_scan_offer_applied)
 * can be used once. pay_via "cashback" pays all from the wallet, "cardwithcash" the wallet's balance and the rest
 * by card, "card" all by card; completing an order needs the card part paid under its order number (Cards.charge).
 * Completing moves the wallet and points, earns points (the merchant's "rewards" percentage, whole points) and
 * records the transaction on the customer (History.record) and the merchant (MERCHANT_TRANSACTIONS). Between users,
 * the sender's record reads "c-m" (paid to the person), the receiver's "c-c"; points sent read "p-p" on both.
 */
package backend;

import static backend.Backend.authed;
import static backend.Backend.map;
import static backend.Backend.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Pay {

    /** Dynamic QR orders and pay links, by reference id. */
    public static final Map<String, Link> LINKS = new LinkedHashMap<>();
    /** Orders initiated, by order number. */
    public static final Map<String, Order> ORDERS = new LinkedHashMap<>();
    /** Per merchant id, oldest first: the payments it received (the same keys as Account.transactions). */
    public static final Map<String, List<Map<String, Object>>> MERCHANT_TRANSACTIONS = new HashMap<>();

    private static int ids = 1;

    private Pay() {
    }

    /** A merchant's dynamic QR order (payLink false) or pay link (true). */
    public static final class Link {
        public final String referenceId, code;
        public final JsonObject merchant;
        public final BigDecimal amount;
        public final String description;
        public final boolean payLink;
        /** "1" while the link can be paid, "0" once the merchant ended it. */
        public String linkStatus = "1";
        public String paymentStatus = "pending", transactionNo = "";

        Link(JsonObject merchant, BigDecimal amount, String description, boolean payLink) {
            this("REF" + (7000 + ids++), "QR" + (7000 + ids++), merchant, amount, description, payLink);
        }

        Link(String referenceId, String code, JsonObject merchant, BigDecimal amount, String description, boolean payLink) {
            this.referenceId = referenceId;
            this.code = code;
            this.merchant = merchant;
            this.amount = amount;
            this.description = description;
            this.payLink = payLink;
        }
    }

    /** An order waiting to be completed: who pays whom, how much from the wallet and the card, points. */
    public static final class Order {
        public final String orderNo = "JO" + (100000 + ids++), transactionNo = "JT" + (100000 + ids++);
        public final Backend.Account user;
        public final JsonObject merchant;
        public final Link link;
        public final BigDecimal total, wallet, card, fee, offer, tip, redeem;
        public final int earned;
        public final String description;
        public final boolean coupon;
        public boolean paid;

        Order(Backend.Account user, JsonObject merchant, Link link, BigDecimal[] amounts, int earned, String description, boolean coupon) {
            this.user = user;
            this.merchant = merchant;
            this.link = link;
            this.total = amounts[0];
            this.wallet = amounts[1];
            this.card = amounts[2];
            this.fee = amounts[3];
            this.offer = amounts[4];
            this.tip = amounts[5];
            this.redeem = amounts[6];
            this.earned = earned;
            this.description = description;
            this.coupon = coupon;
        }
    }

    /** What the merchant's side does when it makes a QR order or a pay link for the merchant with this id. */
    public static Link newLink(String merchantId, String amount, String description, boolean payLink) {
        Link link = new Link(Stores.merchant("id", merchantId), new BigDecimal(amount), description, payLink);
        LINKS.put(link.referenceId, link);
        return link;
    }

    /** The catalogue's pay links and QR orders ("pay_links"): pending unless link_status or payment_status say otherwise. */
    static void seed(JsonObject catalogue) {
        for (JsonElement e : catalogue.getAsJsonArray("pay_links")) {
            JsonObject l = e.getAsJsonObject();
            Link link = new Link(str(l, "reference_id"), str(l, "code"), Stores.merchant("id", str(l, "merchant_id")), new BigDecimal(str(l, "amount")),
                    str(l, "description"), l.get("pay_link").getAsBoolean());
            if (l.has("link_status")) link.linkStatus = str(l, "link_status");
            if (l.has("payment_status")) link.paymentStatus = str(l, "payment_status");
            link.transactionNo = str(l, "transaction_no");
            LINKS.put(link.referenceId, link);
        }
    }

    static void register() {
        Backend.ROUTES.put("v1/read-qr", authed(c -> {
            for (Backend.Account a : Backend.state().accounts.values()) {
                if (c.p("qr_data").equals("customer-" + a.customerId)) {
                    return ok("QR details.", map("role", "customer", "user_id", a.customerId, "business_name", a.name));
                }
            }
            JsonObject m = merchantOrFail("user_no", c.p("qr_data"), "Invalid QR code.");
            JsonObject rewards = rewardSettings(m);
            if (rewards != null) {
                rewards = rewards.deepCopy();
                rewards.addProperty("reward_balance", String.valueOf(c.user.points));
            }
            return ok("QR details.", map("role", "merchant", "user_id", str(m, "id"), "sub_user_id", "0", "merchant_no", str(m, "user_no"),
                    "payment_type", str(m, "payment_gateway"), "currency_code", currency(), "business_name", str(m, "business_name"),
                    "logo", str(m, "payment_screen_logo"), "theme_color", str(m, "theme_color"), "profile_image", str(m, "profile_image"),
                    "special_offer", specialOffer(m), "reward_settings", rewards));
        }));

        // A dynamic QR order or a pay link by its code: the amounts the customer will pay.
        Backend.ROUTES.put("v1/customer/qr-details", authed(c -> {
            Link link = null;
            for (Link l : LINKS.values()) {
                if (l.code.equals(c.p("request"))) link = l;
            }
            if (link == null) throw new Backend.Fail(400, "Invalid QR code.");
            if (!link.payLink) payable(link);
            JsonObject m = link.merchant;
            BigDecimal[] q = quote(link, c.user);
            BigDecimal redeemPercentage = q[2].signum() > 0 ? dec(str(rewardSettings(m), "redeem_reward_percentage")) : BigDecimal.ZERO;
            JsonObject offer = specialOffer(m);
            return ok("QR details.", map("id", str(m, "id"), "merchant_name", str(m, "business_name"), "profile_image", str(m, "profile_image"),
                    "description", link.description, "amount", money(link.amount), "send_currency", currency(), "send_amount", money(q[0]),
                    "receive_currency", currency(), "receive_amount", money(link.amount.subtract(q[1])), "subUser", "0",
                    "offer_amount", money(q[1]), "offer_name", q[1].signum() > 0 ? str(offer, "offer_title") : "",
                    "offer_percentage", q[1].signum() > 0 && str(offer, "offer_type").equals("percentage") ? str(offer, "offer_value") : "0",
                    "poppay_fee", money(q[3]), "reward_offer_amount", money(q[2]), "reward_offer_percentage", redeemPercentage.toPlainString(),
                    "future_reward", String.valueOf(earned(m, link.amount.subtract(q[1]).subtract(q[2]))),
                    "sender_reward_balance", String.valueOf(c.user.points), "voucher_id", "", "voucher_title", "", "voucher_description", "",
                    "voucher_percentage", "0", "voucher_amount", "0", "payment_via", link.payLink ? "payLink" : "scanpay",
                    "reference_id", link.referenceId, "payment_type", str(m, "payment_gateway"), "merchant_no", str(m, "user_no"),
                    "logo", str(m, "payment_screen_logo"), "theme_color", str(m, "theme_color")));
        }));

        Backend.ROUTES.put("v1/paylink/check-ref-token/mobile", authed(c -> {
            Link link = LINKS.get(c.p("reference_id"));
            if (link == null || !link.payLink) throw new Backend.Fail(400, "Invalid payment link.");
            JsonObject m = link.merchant;
            return ok("Payment link.", map("payment_qr_url", "", "qr_code_str", link.code, "payment_data", map(
                    "business_name", str(m, "business_name"), "phone_number", "", "logo", str(m, "payment_screen_logo"),
                    "description", link.description, "transaction_no", link.transactionNo, "receipt_no", link.transactionNo,
                    "reference_no", link.referenceId, "transaction_amount", money(link.amount), "currency_code", currency(),
                    "payment_status", link.paymentStatus, "link_status", link.linkStatus, "transaction_id", link.transactionNo)));
        }));

        // Scan-and-pay: a merchant's static QR (the app's amounts) or a dynamic QR order (reference_id, its own amounts).
        Backend.ROUTES.put("v1/customer/initiate-scan-pay", authed(c -> {
            Link link = c.p("reference_id").isEmpty() ? null : LINKS.get(c.p("reference_id"));
            if (!c.p("reference_id").isEmpty()) payable(link);
            JsonObject m = link != null ? link.merchant : merchantOrFail("id", c.p("merchant_id"), "Merchant not found.");
            boolean coupon = c.p("tmp_scan_offer_applied").equalsIgnoreCase("Yes");
            if (coupon && !c.user.qrOfferAvailable.equalsIgnoreCase("No")) throw new Backend.Fail(400, "The coupon has already been used.");
            // A QR order pays its quote (the fee on its amount) plus the tip, less the coupon; a static QR pays the
            // amount less the redeemed points and the offer, plus the tip, and the fee on all that.
            BigDecimal tip = dec(c.p("tip_amount")), send, offer, redeem, fee, total;
            if (link != null) {
                BigDecimal[] q = quote(link, c.user);
                offer = q[1];
                redeem = q[2];
                fee = q[3];
                send = link.amount.subtract(redeem);
                total = q[0].add(tip).subtract(coupon ? nationalCoupon(link.amount) : BigDecimal.ZERO).max(BigDecimal.ZERO);
            } else {
                send = dec(c.p("send_amount"));
                redeem = dec(c.p("reward_offer_amount"));
                offer = c.p("special_offer_applied").equalsIgnoreCase("Yes") ? dec(c.p("offer_amount")).min(send) : BigDecimal.ZERO;
                fee = percent(send.subtract(offer).add(tip), scanFee());
                total = send.subtract(offer).add(tip).add(fee);
            }
            if (send.signum() <= 0) throw new Backend.Fail(400, "Invalid amount.");
            Order o = order(c, m, link, total, fee, offer, tip, redeem, earned(m, send.subtract(offer)), coupon);
            JsonObject offerJson = specialOffer(m);
            return ok("Scan and pay initiated.", map("merchant_id", str(m, "id"), "subadmin_id", "0", "description", o.description,
                    "business_name", str(m, "business_name"), "send_currency", currency(), "send_amount", money(o.total),
                    "receive_currency", currency(), "receive_amount", money(send.subtract(offer).add(tip)),
                    "tip_amount", money(tip), "customer_fee", money(fee), "merchant_fee", "0.00", "offer_amount", money(offer),
                    "offer_name", offer.signum() > 0 ? str(offerJson, "offer_title") : "", "offer_percentage", c.p("percentage"),
                    "special_offer_applied", offer.signum() > 0 ? "Yes" : "No", "voucher_id", "", "voucher_title", "",
                    "voucher_percentage", "0", "voucher_amount", "0", "reward_option", redeem.signum() > 0 || o.earned > 0 ? "Yes" : "No",
                    "reward_offer_percentage", str(rewardSettings(m), "redeem_reward_percentage"), "reward_offer_amount", money(redeem),
                    "rewards_spent", money(redeem), "customer_reward_id", "", "earned_rewards", String.valueOf(o.earned),
                    "reward_balance_before_transaction", String.valueOf(c.user.points),
                    "reward_balance_after_transaction", String.valueOf(c.user.points - redeem.intValue()),
                    "total_rewards", String.valueOf(c.user.points - redeem.intValue() + o.earned),
                    "customer_saved_card_ref", c.p("card_ref_no"), "customer_saved_card_id", c.p("card_id"), "applied_taxes", "",
                    "payment_gateway", str(m, "payment_gateway"), "order_no", o.orderNo, "pay_via", c.p("pay_via"),
                    "transaction_amount", money(o.card)));
        }));

        Backend.ROUTES.put("v1/customer/complete-scan-pay", authed(c -> complete(c, findOrder(c, o -> o.orderNo.equals(c.p("order_no"))))));

        Backend.ROUTES.put("v1/paylink/initiate-transaction", authed(c -> {
            Link link = LINKS.get(c.p("reference_id"));
            if (link == null || !link.payLink) throw new Backend.Fail(400, "Invalid payment link.");
            payable(link);
            BigDecimal tip = dec(c.p("tip_amount"));
            Order o = order(c, link.merchant, link, link.amount.add(tip), BigDecimal.ZERO, BigDecimal.ZERO, tip, BigDecimal.ZERO, 0, false);
            return ok("Payment initiated.", map("order_no", o.orderNo, "transaction_no", o.transactionNo, "send_amount", money(o.total),
                    "transaction_amount", money(o.card), "payment_gateway", str(link.merchant, "payment_gateway")));
        }));

        Backend.ROUTES.put("v1/paylink/complete-transaction", authed(c -> complete(c, findOrder(c, o -> o.transactionNo.equals(c.p("transaction_no"))))));

        // Send money to a registered user (REQ_PAYMONEY).
        Backend.ROUTES.put("v1/make-transaction", authed(c -> {
            Backend.Account to = receiver(c);
            BigDecimal amount = dec(c.p("amount"));
            if (amount.signum() <= 0) throw new Backend.Fail(400, "Invalid amount.");
            if (c.user.balance.compareTo(amount) < 0) throw new Backend.Fail(400, "Insufficient wallet balance.");
            c.user.balance = c.user.balance.subtract(amount);
            to.balance = to.balance.add(amount);
            Map<String, Object> t = transaction("c-m", c.user, party(to), to.customerId, amount, c.p("description"));
            received(to, t, "c-c");
            return ok("Money sent successfully.", t);
        }));

        Backend.ROUTES.put("v1/send-coins", authed(c -> {
            Backend.Account to = receiver(c);
            int coins;
            try {
                coins = Integer.parseInt(c.p("coins"));
            } catch (NumberFormatException e) {
                throw new Backend.Fail(400, "Invalid reward points.");
            }
            if (coins <= 0) throw new Backend.Fail(400, "Invalid reward points.");
            if (c.user.points < coins) throw new Backend.Fail(400, "Insufficient reward points.");
            c.user.points -= coins;
            to.points += coins;
            Map<String, Object> t = transaction("p-p", c.user, party(to), to.customerId, BigDecimal.valueOf(coins), "");
            received(to, t, "p-p");
            return map("success", 1, "status", 1, "message", "Rewards sent successfully.",
                    "data", map("pop_coin", String.valueOf(coins), "transaction_no", t.get("transaction_no")));
        }));

        Backend.ROUTES.put("v1/beneficiary-list", authed(c -> ok("Beneficiary list.", c.user.beneficiaries)));

        // The product of a product link: product_id and the seo name of its product name.
        Backend.ROUTES.put("v1/customer/product/view", authed(c -> {
            for (JsonElement e : Stores.catalogue().getAsJsonArray("list")) {
                JsonObject m = e.getAsJsonObject();
                for (JsonElement pe : m.getAsJsonArray("products")) {
                    JsonObject p = pe.getAsJsonObject();
                    if (str(p, "id").equals(c.p("product_id")) && seo(str(p, "product_name")).equals(c.p("seo_name"))) {
                        return ok("Product details.", product(m, p));
                    }
                }
            }
            // No such product: the app shows its error page for status "0".
            return ok("Product not found.", map("status", "0", "product_price", "", "user", map("business_name", "", "profile_image", "")));
        }));
    }

    /** A dynamic QR order must be active and unpaid, a pay link likewise. */
    private static void payable(Link link) {
        if (link == null) throw new Backend.Fail(400, "Invalid QR code.");
        if (link.linkStatus.equals("0")) throw new Backend.Fail(400, link.payLink ? "This payment link has expired." : "This QR code has expired.");
        if (!link.paymentStatus.equals("pending")) throw new Backend.Fail(400, link.payLink ? "This payment link is already paid." : "This QR code is already paid.");
    }

    /**
     * The amounts of a dynamic QR order for this user: {to pay, offer, redeem, fee}. A pay link is its amount
     * alone; a QR order takes the merchant's special offer, redeems the user's points at the merchant's
     * percentage when the user holds more than its minimum, and adds the fee.
     */
    private static BigDecimal[] quote(Link link, Backend.Account user) {
        BigDecimal amount = link.amount, offer = BigDecimal.ZERO, redeem = BigDecimal.ZERO, fee = BigDecimal.ZERO;
        if (!link.payLink) {
            JsonObject o = specialOffer(link.merchant);
            if (o != null) {
                BigDecimal value = dec(str(o, "offer_value"));
                offer = (str(o, "offer_type").equals("percentage") ? percent(amount, value) : value).min(amount);
            }
            JsonObject r = rewardSettings(link.merchant);
            if (r != null && str(r, "reward_option").equalsIgnoreCase("Yes") && user.points > dec(str(r, "redeem_reward")).intValue()) {
                redeem = percent(amount, dec(str(r, "redeem_reward_percentage"))).min(BigDecimal.valueOf(user.points));
            }
            fee = percent(amount.subtract(offer).subtract(redeem), scanFee());
        }
        return new BigDecimal[]{amount.subtract(offer).subtract(redeem).add(fee), offer, redeem, fee};
    }

    /** Records an order of this user; the wallet pays by pay_via, the card the rest. */
    private static Order order(Backend.Call c, JsonObject m, Link link, BigDecimal total, BigDecimal fee, BigDecimal offer, BigDecimal tip,
                               BigDecimal redeem, int earned, boolean coupon) {
        if (redeem.intValue() > c.user.points) throw new Backend.Fail(400, "Insufficient reward points.");
        BigDecimal wallet;
        switch (c.p("pay_via")) {
            case "cashback":
                if (c.user.balance.compareTo(total) < 0) throw new Backend.Fail(400, "Insufficient wallet balance.");
                wallet = total;
                break;
            case "cardwithcash":
                wallet = c.user.balance.min(total);
                break;
            default:
                wallet = BigDecimal.ZERO;
        }
        Order o = new Order(c.user, m, link, new BigDecimal[]{total, wallet, total.subtract(wallet), fee, offer, tip, redeem}, earned,
                c.p("description").isEmpty() && link != null ? link.description : c.p("description"), coupon);
        ORDERS.put(o.orderNo, o);
        return o;
    }

    private static Order findOrder(Backend.Call c, java.util.function.Predicate<Order> which) {
        for (Order o : ORDERS.values()) {
            if (o.user == c.user && which.test(o)) return o;
        }
        throw new Backend.Fail(400, "Order not found.");
    }

    /** Completes a paid order: checks the card part, moves the wallet and points, records both sides. */
    private static Object complete(Backend.Call c, Order o) {
        if (o.paid) throw new Backend.Fail(400, "This order is already paid.");
        if (o.card.signum() > 0) {
            Cards.Charge ch = Cards.charge(o.orderNo);
            if (ch == null || !ch.paid() || ch.user != o.user || ch.amount.compareTo(o.card.subtract(new BigDecimal("0.01"))) < 0) {
                throw new Backend.Fail(400, "The card payment was not received.");
            }
        }
        if (o.user.balance.compareTo(o.wallet) < 0) throw new Backend.Fail(400, "Insufficient wallet balance.");
        if (o.redeem.intValue() > o.user.points) throw new Backend.Fail(400, "Insufficient reward points.");
        if (o.link != null) payable(o.link);
        o.paid = true;
        o.user.balance = o.user.balance.subtract(o.wallet);
        o.user.points += o.earned - o.redeem.intValue();
        if (o.coupon) o.user.qrOfferAvailable = "Yes";
        JsonObject m = o.merchant;
        Map<String, Object> merchantParty = map("id", str(m, "id"), "name", str(m, "business_name"), "email", "",
                "business_name", str(m, "business_name"), "phone_number", "", "status", "1");
        Map<String, Object> t = transaction("c-m", o.user, merchantParty, str(m, "id"), o.total, o.description);
        t.putAll(map("poppay_fee", money(o.fee), "tip_amount", money(o.tip), "offer_amount", money(o.offer), "special_offer_applied",
                o.offer.signum() > 0 ? "Yes" : "No", "reward_offer_amount", money(o.redeem), "cashback_amount", money(o.wallet),
                "receive_amount", money(o.total.subtract(o.fee)), "earned_points", String.valueOf(o.earned)));
        MERCHANT_TRANSACTIONS.computeIfAbsent(str(m, "id"), k -> new ArrayList<>()).add(t);
        if (o.link != null) {
            o.link.paymentStatus = "paid";
            o.link.transactionNo = (String) t.get("transaction_no");
        }
        if (o.earned > 0) {
            Home.earned(o.user, t, o.earned);
        }
        return ok("Payment completed successfully.", map("id", t.get("id"), "transaction_no", t.get("transaction_no"),
                "description", o.description, "sender_id", o.user.customerId, "receiver_id", str(m, "id"), "sender_amount", money(o.total),
                "receive_amount", money(o.total.subtract(o.fee)), "offer_amount", money(o.offer), "cashback_amount", money(o.wallet),
                "earned_points", String.valueOf(o.earned), "product_qr_code", ""));
    }

    /** Records the transaction on the sender through History (the list the history reads), numbered by this area. */
    private static Map<String, Object> transaction(String type, Backend.Account from, Map<String, Object> to, String toId, BigDecimal amount,
                                                   String description) {
        return History.record(from, type, "success", amount, "transaction_no", "JT" + (100000 + ids++), "receiver_id", toId, "receiver", to,
                "sender", party(from), "send_currency", currency(), "receive_currency", currency(), "description", description);
    }

    /** The receiver's copy of a transaction between users, of the receiver's type. */
    private static void received(Backend.Account to, Map<String, Object> t, String type) {
        Map<String, Object> in = new LinkedHashMap<>(t);
        in.put("transaction_type", type);
        to.transactions.add(in);
    }

    private static Map<String, Object> party(Backend.Account a) {
        return map("id", a.customerId, "name", a.name, "email", a.email, "business_name", a.name, "phone_number", a.phoneNumber, "status", "1");
    }

    /** The user whose number (with or without its country code) the app sent as phone_number; not the sender. */
    private static Backend.Account receiver(Backend.Call c) {
        String digits = c.p("phone_number").replaceAll("[^0-9]", "");
        for (Backend.Account a : Backend.state().accounts.values()) {
            if (digits.equals(a.phoneNumber) || digits.equals(a.phoneCode.replaceAll("[^0-9]", "") + a.phoneNumber)) {
                if (a == c.user) throw new Backend.Fail(400, "You cannot send to your own number.");
                return a;
            }
        }
        throw new Backend.Fail(400, "This phone number is not registered.");
    }

    private static Map<String, Object> product(JsonObject m, JsonObject p) {
        List<Object> images = new ArrayList<>();
        if (!str(p, "product_image_url").isEmpty()) images.add(map("id", str(p, "id"), "product_id", str(p, "id"), "image_url", str(p, "product_image_url")));
        JsonObject setting = m.has("product_setting") && m.get("product_setting").isJsonObject() ? m.getAsJsonObject("product_setting") : new JsonObject();
        return map("id", str(p, "id"), "product_no", str(p, "product_no"), "product_name", str(p, "product_name"),
                "product_price", str(p, "product_price"), "product_description", str(p, "product_description"),
                "product_image_url", str(p, "product_image_url"), "product_seo_name", seo(str(p, "product_name")),
                "inclusive_tax", str(p, "inclusive_tax"), "shipping_option", str(p, "shipping_option"),
                "status", p.has("status") ? str(p, "status") : "1", "product_images", images, "product_terms", new ArrayList<>(),
                "user", map("id", str(m, "id"), "user_no", str(m, "user_no"), "business_name", str(m, "business_name"),
                        "payment_gateway", str(m, "payment_gateway"), "theme_color", str(m, "theme_color"),
                        "profile_image", str(m, "profile_image"), "phone_number", "", "product_setting", map("shipping_fee",
                                str(setting, "shipping_fee"), "vat", str(setting, "vat"), "additional_product_fees", m.get("additional_product_fees"))));
    }

    /** "Organic dates 500g" -> "organic-dates-500g". */
    static String seo(String name) {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    private static JsonObject merchantOrFail(String key, String value, String message) {
        try {
            return Stores.merchant(key, value);
        } catch (Backend.Fail f) {
            throw new Backend.Fail(400, message);
        }
    }

    private static JsonObject specialOffer(JsonObject m) {
        return m.has("special_offer") && m.get("special_offer").isJsonObject() ? m.getAsJsonObject("special_offer") : null;
    }

    private static JsonObject rewardSettings(JsonObject m) {
        return m.has("merchant_reward_setting") && m.get("merchant_reward_setting").isJsonObject() ? m.getAsJsonObject("merchant_reward_setting") : null;
    }

    /** Whole points earned on what the customer paid the merchant: its "rewards" percentage. */
    private static int earned(JsonObject m, BigDecimal paid) {
        JsonObject r = rewardSettings(m);
        if (r == null || !str(r, "reward_option").equalsIgnoreCase("Yes")) return 0;
        return percent(paid, dec(str(r, "rewards"))).intValue();
    }

    private static BigDecimal nationalCoupon(BigDecimal amount) {
        JsonObject profile = Backend.state().settings().getAsJsonObject("profile");
        BigDecimal coupon = percent(amount, dec(str(profile, "special_offer_percentage")));
        BigDecimal max = dec(str(profile, "offer_max_amount"));
        return max.signum() > 0 ? coupon.min(max) : coupon;
    }

    private static BigDecimal scanFee() {
        return dec(str(Backend.state().settings().getAsJsonObject("profile").getAsJsonObject("fee_list"), "customer_SCAN"));
    }

    private static String currency() {
        return Backend.state().catalogue.getAsJsonArray("countries").get(0).getAsJsonObject().get("currency_code").getAsString();
    }

    private static BigDecimal percent(BigDecimal amount, BigDecimal percentage) {
        return amount.multiply(percentage).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    /** An amount the app sent ("1,234.50" too); empty is 0. */
    static BigDecimal dec(String value) {
        try {
            return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value.replace(",", "")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Backend.Fail(400, "Invalid amount.");
        }
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
