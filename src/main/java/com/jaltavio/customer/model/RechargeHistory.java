/*
 * Gson model of a recharge history response: an int success flag and data as a list of recharge
 * records. Within a record, a missing key keeps the field's declared starting value, which is null
 * for some fields and "" for others.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("serial")
public class RechargeHistory implements Serializable {
    /**
     * A primitive int, so it reads 0 when the key is missing and can never be null.
     */
    @SerializedName("success")
    public int success;
    @SerializedName("data")
    public ArrayList<Data> data = null;

    public static class Data {
        @SerializedName("account_pin")
        public String account_pin = null;
        @SerializedName("name")
        public String name;
        @SerializedName("id")
        public String id;
        @SerializedName("country_id")
        public String country_id;
        @SerializedName("calling_code")
        public String calling_code;
        @SerializedName("mobile_no")
        public String mobile_no;
        @SerializedName("amount")
        public String amount;
        @SerializedName("decimal")
        public String decimal = "";
        /**
         * Gson accepts either service_category or the same key with a trailing space; if both
         * appear, the value parsed last wins.
         */
        @SerializedName(value = "service_category", alternate = {"service_category "})
        public String service_category = "";
        @SerializedName("recharge_type")
        public String recharge_type = "";
        @SerializedName("provider_name")
        public String provider_name = null;
        @SerializedName("provider_id")
        public String provider_id = null;
        @SerializedName("provider_image")
        public String provider_image = null;
        @SerializedName("recharge_data")
        public String recharge_data = null;
        @SerializedName("service_type")
        public String service_type = "";
        @SerializedName("created")
        public String created;
    }
}
