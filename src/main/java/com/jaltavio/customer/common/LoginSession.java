/*
 * Wraps two private SharedPreferences files behind one process-wide instance: user values go
 * through the session file, install values through the device file. Each setter opens an editor
 * and commits with apply(), so the value in memory changes at once and the disk write happens
 * later. Getters return false or "" for keys never written, and again for session keys after
 * logout(), which empties only the session file. The object caches nothing itself; every read goes
 * to the preferences.
 */
package com.jaltavio.customer.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Session kept in SharedPreferences. The signed-in user's values live in one file that logout()
 * clears; what belongs to the device and app install (device ids, app version, language, intro,
 * last location) lives in a second file that survives a logout.
 */
public class LoginSession {

    /**
     * File names; renaming either one makes the values already stored under the old name
     * unreachable.
     */
    private static final String SESSION_PREF = "JaltavioSession";
    private static final String DEVICE_PREF = "JaltavioDevice";

    /**
     * These strings are the stored key names; changing one loses the value already saved under the
     * old key.
     */
    private static final String IS_LOGGED_IN = "isLoggedIn";
    private static final String IS_OTP_VERIFIED = "isOTPVerified";
    private static final String IS_PASSCODE_SET = "isPassCodeSet";
    private static final String USER_ID = "user_id";
    private static final String AUTH_TOKEN = "auth_token";
    private static final String AUTHENTICATION = "authentication";
    private static final String NAME = "name";
    private static final String EMAIL = "email";
    private static final String PHONE_NUMBER = "phone_number";
    private static final String BALANCE = "account_balance";
    private static final String CURRENCY_CODE = "currency_code";
    private static final String CURRENCY_SYMBOL = "currency_symbol";
    private static final String TIME_ZONE = "time_zone";
    private static final String QR = "qr";
    private static final String SCAN_FEE = "fee_scan";
    private static final String EVENT_FEE = "fee_event";
    private static final String RECHARGE_FEE = "fee_recharge";
    private static final String BILL_FEE = "fee_bill";
    private static final String EVENT_FEE_TYPE = "deduction_event";
    private static final String SCAN_FEE_TYPE = "deduction_scan";
    private static final String PHONE_CODE = "phone_code";
    private static final String FEE_APPLY_SIDE = "recharge_fee_apply";
    private static final String RECHARGE_FEE_MAX = "recharge_fee_max_amount";
    private static final String STRIPE_KEY = "stripe_key";
    private static final String POPCOIN = "popcoin_balance";
    private static final String PROFILE_IMAGE = "profile_image";
    private static final String SCREEN_NAME = "screen_name";
    private static final String STORE_LOCATION = "store_location";

    /**
     * The keys below are written only to the device file, so logout() leaves them in place.
     */
    private static final String DEVICE_DETAILS = "device_details";
    private static final String DEVICE_ID = "device_id";
    private static final String MAC_ID = "mac_id";
    private static final String VERSION_CODE = "version_code";
    private static final String LANGUAGE = "language";
    private static final String APP_SIDE_LANGUAGE_CHANGE = "isAppSideLanguageChange";
    private static final String INTRO_IN = "isIntroIn";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";

    public static LoginSession loginSession;
    /**
     * User-scoped values, cleared as a whole by logout().
     */
    private final SharedPreferences session;
    /**
     * Install-scoped values; nothing in this class clears them.
     */
    private final SharedPreferences device;

    /**
     * First context passed wins; later calls (also with a null context) return the same instance.
     */
    public static LoginSession getInstance(Context context) {
        // The context is read only on the first call and ignored on every later one.
        if (loginSession == null) {
            // Holding the application context rather than the caller keeps the singleton from
            // pinning an Activity in memory.
            loginSession = new LoginSession(context.getApplicationContext());
        }
        return loginSession;
    }

    private LoginSession(Context context) {
        // MODE_PRIVATE keeps both files readable only by this app.
        session = context.getSharedPreferences(SESSION_PREF, Context.MODE_PRIVATE);
        device = context.getSharedPreferences(DEVICE_PREF, Context.MODE_PRIVATE);
    }

