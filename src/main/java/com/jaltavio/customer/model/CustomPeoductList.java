/*
 * Gson target for a cart: one array under "booking_cart" and no message field; each line keeps id,
 * title, price, quantity and line total as strings, and nothing here checks that the total equals
 * price times quantity.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomPeoductList implements Serializable {

    @SerializedName("booking_cart")
    public ArrayList<BookingCart> booking_cart;


    public class BookingCart implements Serializable {

        @SerializedName("product_id")
        public String product_id;
        @SerializedName("product_title")
        public String product_title;
        @SerializedName("product_price")
        public String product_price;
        @SerializedName("product_quantity")
        public String product_quantity;
        @SerializedName("product_total_price")
        public String product_total_price;

    }
}
