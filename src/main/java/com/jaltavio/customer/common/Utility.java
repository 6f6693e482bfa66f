package com.jaltavio.customer.common;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;

/**
 * Payment constants and process-wide offer flags. The flags are set from the home page reply and
 * live as long as the process.
 */
public class Utility {

    /**
     * Gateway names as the backend sends them in payment_type / payment_gateway.
     */
    public static final String PAYTAB = "paytab";
    public static final String PAYTAB_PCI = "paytabpci";
    public static final String TELR = "telr";
    public static final String TAPPAY = "tappay";

    /**
     * Gateway of the session, from the home page's payment_settings.payment_type.
     */
    public static String PAYMENT_GATEWAY = "";

    /**
     * Parameter names of a saved-card charge (PAY_PCI), the same names the saved card list uses.
     */
    public static final String CARD_CUSTOMER_TOKEN = "card_customer_token";
    public static final String CARD_CUSTOMER_EMAIL = "card_customer_email";
    public static final String CARD_CUSTOMER_PASSWORD = "card_customer_password";
    public static final String CARD_CVV = "card_cvv";
    public static final String CARD_CUSTOMER_ADDRESS_ID = "customer_address_id";

    /**
     * "RECHARGE" or "CHARITY", set by the MBME screen for its success screen.
     */
    public static String RECHARGE_TYPE = "";

    public static boolean COUPON_APPLIED = false;

    /**
     * The national offer; the defaults are the "no offer" values the home page also sets.
     */
    public static String national_offer_code = "NO";
    public static String national_offer_percentage = "0";
    public static String national_offer_terms = "";
    public static double national_offer_max = 0;
    public static String tmp_scan_offer_applied;
    public static String tmp_recharge_offer_applied;

    public static String clearNull(String value) {
        return com.jaltavio.customer.base.Utility.clearNull(value);
    }

    /**
     * Page that posts a card's 3-D Secure request (threed_view: acsUrl, acsPaReq, acsMd) to the
     * card issuer as soon as it loads; the issuer returns to the N-Genius callback URL.
     */
    public static String getPostUrl(JSONObject threedView) throws JSONException {
        return "<html><body onload=\"document.forms[0].submit()\">"
                + "<form method=\"POST\" action=\"" + threedView.getString("acsUrl") + "\">"
                + "<input type=\"hidden\" name=\"PaReq\" value=\"" + threedView.getString("acsPaReq") + "\"/>"
                + "<input type=\"hidden\" name=\"MD\" value=\"" + threedView.getString("acsMd") + "\"/>"
                + "<input type=\"hidden\" name=\"TermUrl\" value=\""
                + URLDecoder.decode(com.jaltavio.customer.base.Utility.NGENIUS_CALLBACK) + "\"/>"
                + "</form></body></html>";
    }
}
