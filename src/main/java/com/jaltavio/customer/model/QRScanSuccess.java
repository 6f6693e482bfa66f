/*
 * Gson model of the response to a scanned QR payment: a message plus one flat Data object with
 * amounts, currencies, fees, rewards, voucher, offer and order details. All values are strings.
 * Fields that start as an empty string keep "" when their key is missing from the JSON, and the
 * rest stay null. A JSON null still overwrites a "" default with null.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("serial")
public class QRScanSuccess implements Serializable {
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("subadmin_id")
        public String subadmin_id;
        @SerializedName("merchant_id")
        public String merchant_id;
        @SerializedName("description")
        public String description;
        @SerializedName("send_currency")
        public String send_currency;
        @SerializedName("voucher_id")
        public String voucher_id;
        @SerializedName("voucher_title")
        public String voucher_title;
        /**
         * Amount, fee and reward fields are raw strings. A send_amount of "10" and a tip_amount of
         * "2" only add up to 12 after both are parsed; joined as strings they give "102".
         */
        @SerializedName("send_amount")
        public String send_amount;
        @SerializedName("offer_amount")
        public String offer_amount;
        @SerializedName("tip_amount")
        public String tip_amount;
        @SerializedName("voucher_amount")
        public String voucher_amount;
        @SerializedName("voucher_percentage")
        public String voucher_percentage;
        @SerializedName("receive_amount")
        public String receive_amount;
        @SerializedName("receive_currency")
        public String receive_currency;
        @SerializedName("offer_percentage")
        public String offer_percentage;
        @SerializedName("customer_fee")
        public String customer_fee;
        @SerializedName("merchant_fee")
        public String merchant_fee;
        @SerializedName("earned_rewards")
        public String earned_rewards;
        @SerializedName("total_rewards")
        public String total_rewards;
        @SerializedName("business_name")
        public String business_name;
        @SerializedName("offer_name")
        public String offer_name;
        /**
         * The "" defaults begin here. A response that omits applied_taxes leaves it as "" rather
         * than null, so an isEmpty check works without a null guard when the key is absent.
         */
        @SerializedName("applied_taxes")
        public String applied_taxes = "";
        @SerializedName("payment_gateway")
        public String payment_gateway = "";
        @SerializedName("order_no")
        public String order_no = "";
        @SerializedName("vat_total")
        public String vat_total = "";
        @SerializedName("vat_percentage")
        public String vat_percentage = "";
        @SerializedName("shipping_total")
        public String shipping_total = "";
        @SerializedName("address_id")
        public String address_id = "";
        @SerializedName("order_type")
        public String order_type = "";
        @SerializedName("pay_via")
        public String pay_via = "";
        @SerializedName("transaction_amount")
        public String transaction_amount = "";
        /**
         * The reward fields below go back to null defaults and need null checks before use.
         */
        @SerializedName("special_offer_applied")
        public String special_offer_applied;
        @SerializedName("reward_offer_percentage")
        public String reward_offer_percentage;
        @SerializedName("customer_reward_id")
        public String customer_reward_id;
        @SerializedName("reward_balance_before_transaction")
        public String reward_balance_before_transaction;
        @SerializedName("reward_balance_after_transaction")
        public String reward_balance_after_transaction;
        @SerializedName("reward_offer_amount")
        public String reward_offer_amount;
        @SerializedName("rewards_spent")
        public String rewards_spent;
        /**
         * The saved card fields default to "" again, so a missing key reads as empty rather than
         * null.
         */
        @SerializedName("customer_saved_card_ref")
        public String customer_saved_card_ref = "";
        @SerializedName("customer_saved_card_id")
        public String customer_saved_card_id = "";
        @SerializedName("reward_option")
        public String reward_option;
    }
}
