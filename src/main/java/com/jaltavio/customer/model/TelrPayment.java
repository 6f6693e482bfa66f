/*
 * Maps a payment setup reply. Data carries three URL strings keyed canUrl, decUrl and authUrl,
 * plus a payment_data object holding a url and a reference_id. All fields are public and set by
 * Gson, and absent keys stay null.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TelrPayment implements Serializable {

    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public Data data;

    public static class Data {

        @SerializedName("canUrl")
        public String canUrl;
        @SerializedName("decUrl")
        public String decUrl;
        @SerializedName("authUrl")
        public String authUrl;
        @SerializedName("payment_data")
        public Payment_data payment_data;
    }

    public static class Payment_data {

        @SerializedName("url")
        public String url;
        @SerializedName("reference_id")
        public String reference_id;
    }
}
