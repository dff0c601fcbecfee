package com.peltario.mobilesecuritypremium.familypack.verifykey;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the licence service's customer lookup (ApiService.checkLicense); the request
 * and the reply are JSON.
 */
public class RetrofitClient {
    public static final String BASE_URL = "https://www.licensing-service.example/";
    private static Retrofit retrofit;

    public static ApiService getApiService() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(ApiService.class);
    }
}
