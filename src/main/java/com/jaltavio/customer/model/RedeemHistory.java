/*
 * Gson model of a points redemption summary. Data holds the current coin balance, the minimum
 * points for a redeem, a point option string and a point_history list of past redeems. Each row
 * records points spent and the amount earned, with balances before and after, all as strings.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RedeemHistory {

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public Data data;

    public static class Data {

        @SerializedName("coin_balance")
        public String coin_balance;

        /**
         * Compare this with coin_balance only after parsing both, since as strings "90" sorts
         * after "100".
         */
        @SerializedName("min_redeem_point")
        public String min_redeem_point;

        @SerializedName("point_option")
        public String point_option;

        @SerializedName("point_history")
        public ArrayList<Point_history> point_history;
    }

    public static class Point_history {

        @SerializedName("id")
        public String id;

        @SerializedName("user_id")
        public String user_id;

        @SerializedName("spent_points")
        public String spent_points;

        @SerializedName("earned_amount")
        public String earned_amount;

        @SerializedName("created")
        public String created;

        @SerializedName("before_balance")
        public String before_balance;

        @SerializedName("after_balance")
        public String after_balance;

        @SerializedName("before_spent_points")
        public String before_spent_points;

        @SerializedName("after_spent_points")
        public String after_spent_points;
    }
}
