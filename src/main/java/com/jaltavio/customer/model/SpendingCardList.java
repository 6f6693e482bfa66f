/*
 * Maps a card list reply: a message plus a data array, with one Data element per card. Each
 * element carries the card's reference number, card number, validity, type and id as strings, and
 * Gson sets these public fields directly.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SpendingCardList implements Serializable {

    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public ArrayList<Data> data = null;

    public static class Data {

        @SerializedName("card_ref_no")
        public String card_ref_no;
        @SerializedName("card_no")
        public String card_no;
        @SerializedName("card_validity")
        public String card_validity;
        @SerializedName("card_type")
        public String card_type;
        @SerializedName("id")
        public String id;
    }
}
