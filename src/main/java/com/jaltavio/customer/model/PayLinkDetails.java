/*
 * Maps a payment-link reply through Gson: a message and a Data block carrying a QR URL, a QR
 * string and the nested payment record. Both nested classes and the outer class implement
 * Serializable, so the tree can be written with Java serialization.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayLinkDetails implements Serializable {

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public Data data;


    public static class Data implements Serializable {
        @SerializedName("payment_qr_url")
        public String payment_qr_url;

        @SerializedName("qr_code_str")
        public String qr_code_str;

        @SerializedName("payment_data")
        public Payment_data payment_data;
    }

    public static class Payment_data implements Serializable {

        @SerializedName("business_name")
        public String business_name;

        @SerializedName("phone_number")
        public String phone_number;

        @SerializedName("logo")
        public String logo;

        @SerializedName("description")
        public String description;

        @SerializedName("transaction_no")
        public String transaction_no;

        @SerializedName("receipt_no")
        public String receipt_no;

        @SerializedName("reference_no")
        public String reference_no;

        /**
         * The amount is text, so a JSON number 10.5 arrives as "10.5"; parse it with currency_code
         * in view.
         */
        @SerializedName("transaction_amount")
        public String transaction_amount;

        @SerializedName("currency_code")
        public String currency_code;

        /**
         * payment_status and link_status are separate strings; nothing here ties one to the other.
         */
        @SerializedName("payment_status")
        public String payment_status;

        @SerializedName("link_status")
        public String link_status;

        @SerializedName("transaction_id")
        public String transaction_id;

    }
}
