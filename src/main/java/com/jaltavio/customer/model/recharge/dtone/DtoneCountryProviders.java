/*
 * Maps a response that links a country to an operator, returning their ids and names plus an
 * authentication key and an error code with its text. Every field carries @Expose, which Gson
 * honours only when it is built to exclude unannotated fields. Data is Serializable so it can be
 * serialized with its parent.
 */
package com.jaltavio.customer.model.recharge.dtone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoneCountryProviders implements Serializable {

    @SerializedName("data")
    @Expose
    public Data data;

    @SerializedName("message")
    @Expose
    public String message;

    public static class Data implements Serializable {
        @SerializedName("authentication_key")
        @Expose
        public String authentication_key;

        @SerializedName("error_code")
        @Expose
        public String error_code;

        @SerializedName("operatorid")
        @Expose
        public String operatorid;

        @SerializedName("country")
        @Expose
        public String country;

        @SerializedName("error_txt")
        @Expose
        public String error_txt;

        @SerializedName("countryid")
        @Expose
        public String countryid;

        @SerializedName("operator")
        @Expose
        public String operator;
    }
}
