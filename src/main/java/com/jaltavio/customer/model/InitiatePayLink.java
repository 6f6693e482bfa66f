package com.jaltavio.customer.model;

/**
 * Reply of initiating a pay link's payment (REQ_INITIATE_PAYLINK): the order to charge and the pay
 * link transaction that PayTabQRPaySuccess completes.
 */
public class InitiatePayLink {

    public String message;

    public Data data;

    public static class Data {
        public String order_no;
        public String transaction_no;
        /** Total to pay, and the part of it left for the card after the wallet. */
        public String send_amount;
        public String transaction_amount;
        public String payment_gateway;
    }
}
