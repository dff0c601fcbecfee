/*
 * Retrofit POST endpoint that sends a LicenseRequest as the JSON-converted body and returns the
 * reply as a LicenseResponse.
 */
package com.peltario.mobilesecuritypremium.familypack.verifykey;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
        @POST("homell/LL_Home/GetCustomerInfo")
        Call<LicenseResponse> checkLicense(@Body LicenseRequest body);

}
