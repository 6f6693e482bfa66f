package com.jaltavio.customer.model.recharge.dtone;

import java.util.ArrayList;

/**
 * Countries offered for DT One top-ups (REQ_GET_COUNTRY).
 */
public class DtoneCountryList {

    public ArrayList<Data> data;

    public static class Data {
        public String currency_id;
        public String currency_name;
        public String phone_code;
    }
}
