package com.jaltavio.customer.model;

/**
 * Reply of the login (REQ_LOGIN); the flags are "YES" or "NO".
 */
public class UserDetails {

    public String message;

    public Data data;

    public static class Data {
        public String customer_id;
        public String auth_token;
        public String authentication;
        public String otp_option;
        public String otp_verified;
        public String pass_code_verified;
    }
}
