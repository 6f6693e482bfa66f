package com.jaltavio.customer.model;

/**
 * Mobile number check of the legacy recharge (NUMBER_CHECK); errordesc is null for a valid number.
 */
public class NumberCheckModel {

    public Data data;

    public static class Data {
        public String errordesc;
    }
}
