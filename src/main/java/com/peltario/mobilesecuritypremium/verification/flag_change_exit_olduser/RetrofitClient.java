/*
 * Builds one NpavApiService from Retrofit on first request, against NpavApiService.BASE_URL with
 * Gson for JSON bodies, and returns that same cached instance on every later call.
 */
package com.peltario.mobilesecuritypremium.verification.flag_change_exit_olduser;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit client for NpavApiService (JSON). */
public class RetrofitClient {
    private static NpavApiService apiService;

    public static NpavApiService getApiService() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(NpavApiService.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(NpavApiService.class);
        }
        return apiService;
    }
}
