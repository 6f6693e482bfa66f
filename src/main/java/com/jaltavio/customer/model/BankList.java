package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Bank account list response; Serializable so it can be passed between Android components. The
 * nested Data is also Serializable, so Java serialization covers the whole list.
 */
public class BankList implements Serializable {

    /**
     * Numeric success flag parsed as an int, defaulting to 0 when the key is missing.
     */
    @SerializedName("success")
    public int success;
    @SerializedName("withdrawal_fee")
    public String withdrawal_fee;
    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Data implements Serializable {
        @SerializedName("user_id")
        public String user_id;
        @SerializedName("id")
        public String id;
        @SerializedName("account_holder_name")
        public String account_holder_name;
        @SerializedName("bank_name")
        public String bank_name;
        @SerializedName("account_no")
        public String account_no;
    }
}
