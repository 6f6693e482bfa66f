/*
 * Stand-in for the Jaltavio backend's card area and its card gateways (PayTabs PCI, N-Genius), part of the
 * backend stand-in (see Backend.java): card charges (PAY_PCI) with their 3-D Secure step, saved cards per user,
 * card verification, card spending, and billing/shipping addresses per user.
 *
 * The stand-in's card rules (payment/charge-request):
 * - a new card needs a number of 12-19 digits that passes the Luhn check, an expiry (card_exp, YYMM) of this
 *   month or later, and a CVV of 4 digits for American Express (34.., 37..), 3 for the others; else HTTP 400;
 * - CVV "000" is declined by the issuer (HTTP 400 "Card declined."; the charge is recorded as "declined");
 * - a card whose number ends in an even digit goes through 3-D Secure: the reply's result is "3d Redirect" with
 *   redirect_url (PayTabs) or threed_view {acsUrl, acsPaReq, acsMd} (N-Genius) pointing at this stand-in's
 *   issuer step v1/payment/3ds/<transaction_id>. That step authenticates the card unless its number ends in 0;
 *   it then redirects to the callback the app waits for: PayTabs to paytab_callback?respStatus=success|failed,
 *   N-Genius to TermUrl (the ngenius_callback) when authenticated, and stays on its own "Authentication failed."
 *   answer otherwise. Other cards are approved at once (result "Approved", response_code "100");
 * - card_save=Yes keeps the card for the user (token, email, password) once the charge is paid; saved-card
 *   charges (pay_via_saved=Yes) name the card by card_customer_token/_email/_password and send its CVV.
 *
 * API for the other areas (their complete calls check that the user's order was paid):
 *   Cards.charge(id)  the Charge recorded under an order id or a transaction id (for an order, its paid charge
 *                     if any, else its latest), or null;
 *   Charge            user, orderId, transactionId, amount, card, status ("paid", "3ds" while waiting for
 *                     3-D Secure, "failed", "declined"), paid();
 *   Cards.cards(user), Cards.addresses(user)  a user's saved cards and addresses (also read by the tests).
 */
package backend;

