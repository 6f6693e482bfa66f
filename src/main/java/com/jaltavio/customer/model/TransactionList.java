/*
 * Describes the JSON body of a transaction-list response so Gson can build it, with each
 * @SerializedName giving the JSON key a field is read from. The outer object holds a message and a
 * Data payload, which holds the transaction records; each record can nest a Sender, a Receiver and
 * a list of RechargeHistories. Every nested type is Serializable too, so a whole parsed object
 * graph can go through Java serialization. No methods exist; callers read the public fields
 * directly.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TransactionList implements Serializable {

    @SerializedName("data")
    public Data data = null;

    @SerializedName("message")
    public String message;

    /**
     * Gson keeps the field initializers when a key is absent, so a missing "transactions" leaves
     * the list null and callers must check it before iterating; transaction_count stays "" and is
     * text, not a number.
     */
    public static class Data implements Serializable {
        @SerializedName("transactions")
        public ArrayList<Transactions> transactions = null;

        @SerializedName("transaction_count")
        public String transaction_count = "";
    }

    /**
     * The amounts arrive in two forms: the sender_* fields are strings kept as sent, while
     * send_amount, receive_amount and offer_amount are parsed as doubles.
     */
    public static class Transactions implements Serializable {
        @SerializedName("id")
        public String id;

        @SerializedName("transaction_no")
        public String transaction_no;

        @SerializedName("transaction_type")
        public String transaction_type;

        @SerializedName("created")
        public String created;

        @SerializedName("sender_currency")
        public String sender_currency;

        @SerializedName("sender_amount")
        public String sender_amount;

        @SerializedName("poppay_fee")
        public String poppay_fee;

        @SerializedName("sender_id")
        public String sender_id;

        @SerializedName("receiver_id")
        public String receiver_id;

        @SerializedName("description")
        public String description;

        @SerializedName("offer_percentage")
        public String offer_percentage;

        @SerializedName("offer_name")
        public String offer_name;

        @SerializedName("send_currency")
        public String send_currency;
        /**
         * Gson accepts a JSON number or a numeric string here; an absent key gives 0.0, and
         * non-numeric text makes the whole parse fail.
         */
        @SerializedName("send_amount")
        public double send_amount;

        @SerializedName("receive_currency")
        public String receive_currency;
        @SerializedName("receive_amount")
        public double receive_amount;

        @SerializedName("offer_amount")
        public double offer_amount;

        @SerializedName("sender")
        public Sender sender;

        /**
         * Null when the key is absent, and the same holds for recharge_histories below.
         */
        @SerializedName("receiver")
        public Receiver receiver = null;

        @SerializedName("recharge_histories")
        public ArrayList<RechargeHistories> recharge_histories = null;

        @SerializedName("status")
        public String status = "";
    }

    public static class RechargeHistories implements Serializable {
        @SerializedName("mobile_no")
        public String mobile_no;

        @SerializedName("provider_name")
        public String provider_name;
    }

    public static class Receiver implements Serializable {

        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;

        @SerializedName("email")
        public String email;

        /**
         * Defaults to "" rather than null when the key is absent, unlike the other fields here.
         */
        @SerializedName("business_name")
        public String business_name = "";

        @SerializedName("phone_number")
        public String phone_number;

        @SerializedName("country_id")
        public String country_id;

        @SerializedName("address")
        public String address;

        @SerializedName("status")
        public String status;
    }

    /**
     * Same keys as Receiver but a separate type, so the two cannot be used in place of each other.
     */
    public static class Sender implements Serializable {

        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;

        @SerializedName("email")
        public String email;

        @SerializedName("business_name")
        public String business_name = "";

        @SerializedName("phone_number")
        public String phone_number;

        @SerializedName("country_id")
        public String country_id;

        @SerializedName("address")
        public String address;

        @SerializedName("status")
        public String status;
    }
}
