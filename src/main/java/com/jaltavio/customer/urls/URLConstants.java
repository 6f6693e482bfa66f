/*
 * Builds the full request URLs for the customer app's backend by joining a base address to each
 * endpoint path. The base comes from the "jaltavio.server" system property, or the built-in
 * default host when it is unset. SERVERURL adds a "v1/" segment, while SERVERURLNOV is the bare
 * base for the merchant and store endpoints. Every field is a static, non-final string made once
 * when the class loads, so later changes to either base do not reach the URLs already built from
 * it.
 */
package com.jaltavio.customer.urls;

public class URLConstants {

    // BASE URLS


    public static String SERVERURL = System.getProperty("jaltavio.server", "https://api.wallet.example/") + "v1/";

    public static String SERVERURLNOV = System.getProperty("jaltavio.server", "https://api.wallet.example/");

    // AUTHENTICATION
    public static String MERCHANT_SEARCH = SERVERURLNOV+"v2/search-merchant/";

    public static String SETTINGS_URL = SERVERURL+"customer/app/settings";

    /**
     * A path ending in "/" is built to take a value appended after it, such as the phone number
     * here or the email below.
     */
    public static String NUMBER_CHECK_URL = SERVERURL+"check-phone-exist/";

    public static String EMAIL_CHECK_URL = SERVERURL+"check-email-exist/";

    public static String COUNTRY_LIST = SERVERURL+"country/list";

    public static String SIGNUP_URL = SERVERURL+"customer/signup";

    public static String LOGIN_URL = SERVERURL+"customer/login";

    public static String LOGOUT_URL = SERVERURL+"logout";

    public static String RESEND_OTP = SERVERURL+"customer/send-otp";

    public static String VERIFY_OTP = SERVERURL+"customer/verify-otp";

    public static String ADD_PASS_CODE = SERVERURL+"customer/add-pass-code";

    public static String VERIFY_PASS_CODE = SERVERURL+"customer/verify-pass-code";

    public static String FORGET_PASSWORD_OTP = SERVERURL+"forget-password";

    public static String NEW_PASSWORD = SERVERURL+"new-password";

    public static String CHANGE_PASSWORD = SERVERURL+"change-password";


    // PRODUCTS

    public static String PRODUCT_DETAILS_DL = SERVERURL+"customer/product/view";


    // BENEFICIARY

    public static String BENEFICIARY_LIST = SERVERURL+"beneficiary-list";
    public static String BENEFICIARY_ADD = SERVERURL+"add-beneficiary";
    /**
     * The id of the beneficiary to delete is meant to follow the trailing slash.
     */
    public static String BENEFICIARY_DELETE = SERVERURL+"delete-beneficiary/";


    // PROFILE

    public static String USER_PROFILE = SERVERURL+"customer/user";
    /**
     * These three use the base without "v1/". The last two carry their own "v1" segment inside the
     * path, giving ".../store/v1/category-list" with the default base.
     */
    public static String MERCHANT_ONLINE = SERVERURLNOV+"store/offline/list";
    public static String MERCHANT_CATEGORYLIST = SERVERURLNOV+"store/v1/category-list";
    public static String MERCHANT_PRODUCTLIST = SERVERURLNOV+"store/v1/product-list";


    // MERCHANT
    public static String MERCHANT_CATEGORY = SERVERURL+"merchant/category-list/mobile";

    /**
     * The business id is meant to follow the trailing slash.
     */
    public static String MERCHANT_DETAILS = SERVERURL+"customer/business-detail/";


    public static String MERCHANT_REVIEWS = SERVERURL+"customer/review/add";


    public static String OFFER_REDEEM = SERVERURL+"business/offer/redeem";


    //HOME


    public static String SELLER_SEARCH = SERVERURL+"search-seller/";

    public static String SEND_COINS = SERVERURL+"send-coins";

    public static String REQEST_MONEY = SERVERURL+"request-payment";

    public static String REQUEST_STATUS_UPDATE = SERVERURL+"request-status-update";

    public static String CUSTOMER_QR_DETAILS = SERVERURL+"read-qr";


    // SETTINGS

    public static String PROFILE_IMAGE_UPLOAD = SERVERURL+"merchant/profile";

    public static String CURRENCY_CONVERSION = SERVERURL+"currency-conversion";

    public static String CARD_LIST = SERVERURL+"card-list";

    public static String DELETE_CARD = SERVERURL+"customer/card/delete";

