/*
 * Holds the beneficiary list reply as public fields named after its JSON keys. Each Data entry
 * carries id, type, name and the linked user's phone number.
 */
package com.jaltavio.customer.model;

import java.util.ArrayList;

/**
 * Saved beneficiaries (REQ_BENEFICIARY_LIST).
 */
public class BeneficiaryList {

    public ArrayList<Data> data;

    public static class Data {
        public String id, type;
        public String beneficiary_name;
        public Beneficiary_user beneficiary_user;
    }

    public static class Beneficiary_user {
        public String phone_number;
    }
}
