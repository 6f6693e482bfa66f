/*
 * Holds a list of insurance plans, each with an id, type, name, currency and a price kept as text.
 */
package com.jaltavio.customer.model;

import java.util.ArrayList;

/**
 * Insurance plans (REQ_PLAN_LIST).
 */
public class InsurancePlanList {

    public ArrayList<Data> data;

    public static class Data {
        public String id;
        public String type;
        public String plan_name;
        public String currency;
        public String price;
    }
}
