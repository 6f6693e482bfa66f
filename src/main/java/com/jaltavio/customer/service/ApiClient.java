/*
 * Builds the Retrofit clients for the wallet service's v2 and v1 APIs, each sending the session
 * and device headers on every request. getClient and getClientV1 each read the LoginSession for
 * the given activity and build an OkHttpClient whose interceptor comes from headers(). Only the
 * first call to each method creates its Retrofit instance, which is then cached in a static field
 * and reused. The JVM property jaltavio.server, when set, replaces the default host in both base
 * URLs.
 */
package com.jaltavio.customer.service;

import android.app.Activity;

import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.Utility;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static final String BASE_URL = System.getProperty("jaltavio.server") == null ? "https://api.wallet-service.example/v2/" : System.getProperty("jaltavio.server") + "wallet-service/v2/";
    public static final String BASE_URL_V1 = System.getProperty("jaltavio.server") == null ? "https://api.wallet-service.example/v1/" : System.getProperty("jaltavio.server") + "wallet-service/v1/";

    /**
     * Set lazily by getClient and kept for the life of the process; retrofit1 does the same for
     * getClientV1.
     */
    private static Retrofit retrofit = null;
    private static Retrofit retrofit1 = null;

    private static final String VERSION = "v1/";

    /** Adds the session's headers to each request, as AuthHeader does for the Volley requests. */
    private static Interceptor headers(final LoginSession loginSession) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request;
                // The device state can be null, for example before OneSignal has registered the
                // device, so it is checked before use.
                OSDeviceState deviceState = OneSignal.getDeviceState();
                Request.Builder builder = chain.request().newBuilder()
                        .addHeader("platform", "android")
                        .addHeader("version", Utility.clearNull(loginSession.getVersionCode()))
                        .addHeader("Authorization", "Bearer " + Utility.clearNull(loginSession.getAuthentication()))
                        .addHeader("auth_token", Utility.clearNull(loginSession.getToken()));
                //If the player id not set, the player_id header will not be add to the request .
                if (deviceState != null && deviceState.getUserId() != null) {
                    builder.addHeader("player_id", deviceState.getUserId());
                }
                request = builder.build();
                // Passes the rebuilt request on down the chain, so every call made through a
                // client built here carries these headers.
                return chain.proceed(request);
            }
        };
    }

    public static Retrofit getClient(Activity context) {
        final LoginSession loginSession =  LoginSession.getInstance(context);

        //Setup the request logger
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);


        // The read and connect timeouts are both two minutes.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)

                .addInterceptor(headers(loginSession))
                .build();
        // Later calls skip this block and return the cached instance, whatever activity they pass.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Mirrors getClient except for the base URL.
     */
    public static Retrofit getClientV1(Activity context) {
        final LoginSession loginSession =  LoginSession.getInstance(context);

        //Setup the request logger
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);


        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)

                .addInterceptor(headers(loginSession))
                .build();
        if (retrofit1 == null) {
            retrofit1 = new Retrofit.Builder()
                    .baseUrl(BASE_URL_V1)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit1;
    }

}
