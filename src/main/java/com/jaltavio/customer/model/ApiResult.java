/*
 * Gson binding for one response envelope: a top-level message string plus one data object, whose
 * nested classes mirror the nested JSON objects and arrays. Gson matches each @SerializedName key
 * to its field and builds Deduction_type, Fee_list, Country, PaymentSettings, the history and
 * product lists, and each product's User and categories as it meets them in the JSON. Every leaf
 * value is a String, including amounts, balances, counts and flag-like values, so parsing and
 * range checks fall to whoever reads them. Fields are public and the getters and setters only read
 * or assign them, so direct access and accessors see the same state. A key absent from the JSON
 * leaves its field null, or at its initializer where one is declared.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Root object handed to Gson; only "message" and "data" are bound at this level, and Gson's
 * default reflective reading skips any other top-level key.
 */
public class ApiResult {


    /**
     * Read as-is from the top-level "message" key; no code in this class looks at its content.
     */
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Holds the whole payload; it is null when the response has no "data" key or sends it as JSON
     * null, so a chain such as getData().getCountry() must check it first.
     */
    @SerializedName("data")
    @Expose
    public Data data;

    /**
     * Returns the stored Data itself, not a copy, so changes made through it are seen by every
     * holder of this ApiResult.
     */
    public Data getData() {
        return data;
    }

    /**
     * Replaces the payload reference outright; nothing from the previous Data is merged into the
     * new one.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Bound to the "deduction_type" object: one string under each of four keys, kept raw with no
     * interpretation here.
     */
    public static class Deduction_type {


        /**
         * Java field names match the JSON keys exactly, capital suffix included; Gson matches on
         * the annotation value, so renaming the field alone keeps parsing working but changing the
         * annotation string does not.
         */
        @SerializedName("customer_EVENT")
        @Expose
        public String customer_EVENT;
        @SerializedName("customer_BILL")
        @Expose
        public String customer_BILL;
        @SerializedName("customer_RECHARGE")
        @Expose
        public String customer_RECHARGE;
        @SerializedName("customer_SCAN")
        @Expose
        public String customer_SCAN;

        public String getCustomer_BILL() {
            return customer_BILL;
        }

        public void setCustomer_BILL(String customer_BILL) {
            this.customer_BILL = customer_BILL;
        }

        public String getCustomer_RECHARGE() {
            return customer_RECHARGE;
        }

        public void setCustomer_RECHARGE(String customer_RECHARGE) {
            this.customer_RECHARGE = customer_RECHARGE;
        }

        public String getCustomer_EVENT() {
            return customer_EVENT;
        }

        public void setCustomer_EVENT(String customer_EVENT) {
            this.customer_EVENT = customer_EVENT;
        }

        public String getCustomer_SCAN() {
            return customer_SCAN;
        }

        public void setCustomer_SCAN(String customer_SCAN) {
            this.customer_SCAN = customer_SCAN;
        }
    }

    /**
     * Same four keys as Deduction_type but bound to the separate "fee_list" object, so a value
     * under "customer_BILL" here is independent of the one there; neither class extends the other,
     * so changing one's keys leaves the other untouched.
     */
    public static class Fee_list {


        @SerializedName("customer_EVENT")
        @Expose
        public String customer_EVENT;
        @SerializedName("customer_BILL")
        @Expose
        public String customer_BILL;
        @SerializedName("customer_RECHARGE")
        @Expose
        public String customer_RECHARGE;
        @SerializedName("customer_SCAN")
        @Expose
        public String customer_SCAN;

        public String getCustomer_BILL() {
            return customer_BILL;
        }

        public void setCustomer_BILL(String customer_BILL) {
            this.customer_BILL = customer_BILL;
        }

        public String getCustomer_RECHARGE() {
            return customer_RECHARGE;
        }

        public void setCustomer_RECHARGE(String customer_RECHARGE) {
            this.customer_RECHARGE = customer_RECHARGE;
        }

        public String getCustomer_EVENT() {
            return customer_EVENT;
        }

