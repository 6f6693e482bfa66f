/*
 * Gson target for a response holding a message and a list of per-card spending entries; amounts
 * stay as strings, so any arithmetic needs parsing first.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardspendingDetails implements Serializable {

    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public List<Data> data = null;

    public static class Data implements Serializable {

        @SerializedName("card_no")
        public String card_no;
        @SerializedName("total_monthly_all_cards")
        public String total_monthly_all_cards;
        @SerializedName("month_total")
        public String month_total;

    }
}
