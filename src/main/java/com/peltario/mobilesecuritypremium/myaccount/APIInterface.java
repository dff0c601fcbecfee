/*
 * Retrofit declarations for the account, referral, device-storage and password endpoints. Relative
 * paths resolve against whichever base URL constant the Retrofit builder is given, and each call
 * returns a Call to be executed or enqueued by the caller.
 */
package com.peltario.mobilesecuritypremium.myaccount;

import com.peltario.mobilesecuritypremium.userstatus.MobUserPojo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface APIInterface {

    /**
     * Sent as a form-encoded body, with the phone number placed in the txtlicense field.
     */
    @FormUrlEncoded
    @POST("UserInfoMobile/ReferAndEarn/GetReferCode.aspx")
    Call<String> getRerenceCode(
            @Field("txtlicense") String phoneNumber
    );
     @PUT("updateRam")
    Call<User> sendRamSize(@Body User requestPojo );

    String BASE_URL_FP = "https://www.securesuite.example/";
    String BASE_URL_AA = "http://mobileinfo.securesuite.example/";
    String BASE_URL = "https://myaccount.securesuite.example/api/v2/mobile/";

    @POST("checkOtp")
    Call<User> checkOtp(@Body User user);

    @POST("checklogin")
    Call<User> login(@Body User user);

    @POST ("Mobilestorage")
    Call<User> mobileSpaceStorage(@Body User user);
    @POST("MobData/UserDataInsert")
    Call<String> mobuserDetail(@Body MobUserPojo userPojo);


   @POST("addmobilekeytoportal")
   Call<User> mobilestorage(@Body User storage);
    @POST
    Call<String> forgotPass(@Url String url);

}
