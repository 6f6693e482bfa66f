package com.jaltavio.customer.model;

/**
 * Owner of a scanned static QR code (REQ_CUSTOMER_QR_DETAILS); the offer and reward blocks have
 * the shapes of the merchant details ones.
 */
public class CustomerQRcodeDetails {

    public Data data;

    public static class Data {
        public String role;
        public String payment_type;
        public String merchant_no;
        public String user_id;
        public String sub_user_id;
        public String currency_code;
        public String business_name;
        public String logo;
        public String theme_color;
        public String profile_image;
        public MerchantDetails.SpecialOffer special_offer;
        public MerchantDetails.MerchantRewardSetting reward_settings;
        public Sub_user sub_user;
    }

    public static class Sub_user {
        public String name;
        public String profile_image;
    }
}
