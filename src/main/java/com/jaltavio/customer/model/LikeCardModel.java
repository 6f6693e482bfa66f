/*
 * Gson target for a product listing: a message plus a list of products with camelCase keys,
 * carrying prices with and without VAT, the VAT rate and amount, and an availability flag. Prices
 * are strings, so any sum or comparison needs parsing.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LikeCardModel {

    @SerializedName("message")
    public String message;


    @SerializedName("data")
    public ArrayList<Data> data;

    public  class Data {

        @SerializedName("categoryId")
        public String categoryId;
        @SerializedName("productId")
        public String productId;
        @SerializedName("productCurrency")
        public String productCurrency;
        @SerializedName("productName")
        public String productName;
        @SerializedName("productPrice")
        public String productPrice;
        @SerializedName("sellPrice")
        public String sellPrice;
        @SerializedName("productPriceWithoutVat")
        public String productPriceWithoutVat;
        @SerializedName("productImage")
        public String productImage;
        @SerializedName("sellPriceWithoutVat")
        public String sellPriceWithoutVat;
        @SerializedName("vatPercentage")
        public String vatPercentage;
        @SerializedName("vatAmount")
        public String vatAmount;
        /**
         * This is the only boolean here, and a missing key leaves false, so an absent flag and an
         * unavailable product look the same.
         */
        @SerializedName("available")
        public boolean available;
        @SerializedName("optionalFieldsExist")
        public String optionalFieldsExist;
    }
}
