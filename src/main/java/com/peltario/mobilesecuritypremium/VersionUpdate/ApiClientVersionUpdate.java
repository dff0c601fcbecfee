/*
 * Turns the ApiService interface into a Retrofit client. The client POSTs a VersionTypeRequestBody
 * as JSON to BASE_URL plus api/app_version and parses the reply into ApiResponse with Gson.
 */
package com.peltario.mobilesecuritypremium.VersionUpdate;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Retrofit client of the version server that the dashboard asks for a newer app version. */
public class ApiClientVersionUpdate {
    public static final String BASE_URL = "https://version.vendor.example/";

    public interface ApiService {
        @POST("api/app_version")
        Call<ApiResponse> getVersionInfo(@Body VersionTypeRequestBody body);
    }

    /**
     * Builds a new Retrofit instance on every call; nothing is cached between calls.
     */
    public ApiService getApiService() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
