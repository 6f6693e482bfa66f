/*
 * Maps a service catalogue whose data array becomes a list of Data entries. Each entry describes
 * one payable service: labels and placeholder text, logo, amount limits, wallet, brand and
 * category, denomination data and extra options. Nearly every value, including amounts and flags,
 * is a plain string that callers parse as needed.
 */
package com.jaltavio.customer.model.recharge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceListModel {
    /**
     * The JSON key data fills the field servicelist.
     */
    @SerializedName("data")
    @Expose
    public ArrayList<Data> servicelist;


    public class Data {
        @SerializedName("service_name")
        public String service_name;

        @SerializedName("data")
        public String data;

        @SerializedName("label")
        public String label;

        @SerializedName("place_holder")
        public String place_holder;

        @SerializedName("note")
        public String note;

        @SerializedName("terms_url")
        public String terms_url;

        @SerializedName("place_holder_options")
        public String place_holder_options;

        @SerializedName("logo")
        public String logo;

        @SerializedName("active")
        public String active;

        @SerializedName("min_amount")
        public String min_amount;

        @SerializedName("max_amount")
        public String max_amount;

        /**
         * This is the only list-typed field: iOS denomination ids arrive as a JSON array, while
         * the Android denomination fields below are plain strings.
         */
        @SerializedName("denomination_id_ios")
        public ArrayList<String> denomination_id_ios;

        @SerializedName("wallet")
        public String wallet;

        @SerializedName("wallet_id")
        public String wallet_id;

        @SerializedName("brand_id")
        public String brand_id;

        @SerializedName("brand_name")
        public String brand_name;

        @SerializedName("category_id")
        public String category_id;

        @SerializedName("category_name")
        public String category_name;

        @SerializedName("options")
        public String options;

        @SerializedName("drop_down_options")
        public String drop_down_options;

        @SerializedName("service_type")
        public String service_type;

        @SerializedName("denomination_list_android")
        public String denomination_list_android;

        @SerializedName("denomination_plan_android")
        public String denomination_plan_android;

        @SerializedName("denomination_id_android")
        public String denomination_id_android;

        @SerializedName("charity_type")
        public String charity_type;

        @SerializedName("decimal")
        public String decimal;

        @SerializedName("additional_fields")
        public String additional_fields;

        @SerializedName("sp_key")
        public String sp_key;

        /**
         * Returns sp_key, or an empty string when it is null, so callers can compare or
         * concatenate without a null check.
         */
        public String getSp_key() {
            return sp_key == null ? "" : sp_key;
        }

        /**
         * Applies the same null-to-empty rule as getSp_key, here to label.
         */
        public String getLabel() {
            return label == null ? "" : label;
        }

        /**
         * Applies the same null-to-empty rule to terms_url, so an absent link yields "" rather
         * than null.
         */
        public String getTerms_url() {
            return terms_url == null ? "" : terms_url;
        }
    }


}
