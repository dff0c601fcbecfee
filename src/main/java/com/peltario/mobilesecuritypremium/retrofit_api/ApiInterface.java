/*
 * Declares the app's form-encoded Retrofit calls to its account and licensing server. Each method
 * returns an unexecuted Call<String>, so nothing is sent until the caller runs execute() or
 * enqueue(). The reply arrives as a raw string for the caller to parse. Every relative path
 * resolves against the base URL of whichever Retrofit instance creates this interface, so the same
 * declarations work against any host that instance points at.
 */
package com.peltario.mobilesecuritypremium.retrofit_api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {
    //Request to stop the user forcefully
    @FormUrlEncoded
    @POST("userinfomobile/api/StopUserForcefully.aspx")
    Call<String> exitApp(
            @Field("key") String apikey
    );

    //Request for Activation
    @FormUrlEncoded
    @POST("UnlockCodeMobileService/UnlockCodeMobileService.asmx?op=GetActivationCode_N")
    Call<String> unlockCodeMobileService(@Field("LicenseCode") String LicenseCode,
                                         @Field("InstallationCode") String InstallationCode,
                                         @Field("Name") String Name,
                                         @Field("Mobile") String Mobile,
                                         @Field("Email") String Email,
                                         @Field("City") String City,
                                         @Field("District") String District,
                                         @Field("State") String State,
                                         @Field("Country") String Country,
                                         @Field("Address") String Address,
                                         @Field("IMEICode") String IMEICode,
                                         @Field("InstalledBy") String InstalledBy,
                                         @Field("AuthorizedBy") String AuthorizedBy,
                                         @Field("MobileCompany") String MobileCompany,
                                         @Field("MobileModel") String MobileModel,
                                         @Field("DlrCode") String DlrCode,
                                         @Field("OSVersion") String OSVersion,
                                         @Field("Resolution") String Resolution,
                                         @Field("OtherHWInfo") String OtherHWInfo,
                                         @Field("app_version") String app_version
    );

    //Request for Key Expiry Confirmation
    @FormUrlEncoded
    @POST("userinfomobile/KeyExpiryStatus.aspx")
    Call<String> keyExpiryStatus(
            @Field("activated_key") String activated_key
    );

    //Request for Sending OTP
    @FormUrlEncoded
    @POST("userinfomobile/SendOTPN.aspx?")
    Call<String> sendOTPN(
            @Field("spass") String spass,
            @Field("smobileno") String smobileno,
            @Field("semailid") String semailid
    );

    //Request for Verifying OTP
    @FormUrlEncoded
    @POST("userinfomobile/KeySentOTP.aspx")
    Call<String> verifyOTP(
            @Field("smobileno") String smobileno,
            @Field("otpno") String otpno
    );
}
