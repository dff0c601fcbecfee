/*
 * Retrofit service with six form-encoded POST endpoints, each returning the response body as a
 * Call<String>. The paths are relative to the base URL of the Retrofit instance that builds it.
 * Email and mobile each have a send-OTP and verify pair keyed by a license key, and the update
 * calls carry the old and new value plus an OTP.
 */
package com.peltario.mobilesecuritypremium.verification;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {

    @FormUrlEncoded
    @POST("UserInfoMobile/SendOTPtoEmailidForVerify.aspx?")
    Call<String> sendOTPtoEmailidForVerify(@Field("LicKey") String LicKey, @Field("Email") String Email);

    @FormUrlEncoded
    @POST("UserInfoMobile/VerifyOtpForVerifyFeature.aspx?")
    Call<String> verifyEmailId(@Field("LicKey") String LicKey,@Field("txtOtpno") String txtOtpno);

    @FormUrlEncoded
    @POST("UserInfoMobile/SendSmsToMobileNoForVerify.aspx?")
    Call<String> sendOTPtoMobNoForVerify(@Field("txtLic") String txtLic,@Field("txtMob") String txtMob);

    @FormUrlEncoded
    @POST("UserInfoMobile/VerifyMobOtpForVerifyFeature.aspx?")
    Call<String> verifyMobileNo(@Field("txtLic") String txtLic,@Field("txtotpno") String txtotpno);

    /**
     * The imeiNo argument is sent under the form field SerialNo.
     */
    @FormUrlEncoded
    @POST("UserInfoMobile/Update_Mob.aspx?")
    Call<String> updateMobileNo(@Field("SerialNo") String imeiNo,@Field("OldMob") String oldMob,@Field("NewMob") String newMob,@Field("Otp") String otp);

    @FormUrlEncoded
    @POST("UserInfoMobile/Update_Email.aspx?")
    Call<String> updateEmail(@Field("SerialNo") String imeiNo,@Field("OldEmail") String oldEmail,@Field("NewEmail") String newEmail,@Field("Otp") String otp);

}
