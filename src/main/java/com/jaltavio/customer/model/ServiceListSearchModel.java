/*
 * Holds the parsed reply of a service list search: a top-level message plus a data object whose
 * services field splits the results into three lists, keyed games, recharge_bill and general, each
 * with its own element class. The fields are bound to JSON keys through Gson's @SerializedName. A
 * key the server omits leaves its field null for objects and 0 for ints, and Gson ignores keys
 * that have no matching field. The three element classes share most keys, such as brand, category,
 * logo, wallet, denomination and sp_key, but differ in which extra keys they accept and in the
 * Java type of some of them. No method holds logic: each getter returns the stored reference and
 * each setter replaces it.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the reply. getData() is null when the JSON had no data key, so a chained
 * getData().getServices() throws NullPointerException in that case.
 */
public class ServiceListSearchModel {

    /**
     * Free text from the server, kept as a plain string; nothing in this class reads or checks it.
     */
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    /**
     * Returns the same Data instance the parser built, so changes made through it are visible to
     * every holder of this model.
     */
    public Data getData() {
        return data;
    }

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
     * Wraps the services object together with service_features. The services object carries the
     * actual lists.
     */
    public static class Data {

        @SerializedName("services")
        private Services services;
        /**
         * Read as one String. If the server sends an object or array under service_features, Gson
         * fails the whole parse instead of converting it.
         */
        @SerializedName("service_features")
        private String service_features;

        public Services getServices() {
            return services;
        }

        public void setServices(Services services) {
            this.services = services;
        }

        public String getService_features() {
            return service_features;
        }

        public void setService_features(String service_features) {
            this.service_features = service_features;
        }
    }

    /**
     * One list per category key. Each list is as long as its JSON array: an empty array gives an
     * empty list, and a missing key gives null. Loops over getGames(), getRecharge_bill() or
     * getGeneral() therefore need a null check.
     */
    public static class Services {

        @SerializedName("games")
        private List<Games> games;
        @SerializedName("recharge_bill")
        private List<Recharge_bill> recharge_bill;
        @SerializedName("general")
        private List<General> general;

        /**
         * Returns the list object itself, not a copy, so adding or removing items through it
         * changes this model.
         */
        public List<Games> getGames() {
            return games;
        }

        public void setGames(List<Games> games) {
            this.games = games;
        }

        public List<General> getGeneral() {
            return general;
        }

        public void setGeneral(List<General> general) {
            this.general = general;
        }

        public List<Recharge_bill> getRecharge_bill() {
            return recharge_bill;
        }

        public void setRecharge_bill(List<Recharge_bill> recharge_bill) {
            this.recharge_bill = recharge_bill;
        }
    }


    /**
     * Element of the recharge_bill list. Unlike General and Games, it reads wallet_id as an int
     * and carries service_type. It has no note, label, terms_url, or denomination plan and list
     * keys, so any such keys in the JSON are dropped during parsing.
     */
    public static class Recharge_bill {

        /**
         * Parsed as an int. A missing key also leaves 0, so an absent flag cannot be told apart
         * from an explicit 0.
         */
        @SerializedName("active")
        private int active;
        /**
         * Kept as the raw string from the JSON. Any structure inside it has to be parsed by the
         * caller.
         */
        @SerializedName("additional_fields")
        private String additional_fields;
        @SerializedName("logo")
        private String logo;
        /**
         * An int here but a String in General and Games. Code that handles all three lists cannot
         * treat the wallet id with one type: the JSON number 12 becomes the int 12 here, while the
         * text "12" stays a string in the other two classes.
         */
        @SerializedName("wallet_id")
        private int wallet_id;
        @SerializedName("wallet")
        private String wallet;
        /**
         * Kept as a string, so any numeric use needs parsing first.
         */
        @SerializedName("decimal")
        private String decimal;

        public String getDecimal() {
            return decimal;
        }

        public void setDecimal(String decimal) {
            this.decimal = decimal;
        }

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public String getAdditional_fields() {
            return additional_fields;
        }

