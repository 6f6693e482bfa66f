/*
 * Maps a booking reply. Data lists the charges and identifiers of one booking: customer, merchant
 * and service tax amounts, grand_total, the send and receive currency codes, receive_amount,
 * booking_id, order_no, merchant_id, payment_gateway and event_booking_type. Every value is a
 * string, so amounts must be parsed before any arithmetic, and nothing here checks that
 * grand_total agrees with the fees.
 */
package com.jaltavio.customer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TicketSuccess implements Serializable {

    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public Data data;

    public static class Data {

        @SerializedName("customer_fee")
        public String customer_fee;
        @SerializedName("grand_total")
        public String grand_total;
        @SerializedName("payment_gateway")
        public String payment_gateway;
        @SerializedName("receive_currency_code")
        public String receive_currency_code;
        @SerializedName("send_currency_code")
        public String send_currency_code;
        @SerializedName("receive_amount")
        public String receive_amount;
        @SerializedName("booking_id")
        public String booking_id;
        @SerializedName("service_tax_amount")
        public String service_tax_amount;
        @SerializedName("order_no")
        public String order_no;
        @SerializedName("service_tax")
        public String service_tax;
        @SerializedName("merchant_fee")
        public String merchant_fee;
        @SerializedName("merchant_id")
        public String merchant_id;
        @SerializedName("event_booking_type")
        public String event_booking_type;
    }
}
