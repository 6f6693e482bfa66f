/*
 * Sends the app's HTTP calls through one shared Volley queue and hands each reply to a
 * ServerListener. A caller gives createRequest a RequestID, a method name and an extra string.
 * getURL maps the id, sometimes with that string, to an endpoint, and Volley sends the request
 * with auth headers. On success the callback passes on one JSON field, the raw body, or a Gson
 * model whose class getModel picks by id. On error it reports the server's message, a fixed retry
 * text, or "LOGOUT" for HTTP 401. Listener, id and extra string sit in shared fields, so each
 * callback writes back its own values before getURL or getModel read them.
 */
package com.jaltavio.customer.service;

import android.app.Activity;
import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.model.BeneficiaryList;
import com.jaltavio.customer.model.CardListModel;
import com.jaltavio.customer.model.CardspendingDetails;
import com.jaltavio.customer.model.CompletedEventBooking;
import com.jaltavio.customer.model.CustomerQRcodeDetails;
import com.jaltavio.customer.model.EarningHistoryModel;
import com.jaltavio.customer.model.EventList;
import com.jaltavio.customer.model.EventModelDetails;
import com.jaltavio.customer.model.FeedModelList;
import com.jaltavio.customer.model.InitiatePayLink;
import com.jaltavio.customer.model.InsurancePlanList;
import com.jaltavio.customer.model.LoggedUserDetails;
import com.jaltavio.customer.model.MoneyRequestSuccess;
import com.jaltavio.customer.model.MyVoucherCode;
import com.jaltavio.customer.model.NetworkListModel;
import com.jaltavio.customer.model.NumberCheckModel;
import com.jaltavio.customer.model.PayLinkDetails;
import com.jaltavio.customer.model.PointsHistoryModel;
import com.jaltavio.customer.model.PointsTradingList;
import com.jaltavio.customer.model.PopCoinsList;
import com.jaltavio.customer.model.ProductBuyDeepLinkModel;
import com.jaltavio.customer.model.PromotionList;
import com.jaltavio.customer.model.QRScanSuccess;
import com.jaltavio.customer.model.QRcodeDetails;
import com.jaltavio.customer.model.RechargeHistory;
import com.jaltavio.customer.model.RedeemHistory;
import com.jaltavio.customer.model.RedeemPointsbuy;
import com.jaltavio.customer.model.ReferHistory;
import com.jaltavio.customer.model.RewardHistoryModel;
import com.jaltavio.customer.model.SellerList;
import com.jaltavio.customer.model.SendPopCoinSuccess;
import com.jaltavio.customer.model.SentMoneySuccess;
import com.jaltavio.customer.model.SignUpDetail;
import com.jaltavio.customer.model.SpendingCardList;
import com.jaltavio.customer.model.SpendingCardListDetails;
import com.jaltavio.customer.model.TelrPayment;
import com.jaltavio.customer.model.TicketBookingDetails;
import com.jaltavio.customer.model.TicketSuccess;
import com.jaltavio.customer.model.TransactionDetails;
import com.jaltavio.customer.model.TransactionList;
import com.jaltavio.customer.model.UpdatePaymentScanPay;
import com.jaltavio.customer.model.UserDetails;
import com.jaltavio.customer.model.VoucherDetails;
import com.jaltavio.customer.model.WithdrawList;
import com.jaltavio.customer.model.home.ServiceList;
import com.jaltavio.customer.model.account.CheckPhoneNumber;
import com.jaltavio.customer.model.recharge.CountryDetails;
import com.jaltavio.customer.model.recharge.FixedDetails;
import com.jaltavio.customer.model.recharge.FlexiDetails;
import com.jaltavio.customer.model.recharge.GetOperator;
import com.jaltavio.customer.model.recharge.RechargeSuccess;
import com.jaltavio.customer.model.recharge.dtone.DtoneCountryList;
import com.jaltavio.customer.model.recharge.dtone.DtoneCountryProviders;
import com.jaltavio.customer.model.recharge.dtone.DtoneFetchOperator;
import com.jaltavio.customer.model.recharge.dtone.DtoneProvideDetails;
import com.jaltavio.customer.urls.URLConstants;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ServerRequest is used to handle all GET, POST and DELETE HTTP request and its response
 */
public class ServerRequestwithHeader {
    /**
     * One Volley queue for the whole process. It is static, created by the first constructor call
     * and reused by every later instance, including ones built directly with new rather than
     * through getInstance.
     */
    private static RequestQueue queue;
    /**
     * Lazily created instance returned by getInstance; it keeps the Context of its first caller
     * for as long as the process lives.
     */
    public static ServerRequestwithHeader serverRequest;
    Activity activity;
    /**
     * Fetched again on every createRequest call; getURL reads its latitude and longitude for
     * REQ_SELLER_LIST.
     */
    LoginSession loginSession;
    Utility utility;
    /**
     * Static and replaced on every createRequest call. Each callback sets it back to the listener
     * that started its request before delivering the response.
     */
    public static ServerListener serverListener;
    /**
     * Read at response time by the callbacks, getURL and getModel. Each callback restores the id
     * of its own request before routing and parsing the reply.
     */
    RequestID requestID;
    /**
     * Method name from the latest createRequest call. It is compared case-insensitively, so "post"
     * and "POST" both select POST, and any value other than POST or DELETE means GET. It must not
     * be null, because equalsIgnoreCase is called on it.
     */
    String METHOD = "";
    /**
     * Extra string from the latest call. Depending on the id, getURL appends it to a base URL,
     * uses it as the whole URL, or tests it as a flag, as REQ_UPDATE_PAYMENT does with "payLink".
     */
    String passingDtat_forGET = "";
    /**
     * Context given to the constructor; the shared queue was built from it only if this was the
     * first instance.
     */
    Context context;
    /**
     * Form parameters from the latest createRequest call. Each request's getParams override
     * returns this field, reading whatever it holds at the moment Volley asks.
     */
    Map<String, String> param;

