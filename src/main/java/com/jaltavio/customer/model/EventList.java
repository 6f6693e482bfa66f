package com.jaltavio.customer.model;

import java.util.ArrayList;

/**
 * The user's event bookings (REQ_BOOKING_EVENT_LIST), split by the server into upcoming and completed.
 */
public class EventList {

    public Data data;

    public static class Data {
        public ArrayList<Booking> upcoming;
        public ArrayList<Booking> completed;
    }

    public static class Booking {
        public String id;
        public String booking_no;
        public String event_name;
        public String event_place;
        public String booking_date;
        public String event_time;
    }
}
