/*
 * Static helpers for three jobs: debouncing clicks with one shared static lock, starting a Samsung
 * Pay in-app payment through a custom sheet, and fetching a merchant category list with Volley.
 * Payment data travels as strings in a Bundle. getPaymantBundle stores them under the key
 * constants, and startInAppPayWithCustomSheet hands the Bundle to makeTransactionDetailsWithSheet.
 * That method calls makeUpCustomSheet and then makeAmountControl, where the amount strings are
 * parsed to doubles. Failures while building or starting the payment are caught and shown as
 * toasts rather than thrown, and the category request passes its raw response or Volley error to
 * the caller's ApiResponseListner.
 */
package com.jaltavio.customer.common;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;
import com.jaltavio.customer.R;
import com.jaltavio.customer.samsungpay.customesheet.AddressRequestListener;
import com.jaltavio.customer.samsungpay.customesheet.AmountDetailControls;
import com.jaltavio.customer.samsungpay.customesheet.CardBrandControls;
import com.jaltavio.customer.samsungpay.customesheet.RequestAddressOptions;
import com.jaltavio.customer.samsungpay.customesheet.ShippingAddressControls;
import com.jaltavio.customer.urls.URLConstants;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetUpdatedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FUtils {
    /**
     * Zero means free and one means held. oneClique and testClique set it to one, and a delayed
     * Runnable on the calling thread's Handler puts it back to zero.
     */
    private static int clickLock = 0;
    /**
     * SHIPPINGTOTAL and VATTAXTOTAL use separate key strings, so the second put in getPaymantBundle
     * no longer overwrites the first.
     */
    public static final String SHIPPINGTOTAL = "shippingtotal";
    public static final String VATTAXTOTAL = "taxtotal";

    /**
     * Debounce guard: the first call takes the lock and returns true, and the lock clears after
     * tmDelay ms. While the lock is held, calls return false.
     */
    public static boolean oneClique(int tmDelay) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the main thread, or the constructor throws. Example:
        // oneClique(500) returns true at 0 ms and false at 200 ms; after 500 ms the reset runs and
        // the next call returns true again.
        final Handler handler = new Handler();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                clickLock = 0;
            }
        };
        if (clickLock == 0) {
            clickLock = 1;
            handler.postDelayed(r, tmDelay);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shares the same clickLock as oneClique, so a call to one also blocks
     * the other.
     */
    public static boolean testClique(int tmDelay) {
        final Handler handler = new Handler();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                clickLock = 0;
            }
        };
        if (clickLock == 0) {
            clickLock = 1;
            handler.postDelayed(r, tmDelay);
            return true;
        } else {
            // A rejected call also schedules a reset after 1000 ms, so the lock can clear before
            // the original delay ends. Example: testClique(5000) returns true at 0 ms; a call at
            // 100 ms returns false and frees the lock at 1100 ms instead of 5000 ms.
            handler.postDelayed(r, 1000);
            return false;
        }
    }

    /**
     * The service id comes from a string resource and the service type is in-app payment. The
     * resulting PartnerInfo is the kind updateSamsungPayButton takes to build its SamsungPay
     * instance.
     */
    public static PartnerInfo getPartnerInfo(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.toString());
        return new PartnerInfo(context.getString(R.string.gradle_product_id), bundle);
    }

    public static SamsungPay updateSamsungPayButton(View btnSamsungPay, Context context, PartnerInfo partnerInfo) {
        // Below API 23 (Build.VERSION_CODES.M) the button is hidden, but a SamsungPay instance is
        // still created and returned on every API level.
        if(Build.VERSION.SDK_INT< Build.VERSION_CODES.M) {
            btnSamsungPay.setVisibility(View.GONE);
        }
        return new SamsungPay(context, partnerInfo);
    }

    /**
     * Any NullPointerException, IllegalStateException, NumberFormatException or
     * IllegalArgumentException thrown while building the info or starting the sheet is caught,
     * logged and shown as a long toast. The caller never sees it and gets no return value to
     * check. A missing amount key makes Double.parseDouble(null) throw NullPointerException, while
     * text such as "abc" throws NumberFormatException.
     */
    public static void startInAppPayWithCustomSheet(Context context, PaymentManager mPaymentManager,
                                                    PaymentManager.CustomSheetTransactionInfoListener
                                                            mCustomSheetTransactionInfoListener, Bundle bundle) {
        CustomSheetPaymentInfo customSheetPaymentInfo;
        try {
            customSheetPaymentInfo = makeTransactionDetailsWithSheet(context, bundle);
            mPaymentManager.startInAppPayWithCustomSheet(customSheetPaymentInfo,
                    mCustomSheetTransactionInfoListener);

        } catch (NullPointerException e) {
            Toast.makeText(context, "All mandatory fields cannot be null.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } catch (IllegalStateException e) {
            Toast.makeText(context, "IllegalStateException", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } catch (NumberFormatException e) {
            Toast.makeText(context, "Amount values are not valid", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            Toast.makeText(context, "PaymentInfo values are not valid or all mandatory fields are not set.",
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Make a PaymentInfo object for In-app payment using CustomSheet.
     */
    private static CustomSheetPaymentInfo makeTransactionDetailsWithSheet(final Context context, final Bundle bundle) {
        // The builder receives the card brands, merchant fields, address mode and sheet through
        // setters, and build() runs only after all of them.
        ArrayList<SpaySdk.Brand> allowedBrands = new CardBrandControls().getBrandList();
        boolean isCardHolderNameEnabled = false;

        CustomSheetPaymentInfo.Builder customSheetPaymentInfoBuilder = new CustomSheetPaymentInfo.Builder();


        final AmountDetailControls amountDetailControls = new AmountDetailControls(context);

        final ShippingAddressControls shippingAddressControls = new ShippingAddressControls(context);

        // When the sheet shows no address or only a billing address, the added shipping amount is
        // reset to 0.0 and the amounts are revalidated. All shipping method items are requested
        // only when a shipping address is asked for.
        AddressRequestListener addressRequestListener = addressInPaymentSheet -> {
            if (addressInPaymentSheet == CustomSheetPaymentInfo.AddressInPaymentSheet.DO_NOT_SHOW ||
                    addressInPaymentSheet == CustomSheetPaymentInfo.AddressInPaymentSheet.NEED_BILLING_SPAY) {
                amountDetailControls.setAddedShippingAmount(0.0);
                amountDetailControls.updateAndCheckAmountValidation();
            }

            shippingAddressControls.setNeedAllShippingMethodItems(addressInPaymentSheet ==
                    CustomSheetPaymentInfo.AddressInPaymentSheet.NEED_SHIPPING_SPAY || addressInPaymentSheet ==
                    CustomSheetPaymentInfo.AddressInPaymentSheet.NEED_BILLING_AND_SHIPPING);
        };

        RequestAddressOptions requestAddressOptions = new RequestAddressOptions(addressRequestListener);
        customSheetPaymentInfoBuilder.setAddressInPaymentSheet(requestAddressOptions.getRequestAddressType());

        // Set merchant info
        customSheetPaymentInfoBuilder.setMerchantId(bundle.getString(MERCHANTID));
        customSheetPaymentInfoBuilder.setMerchantName(bundle.getString(MERCHANTNAME));

        customSheetPaymentInfoBuilder.setOrderNumber(ORDERID);

        customSheetPaymentInfoBuilder.setAddressInPaymentSheet(requestAddressOptions.getRequestAddressType());
        customSheetPaymentInfoBuilder.setAllowedCardBrands(allowedBrands);

        customSheetPaymentInfoBuilder.setCardHolderNameEnabled(isCardHolderNameEnabled);

        // The sheet carries the amounts, and it must be set on the builder before build() for them
        // to appear.
        CustomSheet customSheet = makeUpCustomSheet(context, bundle);


        customSheetPaymentInfoBuilder.setCustomSheet(customSheet);
        CustomSheetPaymentInfo customSheetPaymentInfo = customSheetPaymentInfoBuilder.build();

        return customSheetPaymentInfo;
    }


    /**
     * Make custom sheet for your merchant app.
     */
    private static CustomSheet makeUpCustomSheet(final Context context, final Bundle bundle) {
        SheetUpdatedListener sheetUpdatedListener = new SheetUpdatedListener() {
            @Override
            public void onResult(String s, CustomSheet customSheet) {
                Log.d("TAG", "onResult control id : " + s);
            }
        };

        // Only the amount box is added, so the sheet holds a single control.
        CustomSheet sheet = new CustomSheet();
        sheet.addControl(makeAmountControl(context, bundle));
        return sheet;
    }

    /**
     * Groups and displays prices such as items, tax and shipping cost costs.
     */
    private static AmountBoxControl makeAmountControl(Context context, Bundle bundle) {

        // Whatever the Bundle holds under this key, including null, goes straight to the
        // AmountBoxControl constructor as its currency code.
        String data = bundle.getString(SENDCURRENCYCODE);

        AmountBoxControl amountBoxControl = new AmountBoxControl(AMOUNT_CONTROL_ID, data);

        // Each row parses its Bundle string with Double.parseDouble, so "10.50" gives 10.5. A
        // missing key or non-numeric text throws here, and startInAppPayWithCustomSheet catches
        // it.
        amountBoxControl.addItem(PRODUCT_ITEM_ID, context.getString(R.string.amount_control_name_item),
                Double.parseDouble(bundle.getString(SENDAMOUNT)), "");
        amountBoxControl.addItem(PRODUCT_TAX_ID, context.getString(R.string.amount_control_name_tax),
                Double.parseDouble(bundle.getString(SHIPPINGTOTAL)), "");
        amountBoxControl.addItem(PRODUCT_SHIPPING_ID, context.getString(R.string.amount_control_name_shipping),
                Double.parseDouble(bundle.getString(VATTAXTOTAL)), "");
        // The item amount already holds tax and shipping, so it is the total.
        amountBoxControl.setAmountTotal(Double.parseDouble(bundle.getString(SENDAMOUNT)), "_price_only_");

        return amountBoxControl;
    }

    /**
     * Bundle keys shared by getPaymantBundle and the sheet builders. Writing and reading must use
     * the same constant, or the read returns null.
     */
    public static final String MERCHANTID = "merchantid";
    public static final String MERCHANTNAME = "merchantname";
    public static final String ORDERID = "orderid";
    public static final String SENDCURRENCYCODE = "sendcurrency";
    public static final String SENDAMOUNT = "sendamount";
    /**
     * Ids given to the amount box and its three rows in makeAmountControl.
     */
    public static final String AMOUNT_CONTROL_ID = "amountControlId";
    public static final String PRODUCT_ITEM_ID = "productItemId";
    public static final String PRODUCT_TAX_ID = "productTaxId";
    public static final String PRODUCT_SHIPPING_ID = "productShippingId";

    /**
     * The parameters named MERCHANTID and MERCHANTNAME shadow the constants, so the keys must be
     * written as FUtils.MERCHANTID and FUtils.MERCHANTNAME; unqualified, the argument values
     * themselves would become the keys. Amounts stay strings here and are parsed only when the
     * sheet is built, so bad input surfaces then and not now.
     */
    public static Bundle getPaymantBundle(String MERCHANTID, String MERCHANTNAME, String sendamount, String sendcurrency, String shippingtotal, String vattaxtotal) {
        Bundle bundle = new Bundle();
        bundle.putString(FUtils.MERCHANTID, MERCHANTID);
        bundle.putString(FUtils.MERCHANTNAME, MERCHANTNAME);
        bundle.putString(FUtils.SENDAMOUNT, sendamount);
        bundle.putString(FUtils.SENDCURRENCYCODE, sendcurrency);
        bundle.putString(FUtils.SHIPPINGTOTAL, shippingtotal);
        bundle.putString(FUtils.VATTAXTOTAL, vattaxtotal);
        return bundle;
    }

    public static final String PRODUCT_FUEL_ID ="productFuelId";



    /**
     * Prefix for the query parameter that carries the JSON payload.
     */
    public static final String QUERY = "?q=";

    public static void getCategoryList(final ApiResponseListner listner ,String busniess_type) {
        // Builds {"business_type": value}. With org.json, a null value removes the key and leaves
        // {}.
        JSONObject mainJO = new JSONObject();
        try {
            mainJO.put("business_type", busniess_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON is URL encoded and appended to the query.
        String url = URLConstants.MERCHANT_CATEGORYLIST + QUERY + Uri.encode(mainJO.toString());

        // For the business type "food", the logged URL ends in
        // ?q=%7B%22business_type%22%3A%22food%22%7D.
        FLog.log(url);
        final Map<String, String> params = new HashMap<>();
        // This two-callback StringRequest constructor sends a GET. The response is logged and then
        // passed to listner.onResponse, while errors go straight to onErrorResponse.
        StringRequest strReq = new StringRequest(url,
                response -> {
                    FLog.log(response);
                    listner.onResponse(response);

                },
                listner::onErrorResponse) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params;
            }
        };

        // Adding request to request queue
        MyApplication.getInstance().addToRequestQueue(strReq, "tag_shoplist_req");
    }
}
