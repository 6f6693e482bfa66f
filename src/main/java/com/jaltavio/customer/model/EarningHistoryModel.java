package com.jaltavio.customer.model;

import java.util.ArrayList;

/**
 * Reply model of GET_REWARD_DETAILS: the points earned at one shop and the payments that earned them.
 */
public class EarningHistoryModel {

    public Data data;

    public static class Data {
        public String reward_balance;
        public ArrayList<Earning> earning_history;
    }

    public static class Earning {
        public String transaction_no;
        public String sender_amount;
        public String earned_points;
        public String created;
    }
}
