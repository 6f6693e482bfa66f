/*
 * Holds promotions under data.promotions. Each has a banner, an offer price, a redeem type, the
 * owning user's id and a list of transactions, each carrying a status and a promo code.
 */
package com.jaltavio.customer.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Promotions and their promo codes (PROMOTION).
 */
public class PromotionList {

    public Data data;

    public static class Data {
        public List<Promotions> promotions;
    }

    public static class Promotions {
        public String id;
        public String title;
        public String description;
        public String promotion_banner;
        public String offer_price;
        public String redeem_type;
        public User user;
        /**
         * A list, so one promotion can hold several codes, each with its own status.
         */
        public ArrayList<Transaction> transaction;
    }

    public static class User {
        public String id;
    }

    public static class Transaction {
        public String status;
        public String promo_code;
    }
}
