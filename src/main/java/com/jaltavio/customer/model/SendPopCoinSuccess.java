package com.jaltavio.customer.model;

/**
 * Reply of sending reward points (REQ_SEND_COINS); success is 1 when they were sent.
 */
public class SendPopCoinSuccess {

    public int success;

    public String message;

    public Data data;

    public static class Data {
        public String pop_coin;
        public String transaction_no;
    }
}
