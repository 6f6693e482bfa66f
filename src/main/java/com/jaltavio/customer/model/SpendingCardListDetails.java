/*
 * Maps a spending reply for one card. Data holds six arrays, one per period key: spent_today,
 * spent_yesterday, spent_week, spent_month, spent_year and last_year. Each period has its own
 * class, but all six declare the same four string fields: total, customer_card_id, id and created.
 * Code that reads them cannot share one typed method across periods without copying the values
 * between types.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SpendingCardListDetails implements Serializable {

    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public Data data;

    /**
     * Each list holds as many entries as its JSON array. An empty array gives an empty list, and
     * an absent key leaves the list null.
     */
    public static class Data {

        @SerializedName("spent_today")
        public ArrayList<Spent_today> spent_today;
        @SerializedName("spent_yesterday")
        public ArrayList<Spent_yesterday> spent_yesterday;
        @SerializedName("spent_week")
        public ArrayList<Spent_week> spent_week;
        @SerializedName("spent_month")
        public ArrayList<Spent_month> spent_month;
        @SerializedName("spent_year")
        public ArrayList<Spent_year> spent_year;
        @SerializedName("last_year")
        public ArrayList<Last_year> last_year;
    }

    public static class Spent_today {

        /**
         * The amount is text, so summing or formatting it needs parsing first. A null or
         * non-numeric total makes Double.parseDouble throw.
         */
        @SerializedName("total")
        public String total = null;
        @SerializedName("customer_card_id")
        public String customer_card_id = null;
        @SerializedName("id")
        public String id = null;
        /**
         * The timestamp is kept as raw text, and no date parsing happens here.
         */
        @SerializedName("created")
        public String created = null;
    }

    public static class Spent_yesterday {

        @SerializedName("total")
        public String total = null;
        @SerializedName("customer_card_id")
        public String customer_card_id = null;
        @SerializedName("id")
        public String id = null;
        @SerializedName("created")
        public String created = null;
    }

    public static class Spent_week {

        @SerializedName("total")
        public String total = null;
        @SerializedName("customer_card_id")
        public String customer_card_id = null;
        @SerializedName("id")
        public String id = null;
        @SerializedName("created")
        public String created = null;
    }

    public static class Spent_month {

        @SerializedName("total")
        public String total = null;
        @SerializedName("customer_card_id")
        public String customer_card_id = null;
        @SerializedName("id")
        public String id = null;
        @SerializedName("created")
        public String created = null;
    }

    public static class Spent_year {

        @SerializedName("total")
        public String total = null;
        @SerializedName("customer_card_id")
        public String customer_card_id = null;
        @SerializedName("id")
        public String id = null;
        @SerializedName("created")
        public String created = null;
    }

    /**
     * Keyed last_year, while the other five periods use the spent_ prefix.
     */
    public static class Last_year {

        @SerializedName("total")
        public String total = null;
        @SerializedName("customer_card_id")
        public String customer_card_id = null;
        @SerializedName("id")
        public String id = null;
        @SerializedName("created")
        public String created = null;
    }
}