import static backend.Backend.authed;
import static backend.Backend.map;
import static backend.Backend.ok;
import static backend.Backend.reply;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Cards {

    /** Every charge asked for, oldest first. */
    public static final List<Charge> CHARGES = new ArrayList<>();
    /** Saved cards of each user, oldest first. */
    static final Map<Backend.Account, List<Card>> CARDS = new HashMap<>();
    /** Addresses of each user, oldest first, in the shape the address list answers. */
    static final Map<Backend.Account, List<Map<String, Object>>> ADDRESSES = new HashMap<>();

    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
    private static int ids = 1;

    private Cards() {
    }

    public static final class Charge {
        public final Backend.Account user;
        public final String orderId, transactionId = "TR" + (100001 + CHARGES.size()), gateway;
        public final BigDecimal amount;
        public final Instant created = Instant.now();
        public String status = "paid";
        /** The card charged: a saved card, or the entered one (saved once paid when save is set). */
        public final Card card;
        final boolean save;

        Charge(Backend.Account user, String orderId, BigDecimal amount, String gateway, Card card, boolean save) {
            this.user = user;
            this.orderId = orderId;
            this.amount = amount;
            this.gateway = gateway;
            this.card = card;
            this.save = save;
        }

        public boolean paid() {
            return status.equals("paid");
        }
    }

    public static final class Card {
        public final String id = String.valueOf(ids++), number, expiry, gateway;
        public final String token = UUID.randomUUID().toString().replace("-", ""), password = UUID.randomUUID().toString().substring(0, 8);
        public final String email;
        public boolean verified;

        Card(String number, String expiry, String gateway, String email) {
            this.number = number;
            this.expiry = expiry;
            this.gateway = gateway;
            this.email = email;
        }

        String type() {
            if (number.startsWith("4")) return "Visa Credit";
            if (number.matches("5[1-5].*|2[2-7].*")) return "Mastercard Credit";
            return amex(number) ? "American Express" : "Card";
        }

        Map<String, Object> json() {
            return map("id", id, "card_ref_no", "CR" + id, "card_no", "XXXX XXXX XXXX " + number.substring(number.length() - 4),
                    "card_validity", expiry.substring(2) + "/" + expiry.substring(0, 2), "card_type", type(),
                    "payment_type", gateway, "card_customer_token", token, "card_customer_email", email,
                    "card_customer_password", password, "previous_transaction_id", lastPaid(this));
        }
    }

    /** The charge of an order id or a transaction id: for an order, its paid charge if any, else its latest. */
    public static Charge charge(String id) {
        Charge found = null;
        for (Charge ch : CHARGES) {
            if (ch.transactionId.equals(id) || ch.orderId.equals(id) && (found == null || !found.paid())) found = ch;
        }
        return found;
    }

    public static List<Card> cards(Backend.Account user) {
        return CARDS.computeIfAbsent(user, u -> new ArrayList<>());
    }

    public static List<Map<String, Object>> addresses(Backend.Account user) {
        return ADDRESSES.computeIfAbsent(user, u -> new ArrayList<>());
    }

    static void register() {
        Backend.ROUTES.put("v1/payment/charge-request", authed(Cards::payPci));

        // The issuer's 3-D Secure step (the app's web view opens it without the user's token).
        Backend.ROUTES.put("v1/payment/3ds/", c -> {
            Charge ch = charge(c.rest);
            if (ch == null || !ch.status.equals("3ds")) throw new Backend.Fail(400, "No authentication is waiting for this payment.");
            boolean ok = !ch.card.number.endsWith("0");
            ch.status = ok ? "paid" : "failed";
            if (ok && ch.save && !cards(ch.user).contains(ch.card)) cards(ch.user).add(ch.card);
            if (ch.gateway.equals("ngenius")) {
                if (!ok) return reply(0, "Authentication failed.", null);
                String term = c.p("TermUrl").isEmpty() ? callback("ngenius_callback") : c.p("TermUrl");
                return redirect(c, term + "?MD=" + ch.transactionId + "&PaRes=" + ch.transactionId);
            }
            return redirect(c, callback("paytab_callback") + "?respStatus=" + (ok ? "success" : "failed") + "&tranRef=" + ch.transactionId);
        });
        Backend.Handler back = c -> {
            Charge ch = charge(c.p("tranRef") + c.p("MD"));
            if (ch == null || !ch.paid()) return reply(0, "Payment failed.", null);
            return ok("Payment successful.", map("transaction_id", ch.transactionId));
        };
        Backend.ROUTES.put("payment/paytab-return", back);
        Backend.ROUTES.put("payment/ngenius-return", back);

        // Saved cards of a gateway, for paying with them.
        Backend.ROUTES.put("v1/customer/card-list/payment", authed(c -> {
            List<Object> list = new ArrayList<>();
            for (Card card : cards(c.user)) {
                if (!c.p("payment_gateway").isEmpty() && !card.gateway.equalsIgnoreCase(c.p("payment_gateway"))) continue;
                Map<String, Object> json = card.json();
                json.put("card_no", card.number.substring(card.number.length() - 4));
                list.add(json);
            }
            // the gateway's settings come with the list (the screens print the card as "xxxx xxxx xxxx " + card_no)
            return ok("Card list.", map("config", map("store_id", "1", "access_key", "stand-in", "transaction_mode", "test"), "card_list", list));
        }));

        // Saved cards for the spending screen; data is null without cards.
        Backend.ROUTES.put("v1/customer/card-list", authed(c -> {
            List<Object> list = new ArrayList<>();
            for (Card card : cards(c.user)) list.add(card.json());
            return ok("Card list.", list.isEmpty() ? null : list);
        }));

        Backend.ROUTES.put("v1/customer/card-transaction/", authed(c -> spending(c.user, savedCard(c.user, c.rest))));

        Backend.ROUTES.put("v1/customer/card/delete", authed(c -> {
            cards(c.user).remove(savedCard(c.user, c.p("card_id")));
            return ok("Card deleted successfully.", null);
        }));

        // After the verification charge of AddTelrCardScreen: the paid charge and the card it saved.
        Backend.ROUTES.put("v1/customer/complete-card-verify", authed(c -> {
            Charge ch = charge(c.p("transaction_id"));
            if (ch == null || ch.user != c.user || !ch.paid() || !cards(c.user).contains(ch.card) || !ch.card.token.equals(c.p("pt_token"))) {
                throw new Backend.Fail(400, "Card verification failed.");
            }
            ch.card.verified = true;
            return ok("Card added successfully.", null);
        }));

        Backend.ROUTES.put("v1/customer/address/list", authed(c -> ok("Address list.", addresses(c.user))));

        Backend.ROUTES.put("v1/customer/address/add", authed(c -> {
            String[] keys = {"flat_no", "street_name", "city", "country", "postal_code",
                    "shipping_flat_no", "shipping_street_name", "shipping_city", "shipping_country", "shipping_postal_code"};
            for (String key : keys) {
                if (c.p(key).isEmpty()) throw new Backend.Fail(400, "The " + key.replace('_', ' ') + " field is required.");
            }
            Map<String, Object> a = map("id", String.valueOf(ids++), "flat_no", c.p("flat_no"), "street_name", c.p("street_name"),
                    "city", c.p("city"), "country", c.p("country"), "postal_code", c.p("postal_code"),
                    "full_address", String.join(", ", c.p("flat_no"), c.p("street_name"), c.p("city"), c.p("country"), c.p("postal_code")),
                    "ship_flat_no", c.p("shipping_flat_no"), "ship_street_name", c.p("shipping_street_name"), "ship_city", c.p("shipping_city"),
                    "ship_country", c.p("shipping_country"), "ship_postal_code", c.p("shipping_postal_code"),
                    "ship_full_address", String.join(", ", c.p("shipping_flat_no"), c.p("shipping_street_name"), c.p("shipping_city"),
                            c.p("shipping_country"), c.p("shipping_postal_code")));
            a.put("billing_as_shipping", a.get("full_address").equals(a.get("ship_full_address")) ? "Yes" : "No");
            addresses(c.user).add(a);
            return ok("Address added successfully.", a);
        }));

        Backend.ROUTES.put("v1/customer/address/delete", authed(c -> {
            if (!addresses(c.user).removeIf(a -> a.get("id").equals(c.p("id")))) throw new Backend.Fail(400, "Address not found.");
            return ok("Address deleted successfully.", null);
        }));
    }

    /** PAY_PCI: checks and charges a new or saved card against any order id, as the rules at the top say. */
    private static Object payPci(Backend.Call c) {
        String gateway = c.p("payment_gateway").isEmpty()
                ? Backend.state().settings().getAsJsonObject("payment_settings").get("payment_type").getAsString() : c.p("payment_gateway");
        BigDecimal amount;
        try {
            amount = new BigDecimal(c.p("amount").replace(",", ""));
        } catch (NumberFormatException e) {
            throw new Backend.Fail(400, "Invalid amount.");
        }
        if (amount.signum() <= 0 || c.p("order_id").isEmpty()) throw new Backend.Fail(400, "Invalid amount or order.");
        Card card = null;
        boolean saved = c.p("pay_via_saved").equalsIgnoreCase("Yes");
        for (Card s : cards(c.user)) {
            if (saved && s.token.equals(c.p("card_customer_token")) && s.email.equals(c.p("card_customer_email"))
                    && s.password.equals(c.p("card_customer_password"))) card = s;
        }
        if (saved && card == null) throw new Backend.Fail(400, "Card not found.");
        if (!saved) {
            String number = c.p("card_number");
            String exp = c.p("card_exp");
            if (!number.matches("\\d{12,19}") || !luhn(number)) throw new Backend.Fail(400, "Invalid card number.");
            if (!exp.matches("\\d\\d(0[1-9]|1[0-2])")) throw new Backend.Fail(400, "Invalid expiry date.");
            if (YearMonth.of(2000 + Integer.parseInt(exp.substring(0, 2)), Integer.parseInt(exp.substring(2))).isBefore(YearMonth.now(ZoneOffset.UTC))) {
                throw new Backend.Fail(400, "Card expired.");
            }
            for (Card s : cards(c.user)) {
                if (s.number.equals(number) && s.gateway.equals(gateway)) card = s;
            }
            if (card == null) card = new Card(number, exp, gateway, c.user.email);
        }
        if (!c.p("card_cvv").matches(amex(card.number) ? "\\d{4}" : "\\d{3}")) throw new Backend.Fail(400, "Invalid CVV.");
        Charge ch = new Charge(c.user, c.p("order_id"), amount, gateway, card, !saved && c.p("card_save").equalsIgnoreCase("Yes"));
        CHARGES.add(ch);
        if (c.p("card_cvv").equals("000")) {
            ch.status = "declined";
            throw new Backend.Fail(400, "Card declined.");
        }
        Map<String, Object> transaction = map("transaction_id", ch.transactionId, "result", "Approved", "response_code", "100");
        if ((card.number.charAt(card.number.length() - 1) - '0') % 2 == 0) {
            ch.status = "3ds";
            transaction.put("result", "3d Redirect");
            String acs = System.getProperty(Backend.PROPERTY) + "v1/payment/3ds/" + ch.transactionId;
            if (gateway.equals("ngenius")) {
                transaction.put("threed_view", map("acsUrl", acs, "acsPaReq", UUID.randomUUID().toString(), "acsMd", ch.transactionId));
            } else {
                transaction.put("redirect_url", acs);
            }
        } else if (ch.save && !cards(c.user).contains(card)) {
            cards(c.user).add(card);
        }
        Map<String, Object> data = map("transaction", transaction);
        if (ch.save) {
            data.put("customer_card", map("customer_card_ref", card.token, "card_customer_password", card.password, "card_customer_email", card.email));
        }
        return ok("Payment request processed.", data);
    }

    /** Paid totals of a saved card per period (the user's time zone), with the time of the latest charge in each. */
    private static Object spending(Backend.Account user, Card card) {
        ZoneId zone = ZoneId.of(user.country.get("time_zone").getAsString());
        ZonedDateTime today = LocalDate.now(zone).atStartOfDay(zone);
        ZonedDateTime[][] periods = {{today, today.plusDays(1)}, {today.minusDays(1), today},
                {today.minusDays(today.getDayOfWeek().getValue() - 1), today.plusDays(1)},
                {today.with(TemporalAdjusters.firstDayOfMonth()), today.plusDays(1)},
                {today.with(TemporalAdjusters.firstDayOfYear()), today.plusDays(1)},
                {today.with(TemporalAdjusters.firstDayOfYear()).minusYears(1), today.with(TemporalAdjusters.firstDayOfYear())}};
        String[] names = {"spent_today", "spent_yesterday", "spent_week", "spent_month", "spent_year", "last_year"};
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 0; i < names.length; i++) {
            BigDecimal total = BigDecimal.ZERO;
            Charge latest = null;
            for (Charge ch : CHARGES) {
                if (ch.paid() && ch.user == user && ch.card.number.equals(card.number)
                        && !ch.created.isBefore(periods[i][0].toInstant()) && ch.created.isBefore(periods[i][1].toInstant())) {
                    total = total.add(ch.amount);
                    latest = ch;
                }
            }
            Map<String, Object> row = map("total", total.setScale(2).toPlainString(), "customer_card_id", card.id);
            if (latest != null) {
                row.put("id", latest.transactionId);
                row.put("created", CREATED.format(latest.created.truncatedTo(ChronoUnit.SECONDS)));
            }
            data.put(names[i], List.of(row));
        }
        return ok("Card spending.", data);
    }

    private static Card savedCard(Backend.Account user, String id) {
        for (Card card : cards(user)) {
            if (card.id.equals(id)) return card;
        }
        throw new Backend.Fail(400, "Card not found.");
    }

    private static String lastPaid(Card card) {
        String id = "";
        for (Charge ch : CHARGES) {
            if (ch.paid() && ch.card == card) id = ch.transactionId;
        }
        return id;
    }

    private static String callback(String key) {
        return System.getProperty(Backend.PROPERTY) + Backend.state().settings().getAsJsonObject("payment_settings").get(key).getAsString();
    }

    /** Answers 302 to the given URL (the browser follows it). */
    private static Object redirect(Backend.Call c, String url) {
        c.ex.getResponseHeaders().set("Location", url);
        throw new Backend.Fail(302, "Redirect");
    }

    private static boolean amex(String number) {
        return number.startsWith("34") || number.startsWith("37");
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? d : d * 2 > 9 ? d * 2 - 9 : d * 2;
        }
        return sum % 10 == 0;
    }
}
