/*
 * Gson target for the reply to a finished booking: a message plus one Data object (not a list)
 * with booking ids, sender and receiver ids, earned points and a transaction id, all as strings.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompletedEventBooking implements Serializable {

    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public Data data;

    /**
     * Data is an inner class, so each instance holds a reference to an enclosing
     * CompletedEventBooking, and Java serialization writes that along with it.
     */
    public class Data implements Serializable {

        @SerializedName("booking_id")
        public String booking_id;
        @SerializedName("booking_no")
        public String booking_no;
        @SerializedName("sender_id")
        public String sender_id;
        @SerializedName("receiver_id")
        public String receiver_id;
        @SerializedName("earned_points")
        public String earned_points;
        @SerializedName("transaction_id")
        public String transaction_id;

    }
}
