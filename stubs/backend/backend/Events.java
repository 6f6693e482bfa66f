/*
 * Stand-in for the Jaltavio backend's event area (part of the backend stand-in, see Backend.java): the events
 * of the catalogue key "events" with their dates, times and ticket types and the tickets left, currency
 * conversion (the catalogue's rates), ticket bookings (initiate, then complete: free at once, paid once the
 * card charge of Cards is paid), the user's bookings and a booking's ticket.
 */
package backend;

import static backend.Backend.authed;
import static backend.Backend.map;
import static backend.Backend.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registers handlers on Backend.ROUTES that serve events from the catalogue's "events" object and
 * keep their bookings in the shared static BOOKINGS list. Each booking must go through two calls
 * in order. Initiate checks that the date and time exist and prices each cart line from the
 * catalogue. It rounds the tax to two places and converts with a four-place ratio of the two
 * currencies' rates, then adds a fee that is zero, per ticket or a percentage, depending on the
 * event and the profile settings. Complete finds only an "initiated" booking owned by the caller,
 * marks it "booked", and adds the points. An initiated booking reserves nothing: left() subtracts
 * only booked quantities, so availability is checked again at completion. A Booking takes its id
 * and order number from the list size when it is constructed, so ids stay unique only if every new
 * Booking is appended at once, as initiate does.
 */
public final class Events {

    /** Every booking initiated, oldest first; status "initiated" until completed, then "booked". */
    public static final List<Booking> BOOKINGS = new ArrayList<>();

    private Events() {
    }

    public static final class Booking {
        public final String id = String.valueOf(BOOKINGS.size() + 1), orderNo = "EVB" + (100000 + BOOKINGS.size() + 1);
        public final Backend.Account user;
        public final JsonObject event;
        /** yyyy-MM-dd and HH:mm of the chosen date and time. */
        public final String date, time;
        /** Ticket id to quantity. */
        public final Map<String, Integer> tickets = new LinkedHashMap<>();
        /** In the event's currency: sub-total and service tax; in the user's: fee and the total charged. */
        public BigDecimal subTotal, tax, fee, grandTotal;
        /** transactionId: the history transaction of a paid booking, the order number of a free one. */
        public String status = "initiated", bookingNo, transactionId;
        public int points;

        Booking(Backend.Account user, JsonObject event, String date, String time) {
            this.user = user;
            this.event = event;
            this.date = date;
            this.time = time;
        }
    }

