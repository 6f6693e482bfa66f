/*
 * Maps an operator lookup for a destination number. Data gives the operator and country with their
 * ids, the number, connection status, destination currency, logo, and the product, retail and
 * wholesale price lists. The lists arrive as single strings, so any per-item use needs them split
 * or parsed first. Error code and text sit in the same Data object as the results.
 */
package com.jaltavio.customer.model.recharge.dtone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoneFetchOperator implements Serializable{


    @SerializedName("data")
    @Expose
    public Data data;

    @SerializedName("message")
    @Expose
    public String message;


    public static class Data implements Serializable {

        @SerializedName("authentication_key")
        @Expose
        public String authentication_key;

        @SerializedName("error_code")
        @Expose
        public String error_code;

        @SerializedName("operatorid")
        @Expose
        public String operatorid;

        @SerializedName("country")
        @Expose
        public String country;

        @SerializedName("retail_price_list")
        @Expose
        public String retail_price_list;

        @SerializedName("error_txt")
        @Expose
        public String error_txt;

        @SerializedName("destination_msisdn")
        @Expose
        public String destination_msisdn;

        @SerializedName("connection_status")
        @Expose
        public String connection_status;

        @SerializedName("destination_currency")
        @Expose
        public String destination_currency;

        @SerializedName("logo_url")
        @Expose
        public String logo_url;

        @SerializedName("operator")
        @Expose
        public String operator;

        @SerializedName("wholesale_price_list")
        @Expose
        public String wholesale_price_list;

        @SerializedName("countryid")
        @Expose
        public String countryid;

        @SerializedName("product_list")
        @Expose
        public String product_list;
    }
}
