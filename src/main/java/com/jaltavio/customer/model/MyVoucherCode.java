package com.jaltavio.customer.model;

import java.util.ArrayList;

/**
 * Reply model of REQ_MY_VOUCHERCODE: the promo codes the user got from promotions.
 */
public class MyVoucherCode {

    public ArrayList<Data> data;

    public static class Data {
        public String title;
        public String promo_code;
    }
}
