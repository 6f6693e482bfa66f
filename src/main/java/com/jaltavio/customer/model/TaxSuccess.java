/*
 * Maps a tax reply: success as an int flag, which parses as 0 when the key is missing, and a tax
 * object whose percentage and amount arrive as strings.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaxSuccess implements Serializable {

    @SerializedName("success")
    public int success;
    @SerializedName("tax")
    public Tax tax;

    public static class Tax {

        @SerializedName("taxPercentage")
        public String taxPercentage;
        @SerializedName("taxAmount")
        public String taxAmount;
    }
}
