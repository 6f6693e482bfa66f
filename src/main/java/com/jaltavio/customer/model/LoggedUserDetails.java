/*
 * Holds the logged-in customer's profile: data pairs the user with a qr string and the payment
 * settings, reusing ApiResult's PaymentSettings shape.
 */
package com.jaltavio.customer.model;

/**
 * Profile of the logged-in customer (REQ_USER_PROFILE); country, fees, deductions and payment
 * settings have the shapes of the home page ones.
 */
public class LoggedUserDetails {

    public Data data;

    public static class Data {
        public User user;
        public String qr;
        public ApiResult.Data.PaymentSettings payment_settings;
    }

    public static class User {
        public String name;
        public String email;
        public String phone_code;
        public String phone_number;
        public String profile_image;
        /**
         * Balances, fees and percentages all arrive as Strings, so arithmetic needs parsing first,
         * and Double.parseDouble throws on empty or null text.
         */
        public String account_balance;
        public String popcoin_balance;
        public String stripe_key;
        public String recharge_fee_apply;
        public String recharge_fee_max_amount;
        public String qr_offer_available;
        public String recharge_offer_available;
        public String offer_code;
        public String special_offer_percentage;
        public String offer_terms;
        public String offer_max_amount;
        /**
         * Country, fee list and deduction type reuse ApiResult types, so their fields follow those
         * classes.
         */
        public ApiResult.Country country;
        public ApiResult.Fee_list fee_list;
        public ApiResult.Deduction_type deduction_type;
    }
}
