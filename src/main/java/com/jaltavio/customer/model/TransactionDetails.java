/*
 * Holds one transaction in a single Data object: ids, status and amounts, then parts for fees,
 * tax, tips, offers, rewards, vouchers, refunds, cart lines, order details, address and card
 * serials. Most fields are public and read directly, while service_type is private and reachable
 * only through getService_type. Every amount is a String, so sums need parsing, and any part a
 * transaction lacks stays null because none is initialised here.
 */
package com.jaltavio.customer.model;

import com.jaltavio.customer.model.account.SavedAddressList;

import java.util.ArrayList;

/**
 * One transaction with its order, taxes, refund, rewards, voucher and LikeCard parts
 * (REQ_TRANSACTION_DEATILS); the order address has the shape of a saved address.
 */
public class TransactionDetails {

    /**
     * Public and also returned by getData, so direct access and the getter see the same object.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * The only private field of Data, so outside this class it can be read only through
         * getService_type.
         */
        private String service_type;
        public String transaction_no;
        public String transaction_type;
        public String created;
        public String status;
        public String description;
        public String sender_id;
        public String receiver_id;
        public String sender_currency;
        public String sender_amount;
        public String send_amount;
        public String receive_amount;
        public String transaction_amount;
        public String cashback_amount;
        public String customer_jaltavio_fee;
        public String poppay_fee;
        public String tax_amount;
        public String tax_percentage;
        public String tip_amount;
        public String offer_amount;
        public String offer_percentage;
        public String special_offer_applied;
        public String reward_offer_amount;
        public String reward_offer_percentage;
        public String voucher_amount;
        public String voucher_percentage;
        public String earned_points;
        public String product_qr_code;
        public LikeCardDetail like_card_detail;
        public ArrayList<CartProducts> cart_products;
        public Order_detail order_detail;
        public SavedAddressList.Data order_addres;
        public ArrayList<Item_taxes> item_taxes;
        public Refund_transaction refund_transaction;
        /**
         * Exposed both as a public field and through getReward_transactions, which returns this
         * same list.
         */
        public ArrayList<Reward_transactions> reward_transactions;
        public Voucher_detail voucher_detail;

        public String getService_type() {
            return service_type;
        }

        public ArrayList<Reward_transactions> getReward_transactions() {
            return reward_transactions;
        }
    }

    public static class LikeCardDetail {
        public String currencySymbol;
        public String orderFinalTotal;
        /**
         * One entry per serial, each with its own product name, image, code, id and validity, so
         * one order can carry several codes.
         */
        public ArrayList<Serials> serials;

        public static class Serials {
            public String productName;
            public String productImage;
            public String decryptedSerialCode;
            public String serialId;
            public String validTo;
        }
    }

    public static class CartProducts {
        public String product_name;
        public String product_quantity;
        public String product_total_price;
    }

    public static class Order_detail {
        public String order_type;
        public String sub_total;
        public String shipping_total;
        public String total_vat;
    }

    public static class Item_taxes {
        public String tax_name;
        public String tax_total;
    }

    public static class Refund_transaction {
        public String refund_type;
        public String refund_amount;
        public String refund_status;
    }

    public static class Reward_transactions {
        public String rewards_earned;
    }

    public static class Voucher_detail {
        public Voucher voucher;
    }

    public static class Voucher {
        /**
         * Reached through voucher_detail.voucher, and either level may be null.
         */
        public String bar_code;
        public String pin_code;
    }
}