        public void setAdditional_fields(String additional_fields) {
            this.additional_fields = additional_fields;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getWallet_id() {
            return wallet_id;
        }

        public void setWallet_id(int wallet_id) {
            this.wallet_id = wallet_id;
        }

        public String getWallet() {
            return wallet;
        }

        public void setWallet(String wallet) {
            this.wallet = wallet;
        }

        /**
         * The iOS denomination ids arrive as a JSON array of strings, while
         * denomination_id_android below is one String. An array sent under the Android key would
         * fail the parse.
         */
        @SerializedName("denomination_id_ios")
        private List<String> denomination_id_ios;


        /**
         * Returns the stored list or null, never an empty substitute.
         */
        public List<String> getDenomination_id_ios() {
            return denomination_id_ios;
        }

        public void setDenomination_id_ios(List<String> denomination_id_ios) {
            this.denomination_id_ios = denomination_id_ios;
        }

        @SerializedName("denomination_id_android")
        private String denomination_id_android;


        public String getDenomination_id_android() {
            return denomination_id_android;
        }

        public void setDenomination_id_android(String denomination_id_android) {
            this.denomination_id_android = denomination_id_android;
        }


        /**
         * Parsed as an int, so a missing brand_id reads as 0.
         */
        @SerializedName("brand_id")
        private int brand_id;

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        /**
         * Kept as a string exactly as sent.
         */
        @SerializedName("sp_key")
        private String sp_key;

        public String getSp_key() {
            return sp_key;
        }

        public void setSp_key(String sp_key) {
            this.sp_key = sp_key;
        }


        /**
         * Present only in this class. Games and General have no field for service_type, so the key
         * is dropped when it appears in those lists.
         */
        @SerializedName("service_type")
        private String service_type;

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        @SerializedName("service_name")
        private String service_name;

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        @SerializedName("brand_name")
        private String brand_name;

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        @SerializedName("category_name")
        private String category_name;

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        /**
         * An int; a missing key gives 0, the same value as an explicit 0.
         */
        @SerializedName("category_id")
        private int category_id;

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }
    }

    /**
     * Element of the general list and the widest of the three classes. Beyond the shared keys it
     * accepts label, note, terms_url and decimal, plus iOS and Android variants of the
     * denomination id, plan and list.
     */
    public static class General {

        @SerializedName("active")
        private int active;
        @SerializedName("additional_fields")
        private String additional_fields;
        /**
         * Exists only in General among the three element classes.
         */
        @SerializedName("label")
        private String label;
        @SerializedName("logo")
        private String logo;
        @SerializedName("note")
        private String note;
        /**
         * A String here, while Recharge_bill reads the same key as an int.
         */
        @SerializedName("wallet_id")
        private String wallet_id;
        @SerializedName("wallet")
        private String wallet;
        @SerializedName("decimal")
        private String decimal;


        /**
         * Each iOS denomination field is a List of strings, and each Android counterpart is a
         * single String. Nothing in this class ties the lengths of the three iOS lists together.
         */
        @SerializedName("denomination_id_ios")
        private List<String> denomination_id_ios;
        @SerializedName("denomination_plan_ios")
        private List<String> denomination_plan_ios;
        @SerializedName("denomination_list_ios")
        private List<String> denomination_list_ios;
        @SerializedName("denomination_id_android")
        private String denomination_id_android;
        @SerializedName("denomination_plan_android")
        private String denomination_plan_android;
        @SerializedName("denomination_list_android")
        private String denomination_list_android;
        @SerializedName("brand_id")
        private int brand_id;
        @SerializedName("sp_key")
        private String sp_key;
        @SerializedName("service_name")
        private String service_name;
        @SerializedName("brand_name")
        private String brand_name;
        @SerializedName("category_name")
        private String category_name;
        @SerializedName("category_id")
        private int category_id;
        /**
         * Only General carries terms_url; the key is dropped if it appears in the other lists.
         */
        @SerializedName("terms_url")
        private String terms_url;


        /**
         * Returns null when the element had no label key.
         */
        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getTerms_url() {
            return terms_url;
        }

        public void setTerms_url(String terms_url) {
            this.terms_url = terms_url;
        }

        public String getDecimal() {
            return decimal;
        }

        public void setDecimal(String decimal) {
            this.decimal = decimal;
        }

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public String getAdditional_fields() {
            return additional_fields;
        }

