/*
 * Retrofit interface that POSTs a DomainRequest body to api/check_domain and yields a
 * ResponseModel.
 */
package com.peltario.mobilesecuritypremium.secure_qrscan;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("api/check_domain")
    Call<ResponseModel> checkDomain(@Body DomainRequest request);

}
