/*
 * Holds what a scanned code resolves to in one flat Data object: the merchant, amounts in the send
 * and receive currencies, offer, reward and voucher figures, payment settings and branding.
 * Amounts and percentages are all Strings for the reader to parse.
 */
package com.jaltavio.customer.model;

/**
 * A scanned dynamic QR code or pay link (REQ_QR_DETAILS).
 */
public class QRcodeDetails {

    public Data data;

    public static class Data {
        public String id;
        public String merchant_name;
        public String profile_image;
        public String description;
        public String send_currency;
        public String send_amount;
        public String receive_currency;
        public String receive_amount;
        public String amount;
        /**
         * subUser is a plain String beside the structured sub_user_detail. Nothing here ties the
         * two together, so either can be set without the other.
         */
        public String subUser;
        public Sub_user_detail sub_user_detail;
        public String offer_amount;
        public String offer_percentage;
        public String offer_name;
        public String poppay_fee;
        public String reward_offer_amount;
        public String reward_offer_percentage;
        public String future_reward;
        public String sender_reward_balance;
        public String voucher_id;
        public String voucher_title;
        public String voucher_description;
        public String voucher_percentage;
        public String voucher_amount;
        public String payment_via;
        public String reference_id;
        public String payment_type;
        public String merchant_no;
        public String logo;
        public String theme_color;
    }

    public static class Sub_user_detail {
        public String name;
        public String profile_image;
    }
}