    public void saveUserDetails(boolean isLogin, String userId, String token, String authentication,
                                boolean isOTPVerified, boolean isPassCodeSet) {
        // One editor for all six values, so they are committed together rather than as six
        // separate writes; a null string removes its key, which then reads back as "".
        session.edit()
                .putBoolean(IS_LOGGED_IN, isLogin)
                .putString(USER_ID, userId)
                .putString(AUTH_TOKEN, token)
                .putString(AUTHENTICATION, authentication)
                .putBoolean(IS_OTP_VERIFIED, isOTPVerified)
                .putBoolean(IS_PASSCODE_SET, isPassCodeSet)
                .apply();
    }

    public void saveUserProfile(String name, String email, String phoneNumber, String balance,
                                String currencyCode, String currencySymbol, String timeZone, String qr,
                                String scanFee, String eventFee, String rechargeFee, String billFee,
                                String eventFeeType, String scanFeeType, String phoneCode,
                                String feeApplySide, String rechargeFeeMaxAmount, String stripeKey) {
        // Overwrites the whole profile in one apply(); values not passed here (popcoin, profile
        // image, screen name, store location) keep whatever they held before.
        session.edit()
                .putString(NAME, name)
                .putString(EMAIL, email)
                .putString(PHONE_NUMBER, phoneNumber)
                .putString(BALANCE, balance)
                .putString(CURRENCY_CODE, currencyCode)
                .putString(CURRENCY_SYMBOL, currencySymbol)
                .putString(TIME_ZONE, timeZone)
                .putString(QR, qr)
                .putString(SCAN_FEE, scanFee)
                .putString(EVENT_FEE, eventFee)
                .putString(RECHARGE_FEE, rechargeFee)
                .putString(BILL_FEE, billFee)
                .putString(EVENT_FEE_TYPE, eventFeeType)
                .putString(SCAN_FEE_TYPE, scanFeeType)
                .putString(PHONE_CODE, phoneCode)
                .putString(FEE_APPLY_SIDE, feeApplySide)
                .putString(RECHARGE_FEE_MAX, rechargeFeeMaxAmount)
                .putString(STRIPE_KEY, stripeKey)
                .apply();
    }

    /**
     * Ends the user's session: every value of the session file goes, the device file stays.
     */
    public void logout() {
        // Afterwards isLoggedIn() and isPassCodeSet() read false and every session getter reads
        // "", while device ids, language, the intro flag and the location remain.
        session.edit().clear().apply();
    }

    public void setLogin(boolean isLogin) {
        // Changes only the flag; the user id and token stay as they were saved.
        session.edit().putBoolean(IS_LOGGED_IN, isLogin).apply();
    }

    public boolean isLoggedIn() {
        // False both before anything has been saved and after logout().
        return session.getBoolean(IS_LOGGED_IN, false);
    }

    public void setOTPVerified(boolean isOTPVerified) {
        // Kept in the session file, so logout() clears it.
        session.edit().putBoolean(IS_OTP_VERIFIED, isOTPVerified).apply();
    }

    /**
     * Writes the same key that isPassCodeSet() reads.
     */
    public void setPassCodeVerified(boolean isPassCodeSet) {
        session.edit().putBoolean(IS_PASSCODE_SET, isPassCodeSet).apply();
    }

    public boolean isPassCodeSet() {
        return session.getBoolean(IS_PASSCODE_SET, false);
    }

    public String getUser_id() {
        // Like every String getter here, this returns "" when the key is absent, so callers should
        // test for an empty string.
        return session.getString(USER_ID, "");
    }

    public String getToken() {
        return session.getString(AUTH_TOKEN, "");
    }

    public String getAuthentication() {
        return session.getString(AUTHENTICATION, "");
    }

    public String getname() {
        return session.getString(NAME, "");
    }

    public String getemail() {
        return session.getString(EMAIL, "");
    }

    public String getphoneNumber() {
        return session.getString(PHONE_NUMBER, "");
    }

    public void setBalanceAmount(String balance) {
        // Updates only the balance; a later saveUserProfile() replaces it with the balance passed
        // there.
        session.edit().putString(BALANCE, balance).apply();
    }

