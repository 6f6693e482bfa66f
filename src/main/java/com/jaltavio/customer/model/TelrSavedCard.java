/*
 * Maps a saved-card reply. Data holds a config block with access_key, transaction_mode and
 * store_id, plus a card_list array holding one CardList per stored card. Every nested class also
 * implements Serializable, and so does ArrayList, so a filled object can go through Java
 * serialization as one tree.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TelrSavedCard implements Serializable {

    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public Data data;

    public static class Data implements Serializable {

        @SerializedName("config")
        public Config config;
        @SerializedName("card_list")
        public ArrayList<CardList> card_list;
    }

    public static class Config implements Serializable {

        @SerializedName("access_key")
        public String access_key;
        @SerializedName("transaction_mode")
        public String transaction_mode;
        @SerializedName("store_id")
        public String store_id;
    }

    public static class CardList  implements Serializable {

        @SerializedName("card_customer_email")
        public String card_customer_email;
        @SerializedName("card_customer_token")
        public String card_customer_token;
        @SerializedName("card_customer_password")
        public String card_customer_password;
        @SerializedName("previous_transaction_id")
        public String previous_transaction_id;
        @SerializedName("card_ref_no")
        public String card_ref_no;
        @SerializedName("card_no")
        public String card_no;
        @SerializedName("card_validity")
        public String card_validity;
        @SerializedName("payment_type")
        public String payment_type;
        public String card_cvv = "";
        @SerializedName("card_type")
        public String card_type;
        @SerializedName("id")
        public String id;
    }
}
