/*
 * Maps a JSON reply onto public fields through Gson, with an order record and its list of serial
 * entries nested under data. Gson fills each field from the key named in its @SerializedName, so
 * the Java names can change but the annotation strings must match the payload. Every leaf value is
 * a String, so callers parse amounts and dates themselves.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LikeCardsSuccessModel {

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public Data data;



    public static class Data{
        @SerializedName("transaction_id")
        public String transaction_id;

        @SerializedName("transaction_no")
        public String transaction_no;

        @SerializedName("sender_id")
        public String sender_id;

        @SerializedName("receiver_id")
        public String receiver_id;

        @SerializedName("order_detail")
        public Order_detail order_detail;

        /**
         * Gson builds Data through its implicit no-arg constructor, so when this key is absent the
         * field keeps the empty string rather than null.
         */
        @SerializedName("earned_points")
        public String earned_points = "";

    }


    public static class Order_detail{

        @SerializedName("orderId")
        public String orderId;


        @SerializedName("productName")
        public String productName;

        @SerializedName("orderPrice")
        public String orderPrice;

        @SerializedName("orderPriceWithoutVat")
        public String orderPriceWithoutVat;

        @SerializedName("vatPercentage")
        public String vatPercentage;

        @SerializedName("vatAmount")
        public String vatAmount;

        @SerializedName("orderDate")
        public String orderDate;


        @SerializedName("response")
        public String response;



        /**
         * Null when the key is absent; an empty JSON array gives an empty list.
         */
        @SerializedName("serials")
        public ArrayList<Serials> serials;


        @SerializedName("productImage")
        public String productImage;


    }

    public static class Serials {

        @SerializedName("serialId")
        public String serialId;

        @SerializedName("serialNumber")
        public String serialNumber;

        @SerializedName("serialCode")
        public String serialCode;

        @SerializedName("decryptedSerialCode")
        public String decryptedSerialCode;

        @SerializedName("validTo")
        public String validTo;

    }
}