    static void register() {
        // The events (list fields), those with search_key in their name or place.
        Backend.ROUTES.put("v1/customer/events", authed(c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : catalogue().getAsJsonArray("list")) {
                JsonObject event = e.getAsJsonObject();
                if (contains(str(event, "event_name") + " " + str(event, "event_place"), c.p("search_key"))) {
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"id", "event_name", "event_place", "event_address", "event_image", "event_latitude",
                            "event_longitude", "start_date", "end_date", "description", "event_categories"}) {
                        item.add(key, event.get(key));
                    }
                    found.add(item);
                }
            }
            return ok(found.isEmpty() ? "No event(s) found" : "Event list.", found);
        }));

        // One event with its dates, times and tickets, ticket_booked counting the bookings made here.
        Backend.ROUTES.put("v1/customer/event/", authed(c -> {
            JsonObject event = event(c.rest).deepCopy();
            for (JsonElement day : event.getAsJsonArray("event_ticket_dates")) {
                for (JsonElement t : day.getAsJsonObject().getAsJsonArray("event_ticket_details")) {
                    JsonObject ticket = t.getAsJsonObject();
                    ticket.addProperty("ticket_booked", String.valueOf(Integer.parseInt(str(ticket, "ticket_quantity")) - left(ticket)));
                }
            }
            return ok("Event details.", map("events", event));
        }));

        Backend.ROUTES.put("v1/currency-conversion", authed(c -> ok("Currency converted.",
                map("amount", amount(c.p("amount")).multiply(rate(c.p("from"), c.p("to"))).stripTrailingZeros().toPlainString()))));

        // Prices come from the catalogue; the app's own sums are not taken. grand_total (charged in the user's
        // currency) is sub-total plus service tax, converted, plus the customer's event fee.
        Backend.ROUTES.put("v1/customer/initiate-event-booking", authed(c -> {
            JsonObject event = event(c.p("event_id"));
            JsonObject day = null;
            for (JsonElement d : event.getAsJsonArray("event_ticket_dates")) {
                if (!c.p("booking_date").isEmpty() && str(d.getAsJsonObject(), "event_date").startsWith(c.p("booking_date") + "T")) {
                    day = d.getAsJsonObject();
                }
            }
            if (day == null) throw new Backend.Fail(400, "Please select a date of the event.");
            boolean timeFound = false;
            for (JsonElement t : day.getAsJsonArray("event_times")) {
                timeFound |= str(t.getAsJsonObject(), "event_time").substring(11, 16).equals(c.p("event_time"));
            }
            if (!timeFound) throw new Backend.Fail(400, "Please select a time of the event.");
            Booking b = new Booking(c.user, event, c.p("booking_date"), c.p("event_time"));
            b.subTotal = BigDecimal.ZERO;
            int count = 0;
            String currency = "";
            for (JsonElement line : JsonParser.parseString(c.p("tickets")).getAsJsonObject().getAsJsonArray("booking_cart")) {
                JsonObject ticket = ticket(day, str(line.getAsJsonObject(), "ticket_id"));
                int quantity = Integer.parseInt(str(line.getAsJsonObject(), "ticket_quantity"));
                checkLeft(ticket, quantity);
                b.tickets.put(str(ticket, "id"), quantity);
                b.subTotal = b.subTotal.add(amount(str(ticket, "ticket_price")).multiply(BigDecimal.valueOf(quantity)));
                count += quantity;
                currency = str(ticket, "currency_code");
            }
            if (count == 0) throw new Backend.Fail(400, "Please add a ticket.");
            b.tax = b.subTotal.multiply(amount(str(event, "service_tax"))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            BigDecimal converted = b.subTotal.add(b.tax).multiply(rate(currency, str(c.user.country, "currency_code")));
            JsonObject profile = Backend.state().settings().getAsJsonObject("profile");
            BigDecimal fee = amount(str(profile.getAsJsonObject("fee_list"), "customer_EVENT"));
            if (str(event, "poppay_fee_apply").equalsIgnoreCase("No")) {
                fee = BigDecimal.ZERO;
            } else if (str(profile.getAsJsonObject("deduction_type"), "customer_EVENT").equalsIgnoreCase("price")) {
                fee = fee.multiply(BigDecimal.valueOf(count));
            } else {
                fee = fee.multiply(b.subTotal).multiply(rate(currency, str(c.user.country, "currency_code"))).divide(BigDecimal.valueOf(100));
            }
            b.fee = fee.setScale(2, RoundingMode.HALF_UP);
            b.grandTotal = converted.add(b.fee).setScale(2, RoundingMode.HALF_UP);
            BOOKINGS.add(b);
            JsonObject organizer = event.getAsJsonObject("user");
            return ok("Booking initiated.", map("merchant_id", str(organizer, "user_no"), "grand_total", b.grandTotal.toPlainString(),
                    "receive_amount", b.subTotal.add(b.tax).toPlainString(), "merchant_fee", "0.00", "customer_fee", b.fee.toPlainString(),
                    "receive_currency_code", currency, "send_currency_code", str(c.user.country, "currency_code"),
                    "service_tax", str(event, "service_tax"), "service_tax_amount", b.tax.toPlainString(), "booking_id", b.id,
                    "event_booking_type", b.grandTotal.signum() == 0 ? "free" : "paid", "order_no", b.orderNo,
                    "payment_gateway", str(organizer, "payment_gateway")));
        }));

        // A paid booking needs the paid card charge of its order (transaction_id: the charge's id); the tickets must
        // still be left. The user earns a point per whole unit paid; a paid booking is recorded in the history and its
        // points in the points history.
        Backend.ROUTES.put("v1/customer/complete-event-booking", authed(c -> {
            Booking b = booking(c, c.p("booking_id"), "initiated");
            if (b.grandTotal.signum() > 0) {
                Cards.Charge charge = Cards.charge(c.p("transaction_id"));
                if (charge == null || !charge.paid() || charge.user != c.user || !charge.orderId.equals(b.orderNo)
                        || charge.amount.compareTo(b.grandTotal) != 0) {
                    throw new Backend.Fail(400, "The booking is not paid.");
                }
            }
            for (JsonElement day : b.event.getAsJsonArray("event_ticket_dates")) {
                for (Map.Entry<String, Integer> t : b.tickets.entrySet()) {
                    if (str(day.getAsJsonObject(), "event_date").startsWith(b.date)) checkLeft(ticket(day.getAsJsonObject(), t.getKey()), t.getValue());
                }
            }
            JsonObject organizer = b.event.getAsJsonObject("user");
            b.status = "booked";
            b.bookingNo = "BKT" + (100000 + Integer.parseInt(b.id));
            b.points = b.grandTotal.intValue();
            c.user.points += b.points;
            b.transactionId = b.grandTotal.signum() == 0 ? b.orderNo : (String) History.record(c.user, "c-m", "success", b.grandTotal,
                    "receiver", map("id", str(organizer, "id"), "business_name", str(organizer, "business_name")),
                    "receiver_id", str(organizer, "id"), "description", str(b.event, "event_name"), "tax_amount", b.tax.toPlainString(),
                    "customer_jaltavio_fee", b.fee.toPlainString(), "earned_points", String.valueOf(b.points)).get("id");
            if (b.points > 0) Home.earned(c.user, c.user.transactions.get(c.user.transactions.size() - 1), b.points);
            return ok("Event booked successfully.", map("booking_id", b.id, "booking_no", b.bookingNo, "earned_points", String.valueOf(b.points),
                    "sender_id", c.user.customerId, "receiver_id", str(organizer, "id"), "transaction_id", b.transactionId));
        }));

        // The user's bookings: upcoming (today, in the user's time zone, or later) and completed.
        Backend.ROUTES.put("v1/customer/events-booking-list", authed(c -> {
            List<Object> upcoming = new ArrayList<>(), completed = new ArrayList<>();
            String today = LocalDate.now(ZoneId.of(str(c.user.country, "time_zone"))).toString();
            for (Booking b : BOOKINGS) {
                if (b.user == c.user && b.status.equals("booked")) {
                    (b.date.compareTo(today) >= 0 ? upcoming : completed).add(map("id", b.id, "booking_no", b.bookingNo,
                            "event_name", str(b.event, "event_name"), "event_place", str(b.event, "event_place"),
                            "booking_date", b.date + "T00:00:00+00:00", "event_time", b.date + "T" + b.time + ":00+00:00"));
                }
            }
            return ok("Booking list.", map("upcoming", upcoming, "completed", completed));
        }));

        // One booking's ticket; the app's entry QR is "<user id><ascii><booking_no>".
        Backend.ROUTES.put("v1/booking-ticket-details/", authed(c -> {
            Booking b = booking(c, c.rest, "booked");
            List<Object> carts = new ArrayList<>();
            for (JsonElement day : b.event.getAsJsonArray("event_ticket_dates")) {
                for (Map.Entry<String, Integer> t : b.tickets.entrySet()) {
                    if (str(day.getAsJsonObject(), "event_date").startsWith(b.date)) {
                        carts.add(map("ticket_title", str(ticket(day.getAsJsonObject(), t.getKey()), "ticket_title"), "ticket_quantity", String.valueOf(t.getValue())));
                    }
                }
            }
            return ok("Booking details.", map("ascii", "-", "booking_details", map("booking_no", b.bookingNo,
                    "booking_date", b.date + "T00:00:00+00:00", "event_time", b.date + "T" + b.time + ":00+00:00",
                    "event_name", str(b.event, "event_name"), "event_place", str(b.event, "event_place"),
                    "event_address", str(b.event, "event_address"), "event_image", str(b.event, "event_image"),
                    "grand_total", b.grandTotal.toPlainString(), "user", map("country", c.user.country), "booking_carts", carts)));
        }));
    }

    static JsonObject catalogue() {
        return Backend.state().catalogue.getAsJsonObject("events");
    }

    private static JsonObject event(String id) {
        for (JsonElement e : catalogue().getAsJsonArray("list")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new Backend.Fail(400, "Event not found.");
    }

    private static JsonObject ticket(JsonObject day, String id) {
        for (JsonElement t : day.getAsJsonArray("event_ticket_details")) {
            if (str(t.getAsJsonObject(), "id").equals(id)) return t.getAsJsonObject();
        }
        throw new Backend.Fail(400, "Ticket not found.");
    }

    private static Booking booking(Backend.Call c, String id, String status) {
        for (Booking b : BOOKINGS) {
            if (b.id.equals(id) && b.user == c.user && b.status.equals(status)) return b;
        }
        throw new Backend.Fail(400, "Invalid booking.");
    }

    /** Tickets left of a ticket type: its quantity less those sold before (catalogue) and booked here. */
    static int left(JsonObject ticket) {
        int left = Integer.parseInt(str(ticket, "ticket_quantity")) - Integer.parseInt(str(ticket, "ticket_booked"));
        for (Booking b : BOOKINGS) {
            if (b.status.equals("booked")) left -= b.tickets.getOrDefault(str(ticket, "id"), 0);
        }
        return left;
    }

    private static void checkLeft(JsonObject ticket, int quantity) {
        int left = left(ticket);
        if (quantity > left) {
            throw new Backend.Fail(400, left == 0 ? str(ticket, "ticket_title") + " tickets are sold out."
                    : "Only " + left + " " + str(ticket, "ticket_title") + " ticket(s) left.");
        }
    }

    /** Units of "to" for one unit of "from", from the catalogue's rates (units per AED). */
    private static BigDecimal rate(String from, String to) {
        JsonObject rates = catalogue().getAsJsonObject("rates");
        if (!rates.has(from) || !rates.has(to)) throw new Backend.Fail(400, "Currency not supported.");
        return rates.get(to).getAsBigDecimal().divide(rates.get(from).getAsBigDecimal(), 4, RoundingMode.HALF_UP);
    }

    private static BigDecimal amount(String value) {
        try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            throw new Backend.Fail(400, "Invalid amount.");
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static boolean contains(String text, String part) {
        return text.toLowerCase(Locale.ROOT).contains(part.trim().toLowerCase(Locale.ROOT));
    }
}