    public static final String TAG = "ServerRequestwithHeader";


    /**
     * Builds the shared queue only once. A later construction leaves the existing queue alone and
     * only records its own context, so the queue stays bound to the first Context passed in.
     */
    public ServerRequestwithHeader(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context);
        }
        this.context = context;
    }

    /**
     * Returns the one stored instance; the context argument matters only on the first call, and
     * later calls ignore it.
     */
    public static ServerRequestwithHeader getInstance(Context context) {
        if (serverRequest == null) {
            serverRequest = new ServerRequestwithHeader(context);
        }
        return serverRequest;
    }

    /**
     * Used to send all types of HTTP request to server
     *
     * @param listener this method call back when response from server changed ie success or failure
     * @param params   this paramatres pass to server as a request body
     * @param reqId    its an unique id used to identify different type of request
     * @param method   this string is used to identify which type of method to use: POST, DELETE, otherwise GET
     * @param passDats extra data appended to or used as the URL for some requests
     */
    public void createRequest(ServerListener listener, Map<String, String> params, RequestID reqId, String method, String passDats) {

        // Every argument is stored in a shared field before branching, because getURL, called
        // while the request object is built below, reads requestID and passingDtat_forGET rather
        // than the arguments themselves.
        this.param = params;
        ServerRequestwithHeader.serverListener = listener;
        // Session and utility objects are fetched on each call. loginSession must be usable before
        // getURL runs, because REQ_SELLER_LIST reads coordinates from it.
        this.loginSession = LoginSession.getInstance(activity);
        this.utility = Utility.getInstance(activity);
        this.requestID = reqId;
        this.passingDtat_forGET = passDats;
        this.METHOD = method;
        // only the keys are logged, the values may hold passwords or passcodes
        FLog.log("PASSING TO SERVER" + (param != null ? param.keySet() : null));
        // POST branch. The three branches build the same kind of StringRequest and differ only in
        // the HTTP method, in which ids get special handling on success, and in the label used
        // when logging the URL.
        if (METHOD.equalsIgnoreCase("POST")) {
            // The URL is computed now, from this call's id and extra string, and fixed into the
            // request. Later changes to the shared fields do not change where this request goes.
            StringRequest strRequest = new StringRequest(Request.Method.POST, getURL(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The callback captured listener, reqId and passDats as effectively
                            // final locals, so these writes bring back this request's own values
                            // even if other createRequest calls ran while it was in flight.
                            ServerRequestwithHeader.serverListener = listener;
                            requestID = reqId;
                            passingDtat_forGET = passDats;
                            // The full body is logged here, unlike the parameters, which are
                            // logged by key only.
                            FLog.log("RESPONSE FROM SERVER" + response);
                            // getURL runs again here with this request's id restored above.
                            FLog.log("URL-POST" + getURL());
                            // A null body delivers nothing: neither onSuccess nor onFailure is
                            // called for this request.
                            if (response != null) {
                                JSONObject responseJSON = null;
                                try {
                                    // Every body is parsed as a JSON object first, even for ids
                                    // that go to Gson in the default case. A body that is not a
                                    // JSON object, such as a bare array, therefore ends in the
                                    // JSONException branch and never reaches Gson.
                                    responseJSON = new JSONObject(response);
                                    // Ids listed here pass the listener a single String taken from
                                    // the reply, and unlisted ids fall to the default and get a
                                    // parsed model object. For example, {"message":"Card added"}
                                    // for REQ_ADD_CARD yields onSuccess("Card added",
                                    // REQ_ADD_CARD).
                                    switch (requestID) {
                                        case REQ_ADD_BENEFICIARY:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        case REQ_STATUS_UPDATE:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        case REQ_FEED_HIDE:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        case REQ_PROFILE_IMAGE_IPLOAD:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        case REQ_CURRENCY_CONVERSION:
                                            // Reads a nested field: {"data":{"amount":"36.7"}}
                                            // yields "36.7". getString converts a numeric amount
                                            // to text, so 36.7 stored as a number also arrives as
                                            // "36.7".
                                            serverListener.onSuccess(responseJSON.getJSONObject("data").getString("amount"), requestID);
                                            break;
                                        // Two ids share this case and both read data.otp. A reply
                                        // missing data or otp throws JSONException and is reported
                                        // as a failure, even though the HTTP status was a success.
                                        case REQ_FORGET_PASSWORD:
                                        case REQ_RESEND_OTP:
                                            serverListener.onSuccess(responseJSON.getJSONObject("data").getString("otp"), requestID);
                                            break;
                                        // Fall-through pair; both pass the top-level message.
                                        case REQ_SET_NEW_PASSWORD:
                                        case REQ_VERIFY_OTP:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        case REQ_ADD_PASSCODE:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        case REQ_VERIFY_PASSCODE:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        case REQ_WITHDRAW_AMOUNT:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        case REQ_CHANGE_PASSWORD:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        case REQ_LOAD_MONEY:
                                            // Passes the balance field from data rather than the
                                            // message. For example,
                                            // {"data":{"sender_balance_after_transaction":"120.00"}}
                                            // gives "120.00".
                                            serverListener.onSuccess(responseJSON.getJSONObject("data").getString("sender_balance_after_transaction"), requestID);
                                            break;
                                        case REQ_CARD_DELETE:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        case REQ_ADD_CARD:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        case REQ_POST_RECHARGE:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        case REQ_VOCUHER_CODE:
                                            // Takes data as text. getString turns a nested object
                                            // or array under data into its JSON text, so the
                                            // listener may have to parse it again.
                                            serverListener.onSuccess(responseJSON.getString("data"), requestID);
                                            break;
                                        case REQ_COMPLETE_CARDVERIFY:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        case REQ_DELETE_RECHARGE:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        case REQ_POST_REVIEW:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        case REQ_REDEEM_OFFER:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        case REQ_DELETE_CARD:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        case REQ_ADD_ADDRESS:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        case REQ_DELETE_ADDRESS:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        // These four ids hand over the full, unparsed body string,
                                        // so the listener receives every field of the reply rather
                                        // than one.
                                        case REQ_INITIATE_RECHARGE:
                                            serverListener.onSuccess(response, requestID);
                                            break;
                                        case REQ_INITIATE_SERVICE_PAYMENT:
                                            serverListener.onSuccess(response, requestID);
                                            break;
                                        case REQ_INITIATE_LIKE_CARDS:
                                            serverListener.onSuccess(response, requestID);
                                            break;
                                        case REQ_DTONE_INITIATE_RECHARGE:
                                            serverListener.onSuccess(response, requestID);
                                            break;
                                        case REQ_REDEEM_TO_CASH:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        default:
                                            // Covers any id not listed above. The result is null
                                            // when Gson cannot map the body onto the class
                                            // getModel picks, and that null is still delivered
                                            // through onSuccess.
                                            serverListener.onSuccess(getJsonModelType(response), requestID);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    serverListener.onFailure("Please try again!",requestID);
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    volleyError.printStackTrace();
                    ServerRequestwithHeader.serverListener = listener;
                    requestID = reqId;
                    passingDtat_forGET = passDats;
                    String jsonError = null;
                    try {
                        // Failures without an HTTP response, such as a timeout or no connection,
                        // are reported with the text "Please try again!".
                        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                            // HTTP 401 goes to logoutMethodCall, which reports "LOGOUT" without
                            // reading the error body. The status is checked only when a body
                            // exists, so a 401 with no data is reported as the retry text instead.
                            if (volleyError.networkResponse.statusCode == 401) {
                                logoutMethodCall();
                            } else {
                                // new String(byte[]) decodes with the platform default charset,
                                // which on Android is UTF-8.
                                jsonError = new String(volleyError.networkResponse.data);
                                JSONObject jsonObject = new JSONObject(jsonError);
                                FLog.log("jsonError" + jsonError);
                                // Two error shapes are accepted: {"error":{"message":"Invalid
                                // card"}} gives "Invalid card", and {"message":"Limit reached"}
                                // gives "Limit reached". A body that is not JSON, or that has
                                // neither shape, throws JSONException and becomes the retry text
                                // below.
                                if (jsonObject.has("error")) {
                                    serverListener.onFailure(jsonObject.getJSONObject("error").getString("message"), requestID);
                                } else {
                                    serverListener.onFailure(jsonObject.getString("message"), requestID);
                                }
                            }
                        } else {
                            serverListener.onFailure("Please try again!", requestID);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        serverListener.onFailure("Please try again!",requestID);
                    }
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Volley calls this when it builds a POST body. Its default getBody
                    // form-encodes the map as UTF-8 and sends no body when the map is null or
                    // empty. The new HashMap is replaced at once, so the map returned is the param
                    // field itself.
                    Map<String, String> params = new HashMap<String, String>();
                    params = param;
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Headers come from AuthHeader each time Volley asks for them, so they are
                    // built when the request is sent, not when createRequest ran.
                    return AuthHeader.getInstance(activity).PASS_HEADERS();
                }

            };
            // No response cache: Volley sends the request to the network every time and does not
            // store the reply.
            strRequest.setShouldCache(false);
            // Timeout 0 ms, one retry, backoff multiplier 1.0; the same policy is set in all three
            // branches. With Volley's HurlStack the timeout is passed to HttpURLConnection, where
            // 0 means no connect or read timeout.
            strRequest.setRetryPolicy(
                    new DefaultRetryPolicy(
                            0,
                            1,
                            1.0f));
            // Queuing returns at once. The callbacks above run later on the main thread, after
            // createRequest has returned.
            queue.add(strRequest);
        } else if (METHOD.equalsIgnoreCase("DELETE")) {
            // DELETE branch, with the same flow as POST. Only REQ_DELETE_BENEFICIARY and
            // REQ_LOGOUT pass the message; every other id goes to Gson.
            StringRequest strRequest = new StringRequest(Request.Method.DELETE, getURL(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            ServerRequestwithHeader.serverListener = listener;
                            requestID = reqId;
                            passingDtat_forGET = passDats;
                            FLog.log("RESPONSE FROM SERVER" + response);
                            // Logged only after the values are written back above, so the URL
                            // shown is this request's, for example BENEFICIARY_DELETE followed by
                            // the id passed as passDats.
                            FLog.log("URL-DELETE" + getURL());
                            if (response != null) {
                                JSONObject responseJSON = null;
                                try {
                                    responseJSON = new JSONObject(response);
                                    switch (requestID) {
                                        case REQ_DELETE_BENEFICIARY:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        case REQ_LOGOUT:
                                            serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                            break;
                                        default:
                                            serverListener.onSuccess(getJsonModelType(response), requestID);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    serverListener.onFailure("Please try again!",requestID);
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    volleyError.printStackTrace();
                    ServerRequestwithHeader.serverListener = listener;
                    requestID = reqId;
                    passingDtat_forGET = passDats;
                    String jsonError = null;
                    try {
                        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                            // Same error handling as POST: a 401 becomes "LOGOUT", and other
                            // bodies give error.message or message.
                            if (volleyError.networkResponse.statusCode == 401) {
                                logoutMethodCall();
                            } else {
                                jsonError = new String(volleyError.networkResponse.data);
                                FLog.log("jsonError" + jsonError);
                                JSONObject jsonObject = new JSONObject(jsonError);
                                if (jsonObject.has("error")) {
                                    serverListener.onFailure(jsonObject.getJSONObject("error").getString("message"), requestID);
                                } else {
                                    serverListener.onFailure(jsonObject.getString("message"), requestID);
                                }
                            }
                        } else {
                            serverListener.onFailure("Please try again!", requestID);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        serverListener.onFailure("Please try again!",requestID);
                    }
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params = param;
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return AuthHeader.getInstance(activity).PASS_HEADERS();
                }

            };
            strRequest.setShouldCache(false);
            strRequest.setRetryPolicy(
                    new DefaultRetryPolicy(
                            0,
                            1,
                            1.0f));
            queue.add(strRequest);
        } else {
            // Fallback branch. Any method string other than POST or DELETE, including an empty
            // one, sends a GET.
            StringRequest strRequest = new StringRequest(Request.Method.GET, getURL(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            ServerRequestwithHeader.serverListener = listener;
                            requestID = reqId;
                            passingDtat_forGET = passDats;
                            FLog.log("RESPONSE FROM SERVER" + response);
                            FLog.log("URL-GET" + getURL());
                            if (response != null) {
                                JSONObject responseJSON = null;
                                try {
                                    responseJSON = new JSONObject(response);
                                    // Only REQ_LOCATION_UPDATE gets the message text on a GET. Its
                                    // URL is the whole passDats string, so the caller supplies the
                                    // full address.
                                    if(requestID==RequestID.REQ_LOCATION_UPDATE){
                                        serverListener.onSuccess(responseJSON.getString("message"), requestID);
                                    }else{
                                        // Every other GET id is parsed into the model class from
                                        // getModel; an id with no case there maps to String.class.
                                        serverListener.onSuccess(getJsonModelType(response), requestID);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    serverListener.onFailure("Please try again!",requestID);
                                }
                            }
                        }
                    }, volleyError -> {
                volleyError.printStackTrace();
                ServerRequestwithHeader.serverListener = listener;
                requestID = reqId;
                passingDtat_forGET = passDats;
                String jsonError = null;
                try {
                    if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                        if (volleyError.networkResponse.statusCode == 401) {
                            logoutMethodCall();
                        } else {
                            jsonError = new String(volleyError.networkResponse.data);
                            FLog.log("jsonError" + jsonError);
                            JSONObject jsonObject = new JSONObject(jsonError);
                            if (jsonObject.has("error")) {
                                serverListener.onFailure(jsonObject.getJSONObject("error").getString("message"), requestID);
                            } else {
                                serverListener.onFailure(jsonObject.getString("message"), requestID);
                            }
                        }
                    } else {
                        serverListener.onFailure("Please try again!", requestID);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    serverListener.onFailure("Please try again!",requestID);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Returns the shared map directly. Volley writes no request body for a GET, so
                    // any values a GET needs must be part of the URL that getURL builds, as in the
                    // ids that append passDats.
                    return param;
                }

                @Override
                public Map<String, String> getHeaders() {
                    return AuthHeader.getInstance(activity).PASS_HEADERS();
                }

            };
            strRequest.setShouldCache(false);
            strRequest.setRetryPolicy(
                    new DefaultRetryPolicy(
                            0,
                            1,
                            1.0f));
            // Last step of the GET branch. createRequest returns right after queuing, and the
            // shared fields keep this call's values until the next call replaces them.
            queue.add(strRequest);

        }
    } //METHOD END


    /**
     * Return URL from based on request ID
     *
     * @return returns full URL
     */
    public String getURL() {
        // The result depends on three shared fields: requestID picks the case, passingDtat_forGET
        // is appended or used whole for some ids, and loginSession supplies coordinates for
        // REQ_SELLER_LIST.
        String url;
        // Switching on a null enum throws NullPointerException before any case is tried, so
        // createRequest must have set requestID first.
        switch (requestID) {
            case REQ_ADD_BENEFICIARY:
                url = URLConstants.BENEFICIARY_ADD;
                break;
            case REQ_STATUS_UPDATE:
                url = URLConstants.REQUEST_STATUS_UPDATE;
                break;
            case REQ_FEED_HIDE:
                url = URLConstants.FEED_HIDE;
                break;
            case REQ_PROFILE_IMAGE_IPLOAD:
                url = URLConstants.PROFILE_IMAGE_UPLOAD;
                break;
            case REQ_CURRENCY_CONVERSION:
                url = URLConstants.CURRENCY_CONVERSION;
                break;
            case REQ_RESEND_OTP:
                url = URLConstants.RESEND_OTP;
                break;
            case REQ_VERIFY_OTP:
                url = URLConstants.VERIFY_OTP;
                break;
            case REQ_ADD_PASSCODE:
                url = URLConstants.ADD_PASS_CODE;
                break;
            case REQ_VERIFY_PASSCODE:
                url = URLConstants.VERIFY_PASS_CODE;
                break;
            case REQ_WITHDRAW_AMOUNT:
                url = URLConstants.WITHDRAW_MONEY;
                break;
            case REQ_CHANGE_PASSWORD:
                url = URLConstants.CHANGE_PASSWORD;
                break;
            case REQ_LOAD_MONEY:
                url = URLConstants.LOAD_MONEY;
                break;
            case REQ_CARD_DELETE:
                url = URLConstants.CARD_DELETE;
                break;
            case REQ_ADD_CARD:
                url = URLConstants.ADD_CARD;
                break;
            case REQ_POST_RECHARGE:
                url = URLConstants.RECHARGE;
                break;
            case REQ_VOCUHER_CODE:
                url = URLConstants.GET_VOUCHER;
                break;
            case REQ_COMPLETE_CARDVERIFY:
                url = URLConstants.COMPLETE_CARDVERIFY;
                break;
            case REQ_DELETE_RECHARGE:
                url = URLConstants.DELETE_RECHARGE;
                break;
            case REQ_POST_REVIEW:
                url = URLConstants.MERCHANT_REVIEWS;
                break;
            case REQ_REDEEM_OFFER:
                url = URLConstants.OFFER_REDEEM;
                break;
            case REQ_DELETE_CARD:
                url = URLConstants.DELETE_CARD;
                break;
            case REQ_ADD_ADDRESS:
                url = URLConstants.ADDRESS_ADD;
                break;
            case REQ_DELETE_ADDRESS:
                url = URLConstants.ADDRESS_DELETE;
                break;
            case REQ_INITIATE_RECHARGE:
                url = URLConstants.INITIATE_RECHARGE;
                break;
            case REQ_INITIATE_SERVICE_PAYMENT:
                url = URLConstants.INITIATE_SERVICE_PAY;
                break;
            case REQ_INITIATE_LIKE_CARDS:
                url = URLConstants.INITIATE_LIKE_CARDS_PAY;
                break;
            case REQ_DTONE_INITIATE_RECHARGE:
                url = URLConstants.DTONE_INITIATE_RECHARGE;
                break;
            case REQ_REDEEM_TO_CASH:
                url = URLConstants.REDEEM_CASHBACK;
                break;
            case REQ_DELETE_BENEFICIARY:
                // Appended with no separator: passDats "42" gives BENEFICIARY_DELETE + "42", so
                // either the base constant or the caller must supply any slash.
                url = URLConstants.BENEFICIARY_DELETE + passingDtat_forGET;
                break;
            case REQ_LOGOUT:
                url = URLConstants.LOGOUT_URL;
                break;
            case REQ_GET_COUNTRIES_DETAILS:
                url = URLConstants.GET_COUNTRIES_DETAILS;
                break;
            case REQ_GET_OPERATORS:
                url = URLConstants.GET_OPERATORS;
                break;
            case REQ_BENEFICIARY_LIST:
                url = URLConstants.BENEFICIARY_LIST;
                break;
            case REQ_USER_PROFILE:
                url = URLConstants.USER_PROFILE;
                break;
            case REQ_REQEST_MONEY:
                url = URLConstants.REQEST_MONEY;
                break;
            case REQ_TRANSACTION_LIST:
                url = URLConstants.TRANSACTION_LIST;
                break;
            // Shares the TRANSACTION_LIST endpoint with REQ_TRANSACTION_LIST. Only getModel tells
            // them apart, parsing this id into PopCoinsList instead of TransactionList.
            case REQ_POPCOINS_LIST:
                url = URLConstants.TRANSACTION_LIST;
                break;

            case REQ_TRANSACTION_DEATILS:
                // passDats is appended directly: "77" gives TRANSACTION_DETAILS + "77".
                url = URLConstants.TRANSACTION_DETAILS + passingDtat_forGET;
                break;

            case REQ_QR_DETAILS:
                url = URLConstants.QR_DETAILS;
                break;

            case REQ_CUSTOMER_QR_DETAILS:
                url = URLConstants.CUSTOMER_QR_DETAILS;
                break;
            case REQ_SCAN_AND_PAY:
                url = URLConstants.INITIATE_SCANPAY;
                break;
            case REQ_SEND_COINS:
                url = URLConstants.SEND_COINS;
                break;
            // Uses the same RECHARGE endpoint as REQ_POST_RECHARGE. The two differ in how the
            // reply is handled: REQ_POST_RECHARGE gets a message string and this id gets a
            // SentMoneySuccess model.
            case REQ_PAYMONEY:
                url = URLConstants.RECHARGE;
                break;
            case REQ_FEED:
                url = URLConstants.FEED;
                break;
            case REQ_EVENT_DETAILS:
                url = URLConstants.EVENT_DETAILS_URL + passingDtat_forGET;
                break;
            case REQ_EVENT_BOOKING:
                url = URLConstants.INITIATE_BOOKING;
                break;
            case REQ_BOOKING_DETAILS:
                url = URLConstants.EVENT_BOOKING_DETAIL + passingDtat_forGET;
                break;
            case REQ_BOOKING_EVENT_LIST:
                url = URLConstants.EVENT_BOOKING_LIST;
                break;
            case REQ_WITHDRAW_LIST:
                url = URLConstants.WITHDRAW_LIST;
                break;
            case REQ_CARD_LIST:
                // Unlike the other appending cases, this one inserts the slash itself: passDats
                // "3" gives CARD_LIST + "/3". An empty passDats still leaves a trailing "/".
                url = URLConstants.CARD_LIST + "/" + passingDtat_forGET;
                break;
            case REQ_REFER_HISTORY:
                url = URLConstants.REFER_LIST;
                break;
            case GET_REWARD_LIST:
                url = URLConstants.GET_REWARD_LIST;
                break;
            case GET_REWARD_HISTORY:
                url = URLConstants.GET_REWARD_HISTORY;
                break;
            case GET_REWARD_DETAILS:
                url = URLConstants.GET_REWARD_DETAILS;
                break;
            case REQ_GET_PROVIDERS:
                url = URLConstants.GET_NETWORK_PROVIDERS;
                break;
            case REQ_GET_RECHARGE_HISTORY:
                // For this id and the next two, passDats is the complete URL, so the caller builds
                // the address; a null passDats gives a null url.
                url = passingDtat_forGET;
                break;
            case REQ_CPROVIDER_DETAILS:
                url = passingDtat_forGET;
                break;
            case REQ_GET_COUNTRYPROVIDERS:
                url = passingDtat_forGET;
                break;
            case REQ_SELLER_LIST:
                // Coordinates come from the session when the URL is built: lat "25.2" and lang
                // "55.3" give SELLER_SEARCH + "25.2/55.3".
                url = URLConstants.SELLER_SEARCH + loginSession.getLat() + "/" + loginSession.getLang();
                break;
            case REQ_GET_DETAILS_FLEXI:
                url = URLConstants.GET_FLEXI;
                break;
            case REQ_GET_DETAILS_FIXED:
                url = URLConstants.GET_FIXED;
                break;
            case REQ_INITIAL_RECHARGE:
                url = URLConstants.GET_FELEXI_PAYMENT;
                break;
            case REQ_OPEN_TELRGATEWAY:
                url = URLConstants.POST_OPEN_TELR;
                break;
            case REQ_GET_PROMOTION:
                url = URLConstants.PROMOTION;
                break;
            case REQ_MY_VOUCHERCODE:
                url = URLConstants.MY_VOUCHER_CODE;
                break;
            case REQ_VOUCHERCODE:
                // Same endpoint as REQ_GET_PROMOTION, and getModel parses both into PromotionList,
                // so the two ids differ only in the id the listener receives.
                url = URLConstants.PROMOTION;
                break;
            case REQ_GET_TRADINGS:
                url = URLConstants.POINTS_TRADING;
                break;
            case REQ_REDEEM_POINTS:
                url = URLConstants.POINTS_BOUGHT;
                break;
            case REQ_SPENDING_CARD:
                url = URLConstants.SPENDING_CARD;
                break;
            case REQ_SPENDING_CARD_DETAILS:
                url = URLConstants.SPENDING_CARD_DETAILS + passingDtat_forGET;
                break;
            case REQ_VOCUHER_DETAILS:
                url = URLConstants.PROMOTION_DETAIL + passingDtat_forGET;
                break;
            case REQ_CARD_SPENDING:
                url = URLConstants.CARD_SPENDING;
                break;
            case NUMBER_CHECK:
                url = URLConstants.CHECK_NUMBER;
                break;
            case REQ_LOCATION_UPDATE:
                // The whole URL comes from passDats; the GET callback answers this id with the
                // message field rather than a model.
                url = passingDtat_forGET;
                break;
            case REQ_COMPLETE_EVENT:
                url = URLConstants.UPDATE_EVENT_BOOKING;
                break;

            case REQ_UPDATE_PAYMENT:
                // Case-insensitive flag: "payLink" or "PAYLINK" selects API_COMPLETE_SCANPAY, and
                // any other text, including "", selects COMPLETE_SCANPAY. passDats must not be
                // null here, because isEmpty is called on it.
                if(!passingDtat_forGET.isEmpty() && passingDtat_forGET.equalsIgnoreCase("payLink"))
                    url = URLConstants.API_COMPLETE_SCANPAY;
                else
                    url = URLConstants.COMPLETE_SCANPAY;
                break;
            case GET_POINTS_HISTORY:
                url = URLConstants.POINTS_HISTORY;
                break;
            case REQ_CHECK_PAYLINK:
                url = URLConstants.CHECK_PAYLINK;
                break;
            case REQ_GET_COUNTRY:
                url = passingDtat_forGET;
                break;
            case REQ_INITIATE_PAYLINK:
                url = URLConstants.API_INITIATE_SCANPAY;
                break;
            case REQ_SERVICE_LIST:
                url = URLConstants.SERVICE_LIST;
                break;
            case REQ_FETCH_OPERATOR:
                url = passingDtat_forGET;
                break;
            case REQ_PLAN_LIST:
                url = URLConstants.INS_PLAN_LIST;
                break;
            case REQ_GET_PRODUCTBUYDETAILS:
                url = URLConstants.PRODUCT_DETAILS_DL;
                break;
            case REQ_NUMBER_CHECK:
                url = URLConstants.NUMBER_CHECK_URL + passingDtat_forGET;
                break;
            case REQ_LOGIN:
                url = URLConstants.LOGIN_URL;
                break;
            case REQ_SIGNUP:
                url = URLConstants.SIGNUP_URL;
                break;
            // Placed after the other cases but matched the same way; its reply is read for
            // data.otp in the POST callback.
            case REQ_FORGET_PASSWORD:
                url = URLConstants.FORGET_PASSWORD_OTP;
                break;
            case REQ_SET_NEW_PASSWORD:
                url = URLConstants.NEW_PASSWORD;
                break;
            // Any id without a case above is sent to LOGIN_URL, so a new RequestID value needs its
            // own case here to reach its own endpoint.
            default:
                url = URLConstants.LOGIN_URL;
        }
        return url;
    }

    /**
     * Return the mapping relationship of the received JSON response based on request id
     *
     * @return return Model Class of request
     */
    private Class getModel() {
        // Called only from getJsonModelType, so it matters only for replies the callbacks do not
        // handle by reading a single field. Ids answered with a message string in the callbacks
        // also appear here as String.class.
        Class modelClass;
        // Like getURL, it reads requestID, so the callback must write back the id before parsing;
        // a null id throws NullPointerException.
        switch (requestID) {
            case REQ_ADD_BENEFICIARY:
                modelClass = String.class;
                break;
            case REQ_STATUS_UPDATE:
                modelClass = String.class;
                break;
            case REQ_PROFILE_IMAGE_IPLOAD:
                modelClass = String.class;
                break;
            case REQ_CURRENCY_CONVERSION:
                modelClass = String.class;
                break;
            case REQ_RESEND_OTP:
                modelClass = String.class;
                break;
            case REQ_VERIFY_OTP:
                modelClass = String.class;
                break;
            case REQ_ADD_PASSCODE:
                modelClass = String.class;
                break;
            case REQ_VERIFY_PASSCODE:
                modelClass = String.class;
                break;
            case REQ_WITHDRAW_AMOUNT:
                modelClass = String.class;
                break;
            case REQ_CHANGE_PASSWORD:
                modelClass = String.class;
                break;
            case REQ_LOAD_MONEY:
                modelClass = String.class;
                break;
            case REQ_CARD_DELETE:
                modelClass = String.class;
                break;
            case REQ_ADD_CARD:
                modelClass = String.class;
                break;
            case REQ_POST_RECHARGE:
                modelClass = String.class;
                break;
            case REQ_VOCUHER_CODE:
                modelClass = String.class;
                break;
            case REQ_INITIATE_RECHARGE:
                modelClass = String.class;
                break;
            case REQ_INITIATE_SERVICE_PAYMENT:
                modelClass = String.class;
                break;
            case REQ_INITIATE_LIKE_CARDS:
                modelClass = String.class;
                break;
            case REQ_DTONE_INITIATE_RECHARGE:
                modelClass = String.class;
                break;
            case REQ_DELETE_BENEFICIARY:
                modelClass = String.class;
                break;
            case REQ_LOGOUT:
                modelClass = String.class;
                break;
            // From here on, each id maps to a model class for Gson. Gson fills fields by matching
            // JSON keys to field names or their serialized names, and leaves unmatched fields at
            // their defaults.
            case REQ_GET_COUNTRIES_DETAILS:
                modelClass = CountryDetails.class;
                break;
            case REQ_GET_OPERATORS:
                modelClass = GetOperator.class;
                break;
            case REQ_BENEFICIARY_LIST:
                modelClass = BeneficiaryList.class;
                break;
            case REQ_USER_PROFILE:
                modelClass = LoggedUserDetails.class;
                break;
            case REQ_REQEST_MONEY:
                modelClass = MoneyRequestSuccess.class;
                break;
            case REQ_TRANSACTION_LIST:
                modelClass = TransactionList.class;
                break;
            case REQ_POPCOINS_LIST:
                modelClass = PopCoinsList.class;
                break;
            case REQ_TRANSACTION_DEATILS:
                modelClass = TransactionDetails.class;
                break;

            case REQ_QR_DETAILS:
                modelClass = QRcodeDetails.class;
                break;
            case REQ_CUSTOMER_QR_DETAILS:
                modelClass = CustomerQRcodeDetails.class;
                break;
            case REQ_SCAN_AND_PAY:
                modelClass = QRScanSuccess.class;
                break;
            case REQ_SEND_COINS:
                modelClass = SendPopCoinSuccess.class;
                break;
            case REQ_PAYMONEY:
                modelClass = SentMoneySuccess.class;
                break;
            case REQ_FEED:
                modelClass = FeedModelList.class;
                break;
            case REQ_EVENT_DETAILS:
                modelClass = EventModelDetails.class;
                break;
            case REQ_EVENT_BOOKING:
                modelClass = TicketSuccess.class;
                break;
            case REQ_BOOKING_DETAILS:
                modelClass = TicketBookingDetails.class;
                break;
            case REQ_BOOKING_EVENT_LIST:
                modelClass = EventList.class;
                break;
            case REQ_WITHDRAW_LIST:
                modelClass = WithdrawList.class;
                break;
            case REQ_CARD_LIST:
                modelClass = CardListModel.class;
                break;
            case REQ_REFER_HISTORY:
                modelClass = ReferHistory.class;
                break;
            case GET_REWARD_LIST:
                modelClass = RewardHistoryModel.class;
                break;
            case GET_REWARD_HISTORY:
                modelClass = RedeemHistory.class;
                break;
            case GET_REWARD_DETAILS:
                modelClass = EarningHistoryModel.class;
                break;
            case REQ_GET_PROVIDERS:
                modelClass = NetworkListModel.class;
                break;
            // The class picked must match the body at the URL getURL chooses. For ids whose URL is
            // the caller's passDats, the caller must point it at an endpoint that returns this
            // shape.
            case REQ_GET_RECHARGE_HISTORY:
                modelClass = RechargeHistory.class;
                break;
            case REQ_CPROVIDER_DETAILS:
                modelClass = DtoneProvideDetails.class;
                break;
            case REQ_GET_COUNTRYPROVIDERS:
                modelClass = DtoneCountryProviders.class;
                break;
            case REQ_SELLER_LIST:
                modelClass = SellerList.class;
                break;
            case REQ_GET_DETAILS_FLEXI:
                modelClass = FlexiDetails.class;
                break;
            case REQ_GET_DETAILS_FIXED:
                modelClass = FixedDetails.class;
                break;
            case REQ_INITIAL_RECHARGE:
                modelClass = RechargeSuccess.class;
                break;
            case REQ_OPEN_TELRGATEWAY:
                modelClass = TelrPayment.class;
                break;
            case REQ_GET_PROMOTION:
                modelClass = PromotionList.class;
                break;
            case REQ_MY_VOUCHERCODE:
                modelClass = MyVoucherCode.class;
                break;
            case REQ_VOUCHERCODE:
                modelClass = PromotionList.class;
                break;
            case REQ_GET_TRADINGS:
                modelClass = PointsTradingList.class;
                break;
            case REQ_REDEEM_POINTS:
                modelClass = RedeemPointsbuy.class;
                break;
            case REQ_SPENDING_CARD:
                modelClass = SpendingCardList.class;
                break;
            case REQ_SPENDING_CARD_DETAILS:
                modelClass = SpendingCardListDetails.class;
                break;
            case REQ_VOCUHER_DETAILS:
                modelClass = VoucherDetails.class;
                break;
            case REQ_CARD_SPENDING:
                modelClass = CardspendingDetails.class;
                break;
            case NUMBER_CHECK:
                modelClass = NumberCheckModel.class;
                break;
            case REQ_COMPLETE_EVENT:
                modelClass = CompletedEventBooking.class;
                break;

            case REQ_UPDATE_PAYMENT:
                modelClass = UpdatePaymentScanPay.class;
                break;
            case GET_POINTS_HISTORY:
                modelClass = PointsHistoryModel.class;
                break;
            case REQ_CHECK_PAYLINK:
                modelClass = PayLinkDetails.class;
                break;
            case REQ_GET_COUNTRY:
                modelClass = DtoneCountryList.class;
                break;
            case REQ_INITIATE_PAYLINK:
                modelClass = InitiatePayLink.class;
                break;
            case REQ_SERVICE_LIST:
                modelClass = ServiceList.class;
                break;
            case REQ_FETCH_OPERATOR:
                modelClass = DtoneFetchOperator.class;
                break;
            case REQ_PLAN_LIST:
                modelClass = InsurancePlanList.class;
                break;
            case REQ_GET_PRODUCTBUYDETAILS:
                modelClass = ProductBuyDeepLinkModel.class;
                break;
            case REQ_NUMBER_CHECK:
                modelClass = CheckPhoneNumber.class;
                break;
            case REQ_LOGIN:
                modelClass = UserDetails.class;
                break;
            case REQ_SIGNUP:
                modelClass = SignUpDetail.class;
                break;
            // Ids with no case get String.class. Gson throws when asked to read a JSON object as a
            // String, so such an id with an object body ends as null in getJsonModelType.
            default:
                modelClass = String.class;
        }
        return modelClass;
    }

    /**
     * Convert Server Response String to Model Class using Gson class.
     *
     * @param jsonString which server return response
     * @return return model class
     */
    private Object getJsonModelType(String jsonString) {
        Object jsonModel;
        try {
            // A new Gson instance is built on every call. getModel is evaluated here, so requestID
            // must already hold this reply's id.
            jsonModel = new Gson().fromJson(jsonString, getModel());
        } catch (Exception e) {
            jsonModel = null;
            e.printStackTrace();
        }
        return jsonModel;
    }

    /**
     * Cancel the pending server request based on request id
     *
     * @param key request id of the request need to cancel
     */
    public void cancelPendingRequests(RequestID key) {
        // Volley's cancelAll cancels queued or in-flight requests whose tag equals key, and a
        // cancelled request delivers neither callback. This does nothing before any instance has
        // created the queue.
        if (queue != null) {
            queue.cancelAll(key);
        }
    }

    /**
     * Call to logout when session expires
     */
    private void logoutMethodCall() {
        // Uses the failure callback with the fixed text "LOGOUT", so listeners tell a session
        // expiry apart from other errors by comparing this string; nothing else is cleared here.
        serverListener.onFailure("LOGOUT",requestID);
    }
}
