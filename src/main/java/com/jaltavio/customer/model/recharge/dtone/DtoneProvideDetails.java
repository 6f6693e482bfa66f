/*
 * Maps a provider details response. One Data object holds the operator and country with their ids,
 * a logo, destination currency, and the product, retail and wholesale price lists, plus an
 * authentication key and an error code with its text. It has the same fields as
 * DtoneFetchOperator.Data except the destination number and connection status.
 */
package com.jaltavio.customer.model.recharge.dtone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoneProvideDetails implements Serializable{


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

        /**
         * The price and product lists come as single strings, so per-item use needs parsing.
         */
        @SerializedName("retail_price_list")
        @Expose
        public String retail_price_list;

        @SerializedName("error_txt")
        @Expose
        public String error_txt;

        @SerializedName("logo_url")
        @Expose
        public String logo_url;

        @SerializedName("operator")
        @Expose
        public String operator;

        @SerializedName("countryid")
        @Expose
        public String countryid;

        @SerializedName("wholesale_price_list")
        @Expose
        public String wholesale_price_list;

        @SerializedName("destination_currency")
        @Expose
        public String destination_currency;

        @SerializedName("product_list")
        @Expose
        public String product_list;
    }
}