    public String getbalanceAmount() {
        // Amounts and fees are kept as text, so callers parse them and must handle "" after logout
        // before parsing.
        return session.getString(BALANCE, "");
    }

    public String getCurrencyCode() {
        return session.getString(CURRENCY_CODE, "");
    }

    public String getCurrencySymbol() {
        return session.getString(CURRENCY_SYMBOL, "");
    }

    public String gettimeZone() {
        return session.getString(TIME_ZONE, "");
    }

    public String getScanFee() {
        return session.getString(SCAN_FEE, "");
    }

    public String getEventFee() {
        return session.getString(EVENT_FEE, "");
    }

    public String getRechargeFee() {
        return session.getString(RECHARGE_FEE, "");
    }

    public String getBillFee() {
        return session.getString(BILL_FEE, "");
    }

    public String getEventFeeType() {
        return session.getString(EVENT_FEE_TYPE, "");
    }

    public String getFeeApplySide() {
        return session.getString(FEE_APPLY_SIDE, "");
    }

    public String getRechargeFeeMaxAmount() {
        return session.getString(RECHARGE_FEE_MAX, "");
    }

    public void setPopcoin(String popcoin) {
        // Popcoin is set only through this method and not by saveUserProfile(), but logout() still
        // removes it.
        session.edit().putString(POPCOIN, popcoin).apply();
    }

    public String getPopCoin() {
        return session.getString(POPCOIN, "");
    }

    public void setProfileImage(String profileImage) {
        session.edit().putString(PROFILE_IMAGE, profileImage).apply();
    }

    public String getProfileImage() {
        return session.getString(PROFILE_IMAGE, "");
    }

    public void saveScreenName(String screenName) {
        session.edit().putString(SCREEN_NAME, screenName).apply();
    }

    public String getScreenName() {
        return session.getString(SCREEN_NAME, "");
    }

    public void setStoreLocation(String storeLocation) {
        session.edit().putString(STORE_LOCATION, storeLocation).apply();
    }

    public String getStoreLocation() {
        return session.getString(STORE_LOCATION, "");
    }

    public void saveDeviceId(String deviceDetails, String deviceId, String macId) {
        // Device identifiers go to the device file, so they survive logout().
        device.edit()
                .putString(DEVICE_DETAILS, deviceDetails)
                .putString(DEVICE_ID, deviceId)
                .putString(MAC_ID, macId)
                .apply();
    }

    public String getDeviceDetails() {
        return device.getString(DEVICE_DETAILS, "");
    }

    public String getDeviceId() {
        return device.getString(DEVICE_ID, "");
    }

    public String getMACId() {
        return device.getString(MAC_ID, "");
    }

    public void saveVersionCode(String versionCode) {
        device.edit().putString(VERSION_CODE, versionCode).apply();
    }

    public String getVersionCode() {
        return device.getString(VERSION_CODE, "");
    }

    public void setLanguage(String language) {
        // The language lives in the device file, so the chosen language stays after logout().
        device.edit().putString(LANGUAGE, language).apply();
    }

    public String getLanguage() {
        return device.getString(LANGUAGE, "");
    }

    public void saveIsAppSideLanguageChange(boolean isChanged) {
        device.edit().putBoolean(APP_SIDE_LANGUAGE_CHANGE, isChanged).apply();
    }

    public void setIntroIn(boolean isIntroIn) {
        device.edit().putBoolean(INTRO_IN, isIntroIn).apply();
    }

    public boolean isIntroIn() {
        // False until setIntroIn(true) is called; because the flag is in the device file, logging
        // out does not reset it.
        return device.getBoolean(INTRO_IN, false);
    }

    public void setLatLong(String latitude, String longitude) {
        // Both coordinates are written by one editor, so they are committed as a pair.
        device.edit().putString(LATITUDE, latitude).putString(LONGITUDE, longitude).apply();
    }

    public String getLat() {
        // Returns the latitude as the text it was saved in, or "" before setLatLong() has been
        // called.
        return device.getString(LATITUDE, "");
    }

    public String getLang() {
        // Reads the longitude key.
        return device.getString(LONGITUDE, "");
    }
}
