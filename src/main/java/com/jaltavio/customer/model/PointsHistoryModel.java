/*
 * Holds the Gson-mapped shape of a points history response: a message and a data object whose
 * transactions list has one entry per transaction. Each Transactions entry carries flat string
 * fields plus nested Receiver, RechargeHistories list, Referral_history (with its own User) and
 * TradeTransaction objects. Gson fills them by matching each JSON key to its @SerializedName
 * value. Every scalar is a String, so callers parse counts and amounts themselves, and any key
 * missing from the JSON leaves its field null.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Silences the missing serialVersionUID warning; without a declared id the JVM derives one from
 * the class shape, so adding or removing fields changes it and breaks reading instances serialized
 * before the change.
 */
@SuppressWarnings("serial")
public class PointsHistoryModel implements Serializable {
    @SerializedName("message")
    public String message;
    /**
     * Stays null when the response has no data key, so check it before reaching for transactions.
     */
    @SerializedName("data")
    public Data data = null;

    public static class Data {
        @SerializedName("transactions")
        public ArrayList<Transactions> transactions;
    }

    public static class Transactions {
        @SerializedName("id")
        public String id;
        @SerializedName("transaction_no")
        public String transaction_no;
        @SerializedName("sender_id")
        public String sender_id;
        @SerializedName("receiver_id")
        public String receiver_id;
        @SerializedName("transaction_type")
        public String transaction_type;
        @SerializedName("referral_history_id")
        public String referral_history_id;
        /**
         * earned_points and points_earned are separate JSON keys bound to separate fields; each is
         * set only when its own key is present, so either one may be null.
         */
        @SerializedName("earned_points")
        public String earned_points;
        @SerializedName("points_earned")
        public String points_earned;
        @SerializedName("status")
        public String status;
        @SerializedName("recharge_status")
        public String recharge_status;
        @SerializedName("created")
        public String created;
        @SerializedName("payment_status")
        public String payment_status;
        @SerializedName("recharge_history_id")
        public String recharge_history_id;
        /**
         * The nested objects and the recharge_histories list stay null when a transaction's JSON
         * omits them, so null-check each one before reading its fields.
         */
        @SerializedName("receiver")
        public Receiver receiver;
        @SerializedName("recharge_histories")
        public ArrayList<RechargeHistories> recharge_histories;
        @SerializedName("referral_history")
        public Referral_history referral_history;
        @SerializedName("trade_transaction")
        public TradeTransaction trade_transaction;
    }

    public static class Receiver {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("business_name")
        public String business_name;
        @SerializedName("user_no")
        public String user_no;
        @SerializedName("email")
        public String email;
    }

    public static class RechargeHistories {
        @SerializedName("id")
        public String id;
        @SerializedName("service_type")
        public String service_type;
        @SerializedName("provider_name")
        public String provider_name;
        @SerializedName("provider_image")
        public String provider_image;
        @SerializedName("mobile_no")
        public String mobile_no;
        @SerializedName("transaction_id")
        public String transaction_id;
    }

    public static class Referral_history {
        @SerializedName("id")
        public String id;
        @SerializedName("referral_user_id")
        public String referral_user_id;
        @SerializedName("status")
        public String status;
        @SerializedName("user")
        public User user;
        @SerializedName("referral_bonus")
        public String referral_bonus;
    }

    public static class User {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
    }

    public static class TradeTransaction {
        @SerializedName("id")
        public String id;
        @SerializedName("point_trading_id")
        public String point_trading_id;
        @SerializedName("redeem_points")
        public String redeem_points;
        @SerializedName("trade_title")
        public String trade_title;
        @SerializedName("status")
        public String status;
    }
}
