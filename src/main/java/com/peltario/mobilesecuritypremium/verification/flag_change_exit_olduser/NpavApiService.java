/*
 * A Retrofit contract for one JSON POST that sends a UserValidationRequest and parses the reply
 * into a UserValidationResponse.
 */
package com.peltario.mobilesecuritypremium.verification.flag_change_exit_olduser;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface NpavApiService {
    public static final String BASE_URL = "https://api.vendor.example/UserInfoMobile/api/";

    @POST("CheckReactivatedUser.aspx")
    @Headers({"Content-Type: application/json"})
    Call<UserValidationResponse> checkReactivatedUser(@Body UserValidationRequest userValidationRequest);
}