    public static String WITHDRAW_MONEY = SERVERURL+"withdraw";
    public static String WITHDRAW_LIST = SERVERURL+"withdrawal-list";

    public static String LOAD_MONEY = SERVERURL+"load-money-to-wallet";

    public static String CARD_DELETE = SERVERURL+"delete-card";

    public static String ADD_CARD = SERVERURL+"add-card";


   public static String REFER_LIST = SERVERURL+"get-refer-list";

   public static String GET_NETWORK_PROVIDERS = SERVERURL+"services";

   public static String RECHARGE = SERVERURL+"make-transaction";

   public static String INS_PLAN_LIST = SERVERURL+"insurance/rak/plans";

   public static String TRANSACTION_LIST = SERVERURL+"app/customer/transaction-list";


    /**
     * The transaction id is meant to follow the trailing slash.
     */
    public static String TRANSACTION_DETAILS = SERVERURL+"customer/transaction-detail/";

    public static String GET_REWARD_LIST = SERVERURL+"get-reward-list";

    public static String GET_REWARD_DETAILS = SERVERURL+"reward-details";

    /**
     * This ends in "?", so callers add query parameters straight after it, for example "page=1"
     * giving ".../v1/recharge/history?page=1".
     */
    public static String RECHARGE_HISTORY = SERVERURL+"recharge/history?";


    public static String QR_SCAN_AND_PAY = SERVERURL+"customer/pay-merchant";



    public static String SPENDING_CARD = SERVERURL+"customer/card-list";

    public static String CARD_SPENDING = SERVERURL+"customer/card-spending/month";

    public static String SPENDING_CARD_DETAILS = SERVERURL+"customer/card-transaction/";

    public static String GET_REWARD_HISTORY = SERVERURL+"customer/point/redeem-histories";


    public static String REDEEM_CASHBACK = SERVERURL+"customer/point/redeem";




   // EVENTS
    public static String EVENT_LIST_URL = SERVERURL+"customer/events";

    public static String EVENT_DETAILS_URL = SERVERURL+"customer/event/";

    public static String EVENT_BOOKING_LIST = SERVERURL+"customer/events-booking-list";


    //FEED

    public static String FEED = SERVERURL+"customer/feeds";
    public static String FEED_HIDE = SERVERURL+"customer/hide-feed";



    // PROMOTION

    public static String PROMOTION = SERVERURL+"promotions";
    /**
     * The promotion id is meant to follow the trailing slash.
     */
    public static String PROMOTION_DETAIL = SERVERURL+"promotion/detail/";




   //POINTS

   public static String POINTS_TRADING = SERVERURL+"tradings";

   public static String POINTS_BOUGHT = SERVERURL+"redeem-point";

   public static String GET_VOUCHER = SERVERURL+"customer/request-code";

    public static String MY_VOUCHER_CODE = SERVERURL+"customer/promo-codes";

    // QR

    public static String QR_DETAILS = SERVERURL+"customer/qr-details";


    /**
     * The booking id is meant to follow the trailing slash.
     */
    public static String EVENT_BOOKING_DETAIL = SERVERURL+"booking-ticket-details/";



    //FLEXI

    public static String GET_COUNTRIES_DETAILS = SERVERURL+"country-detail";
    public static String GET_OPERATORS = SERVERURL+"operators";
    public static String GET_FLEXI = SERVERURL+"flexi-operators";
    public static String GET_FIXED = SERVERURL+"fixed-operators";
    public static String GET_FELEXI_PAYMENT = SERVERURL+"felexi-transaction";

    public static String POST_OPEN_TELR = SERVERURL+"telr-pay";

    /**
     * This resolves to the same address as GET_COUNTRIES_DETAILS above.
     */
    public static String CHECK_NUMBER = SERVERURL+"country-detail";




    public static String LOCATION_UPDATE = SERVERURL+"customer/location-update";
    /**
     * Event booking has an initiate call here and a complete call in UPDATE_EVENT_BOOKING. The
     * scan-pay, flexi recharge, paylink, like-card, gulfbox and DTONE endpoints below follow the
     * same two-step naming.
     */
    public static String INITIATE_BOOKING = SERVERURL+"customer/initiate-event-booking";

    public static String UPDATE_EVENT_BOOKING = SERVERURL+"customer/complete-event-booking";


