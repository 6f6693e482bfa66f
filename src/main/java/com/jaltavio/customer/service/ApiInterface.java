/*
 * Declares the Retrofit GET endpoints for home page, user, recharge history and service data, each
 * answered by a Gson-mapped model type.
 */
package com.jaltavio.customer.service;

import com.jaltavio.customer.model.ApiResult;
import com.jaltavio.customer.model.HomePageProductList;
import com.jaltavio.customer.model.HomePageStoreList;
import com.jaltavio.customer.model.LoggedUserDetails;
import com.jaltavio.customer.model.RechargeHistory;
import com.jaltavio.customer.model.ServiceListSearchModel;
import com.jaltavio.customer.model.recharge.ServiceListModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface ApiInterface {


    @GET
    Call<ApiResult> getHomePageData(@Url String url);

    @GET("customer/user")
    Call<LoggedUserDetails> getLoggedUserDetails();

    @GET("recharge/history?")
    Call<RechargeHistory> getRecentList();

    @GET("promo/home/banner/store")
    Call<HomePageStoreList> getHomePageStoreList();

    @GET("promo/home/banner/product")
    Call<HomePageProductList> getHomePageProductList();

    @GET("mbme/services")
    Call<ServiceListSearchModel> getAllServiceList();

    /**
     * Retrofit puts serviceId into {type}, URL-encoding it by default.
     */
    @GET("mbme/service-list/{type}")
    Call<ServiceListModel> getServiceList(@Path("type") String serviceId);

}
