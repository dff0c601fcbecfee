/*
 * Retrofit GET endpoint that asks for a new lease, sending four query values and returning the
 * response body unconverted as a String.
 */
package com.peltario.mobilesecuritypremium.familypack.getnewlease;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiServiceGetNewLease {
    @GET("homell/LL_Home/GetNewLease")
    Call<String> getNewLease(
            @Query("txtDbId") String txtDbId,
            @Query("txtCorpid") String txtCorpid,
            @Query("txtCDash") String txtCDash,
            @Query("txtSecretToken") String txtSecretToken
    );
}
