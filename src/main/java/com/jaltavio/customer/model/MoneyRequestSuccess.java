/*
 * Holds a money-request reply read by Gson; success is an int, so a missing key reads as 0.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MoneyRequestSuccess implements Serializable {

    @SerializedName("success")
    public int success;

    @SerializedName("request_no")
    public String request_no;
    @SerializedName("request_id")
    public String request_id;
    @SerializedName("created")
    public String created;
}
