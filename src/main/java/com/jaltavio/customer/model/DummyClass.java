/*
 * Holds a message and a list of category entries with the same four fields as Category.Data; being
 * abstract, it can't be instantiated, so only a concrete subclass can carry parsed values.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class DummyClass {

    @Expose
    @SerializedName("data")
    public List<Data> data;
    @Expose
    @SerializedName("message")
    public String message;

    public static class Data {

        @Expose
        @SerializedName("category_name")
        public String category_name;
        @Expose
        @SerializedName("category_seo_name")
        public String category_seo_name;
        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("icon")
        public String icon;
    }
}
