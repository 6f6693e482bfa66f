package com.jaltavio.customer.model.recharge;

/**
 * Balance of a bill account (MBME_GET_BILL_BALANCE).
 */
public class BillDetails {

    public Data data;

    public static class Data {
        public String balance;
        public String bill_amount;
        public String bill_date;
    }
}