        public void setAdditional_fields(String additional_fields) {
            this.additional_fields = additional_fields;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getWallet_id() {
            return wallet_id;
        }

        public void setWallet_id(String wallet_id) {
            this.wallet_id = wallet_id;
        }

        public String getWallet() {
            return wallet;
        }

        public void setWallet(String wallet) {
            this.wallet = wallet;
        }

        /**
         * Returns the stored list reference or null; no copy is made.
         */
        public List<String> getDenomination_plan_ios() {
            return denomination_plan_ios;
        }

        public void setDenomination_plan_ios(List<String> denomination_plan_ios) {
            this.denomination_plan_ios = denomination_plan_ios;
        }

        public List<String> getDenomination_id_ios() {
            return denomination_id_ios;
        }

        public void setDenomination_id_ios(List<String> denomination_id_ios) {
            this.denomination_id_ios = denomination_id_ios;
        }

        public List<String> getDenomination_list_ios() {
            return denomination_list_ios;
        }

        public void setDenomination_list_ios(List<String> denomination_list_ios) {
            this.denomination_list_ios = denomination_list_ios;
        }

        public String getDenomination_plan_android() {
            return denomination_plan_android;
        }

        public void setDenomination_plan_android(String denomination_plan_android) {
            this.denomination_plan_android = denomination_plan_android;
        }

        public String getDenomination_id_android() {
            return denomination_id_android;
        }

        public void setDenomination_id_android(String denomination_id_android) {
            this.denomination_id_android = denomination_id_android;
        }

        public String getDenomination_list_android() {
            return denomination_list_android;
        }

        public void setDenomination_list_android(String denomination_list_android) {
            this.denomination_list_android = denomination_list_android;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public String getSp_key() {
            return sp_key;
        }

        public void setSp_key(String sp_key) {
            this.sp_key = sp_key;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }


        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }
    }

    /**
     * Element of the games list. It has the same keys as General minus label, terms_url and
     * decimal, so a decimal value sent for a game is dropped during parsing.
     */
    public static class Games {

        @SerializedName("active")
        private int active;
        @SerializedName("additional_fields")
        private String additional_fields;
        @SerializedName("logo")
        private String logo;
        @SerializedName("note")
        private String note;
        /**
         * A String, matching General but not Recharge_bill.
         */
        @SerializedName("wallet_id")
        private String wallet_id;
        @SerializedName("wallet")
        private String wallet;

        /**
         * Same array-versus-string split between the iOS and Android denomination keys as in
         * General.
         */
        @SerializedName("denomination_id_ios")
        private List<String> denomination_id_ios;
        @SerializedName("denomination_plan_ios")
        private List<String> denomination_plan_ios;
        @SerializedName("denomination_list_ios")
        private List<String> denomination_list_ios;
        @SerializedName("denomination_id_android")
        private String denomination_id_android;
        @SerializedName("denomination_plan_android")
        private String denomination_plan_android;
        @SerializedName("denomination_list_android")
        private String denomination_list_android;
        @SerializedName("brand_id")
        private int brand_id;
        @SerializedName("sp_key")
        private String sp_key;
        @SerializedName("service_name")
        private String service_name;
        @SerializedName("brand_name")
        private String brand_name;
        @SerializedName("category_name")
        private String category_name;
        /**
         * Parsed as an int, so an absent key reads as 0.
         */
        @SerializedName("category_id")
        private int category_id;

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public String getAdditional_fields() {
            return additional_fields;
        }

        public void setAdditional_fields(String additional_fields) {
            this.additional_fields = additional_fields;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getWallet_id() {
            return wallet_id;
        }

        public void setWallet_id(String wallet_id) {
            this.wallet_id = wallet_id;
        }

        public String getWallet() {
            return wallet;
        }

        public void setWallet(String wallet) {
            this.wallet = wallet;
        }

        /**
         * Returns the list itself or null when the key was absent.
         */
        public List<String> getDenomination_id_ios() {
            return denomination_id_ios;
        }

        public void setDenomination_id_ios(List<String> denomination_id_ios) {
            this.denomination_id_ios = denomination_id_ios;
        }

        public List<String> getDenomination_plan_ios() {
            return denomination_plan_ios;
        }

        public void setDenomination_plan_ios(List<String> denomination_plan_ios) {
            this.denomination_plan_ios = denomination_plan_ios;
        }

        public List<String> getDenomination_list_ios() {
            return denomination_list_ios;
        }

        public void setDenomination_list_ios(List<String> denomination_list_ios) {
            this.denomination_list_ios = denomination_list_ios;
        }

        public String getDenomination_id_android() {
            return denomination_id_android;
        }

        public void setDenomination_id_android(String denomination_id_android) {
            this.denomination_id_android = denomination_id_android;
        }

        public String getDenomination_plan_android() {
            return denomination_plan_android;
        }

        public void setDenomination_plan_android(String denomination_plan_android) {
            this.denomination_plan_android = denomination_plan_android;
        }

        public String getDenomination_list_android() {
            return denomination_list_android;
        }

        public void setDenomination_list_android(String denomination_list_android) {
            this.denomination_list_android = denomination_list_android;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public String getSp_key() {
            return sp_key;
        }

        public void setSp_key(String sp_key) {
            this.sp_key = sp_key;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }
    }
}
