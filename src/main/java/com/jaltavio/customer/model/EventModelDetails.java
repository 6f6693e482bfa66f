/*
 * Holds the reply for one event as plain public fields. data wraps events, and its
 * event_ticket_dates list pairs each date with that date's own times and ticket details. Every
 * value is a String or a nested holder, so prices, quantities and flags arrive as text for the
 * reader to parse.
 */
package com.jaltavio.customer.model;

import java.util.ArrayList;

/**
 * One event with its dates, times and tickets (REQ_EVENT_DETAILS).
 */
public class EventModelDetails {

    public Data data;

    public static class Data {
        public Events events;
    }

    public static class Events {
        public String id;
        public String event_image;
        public String event_name;
        public String event_place;
        public String event_address;
        public String service_tax;
        public String poppay_fee_apply;
        public String youtube_url;
        public ArrayList<Event_terms> event_terms;
        /**
         * Reuses the merchant category shape from ApiResult, so a change there also changes how
         * event categories are read.
         */
        public ArrayList<ApiResult.MerchantCategories> event_categories;
        public User user;
        public ArrayList<Event_ticket_dates> event_ticket_dates;
    }

    public static class User {
        public String payment_gateway;
        public String theme_color;
        public String primary_color;
        public String payment_screen_logo;
        public String user_no;
        public String profile_image;
        public String business_name;
    }

    public static class Event_terms {
        public String terms;
    }

    /**
     * Times and tickets hang under each date, not under the event, so a reader walks the dates
     * first.
     */
    public static class Event_ticket_dates {
        public String event_date;
        public ArrayList<Event_times> event_times;
        public ArrayList<Event_ticket_details> event_ticket_details;
    }

    public static class Event_times {
        public String event_time;
    }

    public static class Event_ticket_details {
        public String id;
        public String ticket_title;
        public String ticket_description;
        public String ticket_price;
        public String ticket_quantity;
        public String ticket_booked;
        public String currency_code;
    }
}
