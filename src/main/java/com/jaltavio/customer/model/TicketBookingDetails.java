/*
 * Holds one booking: data has an ascii string and booking_details. Those details give the event's
 * name, place, time and image, the grand total, the buyer's country, and one cart line per ticket
 * type with its quantity.
 */
package com.jaltavio.customer.model;

import java.util.ArrayList;

/**
 * A booked event ticket (REQ_BOOKING_DETAILS).
 */
public class TicketBookingDetails {

    public Data data;

    public static class Data {
        public String ascii;
        public Booking_details booking_details;
    }

    public static class Booking_details {
        public String booking_no;
        public String booking_date;
        public String event_time;
        public String event_name;
        public String event_place;
        public String event_address;
        public String event_image;
        public String grand_total;
        public User user;
        public ArrayList<Booking_carts> booking_carts;
    }

    public static class User {
        /**
         * Only the country is kept for the user, in ApiResult's Country shape.
         */
        public ApiResult.Country country;
    }

    public static class Booking_carts {
        public String ticket_title;
        public String ticket_quantity;
    }
}
