/*
 * Gson target for a category list response, where each entry carries an icon, a display name, an
 * SEO name and a numeric id.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Category {

    @Expose
    @SerializedName("data")
    public ArrayList<Data> data;
    @Expose
    @SerializedName("message")
    public String message;

    public static class Data {

        /**
         * Data has no no-argument constructor, so Gson builds parsed entries without running this
         * one; it only serves code that creates entries directly, and its argument order differs
         * from the field order.
         */
        public Data(String icon, String category_seo_name, String category_name, int id) {
            this.icon = icon;
            this.category_seo_name = category_seo_name;
            this.category_name = category_name;
            this.id = id;
        }

        @Expose
        @SerializedName("icon")
        public String icon;
        @Expose
        @SerializedName("category_seo_name")
        public String category_seo_name;
        @Expose
        @SerializedName("category_name")
        public String category_name;
        @Expose
        @SerializedName("id")
        public int id;
    }
}
