/*
 * Gson binding for a category lookup reply: a message plus a data object holding two arrays, each
 * element becoming a small record of id and name strings.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Category lookup response with two separate lists; Serializable, as are the nested types.
 */
public class BusinessCategoryList implements Serializable {

    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public Data data;

    /**
     * Each list has its own key, and either stays null when its key is missing.
     */
    public static class Data implements Serializable {
        @Expose
        @SerializedName("business_categories")
        public ArrayList<Business_categories> business_categories;
        @Expose
        @SerializedName("category_list")
        public ArrayList<Category_list> category_list;
    }

    /**
     * Unlike Business_categories it also carries an icon string; the two types share no base
     * class, so one cannot be passed where the other is expected.
     */
    public static class Category_list implements Serializable {
        @Expose
        @SerializedName("icon")
        public String icon;
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("category_name")
        public String category_name;
    }

    public static class Business_categories implements Serializable {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("category_name")
        public String category_name;
    }
}
