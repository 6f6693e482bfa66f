/*
 * Describes the JSON body of a voucher-details response: a message plus a Data payload holding a
 * list of promotion terms, each a single text detail.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VoucherDetails implements Serializable {

    @SerializedName("data")
    public Data data = null;

    @SerializedName("message")
    public String message;

    public static class Data implements Serializable {
        @SerializedName("promotion_terms")
        public ArrayList<Promotion_terms> promotion_terms = null;
    }

    public static class Promotion_terms implements Serializable {
        /**
         * Stays "" when the key is absent, but the enclosing list is null then.
         */
        @SerializedName("promotion_detail")
        public String promotion_detail = "";
    }
}
