/*
 * Declares the Retrofit HTTP endpoints the app calls, each returning an RxJava Observable typed as
 * a result bean. Relative paths resolve against the base URL the Retrofit instance is built with,
 * while baseUrl() gives the configurable default host; one method instead takes a complete URL.
 * Form-encoded methods send their @Field arguments as a URL-encoded body, with each array element
 * becoming its own repeated pair. The single multipart method sends a file part. Account,
 * registration and business profile calls sit under api/acbizapi/user, while the two order
 * confirmations use api/acbiz/order.
 */
package com.dalmedex.business.http;

import com.dalmedex.business.http.resultBean.BaseResultBean;
import com.dalmedex.business.http.resultBean.BusinessCertifyInfoResultBean;
import com.dalmedex.business.http.resultBean.ConfirmOrderResultBean;
import com.dalmedex.business.http.resultBean.GetVehicleInsuranceInfoResultBean;
import com.dalmedex.business.http.resultBean.LoginResultBean;
import com.dalmedex.business.http.resultBean.MessageResultBean;
import com.dalmedex.business.http.resultBean.PayResultBean;
import com.dalmedex.business.http.resultBean.ServiceCategoryResultBean;
import com.dalmedex.business.http.resultBean.UploadBusinessImageResultBean;
import com.dalmedex.business.http.resultBean.VersionResultBean;
import com.dalmedex.business.ui.chooseBusiness.BusinessListResultBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Default host used when the api.base.url property is absent; read it through baseUrl() rather
     * than directly so the override applies.
     */
    String BASE_URL = "https://www.carservice.example/";

    int HTTP_OK = 1;

    /**
     * The system property api.base.url, if set, replaces BASE_URL (e.g. for a local test server).
     */
    static String baseUrl() {
        // The property is looked up on every call, so setting it later changes what subsequent
        // callers, such as AppCookieManager, receive.
        return System.getProperty("api.base.url", BASE_URL);
    }

    @FormUrlEncoded
    @POST("api/acbizapi/user/login")
    Observable<LoginResultBean> passwordLogin(@Field("loginuser")String loginuser,
                                              @Field("password")String password,
                                              @Field("registrationId")String registrationId);

    /**
     * Adds an explicit UTF-8 form Content-Type header, as several other form methods here do; the
     * rest rely on the form encoding alone.
     */
    @FormUrlEncoded
    @POST("api/acbizapi/user/getAutoLoginUser")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    Observable<LoginResultBean> getAutoLoginUser(@Field("key")String key,
                                                 @Field("loginuser") String loginuser,
                                                 @Field("registrationId")String registrationId,
                                                 @Field("version")String version);

    @FormUrlEncoded
    @POST("api/acbizapi/user/validateCodeLogin")
    Observable<LoginResultBean> phoneLogin(@Field("mobile")String mobile,
                                           @Field("code")String code,
                                           @Field("registrationId")String registrationId);


    /**
     * The only method carrying the appName header; imgCode travels with the mobile number and flag
     * in the form body.
     */
    @FormUrlEncoded
    @POST("api/acbizapi/user/getRegisterCode")
    @Headers("appName:gdcws_v2015")
    Observable<BaseResultBean> getSMSCode(@Field("mobile")String mobile,
                                          @Field("flag")String flag,
                                          @Field("imgCode")String imgCode);

    @FormUrlEncoded
    @POST("api/acbizapi/user/validateRegisterCode")
    Observable<BaseResultBean> validateSMSCode(@Field("mobile")String mobile,
                                               @Field("code")String code);


    /**
     * Two register overloads post to the same endpoint: this one sends only mobile and password,
     * and the next adds contact, region ids, address, business name and license.
     */
    @FormUrlEncoded
    @POST("api/acbizapi/user/saveRegister")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    Observable<BaseResultBean> register(@Field("mobile")String mobile,
                                        @Field("password")String password);

    /**
     * The int region ids are written into the form as their decimal text.
     */
    @FormUrlEncoded
    @POST("api/acbizapi/user/saveRegister")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    Observable<BaseResultBean> register(@Field("mobile") String mobile,
                                        @Field("contact") String contactName,
                                        @Field("password") String password,
                                        @Field("provinceId") int provinceId,
                                        @Field("cityId") int cityId,
                                        @Field("townId") int townId,
                                        @Field("address") String address,
                                        @Field("businessName") String businessName,
                                        @Field("license") String license);


    /**
     * Both password copies are forwarded separately, under newPassword1 and newPassword2.
     */
    @FormUrlEncoded
    @POST("api/acbizapi/user/saveResetPassword")
    Observable<BaseResultBean> resetPassword(@Field("mobile")String mobile,
                                             @Field("newPassword1")String password1,
                                             @Field("newPassword2")String password2);
    /**
     * Takes no arguments, and with no body declared the POST is sent with an empty body.
     */
    @POST("api/acbizapi/user/logout")
    Observable<BaseResultBean> logout();

    @POST("api/acbizapi/user/findServiceCategory")
    Observable<ServiceCategoryResultBean> getServiceCategoryList();

    /**
     * The file goes as a multipart part, while flag is appended to the URL query string rather
     * than sent as a part.
     */
    @Multipart
    @POST("api/acbizapi/user/uploadFile")
    Observable<UploadBusinessImageResultBean> uploadBusinessImage(@Part MultipartBody.Part file, @Query("flag")String flag);

    /**
     * @param serviceCategoryIds String[] 例如：服务类别Id 1，4，5，则发送String[]{"1","4","5"}
     */
    @FormUrlEncoded
    @POST("api/acbizapi/user/saveCertified")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    Observable<BaseResultBean> saveCertified(@Field("provinceId") int provinceId,
                                             @Field("cityId") int cityId,
                                             @Field("townId") int townId,
                                             @Field("address") String address,
                                             @Field("businessName") String businessName,
                                             @Field("contact") String contactName,
                                             @Field("longitude") String longitude,
                                             @Field("latitude") String latitude,
                                             @Field("opentime") String openTime,
                                             @Field("closetime") String closeTime,
                                             @Field("serviceCategoryIds") String[] serviceCategoryIds,
                                             @Field("license") String license,
                                             @Field("icon") String icon);

    @POST("api/acbizapi/user/findBusiness")
    Observable<BusinessCertifyInfoResultBean> findBusiness();

    /**
     * The path already contains type=1, and Retrofit appends version as a second query parameter;
     * for example, version 2.0 yields type=1&version=2.0.
     */
    @POST("api/acbizapi/user/getNewVersion?type=1")
    Observable<VersionResultBean> getNewVersion(@Query("version")String version);

    @POST("api/acbizapi/user/getBusinessChecked")
    Observable<LoginResultBean> getBusinessStatus();

    /**
     * Returns LoginResultBean, the same type as the login calls, after posting the password
     * together with its confirmation.
     */
    @FormUrlEncoded
    @POST("api/acbizapi/user/savePingAnUser")
    Observable<LoginResultBean> savePingAnUser(@Field("mobile")String mobile,
                                               @Field("password")String password,
                                               @Field("confirmPassword")String confirmPassword,
                                               @Field("registrationId")String registrationId);


    /**
     * The capitalised LicenseNo field name is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("api/acbizapi/user/getVehicleInsuranceInfo")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    Observable<GetVehicleInsuranceInfoResultBean> getVehicleInsuranceInfo(@Field("LicenseNo")String licenseNo,
                                                                          @Field("mobile")String mobile);

    @POST("api/acbizapi/user/getMessageCount")
    Observable<MessageResultBean> getUnreadMessageCount();

    @FormUrlEncoded
    @POST("api/acbizapi/user/getMaintenanceInfo")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    Observable<BaseResultBean> getMaintenanceInfo(@Field("orderId")String orderId);


    /**
     * Sends qrcode and requestId to the order endpoint; confirmExpenseCardOrder has the same shape
     * but a different path.
     */
    @FormUrlEncoded
    @POST("api/acbiz/order/confirmOrder")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    Observable<ConfirmOrderResultBean> confirmOrder(@Field("qrcode")String qrcode,
                                                    @Field("requestId")String requestId);


    /**
     * mobile and name go as separate repeated fields, one pair per array element, so position
     * within each array is the only link between a number and a name; for example, two customers
     * produce mobile, mobile, name, name.
     */
    @FormUrlEncoded
    @POST("api/acbizapi/user/batchAddUser")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    Observable<BaseResultBean>  batchAddUser(@Field("mobile") String[]  mobile,
                                             @Field("name") String[] customerName);


    /**
     * The result type BusinessListResultBean is imported from the chooseBusiness UI package rather
     * than from resultBean.
     */
    @POST("api/acbizapi/user/getGrantBusinessList")
    Observable<BusinessListResultBean> getGrantBusinessList();

    /**
     * 传入完整URL，不做拼接
     * @param url Url
     * @param requestBody 请求实体
     */
    @POST
    Observable<PayResultBean> aliPayRequest(@Url String url, @Body RequestBody requestBody);


    /**
     * appid=1 is fixed in the path query, while content, mobile and version go in the form body.
     */
    @FormUrlEncoded
    @POST("api/acbizapi/user/saveOpinion?appid=1")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    Observable<BaseResultBean>  feedback(@Field("content") String feedbackContent,
                                         @Field("mobile") String mobile,
                                         @Field("version") String versionName);

    /**
     * Same fields and result type as confirmOrder; only the endpoint path differs.
     */
    @FormUrlEncoded
    @POST("api/acbiz/order/confirmExpensecardOrder")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=UTF-8")
    Observable<ConfirmOrderResultBean> confirmExpenseCardOrder(@Field("qrcode") String qrcode,
                                                               @Field("requestId") String requestId);
}
