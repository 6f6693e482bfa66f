/*
 * Holds the store banner reply: each Data entry has a banner image and a User with the store's
 * name, address, number and coordinates. Fields are private, with getters only and no setters or
 * constructor, so only reflection can fill them. Unlike the product banner User, this one carries
 * no categories.
 */
package com.jaltavio.customer.model;

import java.util.List;

/**
 * Store banners of the home page (promo/home/banner/store).
 */
public class HomePageStoreList {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String banner_image_url;
        private User user;

        public String getBanner_image_url() {
            return banner_image_url;
        }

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
         * Coordinates are Strings; parse them before any numeric or map use.
         */
        private String latitude;
        private String longitude;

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
    }
}
