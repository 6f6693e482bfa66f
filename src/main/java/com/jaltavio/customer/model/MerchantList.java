/*
 * Maps a paged list of merchants from JSON through Gson: a message, two counts and a list of Data
 * entries, each with nested reward, business-detail, rating-summary, category and offer types.
 * Every type here implements Serializable, so a whole list can be written with Java serialization.
 * Several class names repeat those in MerchantDetails, but the classes are distinct and carry
 * different fields, so values cannot be passed from one to the other. Every field with
 * @SerializedName also has @Expose, so a Gson instance that requires @Expose still reads them all.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MerchantList implements Serializable{
    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Int fields read as 0 when the key is absent, and Gson throws a JsonSyntaxException if the
     * value is text that is not a number.
     */
    @Expose
    @SerializedName("count")
    public int count;

    /**
     * Kept apart from count and from data.size(); nothing here keeps the three in agreement.
     */
    @Expose
    @SerializedName("total_count")
    public int total_count;


    /**
     * Null when the key is absent and empty for []; check for null before iterating.
     */
    @Expose
    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Data implements Serializable {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("user_no")
        public String user_no;

        @Expose
        @SerializedName("business_name")
        public String business_name;

        @Expose
        @SerializedName("address")
        public String address;

        @Expose
        @SerializedName("profile_image")
        public String profile_image;

        @Expose
        @SerializedName("banner_image")
        public String banner_image;

        @Expose
        @SerializedName("latitude")
        public String latitude;

        @Expose
        @SerializedName("longitude")
        public String longitude;

        /**
         * Distance arrives as text, so sorting or comparing entries by it needs parsing first; a
         * JSON number 1.5 is stored as "1.5".
         */
        @Expose
        @SerializedName("distance")
        public String distance;

        @Expose
        @SerializedName("merchant_reward_setting")
        public Merchant_reward_setting merchant_reward_setting;

        @Expose
        @SerializedName("business_detail")
        public Business_detail business_detail;

        /**
         * Entries hold totals per receiver_id; the list may be null or empty, so reading its first
         * element needs both checks.
         */
        @Expose
        @SerializedName("receiver_reviews")
        public ArrayList<Receiver_reviews> receiver_reviews;

        @Expose
        @SerializedName("merchant_categories")
        public ArrayList<Merchant_categories> merchant_categories;

        @Expose
        @SerializedName("business_offers")
        public ArrayList<Business_offers> business_offers;
    }

    /**
     * Both totals are Strings; Gson stores a JSON number 4.5 as "4.5", so any arithmetic on them
     * parses first.
     */
    public static class Receiver_reviews implements Serializable {
        @Expose
        @SerializedName("receiver_id")
        public String receiver_id;
        @Expose
        @SerializedName("total_rating")
        public String total_rating;

        @Expose
        @SerializedName("total_reviews")
        public String total_reviews;
    }

    /**
     * Same keys as MerchantDetails.MerchantRewardSetting, minus reward_balance.
     */
    public static class Merchant_reward_setting implements Serializable {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("user_id")
        public String user_id;

        @Expose
        @SerializedName("rewards")
        public String rewards;
        @Expose
        @SerializedName("reward_option")
        public String reward_option;

        @Expose
        @SerializedName("redeem_reward_percentage")
        public String redeem_reward_percentage;

        @Expose
        @SerializedName("redeem_reward")
        public String redeem_reward;
    }

    /**
     * Holds 21 weekday fields, an _open, _close and _closed for each day, all as raw Strings, plus
     * created and a nested category.
     */
    public static class Business_detail implements Serializable {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("user_id")
        public String user_id;
        @Expose
        @SerializedName("business_category_id")
        public String business_category_id;
        @Expose
        @SerializedName("store_name")
        public String store_name;

        @Expose
        @SerializedName("price_person")
        public String price_person;

        @Expose
        @SerializedName("address")
        public String address;

        @Expose
        @SerializedName("city")
        public String city;

        @Expose
        @SerializedName("mon_open")
        public String mon_open;
        @Expose
        @SerializedName("mon_close")
        public String mon_close;

        @Expose
        @SerializedName("mon_closed")
        public String mon_closed;

        @Expose
        @SerializedName("tue_open")
        public String tue_open;

        @Expose
        @SerializedName("tue_close")
        public String tue_close;

        @Expose
        @SerializedName("tue_closed")
        public String tue_closed;

        @Expose
        @SerializedName("wed_open")
        public String wed_open;

        @Expose
        @SerializedName("wed_close")
        public String wed_close;

        @Expose
        @SerializedName("wed_closed")
        public String wed_closed;

        @Expose
        @SerializedName("thu_open")
        public String thu_open;

        @Expose
        @SerializedName("thu_close")
        public String thu_close;

        @Expose
        @SerializedName("thu_closed")
        public String thu_closed;

        @Expose
        @SerializedName("fri_open")
        public String fri_open;
        @Expose
        @SerializedName("fri_close")
        public String fri_close;

        @Expose
        @SerializedName("fri_closed")
        public String fri_closed;

        @Expose
        @SerializedName("sat_open")
        public String sat_open;
        @Expose
        @SerializedName("sat_close")
        public String sat_close;

        @Expose
        @SerializedName("sat_closed")
        public String sat_closed;

        @Expose
        @SerializedName("sun_open")
        public String sun_open;
        @Expose
        @SerializedName("sun_close")
        public String sun_close;

        @Expose
        @SerializedName("sun_closed")
        public String sun_closed;
        @Expose
        @SerializedName("created")
        public String created;

        @Expose
        @SerializedName("business_category")
        public Business_category business_category;

        public String opentime;
        /**
         * An int, so it is 0 until something assigns it.
         */
        public int timecolor;
    }

    /**
     * Adds icon beyond BusinessCategory below, which holds only id and category_name.
     */
    public static class Business_category implements Serializable {
        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("category_name")
        public String category_name;

        @Expose
        @SerializedName("icon")
        public String icon;
    }


    /**
     * Lacks the redeem_offer field of MerchantDetails.Business_offers, so list entries carry no
     * redemption link.
     */
    public static class Business_offers implements Serializable {

        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("user_id")
        public String user_id;

        @Expose
        @SerializedName("offer_name")
        public String offer_name;

        @Expose
        @SerializedName("description")
        public String description;

        @Expose
        @SerializedName("offer_type")
        public String offer_type;

        @Expose
        @SerializedName("offer_value")
        public String offer_value;

    }


    /**
     * Links a merchant to a category through merchant_id and category_id and nests the category
     * object itself.
     */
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
        @SerializedName("business_category")
        public BusinessCategory business_category;

        @Expose
        @SerializedName("created")
        public String created;
        @Expose
        @SerializedName("modified")
        public String modified;
    }

    public static class BusinessCategory implements Serializable {

        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("category_name")
        public String category_name;
    }

}
