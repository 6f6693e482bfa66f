package com.jaltavio.customer.model.account;

/**
 * Reply of the mobile number check (REQ_NUMBER_CHECK): user true opens the sign-up, false the
 * login.
 */
public class CheckPhoneNumber {

    public Data data;

    public static class Data {
        public boolean user;
    }
}
