package com.jaltavio.customer.model;

/**
 * Reply of the sign-up (REQ_SIGNUP); an empty otp means no OTP check is needed.
 */
public class SignUpDetail {

    public String message;

    public Data data;

    public static class Data {
        public String customer_id;
        public String auth_token;
        public String authentication;
        public String otp;
    }
}