        public void setCustomer_EVENT(String customer_EVENT) {
            this.customer_EVENT = customer_EVENT;
        }

        public String getCustomer_SCAN() {
            return customer_SCAN;
        }

        public void setCustomer_SCAN(String customer_SCAN) {
            this.customer_SCAN = customer_SCAN;
        }
    }


    /**
     * Bound to the nested "country" object; every value is a String, and Gson's string reading
     * turns a JSON number or boolean into its text, while an object or array under one of these
     * keys makes parsing fail.
     */
    public static class Country {


        /**
         * A JSON status of 1 is stored as "1" and true as "true", so comparisons must use the
         * exact text form the server sends.
         */
        @SerializedName("status")
        @Expose
        public String status;

        /**
         * Kept as the raw string; no time-zone parsing happens here, so an unrecognised value only
         * surfaces where a caller converts it.
         */
        @SerializedName("time_zone")
        @Expose
        public String time_zone;
        /**
         * Declaration order does not affect Gson, which matches by key name, so currency_code can
         * sit last while its accessors sit beside currency_symbol's.
         */
        @SerializedName("currency_symbol")
        @Expose
        public String currency_symbol;
        @SerializedName("currency_name")
        @Expose
        public String currency_name;
        /**
         * Kept verbatim; nothing here decodes or loads it.
         */
        @SerializedName("country_flag")
        @Expose
        public String country_flag;
        /**
         * Data has its own phone_code key; the two are filled from different JSON objects and
         * nothing here keeps them in step.
         */
        @SerializedName("phone_code")
        @Expose
        public String phone_code;
        @SerializedName("country_code")
        @Expose
        public String country_code;
        @SerializedName("country_name")
        @Expose
        public String country_name;
        @SerializedName("currency_code")
        @Expose
        public String currency_code;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTime_zone() {
            return time_zone;
        }

        public void setTime_zone(String time_zone) {
            this.time_zone = time_zone;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }

        public String getCurrency_code() {
            return currency_code;
        }

        public void setCurrency_code(String currency_code) {
            this.currency_code = currency_code;
        }


        public String getCurrency_name() {
            return currency_name;
        }

        public void setCurrency_name(String currency_name) {
            this.currency_name = currency_name;
        }

        public String getPhone_code() {
            return phone_code;
        }

        public void setPhone_code(String phone_code) {
            this.phone_code = phone_code;
        }

        public String getCountry_flag() {
            return country_flag;
        }

        public void setCountry_flag(String country_flag) {
            this.country_flag = country_flag;
        }

        public String getCountry_code() {
            return country_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public String getCountry_name() {
            return country_name;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }


    }

    /**
     * One element of the "customer_recent_service_history" array; Gson creates one instance per
     * array element, so list index follows the JSON order.
     */
    public static class Customer_recent_service_history {

        /**
         * amount and decimal are separate strings and nothing here combines them, so a caller that
         * shows a figure must join or parse them itself.
         */
        @SerializedName("amount")
        @Expose
        public String amount;
        /**
         * Starts as the empty string from its initializer, which stays when the key is absent
         * because Gson builds the object through the implicit no-argument constructor; an explicit
         * JSON null still overwrites it with null. It is the only field in this class with no
         * getter or setter, so it is read and written directly.
         */
        @SerializedName("decimal")
        @Expose
        public String decimal = "";
        @SerializedName("recharge_data")
        @Expose
        public String recharge_data;
        /**
         * Independent of Data's own country_id; the two come from different objects and are not
         * compared here.
         */
        @SerializedName("country_id")
        @Expose
        public String country_id;
        @SerializedName("calling_code")
        @Expose
        public String calling_code;
        /**
         * Raw string; no date parsing happens here, so its format is whatever the server sends.
         */
        @SerializedName("created")
        @Expose
        public String created;
        @SerializedName("provider_id")
        @Expose
        public String provider_id;
        @SerializedName("provider_image")
        @Expose
        public String provider_image;
        @SerializedName("provider_name")
        @Expose
        public String provider_name;
        /**
         * recharge_type and service_type are separate strings, and neither is checked against a
         * fixed set of values here.
         */
        @SerializedName("recharge_type")
        @Expose
        public String recharge_type;
        @SerializedName("service_type")
        @Expose
        public String service_type;
        @SerializedName("mobile_no")
        @Expose
        public String mobile_no;
        @SerializedName("name")
        @Expose
        public String name;
        /**
         * Kept as a String even when the JSON sends a number: a numeric id 42 is stored as "42".
         */
        @SerializedName("id")
        @Expose
        public String id;


        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getRecharge_data() {
            return recharge_data;
        }

