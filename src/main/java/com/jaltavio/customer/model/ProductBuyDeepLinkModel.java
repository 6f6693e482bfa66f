/*
 * Gson model of a single product response: a message plus a data object describing the product,
 * its category, the selling user with that user's product settings and extra fees, and lists of
 * images and terms. Gson builds the tree by matching JSON keys to @SerializedName values, so the
 * nesting runs Data to User to Product_setting to Additional_product_fees. Unlike the other models
 * here, the class does not implement Serializable.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductBuyDeepLinkModel {

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public Data data;

    public static class Data {

        @SerializedName("id")
        public String id;

        @SerializedName("business_category_id")
        public String business_category_id;

        @SerializedName("product_name")
        public String product_name;

        @SerializedName("product_no")
        public String product_no;

        /**
         * Price and quantity arrive as text; Gson stores a JSON number such as 19.99 as the string
         * "19.99", so parse these values before computing totals.
         */
        @SerializedName("product_price")
        public String product_price;

        @SerializedName("product_quantity")
        public String product_quantity;

        @SerializedName("quantity_option")
        public String quantity_option;

        @SerializedName("shipping_option")
        public String shipping_option;

        @SerializedName("language")
        public String language;

        @SerializedName("inclusive_tax")
        public String inclusive_tax;

        @SerializedName("status")
        public String status;

        @SerializedName("created")
        public String created;

        @SerializedName("product_description")
        public String product_description;

        @SerializedName("product_image_url")
        public String product_image_url;

        @SerializedName("product_url")
        public String product_url;

        @SerializedName("product_seo_name")
        public String product_seo_name;

        /**
         * Nested objects are null when their key is absent or set to JSON null.
         */
        @SerializedName("business_category")
        public Business_category business_category;

        @SerializedName("user")
        public User user;

        /**
         * The image and term lists are null, not empty, when their keys are missing; an empty JSON
         * array gives an empty list.
         */
        @SerializedName("product_images")
        public ArrayList<Product_images> product_images;

        @SerializedName("product_terms")
        public ArrayList<Product_terms> product_terms;
    }

    public static class Business_category {

        @SerializedName("id")
        public String id;

        @SerializedName("category_name")
        public String category_name;
    }

    public static class User {

        @SerializedName("id")
        public String id;

        @SerializedName("payment_gateway")
        public String payment_gateway;

        @SerializedName("business_name")
        public String business_name;

        @SerializedName("email")
        public String email;

        @SerializedName("mid")
        public String mid;

        @SerializedName("theme_color")
        public String theme_color;

        @SerializedName("user_no")
        public String user_no;

        @SerializedName("profile_image")
        public String profile_image;

        @SerializedName("phone_number")
        public String phone_number;

        /**
         * This is the only route from a product to its shipping fee, VAT and extra fees, so
         * null-check User and then Product_setting in turn.
         */
        @SerializedName("product_setting")
        public Product_setting product_setting;
    }

    public static class Product_setting {

        @SerializedName("id")
        public String id;

        @SerializedName("user_id")
        public String user_id;

        @SerializedName("shipping_fee")
        public String shipping_fee;

        @SerializedName("contact_email")
        public String contact_email;

        @SerializedName("contact_mobile")
        public String contact_mobile;

        @SerializedName("vat")
        public String vat;

        /**
         * Null when the key is absent; otherwise it holds one entry per fee object in the JSON
         * array, in array order.
         */
        @SerializedName("additional_product_fees")
        public ArrayList<Additional_product_fees> additional_product_fees;
    }

    /**
     * Each fee points back to its owner through user_id and product_setting_id, which mirrors the
     * nesting it arrives in.
     */
    public static class Additional_product_fees {

        @SerializedName("id")
        public String id;

        @SerializedName("user_id")
        public String user_id;

        @SerializedName("product_setting_id")
        public String product_setting_id;

        @SerializedName("tax_name")
        public String tax_name;

        @SerializedName("tax_value")
        public String tax_value;

        @SerializedName("tax_type")
        public String tax_type;
    }

    public static class Product_images {

        @SerializedName("id")
        public String id;

        @SerializedName("product_id")
        public String product_id;

        @SerializedName("image_url")
        public String image_url;
    }

    public static class Product_terms {

        @SerializedName("id")
        public String id;

        @SerializedName("product_id")
        public String product_id;

        @SerializedName("term")
        public String term;
    }
}