    /**
     * INITIATE_SCANPAY and COMPLETE_SCANPAY form one pair under "customer/". API_INITIATE_SCANPAY
     * and API_COMPLETE_SCANPAY further down form a separate pair under "paylink/".
     */
    public static String INITIATE_SCANPAY = SERVERURL+"customer/initiate-scan-pay";


    public static String COMPLETE_SCANPAY = SERVERURL+"customer/complete-scan-pay";

    public static String INITIATE_RECHARGE = SERVERURL+"customer/initiate-flexi-recharge";

   public static String UPDATE_RECHARGE = SERVERURL+"customer/complete-flexi-recharge";


   /**
    * This and INITIATE_SERVICE_PAY share the "mint-route/" prefix. One ends in "purchase-voucher"
    * and the other in "initiate-voucher".
    */
   public static String UPDATE_MINTROOT = SERVERURL+"mint-route/purchase-voucher";

   public static String SEND_NOTIFICATION = SERVERURL+"sent-notification";

   public static String POINTS_HISTORY = SERVERURL+"customer/point-history";

   public static String COMPLETE_CARDVERIFY = SERVERURL+"customer/complete-card-verify";


   public static String INITIATE_SERVICE_PAY = SERVERURL+"mint-route/initiate-voucher";


    public static String COMPLETE_LIKECARDS = SERVERURL+"customer/like-card/complete-transaction";


   public static String API_INITIATE_SCANPAY = SERVERURL+"paylink/initiate-transaction";

   public static String API_COMPLETE_SCANPAY = SERVERURL+"paylink/complete-transaction";

   /**
    * The check-ref-token path ends in a fixed "mobile" segment, with no trailing slash for an
    * appended value.
    */
   public static String CHECK_PAYLINK = SERVERURL +"paylink/check-ref-token/mobile";

   public static String INITIATE_LIKE_CARDS_PAY = SERVERURL +"customer/like-card/initiate-transaction";


    // GULF BOX

   public static String RECHARGE_COUNTRY_LIST = SERVERURL+"gulfbox/country/providers";

   /**
    * This path matches RECHARGE_COUNTRY_LIST except for its trailing slash, which lets a country
    * value be appended.
    */
   public static String RECHARGE_C_PROVIDER = SERVERURL+"gulfbox/country/providers/";

   public static String C_PROVIDER_DETAILS = SERVERURL+"gulfbox/provider-detail/";

   public static String GILF_SERVICE = SERVERURL+"gulfbox/services";

   public static String GULF_INITIATE_RECHARGE = SERVERURL+"gulfbox/initiate-recharge";

   public static String GULF_UPDATE_RECHARGE = SERVERURL+"gulfbox/complete-recharge";



   /**
    * This deletes recharge history entries; the path has no trailing slash and no "?".
    */
   public static String DELETE_RECHARGE = SERVERURL+"recharge/history/delete";


   // MBME

   public static String SERVICE_LIST =  SERVERURL+"mbme/services";


   // DTONE


    public static String DTONE_COUNTRY_LIST =  SERVERURL+"dtone/recharge/country-list";
    /**
     * Each DTONE path that ends in "/" takes an appended value, such as the number to check or the
     * country or operator id.
     */
    public static String DTONE_FETCH_OPERATOR =  SERVERURL+"dtone/recharge/check-operator/";
    public static String DTONE_COUNTRY_OPERATOR =  SERVERURL+"dtone/country/operators/";

    public static String DTONE_OPERATOR_DETAILS = SERVERURL+"dtone/operator/products/";

   /**
    * This is the only URL here that does not start from either base, so the server property does
    * not change it. Callers append text after "logo-" to form the image address.
    */
   public static String DTONE_OPERATOR_IMAGE = "https://operator-logo.dtone.com/logo-";

   public static String DTONE_INITIATE_RECHARGE = SERVERURL+"dtone/initiate-recharge";

    public static String DTONE_COMPLETD_RECHARGE = SERVERURL+"dtone/complete-recharge";




    /**
     * This belongs to the "mbme/" group with SERVICE_LIST above, but is declared after the DTONE
     * block.
     */
    public static String MBME_GET_BILL_BALANCE = SERVERURL+"mbme/get-bill-detail";

//ADDRESS
    public static String ADDRESS_ADD = SERVERURL+"customer/address/add";

    /**
     * Both address endpoints sit under "customer/address/" and take no trailing value in the URL.
     */
    public static String ADDRESS_DELETE = SERVERURL+"customer/address/delete";



    // card payment



    public static String PAY_PCI = SERVERURL+"payment/charge-request";


}