        public void setRecharge_data(String recharge_data) {
            this.recharge_data = recharge_data;
        }


        public String getCountry_id() {
            return country_id;
        }

        public void setCountry_id(String country_id) {
            this.country_id = country_id;
        }

        public String getCalling_code() {
            return calling_code;
        }

        public void setCalling_code(String calling_code) {
            this.calling_code = calling_code;
        }

        public String getProvider_id() {
            return provider_id;
        }

        public void setProvider_id(String provider_id) {
            this.provider_id = provider_id;
        }

        public String getProvider_image() {
            return provider_image;
        }

        public void setProvider_image(String provider_image) {
            this.provider_image = provider_image;
        }

        public String getProvider_name() {
            return provider_name;
        }

        public void setProvider_name(String provider_name) {
            this.provider_name = provider_name;
        }

        public String getRecharge_type() {
            return recharge_type;
        }

        public void setRecharge_type(String recharge_type) {
            this.recharge_type = recharge_type;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public void setMobile_no(String mobile_no) {
            this.mobile_no = mobile_no;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * One class bound to the "data" object, with fields for settings, fees, offers, history,
     * products and the customer profile; Gson fills only the keys a response carries, so in any
     * one response many fields stay null.
     */
    public static class Data {


        /**
         * Read verbatim as a string with no format check; like applepay_secretkey it is only
         * stored and returned by this class.
         */
        @SerializedName("stripe_key")
        @Expose
        public String stripe_key;
        /**
         * Null when the key is absent, so check getDeduction_type() before reading any of its four
         * strings.
         */
        @SerializedName("deduction_type")
        @Expose
        public Deduction_type deduction_type;
        /**
         * Separate from deduction_type even though both carry the same four keys; reading one
         * never fills the other.
         */
        @SerializedName("fee_list")
        @Expose
        public Fee_list fee_list;
        /**
         * A count sent as a string: a caller comparing it must parse it, and "3" parses to 3 with
         * Integer.parseInt while null or non-numeric text throws there, not during
         * deserialization.
         */
        @SerializedName("min_card_count")
        @Expose
        public String min_card_count;
        @SerializedName("payment_settings")
        @Expose
        public PaymentSettings payment_settings;
        /**
         * The nested country object and the top-level country_id are read from different keys, and
         * nothing here checks that they agree.
         */
        @Expose
        @SerializedName("country")
        public Country country;
        /**
         * These two flag-like values are strings, so a JSON true becomes "true" and 1 becomes "1";
         * a check against one form will not match the other.
         */
        @Expose
        @SerializedName("tmp_scan_offer_applied")
        public String tmp_scan_offer_applied;
        @Expose
        @SerializedName("tmp_recharge_offer_applied")
        public String tmp_recharge_offer_applied;
        /**
         * Declared as ArrayList, so Gson creates an ArrayList; a missing key gives null rather
         * than an empty list, while an empty JSON array gives an empty list.
         */
        @Expose
        @SerializedName("customer_recent_service_history")
        public ArrayList<Customer_recent_service_history> customer_recent_service_history;
        /**
         * The four national_offer_* strings are independent fields with no arithmetic here; any
         * use of percentage or max amount happens in callers after parsing.
         */
        @Expose
        @SerializedName("national_offer_terms")
        public String national_offer_terms;
        @Expose
        @SerializedName("national_offer_max_amount")
        public String national_offer_max_amount;
        @Expose
        @SerializedName("national_offer_percentage")
        public String national_offer_percentage;
        /**
         * Kept verbatim with no trimming or case folding, so comparisons must match the server's
         * exact text.
         */
        @Expose
        @SerializedName("national_offer_code")
        public String national_offer_code;
        /**
         * Stored raw like the offer fields; recharge_fee_apply is a string even though it is read
         * like a switch, so the same "1"-versus-"true" caution applies.
         */
        @Expose
        @SerializedName("recharge_fee_max_amount")
        public String recharge_fee_max_amount;
        @Expose
        @SerializedName("recharge_fee_apply")
        public String recharge_fee_apply;
        /**
         * A string, not a boolean: checks written as equals("1") and equals("true") give different
         * results, and which form arrives is decided by the server.
         */
        @Expose
        @SerializedName("applepay_allowed")
        public String applepay_allowed;
        @Expose
        @SerializedName("applepay_secretkey")
        public String applepay_secretkey;
        /**
         * One Products instance per array element, each with its own nested User; null when the
         * key is absent.
         */
        @SerializedName("products")
        @Expose
        public ArrayList<Products> products;


        /**
         * The profile values start here; they share Data with the settings fields above, so one
         * Data can carry both sets when a response includes both.
         */
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("email")
        @Expose
        public String email;
        @SerializedName("phone_number")
        @Expose
        public String phone_number;
        @SerializedName("phone_code")
        @Expose
        public String phone_code;
        @SerializedName("address")
        @Expose
        public String address;
        /**
         * Sits beside the nested country object and phone_code; each is filled from its own key
         * with no cross-checking.
         */
        @SerializedName("country_id")
        @Expose
        public String country_id;
        /**
         * Balance as text, for example "12.50"; nothing here converts it, and new
         * BigDecimal("12.50") would keep both decimal digits as sent.
         */
        @SerializedName("account_balance")
        @Expose
        public String account_balance;
        /**
         * A second balance string, independent of account_balance; nothing here sums or converts
         * between them.
         */
        @SerializedName("popcoin_balance")
        @Expose
        public String popcoin_balance;
        @SerializedName("profile_image")
        @Expose
        public String profile_image;

        public ArrayList<Products> getProducts() {
            return products;
        }

        public void setProducts(ArrayList<Products> products) {
            this.products = products;
        }


        /**
         * Returns the stored ArrayList widened to List, not a copy, so adding or removing through
         * it changes Data's own list; the setter still requires an ArrayList to match the field
         * type.
         */
        public List<Customer_recent_service_history> getCustomer_recent_service_history() {
            return customer_recent_service_history;
        }

        public void setCustomer_recent_service_history(ArrayList<Customer_recent_service_history> customer_recent_service_history) {
            this.customer_recent_service_history = customer_recent_service_history;
        }

        public String getApplepay_secretkey() {
            return applepay_secretkey;
        }

        public void setApplepay_secretkey(String applepay_secretkey) {
            this.applepay_secretkey = applepay_secretkey;
        }

        public String getApplepay_allowed() {
            return applepay_allowed;
        }

        public void setApplepay_allowed(String applepay_allowed) {
            this.applepay_allowed = applepay_allowed;
        }

        public String getStripe_key() {
            return stripe_key;
        }

        public void setStripe_key(String stripe_key) {
            this.stripe_key = stripe_key;
        }


        public String getRecharge_fee_max_amount() {
            return recharge_fee_max_amount;
        }

        public void setRecharge_fee_max_amount(String recharge_fee_max_amount) {
            this.recharge_fee_max_amount = recharge_fee_max_amount;
        }

        public String getRecharge_fee_apply() {
            return recharge_fee_apply;
        }

        public void setRecharge_fee_apply(String recharge_fee_apply) {
            this.recharge_fee_apply = recharge_fee_apply;
        }

        public String getNational_offer_terms() {
            return national_offer_terms;
        }

        public void setNational_offer_terms(String national_offer_terms) {
            this.national_offer_terms = national_offer_terms;
        }

        public String getNational_offer_max_amount() {
            return national_offer_max_amount;
        }

        public void setNational_offer_max_amount(String national_offer_max_amount) {
            this.national_offer_max_amount = national_offer_max_amount;
        }

        public String getNational_offer_percentage() {
            return national_offer_percentage;
        }

        public void setNational_offer_percentage(String national_offer_percentage) {
            this.national_offer_percentage = national_offer_percentage;
        }

        public String getNational_offer_code() {
            return national_offer_code;
        }

        public void setNational_offer_code(String national_offer_code) {
            this.national_offer_code = national_offer_code;
        }


        public Deduction_type getDeduction_type() {
            return deduction_type;
        }

        public void setDeduction_type(Deduction_type deduction_type) {
            this.deduction_type = deduction_type;
        }

        public Fee_list getFee_list() {
            return fee_list;
        }

        public void setFee_list(Fee_list fee_list) {
            this.fee_list = fee_list;
        }

        public Country getCountry() {
            return country;
        }

        public void setCountry(Country country) {
            this.country = country;
        }

        public String getTmp_scan_offer_applied() {
            return tmp_scan_offer_applied;
        }

        public void setTmp_scan_offer_applied(String tmp_scan_offer_applied) {
            this.tmp_scan_offer_applied = tmp_scan_offer_applied;
        }

        public String getTmp_recharge_offer_applied() {
            return tmp_recharge_offer_applied;
        }

        public void setTmp_recharge_offer_applied(String tmp_recharge_offer_applied) {
            this.tmp_recharge_offer_applied = tmp_recharge_offer_applied;
        }

        public String getMin_card_count() {
            return min_card_count;
        }

        public void setMin_card_count(String min_card_count) {
            this.min_card_count = min_card_count;
        }

        public String getProfile_image() {
            return profile_image;
        }

        public void setProfile_image(String profile_image) {
            this.profile_image = profile_image;
        }

        public String getPopcoin_balance() {
            return popcoin_balance;
        }

        public void setPopcoin_balance(String popcoin_balance) {
            this.popcoin_balance = popcoin_balance;
        }

        public String getAccount_balance() {
            return account_balance;
        }

        public void setAccount_balance(String account_balance) {
            this.account_balance = account_balance;
        }

        public String getCountry_id() {
            return country_id;
        }

        public void setCountry_id(String country_id) {
            this.country_id = country_id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone_code() {
            return phone_code;
        }

        public void setPhone_code(String phone_code) {
            this.phone_code = phone_code;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Nested inside Data, so its full name is ApiResult.Data.PaymentSettings; it has no
         * accessors, only public fields.
         */
        public static class PaymentSettings {
            /**
             * Raw string; any branching on its value happens outside this class.
             */
            @SerializedName("payment_type")
            public String payment_type;
            /**
             * ngenius_callback and paytab_callback are kept verbatim, with no parsing or
             * validation here.
             */
            @SerializedName("ngenius_callback")
            public String ngenius_callback;
            @SerializedName("paytab_callback")
            public String paytab_callback;

        }
    }


    /**
     * One element of the "products" array; price, quantity and tax values are strings, and the
     * nested "user" object becomes a User.
     */
    public static class Products {


        @Expose
        @SerializedName("user")
        public User user;
        @SerializedName("address")
        @Expose
        public String address;
        @SerializedName("inclusive_tax")
        @Expose
        public String inclusive_tax;
        /**
         * shipping_option and quantity_option are raw strings; nothing here checks
         * product_quantity against quantity_option.
         */
        @SerializedName("shipping_option")
        @Expose
        public String shipping_option;
        @SerializedName("quantity_option")
        @Expose
        public String quantity_option;
        @SerializedName("product_quantity")
        @Expose
        public String product_quantity;
        @SerializedName("product_seo_name")
        @Expose
        public String product_seo_name;
        @SerializedName("product_url")
        @Expose
        public String product_url;
        @SerializedName("status")
        @Expose
        public String status;
        @SerializedName("created")
        @Expose
        public String created;
        @SerializedName("product_image_url")
        @Expose
        public String product_image_url;
        @SerializedName("product_description")
        @Expose
        public String product_description;
        /**
         * Price as text, for example "9.99"; inclusive_tax is a separate string, and nothing here
         * adds or subtracts it.
         */
        @SerializedName("product_price")
        @Expose
        public String product_price;
        @SerializedName("product_name")
        @Expose
        public String product_name;
        @SerializedName("language")
        @Expose
        public String language;
        @SerializedName("product_no")
        @Expose
        public String product_no;
        /**
         * Stored beside the nested user object; user_id and user.id come from different keys and
         * nothing here checks that they match.
         */
        @SerializedName("user_id")
        @Expose
        public String user_id;
        @SerializedName("id")
        @Expose
        public String id;

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getProduct_quantity() {
            return product_quantity;
        }

        public void setProduct_quantity(String product_quantity) {
            this.product_quantity = product_quantity;
        }

        public String getQuantity_option() {
            return quantity_option;
        }

        public void setQuantity_option(String quantity_option) {
            this.quantity_option = quantity_option;
        }

        public String getShipping_option() {
            return shipping_option;
        }

        public void setShipping_option(String shipping_option) {
            this.shipping_option = shipping_option;
        }

        public String getProduct_url() {
            return product_url;
        }

        public void setProduct_url(String product_url) {
            this.product_url = product_url;
        }


        public String getProduct_description() {
            return product_description;
        }

        public void setProduct_description(String product_description) {
            this.product_description = product_description;
        }


        public String getInclusive_tax() {
            return inclusive_tax;
        }

        public void setInclusive_tax(String inclusive_tax) {
            this.inclusive_tax = inclusive_tax;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public String getProduct_image_url() {
            return product_image_url;
        }

        public void setProduct_image_url(String product_image_url) {
            this.product_image_url = product_image_url;
        }

        public String getProduct_seo_name() {
            return product_seo_name;
        }

        public void setProduct_seo_name(String product_seo_name) {
            this.product_seo_name = product_seo_name;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getProduct_no() {
            return product_no;
        }

        public void setProduct_no(String product_no) {
            this.product_no = product_no;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Built from each product's "user" object; latitude, longitude and merchant_categories have no
     * accessors and are read as fields.
     */
    public static class User {


        @SerializedName("business_name")
        @Expose
        public String business_name;
        @SerializedName("phone_number")
        @Expose
        public String phone_number;
        @SerializedName("profile_image")
        @Expose
        public String profile_image;
        /**
         * Coordinates as strings, null when absent; turning "25.2" into 25.2 with
         * Double.parseDouble is left to callers.
         */
        @SerializedName("latitude")
        @Expose
        public String latitude;
        @SerializedName("longitude")
        @Expose
        public String longitude;
        /**
         * Each element wraps a business_category object rather than holding a name directly, so a
         * name is reached as merchant_categories.get(i).business_category.category_name, with a
         * null check at each step.
         */
        @SerializedName("merchant_categories")
        @Expose
        public ArrayList<MerchantCategories> merchant_categories;


        /**
         * user_no and id are separate keys; both are strings, and neither is derived from the
         * other here.
         */
        @SerializedName("user_no")
        @Expose
        public String user_no;
        @SerializedName("email")
        @Expose
        public String email;
        @SerializedName("id")
        @Expose
        public String id;

        public String getProfile_image() {
            return profile_image;
        }

        public void setProfile_image(String profile_image) {
            this.profile_image = profile_image;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public String getUser_no() {
            return user_no;
        }

        public void setUser_no(String user_no) {
            this.user_no = user_no;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Matches one element of the "merchant_categories" array; its single field exists because the
     * JSON nests the category one level deeper.
     */
    public static class MerchantCategories {
        @Expose
        @SerializedName("business_category")
        public BusinessCategory business_category;

        /**
         * Only category_name is bound, and Gson's reflective reading skips any other key in the
         * JSON object.
         */
        public static class BusinessCategory {
            @Expose
            @SerializedName("category_name")
            public String category_name;
        }
    }
}
