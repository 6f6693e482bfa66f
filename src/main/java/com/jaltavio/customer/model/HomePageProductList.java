/*
 * Holds the product banner reply behind getters only. There are no setters and no constructor, so
 * the private fields can only be filled by reflection. Each Data entry carries a banner image, a
 * product id and a Product. That Product's User holds the shop's name, address, coordinates and
 * categories, and the category names sit two levels further down.
 */
package com.jaltavio.customer.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Product banners of the home page (promo/home/banner/product).
 */
public class HomePageProductList {

    /**
     * Stays null until filled, and getData hands back this same list rather than a copy, so
     * callers share it.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String banner_image_url;
        private String product_id;
        private Product product;

        public String getBanner_image_url() {
            return banner_image_url;
        }

        public String getProduct_id() {
            return product_id;
        }

        public Product getProduct() {
            return product;
        }
    }

    public static class Product {
        private User user;

        public User getUser() {
            return user;
        }
    }

    public static class User {
        private String profile_image;
        private String business_name;
        private String address;
        private String user_no;
        /**
         * Latitude and longitude are Strings and must be parsed before they can be used as
         * numbers.
         */
        private String latitude;
        private String longitude;
        /**
         * Reading a category name takes getMerchant_categories, then getBusiness_category, then
         * getCategory_name. Since nothing is initialised here, any link in that chain can be null.
         */
        private ArrayList<Merchant_categories> merchant_categories;

        public String getProfile_image() {
            return profile_image;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public String getAddress() {
            return address;
        }

        public String getUser_no() {
            return user_no;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public ArrayList<Merchant_categories> getMerchant_categories() {
            return merchant_categories;
        }
    }

    public static class Merchant_categories {
        private Business_category business_category;

        public Business_category getBusiness_category() {
            return business_category;
        }
    }

    public static class Business_category {
        private String category_name;

        public String getCategory_name() {
            return category_name;
        }
    }
}
