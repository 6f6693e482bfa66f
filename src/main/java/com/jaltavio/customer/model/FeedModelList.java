/*
 * Gson target for a feed: a list of posts, each with media, a description, a status and the
 * posting user. The user links to one Business_detail with store info and weekly hours, which
 * nests its Business_category, and to a list of Merchant_categories whose business_category uses
 * the type declared in MerchantList. All values are public fields filled by Gson through the
 * @SerializedName keys, and nothing here validates or converts them.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, along with the nested types declared here.
 */
public class FeedModelList implements Serializable {

    /**
     * Stays null when the response lacks "data", so readers must check before iterating.
     */
    @SerializedName("data")
    public ArrayList<Data> data = null;


    public static class Data implements Serializable {

        @SerializedName("id")
        public String id;
        @SerializedName("user_id")
        public String user_id;
        @SerializedName("media")
        public String media;
        @SerializedName("description")
        public String description;
        @SerializedName("media_type")
        public String media_type;
        @SerializedName("status")
        public String status;
        @SerializedName("created")
        public String created;
        /**
         * Null when the post has no "user" object, and then no business details or categories are
         * reachable from this post.
         */
        @SerializedName("user")
        public User user;

    }

    public static class User implements Serializable {

        @SerializedName("id")
        public String id;
        @SerializedName("user_no")
        public String user_no;
        @SerializedName("name")
        public String name;
        @SerializedName("business_name")
        public String business_name;
        @SerializedName("address")
        public String address;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("profile_image")
        public String profile_image;
        @SerializedName("business_detail")
        public Business_detail business_detail;
        /**
         * Null if the key is absent, and an empty list if the JSON array is empty.
         */
        @SerializedName("merchant_categories")
        public ArrayList<Merchant_categories> merchant_categories;

    }

    public static class Business_detail implements Serializable {

        /**
         * Unlike the string ids elsewhere in this file, these are ints: a missing key leaves 0,
         * and a value Gson can't read as an integer makes parsing fail.
         */
        @SerializedName("id")
        public int id;
        @SerializedName("store_name")
        public String store_name;
        @SerializedName("business_category_id")
        public int business_category_id;
        @SerializedName("price_person")
        public int price_person;
        @SerializedName("address")
        public String address;
        @SerializedName("city")
        public String city;
        /**
         * Each weekday has an open and a close string, stored as received with no time format
         * enforced.
         */
        @SerializedName("mon_open")
        public String mon_open;
        @SerializedName("mon_close")
        public String mon_close;
        @SerializedName("tue_open")
        public String tue_open;
        @SerializedName("tue_close")
        public String tue_close;
        @SerializedName("wed_open")
        public String wed_open;
        @SerializedName("wed_close")
        public String wed_close;
        @SerializedName("thu_open")
        public String thu_open;
        @SerializedName("thu_close")
        public String thu_close;
        @SerializedName("fri_open")
        public String fri_open;
        @SerializedName("fri_close")
        public String fri_close;
        @SerializedName("sat_open")
        public String sat_open;
        @SerializedName("sat_close")
        public String sat_close;
        @SerializedName("sun_open")
        public String sun_open;
        @SerializedName("sun_close")
        public String sun_close;
        /**
         * The *_closed flags are strings, not booleans, so callers must compare their text to tell
         * whether a day is closed.
         */
        @SerializedName("mon_closed")
        public String mon_closed;
        @SerializedName("tue_closed")
        public String tue_closed;
        @SerializedName("wed_closed")
        public String wed_closed;
        @SerializedName("thu_closed")
        public String thu_closed;
        @SerializedName("fri_closed")
        public String fri_closed;
        @SerializedName("sat_closed")
        public String sat_closed;
        @SerializedName("sun_closed")
        public String sun_closed;
        @SerializedName("created")
        public String created;
        @SerializedName("business_category")
        public Business_category business_category;

        /**
         * Only id, name and icon are mapped; Gson ignores any other keys in this JSON object.
         */
        public static class Business_category implements Serializable {

            @SerializedName("id")
            public int id;
            @SerializedName("category_name")
            public String category_name;
            @SerializedName("icon")
            public String icon;

        }
    }

    public static class Merchant_categories implements Serializable {

        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("merchant_id")
        public String merchant_id;
        @Expose
        @SerializedName("category_id")
        public String category_id;
        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("modified")
        public String modified;
        /**
         * Reuses the BusinessCategory type from MerchantList rather than
         * Business_detail.Business_category, so its fields follow that class.
         */
        @Expose
        @SerializedName("business_category")
        public MerchantList.BusinessCategory business_category;

    }
}
