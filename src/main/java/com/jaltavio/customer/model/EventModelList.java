/*
 * Holds an event list reply: a list of flat event entries plus a message. Coordinates and dates
 * stay Strings for the reader to parse, and event_categories reuses ApiResult's merchant category
 * shape.
 */
package com.jaltavio.customer.model;

import java.util.ArrayList;

/**
 * Event list (EVENT_LIST_URL); each event's categories have the shape of a merchant's.
 */
public class EventModelList {

    public ArrayList<Data> data;

    public String message;

    public static class Data {
        public String id;
        public String event_name;
        public String event_place;
        public String event_address;
        public String event_image;
        public String event_latitude;
        public String event_longitude;
        public String start_date;
        public String end_date;
        public String description;
        public ArrayList<ApiResult.MerchantCategories> event_categories;
    }
}
