/*
 * Gson model of an API reply: a message plus a Data object holding a customer's profile, balances,
 * national offer, fee rules, country, recent services, products and payment settings. Each field
 * binds to the JSON key named in its @SerializedName, and each nested static class maps one nested
 * JSON object or list element. Keys missing from the JSON leave fields at Java defaults: 0 for
 * numbers and null for strings, objects and lists. The outer class is abstract, so it cannot be
 * created directly.
 */
package com.jaltavio.customer.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Dummy {
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public Data data ;

    /**
     * Top-level payload. Any of its nested objects or lists may be missing from a reply, so
     * callers must null-check them.
     */
    public static class Data {
        /**
         * Gson reads int fields as whole numbers. A JSON value like 12.5 here fails the whole
         * parse, while 12.0 is accepted as 12.
         */
        @SerializedName("popcoin_balance")
        public int popcoin_balance;
        @SerializedName("phone_number")
        public String phone_number;
        @SerializedName("name")
        public String name;
        @SerializedName("profile_image")
        public String profile_image;
        /**
         * Held as a double, so fractional balances such as 15.75 are kept intact.
         */
        @SerializedName("account_balance")
        public double account_balance;
        @SerializedName("email")
        public String email;
        @SerializedName("address")
        public String address;
        @SerializedName("phone_code")
        public String phone_code;
        @SerializedName("country_id")
        public int country_id;
        /**
         * Offer fields: the code and terms are text, while the cap and percentage are whole
         * numbers.
         */
        @SerializedName("national_offer_code")
        public String national_offer_code;
        @SerializedName("national_offer_terms")
        public String national_offer_terms;
        @SerializedName("national_offer_max_amount")
        public int national_offer_max_amount;
        @SerializedName("national_offer_percentage")
        public int national_offer_percentage;
        /**
         * Null when the key is absent, and an empty list when the JSON array is empty.
         */
        @SerializedName("customer_recent_service_history")
        public List<Customer_recent_service_history> customer_recent_service_history;
        @SerializedName("fee_list")
        public Fee_list fee_list ;
        @SerializedName("deduction_type")
        public Deduction_type deduction_type ;
        @SerializedName("country")
        public Country country;
        /**
         * These flags and the fee cap arrive as strings, so any numeric or yes/no use needs
         * parsing by the reader.
         */
        @SerializedName("recharge_fee_apply")
        public String recharge_fee_apply;
        @SerializedName("recharge_fee_max_amount")
        public String recharge_fee_max_amount;
        @SerializedName("applepay_allowed")
        public String applepay_allowed;
        @SerializedName("products")
        public List<Products> products;
        @SerializedName("applepay_secretkey")
        public String applepay_secretkey;
        @SerializedName("stripe_key")
        public String stripe_key;
        /**
         * Also text flags; no boolean conversion happens during parsing.
         */
        @SerializedName("tmp_scan_offer_applied")
        public String tmp_scan_offer_applied;
        @SerializedName("tmp_recharge_offer_applied")
        public String tmp_recharge_offer_applied;
        @SerializedName("min_card_count")
        public int min_card_count;
        @SerializedName("payment_settings")
        public Payment_settings payment_settings;

    }

    /**
     * One element of customer_recent_service_history. The amount is a whole number, and created is
     * kept as raw text with no date parsing.
     */
    public static class Customer_recent_service_history {
        @SerializedName("id")
        public int id;
        @SerializedName("mobile_no")
        public String mobile_no;
        @SerializedName("name")
        public String name;
        @SerializedName("amount")
        public int amount;
        @SerializedName("recharge_data")
        public String recharge_data;
        @SerializedName("country_id")
        public int country_id;
        @SerializedName("recharge_type")
        public String recharge_type;
        @SerializedName("calling_code")
        public String calling_code;
        @SerializedName("created")
        public String created;
        @SerializedName("provider_id")
        public String provider_id;
        @SerializedName("provider_name")
        public String provider_name;
        @SerializedName("provider_image")
        public String provider_image;
        @SerializedName("service_type")
        public String service_type;
    }

    /**
     * Per-service fee amounts under the same four keys that Deduction_type uses, so a fee and its
     * deduction type are matched by service key.
     */
    public static class Fee_list {
        @SerializedName("customer_RECHARGE")
        public int customer_RECHARGE;
        @SerializedName("customer_EVENT")
        public int customer_EVENT;
        @SerializedName("customer_SCAN")
        public int customer_SCAN;
        @SerializedName("customer_BILL")
        public int customer_BILL;
    }

    /**
     * String counterpart of Fee_list, covering the same four services.
     */
    public static class Deduction_type {
        @SerializedName("customer_RECHARGE")
        public String customer_RECHARGE;
        @SerializedName("customer_EVENT")
        public String customer_EVENT;
        @SerializedName("customer_SCAN")
        public String customer_SCAN;
        @SerializedName("customer_BILL")
        public String customer_BILL;
    }

    /**
     * Country block nested in Data. Its phone_code is separate from Data.phone_code, and Gson
     * fills each from its own JSON object.
     */
    public static class Country {
        @SerializedName("country_name")
        public String country_name;
        @SerializedName("country_code")
        public String country_code;
        @SerializedName("phone_code")
        public String phone_code;
        @SerializedName("country_flag")
        public String country_flag;
        @SerializedName("status")
        public int status;
        @SerializedName("currency_name")
        public String currency_name;
        @SerializedName("currency_code")
        public String currency_code;
        @SerializedName("currency_symbol")
        public String currency_symbol;
        @SerializedName("time_zone")
        public String time_zone;
    }

    /**
     * Owner record nested inside each Products element under the key user.
     */
    public static class User {
        @SerializedName("id")
        public int id;
        @SerializedName("email")
        public String email;
        @SerializedName("user_no")
        public String user_no;
        @SerializedName("phone_number")
        public String phone_number;
        @SerializedName("profile_image")
        public String profile_image;
        @SerializedName("business_name")
        public String business_name;
    }

    /**
     * One element of the products list. Price and quantity are ints, so decimal prices fail the
     * parse, and user is null when absent.
     */
    public static class Products{
        @SerializedName("id")
        public int id;
        @SerializedName("user_id")
        public int user_id;
        @SerializedName("product_name")
        public String product_name;
        @SerializedName("product_seo_name")
        public String product_seo_name;
        @SerializedName("product_url")
        public String product_url;
        @SerializedName("product_no")
        public String product_no;
        @SerializedName("product_price")
        public int product_price;
        @SerializedName("product_quantity")
        public int product_quantity;
        @SerializedName("shipping_option")
        public String shipping_option;
        @SerializedName("quantity_option")
        public String quantity_option;
        @SerializedName("inclusive_tax")
        public String inclusive_tax;
        @SerializedName("language")
        public String language;
        @SerializedName("product_image_url")
        public String product_image_url;
        @SerializedName("status")
        public int status;
        @SerializedName("created")
        public String created;
        @SerializedName("user")
        public User user;
    }

    /**
     * Payment type plus two callback strings, each under its own key; all three are plain text.
     */
    public static class Payment_settings {
        @SerializedName("payment_type")
        public String payment_type;
        @SerializedName("paytab_callback")
        public String paytab_callback;
        @SerializedName("ngenius_callback")
        public String ngenius_callback;
    }
}
