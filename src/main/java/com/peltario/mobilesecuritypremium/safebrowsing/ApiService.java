/*
 * Retrofit endpoint that posts a UrlCheckRequest as JSON and decodes the reply into
 * UrlCheckResponse.
 */
package com.peltario.mobilesecuritypremium.safebrowsing;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    @POST("api/v1/urls/checkurl")
    Call<UrlCheckResponse> checkUrl(@Body UrlCheckRequest request);
}
