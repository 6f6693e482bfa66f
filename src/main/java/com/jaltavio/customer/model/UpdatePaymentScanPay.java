/*
 * Holds the reply of completing a payment: a message plus the recorded transaction's number,
 * parties, sent and received amounts, offer, cashback, earned points and product QR code, all as
 * Strings.
 */
package com.jaltavio.customer.model;

/**
 * Reply of completing a scan-and-pay or store payment (REQ_UPDATE_PAYMENT).
 */
public class UpdatePaymentScanPay {

    public String message;

    public Data data;

    public static class Data {
        public String id;
        public String transaction_no;
        public String description;
        public String sender_id;
        public String receiver_id;
        public String sender_amount;
        public String receive_amount;
        public String offer_amount;
        public String cashback_amount;
        public String earned_points;
        public String product_qr_code;
    }
}
