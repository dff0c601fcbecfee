/*
 * Retrofit endpoint definitions. One GET fetches a new lease, passing four query parameters and
 * returning the raw response body as a String. One POST sends a CustInfoRequest as the body and
 * maps the reply to a CustInfoResponse.
 */
package com.peltario.mobilesecuritypremium.familypack;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    @GET("homell/LL_Home/GetNewLease")
    Call<String> getNewLease(@Query("txtDbId") String txtDBID , @Query("txtCorpid") String txtCorpid, @Query("txtCDash") String txtCDash, @Query("txtSecretToken") String txtSecretToken);

    @POST("homell/LL_Home/CustInfoAPI")
    Call<CustInfoResponse> sendCustInfo(@Body CustInfoRequest request);
}
