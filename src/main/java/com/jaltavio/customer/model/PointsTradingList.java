/*
 * Gson model for a list of point trading options, where data.point_tradings holds entries with an
 * id, a title, the points required and an amount, all kept as strings that callers parse before
 * doing arithmetic.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("serial")
public class PointsTradingList implements Serializable {
    @SerializedName("data")
    public Data data = null;

    public static class Data {
        @SerializedName("point_tradings")
        public ArrayList<Point_tradings> point_tradings;
    }

    public static class Point_tradings {
        @SerializedName("id")
        public String id;
        @SerializedName("redeem_points")
        public String redeem_points;
        @SerializedName("title")
        public String title;
        @SerializedName("redeem_amount")
        public String redeem_amount;
    }
}
