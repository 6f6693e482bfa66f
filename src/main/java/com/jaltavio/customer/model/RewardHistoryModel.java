package com.jaltavio.customer.model;

import java.util.ArrayList;

/**
 * Reply model of GET_REWARD_LIST: the shops where the user earned reward points.
 */
public class RewardHistoryModel {

    public ArrayList<Data> data;

    public static class Data {
        public String merchant_id;
        public String business_name;
        public String address;
        public String earned_points;
    }
}
