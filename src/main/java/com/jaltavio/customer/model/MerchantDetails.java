/*
 * Describes one merchant as Gson reads it from JSON: a message plus a Data block whose fields
 * point to nested settings, offer, product, fee, location, review and business-hours types. Every
 * class reachable from Data implements Serializable, so the whole tree can be written with Java
 * serialization; a nested type added under Data must implement it too, or writing fails with
 * NotSerializableException. @Expose takes effect only when the Gson instance is built to require
 * it, and then every field without it is left unread, including the fields of most nested types
 * here. Number-like values are kept as Strings.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MerchantDetails implements Serializable{


    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public Data data;

    public static class Data implements Serializable {

        @Expose
        @SerializedName("business_name")
        public String business_name;

        @Expose
        @SerializedName("id")
        public String id;

        @SerializedName("user_no")
        public String user_no;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("email")
        public String email;

        @Expose
        @SerializedName("phone_number")
        public String phone_number;

        @Expose
        @SerializedName("profile_image")
        public String profile_image;

        @Expose
        @SerializedName("address")
        public String address;

        @Expose
        @SerializedName("latitude")
        public String latitude;

        @Expose
        @SerializedName("longitude")
        public String longitude;

        @SerializedName("theme_color")
        public String theme_color;

        @SerializedName("payment_gateway")
        public String payment_gateway;

        @SerializedName("payment_screen_logo")
        public String payment_screen_logo;


        /**
         * The explicit null only restates the default; a missing key leaves this null, so callers
         * check it before reading shipping_fee or vat.
         */
        @Expose
        @SerializedName("product_setting")
        public ProductSetting product_setting = null;

        @Expose
        @SerializedName("special_offer")
        public SpecialOffer special_offer = null;

        /**
         * Like the other list fields below, null when the key is absent and empty when the JSON
         * array is empty.
         */
        @Expose
        @SerializedName("business_images")
        public ArrayList<BusinessImages> business_images;


        /**
         * Holds one entry per review with its own sender, unlike the per-merchant totals in
         * MerchantList.Receiver_reviews.
         */
        @Expose
        @SerializedName("receiver_reviews")
        public ArrayList<Receiver_Reviews> receiver_reviews;

        @Expose
        @SerializedName("products")
        public ArrayList<Products> products;

        @Expose
        @SerializedName("additional_product_fees")
        public ArrayList<AdditionalProductFees> additional_product_fees;

        @Expose
        @SerializedName("business_offers")
        public ArrayList<Business_offers> business_offers;

        @Expose
        @SerializedName("business_locations")
        public ArrayList<BusinessLocations> business_locations;

        @Expose
        @SerializedName("merchant_reward_setting")
        public MerchantRewardSetting merchant_reward_setting=null;

        @Expose
        @SerializedName("business_detail")
        public Business_detail business_detail=null;

    }

    /**
     * Gson also accepts a JSON number in these String fields and stores its text, so 5 arrives as
     * "5"; parse before any calculation.
     */
    public static class ProductSetting implements Serializable {

        @SerializedName("shipping_fee")
        public String shipping_fee;

        @SerializedName("vat")
        public String vat;


    }

    public static class Receiver_Reviews implements Serializable {


        @SerializedName("rating")
        public String rating;

        @SerializedName("comment")
        public String comment;

        @SerializedName("created")
        public String created;

        @SerializedName("sender")
        public Sender sender;


    }


    public static class Sender implements Serializable {


        @SerializedName("profile_image")
        public String profile_image;

        @SerializedName("name")
        public String name;


    }


    /**
     * The only constructor takes the URL, so there is no no-arg constructor; Gson then creates
     * instances without running a constructor, which does no harm here because the field has no
     * initializer.
     */
    public static class BusinessImages implements Serializable {

        public BusinessImages(String business_img_url) {
            this.business_img_url = business_img_url;
        }

        @SerializedName("business_img_url")
        public String business_img_url;


    }

    /**
     * Carries an int where BusinessImages holds a String URL, and unlike the other nested types it
     * does not implement Serializable, so it cannot sit inside a tree that is written with Java
     * serialization.
     */
    public static class BusinessLocalImages {

        public BusinessLocalImages(int business_img_url) {
            this.business_img_url = business_img_url;
        }

        @SerializedName("business_img_url")
        public int business_img_url;


    }


    /**
     * Both tax fields stay as raw text, so interpreting tax_type and converting tax_value is left
     * to callers.
     */
    public static class AdditionalProductFees implements Serializable {

        @SerializedName("id")
        public String id;

        @SerializedName("user_id")
        public String user_id;

        @SerializedName("tax_name")
        public String tax_name;

        @SerializedName("tax_value")
        public String tax_value;

        @SerializedName("tax_type")
        public String tax_type;


    }


    public static class Products implements Serializable {

        /**
         * Starts at "0" because Gson uses the implicit no-arg constructor, so a product whose JSON
         * has no product_qty reads as quantity zero rather than null; an explicit JSON null still
         * overwrites it with null.
         */
        @SerializedName("product_qty")
        public String product_qty="0";

        @SerializedName("product_no")
        public String product_no;

        @SerializedName("id")
        public String id;

        @SerializedName("user_id")
        public String user_id;

        @SerializedName("product_name")
        public String product_name;

        @SerializedName("product_description")
        public String product_description;

        @SerializedName("shipping_option")
        public String shipping_option;

        @SerializedName("inclusive_tax")
        public String inclusive_tax;

        /**
         * Price text as received; inclusive_tax beside it is also a String, so callers parse or
         * compare both as text.
         */
        @SerializedName("product_price")
        public String product_price;


        @SerializedName("product_image_url")
        public String product_image_url;

        /**
         * Kept separately from product_image_url; either may be missing, and the list is null when
         * its key is absent.
         */
        @SerializedName("product_images")
        public ArrayList<Product_images> product_images;

    }

    public static class Product_images implements Serializable {

        @SerializedName("id")
        public String id;

        @SerializedName("product_id")
        public String product_id;

        @SerializedName("image_url")
        public String image_url;


    }



    /**
     * Read as a single object, not a list; offer_type and offer_value are both text that callers
     * interpret together.
     */
    public static class SpecialOffer implements Serializable {

        @SerializedName("id")
        public String id;

        @SerializedName("user_id")
        public String user_id;

        @SerializedName("offer_title")
        public String offer_title;

        @SerializedName("description")
        public String description;

        @SerializedName("offer_type")
        public String offer_type;

        @SerializedName("offer_value")
        public String offer_value;

    }

    /**
     * Coordinates are Strings, so a JSON value such as 24.7 arrives as "24.7" and must be parsed
     * before use.
     */
    public static class BusinessLocations implements Serializable {

        @SerializedName("id")
        public String id;

        @SerializedName("user_id")
        public String user_id;

        @SerializedName("location_name")
        public String location_name;

        @SerializedName("address")
        public String address;

        @SerializedName("location_latitude")
        public String location_latitude;

        @SerializedName("location_longitude")
        public String location_longitude;

    }

    /**
     * reward_balance is the one field this class has beyond MerchantList.Merchant_reward_setting;
     * the two are separate types and are not interchangeable.
     */
    public static class MerchantRewardSetting implements Serializable {

        @SerializedName("id")
        public String id;

        @SerializedName("user_id")
        public String user_id;

        @SerializedName("rewards")
        public String rewards;

        @SerializedName("reward_option")
        public String reward_option;

        @SerializedName("redeem_reward_percentage")
        public String redeem_reward_percentage;

        @SerializedName("redeem_reward")
        public String redeem_reward;


        @SerializedName("reward_balance")
        public String reward_balance;


    }

    /**
     * For each weekday Gson fills an _open, a _close and a _closed field, 21 in all, each kept as
     * the raw String from the JSON.
     */
    public static class Business_detail implements Serializable {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("user_id")
        public String user_id;

        @Expose
        @SerializedName("business_category_id")
        public String business_category_id;

        @Expose
        @SerializedName("store_name")
        public String store_name;

        @Expose
        @SerializedName("price_person")
        public String price_person;

        @Expose
        @SerializedName("address")
        public String address;

        @Expose
        @SerializedName("city")
        public String city;

        @Expose
        @SerializedName("mon_open")
        public String mon_open;

        @Expose
        @SerializedName("mon_close")
        public String mon_close;

        @Expose
        @SerializedName("mon_closed")
        public String mon_closed;

        @Expose
        @SerializedName("tue_open")
        public String tue_open;

        @Expose
        @SerializedName("tue_close")
        public String tue_close;

        @Expose
        @SerializedName("tue_closed")
        public String tue_closed;

        @Expose
        @SerializedName("wed_open")
        public String wed_open;

        @Expose
        @SerializedName("wed_close")
        public String wed_close;

        @Expose
        @SerializedName("wed_closed")
        public String wed_closed;

        @Expose
        @SerializedName("thu_open")
        public String thu_open;

        @Expose
        @SerializedName("thu_close")
        public String thu_close;

        @Expose
        @SerializedName("thu_closed")
        public String thu_closed;

        @Expose
        @SerializedName("fri_open")
        public String fri_open;

        @Expose
        @SerializedName("fri_close")
        public String fri_close;

        @Expose
        @SerializedName("fri_closed")
        public String fri_closed;

        @Expose
        @SerializedName("sat_open")
        public String sat_open;

        @Expose
        @SerializedName("sat_close")
        public String sat_close;

        @Expose
        @SerializedName("sat_closed")
        public String sat_closed;

        @Expose
        @SerializedName("sun_open")
        public String sun_open;

        @Expose
        @SerializedName("sun_close")
        public String sun_close;

        @Expose
        @SerializedName("sun_closed")
        public String sun_closed;

    }

    /**
     * Matches MerchantList.Business_offers except for the nested redeem_offer, which is null when
     * its key is absent.
     */
    public static class Business_offers implements Serializable {


        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("user_id")
        public String user_id;

        @Expose
        @SerializedName("offer_name")
        public String offer_name;

        @Expose
        @SerializedName("description")
        public String description;

        @Expose
        @SerializedName("offer_type")
        public String offer_type;

        @Expose
        @SerializedName("offer_value")
        public String offer_value;


        @Expose
        @SerializedName("redeem_offer")
        public RedeemOffer redeem_offer;

    }

    /**
     * Only business_offer_id is mapped; Gson ignores any other keys in this JSON object.
     */
    public static class RedeemOffer implements Serializable {

        @SerializedName("business_offer_id")
        public String business_offer_id;




    }



}
